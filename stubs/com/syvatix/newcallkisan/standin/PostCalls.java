/*
 * Part of the stand-in server (see StandInServer): the actions on one post that its cards and its
 * details screens offer. Likes and saves are per user: the server keeps who liked and who saved
 * each post (StandInServer.likes, saves), keeps the post's No_of_Likes / No_of_Saves in step, and
 * every post it hands out is a copy as the asking user sees it (seenBy: Whether_Liked,
 * Whether_Post_Saved, and its owner as the user sees them: SocialCalls.seenBy); a new like
 * notifies the post's owner (NotificationCalls).
 * Fetch_User_Post_Complete_Information answers one post in the shape of the app's
 * GetPostDetailsReponse (extras.PostID); Post_Insight_View_Multiple_Posts counts a view of each
 * post of PostID_Array, Post_Insight_Shares a share; Update_POst_Firebase_Link keeps the post's
 * shared link; Report_Post keeps a user's report of another's post with one of the reasons of
 * Fetch_All_Reports (HomeCalls), once per user and post.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class PostCalls {

    static void register(StandInServer s) {
        s.on("Give_Like_To_Post", body -> mark(s, body, s.likes, "No_of_Likes", true, "Post liked"));
        s.on("Remove_Like_From_Post", body -> mark(s, body, s.likes, "No_of_Likes", false, "Like removed"));
        s.on("Save_Post", body -> mark(s, body, s.saves, "No_of_Saves", true, "Post saved"));
        s.on("Un_Save_Post", body -> mark(s, body, s.saves, "No_of_Saves", false, "Post removed from saved"));
        s.on("Fetch_User_Post_Complete_Information", body -> {
            JsonObject user = s.user(body);
            return ok("Post details", "PostID", seenBy(s, post(s, str(body, "PostID")), str(user, "USERID")));
        });
        s.on("Post_Insight_View_Multiple_Posts", body -> {
            s.user(body);
            for (JsonElement id : body.getAsJsonArray("PostID_Array")) {
                JsonObject post = post(s, id.getAsString());
                post.addProperty("No_of_Views", post.get("No_of_Views").getAsInt() + 1);
            }
            return ok("Views counted");
        });
        s.on("Post_Insight_Shares", body -> {
            s.user(body);
            JsonObject post = post(s, str(body, "PostID"));
            post.addProperty("No_of_Shares", post.get("No_of_Shares").getAsInt() + 1);
            return ok("Share counted");
        });
        s.on("Update_POst_Firebase_Link", body -> {
            s.user(body);
            JsonObject post = post(s, str(body, "PostID"));
            post.addProperty("Firebase_Link", str(body, "Firebase_Link"));
            post.addProperty("Whether_Firebase_Link_Generated", true);
            return ok("Link updated");
        });
        s.on("Report_Post", body -> report(s, body));
    }

    private static JsonObject report(StandInServer s, JsonObject body) {
        String userId = str(s.user(body), "USERID");
        JsonObject post = post(s, str(body, "PostID"));
        if (userId.equals(str(post, "USERID"))) throw new Refusal(2, "You can't report your own post");
        JsonObject reason = null;
        for (JsonElement given : s.data.getAsJsonArray("Report_Reasons")) {
            if (str(given.getAsJsonObject(), "ReportID").equals(str(body, "ReportID"))) reason = given.getAsJsonObject();
        }
        if (reason == null) throw new Refusal(2, "Choose a reason");
        for (JsonObject report : s.reports) {
            if (userId.equals(str(report, "USERID")) && str(post, "PostID").equals(str(report, "PostID"))) {
                throw new Refusal(2, "You have already reported this post");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("PostID", str(post, "PostID"));
        report.addProperty("USERID", userId);
        report.addProperty("ReportID", str(reason, "ReportID"));
        report.addProperty("Report_Title", str(reason, "Report_Title"));
        report.addProperty("created_at", now());
        s.reports.add(report);
        return ok("Post reported");
    }

    private static JsonObject mark(StandInServer s, JsonObject body, Map<String, Set<String>> marks, String count, boolean on, String status) {
        mark(s, str(s.user(body), "USERID"), post(s, str(body, "PostID")), marks, count, on);
        return ok(status);
    }

    /** Puts the user among (on) or takes the user out of the post's likers or savers, and keeps the post's count in step; a repeat changes nothing. A new like tells the post's owner. */
    static void mark(StandInServer s, String userId, JsonObject post, Map<String, Set<String>> marks, String count, boolean on) {
        Set<String> users = marks.computeIfAbsent(str(post, "PostID"), id -> new HashSet<>());
        if (on && marks == s.likes && !users.contains(userId)) NotificationCalls.notify(s, str(post, "USERID"), userId, NotificationCalls.LIKE, "PostData", post);
        if (on ? users.add(userId) : users.remove(userId)) post.addProperty(count, users.size());
    }

    /** The stored post or status with this PostID; refused with a message when there is none. */
    static JsonObject post(StandInServer s, String postId) {
        for (List<JsonObject> posts : List.of(s.posts, s.statuses)) {
            for (JsonObject post : posts) {
                if (str(post, "PostID").equals(postId)) return post;
            }
        }
        throw new Refusal(2, "Post not found");
    }

    /** A copy of the post as this user sees it: whether the user liked it and saved it, and its owner as the user sees them. */
    static JsonObject seenBy(StandInServer s, JsonObject post, String userId) {
        JsonObject copy = post.deepCopy();
        JsonObject owner = s.users.get(str(post, "USERID")), viewer = s.users.get(userId);
        if (owner != null && viewer != null) copy.add("User_Information", SocialCalls.seenBy(s, owner, viewer));
        copy.addProperty("Whether_Liked", s.likes.getOrDefault(str(post, "PostID"), new HashSet<>()).contains(userId));
        copy.addProperty("Whether_Post_Saved", s.saves.getOrDefault(str(post, "PostID"), new HashSet<>()).contains(userId));
        return copy;
    }
}
