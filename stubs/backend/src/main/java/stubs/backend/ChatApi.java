package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.Store.Message;
import stubs.backend.Store.Pet;
import stubs.backend.Store.Room;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.BackendServer.ok;
import static stubs.backend.Store.obj;

/**
 * chat/*: the chat list, a room's messages, muting and clearing a chat, and attaching uploaded
 * media to a message; and the socket commands the chat window sends.
 */
final class ChatApi {

    private final BackendServer server;
    private final Store store;

    ChatApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.socket.chat = this;
    }

    void register() {
        server.route("POST", "chat/", true, this::chatList);
        server.route("POST", "chat/room_detail/", true, this::roomDetail);
        server.route("POST", "chat/chat_notification_status_update/", true, this::toggleMute);
        server.route("POST", "chat/chat_delete/", true, this::clearChat);
        server.route("POST", "chat/chat_media_add/", true, this::attachMedia);
        store.onNotice = this::pushNotice;
    }

    private Room room(String name, Pet member) {
        Room r = null;
        try {
            r = store.rooms.get(Integer.parseInt(name.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (r == null) throw new ApiError(404, "No such chat");
        if (!r.members.contains(member.id)) throw new ApiError(403, "You are not in this chat");
        return r;
    }

    private List<Message> visibleMessages(Room r, Pet viewer) {
        int cleared = r.clearedUpTo.getOrDefault(viewer.id, 0);
        List<Message> out = new ArrayList<>();
        for (Message m : r.messages) if (m.id > cleared) out.add(m);
        return out;
    }

    private Pet other(Room r, Pet me) {
        for (Integer id : r.members) if (id != me.id) return store.pets.get(id);
        return me;
    }

    /** The user_detail of a room as the viewer sees it: the other pet, or a group's other members. */
    private List<Object> chatUsers(Room r, Pet me) {
        if (r.groupName.isEmpty()) return List.of(store.chatUser(r, other(r, me), me));
        List<Object> out = new ArrayList<>();
        for (Integer id : r.members) if (id != me.id) out.add(store.chatUser(r, store.pets.get(id), me));
        return out;
    }

    private Object chatList(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        List<Room> mine = new ArrayList<>();
        for (Room room : store.rooms.values()) {
            if (room.members.contains(me.id) && store.lastMessage(room, me) != null) mine.add(room);
        }
        mine.sort(Comparator.comparing((Room room) -> store.lastMessage(room, me).id).reversed());
        List<Object> chats = new ArrayList<>();
        for (Room room : mine) {
            Message last = store.lastMessage(room, me);
            chats.add(obj("id", room.id, "chat_type", room.chatType(), "is_active", true,
                    "message", Store.preview(last), "message_type", last.type, "message_time", Store.stamp(last.created),
                    "unread_message_count", String.valueOf(room.unread.getOrDefault(me.id, 0)),
                    "user_detail", chatUsers(room, me),
                    "chat_room_detail", obj("chat_room", room.name(), "group_name", room.groupName, "group_admin", "",
                            "chat_room_id", room.id)));
        }
        return ok("Chats", obj("chat_notification_status", me.notifications, "chats", chats));
    }

    private Object roomDetail(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Room room = room(r.need("chat_room"), me);
        room.present.add(me.id);
        room.unread.put(me.id, 0);
        List<Message> list = visibleMessages(room, me);
        int limit = Math.max(1, r.intOr("page_limit", 50)), page = Math.max(1, r.intOr("page_number", 1));
        List<Object> out = new ArrayList<>();
        for (int i = list.size() - 1 - (page - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) {
            out.add(store.message(list.get(i), "new_message"));
        }
        Pet other = other(room, me);
        Map<String, Object> reply = ok("Messages", obj("message_list", out,
                "user_detail", chatUsers(room, me),
                "chat_notification_status", !room.muted.contains(me.id)));
        reply.put("receiver_name", other.username);
        reply.put("receiver_image", Store.pic(other));
        reply.put("receiver_id", String.valueOf(other.id));
        return reply;
    }

    private Object toggleMute(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Room room = room(r.need("chat_room"), me);
        if (!room.muted.remove(me.id)) room.muted.add(me.id);
        boolean on = !room.muted.contains(me.id);
        return ok(on ? "Chat notifications on" : "Chat notifications off", obj("chat_notification_status", on));
    }

    private Object clearChat(Req r) {
        Pet me = server.ownPet(r, "pet_profile_id");
        Room room = room(r.need("chat_room"), me);
        int last = room.messages.isEmpty() ? 0 : room.messages.get(room.messages.size() - 1).id;
        room.clearedUpTo.put(me.id, last);
        room.unread.put(me.id, 0);
        return ok("Chat deleted", null);
    }

    private Object attachMedia(Req r) {
        Message m = null;
        try {
            m = store.messages.get(Integer.parseInt(r.need("message_id")));
        } catch (NumberFormatException ignored) {
        }
        if (m == null || !m.room.messages.contains(m)) throw new ApiError(404, "No such message");
        if (m.sender.account != r.account) throw new ApiError(403, "Not your message");
        String key = r.need("aws_s3_key");
        if (!key.equals(m.key)) throw new ApiError(400, "This file is not the message's");
        if (!store.mediaBytes.containsKey(key)) throw new ApiError(400, "The file was not uploaded");
        m.url = store.mediaUrl(key);
        for (Integer id : m.room.members) {
            Map<String, Object> out = store.message(m, "media_message");
            out.put("notification_type", "CHAT_MEDIA_UPLOAD_SUCCESS");
            out.put("awsPath", m.url);
            server.socket.send(id, out);
        }
        return ok(m.url, obj("message_id", m.id));
    }

    // ---- socket commands ----

    private static String str(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : "";
    }

    void onCommand(Pet me, JsonObject m) {
        String command = str(m, "command");
        Room room;
        try {
            room = room(str(m, "room_name"), me);
        } catch (ApiError e) {
            BackendServer.log("socket " + command + " refused: " + e.getMessage());
            return;
        }
        switch (command) {
            case "new_message", "media_message" -> post(me, room, m, command);
            case "delete_message" -> delete(me, room, m);
            case "report_message" -> report(me, room, m);
            case "clear_room_presence" -> room.present.remove(me.id);
            default -> BackendServer.log("socket: unknown command " + command);
        }
    }

    private void post(Pet me, Room room, JsonObject m, String command) {
        Pet other = other(room, me);
        if (store.blockedEitherWay(me, other) || other.blocked) {
            BackendServer.log("socket: message from " + me.username + " to " + other.username + " refused (blocked)");
            return;
        }
        Message msg = new Message();
        msg.id = store.nextId("message");
        msg.room = room;
        msg.sender = me;
        if (command.equals("new_message")) {
            msg.text = str(m, "message").trim();
            if (msg.text.isEmpty()) return;
        } else {
            String type = str(m, "file_type");
            msg.type = type.equals("3") ? "3" : "2";
            msg.localFile = str(m, "local_file");
            String name = str(m, "filename").isEmpty() ? "file" : str(m, "filename");
            msg.key = "chat/" + room.id + "/" + store.randomHex(6) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            store.pendingUploads.put(msg.key, "chat");
        }
        room.messages.add(msg);
        store.messages.put(msg.id, msg);
        for (Integer id : room.members) {
            if (id != me.id && !room.present.contains(id)) room.unread.merge(id, 1, Integer::sum);
        }
        for (Integer id : room.members) {
            Map<String, Object> out = store.message(msg, command);
            if (id == me.id && !msg.key.isEmpty()) {
                out.put("awsPath", store.mediaUrl(msg.key));
                out.put("key", msg.key);
            }
            server.socket.send(id, out);
        }
    }

    private Message message(Room room, JsonObject m) {
        for (Message x : room.messages) if (String.valueOf(x.id).equals(str(m, "message_id"))) return x;
        return null;
    }

    private void delete(Pet me, Room room, JsonObject m) {
        Message msg = message(room, m);
        if (msg == null || msg.sender != me) return;
        room.messages.remove(msg);
        for (Integer id : room.members) {
            server.socket.send(id, obj("command", "delete_message", "message_id", String.valueOf(msg.id),
                    "dlt_msg_pos", str(m, "dlt_msg_pos").isEmpty() ? null : Integer.valueOf(str(m, "dlt_msg_pos")),
                    "room_name", room.name(), "sender_id", me.id, "message", ""));
        }
    }

    private void report(Pet me, Room room, JsonObject m) {
        Message msg = message(room, m);
        if (msg == null) return;
        String answer = msg.sender == me ? "You can't report your own message"
                : msg.reporters.add(me.id) ? "The message is reported" : "You have already reported this message";
        if (msg.sender != me && !answer.startsWith("You have")) store.reports.add(new Store.Report(me.id, "message", msg.id, ""));
        server.socket.send(me.id, obj("command", "report_message", "message_id", String.valueOf(msg.id),
                "sender_id", msg.sender.id, "room_name", room.name(), "response_message", answer, "message", ""));
    }

    /**
     * The notices the app can take from the socket: it builds their notification from the chat
     * fields alone (ChatMessagesResponses...Message.toNotification), so one that opens a post, a
     * profile or a schedule (it needs their id) is not pushed here.
     */
    private static final Set<String> SOCKET_NOTICES = Set.of("FOLLOW_REQUEST", "SCHEDULE_REQUEST",
            "SCHEDULE_REQUEST_REJECTED", "SCHEDULE_REQUEST_CANCELLED", "BIRTHDAY_REMINDER");

    /** Pushes a new notice to its pet's open sockets, unless the pet turned notifications off. */
    private void pushNotice(Store.Notice n) {
        if (!n.to.notifications || !SOCKET_NOTICES.contains(n.type)) return;
        String text = store.noticeText(n);
        server.socket.send(n.to.id, obj("command", "notification", "notification_type", n.type,
                "message", text, "body", text, "title", n.from == null ? "" : n.from.name,
                "sender_id", n.from == null ? 0 : n.from.id, "pet_name", n.from == null ? "" : n.from.name,
                "user_name", n.from == null ? "" : n.from.username, "user_pic", n.from == null ? "" : Store.pic(n.from),
                "receiver_id", String.valueOf(n.to.id), "room_name", "", "created_at", Store.stamp(n.created)));
    }
}
