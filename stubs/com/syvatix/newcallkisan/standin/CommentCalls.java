/*
 * Part of the stand-in server (see StandInServer): the comments of a post (CommentsActivity).
 * Comments are kept in StandInServer.comments, oldest first, in the shape of the app's CommentData
 * without its users (CommentID, PostID, USERID, Comment_Information, Whether_Comment_Reply and
 * Whether_Parent_Comment, a reply's Parent_CommentID; Status false once removed).
 * Fetch_All_Post_Comments answers a post's comments newest first, paged by skip and limit, with
 * each author and a reply's parent comment written out; the post's No_of_Comments counts the
 * comments not removed. Only its author edits a comment; its author or the post's owner removes
 * it. Store_User_Post_Comment_Calls logs a call to a number written in a comment. A comment
 * notifies the post's owner, a reply the parent comment's author (NotificationCalls).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class CommentCalls {

    static void register(StandInServer s) {
        s.on("Fetch_All_Post_Comments", body -> {
            s.user(body);
            String postId = str(PostCalls.post(s, str(body, "PostID")), "PostID");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject comment : s.comments) {
                if (postId.equals(str(comment, "PostID")) && comment.get("Status").getAsBoolean()) found.add(0, shown(s, comment));
            }
            int skip = (int) number(body, "skip", 0), limit = (int) number(body, "limit", 10);
            JsonObject answer = ok("Comments", "Data", array(found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()))));
            answer.getAsJsonObject("extras").addProperty("count", found.size());
            return answer;
        });
        s.on("Add_Post_Comment", body -> {
            JsonObject comment = add(s, s.user(body), PostCalls.post(s, str(body, "PostID")), str(body, "Comment_Information"), null);
            return ok("Comment added", "CommentID", comment.get("CommentID"));
        });
        s.on("Add_Post_Comment_Reply", body -> {
            JsonObject user = s.user(body);
            JsonObject comment = add(s, user, PostCalls.post(s, str(body, "PostID")), str(body, "Comment_Information"), comment(s, body));
            return ok("Reply added", "CommentID", comment.get("CommentID"));
        });
        s.on("Edit_Post_Comment", body -> {
            String userId = str(s.user(body), "USERID");
            JsonObject comment = comment(s, body);
            if (!userId.equals(str(comment, "USERID"))) throw new Refusal(2, "You can edit only your own comment");
            comment.addProperty("Comment_Information", checked(str(body, "Comment_Information")));
            return ok("Comment updated");
        });
        s.on("Remove_Post_Comment", body -> {
            String userId = str(s.user(body), "USERID");
            JsonObject comment = comment(s, body);
            JsonObject post = PostCalls.post(s, str(comment, "PostID"));
            if (!userId.equals(str(comment, "USERID")) && !userId.equals(str(post, "USERID"))) {
                throw new Refusal(2, "You can't remove this comment");
            }
            comment.addProperty("Status", false);
            count(s, post);
            return ok("Comment removed");
        });
        s.on("Store_User_Post_Comment_Calls", body -> {
            String userId = str(s.user(body), "USERID");
            JsonObject comment = comment(s, body);
            JsonObject call = new JsonObject();
            call.addProperty("USERID", userId);
            call.addProperty("PostID", str(comment, "PostID"));
            call.addProperty("CommentID", str(comment, "CommentID"));
            call.addProperty("PhoneNumber", str(body, "PhoneNumber"));
            call.addProperty("created_at", now());
            s.commentCalls.add(call);
            return ok("Call stored");
        });
    }

    /** Stores the user's comment on the post (a reply to parent when given) and counts the post's comments again. */
    static JsonObject add(StandInServer s, JsonObject user, JsonObject post, String text, JsonObject parent) {
        if (!post.get("Whether_Can_Comments").getAsBoolean()) throw new Refusal(2, "Comments are turned off for this post");
        JsonObject comment = new JsonObject();
        comment.addProperty("CommentID", newId());
        comment.addProperty("PostID", str(post, "PostID"));
        comment.addProperty("USERID", str(user, "USERID"));
        comment.addProperty("Comment_Information", checked(text));
        comment.addProperty("Whether_Comment_Reply", parent != null);
        comment.addProperty("Whether_Parent_Comment", parent != null);
        if (parent != null) comment.addProperty("Parent_CommentID", str(parent, "CommentID"));
        comment.addProperty("Status", true);
        comment.addProperty("created_at", now());
        comment.addProperty("__v", 0);
        s.comments.add(comment);
        NotificationCalls.notify(s, str(parent != null ? parent : post, "USERID"), str(user, "USERID"), parent != null ? NotificationCalls.REPLY : NotificationCalls.COMMENT, "PostData", post, "CommentData", comment);
        count(s, post);
        return comment;
    }

    private static String checked(String text) {
        if (text == null || text.trim().isEmpty()) throw new Refusal(2, "Comment must not be empty");
        return text;
    }

    /** The comment of the body's CommentID (on the body's PostID, when given) that is not removed. */
    private static JsonObject comment(StandInServer s, JsonObject body) {
        for (JsonObject comment : s.comments) {
            if (str(comment, "CommentID").equals(str(body, "CommentID")) && comment.get("Status").getAsBoolean()
                    && (str(body, "PostID") == null || str(comment, "PostID").equals(str(body, "PostID")))) return comment;
        }
        throw new Refusal(2, "Comment not found");
    }

    private static void count(StandInServer s, JsonObject post) {
        int count = 0;
        for (JsonObject comment : s.comments) {
            if (str(comment, "PostID").equals(str(post, "PostID")) && comment.get("Status").getAsBoolean()) count++;
        }
        post.addProperty("No_of_Comments", count);
    }

    /** The comment as the app reads it: its author, and a reply's parent comment with its author. */
    private static JsonObject shown(StandInServer s, JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        shown.add("User_Information", Seed.publicUser(s.users.get(str(comment, "USERID"))));
        for (JsonObject parent : s.comments) {
            if (str(parent, "CommentID").equals(str(comment, "Parent_CommentID"))) {
                JsonObject quoted = new JsonObject();
                quoted.add("Comment_Information", parent.get("Comment_Information"));
                quoted.add("User_Information", Seed.publicUser(s.users.get(str(parent, "USERID"))));
                shown.add("Parent_Comment_Information", quoted);
            }
        }
        return shown;
    }
}
