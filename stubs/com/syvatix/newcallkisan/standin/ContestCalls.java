/*
 * Part of the stand-in server (see StandInServer): the hashtag contests. The contests of
 * standin-data.json (Hash_Tag_Contests) are held in the shape of the app's ContestData, their
 * dates set relative to the server's start. Filter_All_Hash_Tag_Contests lists the active ones;
 * Filter_All_Hash_Tag_Posts lists the active posts (ListAllPostData, as the asking user sees them)
 * that carry the contest's tag, narrowed as the body asks: by post type, by creation date (from
 * Start_Date to End_Date, as the server's times or as dd-MM-yyyy days), to the user's own posts
 * (Whether_User_Filter); Filter_Type 1 puts the top posts first (most liked, then most viewed),
 * otherwise the newest come first; paged by skip and limit.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.str;
import static com.syvatix.newcallkisan.standin.StandInServer.time;

class ContestCalls {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(StandInServer s) {
        Instant start = Instant.now();
        for (JsonElement element : s.data.getAsJsonArray("Hash_Tag_Contests")) {
            JsonObject contest = element.getAsJsonObject().deepCopy();
            contest.addProperty("Start_Date", time(start.plusSeconds(3600L * contest.remove("Start_In_Hours").getAsLong())));
            contest.addProperty("End_Date", time(start.plusSeconds(3600L * contest.remove("End_In_Hours").getAsLong())));
            contest.addProperty("created_at", contest.get("Start_Date").getAsString());
            contest.add("Image_Information", s.data.get("No_Image").deepCopy());
            contest.addProperty("Whether_Image_Available", false);
            contest.addProperty("Status", true);
            s.contests.add(contest);
        }
        s.on("Filter_All_Hash_Tag_Contests", body -> {
            s.user(body);
            return contests(s, body);
        });
        s.on("Filter_All_Hash_Tag_Posts", body -> {
            String userId = str(s.user(body), "USERID");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject post : s.posts) {
                if (!"false".equals(str(post, "Status")) && tagged(post, str(body, "Tag"))
                        && (!is(body, "Whether_Post_Type_Filter") || post.get("Post_Type").getAsInt() == (int) number(body, "Post_Type", 0))
                        && (!is(body, "Whether_Post_Creation_Date_Filter") || within(str(post, "created_at"), str(body, "Start_Date"), str(body, "End_Date")))
                        && (!is(body, "Whether_User_Filter") || userId.equals(str(post, "USERID")))) {
                    found.add(PostCalls.seenBy(s, post, userId));
                }
            }
            Comparator<JsonObject> newest = (a, b) -> str(b, "created_at").compareTo(str(a, "created_at"));
            Comparator<JsonObject> top = Comparator.<JsonObject>comparingInt(post -> -post.get("No_of_Likes").getAsInt())
                    .thenComparingInt(post -> -post.get("No_of_Views").getAsInt());
            found.sort("1".equals(str(body, "Filter_Type")) ? top.thenComparing(newest) : newest);
            return ReferralCalls.page("Hash tag posts", body, found);
        });
    }

    /** The active contests, the latest first, paged (the answer the missing contest list would read). */
    static JsonObject contests(StandInServer s, JsonObject body) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject contest : s.contests) {
            if (contest.get("Whether_Active").getAsBoolean()) active.add(0, contest.deepCopy());
        }
        return ReferralCalls.page("Hash tag contests", body, active);
    }

    private static boolean tagged(JsonObject post, String tag) {
        for (JsonElement each : post.getAsJsonArray("Tags")) {
            if (each.getAsString().equalsIgnoreCase(tag)) return true;
        }
        return false;
    }

    /** Whether the time lies between the two dates, each a server time or a dd-MM-yyyy day (the whole day). */
    private static boolean within(String time, String from, String to) {
        Instant at = Instant.parse(time);
        return !at.isBefore(instant(from, 0)) && !at.isAfter(instant(to, 1));
    }

    private static Instant instant(String date, int days) {
        if (date.contains("T")) return Instant.parse(date);
        return LocalDate.parse(date, DAY).plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant();
    }

    private static boolean is(JsonObject body, String key) {
        return "true".equals(str(body, key));
    }
}
