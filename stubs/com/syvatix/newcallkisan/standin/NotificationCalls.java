/*
 * Part of the stand-in server (see StandInServer): the notifications a user gets of what other
 * users do (the notifications tab, NotificationDetailsActivity, and the push that FCM would carry).
 * notify() makes one, in the shape of the app's NotificationResponseData, for a like (PostCalls),
 * a comment or a reply (CommentCalls), a follow (SocialCalls), a message (ChatCalls) and a rating
 * (RATING, for the rating calls); none goes to oneself, nor to a user who turned notifications off
 * (ProfileCalls: Whether_Enable_Notification). Notification_Data holds the other user (UserData)
 * and what it is about as it was then (PostData, CommentData, ChatroomData, ChatData, RatingData).
 * Filter_All_User_Notifications answers the user's notifications newest first, those of the last
 * 24 hours ("New", Whether_Today_Filter) or older ("Earlier"), of the asked Notification_Version,
 * paged by skip and limit; listed ones count as viewed. Notification_Clicked marks one clicked,
 * Notification_Remove and Clear_All_User_Notifications remove one or all (Status false).
 * push() gives the data message that FCM would deliver for a notification (the keys that
 * MyFirebaseMessagingService and SplashActivity read).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class NotificationCalls {

    /** Notification_Type values, as the app's adapter and screens read them. */
    static final int MESSAGE = 1, LIKE = 3, COMMENT = 5, FOLLOW = 9, REPLY = 12, RATING = 14, RATING_REPLY = 15;
    /** The version of the notifications made now (NotificationsFragment asks for version 2). */
    static final int VERSION = 2;

    static void register(StandInServer s) {
        s.on("Filter_All_User_Notifications", body -> {
            String userId = str(s.user(body), "USERID");
            boolean today = bool(body, "Whether_Today_Filter"), earlier = bool(body, "Whether_Earlier_Filter");
            Instant dayAgo = Instant.now().minusSeconds(86400);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject notification : mine(s, userId)) {
                boolean recent = Instant.parse(str(notification, "created_at")).isAfter(dayAgo);
                if (bool(body, "Whether_Notification_Version_Filter") && number(body, "Notification_Version", VERSION) != notification.get("Notification_Version").getAsInt()) continue;
                if ((!today || recent) && (!earlier || !recent)) found.add(notification);
            }
            int skip = (int) number(body, "skip", 0), limit = (int) number(body, "limit", 10);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject notification : found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()))) {
                page.add(notification.deepCopy());
                notification.addProperty("Whether_Viewed", true);
            }
            JsonObject answer = ok("Notifications", "Data", array(page));
            answer.getAsJsonObject("extras").addProperty("count", found.size());
            return answer;
        });
        s.on("Fetch_All_User_Notification_Counts", body -> {
            JsonObject counts = new JsonObject();
            int total = 0, seen = 0, clicked = 0;
            for (JsonObject notification : mine(s, str(s.user(body), "USERID"))) {
                total++;
                if (bool(notification, "Whether_Viewed")) seen++;
                if (bool(notification, "Whether_Clicked")) clicked++;
            }
            counts.addProperty("Total_Notifications", total);
            counts.addProperty("New_Notifications", total - seen);
            counts.addProperty("Seen_Notifications", seen);
            counts.addProperty("Unclicked_Notifications", total - clicked);
            counts.addProperty("Clicked_Notifications", clicked);
            return ok("Notification counts", "Data", counts);
        });
        s.on("Fetch_Notification_Complete_Information", body -> ok("Notification", "Data", notification(s, body).deepCopy()));
        s.on("Notification_Clicked", body -> {
            JsonObject notification = notification(s, body);
            notification.addProperty("Whether_Viewed", true);
            notification.addProperty("Whether_Clicked", true);
            return ok("Notification clicked");
        });
        s.on("Notification_Remove", body -> {
            notification(s, body).addProperty("Status", false);
            return ok("Notification removed");
        });
        s.on("Clear_All_User_Notifications", body -> {
            for (JsonObject notification : mine(s, str(s.user(body), "USERID"))) notification.addProperty("Status", false);
            return ok("Notifications cleared");
        });
    }

    /**
     * The user toUserId gets a notification of this type about what fromUserId did; about: pairs of
     * a Notification_Data key and its object (e.g. "PostData", post, "CommentData", comment), kept as
     * they are now. Nothing is made for oneself, nor for a user who turned notifications off.
     */
    static void notify(StandInServer s, String toUserId, String fromUserId, int type, Object... about) {
        JsonObject to = s.users.get(toUserId), from = s.users.get(fromUserId);
        if (to == null || from == null || toUserId.equals(fromUserId) || !bool(to, "Whether_Enable_Notification")) return;
        String id = newId();
        JsonObject data = new JsonObject();
        data.addProperty("NotificationID", id);
        data.add("UserData", SocialCalls.seenBy(s, from, to));
        for (int i = 0; i < about.length; i += 2) data.add((String) about[i], ((JsonElement) about[i + 1]).deepCopy());
        if (data.has("PostData")) data.add("PostData", PostCalls.seenBy(s, data.getAsJsonObject("PostData"), toUserId));
        JsonObject notification = new JsonObject();
        notification.addProperty("NotificationID", id);
        notification.addProperty("USERID", toUserId);
        notification.addProperty("Notification_Type", type);
        notification.addProperty("Notification_Version", VERSION);
        String[] words = words(type, str(from, "Name"), data);
        notification.addProperty("Notification_Title", words[0]);
        notification.addProperty("Notification_Body", words[1]);
        notification.addProperty("Whether_Viewed", false);
        notification.addProperty("Whether_Clicked", false);
        notification.addProperty("Status", true);
        notification.add("Notification_Data", data);
        notification.addProperty("created_at", now());
        notification.addProperty("__v", 0);
        s.notifications.add(0, notification);
    }

    /** The title and body a notification of this type carries (the push shows them; the app's list words the known types itself). */
    private static String[] words(int type, String name, JsonObject data) {
        JsonObject post = data.getAsJsonObject("PostData");
        String what = post == null ? "" : (post.get("Post_Type").getAsInt() == 1 ? "post " : "status ") + str(post, "Title");
        switch (type) {
            case MESSAGE: return new String[] {"New message", name + ": " + str(data.getAsJsonObject("ChatData"), "Description")};
            case LIKE: return new String[] {"New like", name + " liked your " + what};
            case COMMENT: return new String[] {"New comment", name + " commented on your " + what + ": " + str(data.getAsJsonObject("CommentData"), "Comment_Information")};
            case FOLLOW: return new String[] {"New follower", name + " started following you"};
            case REPLY: return new String[] {"New reply", name + " replied to your comment on " + str(post, "Title")};
            case RATING: return new String[] {"New rating", name + " gave you a " + str(data.getAsJsonObject("RatingData"), "Rating") + " star rating"};
            case RATING_REPLY: return new String[] {"Reply to your rating", name + " replied to your rating"};
            default: return new String[] {"Notification", name};
        }
    }

    /** The FCM data message of the notification: every value a string, as FCM carries them. */
    static Map<String, String> push(JsonObject notification) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : new String[] {"Notification_Type", "Notification_Title", "Notification_Body", "NotificationID"}) data.put(key, str(notification, key));
        JsonObject about = notification.getAsJsonObject("Notification_Data");
        data.put("Notification_Data", about.toString());
        if (about.has("PostData")) data.put("PostID", str(about.getAsJsonObject("PostData"), "PostID"));
        return data;
    }

    /** The user's notifications that are not removed, newest first. */
    private static List<JsonObject> mine(StandInServer s, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notification : s.notifications) {
            if (userId.equals(str(notification, "USERID")) && bool(notification, "Status")) mine.add(notification);
        }
        return mine;
    }

    /** The caller's notification of the body's NotificationID that is not removed; else refused. */
    private static JsonObject notification(StandInServer s, JsonObject body) {
        for (JsonObject notification : mine(s, str(s.user(body), "USERID"))) {
            if (str(notification, "NotificationID").equals(str(body, "NotificationID"))) return notification;
        }
        throw new Refusal(2, "Notification not found");
    }

    private static boolean bool(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() && object.get(key).getAsBoolean();
    }
}
