/*
 * Part of the stand-in server (see StandInServer): the calls of a tag's page
 * (TagsOtherProfileActivity) and of a place's page (NewPlacesProfileActivity). A tag is a name that
 * posts and statuses carry in their Tags ("#tomato"; its TagID is the name without '#'); a place is
 * one of the places held, named by its Display_String. A page gets the number of active posts and
 * statuses with the tag or at the place, its followers and whether the user follows it, and the
 * categories of those posts (the posts themselves: StatusCalls); a page opened from a search
 * (Whether_Tag_Search / Whether_Place_Search) becomes the user's most recent tag or place search
 * (SearchCalls.remember). Users follow and unfollow places (placeFollows: PlaceIDs) and, from the
 * tag's page, tags (tagFollows: TagIDs); following twice or unfollowing what one does not follow
 * is refused.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class TagCalls {

    static void register(StandInServer s) {
        s.on("Create_Fetch_Tag_Complete_Information", body -> tagPage(s, body, name(str(body, "Tag"))));
        s.on("Fetch_Tag_Complete_Information", body -> tagPage(s, body, name(str(body, "TagID"))));
        s.on("Fetch_All_Tags_Post_Category_List", body -> {
            s.user(body);
            return OwnPostCalls.categories(s, StatusCalls.active(s, 1, tagged(name(str(body, "Tag")))));
        });
        s.on("Fetch_Place_Complete_Information", body -> {
            JsonObject user = s.user(body);
            JsonObject place = place(s, user, placeNamed(s, str(body, "Display_String")));
            if (BrowseCalls.is(body, "Whether_Place_Search")) SearchCalls.remember(s, user, SearchCalls.PLACES, place.deepCopy(), "key", body);
            return ok("Place information", "PostID", place);
        });
        s.on("Fetch_All_Place_Post_Category_List", body -> {
            s.user(body);
            return OwnPostCalls.categories(s, StatusCalls.active(s, 1, StatusCalls.at(str(placeNamed(s, str(body, "Display_String")), "Display_String"))));
        });
        s.on("Follow_Place", body -> followPlace(s, body, true));
        s.on("Unfollow_Place", body -> followPlace(s, body, false));
        followTags(s);
    }

    /**
     * Follow_Tag / Unfollow_Tag (body: TagID) for the button of the tag's page; the followed-tags
     * lists are FollowCalls' (profiles), which may answer these two in its place.
     */
    private static void followTags(StandInServer s) {
        s.on("Follow_Tag", body -> followTag(s, body, true));
        s.on("Unfollow_Tag", body -> followTag(s, body, false));
    }

    private static JsonObject followTag(StandInServer s, JsonObject body, boolean follow) {
        JsonObject user = s.user(body);
        String name = name(str(body, "TagID"));
        follow(s.tagFollows, user, name.substring(1), name, follow);
        return ok(follow ? "Following " + name : "Unfollowed " + name, "PostID", tag(s, user, name));
    }

    private static JsonObject followPlace(StandInServer s, JsonObject body, boolean follow) {
        JsonObject user = s.user(body);
        JsonObject place = placeNamed(s, str(body, "Display_String"));
        follow(s.placeFollows, user, str(place, "PlaceID"), str(place, "Display_String"), follow);
        return ok(follow ? "Following " + str(place, "Display_String") : "Unfollowed " + str(place, "Display_String"), "PostID", place(s, user, place));
    }

    /** Adds the id to those the user follows, or removes it; refused when that changes nothing. */
    static void follow(Map<String, Set<String>> follows, JsonObject user, String id, String name, boolean follow) {
        Set<String> followed = follows.computeIfAbsent(str(user, "USERID"), key -> new LinkedHashSet<>());
        if (follow ? !followed.add(id) : !followed.remove(id)) throw new Refusal(2, (follow ? "You already follow " : "You don't follow ") + name);
    }

    private static JsonObject tagPage(StandInServer s, JsonObject body, String name) {
        JsonObject user = s.user(body);
        JsonObject tag = tag(s, user, name);
        if (BrowseCalls.is(body, "Whether_Tag_Search")) SearchCalls.remember(s, user, SearchCalls.TAGS, tag.deepCopy(), "TagID", body);
        return ok("Tag information", "PostID", tag);
    }

    /** The tag as TagsDetailData (and TagsData) as the user sees it. */
    static JsonObject tag(StandInServer s, JsonObject user, String name) {
        JsonObject tag = SearchCalls.tag(name);
        counts(s, tag, tagged(name), "No_of_Active_Posts", "No_of_Active_Status");
        tag.add("No_of_Posts", tag.get("No_of_Active_Posts"));
        tag.add("No_of_Stories", tag.get("No_of_Active_Status"));
        followers(s.tagFollows, tag, user, str(tag, "TagID"));
        return tag;
    }

    /** The place as TagsDetailData (and SearchPlaceData) as the user sees it. */
    static JsonObject place(StandInServer s, JsonObject user, JsonObject place) {
        JsonObject page = SearchCalls.place(place);
        counts(s, page, StatusCalls.at(str(place, "Display_String")), "No_of_Posts", "No_of_Stories");
        page.add("doc_count", page.get("No_of_Posts"));
        followers(s.placeFollows, page, user, str(place, "PlaceID"));
        return page;
    }

    /** Writes the number of active posts and of active statuses that match, and both together. */
    private static void counts(StandInServer s, JsonObject page, Predicate<JsonObject> which, String posts, String statuses) {
        page.addProperty(posts, StatusCalls.active(s, 1, which).size());
        page.addProperty(statuses, StatusCalls.active(s, StatusCalls.STATUS, which).size());
        page.addProperty("No_of_Total_Posts", page.get(posts).getAsInt() + page.get(statuses).getAsInt());
    }

    private static void followers(Map<String, Set<String>> follows, JsonObject page, JsonObject user, String id) {
        int followers = 0;
        for (Set<String> followed : follows.values()) followers += followed.contains(id) ? 1 : 0;
        page.addProperty("Total_Followers", followers);
        page.addProperty("Whether_Following", follows.getOrDefault(str(user, "USERID"), Set.of()).contains(id));
    }

    /** A tag's name from a name or a TagID, with its '#'. */
    private static String name(String given) {
        if (given == null || given.replace("#", "").trim().isEmpty()) throw new Refusal(2, "No such tag");
        return given.startsWith("#") ? given : "#" + given;
    }

    private static Predicate<JsonObject> tagged(String name) {
        return StatusCalls.tagged(new JsonPrimitive(name));
    }

    private static JsonObject placeNamed(StandInServer s, String displayString) {
        for (JsonObject place : s.places.values()) {
            if (str(place, "Display_String").equals(displayString)) return place;
        }
        throw new Refusal(2, "No such place");
    }

    /** The TagIDs of the tags the user follows (tags true), or the Display_Strings of its places. */
    static List<String> followed(StandInServer s, String userId, boolean tags) {
        List<String> followed = new ArrayList<>();
        for (String id : (tags ? s.tagFollows : s.placeFollows).getOrDefault(userId, Set.of())) {
            followed.add(tags ? id : str(s.places.get(id), "Display_String"));
        }
        return followed;
    }
}
