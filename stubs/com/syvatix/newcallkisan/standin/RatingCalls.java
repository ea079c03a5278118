/*
 * Part of the stand-in server (see StandInServer): the ratings users give each other
 * (UserReviewsActivity, UserGivenRatingsActivity). A rating (ratings, oldest first) holds who gave
 * it (USERID), to whom (Select_USERID), its stars (1 to 5) and comment, the rated user's reply, and
 * the reports made of it (Reports: USERID, Reported_Type, Reported_Information); a deleted one is
 * kept with Status false. A user rates another once: submitting again changes that rating. The
 * rated user's Rating (the average of its ratings, to one decimal) and Total_Ratings follow each
 * submit and delete; Rating_Information tells a viewer whether it has rated the user, and how
 * (seenBy). Only the rated user replies, only the writer deletes, and a user reports a review once.
 * The seeded ratings are standin-data.json's "Ratings".
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class RatingCalls {

    static void register(StandInServer s) {
        for (JsonElement element : s.data.getAsJsonArray("Ratings")) {
            JsonObject given = element.getAsJsonObject();
            String at = StandInServer.time(Instant.now().minusSeconds(3600L * given.get("Hours_Ago").getAsLong()));
            rate(s, Seed.owner(s, str(given, "Reviewer")), Seed.owner(s, str(given, "Owner")), given.get("Rating").getAsInt(), str(given, "Comment"), at);
        }
        s.on("Filter_All_User_Ratings", body -> list(s, body, "Select_USERID"));
        s.on("Filter_All_User_Given_Ratings", body -> list(s, body, "USERID"));
        s.on("Submit_User_Rating", body -> {
            JsonObject user = s.user(body);
            JsonObject owner = s.users.get(str(body, "Select_USERID"));
            if (owner == null) throw new Refusal(2, "No such user");
            if (owner == user) throw new Refusal(2, "You can't rate yourself");
            int stars = (int) number(body, "Rating", 0);
            if (stars < 1 || stars > 5) throw new Refusal(2, "Rating can't be empty");
            String comment = str(body, "Comment") == null ? "" : str(body, "Comment").trim();
            JsonObject rating = rate(s, user, owner, stars, comment, now());
            NotificationCalls.notify(s, str(owner, "USERID"), str(user, "USERID"), NotificationCalls.RATING, "RatingData", rating);
            return ok("Rating submitted", "Data", shown(s, rating, user));
        });
        s.on("Reply_User_Rating", body -> {
            JsonObject user = s.user(body);
            JsonObject rating = rating(s, body);
            if (!str(user, "USERID").equals(str(rating, "Select_USERID"))) throw new Refusal(2, "Only the rated user can reply");
            String reply = str(body, "Reply_Information") == null ? "" : str(body, "Reply_Information").trim();
            if (reply.isEmpty()) throw new Refusal(2, "Comment can't be empty");
            rating.addProperty("Whether_Replied", true);
            rating.addProperty("Reply_Information", reply);
            NotificationCalls.notify(s, str(rating, "USERID"), str(user, "USERID"), NotificationCalls.RATING_REPLY, "RatingData", rating);
            return ok("Replied to the rating", "Data", shown(s, rating, user));
        });
        s.on("Report_User_Rating", body -> {
            JsonObject user = s.user(body);
            JsonObject rating = rating(s, body);
            if (reportedBy(rating, user)) throw new Refusal(2, "You have already reported this review");
            JsonObject report = new JsonObject();
            report.addProperty("USERID", str(user, "USERID"));
            report.addProperty("Reported_Type", (int) number(body, "Reported_Type", 2));
            report.addProperty("Reported_Information", str(body, "Reported_Information") == null ? "" : str(body, "Reported_Information"));
            report.addProperty("created_at", now());
            rating.getAsJsonArray("Reports").add(report);
            return ok("Review reported", "Data", shown(s, rating, user));
        });
        s.on("Delete_User_Review", body -> {
            JsonObject user = s.user(body);
            JsonObject rating = rating(s, body);
            if (!str(user, "USERID").equals(str(rating, "USERID"))) throw new Refusal(2, "Only its writer can delete a review");
            rating.addProperty("Status", false);
            rating.addProperty("updated_at", now());
            average(s, s.users.get(str(rating, "Select_USERID")));
            return ok("Review has been deleted");
        });
    }

    /** The user's rating of the owner, made or changed, and the owner's average after it. */
    private static JsonObject rate(StandInServer s, JsonObject user, JsonObject owner, int stars, String comment, String at) {
        JsonObject rating = given(s, user, owner);
        if (rating == null) {
            rating = new JsonObject();
            rating.addProperty("RatingID", StandInServer.newId());
            rating.addProperty("USERID", str(user, "USERID"));
            rating.addProperty("Select_USERID", str(owner, "USERID"));
            rating.addProperty("Whether_Replied", false);
            rating.addProperty("Reply_Information", "");
            rating.add("Reports", new JsonArray());
            rating.addProperty("Status", true);
            rating.addProperty("created_at", at);
            s.ratings.add(rating);
        }
        rating.addProperty("Rating", stars);
        rating.addProperty("Comment", comment);
        rating.addProperty("updated_at", at);
        average(s, owner);
        return rating;
    }

    /** Rating (to one decimal; 0 with none) and Total_Ratings of the user from the ratings it holds. */
    private static void average(StandInServer s, JsonObject owner) {
        int total = 0, stars = 0;
        for (JsonObject rating : s.ratings) {
            if (active(rating) && str(rating, "Select_USERID").equals(str(owner, "USERID"))) {
                total++;
                stars += rating.get("Rating").getAsInt();
            }
        }
        owner.addProperty("Rating", total == 0 ? 0 : Math.round(stars * 10.0 / total) / 10.0);
        owner.addProperty("Total_Ratings", total);
    }

    /** The other user as the viewer sees it, with Rating_Information: whether the viewer has rated it, and that rating. */
    static JsonObject seenBy(StandInServer s, JsonObject other, JsonObject viewer) {
        JsonObject rating = given(s, viewer, s.users.get(str(other, "USERID")));
        JsonObject information = new JsonObject();
        information.addProperty("Available", rating != null);
        if (rating != null) information.add("Data", shown(s, rating, viewer));
        other.add("Rating_Information", information);
        return other;
    }

    /** The active ratings whose key (Select_USERID: received, USERID: given) is the body's Select_USERID, in the star asked for with Whether_Rating_Filter, newest first, a page of them. */
    private static JsonObject list(StandInServer s, JsonObject body, String key) {
        JsonObject user = s.user(body);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rating : s.ratings) {
            if (active(rating) && str(rating, key).equals(str(body, "Select_USERID"))
                    && (!BrowseCalls.is(body, "Whether_Rating_Filter") || rating.get("Rating").getAsInt() == (int) number(body, "Rating", 0))) {
                found.add(shown(s, rating, user));
            }
        }
        found.sort((a, b) -> str(b, "updated_at").compareTo(str(a, "updated_at")));
        JsonObject answer = ok("Ratings", "Data", array(BrowseCalls.page(found, body)));
        answer.getAsJsonObject("extras").addProperty("count", found.size());
        return answer;
    }

    /** A rating as RatingData as the viewer sees it: with both users, and whether the viewer reported it. */
    private static JsonObject shown(StandInServer s, JsonObject rating, JsonObject viewer) {
        JsonObject shown = rating.deepCopy();
        shown.remove("Reports");
        shown.addProperty("Whether_Reported", reportedBy(rating, viewer));
        shown.addProperty("Reported_Information", "");
        shown.add("Owner_User_Information", Seed.publicUser(s.users.get(str(rating, "Select_USERID"))));
        shown.add("Reviewer_User_Information", Seed.publicUser(s.users.get(str(rating, "USERID"))));
        return shown;
    }

    private static JsonObject given(StandInServer s, JsonObject user, JsonObject owner) {
        for (JsonObject rating : s.ratings) {
            if (active(rating) && str(rating, "USERID").equals(str(user, "USERID")) && str(rating, "Select_USERID").equals(str(owner, "USERID"))) return rating;
        }
        return null;
    }

    /** The active rating of the body's RatingID; refused when there is none. */
    private static JsonObject rating(StandInServer s, JsonObject body) {
        for (JsonObject rating : s.ratings) {
            if (active(rating) && str(rating, "RatingID").equals(str(body, "RatingID"))) return rating;
        }
        throw new Refusal(2, "This review no longer exists");
    }

    private static boolean reportedBy(JsonObject rating, JsonObject user) {
        for (JsonElement report : rating.getAsJsonArray("Reports")) {
            if (str(report.getAsJsonObject(), "USERID").equals(str(user, "USERID"))) return true;
        }
        return false;
    }

    private static boolean active(JsonObject rating) {
        return rating.get("Status").getAsBoolean();
    }

    /** Copies of the ratings that the user received, as held (with their Reports; Status false: deleted), oldest first. */
    static List<JsonObject> received(StandInServer s, String userId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject rating : s.ratings) {
            if (str(rating, "Select_USERID").equals(userId)) copies.add(rating.deepCopy());
        }
        return copies;
    }
}
