/*
 * Part of the stand-in server (see StandInServer): the referral program and the lucky draws.
 * A user enters another user's USER_REFERRAL_CODE once: Validate_Referral_Code accepts it and
 * refuses an unknown code or the user's own; Update_Referral_Information stores the referrer and
 * credits both users the Per_Referal_Credit points of the common settings (Points).
 * The draws of standin-data.json "Draws" have their times set relative to the server's start; each
 * is answered in the shape of the app's ActiveDrawData as the asking user sees it: the user's own
 * tickets in Total_Purchased_Tickets, the user's winning ticket in Winning_Information.
 * Draw_Purchase_Tickets takes Total_Tickets times the ticket price from the user's points and
 * issues numbered tickets (DrawTicketsData), at most Maximum_Draw_Purchase_Tickets at a time, and
 * only while the draw is live and before its cut-off time.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.str;
import static com.syvatix.newcallkisan.standin.StandInServer.time;

class ReferralCalls {

    /** Points log types (PointsResponseData.Type): 16 is the app's "Free Coins", 17 tickets bought. */
    static final int FREE_COINS = 16, TICKETS = 17;
    /** Draw_Status: 2 live (tickets on sale), 4 completed, 5 winners awarded, 6 cancelled. */
    static final int LIVE = 2, COMPLETED = 4;
    /** The app's server times, which Utility parses. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(StandInServer s) {
        seed(s);
        s.on("Validate_Referral_Code", body ->
                ok("Valid referral code", "PostID", Seed.publicUser(referrer(s, s.user(body), str(body, "USER_REFERRAL_CODE")))));
        s.on("Update_Referral_Information", body ->
                ok("Referral information updated", "PostID", refer(s, s.user(body), str(body, "USER_REFERRAL_CODE"))));
        s.on("Filter_All_Available_Draws", body -> draws(s, body, draw -> isLive(draw) && !cutOff(draw),
                Comparator.comparing(draw -> timing(draw, "Cut_Off_Time"))));
        s.on("Filter_All_Public_Completed_Draws", body -> draws(s, body, ReferralCalls::isCompleted, latestResult()));
        s.on("Filter_All_My_Purchased_Draw_Results", body -> {
            JsonObject user = s.user(body);
            return draws(s, body, draw -> isCompleted(draw) && !mine(s, user, draw).isEmpty(), latestResult());
        });
        s.on("Filter_All_My_Purchased_Draws", body -> {
            JsonObject user = s.user(body);
            return draws(s, body, draw -> !mine(s, user, draw).isEmpty(), latestResult());
        });
        s.on("Fetch_Draw_Complete_Information", body -> {
            JsonObject user = s.user(body);
            return drawAnswer(s, "Draw information", draw(s, str(body, "DrawID")), user);
        });
        s.on("Draw_Purchase_Tickets", body -> {
            JsonObject user = s.user(body);
            JsonObject draw = draw(s, str(body, "DrawID"));
            buy(s, user, draw, (int) number(body, "Total_Tickets", 0));
            return drawAnswer(s, "Tickets purchased", draw, user);
        });
        s.on("Filter_All_My_Draw_Tickets", body -> {
            JsonObject user = s.user(body);
            return tickets(s, body, user, mine(s, user, draw(s, str(body, "DrawID"))));
        });
        s.on("Filter_All_Draw_Ticket_Winners", body -> {
            JsonObject user = s.user(body);
            String drawId = str(draw(s, str(body, "DrawID")), "DrawID");
            return tickets(s, body, user, won(s, ticket -> drawId.equals(str(ticket, "DrawID"))));
        });
        s.on("List_All_User_Won_Tickets", body -> {
            JsonObject user = s.user(body);
            return tickets(s, body, user, won(s, ticket -> str(user, "USERID").equals(str(ticket, "USERID"))));
        });
    }

    // ---- referrals ----

    /** The other user whose referral code this is; refused when unknown, the user's own, or the user has one already. */
    static JsonObject referrer(StandInServer s, JsonObject user, String code) {
        if (user.get("Whether_Referral_Information_Submitted").getAsBoolean()) {
            throw new Refusal(2, "Referral code already submitted");
        }
        for (JsonObject other : s.users.values()) {
            if (code != null && code.equalsIgnoreCase(str(other, "USER_REFERRAL_CODE"))) {
                if (other == user) throw new Refusal(2, "You can't use your own referral code");
                return other;
            }
        }
        throw new Refusal(2, "Invalid referral code");
    }

    /** Stores the user's referrer and credits both of them the settings' Per_Referal_Credit. */
    static JsonObject refer(StandInServer s, JsonObject user, String code) {
        JsonObject referrer = referrer(s, user, code);
        int credit = s.data.getAsJsonObject("Common_Settings").get("Per_Referal_Credit").getAsInt();
        JsonObject information = new JsonObject();
        information.addProperty("USERID", str(referrer, "USERID"));
        information.addProperty("USER_REFERRAL_CODE", str(referrer, "USER_REFERRAL_CODE"));
        user.add("Referral_Information", information);
        user.addProperty("Whether_Referral", true);
        user.addProperty("Whether_Referral_Information_Submitted", true);
        Points.add(s, user, credit, FREE_COINS, information);
        JsonObject referred = new JsonObject();
        referred.addProperty("USERID", str(user, "USERID"));
        Points.add(s, referrer, credit, FREE_COINS, referred);
        return user;
    }

    // ---- draws ----

    /** The draws of standin-data.json in the ActiveDrawData shape (without the asking user's part), and their tickets. */
    private static void seed(StandInServer s) {
        Instant start = Instant.now();
        for (JsonElement element : s.data.getAsJsonArray("Draws")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject draw = new JsonObject();
            for (String key : new String[] {"DrawID", "Draw_Number", "Draw_Title", "Draw_Status", "Total_Tickets",
                    "Sponsor_Information", "Scheme_1_Information"}) {
                draw.add(key, given.get(key).deepCopy());
            }
            draw.addProperty("Draw_Type", 1);
            JsonObject timing = new JsonObject();
            timing.addProperty("Live_Time", time(start.plus(given.get("Live_In_Hours").getAsLong(), ChronoUnit.HOURS)));
            timing.addProperty("Cut_Off_Time", time(start.plus(given.get("Cut_Off_In_Hours").getAsLong(), ChronoUnit.HOURS)));
            timing.addProperty("Result_Time", time(start.plus(given.get("Result_In_Hours").getAsLong(), ChronoUnit.HOURS)));
            draw.add("Timing_Information", timing);
            for (String list : new String[] {"Multipolygon_Information", "Gallery_Records_Information", "Draw_Status_Logs"}) {
                draw.add(list, new JsonArray());
            }
            draw.add("Purchase_Information", new JsonObject());
            draw.addProperty("Whether_Lived", true);
            draw.addProperty("Status", true);
            draw.addProperty("created_at", timing.get("Live_Time").getAsString());
            draw.addProperty("updated_at", timing.get("Live_Time").getAsString());
            draw.addProperty("__v", 0);
            s.draws.put(str(draw, "DrawID"), draw);
            for (JsonElement ticket : given.getAsJsonArray("Tickets")) {
                JsonObject seeded = ticket.getAsJsonObject();
                issue(s, Seed.owner(s, str(seeded, "Owner")), draw, newId(), str(timing, "Live_Time"))
                        .addProperty("Win_Rank", seeded.has("Win_Rank") ? seeded.get("Win_Rank").getAsInt() : 0);
            }
        }
        // the winners share the draw's Win_Amount equally
        for (JsonObject ticket : s.drawTickets) {
            if (ticket.get("Win_Rank").getAsInt() > 0) {
                JsonObject scheme = s.draws.get(str(ticket, "DrawID")).getAsJsonObject("Scheme_1_Information");
                ticket.addProperty("Win_Amount", scheme.get("Win_Amount").getAsInt() / scheme.get("No_Of_Winners").getAsInt());
                ticket.addProperty("Ticket_Status", 2);
            }
        }
    }

    /** Takes the tickets' price from the user's points and issues the tickets. */
    private static void buy(StandInServer s, JsonObject user, JsonObject draw, int count) {
        int most = s.data.getAsJsonObject("Common_Settings").get("Maximum_Draw_Purchase_Tickets").getAsInt();
        if (!isLive(draw) || cutOff(draw)) throw new Refusal(2, "Cut-off time of this draw is over");
        if (count < 1) throw new Refusal(2, "Enter the number of tickets");
        if (count > most) throw new Refusal(2, "Max. number of tickets per transaction- " + most);
        int sold = 0;
        for (JsonObject ticket : s.drawTickets) {
            if (str(draw, "DrawID").equals(str(ticket, "DrawID"))) sold++;
        }
        if (sold + count > draw.get("Total_Tickets").getAsInt()) throw new Refusal(2, "Only " + (draw.get("Total_Tickets").getAsInt() - sold) + " tickets are left");
        int price = draw.getAsJsonObject("Scheme_1_Information").get("Ticket_Price").getAsInt();
        String purchase = newId();
        JsonObject data = new JsonObject();
        data.addProperty("DrawID", str(draw, "DrawID"));
        data.addProperty("Draw_PurchaseID", purchase);
        data.addProperty("Total_Tickets", count);
        Points.add(s, user, -count * price, TICKETS, data);
        for (int i = 0; i < count; i++) issue(s, user, draw, purchase, time(Instant.now()));
    }

    /** A new ticket of the draw, numbered after the draw's number, in the DrawTicketsData shape. */
    private static JsonObject issue(StandInServer s, JsonObject owner, JsonObject draw, String purchase, String created) {
        int number = 1;
        for (JsonObject ticket : s.drawTickets) {
            if (str(draw, "DrawID").equals(str(ticket, "DrawID"))) number++;
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("Draw_TicketID", newId());
        ticket.addProperty("DrawID", str(draw, "DrawID"));
        ticket.addProperty("Draw_PurchaseID", purchase);
        ticket.addProperty("USERID", str(owner, "USERID"));
        ticket.addProperty("Ticket_Number", str(draw, "Draw_Number").replaceAll("\\D", "") + String.format("-%04d", number));
        ticket.addProperty("Draw_Type", 1);
        ticket.add("Ticket_Price", draw.getAsJsonObject("Scheme_1_Information").get("Ticket_Price"));
        ticket.addProperty("Win_Rank", 0);
        ticket.addProperty("Win_Amount", 0);
        ticket.addProperty("Ticket_Status", 1);
        ticket.add("Ticket_Status_Logs", new JsonArray());
        ticket.addProperty("Status", true);
        ticket.addProperty("created_at", created);
        ticket.addProperty("updated_at", created);
        ticket.addProperty("__v", 0);
        s.drawTickets.add(ticket);
        return ticket;
    }

    private static JsonObject draw(StandInServer s, String drawId) {
        JsonObject draw = drawId == null ? null : s.draws.get(drawId);
        if (draw == null) throw new Refusal(2, "No such draw");
        return draw;
    }

    /** The draw as this user sees it: now, the user's tickets and the user's best winning ticket. */
    static JsonObject view(StandInServer s, JsonObject draw, JsonObject user) {
        JsonObject view = draw.deepCopy();
        List<JsonObject> mine = mine(s, user, draw);
        JsonObject best = null;
        for (JsonObject ticket : mine) {
            int rank = ticket.get("Win_Rank").getAsInt();
            if (rank > 0 && (best == null || rank < best.get("Win_Rank").getAsInt())) best = ticket;
        }
        JsonObject winning = new JsonObject();
        winning.addProperty("Available", best != null);
        winning.add("Data", best == null ? new JsonObject() : best.deepCopy());
        view.add("Winning_Information", winning);
        view.addProperty("Total_Purchased_Tickets", mine.size());
        view.addProperty("Current_Time", time(Instant.now()));
        return view;
    }

    private static JsonObject drawAnswer(StandInServer s, String status, JsonObject draw, JsonObject user) {
        JsonObject answer = ok(status, "Data", view(s, draw, user));
        answer.getAsJsonObject("extras").addProperty("Current_Time", time(Instant.now()));
        return answer;
    }

    /** The user's tickets of the draw, oldest first. */
    static List<JsonObject> mine(StandInServer s, JsonObject user, JsonObject draw) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ticket : s.drawTickets) {
            if (str(draw, "DrawID").equals(str(ticket, "DrawID")) && str(user, "USERID").equals(str(ticket, "USERID"))) mine.add(ticket);
        }
        return mine;
    }

    /** Winning tickets that pass the test, by draw (latest result first) and rank. */
    private static List<JsonObject> won(StandInServer s, Predicate<JsonObject> test) {
        List<JsonObject> won = new ArrayList<>();
        for (JsonObject ticket : s.drawTickets) {
            if (ticket.get("Win_Rank").getAsInt() > 0 && test.test(ticket)) won.add(ticket);
        }
        won.sort(Comparator.comparing((JsonObject ticket) -> timing(s.draws.get(str(ticket, "DrawID")), "Result_Time")).reversed()
                .thenComparing(ticket -> ticket.get("Win_Rank").getAsInt()));
        return won;
    }

    private static boolean isLive(JsonObject draw) {
        return draw.get("Draw_Status").getAsInt() == LIVE;
    }

    private static boolean isCompleted(JsonObject draw) {
        return draw.get("Draw_Status").getAsInt() >= COMPLETED;
    }

    private static boolean cutOff(JsonObject draw) {
        return !Instant.now().isBefore(Instant.parse(timing(draw, "Cut_Off_Time")));
    }

    private static String timing(JsonObject draw, String key) {
        return str(draw.getAsJsonObject("Timing_Information"), key);
    }

    private static Comparator<JsonObject> latestResult() {
        return Comparator.comparing((JsonObject draw) -> timing(draw, "Result_Time")).reversed();
    }

    /** A page (skip, limit) of the draws that pass the test and, when asked, whose result falls between Start_Date and End_Date (dd-MM-yyyy). */
    private static JsonObject draws(StandInServer s, JsonObject body, Predicate<JsonObject> test, Comparator<JsonObject> order) {
        JsonObject user = s.user(body);
        boolean byDate = body.has("Whether_Date_Filter") && !body.get("Whether_Date_Filter").isJsonNull()
                && body.get("Whether_Date_Filter").getAsBoolean();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject draw : s.draws.values()) {
            if (test.test(draw) && (!byDate || within(timing(draw, "Result_Time"), str(body, "Start_Date"), str(body, "End_Date")))) {
                found.add(draw);
            }
        }
        found.sort(order);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject draw : found) views.add(view(s, draw, user));
        return page("Draws", body, views);
    }

    private static boolean within(String time, String startDay, String endDay) {
        LocalDate day = Instant.parse(time).atZone(ZoneOffset.UTC).toLocalDate();
        return (startDay == null || !day.isBefore(LocalDate.parse(startDay, DAY)))
                && (endDay == null || !day.isAfter(LocalDate.parse(endDay, DAY)));
    }

    /** A page of tickets, each with its owner (User_Information) and its draw as this user sees it (Draw_Information). */
    private static JsonObject tickets(StandInServer s, JsonObject body, JsonObject user, List<JsonObject> tickets) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject ticket : tickets) {
            JsonObject copy = ticket.deepCopy();
            copy.add("User_Information", Seed.publicUser(s.users.get(str(ticket, "USERID"))));
            copy.add("Draw_Information", view(s, s.draws.get(str(ticket, "DrawID")), user));
            shown.add(copy);
        }
        return page("Tickets", body, shown);
    }

    /** A page of the items (skip, limit) with their count; ContestCalls pages alike. */
    static JsonObject page(String status, JsonObject body, List<JsonObject> items) {
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        JsonObject answer = ok(status, "Data", array(items.subList(Math.min(skip, items.size()), Math.min(skip + limit, items.size()))));
        answer.getAsJsonObject("extras").addProperty("count", items.size());
        return answer;
    }

}
