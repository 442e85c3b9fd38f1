package stubs.backend;

import stubs.backend.Store.Notice;
import stubs.backend.Store.Pet;
import stubs.backend.Store.Schedule;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubs.backend.BackendServer.ok;
import static stubs.backend.Store.obj;

/**
 * account/schedule*: schedules, repeating on chosen week days, and walk or dog-sitting requests to
 * another pet with their answers; account/notification* : the notices the other calls create.
 */
final class ScheduleApi {

    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final BackendServer server;
    private final Store store;

    ScheduleApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "account/schedule/", true, this::add);
        server.route("PATCH", "account/schedule/", true, this::update);
        server.route("DELETE", "account/schedule/", true, this::cancel);
        server.route("POST", "account/schedule/search/", true, this::search);
        server.route("POST", "account/schedule/request-action/", true, this::answer);
        server.route("POST", "account/notification/", true, this::notices);
        server.route("POST", "account/unread_notification_count/", true, this::unread);
    }

    private static LocalDateTime time(String v) {
        String t = v.trim().replace('T', ' ');
        try {
            return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, SENT);
        } catch (Exception e) {
            throw new ApiError(400, "scheduled_at must read yyyy-MM-dd HH:mm:ss");
        }
    }

    private static LocalDate day(String v) {
        try {
            return LocalDate.parse(v.trim(), DAY);
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "A date must read yyyy-MM-dd: " + v);
        }
    }

    private static List<String> days(String v) {
        List<String> out = new ArrayList<>();
        for (String d : v.replaceAll("[\\[\\]\\s]", "").toLowerCase().split(",")) {
            if (d.isEmpty()) continue;
            String day = d.length() > 3 ? d.substring(0, 3) : d;
            if (!List.of("sun", "mon", "tue", "wed", "thu", "fri", "sat").contains(day)) {
                throw new ApiError(400, "Unknown week day " + d);
            }
            if (!out.contains(day)) out.add(day);
        }
        return out;
    }

    private static String dayName(DayOfWeek d) {
        return d.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toLowerCase();
    }

    private Schedule schedule(Req r) {
        Schedule s = null;
        try {
            s = store.schedules.get(Integer.parseInt(r.need("schedule_id")));
        } catch (NumberFormatException ignored) {
        }
        if (s == null || s.status.equals("cancelled")) throw new ApiError(404, "This schedule is no longer available");
        return s;
    }

    /** One occurrence of a schedule as the viewer's list row (Schedule). */
    private Map<String, Object> row(Schedule s, LocalDate on, Pet viewer, ZoneId zone) {
        Pet other = s.requested == null ? s.owner : viewer == s.requested ? s.owner : s.requested;
        LocalDateTime at = on.atTime(s.at.toLocalTime());
        return obj("schedule_id", s.id, "schedule_type", s.type, "title", s.title,
                "scheduled_at", store.occurrenceStamp(at, s.zone, zone), "location", s.location,
                "latitude", s.lat, "longitude", s.lng, "message", s.message, "user_id", s.owner.id,
                "pet_breed", other.breed,
                "requested_user_data", obj("pet_name", other.name, "pet_type", other.type,
                        "profile_picture_base_path", Store.pic(other), "profile_picture_path", Store.pic(other),
                        "user_id", other.id, "username", other.username),
                "is_past", at.atZone(s.zone).toInstant().isBefore(Instant.now()),
                "is_recurring", !s.days.isEmpty(), "schedule_recurring_id", DAY.format(on),
                "recurring_parent_type", on.equals(s.at.toLocalDate()) ? "1" : "2",
                "schedule_recurring_days", new ArrayList<>(s.days));
    }

    private Object add(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Schedule s = new Schedule();
        s.owner = me;
        s.type = r.str("schedule_type").isBlank() ? "1" : r.str("schedule_type").trim();
        s.title = r.need("title");
        s.zone = Store.zone(r.str("timezone"));
        s.at = time(r.need("scheduled_at"));
        if (s.at.atZone(s.zone).toInstant().isBefore(Instant.now())) throw new ApiError(400, "Past time can not be selected");
        s.location = r.str("location");
        s.lat = r.str("latitude");
        s.lng = r.str("longitude");
        s.message = r.str("message");
        s.days.addAll(days(r.str("schedule_recurring_days")));
        if (!s.type.equals("1")) {
            Pet other = server.pet(r, "requested_pet_id");
            if (other == me || other.blocked || store.blockedEitherWay(me, other)) {
                throw new ApiError(400, "You can't send this request to " + other.username);
            }
            s.requested = other;
            s.status = "pending";
        }
        s.id = store.nextId("schedule");
        store.schedules.put(s.id, s);
        if (s.requested != null) store.notify(s.requested, me, "SCHEDULE_REQUEST").schedule = s;
        return ok(s.requested == null ? "Schedule added" : "Request sent to " + s.requested.username,
                obj("schedule_details", row(s, s.at.toLocalDate(), me, s.zone)));
    }

    /** Edits one occurrence (edit_type 1, which then stands alone) or the whole schedule. */
    private Object update(Req r) {
        Schedule s = schedule(r);
        if (s.owner.account != r.account) throw new ApiError(403, "Only its owner can edit this schedule");
        String editType = r.str("edit_type").isBlank() ? r.str("recurring") : r.str("edit_type");
        ZoneId zone = r.str("timezone").isBlank() ? s.zone : Store.zone(r.str("timezone"));
        LocalDateTime at = r.str("scheduled_at").isBlank() ? s.at : time(r.str("scheduled_at"));
        Schedule target = s;
        if (!s.days.isEmpty() && editType.equals("1")) {
            LocalDate day = r.str("schedule_recurring_id").isBlank() ? s.at.toLocalDate()
                    : day(r.str("schedule_recurring_id"));
            s.skipped.add(day);
            target = new Schedule();
            target.id = store.nextId("schedule");
            target.owner = s.owner;
            target.requested = s.requested;
            target.type = s.type;
            target.status = s.status;
            target.title = s.title;
            target.location = s.location;
            target.lat = s.lat;
            target.lng = s.lng;
            target.message = s.message;
            store.schedules.put(target.id, target);
        } else if (r.has("schedule_recurring_days")) {
            target.days.clear();
            target.days.addAll(days(r.str("schedule_recurring_days")));
        }
        if (at.atZone(zone).toInstant().isBefore(Instant.now())) throw new ApiError(400, "Past time can not be selected");
        target.at = at;
        target.zone = zone;
        if (!r.str("title").isBlank()) target.title = r.str("title").trim();
        if (r.has("location")) target.location = r.str("location");
        if (r.has("latitude")) target.lat = r.str("latitude");
        if (r.has("longitude")) target.lng = r.str("longitude");
        if (r.has("message")) target.message = r.str("message");
        return ok("Schedule updated", obj("schedule_details", row(target, target.at.toLocalDate(), target.owner, zone)));
    }

    /** Cancels (with a reason) or deletes one occurrence (cancel_type 1) or the whole schedule. */
    private Object cancel(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Schedule s = schedule(r);
        if (s.owner != me && s.requested != me) throw new ApiError(403, "This schedule is not yours");
        if (!s.days.isEmpty() && r.str("cancel_type").equals("1") && !r.str("schedule_recurring_id").isBlank()) {
            s.skipped.add(day(r.str("schedule_recurring_id")));
        } else {
            s.status = "cancelled";
            store.schedules.remove(s.id);
            store.notices.removeIf(n -> n.schedule == s && n.type.equals("SCHEDULE_REQUEST"));
        }
        String reason = r.str("reason").trim();
        if (s.requested != null) {
            Notice n = store.notify(me == s.owner ? s.requested : s.owner, me, "SCHEDULE_REQUEST_CANCELLED");
            if (n != null) {
                n.schedule = s;
                n.reason = reason;
            }
        }
        return ok(reason.isEmpty() ? "Schedule deleted" : "Schedule cancelled", null);
    }

    private Object search(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        ZoneId zone = Store.zone(r.str("timezone"));
        LocalDate from = day(r.need("start_date")), to = day(r.need("end_date"));
        String q = r.str("search_text").trim().toLowerCase();
        Map<String, List<Object>> byDay = new TreeMap<>();
        for (Schedule s : store.schedules.values()) {
            boolean mine = s.owner == me && !s.status.equals("rejected");
            boolean theirs = s.requested == me && s.status.equals("accepted");
            if (!mine && !theirs) continue;
            if (!q.isEmpty() && !(s.title.toLowerCase().contains(q) || s.location.toLowerCase().contains(q)
                    || s.message.toLowerCase().contains(q))) continue;
            LocalDate start = s.at.toLocalDate();
            // The range is in the viewer's zone; a day either side covers the shift between zones.
            for (LocalDate d = from.minusDays(1); d.isBefore(to.plusDays(1)); d = d.plusDays(1)) {
                if (d.isBefore(start) || s.skipped.contains(d)) continue;
                boolean occurs = d.equals(start) || (!s.days.isEmpty() && s.days.contains(dayName(d.getDayOfWeek())));
                if (!occurs) continue;
                LocalDate local = d.atTime(s.at.toLocalTime()).atZone(s.zone).withZoneSameInstant(zone).toLocalDate();
                if (local.isBefore(from) || !local.isBefore(to)) continue;
                byDay.computeIfAbsent(DAY.format(local), k -> new ArrayList<>()).add(row(s, d, me, zone));
            }
        }
        List<Object> details = new ArrayList<>();
        byDay.forEach((day, list) -> details.add(obj("date", day, "schedule_list", list)));
        return ok("Schedules", obj("schedule_details", details));
    }

    private Object answer(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Schedule s = schedule(r);
        if (s.requested != me) throw new ApiError(403, "This request is not for you");
        if (!s.status.equals("pending")) throw new ApiError(400, "This request was already answered");
        boolean accept = AccountApi.accepts(r.need("request_action"));
        s.status = accept ? "accepted" : "rejected";
        store.notices.removeIf(n -> n.schedule == s && n.type.equals("SCHEDULE_REQUEST") && n.to == me);
        Notice n = store.notify(s.owner, me, accept ? "SCHEDULE_REQUEST_ACCEPTED" : "SCHEDULE_REQUEST_REJECTED");
        if (n != null) {
            n.schedule = s;
            n.reason = r.str("reason").trim();
        }
        return ok(accept ? "Request accepted" : "Request declined", null);
    }

    // ---- notifications ----

    /** Makes today's birthday notices for the pets the viewer follows, once a day each. */
    private void birthdays(Pet me, ZoneId zone) {
        LocalDate today = LocalDate.now(zone);
        for (Pet p : store.following(me)) {
            LocalDate born = DefaultData.birth(p.dob);
            if (born == null || born.getMonth() != today.getMonth() || born.getDayOfMonth() != today.getDayOfMonth()) continue;
            boolean done = store.notices.stream().anyMatch(n -> n.to == me && n.from == p && n.type.equals("BIRTHDAY_REMINDER")
                    && n.created.atZone(zone).toLocalDate().equals(today));
            if (!done) store.notify(me, p, "BIRTHDAY_REMINDER").room = store.roomBetween(me, p, true);
        }
    }

    private List<Notice> noticesFor(Pet me) {
        List<Notice> out = new ArrayList<>();
        for (int i = store.notices.size() - 1; i >= 0; i--) {
            Notice n = store.notices.get(i);
            if (n.to == me && (n.from == null || !store.blockedEitherWay(me, n.from))) out.add(n);
        }
        return out;
    }

    private Object notices(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        ZoneId zone = Store.zone(r.str("timezone"));
        birthdays(me, zone);
        List<Notice> all = noticesFor(me);
        int limit = Math.max(1, r.intOr("page_limit", 10)), page = Math.max(1, r.intOr("page_number", 1));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < all.size() && out.size() < limit; i++) {
            Notice n = all.get(i);
            Pet from = n.from == null ? me : n.from;
            out.add(obj("id", n.id, "notification_type", n.type, "message", store.noticeText(n),
                    "comment", n.comment, "post", n.post, "reason", n.reason, "is_seen", n.seen,
                    "created_at", Store.stamp(n.created), "updated_at", Store.stamp(n.created),
                    "follow_back", store.followStatus(me, from), "send_by", store.petBrief(from),
                    "schedule_detail", store.scheduleDetail(n.schedule, zone),
                    "room_detail", store.chatUser(n.room != null ? n.room : store.roomBetween(me, from, false), from, me)));
            n.seen = true;
        }
        return ok("Notifications", obj("notification_list", out, "pet_username", me.username));
    }

    private Object unread(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        birthdays(me, ZoneId.systemDefault());
        long count = noticesFor(me).stream().filter(n -> !n.seen).count();
        return ok("Unread notifications", obj("unread_notification_count", String.valueOf(count)));
    }
}
