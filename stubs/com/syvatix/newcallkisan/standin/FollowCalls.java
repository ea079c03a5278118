/*
 * Part of the stand-in server (see StandInServer): the lists of who follows whom and the follows
 * of tags (UserFollowersActivity, OtherUserFollowerActivity, FollowingHashTagsActivity). The
 * followers and the followed users of the caller (or of Select_USERID) are listed from the follow
 * sets that SocialCalls keeps, each as the caller sees it (SocialCalls.seenBy), in the order the
 * users joined, paged by skip and limit with the count of all; the Search_* calls keep those whose
 * name or username holds Search_Input. A tag's TagID is the tag without its '#' (as SearchCalls
 * answers tags); Follow_Tag / Unfollow_Tag (body: TagID) change the caller's followed tags
 * (tagFollows: USERID -> TagIDs, in the order followed), which are listed as TagsData with their
 * counts of active posts and statuses and of followers. Other calls reach the tag follows through
 * followTag, followsTag, followers and tag.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class FollowCalls {

    static void register(StandInServer s) {
        s.on("Fetch_All_Follower_Users", body -> users(s, body, s.user(body), true, false));
        s.on("Fetch_All_Following_Users", body -> users(s, body, s.user(body), false, false));
        s.on("Search_All_Follower_Users", body -> users(s, body, s.user(body), true, true));
        s.on("Search_All_Following_Users", body -> users(s, body, s.user(body), false, true));
        s.on("Fetch_All_Selected_User_Follower_Users", body -> users(s, body, selected(s, body), true, false));
        s.on("Fetch_All_Selected_User_Following_Users", body -> users(s, body, selected(s, body), false, false));
        s.on("Search_All_Select_User_Follower_Users", body -> users(s, body, selected(s, body), true, true));
        s.on("Search_All_Select_User_Following_Users", body -> users(s, body, selected(s, body), false, true));

        s.on("Fetch_All_User_Following_Post_Tags", body -> tags(s, body, s.user(body)));
        s.on("Fetch_All_Select_User_Following_Post_Tags", body -> tags(s, body, selected(s, body)));
        s.on("Follow_Tag", body -> followTag(s, str(s.user(body), "USERID"), str(body, "TagID"), true));
        s.on("Unfollow_Tag", body -> followTag(s, str(s.user(body), "USERID"), str(body, "TagID"), false));
    }

    /** The user follows or unfollows the tag (a TagID, or the tag with its '#'); answers the tag as the user then sees it. */
    static JsonObject followTag(StandInServer s, String userId, String tag, boolean follow) {
        String id = tagId(tag);
        if (follow) tagsOf(s, userId).add(id);
        else tagsOf(s, userId).remove(id);
        return ok(follow ? "Tag followed" : "Tag unfollowed", "Data", tag(s, id, userId));
    }

    /** Whether the user follows the tag (a TagID, or the tag with its '#'). */
    static boolean followsTag(StandInServer s, String userId, String tag) {
        return tagsOf(s, userId).contains(tagId(tag));
    }

    /** How many users follow the tag. */
    static int followers(StandInServer s, String tag) {
        int followers = 0;
        for (Set<String> tags : s.tagFollows.values()) followers += tags.contains(tagId(tag)) ? 1 : 0;
        return followers;
    }

    /** The tag as TagsData for the viewer: its active posts and statuses, its followers, and whether the viewer follows it. */
    static JsonObject tag(StandInServer s, String tag, String viewerId) {
        String id = tagId(tag);
        JsonObject data = new JsonObject();
        data.addProperty("TagID", id);
        data.addProperty("Tag", "#" + id);
        data.addProperty("No_of_Active_Posts", tagged(s.posts, "#" + id));
        data.addProperty("No_of_Active_Status", tagged(s.statuses, "#" + id));
        data.addProperty("No_of_Total_Posts", tagged(s.posts, "#" + id));
        data.addProperty("Total_Followers", followers(s, id));
        data.addProperty("Whether_Following", followsTag(s, viewerId, id));
        data.addProperty("Status", true);
        return data;
    }

    /** The user's followers (or the users it follows), as the caller sees them, narrowed to the body's search when asked. */
    private static JsonObject users(StandInServer s, JsonObject body, JsonObject of, boolean followers, boolean search) {
        JsonObject viewer = s.user(body);
        String keyword = str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
        if (search && keyword.isEmpty()) throw new Refusal(2, "Enter something to search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : s.users.values()) {
            boolean listed = followers ? SocialCalls.following(s, str(user, "USERID")).contains(str(of, "USERID"))
                    : SocialCalls.following(s, str(of, "USERID")).contains(str(user, "USERID"));
            if (listed && (str(user, "Name") + " " + str(user, "USERNAME")).toLowerCase().contains(keyword)) found.add(SocialCalls.seenBy(s, user, viewer));
        }
        return BrowseCalls.counted(ok(followers ? "Followers" : "Following", "Data", array(BrowseCalls.page(found, body))), found.size());
    }

    /** The tags the user follows, as the caller sees them. */
    private static JsonObject tags(StandInServer s, JsonObject body, JsonObject of) {
        String viewer = str(s.user(body), "USERID");
        List<JsonObject> found = new ArrayList<>();
        for (String tag : tagsOf(s, str(of, "USERID"))) found.add(tag(s, tag, viewer));
        return BrowseCalls.counted(ok("Followed tags", "Data", array(BrowseCalls.page(found, body))), found.size());
    }

    /** The user of the body's Select_USERID; refused for an unknown one. */
    private static JsonObject selected(StandInServer s, JsonObject body) {
        s.user(body);
        JsonObject user = str(body, "Select_USERID") == null ? null : s.users.get(str(body, "Select_USERID"));
        if (user == null) throw new Refusal(2, "User not found");
        return user;
    }

    private static Set<String> tagsOf(StandInServer s, String userId) {
        return s.tagFollows.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The TagID of a tag: without its '#'; refused when empty. */
    private static String tagId(String tag) {
        String id = tag == null ? "" : tag.trim().replaceFirst("^#", "");
        if (id.isEmpty()) throw new Refusal(2, "No such tag");
        return id;
    }

    /** How many active posts (or statuses) carry the tag. */
    private static int tagged(List<JsonObject> posts, String tag) {
        int count = 0;
        for (JsonObject post : posts) {
            if ("false".equals(str(post, "Status")) || !post.has("Tags")) continue;
            for (JsonElement each : post.getAsJsonArray("Tags")) count += tag.equalsIgnoreCase(each.getAsString()) ? 1 : 0;
        }
        return count;
    }
}
