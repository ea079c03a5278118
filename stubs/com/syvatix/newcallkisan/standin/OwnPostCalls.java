/*
 * Part of the stand-in server (see StandInServer): the calls of a user's own posts and of the posts
 * a user keeps. Archive_Post and Archived_Post_Make_Active move an own post between the active
 * posts (Post_Status 2) and the archive (Post_Status 4; Status false, so no list of active posts
 * holds it); Delete_Post removes an own post with its likes and saves. The saved posts (who saved what: StandInServer.saves, kept by
 * PostCalls) and the archived posts are listed by Post_Type, newest first, narrowed to
 * CategoryID_Array when Whether_Category_Filter is set, paged by skip and limit, each as the
 * asking user sees it; their category items are the categories of those posts. counted() writes
 * the user's saved and archived totals into Post_Status_Information.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class OwnPostCalls {

    static final int ACTIVE = 2, ARCHIVED = 4;

    static void register(StandInServer s) {
        s.on("Archive_Post", body -> move(s, body, ACTIVE, ARCHIVED, "Post archived"));
        s.on("Archived_Post_Make_Active", body -> move(s, body, ARCHIVED, ACTIVE, "Post is active again"));
        s.on("Delete_Post", body -> {
            JsonObject post = own(s, body);
            s.posts.remove(post);
            s.likes.remove(str(post, "PostID"));
            s.saves.remove(str(post, "PostID"));
            return ok("Post deleted");
        });
        s.on("Fetch_All_Saved_Posts", body -> page(s, body, saved(s, str(s.user(body), "USERID"), (int) number(body, "Post_Type", 1))));
        s.on("Fetch_All_Saved_Posts_Category_Items", body -> categories(s, saved(s, str(s.user(body), "USERID"), 1)));
        s.on("Filter_All_Archived_Posts", body -> page(s, body, archived(s, str(s.user(body), "USERID"), (int) number(body, "Post_Type", 1))));
        s.on("Fetch_All_Archived_Posts_Category_Items", body -> categories(s, archived(s, str(s.user(body), "USERID"), (int) number(body, "Post_Type", 1))));
    }

    /** Moves the asking user's post from one Post_Status to the other; refused when it is not in the first. */
    private static JsonObject move(StandInServer s, JsonObject body, int from, int to, String status) {
        JsonObject post = own(s, body);
        if (post.get("Post_Status").getAsInt() != from) {
            throw new Refusal(2, from == ACTIVE ? "Only an active post can be archived" : "Post is not archived");
        }
        post.addProperty("Post_Status", to);
        post.addProperty("Status", to == ACTIVE);
        return ok(status);
    }

    /** The body's post, when the asking user owns it. */
    private static JsonObject own(StandInServer s, JsonObject body) {
        JsonObject user = s.user(body);
        JsonObject post = PostCalls.post(s, str(body, "PostID"));
        if (!str(user, "USERID").equals(str(post, "USERID"))) throw new Refusal(2, "This is not your post");
        return post;
    }

    /** The posts of this type that the user saved (and has not unsaved), active ones only. */
    private static List<JsonObject> saved(StandInServer s, String userId, int postType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : postType == StatusCalls.STATUS ? s.statuses : s.posts) {
            if (s.saves.getOrDefault(str(post, "PostID"), new HashSet<>()).contains(userId)
                    && !"false".equals(str(post, "Status")) && post.get("Post_Type").getAsInt() == postType) found.add(post);
        }
        return found;
    }

    /** The user's own archived posts of this type. */
    private static List<JsonObject> archived(StandInServer s, String userId, int postType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : postType == StatusCalls.STATUS ? s.statuses : s.posts) {
            if (userId.equals(str(post, "USERID")) && post.get("Post_Status").getAsInt() == ARCHIVED
                    && post.get("Post_Type").getAsInt() == postType) found.add(post);
        }
        return found;
    }

    /** The posts in the asked categories (all when no category filter is set), newest first, the asked page of them as the user sees them. */
    private static JsonObject page(StandInServer s, JsonObject body, List<JsonObject> posts) {
        List<String> categories = new ArrayList<>();
        if (body.has("CategoryID_Array") && "true".equals(str(body, "Whether_Category_Filter"))) {
            for (JsonElement id : body.getAsJsonArray("CategoryID_Array")) categories.add(id.getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts) {
            if (categories.isEmpty() || categories.contains(str(post, "CategoryID"))) found.add(PostCalls.seenBy(s, post, str(body, "USERID")));
        }
        found.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 20);
        JsonObject answer = ok("Posts", "Data", array(found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()))));
        answer.getAsJsonObject("extras").addProperty("count", found.size());
        return answer;
    }

    /** The categories of the posts (Fetch_all_Home_Screen_Categories.Datum), each once. */
    static JsonObject categories(StandInServer s, List<JsonObject> posts) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject post : posts) found.putIfAbsent(str(post, "CategoryID"), s.categories.get(str(post, "CategoryID")).deepCopy());
        return ok("Categories", "Data", array(new ArrayList<>(found.values())));
    }

    /** The user, with the counts of its saved and archived posts and statuses written into Post_Status_Information. */
    static JsonObject counted(StandInServer s, JsonObject user) {
        String userId = str(user, "USERID");
        JsonObject counts = user.getAsJsonObject("Post_Status_Information");
        counts.addProperty("Total_Saved_Posts", saved(s, userId, 1).size());
        counts.addProperty("Total_Saved_Status", saved(s, userId, 2).size());
        counts.addProperty("Total_Archived_Posts", archived(s, userId, 1).size());
        counts.addProperty("Total_Archived_Status", archived(s, userId, 2).size());
        return user;
    }
}
