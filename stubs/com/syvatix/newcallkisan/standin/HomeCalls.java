/*
 * Part of the stand-in server (see StandInServer): the calls the home screen makes as it opens.
 * The category catalogue of standin-data.json is written out in the shape of the app's
 * Fetch_all_Home_Screen_Categories.Datum (parents with their next tier, the default categories,
 * a user's recently searched ones); posts (ListAllPostData) are filtered to those within the
 * home radius of the given point, newest first, paged by skip and limit, each as the asking user
 * sees it (PostCalls.seenBy); Update_User_Firebase_Link keeps the user's shared referral link.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class HomeCalls {

    static void register(StandInServer s) {
        Map<String, JsonObject> categories = s.categories;
        categories.putAll(catalogue(s.data));
        s.on("Fetch_all_Home_Screen_Categories_New", body -> {
            s.user(body);
            List<JsonObject> parents = new ArrayList<>();
            for (JsonObject category : categories.values()) {
                if (str(category, "Parent_CategoryID").isEmpty()) {
                    JsonObject parent = category.deepCopy();
                    parent.add("All_NEXT_TIER_CATEGORIES", array(children(categories, str(category, "CategoryID"))));
                    parents.add(parent);
                }
            }
            JsonObject answer = counted(ok("Categories", "Data", array(parents)), parents.size());
            // the catalogue's version: the app keeps its copy of the categories until it changes
            answer.getAsJsonObject("extras").addProperty("Version_Number", 1);
            return answer;
        });
        s.on("Fetch_All_Default_Category", body -> {
            s.user(body);
            JsonArray defaults = new JsonArray();
            for (JsonElement id : s.data.getAsJsonArray("Default_Categories")) {
                JsonObject category = categories.get(id.getAsString());
                JsonObject entry = new JsonObject();
                entry.addProperty("Default_CategoryID", "D" + (defaults.size() + 1));
                entry.addProperty("Default_Category_Number", defaults.size() + 1);
                entry.addProperty("CategoryID", str(category, "CategoryID"));
                entry.addProperty("Status", true);
                entry.add("created_at", category.get("created_at"));
                entry.add("updated_at", category.get("updated_at"));
                entry.add("Category_Information", category.deepCopy());
                defaults.add(entry);
            }
            return ok("Default categories", "Data", defaults);
        });
        s.on("Fetch_All_User_Search_Recent_Categories_New", body -> {
            List<JsonObject> recent = new ArrayList<>();
            String userId = str(s.user(body), "USERID");
            for (String id : s.recentCategories.getOrDefault(userId, new ArrayList<>())) {
                recent.add(SearchCalls.recentCategory(s, userId, categories.get(id)));
            }
            return counted(ok("Recent categories", "Data", array(recent)), recent.size());
        });
        s.on("Filter_All_New_Home_Business_Posts_within_Radius", body -> nearbyPosts(s, body, false));
        s.on("Boosted_Posts_for_Home_Screen", body -> nearbyPosts(s, body, true));
        s.on("Update_User_Firebase_Link", body -> {
            JsonObject user = s.user(body);
            user.addProperty("Firebase_Link", str(body, "Firebase_Link"));
            user.addProperty("Whether_Firebase_Link_Generated", true);
            return ok("Link updated");
        });
        s.on("Fetch_All_Reports", body -> {
            s.user(body);
            return ok("Reports", "Data", s.data.get("Report_Reasons").deepCopy());
        });
    }

    /** The catalogue by CategoryID; a category without its own transaction types or units takes its parent's. */
    private static Map<String, JsonObject> catalogue(JsonObject data) {
        Map<String, JsonObject> types = byId(data.getAsJsonArray("Transaction_Types"), "Transaction_Type_ID");
        Map<String, JsonObject> units = byId(data.getAsJsonArray("Quantity_Units"), "Quantity_Unit_ID");
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        String created = now();
        for (JsonElement element : data.getAsJsonArray("Categories")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject parent = categories.get(str(given, "Parent_CategoryID"));
            JsonObject category = new JsonObject();
            category.addProperty("CategoryID", str(given, "CategoryID"));
            category.addProperty("Category_Number", categories.size() + 1);
            category.addProperty("Category_Name", str(given, "Category_Name"));
            category.addProperty("Parent_CategoryID", parent == null ? "" : str(parent, "CategoryID"));
            category.addProperty("Whether_Can_Transport", given.has("Whether_Can_Transport") && given.get("Whether_Can_Transport").getAsBoolean());
            category.addProperty("Status", true);
            category.addProperty("Whether_Image_Available", false);
            category.add("Image_Information", data.get("No_Image").deepCopy());
            category.add("Selected_Transaction_Types", given.has("Transaction_Types") ? given.get("Transaction_Types") : parent.get("Selected_Transaction_Types"));
            category.add("Selected_Quantity_Units", given.has("Quantity_Units") ? given.get("Quantity_Units") : parent.get("Selected_Quantity_Units"));
            category.add("All_Available_Transaction_Types", pick(types, category.getAsJsonArray("Selected_Transaction_Types")));
            category.add("All_Available_Quantity_Units", pick(units, category.getAsJsonArray("Selected_Quantity_Units")));
            category.addProperty("created_at", created);
            category.addProperty("updated_at", created);
            categories.put(str(category, "CategoryID"), category);
        }
        for (JsonObject category : categories.values()) {
            int children = children(categories, str(category, "CategoryID")).size();
            category.addProperty("Total_Direct_Sub_Categories", children);
            category.addProperty("Whether_Parent_Category", children > 0);
            // how the app opens its results: 2 as a parent category, 1 as a category
            category.addProperty("Search_Type", children > 0 ? 2 : 1);
        }
        return categories;
    }

    private static Map<String, JsonObject> byId(JsonArray items, String idKey) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement item : items) {
            JsonObject entry = item.getAsJsonObject().deepCopy();
            entry.addProperty("Status", true);
            entry.addProperty("Whether_Image_Available", false);
            map.put(str(entry, idKey), entry);
        }
        return map;
    }

    private static JsonArray pick(Map<String, JsonObject> items, JsonArray ids) {
        JsonArray picked = new JsonArray();
        for (JsonElement id : ids) picked.add(items.get(id.getAsString()).deepCopy());
        return picked;
    }

    private static List<JsonObject> children(Map<String, JsonObject> categories, String parentId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject category : categories.values()) {
            if (parentId.equals(str(category, "Parent_CategoryID"))) children.add(category.deepCopy());
        }
        return children;
    }

    private static JsonObject counted(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("Count", count);
        return answer;
    }

    /** Active posts within Home_Screen_Max_Radius km of Latitude/Longitude (else the user's home), newest first; boosted ones (the latest boost first) only when asked, the others otherwise. */
    private static JsonObject nearbyPosts(StandInServer s, JsonObject body, boolean boosted) {
        JsonObject user = s.user(body);
        JsonObject home = user.has("location") ? user.getAsJsonObject("location") : new JsonObject();
        double lat = number(body, "Latitude", number(home, "Latitude", 0));
        double lon = number(body, "Longitude", number(home, "Longitude", 0));
        double radius = s.data.getAsJsonObject("Common_Settings").get("Home_Screen_Max_Radius").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : s.posts) {
            JsonObject address = post.getAsJsonObject("Address_Information");
            JsonObject at = address == null ? null : address.getAsJsonObject("location");
            if (at != null && !"false".equals(str(post, "Status")) && BoostCalls.boosted(post) == boosted
                    && kilometres(lat, lon, number(at, "Latitude", 0), number(at, "Longitude", 0)) <= radius) {
                found.add(PostCalls.seenBy(s, post, str(user, "USERID")));
            }
        }
        String newest = BoostCalls.newest(boosted);
        found.sort((a, b) -> str(b, newest).compareTo(str(a, newest)));
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        List<JsonObject> page = found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()));
        JsonObject answer = ok("Posts", "Data", array(page));
        answer.getAsJsonObject("extras").addProperty("count", found.size());
        return answer;
    }

    /** Great-circle distance. */
    static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
