/*
 * Part of the stand-in server (see StandInServer): the calls of browsing categories and their
 * results (BrowseCategoriesFragment, BrowseChildFragment, BrowseResultsFragment and its filter
 * sheets). A category's inner categories are its next tier of the catalogue; its results are the
 * active posts (ListAllPostData) of the category and the categories under it, within
 * minimum_distance..maximum_distance km of Latitude/Longitude, narrowed by the filters the body
 * switches on (price range, transaction types, categories, tags; a keyword for a searched
 * category) and ordered by Sort_Type (1 newest, 2 lowest price, 3 nearest; newest by default),
 * paged by skip and limit. Boosted posts are answered by their own calls and left out of the plain
 * ones. The business users of a category are the switched-on business accounts that hold such
 * posts or that offer the category as a product near the point, narrowed by Business_TypeID_Array.
 * The filter items are what the category's posts near the point offer. The last answer of each
 * results call is kept for tests (StandInServer.lastResults).
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class BrowseCalls {

    static void register(StandInServer s) {
        s.on("Fetch_all_Category_Inner_Categories_New", body -> {
            s.user(body);
            JsonObject parent = category(s, str(body, "CategoryID"));
            List<JsonObject> inner = new ArrayList<>();
            for (JsonObject category : s.categories.values()) {
                if (str(parent, "CategoryID").equals(str(category, "Parent_CategoryID"))) {
                    JsonObject copy = category.deepCopy();
                    copy.add("ParentCategoryData", parent.deepCopy());
                    inner.add(copy);
                }
            }
            JsonObject answer = ok("Inner categories", "Data", array(inner));
            answer.getAsJsonObject("extras").addProperty("Count", inner.size());
            return answer;
        });
        for (String path : new String[] {"Fetch_All_Category_User_Posts", "Filter_Browse_Parent_Category_User_Posts"}) {
            s.on(path, body -> posts(s, path, body, nearby(s, body), false, false));
        }
        for (String path : new String[] {"Boosted_Posts_for_Category", "Boosted_Posts_for_All_Parent_Category"}) {
            s.on(path, body -> posts(s, path, body, nearby(s, body), true, false));
        }
        s.on("Boosted_Posts_for_Searched_Category", body -> posts(s, "Boosted_Posts_for_Searched_Category", body, nearby(s, body), true, true));
        for (String path : new String[] {"Filter_Browse_Category_Post_Business_Users", "Filter_Browse_Parent_Category_Post_Business_Users"}) {
            s.on(path, body -> businessUsers(s, path, body));
        }
        for (String path : new String[] {"Fetch_Browse_Category_Post_All_Filter_Items", "Fetch_Browse_Parent_Category_Post_All_Filter_Items"}) {
            s.on(path, body -> filterItems(s, body, nearby(s, body)));
        }
    }

    private static JsonObject category(StandInServer s, String id) {
        JsonObject category = id == null ? null : s.categories.get(id);
        if (category == null) throw new Refusal(2, "Choose a category");
        return category;
    }

    /** The category and every category under it. */
    static Set<String> family(StandInServer s, String id) {
        Set<String> ids = new TreeSet<>();
        ids.add(str(category(s, id), "CategoryID"));
        for (boolean grown = true; grown; ) {
            grown = false;
            for (JsonObject category : s.categories.values()) {
                if (ids.contains(str(category, "Parent_CategoryID"))) grown |= ids.add(str(category, "CategoryID"));
            }
        }
        return ids;
    }

    /** Active posts of the body's category (and those under it) within the distance asked for from the body's point, nearest ones first when asked. */
    static List<JsonObject> nearby(StandInServer s, JsonObject body) {
        Set<String> family = family(s, str(body, "CategoryID"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : s.posts) {
            double km = distance(s, body, post.getAsJsonObject("Address_Information").getAsJsonObject("location"));
            if (!"false".equals(str(post, "Status")) && family.contains(str(post, "CategoryID")) && km >= 0) {
                JsonObject copy = post.deepCopy();
                copy.addProperty("Distance", km);
                found.add(copy);
            }
        }
        return found;
    }

    /** How many km the location is from the body's point (else the user's home), or -1 when that is outside the distance asked for. */
    static double distance(StandInServer s, JsonObject body, JsonObject at) {
        JsonObject user = s.user(body);
        JsonObject home = user.has("location") ? user.getAsJsonObject("location") : new JsonObject();
        double lat = number(body, "Latitude", number(home, "Latitude", 0));
        double lon = number(body, "Longitude", number(home, "Longitude", 0));
        boolean distanceFilter = is(body, "Whether_Distance_Filter");
        double min = distanceFilter ? number(body, "minimum_distance", 0) : 0;
        double max = distanceFilter ? number(body, "maximum_distance", 0)
                : s.data.getAsJsonObject("Common_Settings").get("Customize_Max_Radius").getAsDouble();
        double km = HomeCalls.kilometres(lat, lon, number(at, "Latitude", 0), number(at, "Longitude", 0));
        return km >= min && km <= max ? km : -1;
    }

    /** A page of the results that pass the body's filters, boosted ones or the others, in the order asked for. */
    static JsonObject posts(StandInServer s, String path, JsonObject body, List<JsonObject> candidates, boolean boosted, boolean keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : candidates) {
            if (BoostCalls.boosted(post) == boosted && passes(s, post, body) && (!keyword || mentions(post, str(body, "Search_Input")))) {
                found.add(post);
            }
        }
        String key = BoostCalls.newest(boosted);
        Comparator<JsonObject> newest = (a, b) -> str(b, key).compareTo(str(a, key));
        int sort = is(body, "Whether_Sorting") ? (int) number(body, "Sort_Type", 1) : 1;
        found.sort(sort == 2 ? Comparator.comparingDouble(BrowseCalls::price)
                : sort == 3 ? Comparator.comparingDouble(post -> number(post, "Distance", 0)) : newest);
        List<JsonObject> page = page(found, body);
        JsonArray ids = new JsonArray();
        for (JsonObject post : page) {
            post.remove("Distance");
            ids.add(str(post, "PostID"));
        }
        remember(s, path, body, "PostIDs", ids);
        return counted(ok("Posts", "Data", array(page)), found.size());
    }

    /** Whether the post passes the filters the body switches on. */
    static boolean passes(StandInServer s, JsonObject post, JsonObject body) {
        if (is(body, "Whether_Price_Range_Filter")
                && (price(post) < number(body, "Minimum_Price", 0) || price(post) > number(body, "Maximum_Price", Double.MAX_VALUE))) {
            return false;
        }
        if (is(body, "Whether_Transaction_Type_Filter") && !listed(body, "Transaction_Type_ID_Array", str(post, "Transaction_Type_ID"))) {
            return false;
        }
        if (is(body, "Whether_Category_Filter")) {
            boolean under = false;
            for (JsonElement id : list(body, "CategoryID_Array")) {
                under |= s.categories.containsKey(id.getAsString()) && family(s, id.getAsString()).contains(str(post, "CategoryID"));
            }
            if (!under) return false;
        }
        if (is(body, "Whether_Tag_Filter")) {
            boolean tagged = false;
            for (JsonElement tag : post.getAsJsonArray("Tags")) tagged |= listed(body, "Tag_Array", tag.getAsString());
            return tagged;
        }
        return true;
    }

    /** The business accounts holding posts that the body's category and distance find, of the business types asked for. */
    static JsonObject businessUsers(StandInServer s, String path, JsonObject body) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject post : nearby(s, body)) {
            JsonObject owner = s.users.get(str(post, "USERID"));
            if (owner != null && BusinessCalls.active(owner)
                    && (!is(body, "Whether_Business_Type_Filter") || listed(body, "Business_TypeID_Array", str(owner, "Business_TypeID")))) {
                found.putIfAbsent(str(owner, "USERID"), Seed.publicUser(owner));
            }
        }
        // and the businesses near the point that offer the category (or one under it) as a product
        Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (String id : family(s, str(body, "CategoryID"))) names.add(str(s.categories.get(id), "Category_Name"));
        for (JsonObject owner : BusinessCalls.offering(s, body, names::contains).keySet()) {
            if (!is(body, "Whether_Business_Type_Filter") || listed(body, "Business_TypeID_Array", str(owner, "Business_TypeID"))) {
                found.putIfAbsent(str(owner, "USERID"), Seed.publicUser(owner));
            }
        }
        for (JsonObject user : found.values()) {
            int posts = 0;
            for (JsonObject post : s.posts) posts += str(user, "USERID").equals(str(post, "USERID")) && !"false".equals(str(post, "Status")) ? 1 : 0;
            user.getAsJsonObject("Post_Status_Information").addProperty("Total_Posts", posts);
        }
        List<JsonObject> page = page(new ArrayList<>(found.values()), body);
        JsonArray ids = new JsonArray();
        for (JsonObject user : page) ids.add(str(user, "USERID"));
        remember(s, path, body, "USERIDs", ids);
        return counted(ok("Business users", "Data", array(page)), found.size());
    }

    /** What the category's posts near the point offer to filter by: their prices (ascending), transaction types, categories, tags and business types. */
    static JsonObject filterItems(StandInServer s, JsonObject body, List<JsonObject> candidates) {
        Set<Double> prices = new TreeSet<>();
        Set<String> categories = new TreeSet<>(), businessTypes = new TreeSet<>();
        Map<String, Integer> tags = new TreeMap<>();
        for (JsonObject post : candidates) {
            prices.add(price(post));
            categories.add(str(post, "CategoryID"));
            for (JsonElement tag : post.getAsJsonArray("Tags")) tags.merge(tag.getAsString(), 1, Integer::sum);
            JsonObject owner = s.users.get(str(post, "USERID"));
            if (owner != null && is(owner, "Whether_Business_Account")) businessTypes.add(str(owner, "Business_TypeID"));
        }
        JsonObject data = new JsonObject();
        data.add("All_Available_Transaction_Types", category(s, str(body, "CategoryID")).get("All_Available_Transaction_Types").deepCopy());
        JsonArray allPrices = new JsonArray();
        for (Double price : prices) allPrices.add(price);
        data.add("All_Prices", allPrices);
        JsonArray allCategories = new JsonArray();
        for (String id : categories) allCategories.add(category(s, id).deepCopy());
        data.add("All_Categories", allCategories);
        JsonArray allTags = new JsonArray();
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("Tag", entry.getKey());
            tag.addProperty("Count", entry.getValue());
            tag.addProperty("Status", true);
            allTags.add(tag);
        }
        data.add("All_Tags", allTags);
        JsonArray allBusinessTypes = new JsonArray();
        for (JsonElement type : s.data.getAsJsonArray("Business_Types")) {
            if (businessTypes.contains(str(type.getAsJsonObject(), "Business_TypeID"))) {
                JsonObject copy = type.getAsJsonObject().deepCopy();
                copy.addProperty("Status", true);
                copy.addProperty("Whether_Image_Available", false);
                allBusinessTypes.add(copy);
            }
        }
        data.add("All_Business_Types", allBusinessTypes);
        return ok("Filter items", "Data", data);
    }

    static List<JsonObject> page(List<JsonObject> found, JsonObject body) {
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        return new ArrayList<>(found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size())));
    }

    static void remember(StandInServer s, String path, JsonObject body, String key, JsonArray ids) {
        JsonObject answer = new JsonObject();
        answer.add("Request", body.deepCopy());
        answer.add(key, ids);
        s.lastResults.put(path, answer);
    }

    static JsonObject counted(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("count", count);
        return answer;
    }

    static boolean is(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static JsonArray list(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static boolean listed(JsonObject body, String key, String value) {
        for (JsonElement item : list(body, key)) {
            if (item.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static double price(JsonObject post) {
        try {
            return Double.parseDouble(str(post, "Price"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Whether the keyword is in the post's title, description, category or tags. */
    static boolean mentions(JsonObject post, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        String text = (str(post, "Title") + " " + str(post, "Description") + " " + str(post, "Category_Name") + " " + post.get("Tags")).toLowerCase();
        return text.contains(keyword.toLowerCase());
    }
}
