/*
 * Part of the stand-in server (see StandInServer): the status calls. A status is a post of
 * Post_Type 2 in the shape of the app's ListAllPostData, held apart from the posts (the post
 * actions reach it as they reach a post): its title or text, its tags, its place, the uploaded
 * media of its Gallery_Array (UploadCalls), or for a text or link status its
 * Additional_Information (font, colour, og: tags, with the page's image, ogImageUrl, as its
 * picture).
 * - the status tab: active statuses within Home_Screen_Max_Radius km of the sent point, newest
 *   first, paged by skip and limit;
 * - the new statuses: other users' statuses near the user's home posted since the user last
 *   listed them (Following_Status_Time), counted and listed; listing them marks them seen;
 * - the user's lists, for the Post_Type sent (1 posts, 2 statuses): another user's, those with a
 *   tag, those at a place, the last two in the categories of CategoryID_Array when
 *   Whether_Category_Filter is set (own active ones: ProfileCalls; archived ones: OwnPostCalls);
 * - Create_Status (once per Post_Request_ID) and Update_Status (the owner's status only).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class StatusCalls {

    static final int STATUS = 2;
    /** Times as the app's server writes them (Utility.parseServerDate), which also sort as text. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String NEVER = time(Instant.EPOCH);

    static void register(StandInServer s) {
        s.on("Filter_All_New_Home_Statuses_within_Radius", body -> {
            JsonObject home = home(s.user(body));
            double lat = number(body, "Latitude", number(home, "Latitude", 0));
            double lon = number(body, "Longitude", number(home, "Longitude", 0));
            return page(s, body, post -> type(post) == STATUS && active(post) && near(s, post, lat, lon));
        });
        s.on("Fetch_User_New_Statuses_Count", body -> {
            JsonObject user = s.user(body);
            String seen = s.statusSeen.getOrDefault(str(user, "USERID"), NEVER);
            JsonObject time = new JsonObject();
            time.addProperty("Following_Status_Time", seen);
            JsonObject answer = ok("New statuses", "Status_Time_Information", time);
            answer.getAsJsonObject("extras").addProperty("count", find(s, newSince(s, user, seen)).size());
            return answer;
        });
        s.on("Filter_All_User_New_Statuses", body -> {
            JsonObject user = s.user(body);
            String since = str(body, "Following_Status_Time");
            JsonObject answer = page(s, body, newSince(s, user, since != null ? since : s.statusSeen.getOrDefault(str(user, "USERID"), NEVER)));
            s.statusSeen.put(str(user, "USERID"), time(Instant.now()));
            return answer;
        });
        s.on("Filter_All_Other_User_Posted_Posts", body -> {
            s.user(body);
            return page(s, body, post -> ofType(post, body) && active(post) && str(post, "USERID").equals(str(body, "Other_USERID")));
        });
        s.on("Filter_All_Tags_Available_Posts", body -> {
            s.user(body);
            return page(s, body, post -> ofType(post, body) && active(post) && tagged(body.get("Tag")).test(post) && chosen(post, body));
        });
        s.on("Filter_All_Places_Available_Posts", body -> {
            s.user(body);
            return page(s, body, post -> ofType(post, body) && active(post) && at(str(body, "Display_String")).test(post) && chosen(post, body));
        });
        s.on("Create_Status", body -> {
            JsonObject user = s.user(body);
            JsonObject request = s.postRequests.get(str(body, "Post_Request_ID"));
            if (request == null || !str(user, "USERID").equals(str(request, "USERID"))) throw new Refusal(2, "Unknown post request");
            if (request.get("Whether_Post_Created").getAsBoolean()) {
                return ok("Status created", "Data", byId(s, str(request, "PostID")).deepCopy());
            }
            JsonObject place = s.places.get(str(body, "PlaceID"));
            if (place == null) throw new Refusal(2, "Choose a location");
            JsonObject status = status(s, body, user, place, time(Instant.now()));
            s.statuses.add(status);
            request.addProperty("Whether_Post_Created", true);
            request.addProperty("PostID", str(status, "PostID"));
            return ok("Status created", "Data", status.deepCopy());
        });
        s.on("Update_Status", body -> {
            JsonObject user = s.user(body);
            JsonObject status = byId(s, str(body, "PostID"));
            if (status == null || type(status) != STATUS || !str(user, "USERID").equals(str(status, "USERID"))) {
                throw new Refusal(2, "No such status");
            }
            JsonObject place = s.places.getOrDefault(str(body, "PlaceID"), s.places.get(str(status.getAsJsonObject("Address_Information"), "PlaceID")));
            JsonObject updated = status(s, body, user, place, str(status, "created_at"));
            for (String key : new String[] {"Title", "Tags", "Gallery_Records_Information", "Whether_Can_Comments",
                    "Whether_Additional_Information_Available", "Additional_Information", "Address_Information"}) {
                status.add(key, updated.get(key));
            }
            return ok("Status updated", "Data", status.deepCopy());
        });
    }

    /**
     * A status from a Create_Status / Update_Status body (Title, Tags, Gallery_Array,
     * Whether_Can_Comments, Whether_Additional_Information_Available, Additional_Information), or
     * from a seeded one, at the place. Refused without media or text.
     */
    static JsonObject status(StandInServer s, JsonObject given, JsonObject owner, JsonObject place, String created) {
        JsonArray gallery = gallery(s, given.getAsJsonArray("Gallery_Array"));
        boolean info = given.has("Whether_Additional_Information_Available") && given.get("Whether_Additional_Information_Available").getAsBoolean();
        String title = str(given, "Title") == null ? "" : str(given, "Title").trim();
        String linkImage = str(given, "ogImageUrl");
        if (gallery.size() == 0 && info && linkImage != null && !linkImage.isEmpty()) gallery.add(linkImage(linkImage));
        if (gallery.size() == 0 && title.isEmpty()) throw new Refusal(2, "Add a picture, a video or some text");
        JsonObject status = new JsonObject();
        status.addProperty("PostID", StandInServer.newId());
        status.addProperty("USERID", str(owner, "USERID"));
        JsonObject shown = Seed.publicUser(owner);
        shown.addProperty("Whether_Following", false);
        status.add("User_Information", shown);
        status.addProperty("Title", title);
        status.addProperty("Description", "");
        status.add("Tags", given.has("Tags") ? given.get("Tags").deepCopy() : new JsonArray());
        JsonObject address = PlaceCalls.information(place);
        address.addProperty("Address", str(place, "Place"));
        status.add("Address_Information", address);
        status.add("Gallery_Records_Information", gallery);
        status.addProperty("Whether_Additional_Information_Available", info);
        if (info) status.add("Additional_Information", given.get("Additional_Information").deepCopy());
        status.addProperty("Post_Type", STATUS);
        status.addProperty("Post_Status", 1);
        status.addProperty("Status", true);
        status.addProperty("Whether_Can_Comments", !given.has("Whether_Can_Comments") || given.get("Whether_Can_Comments").getAsBoolean());
        for (String flag : new String[] {"Whether_Can_Calls", "Whether_Boosted_Post", "Whether_Sponsor_Post", "Whether_Business_Post",
                "Whether_Can_Transport", "Whether_Firebase_Link_Generated", "Whether_Liked", "Whether_Post_Saved"}) {
            status.addProperty(flag, false);
        }
        status.addProperty("Firebase_Link", "");
        for (String count : new String[] {"No_of_Likes", "No_of_Saves", "No_of_Calls", "No_of_Comments", "No_of_Views", "No_of_Messages", "No_of_Shares"}) {
            status.addProperty(count, 0);
        }
        status.addProperty("created_at", created);
        return status;
    }

    /** Gallery_Records_Information of the uploads that the Gallery_Array names; an unknown ImageID / VideoID is refused. */
    static JsonArray gallery(StandInServer s, JsonArray given) {
        JsonArray gallery = new JsonArray();
        for (JsonElement element : given == null ? new JsonArray() : given) {
            JsonObject item = element.getAsJsonObject();
            boolean video = number(item, "Media_Type", 1) == 2;
            JsonObject information = video ? UploadCalls.videoInformation(s, str(item, "VideoID")) : UploadCalls.imageInformation(s, str(item, "ImageID"));
            if (information == null) throw new Refusal(2, "Unknown media");
            JsonObject record = new JsonObject();
            record.addProperty("Media_Type", video ? 2 : 1);
            record.add(video ? "Video_Information" : "Image_Information", information);
            gallery.add(record);
        }
        return gallery;
    }

    static String time(Instant at) {
        return TIME.format(at);
    }

    /** The gallery record of a link status: the image of the link's page (its og:image), Media_Type 3. */
    private static JsonObject linkImage(String url) {
        JsonObject record = new JsonObject();
        record.addProperty("Media_Type", 3);
        record.add("Image_Information", UploadCalls.imageAt("", url));
        return record;
    }

    /** Copies of the statuses held, newest first. */
    static List<JsonObject> statuses(StandInServer s) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject status : find(s, post -> type(post) == STATUS)) copies.add(status.deepCopy());
        return copies;
    }

    /** The active posts (Post_Type 1) or statuses (2) that match, newest first (TagCalls counts a tag's or a place's). */
    static List<JsonObject> active(StandInServer s, int type, Predicate<JsonObject> which) {
        return find(s, post -> type(post) == type && active(post) && which.test(post));
    }

    /** Those with the tag (as written, e.g. "#tomato"). */
    static Predicate<JsonObject> tagged(JsonElement tag) {
        return post -> post.getAsJsonArray("Tags").contains(tag);
    }

    /** Those at the place with this Display_String. */
    static Predicate<JsonObject> at(String displayString) {
        return post -> str(post.getAsJsonObject("Address_Information"), "Display_String").equals(displayString);
    }

    /** In one of the body's CategoryID_Array when Whether_Category_Filter is set; else any. */
    private static boolean chosen(JsonObject post, JsonObject body) {
        return !"true".equals(str(body, "Whether_Category_Filter")) || body.getAsJsonArray("CategoryID_Array").contains(post.get("CategoryID"));
    }

    /** Other users' active statuses near the user's home posted after the time given. */
    private static Predicate<JsonObject> newSince(StandInServer s, JsonObject user, String since) {
        JsonObject home = home(user);
        return post -> type(post) == STATUS && active(post) && !str(user, "USERID").equals(str(post, "USERID"))
                && str(post, "created_at").compareTo(since) > 0 && near(s, post, number(home, "Latitude", 0), number(home, "Longitude", 0));
    }

    /** The posts and statuses that match, newest first. */
    private static List<JsonObject> find(StandInServer s, Predicate<JsonObject> which) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> posts : List.of(s.posts, s.statuses)) {
            for (JsonObject post : posts) {
                if (which.test(post)) found.add(post);
            }
        }
        found.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return found;
    }

    /** One page (skip, limit) of the matching posts, newest first, with their count. */
    private static JsonObject page(StandInServer s, JsonObject body, Predicate<JsonObject> which) {
        List<JsonObject> found = find(s, which);
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        JsonObject answer = ok("Posts", "Data", array(found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()))));
        answer.getAsJsonObject("extras").addProperty("count", found.size());
        return answer;
    }

    private static JsonObject byId(StandInServer s, String postId) {
        for (JsonObject post : s.statuses) {
            if (str(post, "PostID").equals(postId)) return post;
        }
        return null;
    }

    private static JsonObject home(JsonObject user) {
        return user.has("location") ? user.getAsJsonObject("location") : new JsonObject();
    }

    private static int type(JsonObject post) {
        return (int) number(post, "Post_Type", 1);
    }

    private static boolean ofType(JsonObject post, JsonObject body) {
        return type(post) == (int) number(body, "Post_Type", 1);
    }

    private static boolean active(JsonObject post) {
        return !"false".equals(str(post, "Status"));
    }

    private static boolean near(StandInServer s, JsonObject post, double lat, double lon) {
        JsonObject at = post.getAsJsonObject("Address_Information").getAsJsonObject("location");
        double radius = s.data.getAsJsonObject("Common_Settings").get("Home_Screen_Max_Radius").getAsDouble();
        return at != null && HomeCalls.kilometres(lat, lon, number(at, "Latitude", 0), number(at, "Longitude", 0)) <= radius;
    }
}
