/*
 * Part of the stand-in server (see StandInServer): boosting a post with points, and buying points.
 * The boost settings (BoostPointsSettingsData: a tier, its days and the points it costs) and the
 * point packs (AvailableUtilityPointsData) are those of standin-data.json (Boost_Point_Settings,
 * Utility_Points). Perform_Post_Boost takes the setting's points from the owner's ledger (Points,
 * type 15 with its BoostPostReferenceData; too few points are refused) and marks the post boosted
 * until the setting's days have passed (Boost_Time, Boost_Expiry_Time): the boosted-posts answers of
 * HomeCalls and BrowseCalls list it then, the latest boost first, and the plain answers leave it out.
 *
 * Buying points goes through Instamojo, a payment service (billing) that can't be had: the
 * payment request that Initiate_Amount_Point_Payment_By_Instamojo creates has its page on this
 * server (longurl, answering the request's details), and it stays unpaid (status "Pending") for
 * good: Fetch_Instamojo_Payment_Request_Details never says "Completed", so no points are added.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;
import static com.syvatix.newcallkisan.standin.StandInServer.time;

class BoostCalls {

    /** Points log type of a boost (PointLogsAdapter: "Boost a post"). */
    static final int BOOST = 15;

    static void register(StandInServer s) {
        s.on("Filter_All_Available_Boost_Point_Settings", body -> {
            s.user(body);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject setting : settings(s)) {
                if ((!"true".equals(str(body, "Whether_Boost_Point_Setting_Type_Filter"))
                        || setting.get("Boost_Point_Setting_Type").getAsInt() == (int) number(body, "Boost_Point_Setting_Type", 0))
                        && (!"true".equals(str(body, "Whether_Days_Filter")) || setting.get("Days").getAsInt() == (int) number(body, "Days", 0))) {
                    found.add(setting);
                }
            }
            return counted(ok("Boost point settings", "Data", array(found)), found.size());
        });
        s.on("Filter_All_Available_Boost_Point_Settings_Drop_Down", body -> {
            s.user(body);
            TreeSet<Integer> days = new TreeSet<>();
            for (JsonObject setting : settings(s)) days.add(setting.get("Days").getAsInt());
            JsonArray data = new JsonArray();
            for (Integer day : days) data.add(day);
            return ok("Boost days", "Data", data);
        });
        s.on("Perform_Post_Boost", body -> {
            JsonObject user = s.user(body);
            JsonObject post = PostCalls.post(s, str(body, "PostID"));
            if (!str(user, "USERID").equals(str(post, "USERID"))) throw new Refusal(2, "You can boost only your own posts");
            if (boosted(post)) throw new Refusal(2, "This post is already boosted");
            JsonObject setting = null;
            for (JsonObject each : settings(s)) if (str(each, "BoostPointSettingID").equals(str(body, "BoostPointSettingID"))) setting = each;
            if (setting == null) throw new Refusal(2, "Choose a boost");
            Instant at = Instant.now();
            JsonObject reference = new JsonObject();
            reference.addProperty("BoostReferenceID", newId());
            reference.addProperty("USERID", str(user, "USERID"));
            reference.addProperty("PostID", str(post, "PostID"));
            reference.addProperty("BoostPointSettingID", str(setting, "BoostPointSettingID"));
            reference.add("Boost_Setting_Type", setting.get("Boost_Point_Setting_Type"));
            reference.add("Boost_Points", setting.get("Point"));
            reference.add("Boost_Days", setting.get("Days"));
            reference.addProperty("Boost_Time", time(at));
            reference.addProperty("Boost_Expiry_Time", time(at.plusSeconds(86400L * setting.get("Days").getAsInt())));
            reference.addProperty("Status", true);
            JsonObject data = new JsonObject();
            data.add("BoostPostReferenceData", reference);
            Points.add(s, user, -setting.get("Point").getAsInt(), BOOST, data);
            post.addProperty("Whether_Boosted_Post", true);
            post.add("Boost_Time", reference.get("Boost_Time"));
            post.add("Boost_Expiry_Time", reference.get("Boost_Expiry_Time"));
            return ok("Post boosted", "Data", new JsonArray());
        });
        s.on("Filter_All_Available_Utility_Points", body -> {
            s.user(body);
            List<JsonObject> packs = packs(s);
            return counted(ok("Utility points", "Data", array(packs)), packs.size());
        });
        s.on("Initiate_Amount_Point_Payment_By_Instamojo", body -> {
            JsonObject user = s.user(body);
            JsonObject pack = null;
            for (JsonObject each : packs(s)) if (str(each, "UtilityPointID").equals(str(body, "UtilityPointID"))) pack = each;
            if (pack == null) throw new Refusal(2, "Choose a pack of points");
            String id = newId();
            JsonObject request = new JsonObject();
            request.addProperty("id", id);
            request.addProperty("USERID", str(user, "USERID"));
            request.addProperty("UtilityPointID", str(pack, "UtilityPointID"));
            request.add("amount", pack.get("Amount"));
            request.addProperty("purpose", pack.get("Point").getAsInt() + " points");
            request.addProperty("status", "Pending");
            request.addProperty("longurl", s.baseUrl() + "instamojo/" + id);
            request.addProperty("created_at", now());
            s.payments.put(id, request);
            // the hosted payment page: it shows the request, which nobody here can pay
            s.on("instamojo/" + id, page -> ok("Payment request", "Payment_Request_Data", request.deepCopy()));
            JsonObject data = new JsonObject();
            data.add("Payment_Request_Data", request.deepCopy());
            return ok("Payment request created", "Data", data);
        });
        s.on("Fetch_Instamojo_Payment_Request_Details", body -> {
            JsonObject user = s.user(body);
            JsonObject request = s.payments.get(str(body, "Payment_Request_ID"));
            if (request == null || !str(user, "USERID").equals(str(request, "USERID"))) throw new Refusal(2, "Payment request not found");
            return ok("Payment " + str(request, "status"), "Payment_Request_Data", request.deepCopy());
        });
    }

    /** Whether the post is boosted now: marked so, and its boost has not expired. */
    static boolean boosted(JsonObject post) {
        String until = str(post, "Boost_Expiry_Time");
        return "true".equals(str(post, "Whether_Boosted_Post")) && (until == null || Instant.parse(until).isAfter(Instant.now()));
    }

    /** The key that orders boosted posts (the latest boost first) or the others (the newest first). */
    static String newest(boolean boosted) {
        return boosted ? "Boost_Time" : "created_at";
    }

    private static List<JsonObject> settings(StandInServer s) {
        return items(s, "Boost_Point_Settings");
    }

    private static List<JsonObject> packs(StandInServer s) {
        return items(s, "Utility_Points");
    }

    private static List<JsonObject> items(StandInServer s, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : s.data.getAsJsonArray(key)) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.addProperty("Status", true);
            items.add(copy);
        }
        return items;
    }

    private static JsonObject counted(JsonObject answer, int count) {
        answer.getAsJsonObject("extras").addProperty("count", count);
        return answer;
    }
}
