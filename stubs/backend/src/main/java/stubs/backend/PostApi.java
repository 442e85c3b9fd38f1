package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import stubs.backend.Store.Comment;
import stubs.backend.Store.Media;
import stubs.backend.Store.Pet;
import stubs.backend.Store.Post;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.ok;
import static stubs.backend.Store.obj;

/**
 * post/*: posts with their media, the feed and a profile's posts, likes, comments and replies,
 * mentions, and reporting or blocking.
 */
final class PostApi {

    private static final Pattern MENTION = Pattern.compile("@([A-Za-z0-9_.]+)");
    /** Reports from this many accounts block a pet profile. */
    static final int REPORTS_TO_BLOCK = 3;

    private final BackendServer server;
    private final Store store;

    PostApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "post/", true, this::savePost);
        server.route("DELETE", "post/", true, this::deletePost);
        server.route("POST", "post/media/add/", true, this::addMedia);
        server.route("POST", "post/list/", true, this::feed);
        server.route("POST", "post/list/tagged/", true, this::profilePosts);
        server.route("POST", "post/detail/", true, this::detail);
        server.route("POST", "post/like/", true, this::likePost);
        server.route("POST", "post/like/list/", true, this::likes);
        server.route("POST", "post/comment/", true, this::addComment);
        server.route("PATCH", "post/comment/", true, this::editComment);
        server.route("DELETE", "post/comment/", true, this::deleteComment);
        server.route("POST", "post/comment/like/", true, this::likeComment);
        server.route("POST", "post/comment/reply/", true, this::addReply);
        server.route("POST", "post/user/suggestions/", true, this::suggestions);
        server.route("POST", "post/report_block/", true, this::reportBlock);
    }

    // ---- posts ----

    private Post post(Req r) {
        Post p = null;
        try {
            p = store.posts.get(Integer.parseInt(r.str("post_id").trim()));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) throw new ApiError(404, "This post is no longer available");
        return p;
    }

    /** Whether the viewer sees the post: its owner's posts are visible to it and its media are in. */
    private boolean visible(Post p, Pet viewer) {
        if (!store.canSee(viewer, p.owner)) return false;
        return p.owner == viewer || p.pendingKeys.isEmpty() || !p.media.isEmpty();
    }

    private Post visiblePost(Req r, Pet viewer) {
        Post p = post(r);
        if (!visible(p, viewer)) throw new ApiError(403, "This post is private");
        return p;
    }

    private static List<String> values(String v) {
        List<String> out = new ArrayList<>();
        if (v == null || v.isBlank() || v.equals("[]")) return out;
        String t = v.trim();
        if (t.startsWith("[") && (t.contains("\"") || t.contains("{"))) {
            for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
                out.add(e.isJsonObject() ? e.toString() : e.getAsString());
            }
            return out;
        }
        for (String s : t.replaceAll("[\\[\\]]", "").split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private Set<Pet> mentioned(String text) {
        Set<Pet> out = new LinkedHashSet<>();
        Matcher m = MENTION.matcher(text == null ? "" : text);
        while (m.find()) {
            Pet p = store.petByUsername(m.group(1));
            if (p != null) out.add(p);
        }
        return out;
    }

    private void announce(Post p) {
        for (Pet follower : store.followers(p.owner, Store.FOLLOWING)) store.notify(follower, p.owner, "POST").post = p.id;
    }

    /**
     * Creates a post, or edits the caller's post named by post_id. Each file named in media_files
     * gets an upload URL; deleting_media lists ids of media to drop.
     */
    private Object savePost(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p;
        Set<Pet> mentionedBefore = new HashSet<>();
        boolean created = r.str("post_id").isBlank() || r.str("post_id").equals("0");
        if (created) {
            p = new Post();
            p.owner = me;
            p.token = store.randomHex(16);
        } else {
            p = post(r);
            if (p.owner != me) throw new ApiError(403, "Only its owner can edit this post");
            mentionedBefore.addAll(mentioned(p.title));
            for (Integer id : p.tagged) mentionedBefore.add(store.pets.get(id));
        }
        if (r.has("post_title")) p.title = r.str("post_title").trim();
        if (r.has("location")) p.location = r.str("location");
        if (r.has("latitude")) p.lat = r.str("latitude");
        if (r.has("longitude")) p.lng = r.str("longitude");
        if (r.has("locality")) p.locality = r.str("locality");
        if (r.has("address")) p.address = r.str("address");
        if (r.has("tagged_users")) {
            p.tagged.clear();
            for (String v : values(r.str("tagged_users"))) {
                Pet t = null;
                try {
                    t = store.pets.get(Integer.parseInt(v));
                } catch (NumberFormatException e) {
                    t = store.petByUsername(v.replace("@", ""));
                }
                if (t != null && !p.tagged.contains(t.id)) p.tagged.add(t.id);
            }
        }
        for (String id : values(r.str("deleting_media"))) p.media.removeIf(m -> String.valueOf(m.id).equals(id));
        List<String> files = values(r.str("media_files"));
        if (created && p.title.isEmpty() && files.isEmpty()) throw new ApiError(400, "A post needs a caption or media");
        List<Object> urls = new ArrayList<>();
        for (String f : files) {
            String name = f.startsWith("{") ? JsonParser.parseString(f).getAsJsonObject().get("filename").getAsString() : f;
            String key = "post/" + store.randomHex(8) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            store.pendingUploads.put(key, "post");
            p.pendingKeys.add(key);
            urls.add(obj("key", key, "url", store.mediaUrl(key)));
        }
        if (created) {
            p.id = store.nextId("post");
            store.posts.put(p.id, p);
            if (files.isEmpty()) announce(p);
        }
        Set<Pet> mentions = mentioned(p.title);
        for (Integer id : p.tagged) mentions.add(store.pets.get(id));
        for (Pet t : mentions) if (!mentionedBefore.contains(t)) {
            Store.Notice n = store.notify(t, me, "POST_MENTION");
            if (n != null) n.post = p.id;
        }
        return ok(created ? "Post created" : "Post updated", obj("post_id", p.id, "token", p.token, "pre_signed_urls", urls));
    }

    /** Attaches the uploaded files of the post whose token is sent. */
    private Object addMedia(Req r) {
        String token = r.need("token");
        Post p = null;
        for (Post x : store.posts.values()) if (token.equals(x.token)) p = x;
        if (p == null) throw new ApiError(404, "No post waits for these files");
        if (p.owner.account != r.account) throw new ApiError(403, "Not your post");
        boolean wasHidden = p.media.isEmpty() && !p.pendingKeys.isEmpty();
        List<Object> added = new ArrayList<>();
        List<String> entries = new ArrayList<>(values(r.str("files")));
        List<String> gifs = values(r.str("gif_files"));
        entries.addAll(gifs);
        for (String entry : entries) {
            boolean json = entry.startsWith("{");
            var o = json ? JsonParser.parseString(entry).getAsJsonObject() : null;
            String key = json ? o.get("key").getAsString() : entry;
            if (!p.pendingKeys.contains(key)) throw new ApiError(400, "Unknown file key " + key);
            if (!store.mediaBytes.containsKey(key)) throw new ApiError(400, "The file " + key + " was not uploaded");
            Media m = new Media();
            m.id = store.nextId("media");
            m.key = key;
            m.filename = json && o.has("filename") ? o.get("filename").getAsString() : key.substring(key.lastIndexOf('/') + 1);
            m.muted = json && o.has("is_muted") && o.get("is_muted").getAsBoolean();
            m.mediaType = gifs.contains(entry) ? "gif" : Store.mediaTypeOf(m.filename);
            p.pendingKeys.remove(key);
            p.media.add(m);
            added.add(store.media(m));
        }
        if (wasHidden && !p.media.isEmpty()) announce(p);
        // The owner's app offers the feed's "new posts" banner once told its media is up.
        server.socket.send(p.owner.id, obj("command", "notification", "notification_type", "POST_UPLOAD_SUCCESS",
                "message", "Your post is ready", "receiver_id", String.valueOf(p.owner.id)));
        return obj("data", added, "error", false, "message", added.size() + " files added to the post");
    }

    private Object deletePost(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p = post(r);
        if (p.owner != me) throw new ApiError(403, "Only its owner can delete this post");
        store.posts.remove(p.id);
        for (Comment c : p.comments) {
            store.comments.remove(c.id);
            for (Comment reply : c.replies) store.comments.remove(reply.id);
        }
        store.notices.removeIf(n -> n.post == p.id);
        return ok("Post deleted", null);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int limit) {
        if (limit <= 0) limit = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }

    private Object feed(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id", 412);
        String filter = r.str("filter_type").isBlank() ? "FOR_YOU" : r.str("filter_type").trim().toUpperCase();
        List<Post> list = new ArrayList<>();
        for (Post p : store.posts.values()) {
            if (!visible(p, me)) continue;
            if (filter.equals("MY_FOLLOWERS") && !store.follows(p.owner, me)) continue;
            list.add(p);
        }
        Comparator<Post> newest = Comparator.comparing((Post p) -> p.created).reversed().thenComparing(p -> -p.id);
        Comparator<Post> order = switch (filter) {
            case "MOST_LIKED" -> Comparator.comparingInt((Post p) -> -p.likes.size()).thenComparing(newest);
            case "MOST_COMMENTED" -> Comparator.comparingInt((Post p) -> -p.comments.size()).thenComparing(newest);
            case "MOST_VIEWS" -> Comparator.comparingInt((Post p) -> -p.viewers.size()).thenComparing(newest);
            case "MOST_RECENT", "MY_FOLLOWERS" -> newest;
            case "FOR_YOU" -> Comparator.comparingInt((Post p) -> p.owner == me || store.follows(me, p.owner) ? 0 : 1).thenComparing(newest);
            default -> throw new ApiError(400, "Unknown filter_type " + filter);
        };
        list.sort(order);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : list) out.add(store.post(p, me, false));
        return ok("Feed", obj("posts", page(out, r.intOr("page_number", 1), r.intOr("page_limit", 10))));
    }

    /** A profile's posts: post_type 1 all its posts, 2 those it is tagged in. */
    private Object profilePosts(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Pet target = null;
        try {
            target = store.pets.get(Integer.parseInt(r.str("requested_pet_profile_id").trim()));
        } catch (NumberFormatException ignored) {
        }
        if (target == null) target = store.petByUsername(r.str("requested_pet_username").trim());
        if (target == null) throw new ApiError(404, "No such pet profile");
        if (!store.canSee(me, target)) throw new ApiError(403, target.username + "'s posts are private");
        String type = r.str("post_type").isBlank() ? "1" : r.str("post_type").trim();
        List<Post> list = new ArrayList<>();
        for (Post p : store.posts.values()) {
            boolean match = switch (type) {
                case "1" -> p.owner == target;
                case "2" -> p.tagged.contains(target.id) || mentioned(p.title).contains(target);
                default -> throw new ApiError(400, "post_type is 1 (posts) or 2 (tagged)");
            };
            if (match && visible(p, me)) list.add(p);
        }
        list.sort(Comparator.comparing((Post p) -> p.created).reversed().thenComparing(p -> -p.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : list) out.add(store.post(p, me, false));
        return ok(target.username + "'s posts", obj("posts", page(out, r.intOr("page_number", 1), r.intOr("page_limit", 10))));
    }

    private Object detail(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p = visiblePost(r, me);
        if (p.owner != me) p.viewers.add(me.id);
        return ok("Post", obj("post", store.post(p, me, true)));
    }

    private Object likePost(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p = visiblePost(r, me);
        boolean like = r.need("like_status").equals("1");
        if (like && p.likes.add(me.id)) {
            Store.Notice n = store.notify(p.owner, me, "LIKE_RECEIVED_ON_POST");
            if (n != null) n.post = p.id;
        } else if (!like) {
            p.likes.remove(me.id);
        }
        return ok(like ? "Post liked" : "Post unliked", null);
    }

    private Object likes(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p = visiblePost(r, me);
        List<Object> out = new ArrayList<>();
        for (Integer id : p.likes) {
            Pet liker = store.pets.get(id);
            if (liker != null && !store.blockedEitherWay(me, liker)) out.add(obj("id", id, "like_by", store.petBrief(liker)));
        }
        return ok("Likes", obj("likes", out));
    }

    // ---- comments ----

    private Comment comment(Req r, String field) {
        Comment c = null;
        try {
            c = store.comments.get(Integer.parseInt(r.str(field).trim()));
        } catch (NumberFormatException ignored) {
        }
        if (c == null) throw new ApiError(404, "This comment is no longer available");
        return c;
    }

    private Comment newComment(Post post, Pet author, Comment parent, String text) {
        Comment c = new Comment();
        c.id = store.nextId("comment");
        c.post = post;
        c.author = author;
        c.parent = parent;
        c.text = text;
        store.comments.put(c.id, c);
        for (Pet t : mentioned(text)) {
            Store.Notice n = store.notify(t, author, "TAGGED_IN_COMMENT");
            if (n != null) {
                n.post = post.id;
                n.comment = text;
            }
        }
        return c;
    }

    private Object addComment(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Post p = visiblePost(r, me);
        Comment c = newComment(p, me, null, r.need("comment"));
        p.comments.add(c);
        Store.Notice n = store.notify(p.owner, me, "COMMENT_ON_MY_POST");
        if (n != null) {
            n.post = p.id;
            n.comment = c.text;
        }
        return ok("Comment added", obj("comment", store.comment(c, me)));
    }

    private Object addReply(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Comment target = comment(r, "reply_id");
        if (!visible(target.post, me)) throw new ApiError(403, "This post is private");
        Comment parent = target.parent == null ? target : target.parent;
        Comment reply = newComment(target.post, me, parent, r.need("comment"));
        parent.replies.add(reply);
        Store.Notice n = store.notify(target.author, me, "REPLY_ON_COMMENT");
        if (n != null) {
            n.post = target.post.id;
            n.comment = reply.text;
        }
        return ok("Reply added", obj("comment", store.reply(reply, me)));
    }

    private Object editComment(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Comment c = comment(r, "comment_id");
        if (c.author != me) throw new ApiError(403, "Only its author can edit this comment");
        String text = r.need("comment");
        c.edited = c.edited || !text.equals(c.text);
        c.text = text;
        return ok("Comment updated", obj("comment", store.comment(c, me)));
    }

    private Object deleteComment(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Comment c = comment(r, "comment_id");
        if (c.author != me && c.post.owner != me) throw new ApiError(403, "Only its author or the post's owner can delete this comment");
        if (c.parent == null) c.post.comments.remove(c);
        else c.parent.replies.remove(c);
        store.comments.remove(c.id);
        for (Comment reply : c.replies) store.comments.remove(reply.id);
        return ok("Comment deleted", null);
    }

    private Object likeComment(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Comment c = comment(r, "comment_id");
        if (!visible(c.post, me)) throw new ApiError(403, "This post is private");
        boolean like = r.need("like_status").equals("1");
        if (like && c.likes.add(me.id)) {
            Store.Notice n = store.notify(c.author, me, "LIKE_RECEIVED_ON_COMMENT");
            if (n != null) {
                n.post = c.post.id;
                n.comment = c.text;
            }
        } else if (!like) {
            c.likes.remove(me.id);
        }
        return ok(like ? "Comment liked" : "Comment unliked", null);
    }

    private Object suggestions(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        String q = r.str("pet_username").trim().replace("@", "").toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Pet p : store.pets.values()) {
            if (out.size() == 10) break;
            if (p == me || p.blocked || store.blockedEitherWay(me, p)) continue;
            if (p.username.toLowerCase().startsWith(q) || (!q.isEmpty() && p.name.toLowerCase().startsWith(q))) {
                out.add(store.petBrief(p));
            }
        }
        return ok("Suggestions", obj("user_suggestions", out));
    }

    // ---- reports and blocks ----

    private Object reportBlock(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        String reason = r.str("reason").trim();
        if (r.str("report_type").equals("2")) {
            Pet other = server.pet(r, "report_pet_id");
            if (other == me) throw new ApiError(400, "A profile can't block itself");
            store.blocks.computeIfAbsent(me.id, k -> new HashSet<>()).add(other.id);
            store.follows.getOrDefault(me.id, new java.util.HashMap<>()).remove(other.id);
            store.follows.getOrDefault(other.id, new java.util.HashMap<>()).remove(me.id);
            return ok(other.username + " is blocked", null);
        }
        String target;
        int id;
        Pet accused;
        if (!r.str("comment_id").isBlank()) {
            Comment c = comment(r, "comment_id");
            target = "comment";
            id = c.id;
            accused = c.author;
        } else if (!r.str("post_id").isBlank()) {
            Post p = post(r);
            target = "post";
            id = p.id;
            accused = p.owner;
        } else if (!r.str("report_pet_id").isBlank()) {
            accused = server.pet(r, "report_pet_id");
            target = "pet";
            id = accused.id;
        } else {
            throw new ApiError(400, "Name the comment, post or profile to report");
        }
        if (accused.account == r.account) throw new ApiError(400, "You can't report your own " + target);
        for (Store.Report rep : store.reports) {
            if (rep.target().equals(target) && rep.targetId() == id && store.pets.get(rep.reporter()).account == r.account) {
                throw new ApiError(400, "You have already reported this " + target);
            }
        }
        store.reports.add(new Store.Report(me.id, target, id, reason));
        Set<Integer> reporters = new HashSet<>();
        for (Store.Report rep : store.reports) {
            Pet subject = switch (rep.target()) {
                case "comment" -> store.comments.containsKey(rep.targetId()) ? store.comments.get(rep.targetId()).author : null;
                case "post" -> store.posts.containsKey(rep.targetId()) ? store.posts.get(rep.targetId()).owner : null;
                default -> store.pets.get(rep.targetId());
            };
            if (subject == accused) reporters.add(store.pets.get(rep.reporter()).account.id);
        }
        if (reporters.size() >= REPORTS_TO_BLOCK && !accused.blocked) {
            accused.blocked = true;
            BackendServer.log(accused.username + " is blocked after reports from " + reporters.size() + " accounts");
        }
        // The app tells a post's report from a comment's by this message.
        return ok(target.equals("post") ? "Post reported successfully." : "Thanks, the " + target + " is reported", null);
    }
}
