/*
 * Part of the stand-in server (see StandInServer): the calls of the search screen (HomeSearch)
 * and of the keyword results it opens (NewBrowseResultsActivity). A keyword (Search_Input) finds,
 * each in its tab: the categories of the active posts within minimum_distance..maximum_distance km
 * of Latitude/Longitude whose title, description, category or tags hold it, with their number of
 * posts; the products and services (the categories of the posts of switched-on business accounts
 * there, and the products and services that businesses there offer) and the business accounts
 * whose name, username, summary or products hold it; the accounts whose
 * name or username holds it; the tags of active posts that hold it; the places whose name holds
 * it and that have posts. The keyword results of a category are BrowseCalls' answers narrowed to
 * the keyword. Each user has recent searches of each kind (Posts, Products, Business, Profiles,
 * Tags, Places), newest first: a search is remembered when its result is opened (the keyword
 * results of a category or of a product, a profile opened from a search); each Clear_User_Search_*
 * call empties its kind. The recent post searches are the user's recently searched categories
 * (StandInServer.recentCategories), which the home screen lists too.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.HashMap;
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

class SearchCalls {

    static final String POSTS = "Posts", PRODUCTS = "Products", BUSINESS = "Business", PROFILES = "Profiles", TAGS = "Tags", PLACES = "Places";

    static void register(StandInServer s) {
        s.on("Search_All_User_Post_Respect_To_Keyword_Filter_By_Category", body -> {
            String keyword = keyword(body);
            Map<String, JsonObject> found = new LinkedHashMap<>();
            for (JsonObject post : nearby(s, body)) {
                if (!BrowseCalls.mentions(post, keyword)) continue;
                JsonObject category = found.computeIfAbsent(str(post, "CategoryID"), id -> {
                    JsonObject copy = s.categories.get(id).deepCopy();
                    copy.addProperty("key", id);
                    copy.addProperty("doc_count", 0);
                    return copy;
                });
                category.addProperty("doc_count", category.get("doc_count").getAsInt() + 1);
                category.addProperty("Count", category.get("doc_count").getAsInt());
            }
            List<JsonObject> categories = new ArrayList<>(found.values());
            categories.sort((a, b) -> b.get("doc_count").getAsInt() - a.get("doc_count").getAsInt());
            return ok("Posts", "Data", array(categories));
        });
        s.on("Search_Business_Keyword_Filter_By_Product_Service_Accounts", body -> {
            String keyword = keyword(body);
            Map<String, Set<String>> products = new TreeMap<>();
            Map<String, JsonObject> businesses = new LinkedHashMap<>();
            for (JsonObject post : nearby(s, body)) {
                JsonObject owner = s.users.get(str(post, "USERID"));
                if (owner == null || !BusinessCalls.active(owner)) continue;
                boolean offers = str(post, "Category_Name").toLowerCase().contains(keyword);
                if (offers) products.computeIfAbsent(str(post, "Category_Name"), p -> new TreeSet<>()).add(str(owner, "USERID"));
                if (offers || (str(owner, "Name") + " " + str(owner, "USERNAME") + " " + str(owner, "Summary")).toLowerCase().contains(keyword)) {
                    businesses.putIfAbsent(str(owner, "USERID"), Seed.publicUser(owner));
                }
            }
            // and the businesses near the point whose products and services hold it
            for (Map.Entry<JsonObject, List<String>> business : BusinessCalls.offering(s, body, p -> p.toLowerCase().contains(keyword)).entrySet()) {
                for (String product : business.getValue()) products.computeIfAbsent(product, p -> new TreeSet<>()).add(str(business.getKey(), "USERID"));
                businesses.putIfAbsent(str(business.getKey(), "USERID"), Seed.publicUser(business.getKey()));
            }
            JsonArray allProducts = new JsonArray();
            for (Map.Entry<String, Set<String>> product : products.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", product.getKey());
                entry.addProperty("doc_count", product.getValue().size());
                allProducts.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("All_Product_Services", allProducts);
            data.add("All_Business", array(new ArrayList<>(businesses.values())));
            return ok("Businesses", "Data", data);
        });
        s.on("Search_All_Accounts", body -> {
            s.user(body);
            String keyword = keyword(body);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : s.users.values()) {
                if (BrowseCalls.is(user, "Whether_Signup") && (str(user, "Name") + " " + str(user, "USERNAME")).toLowerCase().contains(keyword)) {
                    found.add(Seed.publicUser(user));
                }
            }
            JsonObject answer = ok("Accounts", "Data", array(BrowseCalls.page(found, body)));
            answer.getAsJsonObject("extras").addProperty("count", found.size());
            return answer;
        });
        s.on("Search_All_Post_Tags", body -> {
            JsonObject user = s.user(body);
            String keyword = keyword(body);
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            for (JsonObject post : s.posts) {
                for (JsonElement tag : "false".equals(str(post, "Status")) ? new JsonArray() : post.getAsJsonArray("Tags")) {
                    if (tag.getAsString().toLowerCase().contains(keyword)) tags.computeIfAbsent(tag.getAsString(), name -> TagCalls.tag(s, user, name));
                }
            }
            return ok("Tags", "Data", array(BrowseCalls.page(new ArrayList<>(tags.values()), body)));
        });
        s.on("Search_All_Places_Post_Aggregation", body -> {
            JsonObject user = s.user(body);
            String keyword = keyword(body);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : s.places.values()) {
                int posts = 0;
                for (JsonObject post : s.posts) {
                    posts += str(place, "PlaceID").equals(str(post.getAsJsonObject("Address_Information"), "PlaceID")) && !"false".equals(str(post, "Status")) ? 1 : 0;
                }
                if (posts > 0 && str(place, "Display_String").toLowerCase().contains(keyword)) found.add(TagCalls.place(s, user, place));
            }
            return ok("Places", "Data", array(found));
        });

        // the keyword results of a category (NewBrowseResultsActivity) and of a product or service
        s.on("Fetch_Post_Keyword_within_Category_All_Filter_Items", body -> BrowseCalls.filterItems(s, body, BrowseCalls.nearby(s, body)));
        s.on("Filter_All_User_Post_Respect_To_Keyword_within_Category", body -> {
            JsonObject answer = BrowseCalls.posts(s, "Filter_All_User_Post_Respect_To_Keyword_within_Category", body, BrowseCalls.nearby(s, body), false, true);
            if (number(body, "skip", 0) == 0) rememberCategory(s, body);
            return answer;
        });
        s.on("Filter_Post_Keyword_Category_Business_Users", body -> BrowseCalls.businessUsers(s, "Filter_Post_Keyword_Category_Business_Users", body));
        s.on("Filter_Product_Service_Business_User_in_Location", body -> {
            String product = str(body, "Product_Service_Title") == null ? "" : str(body, "Product_Service_Title");
            Map<String, JsonObject> found = new LinkedHashMap<>();
            for (JsonObject post : nearby(s, body)) {
                JsonObject owner = s.users.get(str(post, "USERID"));
                if (owner != null && BusinessCalls.active(owner) && product.equalsIgnoreCase(str(post, "Category_Name"))) {
                    found.putIfAbsent(str(owner, "USERID"), Seed.publicUser(owner));
                }
            }
            for (JsonObject business : BusinessCalls.offering(s, body, product::equalsIgnoreCase).keySet()) {
                found.putIfAbsent(str(business, "USERID"), Seed.publicUser(business));
            }
            if (number(body, "skip", 0) == 0 && !product.isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("ProductServiceID", product.toLowerCase());
                entry.addProperty("Product_Service_Title", product);
                entry.addProperty("Status", true);
                entry.addProperty("Count", found.size());
                remember(s, s.user(body), PRODUCTS, entry, "ProductServiceID", body);
            }
            JsonObject answer = ok("Business users", "Data", array(BrowseCalls.page(new ArrayList<>(found.values()), body)));
            answer.getAsJsonObject("extras").addProperty("count", found.size());
            return answer;
        });

        // recent searches
        s.on("Fetch_All_User_Search_Recent_Product_Services", body -> ok("Recent searches", "Data", recent(s, body, PRODUCTS)));
        s.on("Fetch_All_User_Search_Recent_Business_Accounts", body -> ok("Recent searches", "Data", recent(s, body, BUSINESS)));
        s.on("Fetch_All_User_Search_Recent_Profile_Accounts", body -> ok("Recent searches", "Data", recent(s, body, PROFILES)));
        s.on("Fetch_All_User_Search_Recent_Tags", body -> ok("Recent searches", "Data", recent(s, body, TAGS)));
        s.on("Fetch_All_User_Search_Recent_Places", body -> ok("Recent searches", "Data", recent(s, body, PLACES)));
        s.on("Clear_User_Search_Post_Section", body -> {
            s.recentCategories.remove(str(s.user(body), "USERID"));
            return clear(s, body, POSTS);
        });
        s.on("Clear_User_Search_Business_Section", body -> {
            clear(s, body, PRODUCTS);
            return clear(s, body, BUSINESS);
        });
        s.on("Clear_User_Search_Profile_Section", body -> clear(s, body, PROFILES));
        s.on("Clear_User_Search_Tag_Section", body -> clear(s, body, TAGS));
        s.on("Clear_User_Search_Place_Section", body -> clear(s, body, PLACES));
    }

    /** The body's keyword, trimmed and in lower case; refused when there is none. */
    private static String keyword(JsonObject body) {
        String keyword = str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
        if (keyword.isEmpty()) throw new Refusal(2, "Enter something to search");
        return keyword;
    }

    /** Active posts within the distance asked for from the body's point (else the user's home). */
    private static List<JsonObject> nearby(StandInServer s, JsonObject body) {
        JsonObject user = s.user(body);
        JsonObject home = user.getAsJsonObject("location");
        double lat = number(body, "Latitude", number(home, "Latitude", 0));
        double lon = number(body, "Longitude", number(home, "Longitude", 0));
        double max = BrowseCalls.is(body, "Whether_Distance_Filter") ? number(body, "maximum_distance", 0)
                : s.data.getAsJsonObject("Common_Settings").get("Customize_Max_Radius").getAsDouble();
        double min = BrowseCalls.is(body, "Whether_Distance_Filter") ? number(body, "minimum_distance", 0) : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : s.posts) {
            JsonObject at = post.getAsJsonObject("Address_Information").getAsJsonObject("location");
            double km = HomeCalls.kilometres(lat, lon, number(at, "Latitude", 0), number(at, "Longitude", 0));
            if (!"false".equals(str(post, "Status")) && km >= min && km <= max) found.add(post);
        }
        return found;
    }

    /** A tag as TagsData, before its posts, statuses and followers are counted (TagCalls.tag). */
    static JsonObject tag(String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("TagID", name.replace("#", ""));
        tag.addProperty("Tag", name);
        tag.addProperty("Status", true);
        return tag;
    }

    /** A place as SearchPlaceData, before its posts, statuses and followers are counted (TagCalls.place). */
    static JsonObject place(JsonObject place) {
        JsonObject found = new JsonObject();
        found.addProperty("key", str(place, "PlaceID"));
        found.addProperty("Display_String", str(place, "Display_String"));
        return found;
    }

    /** The keyword results of a category were opened: the category becomes the user's most recent post search. */
    private static void rememberCategory(StandInServer s, JsonObject body) {
        JsonObject user = s.user(body);
        JsonObject category = s.categories.get(str(body, "CategoryID"));
        if (category == null || str(body, "Search_Input") == null) return;
        List<String> ids = s.recentCategories.computeIfAbsent(str(user, "USERID"), id -> new ArrayList<>());
        ids.remove(str(category, "CategoryID"));
        ids.add(0, str(category, "CategoryID"));
        JsonObject entry = category.deepCopy();
        entry.addProperty("Search_Type", 1);
        remember(s, user, POSTS, entry, "CategoryID", body);
    }

    /** A profile was opened from a search (Fetch_Other_User_Complete_Information with Whether_Profile_Search or Whether_Business_Search). */
    static void rememberProfile(StandInServer s, JsonObject user, JsonObject other, JsonObject body) {
        String kind = BrowseCalls.is(body, "Whether_Profile_Search") ? PROFILES : BrowseCalls.is(body, "Whether_Business_Search") ? BUSINESS : null;
        if (kind != null && str(body, "Search_Input") != null) remember(s, user, kind, Seed.publicUser(other), "USERID", body);
    }

    /** Puts the entry, with the body's keyword and the place searched from, first among the user's recent searches of this kind, in place of one with the same id. */
    static void remember(StandInServer s, JsonObject user, String kind, JsonObject entry, String idKey, JsonObject body) {
        JsonObject home = user.getAsJsonObject("location");
        JsonObject nearest = null;
        double lat = number(body, "Latitude", number(home, "Latitude", 0)), lon = number(body, "Longitude", number(home, "Longitude", 0));
        for (JsonObject place : s.places.values()) {
            JsonObject at = place.getAsJsonObject("location");
            if (nearest == null || HomeCalls.kilometres(lat, lon, number(at, "Latitude", 0), number(at, "Longitude", 0))
                    < HomeCalls.kilometres(lat, lon, number(nearest.getAsJsonObject("location"), "Latitude", 0), number(nearest.getAsJsonObject("location"), "Longitude", 0))) {
                nearest = place;
            }
        }
        JsonObject address = PlaceCalls.information(nearest);
        address.addProperty("Address", str(nearest, "Display_String"));
        entry.add("Address_Information", address);
        entry.addProperty("Search_Input", str(body, "Search_Input"));
        List<JsonObject> recents = kind(s, user, kind);
        recents.removeIf(recent -> str(recent, idKey).equals(str(entry, idKey)));
        recents.add(0, entry);
    }

    /** The recent post search of this category (the category with the keyword and place it was searched with), for the recent categories the home screen lists. */
    static JsonObject recentCategory(StandInServer s, String userId, JsonObject category) {
        for (JsonObject recent : s.recentSearches.getOrDefault(userId, new HashMap<>()).getOrDefault(POSTS, new ArrayList<>())) {
            if (str(recent, "CategoryID").equals(str(category, "CategoryID"))) return recent.deepCopy();
        }
        return category.deepCopy();
    }

    private static List<JsonObject> kind(StandInServer s, JsonObject user, String kind) {
        return s.recentSearches.computeIfAbsent(str(user, "USERID"), id -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private static JsonArray recent(StandInServer s, JsonObject body, String kind) {
        JsonArray copies = new JsonArray();
        for (JsonObject recent : kind(s, s.user(body), kind)) copies.add(recent.deepCopy());
        return copies;
    }

    private static JsonObject clear(StandInServer s, JsonObject body, String kind) {
        kind(s, s.user(body), kind).clear();
        return ok("Recent searches cleared", "Data", new JsonArray());
    }
}
