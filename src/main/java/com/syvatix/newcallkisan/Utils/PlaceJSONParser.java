/*
 * parse reads the "predictions" array in order and copies two strings from each entry into a new
 * map, which AutoCompleteAdapter reads back by the same keys. getJSONArray and getString throw
 * JSONException on a missing key, so one incomplete prediction fails the whole parse, while an
 * empty array gives an empty list.
 */
package com.syvatix.newcallkisan.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Places autocomplete response: one map per prediction, with its "description" and
 * "place_id".
 */
public class PlaceJSONParser {

    public List<HashMap<String, String>> parse(JSONObject response) throws JSONException {
        JSONArray predictions = response.getJSONArray("predictions");
        List<HashMap<String, String>> places = new ArrayList<>();
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject prediction = predictions.getJSONObject(i);
            HashMap<String, String> place = new HashMap<>();
            place.put("description", prediction.getString("description"));
            place.put("place_id", prediction.getString("place_id"));
            places.add(place);
        }
        return places;
    }
}
