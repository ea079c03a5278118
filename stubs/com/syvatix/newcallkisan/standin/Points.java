/*
 * Part of the stand-in server (see StandInServer): each user's points ledger. Every credit and
 * debit (spins, referrals, tickets, boosts ...) goes through add(), which keeps the
 * user's Wallet_Information in step and logs the entry in the shape of the app's
 * PointsResponseData (Type, Amount, Time, Data), newest first; a debit beyond the available
 * points is refused. The withdrawable amount in rupees, which the app's wallet and withdrawal
 * screens read apart from the points (Available_Amount), moves through addAmount() alike.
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
        move(user, "Point", points, "Not enough points");
        // the lucky-draw credits that the referral screens show (Bonus_Amount) are these same points
        user.getAsJsonObject("Wallet_Information").addProperty("Bonus_Amount", available(user));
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

    /** Credits or debits the user's withdrawable amount (Available_Amount, in rupees: prizes in, withdrawals out); a debit beyond it is refused. */
    static void addAmount(JsonObject user, int amount) {
        move(user, "Amount", amount, "Insufficient Funds");
    }

    /** Moves the wallet's Available_<balance> by value and adds it to Credited_ / Debited_<balance>; refused when it would go below zero. */
    private static void move(JsonObject user, String balance, int value, String refusal) {
        JsonObject wallet = user.getAsJsonObject("Wallet_Information");
        int available = wallet.get("Available_" + balance).getAsInt();
        if (available + value < 0) throw new Refusal(2, refusal);
        wallet.addProperty("Available_" + balance, available + value);
        String total = (value >= 0 ? "Credited_" : "Debited_") + balance;
        wallet.addProperty(total, wallet.get(total).getAsInt() + Math.abs(value));
    }
}
