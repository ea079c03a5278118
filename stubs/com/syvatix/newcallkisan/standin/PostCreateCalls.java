/*
 * Part of the stand-in server (see StandInServer): stands in for the server's calls that create
 * and change a market post, and those of the composer's category picker.
 * - Create_Post (once per Post_Request_ID, as Create_Status) makes the post (Seed.post) from what
 *   the user entered: title, price, quantity, category and transaction type, tags, place, the
 *   switches, the uploaded media of its Gallery_Array (UploadCalls) and, for a text post, its
 *   Additional_Information; it then lists among the user's posts and in the nearby answers;
 * - Update_Post (the owner's post only) changes them; media it already had keep their ids;
 * - Search_All_Last_Level_Category: the categories without sub-categories whose name holds the input;
 * - Update_Recent_Category puts a category first among the user's recent ones, which
 *   Fetch_All_Recent_Categories lists.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class PostCreateCalls {

    /** What an edit changes: what the user enters on the post's screen, and what follows from it. */
    private static final String[] EDITED = {"Title", "Price", "Quantity", "CategoryID", "Category_Name", "CategoryData",
            "Transaction_Type_ID", "Transaction_Type_Name", "TransactionTypeData", "Address_Information", "Drop_Address_Information",
            "Transportation_Date", "Tags", "Gallery_Records_Information", "Whether_Can_Calls", "Whether_Can_Comments",
            "Whether_Can_Transport", "Whether_Additional_Information_Available", "Additional_Information"};

    static void register(StandInServer s) {
        s.on("Create_Post", body -> {
            JsonObject user = s.user(body);
            JsonObject request = s.postRequests.get(str(body, "Post_Request_ID"));
            if (request == null || !str(user, "USERID").equals(str(request, "USERID"))) throw new Refusal(2, "Unknown post request");
            if (!request.get("Whether_Post_Created").getAsBoolean()) {
                JsonObject post = post(s, body, user, new JsonObject(), StandInServer.now());
                s.posts.add(post);
                request.addProperty("Whether_Post_Created", true);
                request.addProperty("PostID", str(post, "PostID"));
            }
            return ok("Post created", "Data", PostCalls.post(s, str(request, "PostID")).deepCopy());
        });
        s.on("Update_Post", body -> {
            JsonObject user = s.user(body);
            JsonObject post = PostCalls.post(s, str(body, "PostID"));
            if (!str(user, "USERID").equals(str(post, "USERID"))) throw new Refusal(2, "No such post");
            JsonObject updated = post(s, body, user, post, str(post, "created_at"));
            for (String key : EDITED) {
                if (updated.has(key)) post.add(key, updated.get(key));
            }
            if (body.has("Description")) post.add("Description", updated.get("Description"));
            return ok("Post updated", "Data", post.deepCopy());
        });
        s.on("Search_All_Last_Level_Category", body -> {
            s.user(body);
            String input = str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject category : s.categories.values()) {
                if (category.get("Total_Direct_Sub_Categories").getAsInt() == 0 && str(category, "Category_Name").toLowerCase().contains(input)) {
                    found.add(category.deepCopy());
                }
            }
            return counted(ok("Categories", "Data", array(found)), found.size());
        });
        s.on("Update_Recent_Category", body -> {
            JsonObject user = s.user(body);
            if (!s.categories.containsKey(str(body, "CategoryID"))) throw new Refusal(2, "Choose a category");
            List<String> recent = s.recentCategories.computeIfAbsent(str(user, "USERID"), id -> new ArrayList<>());
            recent.remove(str(body, "CategoryID"));
            recent.add(0, str(body, "CategoryID"));
            return ok("Recent category updated");
        });
        s.on("Fetch_All_Recent_Categories", body -> {
            List<JsonObject> recent = new ArrayList<>();
            for (String id : s.recentCategories.getOrDefault(str(s.user(body), "USERID"), new ArrayList<>())) {
                recent.add(s.categories.get(id).deepCopy());
            }
            return counted(ok("Recent categories", "Data", array(recent)), recent.size());
        });
    }

    /**
     * The post that a Create_Post / Update_Post body describes, owned by the user; media that the
     * post had before keep their records, new ones must have been uploaded.
     */
    private static JsonObject post(StandInServer s, JsonObject body, JsonObject owner, JsonObject before, String created) {
        JsonObject given = body.deepCopy();
        given.addProperty("PostID", str(before, "PostID"));
        given.addProperty("Place", str(place(s, str(body, "PlaceID")), "Place"));
        if (str(body, "Drop_PlaceID") != null && !str(body, "Drop_PlaceID").isEmpty()) {
            given.addProperty("Drop_Place", str(place(s, str(body, "Drop_PlaceID")), "Place"));
        }
        given.add("Gallery_Records_Information", gallery(s, body.getAsJsonArray("Gallery_Array"), before.getAsJsonArray("Gallery_Records_Information")));
        JsonObject post = Seed.post(s, given, owner, created);
        for (String flag : new String[] {"Whether_Can_Calls", "Whether_Can_Comments", "Whether_Additional_Information_Available"}) {
            if (body.has(flag)) post.add(flag, body.get(flag));
        }
        if (post.get("Whether_Additional_Information_Available").getAsBoolean()) post.add("Additional_Information", body.get("Additional_Information").deepCopy());
        return post;
    }

    private static JsonObject place(StandInServer s, String placeId) {
        JsonObject place = placeId == null ? null : s.places.get(placeId);
        if (place == null) throw new Refusal(2, "Choose a location");
        return place;
    }

    /** The records of the Gallery_Array's media, in its order: the post's own by their ids, else the uploads'. */
    private static JsonArray gallery(StandInServer s, JsonArray given, JsonArray had) {
        JsonArray gallery = new JsonArray();
        for (JsonElement element : given == null ? new JsonArray() : given) {
            JsonObject item = element.getAsJsonObject();
            JsonObject kept = null;
            for (JsonElement old : had == null ? new JsonArray() : had) {
                JsonObject information = old.getAsJsonObject().has("Video_Information") ? old.getAsJsonObject().getAsJsonObject("Video_Information") : old.getAsJsonObject().getAsJsonObject("Image_Information");
                String id = str(information, old.getAsJsonObject().has("Video_Information") ? "VideoID" : "ImageID");
                if (id != null && (id.equals(str(item, "ImageID")) || id.equals(str(item, "VideoID")))) kept = old.getAsJsonObject().deepCopy();
            }
            if (kept == null) {
                JsonArray one = new JsonArray();
                one.add(item);
                kept = StatusCalls.gallery(s, one).get(0).getAsJsonObject();
            }
            gallery.add(kept);
        }
        return gallery;
    }

    private static JsonObject counted(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("count", count);
        answer.getAsJsonObject("extras").addProperty("Count", count);
        return answer;
    }
}
