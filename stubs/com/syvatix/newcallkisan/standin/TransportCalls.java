/*
 * Part of the stand-in server (see StandInServer): the calls of the transport results
 * (ListAllTransportPostsActivity). A transport post (of a category that can transport) picks up
 * at its Address_Information and drops at its Drop_Address_Information on its Transportation_Date.
 * The posts of a route are the active transport posts of the body's category (and those under it)
 * that pick up within Home_Screen_Max_Radius km of pLatitude/pLongitude, drop within as far of
 * dLatitude/dLongitude and go on the body's Transportation_Date (dd-MM-yyyy) or later; they are
 * narrowed, ordered and paged as BrowseCalls does (nearest meaning the nearest pickup), each as the
 * asking user sees it. The filter items are what the route's posts offer.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class TransportCalls {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(StandInServer s) {
        s.on("Fetch_Transport_Category_Post_All_Filter_Items", body -> BrowseCalls.filterItems(s, body, route(s, body)));
        s.on("Filter_Transport_Category_User_Posts", body -> BrowseCalls.posts(s, "Filter_Transport_Category_User_Posts", body, route(s, body), false, false));
    }

    /** The transport posts of the body's category between its pickup and drop points, on its date or later, with the pickup's Distance. */
    private static List<JsonObject> route(StandInServer s, JsonObject body) {
        String userId = str(s.user(body), "USERID");
        LocalDate from;
        try {
            from = LocalDate.parse(str(body, "Transportation_Date"), DAY);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new Refusal(2, "Choose a date");
        }
        double radius = s.data.getAsJsonObject("Common_Settings").get("Home_Screen_Max_Radius").getAsDouble();
        Set<String> family = BrowseCalls.family(s, str(body, "CategoryID"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : s.posts) {
            if ("false".equals(str(post, "Status")) || !family.contains(str(post, "CategoryID"))
                    || !post.has("Drop_Address_Information") || str(post, "Transportation_Date") == null
                    || LocalDate.ofInstant(Instant.parse(str(post, "Transportation_Date")), ZoneOffset.UTC).isBefore(from)) {
                continue;
            }
            double pickup = kilometres(body, "pLatitude", "pLongitude", post.getAsJsonObject("Address_Information"));
            if (pickup <= radius && kilometres(body, "dLatitude", "dLongitude", post.getAsJsonObject("Drop_Address_Information")) <= radius) {
                JsonObject copy = PostCalls.seenBy(s, post, userId);
                copy.addProperty("Distance", pickup);
                found.add(copy);
            }
        }
        return found;
    }

    /** From the body's point (these two keys) to the address. */
    private static double kilometres(JsonObject body, String latKey, String lonKey, JsonObject address) {
        JsonObject at = address.getAsJsonObject("location");
        return HomeCalls.kilometres(number(body, latKey, 0), number(body, lonKey, 0), number(at, "Latitude", 0), number(at, "Longitude", 0));
    }
}
