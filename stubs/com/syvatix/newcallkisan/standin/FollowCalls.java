/*
 * Part of the stand-in server (see StandInServer): the lists of who follows whom and of the tags
 * users follow (UserFollowersActivity, OtherUserFollowerActivity, FollowingHashTagsActivity). The
 * followers and the followed users of the caller (or of Select_USERID) are listed from the follow
 * sets that SocialCalls keeps, each as the caller sees it (SocialCalls.seenBy), in the order the
 * users joined, paged by skip and limit with the count of all; the Search_* calls keep those whose
 * name or username holds Search_Input. The followed tags are those that Follow_Tag (TagCalls)
 * stored, each as TagsData as the caller sees it (TagCalls.tag).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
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
        JsonObject viewer = s.user(body);
        List<JsonObject> found = new ArrayList<>();
        for (String tag : s.tagFollows.getOrDefault(str(of, "USERID"), Set.of())) found.add(TagCalls.tag(s, viewer, "#" + tag));
        return BrowseCalls.counted(ok("Followed tags", "Data", array(BrowseCalls.page(found, body))), found.size());
    }

    /** The user of the body's Select_USERID; refused for an unknown one. */
    private static JsonObject selected(StandInServer s, JsonObject body) {
        s.user(body);
        JsonObject user = str(body, "Select_USERID") == null ? null : s.users.get(str(body, "Select_USERID"));
        if (user == null) throw new Refusal(2, "User not found");
        return user;
    }
}
