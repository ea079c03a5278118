/*
 * Part of the stand-in server (see StandInServer): the calls of chats, the call log and contacts.
 * A chat room of two users holds its messages (Chats, each in the shape of the app's LastChatData
 * with the Chat_Index of its place in the room, 1 up) and one member record per user
 * (Members, in the shape of UserChatroomData). A member sees the messages after its
 * Joined_Index_Number (moved on when it clears the chat or removes the room) that are removed
 * neither for it nor for all; a room is listed for a member while its Status is true (set by
 * opening the room and by every new message). Find_All_Chatroom_Chats answers the visible
 * messages whose Chat_Index is above skip. Each message posted goes out on the chat socket
 * (ChatSocket) on the event named by its ChatroomID, and notifies the other user
 * (NotificationCalls). Call_User logs the call for both users (outgoing Type 1, incoming
 * Type 2); Add_Contact keeps the other user among the caller's contacts. A user who blocked
 * another opens no chat room with them until they unblock them.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class ChatCalls {


    static void register(StandInServer s) {
        s.on("Create_Fetch_Individual_Chatroom", body -> {
            JsonObject user = s.user(body);
            JsonObject other = other(s, user, str(body, "Other_USERID"));
            if (s.blocks.getOrDefault(str(user, "USERID"), new ArrayList<>()).contains(str(other, "USERID"))) {
                throw new Refusal(2, "Unblock " + str(other, "Name") + " to send a message");
            }
            JsonObject room = room(s, user, other);
            JsonObject member = member(room, str(user, "USERID"));
            member.addProperty("Status", true);
            JsonObject data = new JsonObject();
            data.add("UserData", Seed.publicUser(other));
            data.add("ChatroomData", roomView(room));
            data.add("UserChatroomData", member.deepCopy());
            return ok("Chat room", "Data", data);
        });
        s.on("Fetch_All_Chatrooms", body -> rooms(s, body, ""));
        s.on("Search_All_Chatrooms", body -> rooms(s, body, search(body)));
        s.on("Remove_Mutiple_Chatrooms", body -> {
            JsonObject user = s.user(body);
            for (String id : ids(body, "ChatroomID_Array")) {
                JsonObject room = s.chatrooms.get(id);
                JsonObject member = room == null ? null : member(room, str(user, "USERID"));
                if (member == null) throw new Refusal(2, "No such chat room");
                member.addProperty("Status", false);
                member.add("Joined_Index_Number", room.get("No_of_Index"));
            }
            return ok("Chat rooms removed");
        });
        s.on("Find_All_Chatroom_Chats", body -> {
            JsonObject user = s.user(body);
            JsonObject room = memberRoom(s, body, user);
            List<JsonObject> visible = visible(room, member(room, str(user, "USERID")));
            double skip = number(body, "skip", 0);
            int limit = (int) number(body, "limit", 30);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject chat : visible) {
                if (chat.get("Chat_Index").getAsInt() > skip && page.size() < limit) page.add(chatView(s, chat));
            }
            return counted(ok("Chats", "Data", array(page)), visible.size());
        });
        s.on("Chatroom_Post_Chat", body -> {
            JsonObject user = s.user(body);
            JsonObject room = memberRoom(s, body, user);
            int type = (int) number(body, "Media_Type", 1);
            String text = str(body, "Description") == null ? "" : str(body, "Description");
            if (type == 1 && text.trim().isEmpty()) throw new Refusal(2, "Type a message");
            JsonObject image = null;
            if (type == 2) {
                // the image is the upload's (Upload_Image), shown from where it is served
                image = UploadCalls.imageInformation(s, str(body, "ImageID"));
                if (image == null) throw new Refusal(2, "Upload the picture first");
            }
            post(s, room, user, type, text, image);
            return ok("Message sent");
        });
        s.on("Update_Chatroom_Last_Seen_Index_Number", body -> {
            JsonObject user = s.user(body);
            JsonObject room = memberRoom(s, body, user);
            JsonObject member = member(room, str(user, "USERID"));
            int seen = Math.max(member.get("Last_Index_Number").getAsInt(), (int) number(body, "Last_Index_Number", 0));
            member.addProperty("Last_Index_Number", seen);
            member.addProperty("Total_New_Message", Math.max(0, room.get("No_of_Index").getAsInt() - seen));
            return ok("Last seen index updated");
        });
        s.on("Remove_One_Chat_Post_Self", body -> {
            JsonObject user = s.user(body);
            chat(memberRoom(s, body, user), str(body, "ChatID")).getAsJsonArray("Removed_For").add(str(user, "USERID"));
            return ok("Message removed");
        });
        s.on("Remove_Self_Chat_Post_for_All", body -> {
            JsonObject user = s.user(body);
            JsonObject chat = chat(memberRoom(s, body, user), str(body, "ChatID"));
            if (!str(user, "USERID").equals(str(chat, "USERID"))) throw new Refusal(2, "Only your own messages can be removed for everyone");
            chat.addProperty("Removed_For_All", true);
            return ok("Message removed for everyone");
        });
        s.on("Remove_All_Chat_Post_Self", body -> {
            JsonObject user = s.user(body);
            JsonObject room = memberRoom(s, body, user);
            member(room, str(user, "USERID")).add("Joined_Index_Number", room.get("No_of_Index"));
            return ok("Chat cleared");
        });
        s.on("Fetch_Other_User_Complete_Information", body -> {
            JsonObject user = s.user(body);
            SearchCalls.rememberProfile(s, user, other(s, user, str(body, "Other_USERID")), body);
            return ok("User information", "PostID", RatingCalls.seenBy(s, withContact(s, user, other(s, user, str(body, "Other_USERID"))), user));
        });

        s.on("Add_Contact", body -> {
            JsonObject user = s.user(body);
            JsonObject other = other(s, user, str(body, "Other_USERID"));
            s.contacts.computeIfAbsent(str(user, "USERID"), id -> new LinkedHashMap<>()).putIfAbsent(str(other, "USERID"), now());
            return ok("Contact saved");
        });
        s.on("Fetch_All_Contact_Users", body -> contacts(s, body, ""));
        s.on("Search_All_Contact_Users", body -> contacts(s, body, search(body)));
        s.on("Remove_Multiple_Contacts", body -> {
            JsonObject user = s.user(body);
            Map<String, String> contacts = s.contacts.getOrDefault(str(user, "USERID"), new LinkedHashMap<>());
            contacts.keySet().removeAll(ids(body, "Other_USERID_Array"));
            return ok("Contacts removed");
        });

        s.on("Call_User", body -> {
            JsonObject user = s.user(body);
            call(s, user, other(s, user, str(body, "Other_USERID")));
            for (JsonObject post : s.posts) {
                if ("true".equals(str(body, "Whether_Post")) && str(post, "PostID").equals(str(body, "PostID"))) {
                    post.addProperty("No_of_Calls", post.get("No_of_Calls").getAsInt() + 1);
                }
            }
            return ok("Call logged");
        });
        s.on("Fetch_All_Call_Logs", body -> callLog(s, body, ""));
        s.on("Search_All_Call_Logs", body -> callLog(s, body, search(body)));
        s.on("Remove_Multiple_Call_Logs", body -> {
            JsonObject user = s.user(body);
            List<String> ids = ids(body, "LogID_Array");
            s.callLogs.getOrDefault(str(user, "USERID"), new ArrayList<>()).removeIf(log -> ids.contains(str(log, "LogID")));
            return ok("Call logs removed");
        });
    }

    // ---- what the tests make other users do, as from their own app ----

    /** The user of fromPhone sends the user of toPhone a text message. */
    static void post(StandInServer s, String fromPhone, String toPhone, String text) {
        JsonObject from = Seed.owner(s, fromPhone);
        post(s, room(s, from, Seed.owner(s, toPhone)), from, 1, text, null);
    }

    /** The user of fromPhone calls the user of toPhone. */
    static void call(StandInServer s, String fromPhone, String toPhone) {
        call(s, Seed.owner(s, fromPhone), Seed.owner(s, toPhone));
    }

    /** The messages of the room of these two users as held (with Removed_For and Removed_For_All), oldest first. */
    static List<JsonObject> chats(StandInServer s, String phone, String otherPhone) {
        List<JsonObject> chats = new ArrayList<>();
        for (JsonElement chat : room(s, Seed.owner(s, phone), Seed.owner(s, otherPhone)).getAsJsonArray("Chats")) {
            chats.add(chat.getAsJsonObject().deepCopy());
        }
        return chats;
    }

    // ---- rooms and messages ----

    /** The room of the two users, made when they have none. */
    private static JsonObject room(StandInServer s, JsonObject user, JsonObject other) {
        String a = str(user, "USERID"), b = str(other, "USERID");
        for (JsonObject room : s.chatrooms.values()) {
            if (member(room, a) != null && member(room, b) != null) return room;
        }
        String id = newId();
        JsonObject room = new JsonObject();
        room.addProperty("_id", id);
        room.addProperty("ChatroomID", id);
        room.addProperty("USERID", a);
        room.addProperty("Name", "");
        room.addProperty("No_of_Users", 2);
        room.add("ALL_ADMIN_ARRAY", new JsonArray());
        JsonArray users = new JsonArray();
        users.add(a);
        users.add(b);
        room.add("ALL_USERID_ARRAY", users);
        room.addProperty("No_of_Index", 0);
        room.addProperty("No_of_Message", 0);
        room.addProperty("Last_ChatID", "");
        room.addProperty("Last_Chat_Date", now());
        room.addProperty("Status", true);
        room.addProperty("created_at", now());
        room.addProperty("updated_at", now());
        room.add("Chats", new JsonArray());
        JsonObject members = new JsonObject();
        for (String userId : new String[] {a, b}) {
            JsonObject member = new JsonObject();
            member.addProperty("UserChatroomID", newId());
            member.addProperty("ChatroomID", id);
            member.addProperty("USERID", userId);
            member.addProperty("Joined_Index_Number", 0);
            member.addProperty("Last_Index_Number", 0);
            member.addProperty("Total_New_Message", 0);
            member.addProperty("Whether_Mute", false);
            member.addProperty("Status", false);
            member.addProperty("created_at", now());
            member.addProperty("updated_at", now());
            members.add(userId, member);
        }
        room.add("Members", members);
        s.chatrooms.put(id, room);
        return room;
    }

    private static JsonObject member(JsonObject room, String userId) {
        return room.getAsJsonObject("Members").getAsJsonObject(userId);
    }

    /** The body's ChatroomID, when the caller is one of its users; else refused. */
    private static JsonObject memberRoom(StandInServer s, JsonObject body, JsonObject user) {
        JsonObject room = s.chatrooms.get(str(body, "ChatroomID"));
        if (room == null || member(room, str(user, "USERID")) == null) throw new Refusal(2, "No such chat room");
        return room;
    }

    private static JsonObject chat(JsonObject room, String chatId) {
        for (JsonElement chat : room.getAsJsonArray("Chats")) {
            if (str(chat.getAsJsonObject(), "ChatID").equals(chatId)) return chat.getAsJsonObject();
        }
        throw new Refusal(2, "No such message");
    }

    /** The room in the ChatroomData shape (without its messages and members). */
    private static JsonObject roomView(JsonObject room) {
        JsonObject view = room.deepCopy();
        view.remove("Chats");
        view.remove("Members");
        return view;
    }

    /** The message in the LastChatData shape, with its sender as UserData. */
    private static JsonObject chatView(StandInServer s, JsonObject chat) {
        JsonObject view = chat.deepCopy();
        view.remove("Removed_For");
        view.remove("Removed_For_All");
        view.add("UserData", Seed.publicUser(s.users.get(str(chat, "USERID"))));
        return view;
    }

    /** The messages the member sees, oldest first. */
    private static List<JsonObject> visible(JsonObject room, JsonObject member) {
        int joined = member.get("Joined_Index_Number").getAsInt();
        List<JsonObject> visible = new ArrayList<>();
        for (JsonElement element : room.getAsJsonArray("Chats")) {
            JsonObject chat = element.getAsJsonObject();
            boolean removed = chat.get("Removed_For_All").getAsBoolean() || chat.getAsJsonArray("Removed_For").contains(member.get("USERID"));
            if (chat.get("Chat_Index").getAsInt() > joined && !removed) visible.add(chat);
        }
        return visible;
    }

    /** Adds the message to the room, lists the room again for both users and sends it out on the room's socket event. */
    private static void post(StandInServer s, JsonObject room, JsonObject user, int type, String text, JsonObject image) {
        int index = room.get("No_of_Index").getAsInt() + 1;
        JsonObject chat = new JsonObject();
        chat.addProperty("ChatID", newId());
        chat.addProperty("Chat_Index", index);
        chat.addProperty("USERID", str(user, "USERID"));
        chat.addProperty("Media_Type", type);
        chat.addProperty("Description", text);
        chat.add("Image_Information", image != null ? image : s.data.get("No_Image").deepCopy());
        chat.addProperty("created_at", now());
        chat.add("Removed_For", new JsonArray());
        chat.addProperty("Removed_For_All", false);
        room.getAsJsonArray("Chats").add(chat);
        room.addProperty("No_of_Index", index);
        room.addProperty("No_of_Message", index);
        room.addProperty("Last_ChatID", str(chat, "ChatID"));
        room.addProperty("Last_Chat_Date", str(chat, "created_at"));
        room.addProperty("updated_at", str(chat, "created_at"));
        for (Map.Entry<String, JsonElement> entry : room.getAsJsonObject("Members").entrySet()) {
            JsonObject member = entry.getValue().getAsJsonObject();
            member.addProperty("Status", true);
            if (entry.getKey().equals(str(user, "USERID"))) member.addProperty("Last_Index_Number", index);
            else NotificationCalls.notify(s, entry.getKey(), str(user, "USERID"), NotificationCalls.MESSAGE, "ChatroomData", roomView(room), "ChatData", chatView(s, chat));
            member.addProperty("Total_New_Message", index - member.get("Last_Index_Number").getAsInt());
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("Main_Type", 1);
        event.put("Type", type);
        event.put("ChatroomID", str(room, "ChatroomID"));
        event.put("ChatID", str(chat, "ChatID"));
        event.put("Chat_Index", index);
        event.put("USERID", str(user, "USERID"));
        s.chatSocket.emit(str(room, "ChatroomID"), event);
    }

    /** The caller's listed rooms whose other user matches the search (all when it is empty), last message first. */
    private static JsonObject rooms(StandInServer s, JsonObject body, String search) {
        String userId = str(s.user(body), "USERID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : s.chatrooms.values()) {
            JsonObject member = member(room, userId);
            if (member == null || !member.get("Status").getAsBoolean()) continue;
            JsonObject other = null;
            for (JsonElement id : room.getAsJsonArray("ALL_USERID_ARRAY")) {
                if (!id.getAsString().equals(userId)) other = s.users.get(id.getAsString());
            }
            if (!matches(other, search)) continue;
            JsonObject entry = roomView(room);
            entry.add("SelectUserData", Seed.publicUser(other));
            entry.add("UserChatroomData", member.deepCopy());
            List<JsonObject> visible = visible(room, member);
            entry.addProperty("Whether_Last_Chat_Available", !visible.isEmpty());
            if (!visible.isEmpty()) entry.add("LastChatData", chatView(s, visible.get(visible.size() - 1)));
            found.add(entry);
        }
        found.sort((a, b) -> str(b, "Last_Chat_Date").compareTo(str(a, "Last_Chat_Date")));
        return page(found, body, 10);
    }

    // ---- contacts and calls ----

    private static JsonObject contacts(StandInServer s, JsonObject body, String search) {
        JsonObject user = s.user(body);
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, String> contact : s.contacts.getOrDefault(str(user, "USERID"), new LinkedHashMap<>()).entrySet()) {
            JsonObject other = s.users.get(contact.getKey());
            if (!matches(other, search)) continue;
            JsonObject entry = Seed.publicUser(other);
            entry.addProperty("created_at", contact.getValue());
            found.add(0, entry);
        }
        return page(found, body, 10);
    }

    /** Logs the call in both users' logs: outgoing (Type 1) for the caller, incoming (Type 2) for the other. */
    private static void call(StandInServer s, JsonObject user, JsonObject other) {
        String time = now();
        for (JsonObject[] pair : new JsonObject[][] {{user, other}, {other, user}}) {
            JsonObject log = new JsonObject();
            log.addProperty("LogID", newId());
            log.addProperty("Other_USERID", str(pair[1], "USERID"));
            log.addProperty("Type", pair[0] == user ? 1 : 2);
            log.addProperty("created_at", time);
            s.callLogs.computeIfAbsent(str(pair[0], "USERID"), id -> new ArrayList<>()).add(0, log);
        }
    }

    private static JsonObject callLog(StandInServer s, JsonObject body, String search) {
        JsonObject user = s.user(body);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject log : s.callLogs.getOrDefault(str(user, "USERID"), new ArrayList<>())) {
            JsonObject other = s.users.get(str(log, "Other_USERID"));
            if (!matches(other, search)) continue;
            JsonObject entry = log.deepCopy();
            entry.add("Other_User_Data", withContact(s, user, other));
            found.add(entry);
        }
        return page(found, body, 24);
    }

    /**
     * The other user as the caller sees it (SocialCalls.seenBy: follow and bell), with its count
     * of posts, Whether_Contact_Saved, and the blocks: Whether_You_Blocked (the caller blocked
     * them), Whether_Blocked (they blocked the caller).
     */
    private static JsonObject withContact(StandInServer s, JsonObject user, JsonObject other) {
        JsonObject view = ProfileCalls.counted(s, SocialCalls.seenBy(s, other, user));
        view.addProperty("Whether_Contact_Saved", s.contacts.getOrDefault(str(user, "USERID"), new LinkedHashMap<>()).containsKey(str(other, "USERID")));
        view.addProperty("Whether_You_Blocked", s.blocks.getOrDefault(str(user, "USERID"), new ArrayList<>()).contains(str(other, "USERID")));
        view.addProperty("Whether_Blocked", s.blocks.getOrDefault(str(other, "USERID"), new ArrayList<>()).contains(str(user, "USERID")));
        return view;
    }

    // ---- pieces ----

    /** Another known user; refused for an unknown one or the caller itself. */
    private static JsonObject other(StandInServer s, JsonObject user, String otherId) {
        JsonObject other = otherId == null ? null : s.users.get(otherId);
        if (other == null) throw new Refusal(2, "No such user");
        if (other == user) throw new Refusal(2, "That is your own account");
        return other;
    }

    private static String search(JsonObject body) {
        return str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
    }

    /** The user's name, username or phone number holds the search (every user matches an empty one). */
    private static boolean matches(JsonObject user, String search) {
        for (String key : new String[] {"Name", "USERNAME", "PhoneNumber"}) {
            if (str(user, key) != null && str(user, key).toLowerCase().contains(search)) return true;
        }
        return false;
    }

    private static List<String> ids(JsonObject body, String key) {
        List<String> ids = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray(key)) ids.add(id.getAsString());
        }
        if (ids.isEmpty()) throw new Refusal(2, "Choose at least one");
        return ids;
    }

    /** The items from skip, at most limit of them, with the count of all. */
    private static JsonObject page(List<JsonObject> items, JsonObject body, int limit) {
        int from = Math.min(items.size(), Math.max(0, (int) number(body, "skip", 0)));
        int to = Math.min(items.size(), from + (int) number(body, "limit", limit));
        return counted(ok("Found", "Data", array(items.subList(from, to))), items.size());
    }

    private static JsonObject counted(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("count", count);
        return answer;
    }

}
