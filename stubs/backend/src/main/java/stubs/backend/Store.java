/*
 * Holds accounts, pets, posts, comments, chat rooms, schedules, notices and tokens in maps keyed
 * by id, with nextId counting ids per kind, starting from 1. Follow and block relations are kept
 * apart from the records: follows maps a follower pet id to each followed pet's status, and blocks
 * maps a blocker to the pets it blocks, and canSee, followStatus and the JSON builders read both.
 * Each access token records the key of its refresh token, so revoke removes the two together. The
 * shape methods build ordered maps through obj from alternating keys and values, and notify passes
 * each notice it creates to onNotice.
 */
package stubs.backend;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's whole state, in memory, and the JSON shapes the app's models read. Every caller
 * holds the store's lock (synchronized on it) while it reads or changes anything.
 */
final class Store {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String FOLLOWING = "SUPPORTING", REQUESTED = "REQUESTED", NOT_FOLLOWING = "NOT_SUPPORTING";

    static final class Account {
        int id;
        String email = "", username = "", passwordHash = "", resetPasswordHash = "";
        String phone = "", countryCode = "", isoCode = "", signupCode = "";
        String signInType = "email", providerId = "";
        String ownerName = "", ownerAge = "", ownerGender = "", ownerBio = "", ownerPic = "";
        final Set<String> deviceTokens = new LinkedHashSet<>();
    }

    static final class Pet {
        int id;
        Account account;
        String name = "", username = "", type = "", breedId = "", breed = "", colorId = "", gender = "", info = "";
        String dob = "", age = "", pic = "";
        String lat = "", lng = "", address = "";
        String curLat = "", curLng = "", curAddress = "";
        String visibility = "1";
        boolean walk = true, dogSitting = true, notifications = true;
        boolean blocked;
        Instant created = Instant.now();
    }

    static final class Media {
        int id;
        String key, filename, mediaType;
        boolean muted;
    }

    static final class Post {
        int id;
        Pet owner;
        String title = "", location = "", lat = "", lng = "", locality = "", address = "";
        String token;
        final List<Media> media = new ArrayList<>();
        final List<String> pendingKeys = new ArrayList<>();
        final List<Integer> tagged = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> viewers = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
        Instant created = Instant.now();
    }

    static final class Comment {
        int id;
        Post post;
        Pet author;
        Comment parent;
        String text;
        boolean edited;
        final Set<Integer> likes = new HashSet<>();
        final List<Comment> replies = new ArrayList<>();
        Instant created = Instant.now();
    }

    static final class Room {
        int id;
        final List<Integer> members = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Map<Integer, Integer> unread = new HashMap<>();
        final Map<Integer, Integer> clearedUpTo = new HashMap<>();
        final Set<Integer> muted = new HashSet<>();
        final Set<Integer> present = new HashSet<>();
        /** Empty for a chat between two pets; a group chat's name otherwise. */
        String groupName = "";

        String name() {
            return String.valueOf(id);
        }

        String chatType() {
            return groupName.isEmpty() ? "1" : "2";
        }
    }

    static final class Message {
        int id;
        Room room;
        Pet sender;
        String type = "1", text = "", key = "", url = "", localFile = "";
        final Set<Integer> reporters = new HashSet<>();
        Instant created = Instant.now();
    }

    static final class Schedule {
        int id;
        Pet owner, requested;
        String type = "1", title = "", location = "", lat = "", lng = "", message = "";
        LocalDateTime at;
        ZoneId zone;
        final List<String> days = new ArrayList<>();
        final Set<LocalDate> skipped = new HashSet<>();
        String status = "accepted";
    }

    static final class Notice {
        int id;
        Pet to, from;
        String type, message = "", reason = "", comment = "";
        int post;
        Schedule schedule;
        Room room;
        boolean seen;
        Instant created = Instant.now();
    }

    static final class Token {
        Account account;
        Instant expires;
        String pair;
    }

    record Report(int reporter, String target, int targetId, String reason) {}

    final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Pet> pets = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Message> messages = new HashMap<>();
    final Map<Integer, Schedule> schedules = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    /** follower pet id -> followed pet id -> FOLLOWING or REQUESTED */
    final Map<Integer, Map<Integer, String>> follows = new HashMap<>();
    /** blocker pet id -> blocked pet ids */
    final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    final List<Report> reports = new ArrayList<>();
    /** upload key -> what it is for, until its bytes are PUT */
    final Map<String, String> pendingUploads = new HashMap<>();
    final Map<String, byte[]> mediaBytes = new HashMap<>();
    final Map<String, String> mediaTypes = new HashMap<>();
    /** Told of every new notice, to push it to the pet's socket. */
    java.util.function.Consumer<Notice> onNotice = n -> {};
    /** The app settings: whether the installed app must be updated before use. */
    boolean forceUpdate = false;
    int accessTokenSeconds = 3600;
    int refreshTokenSeconds = 30 * 24 * 3600;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    int nextId(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String stamp(Instant t) {
        return STAMP.format(t.atOffset(ZoneOffset.UTC));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- tokens ----

    Map<String, Object> issueTokens(Account a) {
        Token access = new Token();
        Token refresh = new Token();
        access.account = refresh.account = a;
        access.expires = Instant.now().plusSeconds(accessTokenSeconds);
        refresh.expires = Instant.now().plusSeconds(refreshTokenSeconds);
        String at = randomHex(20), rt = randomHex(24);
        access.pair = rt;
        refresh.pair = at;
        accessTokens.put(at, access);
        refreshTokens.put(rt, refresh);
        return obj("access_token", at, "expiry", accessTokenSeconds, "refresh_token", rt);
    }

    /** The account an access token stands for, or null when it is unknown or expired. */
    Account accountFor(String accessToken) {
        Token t = accessToken == null ? null : accessTokens.get(accessToken);
        if (t == null || t.expires.isBefore(Instant.now())) return null;
        return t.account;
    }

    void revoke(String accessToken) {
        Token t = accessTokens.remove(accessToken);
        if (t != null) refreshTokens.remove(t.pair);
    }

    // ---- relations ----

    String followStatus(Pet from, Pet to) {
        if (from == null || to == null) return NOT_FOLLOWING;
        return follows.getOrDefault(from.id, Map.of()).getOrDefault(to.id, NOT_FOLLOWING);
    }

    boolean follows(Pet from, Pet to) {
        return FOLLOWING.equals(followStatus(from, to));
    }

    boolean blocked(Pet a, Pet b) {
        return blocks.getOrDefault(a.id, Set.of()).contains(b.id);
    }

    boolean blockedEitherWay(Pet a, Pet b) {
        return a != null && b != null && (blocked(a, b) || blocked(b, a));
    }

    List<Pet> followers(Pet p, String status) {
        List<Pet> out = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, String>> e : follows.entrySet()) {
            if (status.equals(e.getValue().get(p.id))) out.add(pets.get(e.getKey()));
        }
        return out;
    }

    List<Pet> following(Pet p) {
        List<Pet> out = new ArrayList<>();
        follows.getOrDefault(p.id, Map.of()).forEach((id, s) -> {
            if (FOLLOWING.equals(s)) out.add(pets.get(id));
        });
        return out;
    }

    /** Whether the viewer may see the pet's posts: its own, a public profile, or one it follows. */
    boolean canSee(Pet viewer, Pet owner) {
        if (owner.blocked || blockedEitherWay(viewer, owner)) return false;
        return viewer == owner || "1".equals(owner.visibility) || follows(viewer, owner);
    }

    Room roomBetween(Pet a, Pet b, boolean create) {
        for (Room r : rooms.values()) {
            if (r.groupName.isEmpty() && r.members.contains(a.id) && r.members.contains(b.id)) return r;
        }
        if (!create) return null;
        Room r = new Room();
        r.id = nextId("room");
        r.members.add(a.id);
        r.members.add(b.id);
        rooms.put(r.id, r);
        return r;
    }

    List<Pet> petsOf(Account a) {
        List<Pet> out = new ArrayList<>();
        for (Pet p : pets.values()) if (p.account == a) out.add(p);
        return out;
    }

    Pet petByUsername(String username) {
        for (Pet p : pets.values()) if (p.username.equalsIgnoreCase(username)) return p;
        return null;
    }

    int postCount(Pet p) {
        int n = 0;
        for (Post post : posts.values()) if (post.owner == p) n++;
        return n;
    }

    // ---- notifications ----

    Notice notify(Pet to, Pet from, String type) {
        if (to == null || to == from) return null;
        Notice n = new Notice();
        n.id = nextId("notice");
        n.to = to;
        n.from = from;
        n.type = type;
        notices.add(n);
        onNotice.accept(n);
        return n;
    }

    /** The line a notice reads as, in the list and when pushed. */
    String noticeText(Notice n) {
        String who = n.from == null ? "" : n.from.username;
        return switch (n.type) {
            case "FOLLOWING" -> who + " started following you";
            case "FOLLOW_REQUEST" -> who + " sent you a follow request";
            case "REQUEST_ACCEPTED" -> who + " accepted your follow request";
            case "POST" -> who + " added a new post";
            case "POST_MENTION" -> who + " mentioned you in a post";
            case "COMMENT_ON_MY_POST" -> who + " commented on your post";
            case "TAGGED_IN_COMMENT" -> who + " mentioned you in a comment";
            case "REPLY_ON_COMMENT" -> who + " replied to your comment";
            case "LIKE_RECEIVED_ON_POST" -> who + " liked your post";
            case "LIKE_RECEIVED_ON_COMMENT" -> who + " liked your comment";
            case "SCHEDULE_REQUEST" -> who + " sent you a request";
            case "SCHEDULE_REQUEST_ACCEPTED" -> who + " accepted your request";
            case "SCHEDULE_REQUEST_REJECTED" -> who + " declined your request";
            case "SCHEDULE_REQUEST_CANCELLED" -> who + " cancelled a request with you";
            case "BIRTHDAY_REMINDER" -> "It's " + (n.from == null ? "" : n.from.name) + "'s birthday today";
            default -> n.type;
        };
    }

    // ---- JSON shapes ----

    static String pic(Pet p) {
        return p.pic == null ? "" : p.pic;
    }

    /** The short form of a pet that likes, requests, suggestions and notifications carry. */
    Map<String, Object> petBrief(Pet p) {
        return obj("pet_profile_id", p.id, "pet_name", p.name, "pet_username", p.username, "pet_type", p.type,
                "pet_breed", p.breed, "profile_picture_base_path", pic(p), "profile_picture_path", pic(p));
    }

    /** A PetProfilesItem: one entry of the account's pet list. */
    Map<String, Object> petItem(Pet p) {
        return obj("pet_profile_id", String.valueOf(p.id), "pet_name", p.name, "pet_username", p.username,
                "pet_profile_pic", pic(p), "is_blocked", p.blocked);
    }

    /** A PetProfile as the viewer sees it. */
    Map<String, Object> petProfile(Pet p, Pet viewer) {
        Map<String, Object> m = petBrief(p);
        m.remove("pet_username");
        m.put("username", p.username);
        Room room = viewer != null && viewer != p ? roomBetween(viewer, p, false) : null;
        Map<String, String> colour = DefaultData.colour(p.colorId);
        m.putAll(obj("pet_gender", p.gender, "pet_info", p.info,
                "date_of_birth", p.dob.isEmpty() ? null : p.dob, "pet_age", DefaultData.age(p.dob, p.age),
                "pet_color_name", colour.get("color_name"),
                "pet_color_code", colour.get("color_code"),
                "latitude", p.lat.isEmpty() ? p.curLat : p.lat, "longitude", p.lng.isEmpty() ? p.curLng : p.lng,
                "permanent_address", p.address.isEmpty() ? p.curAddress : p.address,
                "followers", followers(p, FOLLOWING).size(), "following", following(p).size(),
                "number_of_posts", postCount(p),
                "follow_status", followStatus(viewer, p),
                "block_status", blockedEitherWay(viewer, p),
                "chat_room_id", room == null ? "" : room.name(),
                "dog_sitting", p.dogSitting, "walk_request", p.walk));
        return m;
    }

    Map<String, Object> location(Pet p) {
        return obj("latitude", p.lat.isEmpty() ? "0.0" : p.lat, "longitude", p.lng.isEmpty() ? "0.0" : p.lng,
                "permanent_location", p.address, "id", p.id);
    }

    Map<String, Object> setting(Pet p) {
        return obj("id", p.id, "account_visibility", p.visibility, "walk_status", p.walk,
                "dog_sitting_status", p.dogSitting, "notification_status", p.notifications);
    }

    Map<String, Object> ownerData(Account a) {
        return obj("owner_name", a.ownerName, "owner_age", a.ownerAge, "owner_gender", a.ownerGender,
                "owner_bio", a.ownerBio, "owner_profile_pic", a.ownerPic);
    }

    /** SignIn.Data: what a sign-in, an OTP check or a phone sign-up hands the app. */
    Map<String, Object> signInData(Account a, boolean withTokens) {
        List<Pet> own = petsOf(a);
        List<Object> items = new ArrayList<>();
        Pet first = null;
        for (Pet p : own) {
            items.add(petItem(p));
            if (first == null && !p.blocked) first = p;
        }
        Map<String, Object> user = obj("id", String.valueOf(a.id), "email", a.email, "username", a.username,
                "is_profile_created", !own.isEmpty(), "phone_no", a.phone, "country_code", a.countryCode,
                "iso_code", a.isoCode, "signin_type", a.signInType);
        Map<String, Object> data = obj("user", user, "pet_profiles", items, "username", a.username,
                "user_exists", true, "signup_code", a.signupCode);
        if (withTokens) data.put("authorization", issueTokens(a));
        if (first != null) data.put("permanent_location", location(first));
        return data;
    }

    Map<String, Object> media(Media m) {
        String type = m.mediaType == null || m.mediaType.isEmpty() ? mediaTypeOf(m.filename) : m.mediaType;
        return obj("id", m.id, "media_name", m.filename, "media_url", mediaUrl(m.key), "media_type", type,
                "hls_url", type.equals("video") ? mediaUrl(m.key) + ".m3u8" : "", "is_muted", m.muted, "media_thumbnail", type.equals("video") ? "" : mediaUrl(m.key));
    }

    static String mediaTypeOf(String filename) {
        String f = filename == null ? "" : filename.toLowerCase();
        if (f.endsWith(".mp4") || f.endsWith(".mov") || f.endsWith(".3gp") || f.endsWith(".mkv") || f.endsWith(".webm")) return "video";
        if (f.endsWith(".gif")) return "gif";
        return "image";
    }

    String mediaUrl(String key) {
        return key == null || key.isEmpty() ? "" : baseUrl + "media/" + key;
    }

    Map<String, Object> reply(Comment c, Pet viewer) {
        return obj("reply_id", c.id, "comment_text", c.text, "comment_created_at", stamp(c.created),
                "comment_user_id", c.author.id, "comment_user_name", c.author.username,
                "comment_pet_name", c.author.name, "comment_user_profile_pic_path", pic(c.author),
                "has_comment_edited", c.edited, "like_status", viewer != null && c.likes.contains(viewer.id) ? "1" : "0");
    }

    Map<String, Object> comment(Comment c, Pet viewer) {
        Map<String, Object> m = obj("id", c.id);
        m.putAll(reply(c, viewer));
        m.remove("reply_id");
        m.put("like_status", viewer != null && c.likes.contains(viewer.id) ? 1 : 0);
        List<Object> replies = new ArrayList<>();
        for (Comment r : c.replies) if (viewer == null || !blockedEitherWay(viewer, r.author)) replies.add(reply(r, viewer));
        m.put("comment_replies", replies);
        return m;
    }

    /** A Post as the viewer sees it; the feed carries the latest three comments, details all. */
    Map<String, Object> post(Post p, Pet viewer, boolean allComments) {
        List<Object> files = new ArrayList<>();
        for (Media m : p.media) files.add(media(m));
        List<Object> tagged = new ArrayList<>();
        for (Integer id : p.tagged) {
            Pet t = pets.get(id);
            if (t != null) tagged.add(obj("id", String.valueOf(t.id), "tag_username", t.username));
        }
        List<Comment> visible = new ArrayList<>();
        for (Comment c : p.comments) if (viewer == null || !blockedEitherWay(viewer, c.author)) visible.add(c);
        List<Object> shown = new ArrayList<>();
        int from = allComments ? 0 : Math.max(0, visible.size() - 3);
        for (Comment c : visible.subList(from, visible.size())) shown.add(comment(c, viewer));
        return obj("id", p.id, "post_title", p.title, "post_owner", petBrief(p.owner), "files", files,
                "address", p.address, "location", p.location, "locality", p.locality,
                "latitude", p.lat, "longitude", p.lng,
                "likes_count", p.likes.size(), "like_status", viewer != null && p.likes.contains(viewer.id) ? 1 : 0,
                "comments_count", visible.size(), "comments", shown,
                "views_count", p.viewers.size(), "post_created_at", stamp(p.created),
                "tagged_user_list", tagged, "has_tagged", !tagged.isEmpty());
    }

    /** A chat member as another member sees it (UserDetail); without a room, its chat fields are empty. */
    Map<String, Object> chatUser(Room r, Pet p, Pet viewer) {
        Message last = r == null ? null : lastMessage(r, viewer);
        String blockedBy = blocked(p, viewer) ? String.valueOf(p.id) : blocked(viewer, p) ? String.valueOf(viewer.id) : "";
        boolean reported = false;
        for (Report rep : reports) if (rep.reporter() == viewer.id && rep.target().equals("pet") && rep.targetId() == p.id) reported = true;
        return obj("is_admin", false, "user_pet_id", String.valueOf(p.id), "user_name", p.username,
                "pet_name", p.name, "profile_pic_path", pic(p), "follow_status", followStatus(viewer, p),
                "block_status", blockedEitherWay(viewer, p), "report_status", reported, "blocked_by", blockedBy,
                "last_message", last == null ? "" : preview(last), "last_message_time", last == null ? "" : stamp(last.created),
                "room_name", r == null ? "" : r.name(), "chat_type", r == null ? "1" : r.chatType());
    }

    Message lastMessage(Room r, Pet viewer) {
        int cleared = r.clearedUpTo.getOrDefault(viewer.id, 0);
        for (int i = r.messages.size() - 1; i >= 0; i--) {
            Message m = r.messages.get(i);
            if (m.id > cleared) return m;
        }
        return null;
    }

    static String preview(Message m) {
        return switch (m.type) {
            case "2" -> "Photo";
            case "3" -> "Video";
            default -> m.text;
        };
    }

    /** A chat message (ChatMessagesResponses.Data.Message); its receiver is the room's other member. */
    Map<String, Object> message(Message m, String command) {
        Pet to = null;
        for (Integer id : m.room.members) if (id != m.sender.id) to = pets.get(id);
        String body = m.type.equals("1") ? m.text : m.url;
        return obj("command", command, "message_id", String.valueOf(m.id), "message", body,
                "message_type", m.type, "sender_id", m.sender.id, "sender_name", m.sender.username,
                "sender_image", pic(m.sender), "created_at", stamp(m.created),
                "room_name", m.room.name(), "room_id", m.room.name(), "chat_room_id", m.room.name(),
                "chat_type", m.room.chatType(), "notification_type", "CHAT", "pet_name", m.sender.name,
                "user_name", m.sender.username, "user_pic", pic(m.sender),
                "receiver_id", to == null ? "" : String.valueOf(to.id),
                "title", m.sender.name, "body", preview(m), "local_file", m.localFile,
                "is_uploaded", !m.type.equals("1") && !m.url.isEmpty(), "media_thumbnail", m.type.equals("2") ? m.url : "",
                "unread_message_count", to == null ? "0" : String.valueOf(m.room.unread.getOrDefault(to.id, 0)),
                "is_active", true);
    }

    String occurrenceStamp(LocalDateTime at, ZoneId from, ZoneId to) {
        return STAMP.format(at.atZone(from).withZoneSameInstant(to).toLocalDateTime());
    }

    static ZoneId zone(String id) {
        try {
            return id == null || id.isBlank() ? ZoneOffset.UTC : ZoneId.of(id.trim());
        } catch (Exception e) {
            return ZoneOffset.UTC;
        }
    }

    Map<String, Object> scheduleDetail(Schedule s, ZoneId viewerZone) {
        if (s == null) {
            return obj("id", "", "location", "", "schedule_type", "", "scheduled_at", "", "message", "",
                    "is_past", false, "schedule_recurring_days", List.of());
        }
        return obj("id", String.valueOf(s.id), "location", s.location, "schedule_type", s.type,
                "scheduled_at", occurrenceStamp(s.at, s.zone, viewerZone), "message", s.message,
                "is_past", s.days.isEmpty() && s.at.atZone(s.zone).toInstant().isBefore(Instant.now()),
                "schedule_recurring_days", new ArrayList<>(s.days));
    }
}
