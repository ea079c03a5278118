/*
 * Part of the stand-in server (see StandInServer): the calls of the user's own business profile
 * (BussinessProfile, SearchBusineesCategory, ChooseProductAndServices). The business types come
 * from standin-data.json "Business_Types" and the product and service titles to search from its
 * "Products_Services". Update_Profile_Information makes the user a business account (switched on)
 * of the type, with the products, summary and location given; a business account then switches
 * on and off, and changes its type, products, location and photo (an ImageID handed out by the
 * presign call, UploadCalls). A switched-on business is found by the products it offers near a
 * point (offering), which the business results of browsing and searching list (BrowseCalls,
 * SearchCalls).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class BusinessCalls {

    /** At most this many products and services a business (ChooseProductAndServices' limit). */
    static final int MAX_PRODUCTS = 6;

    static void register(StandInServer s) {
        s.on("List_All_Business_Types", body -> {
            s.user(body);
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement type : s.data.getAsJsonArray("Business_Types")) types.add(type(s, str(type.getAsJsonObject(), "Business_TypeID")));
            return ok("Business types", "Data", array(types));
        });
        s.on("Search_All_Product_Services", body -> {
            s.user(body);
            String keyword = str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
            if (keyword.isEmpty()) throw new Refusal(2, "Enter something to search");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement product : s.data.getAsJsonArray("Products_Services")) {
                if (str(product.getAsJsonObject(), "Product_Service_Title").toLowerCase().contains(keyword)) {
                    JsonObject copy = product.getAsJsonObject().deepCopy();
                    copy.addProperty("Status", true);
                    found.add(copy);
                }
            }
            return ok("Products and services", "Data", array(found));
        });
        s.on("Update_Profile_Information", body -> {
            JsonObject user = s.user(body);
            String name = str(body, "Name") == null ? "" : str(body, "Name").trim();
            if (name.isEmpty()) throw new Refusal(2, "Name can't be empty");
            AccountCalls.checkUserName(s, str(body, "USERNAME"), user);
            if (BrowseCalls.is(body, "Whether_Business_Account")) {
                JsonObject type = type(s, str(body, "Business_TypeID"));
                JsonArray products = products(body);
                user.addProperty("Whether_Business_Account", true);
                user.addProperty("Whether_Business_Account_Status", true);
                user.addProperty("Business_TypeID", str(type, "Business_TypeID"));
                user.add("BusinessTypeData", type);
                user.add("Product_Service_Array", products);
            }
            user.addProperty("Name", name);
            user.addProperty("USERNAME", str(body, "USERNAME"));
            user.addProperty("Summary", str(body, "Summary") == null ? "" : str(body, "Summary"));
            user.addProperty("EmailID", str(body, "EmailID") == null ? "" : str(body, "EmailID"));
            locate(user, body);
            user.addProperty("Whether_Complete_Information_Available", true);
            user.addProperty("updated_at", now());
            return ok("Profile updated");
        });
        s.on("Update_Business_Account_Status_On", body -> switched(business(s, body), true));
        s.on("Update_Business_Account_Status_Off", body -> switched(business(s, body), false));
        s.on("Update_User_Business_Type", body -> {
            JsonObject user = business(s, body);
            JsonObject type = type(s, str(body, "Business_TypeID"));
            user.addProperty("Business_TypeID", str(type, "Business_TypeID"));
            user.add("BusinessTypeData", type);
            user.addProperty("updated_at", now());
            return ok("Business type updated");
        });
        s.on("Update_User_Product_Services", body -> {
            JsonObject user = business(s, body);
            user.add("Product_Service_Array", products(body));
            user.addProperty("updated_at", now());
            return ok("Products and services updated");
        });
        s.on("Update_User_Location", body -> {
            JsonObject user = s.user(body);
            if (!body.has("Latitude") || !body.has("Longitude")) throw new Refusal(2, "Location is required");
            locate(user, body);
            user.addProperty("updated_at", now());
            return ok("Location updated");
        });
        s.on("Update_User_Image_Information", body -> {
            JsonObject user = s.user(body);
            JsonObject image = UploadCalls.imageInformation(s, str(body, "ImageID"));
            if (image == null) throw new Refusal(2, "Upload the picture first");
            user.addProperty("Whether_Image_Available", true);
            user.add("Image_Information", image);
            user.addProperty("updated_at", now());
            return ok("Profile picture updated", "PostID", Seed.publicUser(user));
        });
    }

    /** The business type with this id in the shape of BusinessTypesPojo; refused when there is none. */
    static JsonObject type(StandInServer s, String id) {
        for (JsonElement type : s.data.getAsJsonArray("Business_Types")) {
            if (str(type.getAsJsonObject(), "Business_TypeID").equals(id)) {
                JsonObject copy = type.getAsJsonObject().deepCopy();
                copy.addProperty("Status", true);
                copy.addProperty("Whether_Image_Available", false);
                return copy;
            }
        }
        throw new Refusal(2, "Choose a business type");
    }

    /** A business account that is switched on. */
    static boolean active(JsonObject user) {
        return BrowseCalls.is(user, "Whether_Business_Account") && BrowseCalls.is(user, "Whether_Business_Account_Status");
    }

    /** The switched-on businesses within the distance the body asks for, each with those of its products that pass. */
    static Map<JsonObject, List<String>> offering(StandInServer s, JsonObject body, Predicate<String> wanted) {
        Map<JsonObject, List<String>> found = new LinkedHashMap<>();
        for (JsonObject user : s.users.values()) {
            if (!active(user) || !user.has("location") || BrowseCalls.distance(s, body, user.getAsJsonObject("location")) < 0) continue;
            List<String> products = new ArrayList<>();
            for (JsonElement product : user.getAsJsonArray("Product_Service_Array")) {
                if (wanted.test(product.getAsString())) products.add(product.getAsString());
            }
            if (!products.isEmpty()) found.put(user, products);
        }
        return found;
    }

    /** The caller, when it is a business account; refused otherwise. */
    private static JsonObject business(StandInServer s, JsonObject body) {
        JsonObject user = s.user(body);
        if (!BrowseCalls.is(user, "Whether_Business_Account")) throw new Refusal(2, "Create a business profile first");
        return user;
    }

    private static JsonObject switched(JsonObject user, boolean on) {
        user.addProperty("Whether_Business_Account_Status", on);
        user.addProperty("updated_at", now());
        return ok(on ? "Business profile turned on" : "Business profile turned off");
    }

    /** The body's products and services: one to MAX_PRODUCTS titles, each once. */
    private static JsonArray products(JsonObject body) {
        JsonArray products = new JsonArray();
        JsonElement given = body.get("Product_Service_Array");
        for (JsonElement product : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
            String title = product.getAsString().trim();
            if (!title.isEmpty() && !products.contains(product)) products.add(title);
        }
        if (products.size() == 0) throw new Refusal(2, "Add products and services");
        if (products.size() > MAX_PRODUCTS) throw new Refusal(2, "You can add only up to " + MAX_PRODUCTS + " products & services");
        return products;
    }

    /** Stores the body's address and point as the user's location. */
    private static void locate(JsonObject user, JsonObject body) {
        if (str(body, "Address") != null) user.addProperty("Address", str(body, "Address"));
        if (str(body, "Flat_Information") != null) user.addProperty("Flat_Information", str(body, "Flat_Information"));
        if (body.has("Latitude") && body.has("Longitude")) {
            JsonObject location = new JsonObject();
            location.add("Latitude", body.get("Latitude"));
            location.add("Longitude", body.get("Longitude"));
            user.add("location", location);
        }
    }
}
