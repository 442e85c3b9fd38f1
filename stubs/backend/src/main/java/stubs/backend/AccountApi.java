/*
 * Serves the account routes of the in-memory backend: register maps each method and path to a
 * handler, with the flag set for handlers that read r.account. Handlers read fields from Req,
 * change the accounts, pets, follows and blocks held in Store, and either answer through ok or
 * throw ApiError with a status. The otps map is shared by generateOtp and validateOtp.
 */
package stubs.backend;

import stubs.backend.Store.Account;
import stubs.backend.Store.Pet;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.ok;
import static stubs.backend.Store.obj;

/**
 * account/*: accounts and sign-in (email, phone OTP, the Google, Facebook and Apple stand-ins),
 * tokens, pet and owner profiles, settings, follows, blocks, explore and location.
 */
final class AccountApi {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private record Otp(String code, Instant expires) {}

    private final BackendServer server;
    private final Store store;
    private final Map<String, Otp> otps = new HashMap<>();

    AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "account/signup/", false, this::signUp);
        server.route("POST", "account/signin/", false, this::signIn);
        server.route("POST", "account/signin/google/", false, r -> socialSignIn(r, "google", "google_token"));
        server.route("POST", "account/signin/facebook/", false, r -> socialSignIn(r, "facebook", "fb_access_token"));
        server.route("POST", "account/signin/apple/", false, r -> socialSignIn(r, "apple", "apple_access_token"));
        server.route("POST", "account/generate_phone_otp/", false, this::generateOtp);
        server.route("POST", "account/validate_otp/", false, this::validateOtp);
        server.route("POST", "account/phone_signup/", false, this::phoneSignUp);
        server.route("POST", "account/forgot-password/", false, this::forgotPassword);
        server.route("POST", "account/token/refresh/", false, this::refreshToken);
        server.route("POST", "account/app_settings/", false, this::appSettings);
        server.route("POST", "account/profile/default-data/", false, this::defaultData);
        server.route("POST", "account/notification_token/refresh/", true, this::refreshNotificationToken);
        server.route("POST", "account/signout/", true, this::signOut);
        server.route("POST", "account/change-password/", true, this::changePassword);
        server.route("POST", "account/validate/user_pet/", true, this::validateNames);
        server.route("POST", "account/profile/pic_upload/", true, this::uploadPic);
        server.route("POST", "account/profile/", true, this::createProfile);
        server.route("PATCH", "account/profile/", true, this::updateProfile);
        server.route("GET", "account/profile/list/", true, this::profileList);
        server.route("POST", "account/profile/detail/", true, this::profileDetail);
        server.route("POST", "account/owner_profile/", true, this::updateOwner);
        server.route("POST", "account/owner_profile_detail/", true, this::ownerDetail);
        server.route("POST", "account/profile/setting/", true, this::settings);
        server.route("PATCH", "account/profile/setting/", true, this::updateSettings);
        server.route("POST", "account/follow/", true, this::follow);
        server.route("DELETE", "account/follow/", true, this::unfollow);
        server.route("POST", "account/follow_list/", true, this::followRequests);
        server.route("POST", "account/action_on_request/", true, this::answerFollowRequest);
        server.route("POST", "account/followers_following/", true, this::followersFollowing);
        server.route("POST", "account/profile/blocked-profile/", true, this::blockedProfiles);
        server.route("POST", "account/profile/unblock-profile/", true, this::unblock);
        server.route("POST", "account/explore_listing/", true, this::explore);
        server.route("POST", "account/current-location/", true, this::currentLocation);
    }

    /** An account is locked once every pet profile it has is blocked. */
    static boolean locked(Store store, Account a) {
        List<Pet> own = store.petsOf(a);
        return !own.isEmpty() && own.stream().allMatch(p -> p.blocked);
    }

    static boolean accepts(String answer) {
        String v = answer == null ? "" : answer.trim().toLowerCase();
        return v.equals("1") || v.equals("accept") || v.equals("accepted") || v.equals("true");
    }

    // ---- sign-up and sign-in ----

    private Account byEmail(String email) {
        for (Account a : store.accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    private boolean usernameTaken(String username, Account except) {
        for (Account a : store.accounts.values()) if (a != except && a.username.equalsIgnoreCase(username)) return true;
        return false;
    }

    private String freeUsername(String base) {
        String clean = base.toLowerCase().replaceAll("[^a-z0-9_.]", "");
        if (clean.isEmpty()) clean = "user";
        String name = clean;
        for (int n = 1; usernameTaken(name, null); n++) name = clean + n;
        return name;
    }

    private Account newAccount() {
        Account a = new Account();
        a.id = store.nextId("account");
        store.accounts.put(a.id, a);
        return a;
    }

    private Map<String, Object> signedIn(Account a, Req r, String message) {
        if (locked(store, a)) throw new ApiError(406, "This account is locked");
        String device = r.str("notification_token");
        if (!device.isBlank()) a.deviceTokens.add(device);
        return ok(message, store.signInData(a, true));
    }

    private Object signUp(Req r) {
        String username = r.need("username"), email = r.need("email"), password = r.need("password");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Enter a valid email address");
        if (password.length() < 8) throw new ApiError(400, "The password must have at least 8 characters");
        if (byEmail(email) != null) throw new ApiError(400, "An account is already registered with " + email);
        if (usernameTaken(username, null)) throw new ApiError(400, "The username " + username + " is taken");
        Account a = newAccount();
        a.username = username;
        a.email = email;
        a.passwordHash = Store.hash(password);
        a.signInType = "email";
        BackendServer.log("mail to " + email + ": welcome " + username + ", your account is ready");
        return ok("Account created for " + email + ". Please check your email, then sign in.", store.signInData(a, false));
    }

    private Object signIn(Req r) {
        String email = r.need("email"), password = r.need("password");
        Account a = byEmail(email);
        if (a == null) throw new ApiError(404, "No account is registered with " + email);
        String hash = Store.hash(password);
        if (!a.resetPasswordHash.isEmpty() && a.resetPasswordHash.equals(hash)) {
            a.passwordHash = hash;
            a.resetPasswordHash = "";
        } else if (a.passwordHash.isEmpty() || !a.passwordHash.equals(hash)) {
            throw new ApiError(400, "The email or password is incorrect");
        }
        return signedIn(a, r, "Signed in");
    }

    /** The token sent stands for the provider's user: the same token signs in the same account. */
    private Object socialSignIn(Req r, String provider, String tokenField) {
        String token = r.need(tokenField);
        String identity = provider + ":" + token;
        Account a = null;
        for (Account x : store.accounts.values()) if (x.providerId.equals(identity)) a = x;
        if (a == null && EMAIL.matcher(token).matches()) a = byEmail(token);
        String message = "Signed in with " + provider;
        if (a == null) {
            a = newAccount();
            a.signInType = provider;
            a.email = EMAIL.matcher(token).matches() ? token : "";
            a.username = freeUsername(token.contains("@") ? token.substring(0, token.indexOf('@')) : provider + "_user");
            message = "Signed up with " + provider;
        }
        a.providerId = identity;
        a.signInType = provider;
        return signedIn(a, r, message);
    }

    private Object generateOtp(Req r) {
        String code = r.need("country_code"), phone = r.need("phone_no").replace(" ", "");
        if (!phone.matches("[0-9]{4,15}")) throw new ApiError(400, "Enter a valid phone number");
        // The app asks for a 4 digit code (please_enter_4_digit, PinView).
        String otp = String.format("%04d", store.randomInt(10_000));
        otps.put(code + phone, new Otp(otp, Instant.now().plusSeconds(300)));
        server.rememberOtp(code, phone, otp);
        BackendServer.log("text message to " + code + " " + phone + ": your verification code is " + otp);
        return ok("A verification code was sent to " + code + " " + phone, null);
    }

    private Account byPhone(String code, String phone) {
        for (Account a : store.accounts.values()) if (a.countryCode.equals(code) && a.phone.equals(phone)) return a;
        return null;
    }

    private Object validateOtp(Req r) {
        String code = r.need("country_code"), phone = r.need("phone_no").replace(" ", ""), otp = r.need("otp");
        Otp sent = otps.get(code + phone);
        if (sent == null || sent.expires().isBefore(Instant.now())) throw new ApiError(400, "The code has expired, ask for a new one");
        if (!sent.code().equals(otp.trim())) throw new ApiError(400, "The code is incorrect");
        otps.remove(code + phone);
        Account a = byPhone(code, phone);
        String message = "Signed in";
        if (a == null) {
            // The number signs up here; the pet profile set up next carries the pet's own name.
            a = newAccount();
            a.countryCode = code;
            a.phone = phone;
            a.isoCode = r.str("iso_code");
            a.signInType = "phone";
            a.username = freeUsername("user" + phone.substring(Math.max(0, phone.length() - 4)));
            a.signupCode = store.randomHex(6);
            message = "Phone number verified";
        }
        return signedIn(a, r, message);
    }

    private Object phoneSignUp(Req r) {
        String code = r.need("country_code"), phone = r.need("phone_no").replace(" ", "");
        String username = r.need("username"), signupCode = r.need("signup_code");
        Account a = byPhone(code, phone);
        if (a == null || !a.signupCode.equals(signupCode)) throw new ApiError(400, "Verify the phone number first");
        if (usernameTaken(username, a)) throw new ApiError(400, "The username " + username + " is taken");
        a.username = username;
        if (!r.str("iso_code").isBlank()) a.isoCode = r.str("iso_code");
        return signedIn(a, r, "Signed up");
    }

    private Object forgotPassword(Req r) {
        String email = r.need("email");
        Account a = byEmail(email);
        if (a == null) throw new ApiError(404, "No account is registered with " + email);
        String temporary = store.randomHex(4);
        a.resetPasswordHash = Store.hash(temporary);
        BackendServer.log("mail to " + a.email + ": sign in with the temporary password " + temporary);
        return ok("We have sent a temporary password to " + a.email, null);
    }

    private Object refreshToken(Req r) {
        String refresh = r.need("refresh");
        Store.Token t = store.refreshTokens.get(refresh);
        if (t == null || t.expires.isBefore(Instant.now())) throw new ApiError(401, "The refresh token is invalid or expired");
        store.refreshTokens.remove(refresh);
        store.accessTokens.remove(t.pair);
        if (locked(store, t.account)) throw new ApiError(406, "This account is locked");
        return ok("Token refreshed", obj("authorization", store.issueTokens(t.account)));
    }

    private Object appSettings(Req r) {
        String type = r.str("app_type").isBlank() ? "2" : r.str("app_type").trim();
        if (!type.equals("1") && !type.equals("2")) throw new ApiError(400, "Unknown app_type " + type);
        return ok("App settings", obj("force_update", store.forceUpdate));
    }

    private Object defaultData(Req r) {
        List<String> types = new ArrayList<>();
        for (String t : r.str("pet_type").replaceAll("[\\[\\]\\s]", "").split(",")) if (!t.isEmpty()) types.add(t);
        if (types.isEmpty()) types.add("1");
        return ok("Pet breeds and colours", obj("pet_breeds", DefaultData.breeds(types), "pet_colors", DefaultData.colours()));
    }

    private Object refreshNotificationToken(Req r) {
        String old = r.str("old_notification_token"), fresh = r.need("new_notification_token");
        r.account.deviceTokens.remove(old);
        r.account.deviceTokens.add(fresh);
        return ok("Notification token updated", null);
    }

    private Object signOut(Req r) {
        r.account.deviceTokens.remove(r.str("notification_token"));
        store.revoke(r.accessToken);
        return obj("valid", true, "code", "200", "detail", "", "message", "Signed out", "messages", List.of());
    }

    private Object changePassword(Req r) {
        String old = r.need("old_password"), fresh = r.need("new_password");
        if (!r.account.passwordHash.equals(Store.hash(old))) throw new ApiError(400, "The old password is incorrect");
        if (fresh.length() < 8) throw new ApiError(400, "The new password must have at least 8 characters");
        if (fresh.equals(old)) throw new ApiError(400, "The new password must differ from the old one");
        r.account.passwordHash = Store.hash(fresh);
        r.account.resetPasswordHash = "";
        return ok("Password changed", null);
    }

    // ---- pet and owner profiles ----

    private Object validateNames(Req r) {
        String name = r.str("pet_name").trim(), username = r.str("pet_username").trim();
        boolean nameExists = false;
        for (Pet p : store.petsOf(r.account)) if (!name.isEmpty() && p.name.equalsIgnoreCase(name)) nameExists = true;
        boolean usernameExists = !username.isEmpty() && store.petByUsername(username) != null;
        // The app shows this message when the username is taken.
        return ok(usernameExists ? "The username " + username + " is taken" : "Checked",
                obj("is_pet_name_exists", nameExists, "is_pet_username_exists", usernameExists));
    }

    private Object uploadPic(Req r) {
        Req.Part part = r.files.get("profile_pic");
        if (part == null || part.data().length == 0) throw new ApiError(400, "profile_pic is required");
        String key = "profile/" + store.randomHex(8) + "/" + part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        store.mediaBytes.put(key, part.data());
        store.mediaTypes.put(key, MediaApi.contentType(part.filename(), part.contentType()));
        return ok("Picture uploaded", obj("profile_pic_path", store.mediaUrl(key)));
    }

    private static String clean(String v) {
        return v == null || v.equals("null") ? "" : v.trim();
    }

    /** Applies the profile fields the request carries; absent ones keep their values. */
    private void applyPetFields(Pet p, Req r) {
        String username = r.opt("pet_username");
        if (username != null && !clean(username).isEmpty()) {
            Pet other = store.petByUsername(clean(username));
            if (other != null && other != p) throw new ApiError(400, "The username " + clean(username) + " is taken");
            p.username = clean(username);
        }
        if (r.opt("pet_name") != null && !clean(r.opt("pet_name")).isEmpty()) p.name = clean(r.opt("pet_name"));
        if (r.opt("pet_type") != null && !clean(r.opt("pet_type")).isEmpty()) p.type = clean(r.opt("pet_type"));
        if (!clean(r.opt("breed_id")).isEmpty()) {
            p.breedId = clean(r.opt("breed_id"));
            p.breed = DefaultData.breedName(p.breedId) == null ? "" : DefaultData.breedName(p.breedId);
        }
        if (!clean(r.opt("pet_breed")).isEmpty() && !clean(r.opt("pet_breed")).equals(p.breed)) {
            // A breed typed in ("Other") or picked by name alone: the id follows the name.
            p.breed = clean(r.opt("pet_breed"));
            p.breedId = DefaultData.breedId(p.type, p.breed);
        }
        if (r.opt("pet_color_id") != null) p.colorId = clean(r.opt("pet_color_id"));
        if (r.opt("pet_gender") != null) p.gender = clean(r.opt("pet_gender"));
        if (r.opt("pet_info") != null) p.info = clean(r.opt("pet_info"));
        if (r.opt("date_of_birth") != null) p.dob = clean(r.opt("date_of_birth"));
        if (r.opt("pet_age") != null) p.age = clean(r.opt("pet_age"));
        if (r.opt("profile_picture_path") != null) p.pic = clean(r.opt("profile_picture_path"));
        if (r.opt("latitude") != null && !clean(r.opt("latitude")).isEmpty()) p.lat = clean(r.opt("latitude"));
        if (r.opt("longitude") != null && !clean(r.opt("longitude")).isEmpty()) p.lng = clean(r.opt("longitude"));
        if (r.opt("permanent_address") != null) p.address = clean(r.opt("permanent_address"));
        Account a = p.account;
        if (!clean(r.opt("owner_name")).isEmpty()) a.ownerName = clean(r.opt("owner_name"));
        if (!clean(r.opt("owner_age")).isEmpty()) a.ownerAge = clean(r.opt("owner_age"));
        if (!clean(r.opt("owner_gender")).isEmpty()) a.ownerGender = clean(r.opt("owner_gender"));
        if (!clean(r.opt("owner_bio")).isEmpty()) a.ownerBio = clean(r.opt("owner_bio"));
    }

    private Object createProfile(Req r) {
        r.need("pet_name");
        r.need("pet_type");
        String username = r.need("pet_username");
        if (store.petByUsername(username) != null) throw new ApiError(400, "The username " + username + " is taken");
        Pet p = new Pet();
        p.account = r.account;
        applyPetFields(p, r);
        p.id = store.nextId("pet");
        store.pets.put(p.id, p);
        List<Object> list = new ArrayList<>();
        for (Pet own : store.petsOf(r.account)) list.add(store.petItem(own));
        return ok(p.name + " is set up", obj("created_profile", store.petItem(p), "pet_profiles_list", list));
    }

    private Map<String, Object> profileReply(Pet target, Pet viewer, String message) {
        Map<String, Object> reply = ok(message, obj("pet_profile", store.petProfile(target, viewer),
                "owner_profile", store.ownerData(target.account), "pet_profile_setting", store.setting(target),
                "permanent_location", store.location(target), "user_id", String.valueOf(target.account.id)));
        reply.put("username", target.username);
        return reply;
    }

    private Object updateProfile(Req r) {
        Pet p = server.ownPet(r, "pet_profile_id");
        applyPetFields(p, r);
        return profileReply(p, p, "Profile updated");
    }

    private Object profileList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Pet p : store.petsOf(r.account)) list.add(store.petItem(p));
        return ok("Pet profiles", list);
    }

    private Pet viewer(Req r, String field) {
        try {
            Pet p = store.pets.get(Integer.parseInt(r.str(field).trim()));
            return p != null && p.account == r.account ? p : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object profileDetail(Req r) {
        Pet target = null;
        try {
            target = store.pets.get(Integer.parseInt(r.str("requested_pet_profile_id").trim()));
        } catch (NumberFormatException ignored) {
        }
        if (target == null && !r.str("pet_username").isBlank()) target = store.petByUsername(r.str("pet_username").trim());
        if (target == null) throw new ApiError(404, "No such pet profile");
        Pet viewer = viewer(r, "pet_profile_id");
        if (target.blocked && (viewer == null || viewer.account != target.account)) throw new ApiError(404, "This profile is not available");
        return profileReply(target, viewer, "Profile");
    }

    private Object updateOwner(Req r) {
        Account a = r.account;
        a.ownerName = clean(r.opt("owner_name"));
        a.ownerAge = clean(r.opt("owner_age"));
        a.ownerGender = clean(r.opt("owner_gender"));
        a.ownerBio = clean(r.opt("owner_bio"));
        if (r.opt("owner_profile_picture_path") != null) a.ownerPic = clean(r.opt("owner_profile_picture_path"));
        return ok("Owner profile saved", store.ownerData(a));
    }

    private Object ownerDetail(Req r) {
        Pet p = server.pet(r, "requested_pet_profile_id");
        return ok("Owner profile", store.ownerData(p.account));
    }

    // ---- settings ----

    private Map<String, Object> settingsReply(Pet p, String message) {
        Map<String, Object> s = store.setting(p);
        s.put("pending_follow_req_count", store.followers(p, Store.REQUESTED).size());
        s.put("blocked_user_count", store.blocks.getOrDefault(p.id, Set.of()).size());
        s.put("pet_profile_id", String.valueOf(p.id));
        return ok(message, obj("pet_profile_setting", s));
    }

    private Object settings(Req r) {
        return settingsReply(server.ownPet(r, "pet_profile_id"), "Settings");
    }

    private Object updateSettings(Req r) {
        Pet p = server.ownPet(r, "pet_profile_id");
        String visibility = r.opt("account_visibility");
        if (visibility != null) {
            if (!visibility.equals("1") && !visibility.equals("2")) throw new ApiError(400, "account_visibility is 1 (public) or 2 (private)");
            p.visibility = visibility;
        }
        if (r.has("walk_status")) p.walk = Boolean.parseBoolean(r.str("walk_status"));
        if (r.has("dog_sitting_status")) p.dogSitting = Boolean.parseBoolean(r.str("dog_sitting_status"));
        if (r.has("notification_status")) p.notifications = Boolean.parseBoolean(r.str("notification_status"));
        return settingsReply(p, "Settings saved");
    }

    // ---- follows and blocks ----

    private Object follow(Req r) {
        Pet me = server.ownPet(r, "current_pet_profile_id");
        Pet target = server.pet(r, "follow_pet_profile_id");
        if (target == me) throw new ApiError(400, "A profile can't follow itself");
        if (target.blocked || store.blockedEitherWay(me, target)) throw new ApiError(400, "You can't follow " + target.username);
        String status = store.followStatus(me, target);
        if (status.equals(Store.NOT_FOLLOWING)) {
            status = "1".equals(target.visibility) ? Store.FOLLOWING : Store.REQUESTED;
            store.follows.computeIfAbsent(me.id, k -> new HashMap<>()).put(target.id, status);
            store.notify(target, me, status.equals(Store.FOLLOWING) ? "FOLLOWING" : "FOLLOW_REQUEST");
        }
        Store.Room room = store.roomBetween(me, target, true);
        String message = status.equals(Store.FOLLOWING) ? "You follow " + target.username : "Follow request sent to " + target.username;
        return ok(message, obj("follow_status", status, "chat_room", room.name()));
    }

    private void dropRequestNotices(Pet from, Pet to) {
        store.notices.removeIf(n -> n.type.equals("FOLLOW_REQUEST") && n.from == from && n.to == to);
    }

    private Object unfollow(Req r) {
        Pet me = server.ownPet(r, "current_pet_profile_id");
        Pet target = server.pet(r, "unfollow_pet_profile_id");
        String was = store.follows.getOrDefault(me.id, new HashMap<>()).remove(target.id);
        if (was == null) throw new ApiError(400, "You don't follow " + target.username);
        dropRequestNotices(me, target);
        return ok(was.equals(Store.REQUESTED) ? "Follow request withdrawn" : "You no longer follow " + target.username, null);
    }

    private Object followRequests(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        List<Object> list = new ArrayList<>();
        for (Pet p : store.followers(me, Store.REQUESTED)) {
            list.add(obj("id", p.id, "status", Store.REQUESTED, "follow_request_by", store.petBrief(p)));
        }
        return ok("Follow requests", obj("follow_requests", list));
    }

    private Object answerFollowRequest(Req r) {
        Pet me = server.ownPet(r, "current_pet_profile_id");
        Pet requester = server.pet(r, "requested_pet_profile_id");
        Map<Integer, String> theirs = store.follows.getOrDefault(requester.id, new HashMap<>());
        if (!Store.REQUESTED.equals(theirs.get(me.id))) throw new ApiError(400, "No follow request from " + requester.username);
        dropRequestNotices(requester, me);
        if (accepts(r.need("status"))) {
            theirs.put(me.id, Store.FOLLOWING);
            store.notify(requester, me, "REQUEST_ACCEPTED");
            return ok(requester.username + " now follows you", null);
        }
        theirs.remove(me.id);
        return ok("Follow request declined", null);
    }

    private Object followersFollowing(Req r) {
        Pet viewer = server.ownPet(r, "pet_profile_id");
        Pet target = server.pet(r, "requested_pet_profile_id");
        if (!store.canSee(viewer, target)) throw new ApiError(403, target.username + "'s lists are private");
        String type = r.need("type").toLowerCase();
        List<Pet> list;
        if (type.equals("1") || type.startsWith("follower")) list = store.followers(target, Store.FOLLOWING);
        else if (type.equals("2") || type.equals("following")) list = store.following(target);
        else throw new ApiError(400, "type is 1 (followers) or 2 (following)");
        List<Object> out = new ArrayList<>();
        for (Pet p : list) if (!p.blocked && !store.blockedEitherWay(viewer, p)) out.add(store.petProfile(p, viewer));
        return ok(type.equals("1") || type.startsWith("follower") ? "Followers" : "Following", obj("pet_profile_listing", out));
    }

    private Object blockedProfiles(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        List<Object> out = new ArrayList<>();
        for (Integer id : store.blocks.getOrDefault(me.id, Set.of())) out.add(store.petProfile(store.pets.get(id), me));
        return ok("Blocked profiles", obj("blocked_profile_list", out));
    }

    private Object unblock(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Pet other = server.pet(r, "unblock_profile_id");
        if (!store.blocks.getOrDefault(me.id, new java.util.HashSet<>()).remove(other.id)) {
            throw new ApiError(400, other.username + " is not blocked");
        }
        return ok(other.username + " is unblocked", null);
    }

    // ---- explore and location ----

    static double[] coordinates(Pet p) {
        String lat = p.lat.isEmpty() ? p.curLat : p.lat, lng = p.lng.isEmpty() ? p.curLng : p.lng;
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<String> list(String v) {
        List<String> out = new ArrayList<>();
        for (String s : (v == null ? "" : v).replaceAll("[\\[\\]]", "").split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private Object explore(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        List<String> types = list(r.opt("pet_type")), genders = list(r.opt("pet_gender"));
        List<String> breeds = list(r.opt("pet_breed")), colours = list(r.opt("pet_colors"));
        String search = r.str("search_text").trim().toLowerCase();
        double[] from = null;
        try {
            from = new double[]{Double.parseDouble(r.str("latitude")), Double.parseDouble(r.str("longitude"))};
        } catch (NumberFormatException ignored) {
        }
        double miles;
        try {
            miles = r.str("distance").isBlank() ? -1 : Double.parseDouble(r.str("distance").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "distance must be a number of miles");
        }
        int minAge = -1, maxAge = -1;
        String range = r.str("age_range").trim();
        if (range.matches("\\d+-\\d+")) {
            minAge = Integer.parseInt(range.split("-")[0]);
            maxAge = Integer.parseInt(range.split("-")[1]);
        }
        List<Pet> found = new ArrayList<>();
        Map<Pet, Double> distance = new HashMap<>();
        for (Pet p : store.pets.values()) {
            if (p.account == me.account || p.blocked || store.blockedEitherWay(me, p)) continue;
            if (!types.isEmpty() && !types.contains(p.type)) continue;
            if (!genders.isEmpty() && !genders.contains(p.gender)) continue;
            if (!breeds.isEmpty() && !breeds.contains(p.breedId)) continue;
            // The app sends the chosen colours' codes, each in quotes: ["#FFFFFF", "#8B4513"].
            if (!colours.isEmpty() && !colours.contains("\"" + DefaultData.colour(p.colorId).get("color_code") + "\"")) continue;
            if (!search.isEmpty() && !(p.name.toLowerCase().contains(search) || p.username.toLowerCase().contains(search)
                    || p.breed.toLowerCase().contains(search))) continue;
            if (minAge >= 0) {
                int years = DefaultData.years(p.dob, p.age);
                if (years < minAge || years > maxAge) continue;
            }
            double[] at = coordinates(p);
            if (from != null && miles >= 0) {
                if (at == null) continue;
                double d = metres(from[0], from[1], at[0], at[1]);
                if (d > miles * 1609.344) continue;
                distance.put(p, d);
            }
            found.add(p);
        }
        found.sort((a, b) -> Double.compare(distance.getOrDefault(a, 0.0), distance.getOrDefault(b, 0.0)));
        List<Object> listing = new ArrayList<>(), suggestions = new ArrayList<>();
        for (Pet p : found) {
            listing.add(store.petProfile(p, me));
            if (!search.isEmpty() && p.username.toLowerCase().contains(search)) suggestions.add(store.petBrief(p));
        }
        return ok(found.size() + " pets found", obj("pet_profile_listing", listing, "user_suggestions", suggestions));
    }

    private Object currentLocation(Req r) {
        Pet p = server.ownPet(r, "pet_profile_id");
        String lat = r.need("latitude"), lng = r.need("longitude");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "latitude and longitude must be numbers");
        }
        p.curLat = lat;
        p.curLng = lng;
        p.curAddress = r.str("current_location");
        if (p.lat.isEmpty()) {
            p.lat = lat;
            p.lng = lng;
            p.address = p.curAddress;
        }
        return ok("Location updated", obj("pet_current_location",
                obj("latitude", lat, "longitude", lng, "permanent_location", p.curAddress, "id", p.id)));
    }
}
