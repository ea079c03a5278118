/*
 * Part of the stand-in server (see StandInServer): each user's points ledger. Every credit and
 * debit (spins, referrals, tickets, boosts, withdrawals ...) goes through add(), which keeps the
 * user's Wallet_Information in step and logs the entry in the shape of the app's
 * PointsResponseData (Type, Amount, Time, Data), newest first; a debit beyond the available
 * points is refused.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.ArrayList;
import java.util.List;

import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class Points {

    /** Credits (points > 0) or debits (points < 0) the user; type and data are what the log shows. */
    static JsonObject add(StandInServer s, JsonObject user, int points, int type, JsonObject data) {
        JsonObject wallet = user.getAsJsonObject("Wallet_Information");
        int available = wallet.get("Available_Point").getAsInt();
        if (available + points < 0) throw new Refusal(2, "Not enough points");
        wallet.addProperty("Available_Point", available + points);
        // the lucky-draw credits that the referral screens show (Bonus_Amount) are these same points
        wallet.addProperty("Bonus_Amount", available + points);
        String total = points >= 0 ? "Credited_Point" : "Debited_Point";
        wallet.addProperty(total, wallet.get(total).getAsInt() + Math.abs(points));
        JsonObject entry = new JsonObject();
        entry.addProperty("Type", type);
        entry.addProperty("Amount", points);
        entry.addProperty("Time", now());
        entry.add("Data", data == null ? new JsonObject() : data);
        s.pointLogs.computeIfAbsent(str(user, "USERID"), id -> new ArrayList<>()).add(0, entry);
        return entry;
    }

    static int available(JsonObject user) {
        return user.getAsJsonObject("Wallet_Information").get("Available_Point").getAsInt();
    }

    static List<JsonObject> log(StandInServer s, JsonObject user) {
        return s.pointLogs.getOrDefault(str(user, "USERID"), new ArrayList<>());
    }
}
