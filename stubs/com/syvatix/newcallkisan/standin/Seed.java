/*
 * Part of the stand-in server (see StandInServer): the accounts and posts that standin-data.json
 * holds, as the server would hold them before a test starts. Each user has signed up with
 * +91 and its phone number, and has a home location at one of the places; each post is stored in
 * the shape of the app's ListAllPostData, with its owner, category, units and place written out;
 * each status is stored as StatusCalls makes them.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;

import static com.syvatix.newcallkisan.standin.StandInServer.str;

class Seed {

    static final String COUNTRY_CODE = "+91";

    static void load(StandInServer s) {
        for (JsonElement element : s.data.getAsJsonArray("Users")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject user = AccountCalls.newUser(s, str(given, "PhoneNumber"), COUNTRY_CODE);
            user.addProperty("Name", str(given, "Name"));
            user.addProperty("USERNAME", str(given, "USERNAME"));
            user.add("Age", given.get("Age"));
            user.add("Gender", given.get("Gender"));
            user.addProperty("Whether_Signup", true);
            user.addProperty("Whether_Basic_Information_Available", true);
            JsonObject place = place(s, str(given, "Home"));
            JsonObject home = PlaceCalls.information(place);
            home.addProperty("Address", str(place, "Place"));
            user.addProperty("Whether_Home_Location", true);
            user.add("Home_Address_Information", home);
            user.add("location", place.get("location").deepCopy());
            // a business account: its business type and what it offers
            if (given.has("Business_TypeID")) {
                user.addProperty("Whether_Business_Account", true);
                user.addProperty("Whether_Business_Account_Status", true);
                user.addProperty("Business_TypeID", str(given, "Business_TypeID"));
                for (JsonElement type : s.data.getAsJsonArray("Business_Types")) {
                    if (str(type.getAsJsonObject(), "Business_TypeID").equals(str(given, "Business_TypeID"))) user.add("BusinessTypeData", type.deepCopy());
                }
                user.addProperty("Summary", str(given, "Summary"));
                user.addProperty("Address", str(place, "Place"));
            }
        }
        for (JsonElement element : s.data.getAsJsonArray("Posts")) {
            JsonObject given = element.getAsJsonObject();
            Instant created = Instant.now().minusSeconds(3600L * given.get("Hours_Ago").getAsLong());
            // a transport post: the day it goes, this many days from now
            if (given.has("Days_Ahead")) given.addProperty("Transportation_Date", StandInServer.time(Instant.now().plusSeconds(86400L * given.get("Days_Ahead").getAsLong())));
            JsonObject post = post(s, given, owner(s, str(given, "Owner")), StandInServer.time(created));
            // how often it was seen before the server started (the contests' top posts)
            if (given.has("No_of_Views")) post.add("No_of_Views", given.get("No_of_Views"));
            // one without media is a text post, as the composer writes it: its Title on a card of the first colour and font
            if (post.getAsJsonArray("Gallery_Records_Information").size() == 0) {
                JsonObject text = new JsonObject();
                text.addProperty("font_position", 0);
                text.addProperty("color_position", 0);
                text.addProperty("Whether_Video_Link", false);
                post.addProperty("Whether_Additional_Information_Available", true);
                post.add("Additional_Information", text);
            }
            s.posts.add(post);
        }
        for (JsonElement element : s.data.getAsJsonArray("Statuses")) {
            JsonObject given = element.getAsJsonObject();
            String created = StatusCalls.time(Instant.now().minusSeconds(3600L * given.get("Hours_Ago").getAsLong()));
            s.statuses.add(StatusCalls.status(s, given, owner(s, str(given, "Owner")), place(s, str(given, "Place")), created));
        }
    }

    /** A post in the ListAllPostData shape, from the fields a user enters (Title, Price, CategoryID, Place ...). */
    static JsonObject post(StandInServer s, JsonObject given, JsonObject owner, String created) {
        JsonObject category = s.categories.get(str(given, "CategoryID"));
        if (category == null) throw new Refusal(2, "Choose a category");
        JsonObject post = new JsonObject();
        post.addProperty("PostID", str(given, "PostID") != null ? str(given, "PostID") : StandInServer.newId());
        post.addProperty("USERID", str(owner, "USERID"));
        post.add("User_Information", publicUser(owner));
        for (String key : new String[] {"Title", "Description", "Price", "Quantity"}) {
            post.addProperty(key, str(given, key) == null ? "" : str(given, key));
        }
        post.addProperty("CategoryID", str(category, "CategoryID"));
        post.addProperty("Category_Name", str(category, "Category_Name"));
        post.add("CategoryData", category.deepCopy());
        for (JsonElement type : category.getAsJsonArray("All_Available_Transaction_Types")) {
            if (str(type.getAsJsonObject(), "Transaction_Type_ID").equals(str(given, "Transaction_Type_ID"))) {
                post.addProperty("Transaction_Type_ID", str(given, "Transaction_Type_ID"));
                post.addProperty("Transaction_Type_Name", str(type.getAsJsonObject(), "Transaction_Type_Name"));
                post.add("TransactionTypeData", type.deepCopy());
            }
        }
        for (JsonElement unit : category.getAsJsonArray("All_Available_Quantity_Units")) {
            if (str(unit.getAsJsonObject(), "Quantity_Unit_ID").equals(str(given, "Quantity_Unit_ID"))) {
                post.addProperty("Quantity_Unit_ID", str(given, "Quantity_Unit_ID"));
                post.addProperty("Quantity_Unit_Name", str(unit.getAsJsonObject(), "Quantity_Unit_Name"));
                post.add("QuantityUnitData", unit.deepCopy());
            }
        }
        post.add("Address_Information", address(s, str(given, "Place")));
        // a transport post also has where it goes and when
        if (given.has("Drop_Place")) post.add("Drop_Address_Information", address(s, str(given, "Drop_Place")));
        if (given.has("Transportation_Date")) post.addProperty("Transportation_Date", str(given, "Transportation_Date"));
        post.add("Tags", given.has("Tags") ? given.get("Tags").deepCopy() : new JsonArray());
        post.add("Gallery_Records_Information", given.has("Gallery_Records_Information") ? given.get("Gallery_Records_Information").deepCopy() : new JsonArray());
        post.addProperty("Post_Type", 1);
        post.addProperty("Post_Status", given.has("Post_Status") ? given.get("Post_Status").getAsInt() : OwnPostCalls.ACTIVE);
        post.addProperty("Status", post.get("Post_Status").getAsInt() != OwnPostCalls.ARCHIVED);
        post.addProperty("Whether_Boosted_Post", false);
        post.addProperty("Whether_Can_Calls", true);
        post.addProperty("Whether_Can_Comments", true);
        post.addProperty("Whether_Can_Transport", category.get("Whether_Can_Transport").getAsBoolean());
        post.addProperty("Whether_Business_Post", false);
        post.addProperty("Whether_Sponsor_Post", false);
        post.addProperty("Whether_Additional_Information_Available", false);
        post.addProperty("Whether_Firebase_Link_Generated", false);
        post.addProperty("Firebase_Link", "");
        for (String count : new String[] {"No_of_Likes", "No_of_Saves", "No_of_Calls", "No_of_Comments", "No_of_Views", "No_of_Messages", "No_of_Shares"}) {
            post.addProperty(count, 0);
        }
        post.addProperty("Whether_Liked", false);
        post.addProperty("Whether_Post_Saved", false);
        post.addProperty("created_at", created);
        return post;
    }

    /** The place named so as a post's AddressInformation. */
    private static JsonObject address(StandInServer s, String name) {
        JsonObject place = place(s, name);
        JsonObject address = PlaceCalls.information(place);
        address.addProperty("Address", str(place, "Place"));
        return address;
    }

    /** The owner as other users see it: the stored user without its session and device. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("SessionID");
        copy.remove("DeviceID");
        return copy;
    }

    /** The user with this phone number (without country code). */
    static JsonObject owner(StandInServer s, String phone) {
        for (JsonObject user : s.users.values()) {
            if (phone.equals(str(user, "PhoneNumber"))) return user;
        }
        throw new Refusal(2, "Unknown user " + phone);
    }

    /** The stored place named so. */
    static JsonObject place(StandInServer s, String name) {
        for (JsonObject place : s.places.values()) {
            if (name != null && name.equalsIgnoreCase(str(place, "Place"))) return place;
        }
        throw new Refusal(2, "Choose a location");
    }
}
