/*
 * Part of the stand-in server (see StandInServer): who follows whom. Follow_User / Unfollow_User
 * (body: Select_USERID) change the follow set and both users' Follow_Information counts;
 * seenBy() gives a user as another user sees it, with the viewer-relative flags the app's
 * UserInformation reads (Whether_Following: the viewer follows them; Whether_Follower: they follow
 * the viewer). A new follower notifies the user followed (NotificationCalls).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.LinkedHashSet;
import java.util.Set;

import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class SocialCalls {

    static void register(StandInServer s) {
        s.on("Follow_User", body -> follow(s, body, true));
        s.on("Unfollow_User", body -> follow(s, body, false));
    }

    private static JsonObject follow(StandInServer s, JsonObject body, boolean follow) {
        JsonObject user = s.user(body);
        JsonObject other = s.users.get(str(body, "Select_USERID"));
        if (other == null || other == user) throw new Refusal(2, "User not found");
        Set<String> following = following(s, str(user, "USERID"));
        boolean changed = follow ? following.add(str(other, "USERID")) : following.remove(str(other, "USERID"));
        if (changed) {
            count(user, "Total_Following", follow ? 1 : -1);
            count(other, "Total_Followers", follow ? 1 : -1);
            if (follow) NotificationCalls.notify(s, str(other, "USERID"), str(user, "USERID"), NotificationCalls.FOLLOW);
        }
        return ok(follow ? "Followed" : "Unfollowed", "PostID", seenBy(s, other, user));
    }

    private static void count(JsonObject user, String key, int change) {
        JsonObject counts = user.getAsJsonObject("Follow_Information");
        counts.addProperty(key, counts.get(key).getAsInt() + change);
    }

    /** The USERIDs this user follows. */
    static Set<String> following(StandInServer s, String userId) {
        return s.follows.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The user as the viewer sees it: no session, and whether each follows the other. */
    static JsonObject seenBy(StandInServer s, JsonObject user, JsonObject viewer) {
        JsonObject seen = Seed.publicUser(user);
        seen.addProperty("Whether_Following", following(s, str(viewer, "USERID")).contains(str(user, "USERID")));
        seen.addProperty("Whether_Follower", following(s, str(user, "USERID")).contains(str(viewer, "USERID")));
        return seen;
    }
}
