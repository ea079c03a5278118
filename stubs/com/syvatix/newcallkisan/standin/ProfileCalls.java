/*
 * Part of the stand-in server (see StandInServer): the calls of the user's own profile and of the
 * settings screen. The profile's counts are computed from what the server holds (the user's
 * active posts); the user's posts are listed and filtered by category; name, summary and username
 * change (the username under Validate_Username's rule); notifications turn on and off; a user
 * blocks and unblocks others (blocks: USERID -> USERIDs blocked, newest first). Changing the phone
 * number takes a code sent to the present number, then one sent to the new number, as log-in codes
 * are made (AccountCalls.sendCode), and then moves the account to the new number.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class ProfileCalls {

    static void register(StandInServer s) {
        s.on("Filter_All_Posted_Posts", body -> {
            JsonObject user = s.user(body);
            List<String> chosen = new ArrayList<>();
            if (body.has("Whether_Category_Filter") && body.get("Whether_Category_Filter").getAsBoolean()) {
                for (JsonElement id : body.getAsJsonArray("CategoryID_Array")) chosen.add(id.getAsString());
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject post : postsOf(s, str(user, "USERID"), str(body, "Post_Type"))) {
                if (chosen.isEmpty() || chosen.contains(str(post, "CategoryID"))) found.add(post);
            }
            found.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
            return withCount(ok("Posts", "Data", array(page(found, body))), found.size());
        });
        s.on("Fetch_Selected_User_Post_All_Category_List", body -> {
            s.user(body);
            List<JsonObject> categories = new ArrayList<>();
            List<JsonObject> posts = postsOf(s, str(body, "Select_USERID"), str(body, "Post_Type"));
            for (JsonObject category : s.categories.values()) {
                for (JsonObject post : posts) {
                    if (str(category, "CategoryID").equals(str(post, "CategoryID"))) {
                        categories.add(category.deepCopy());
                        break;
                    }
                }
            }
            return ok("Categories", "Data", array(categories));
        });
        s.on("Update_Name", body -> {
            JsonObject user = s.user(body);
            String name = str(body, "Name") == null ? "" : str(body, "Name").trim();
            if (name.isEmpty()) throw new Refusal(2, "Name can't be empty");
            return changed(s, user, "Name", name, "Name updated");
        });
        s.on("Update_Summary", body -> changed(s, s.user(body), "Summary", str(body, "Summary"), "Summary updated"));
        s.on("Update_Username", body -> {
            JsonObject user = s.user(body);
            AccountCalls.checkUserName(s, str(body, "USERNAME"), user);
            return changed(s, user, "USERNAME", str(body, "USERNAME"), "Username updated");
        });
        s.on("User_Turn_On_Notifications", body -> {
            s.user(body).addProperty("Whether_Enable_Notification", true);
            return ok("Notifications turned on");
        });
        s.on("User_Turn_Off_Notifications", body -> {
            s.user(body).addProperty("Whether_Enable_Notification", false);
            return ok("Notifications turned off");
        });
        s.on("Block_User", body -> {
            block(s, str(s.user(body), "USERID"), str(body, "Selected_USERID"));
            return ok("User blocked");
        });
        s.on("Unblock_User", body -> {
            s.blocks.getOrDefault(str(s.user(body), "USERID"), new ArrayList<>()).remove(str(body, "Selected_USERID"));
            return ok("User unblocked");
        });
        s.on("Fetch_All_Blocked_Users", body -> {
            List<JsonObject> blocked = new ArrayList<>();
            for (String id : s.blocks.getOrDefault(str(s.user(body), "USERID"), new ArrayList<>())) {
                blocked.add(Seed.publicUser(s.users.get(id)));
            }
            return withCount(ok("Blocked users", "Data", array(page(blocked, body))), blocked.size());
        });
        changeOfNumber(s);
    }

    /** The old number's code, then the new number's (sent once the old code is shown), then the move. */
    private static void changeOfNumber(StandInServer s) {
        Map<String, JsonObject> codes = new HashMap<>();
        s.on("Change_Phone_Number_Generate_Old_Number_OTP", body -> {
            JsonObject user = s.user(body);
            AccountCalls.sendCode(s, codes, str(user, "PhoneNumber"), str(user, "CountryCode"), "changing your number");
            return ok("OTP sent to " + str(user, "PhoneNumber"));
        });
        s.on("Change_Phone_Number_Generate_New_Number_OTP", body -> {
            JsonObject user = s.user(body);
            AccountCalls.checkCode(codes, str(user, "PhoneNumber"), str(body, "OTP"));
            String phone = newNumber(s, user, body);
            AccountCalls.sendCode(s, codes, phone, str(user, "CountryCode"), "your new number");
            return ok("OTP sent to " + phone);
        });
        s.on("Change_Phone_Number_Update_New_Phone_Number", body -> {
            JsonObject user = s.user(body);
            String phone = newNumber(s, user, body);
            AccountCalls.checkCode(codes, str(user, "PhoneNumber"), str(body, "OldOTP"));
            AccountCalls.checkCode(codes, phone, str(body, "OTP"));
            codes.remove(str(user, "PhoneNumber"));
            codes.remove(phone);
            user.addProperty("PhoneNumber", phone);
            user.addProperty("FinalPhoneNumber", str(user, "CountryCode") + phone);
            user.addProperty("updated_at", now());
            return ok("Phone number changed");
        });
    }

    /** The body's PhoneNumber, when it is ten digits that no account holds. */
    private static String newNumber(StandInServer s, JsonObject user, JsonObject body) {
        String phone = str(body, "PhoneNumber");
        if (phone == null || !phone.matches("\\d{10}")) throw new Refusal(2, "Enter a valid 10 digit phone number");
        if (AccountCalls.findUser(s, str(user, "CountryCode") + phone) != null) throw new Refusal(2, "This number is already registered");
        return phone;
    }

    /** The user with the counts of what the server holds: the active posts. */
    static JsonObject counted(StandInServer s, JsonObject user) {
        user.getAsJsonObject("Post_Status_Information").addProperty("Total_Posts", postsOf(s, str(user, "USERID"), null).size());
        return user;
    }

    static void block(StandInServer s, String userId, String otherId) {
        if (!s.users.containsKey(otherId)) throw new Refusal(2, "No such user");
        List<String> blocked = s.blocks.computeIfAbsent(userId, id -> new ArrayList<>());
        blocked.remove(otherId);
        blocked.add(0, otherId);
    }

    /** Stores a profile field; the user's posts carry the changed owner. */
    private static JsonObject changed(StandInServer s, JsonObject user, String key, String value, String status) {
        user.addProperty(key, value);
        user.addProperty("updated_at", now());
        for (JsonObject post : s.posts) {
            if (str(user, "USERID").equals(str(post, "USERID"))) post.add("User_Information", Seed.publicUser(user));
        }
        return ok(status);
    }

    /** The user's active posts of the post type (any type when null). */
    private static List<JsonObject> postsOf(StandInServer s, String userId, String postType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : "2".equals(postType) ? s.statuses : s.posts) {
            if (str(post, "USERID").equals(userId) && !"false".equals(str(post, "Status"))) found.add(post);
        }
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> items, JsonObject body) {
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        return items.subList(Math.min(skip, items.size()), Math.min(skip + limit, items.size()));
    }

    private static JsonObject withCount(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("count", count);
        return answer;
    }
}
