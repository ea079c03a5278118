/*
 * Part of the stand-in server (see StandInServer): who follows whom. Follow_User / Unfollow_User
 * (body: Select_USERID) change the follow set and both users' Follow_Information counts;
 * seenBy() gives a user as another user sees it, with the viewer-relative flags the app's
 * UserInformation reads (Whether_Following: the viewer follows them; Whether_Follower: they follow
 * the viewer; Whether_Bell_Notification: the viewer gets alerts of their posts). A new follower
 * notifies the user followed (NotificationCalls). The bell (Following_User_Enable_Bell_Notifications
 * / _Disable_) is for users followed: an unfollow turns it off (bells: USERID -> the USERIDs whose
 * alerts the user gets).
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
        s.on("Following_User_Enable_Bell_Notifications", body -> bell(s, body, true));
        s.on("Following_User_Disable_Bell_Notifications", body -> bell(s, body, false));
    }

    private static JsonObject bell(StandInServer s, JsonObject body, boolean on) {
        JsonObject user = s.user(body);
        JsonObject other = s.users.get(str(body, "Select_USERID"));
        if (other == null || other == user) throw new Refusal(2, "User not found");
        if (on && !following(s, str(user, "USERID")).contains(str(other, "USERID"))) throw new Refusal(2, "Follow " + str(other, "Name") + " to get alerts");
        Set<String> bells = s.bells.computeIfAbsent(str(user, "USERID"), id -> new LinkedHashSet<>());
        if (on) bells.add(str(other, "USERID"));
        else bells.remove(str(other, "USERID"));
        return ok(on ? "Alerts turned on" : "Alerts turned off", "PostID", seenBy(s, other, user));
    }

    private static JsonObject follow(StandInServer s, JsonObject body, boolean follow) {
        JsonObject user = s.user(body);
        JsonObject other = s.users.get(str(body, "Select_USERID"));
        if (other == null || other == user) throw new Refusal(2, "User not found");
        follow(s, user, other, follow);
        return ok(follow ? "Followed" : "Unfollowed", "PostID", seenBy(s, other, user));
    }

    /** The user follows or unfollows the other one: the follow set, both users' counts, and (on an unfollow) the bell. */
    static void follow(StandInServer s, JsonObject user, JsonObject other, boolean follow) {
        Set<String> following = following(s, str(user, "USERID"));
        boolean changed = follow ? following.add(str(other, "USERID")) : following.remove(str(other, "USERID"));
        if (changed) {
            count(user, "Total_Following", follow ? 1 : -1);
            count(other, "Total_Followers", follow ? 1 : -1);
            if (follow) NotificationCalls.notify(s, str(other, "USERID"), str(user, "USERID"), NotificationCalls.FOLLOW);
        }
        if (!follow) s.bells.getOrDefault(str(user, "USERID"), new LinkedHashSet<>()).remove(str(other, "USERID"));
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
        seen.addProperty("Whether_Bell_Notification", s.bells.getOrDefault(str(viewer, "USERID"), new LinkedHashSet<>()).contains(str(user, "USERID")));
        return seen;
    }
}
