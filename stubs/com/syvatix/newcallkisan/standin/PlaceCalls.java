/*
 * Part of the stand-in server (see StandInServer): the location calls of NewSearchLocationActivity
 * and the home screen. Places are kept in the shape of the app's FetchPlaceData: the ones of
 * standin-data.json, and those the app stores from a GPS fix (Store_GPS_Place_Information) or a
 * Google place (Store_Google_Place_Information). Search_All_Places searches them (Result_Type 2;
 * 1 for an empty input); each user has recent locations (plain and transport) and a home location.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class PlaceCalls {

    static final String[] PARTS = {"Place", "Locality", "Sub_Locality", "Admin_Lvl2", "Admin_Lvl1", "Country", "Pincode"};

    static void register(StandInServer s) {
        for (JsonElement place : s.data.getAsJsonArray("Places")) {
            store(s, place.getAsJsonObject(), 1, null);
        }
        s.on("Store_GPS_Place_Information", body -> {
            s.user(body);
            return ok("Place stored", "Data", store(s, body, 1, null));
        });
        s.on("Store_Google_Place_Information", body -> {
            s.user(body);
            // the parts of a Google address, by the type each component carries
            JsonObject fields = new JsonObject();
            fields.add("Latitude", body.get("Latitude"));
            fields.add("Longitude", body.get("Longitude"));
            String[][] types = {{"locality", "Locality"}, {"sublocality", "Sub_Locality"},
                    {"administrative_area_level_2", "Admin_Lvl2"}, {"administrative_area_level_1", "Admin_Lvl1"},
                    {"country", "Country"}, {"postal_code", "Pincode"}};
            JsonArray components = body.has("Address_Components") && body.get("Address_Components").isJsonArray()
                    ? body.getAsJsonArray("Address_Components") : new JsonArray();
            for (JsonElement component : components) {
                JsonObject c = component.getAsJsonObject();
                for (String[] type : types) {
                    if (c.has("types") && c.getAsJsonArray("types").toString().contains("\"" + type[0] + "\"")) {
                        fields.addProperty(type[1], str(c, "long_name"));
                    }
                }
            }
            fields.addProperty("Place", str(body, "Place") != null ? str(body, "Place") : str(fields, "Locality"));
            return ok("Place stored", "Data", store(s, fields, 2, str(body, "Place")));
        });
        s.on("Search_All_Places", body -> {
            s.user(body);
            String input = str(body, "Search_Input") == null ? "" : str(body, "Search_Input").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : s.places.values()) {
                if (!input.isEmpty() && found.size() < 20 && (str(place, "Display_String").toLowerCase().contains(input)
                        || input.equals(str(place, "Pincode")))) {
                    found.add(source(place));
                }
            }
            JsonObject answer = ok("Places", "Data", array(found));
            answer.getAsJsonObject("extras").addProperty("Result_Type", input.isEmpty() ? 1 : 2);
            return answer;
        });
        s.on("Add_User_Recent_Location", body -> {
            JsonObject user = s.user(body);
            JsonObject place = place(s, body);
            boolean transport = body.has("Whether_Transport") && body.get("Whether_Transport").getAsBoolean();
            List<JsonObject> recents = s.recentPlaces.computeIfAbsent(str(user, "USERID"), id -> new ArrayList<>());
            JsonObject recent = null;
            for (JsonObject r : recents) {
                if (str(r, "PlaceID").equals(str(place, "PlaceID")) && r.get("Whether_Transport").getAsBoolean() == transport) recent = r;
            }
            if (recent == null) {
                recent = new JsonObject();
                recent.addProperty("ReferenceID", newId());
                recent.addProperty("PlaceID", str(place, "PlaceID"));
                recent.addProperty("USERID", str(user, "USERID"));
                recent.addProperty("Whether_Transport", transport);
                recent.addProperty("Count", 0);
                recent.addProperty("Status", true);
                recent.addProperty("created_at", now());
                recent.add("Place_Information", information(place));
            }
            recents.remove(recent);
            recents.add(0, recent);
            recent.addProperty("Count", recent.get("Count").getAsInt() + 1);
            recent.addProperty("updated_at", now());
            return ok("Recent location added");
        });
        s.on("Fetch_All_User_Recent_Locations", body -> ok("Recent locations", "Data", recents(s, body, false, false)));
        s.on("Fetch_All_User_Recent_Transport_Locations", body -> ok("Recent locations", "Data", recents(s, body, true, false)));
        s.on("Clear_User_Recent_Locations", body -> ok("Recent locations cleared", "Data", recents(s, body, false, true)));
        s.on("Clear_User_Recent_Transport_Locations", body -> ok("Recent locations cleared", "Data", recents(s, body, true, true)));
        s.on("Update_User_Home_Location", body -> {
            JsonObject user = s.user(body);
            JsonObject place = place(s, body);
            JsonObject home = information(place);
            home.addProperty("Address", str(place, "Place"));
            user.addProperty("Whether_Home_Location", true);
            user.add("Home_Address_Information", home);
            user.add("location", place.get("location").deepCopy());
            user.addProperty("updated_at", now());
            return ok("Home location updated", "PostID", user);
        });
    }

    /** The stored place with the same display string, or a new one made from these fields. */
    private static JsonObject store(StandInServer s, JsonObject fields, int placeType, String displayString) {
        if (!fields.has("Latitude") || !fields.has("Longitude") || fields.get("Latitude").isJsonNull()) {
            throw new Refusal(2, "Location is required");
        }
        if (displayString == null) {
            StringBuilder text = new StringBuilder();
            for (String part : new String[] {"Locality", "Admin_Lvl2", "Admin_Lvl1"}) {
                String value = str(fields, part);
                if (value != null && !value.isEmpty() && text.indexOf(value) < 0) text.append(text.length() > 0 ? ", " : "").append(value);
            }
            displayString = text.length() > 0 ? text.toString() : str(fields, "Place");
        }
        for (JsonObject place : s.places.values()) {
            if (str(place, "Display_String").equalsIgnoreCase(displayString)) return place;
        }
        JsonObject place = new JsonObject();
        place.addProperty("PlaceID", newId());
        place.addProperty("Display_String", displayString);
        place.addProperty("Place_Type", placeType);
        for (String part : PARTS) place.addProperty(part, str(fields, part) == null ? "" : str(fields, part));
        JsonObject location = new JsonObject();
        location.addProperty("Latitude", number(fields, "Latitude", 0));
        location.addProperty("Longitude", number(fields, "Longitude", 0));
        place.add("location", location);
        place.addProperty("created_at", now());
        s.places.put(str(place, "PlaceID"), place);
        return place;
    }

    private static JsonObject place(StandInServer s, JsonObject body) {
        JsonObject place = s.places.get(str(body, "PlaceID"));
        if (place == null) throw new Refusal(2, "Unknown place");
        return place;
    }

    /** A place as a search result (Search_All_Places.Source). */
    private static JsonObject source(JsonObject place) {
        JsonObject source = new JsonObject();
        source.addProperty("PlaceID", str(place, "PlaceID"));
        source.addProperty("Display_String", str(place, "Display_String"));
        source.addProperty("Place", str(place, "Place"));
        source.addProperty("Mandal", str(place, "Locality"));
        source.addProperty("District", str(place, "Admin_Lvl2"));
        source.addProperty("State", str(place, "Admin_Lvl1"));
        source.addProperty("Country", str(place, "Country"));
        JsonObject location = new JsonObject();
        location.add("lat", place.getAsJsonObject("location").get("Latitude"));
        location.add("lon", place.getAsJsonObject("location").get("Longitude"));
        source.add("location", location);
        return source;
    }

    /** A place as RecentPlaceInformation / AddressInformation. */
    static JsonObject information(JsonObject place) {
        JsonObject information = new JsonObject();
        information.addProperty("PlaceID", str(place, "PlaceID"));
        information.addProperty("Display_String", str(place, "Display_String"));
        information.add("location", place.get("location").deepCopy());
        return information;
    }

    /** The user's recent locations of one kind, newest first; removed from the list when clear is set. */
    private static JsonArray recents(StandInServer s, JsonObject body, boolean transport, boolean clear) {
        List<JsonObject> recents = s.recentPlaces.computeIfAbsent(str(s.user(body), "USERID"), id -> new ArrayList<>());
        List<JsonObject> kind = new ArrayList<>();
        for (JsonObject recent : recents) {
            if (recent.get("Whether_Transport").getAsBoolean() == transport) kind.add(recent);
        }
        if (!clear) return array(kind);
        recents.removeAll(kind);
        return new JsonArray();
    }
}
