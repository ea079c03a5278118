/*
 * Part of the stand-in server (see StandInServer): the calls of the coin screen and of the wallet.
 * Spins and rewarded ads are limited as the common settings say: Max_Spin_Per_Day /
 * Add_Watch_Per_Day_Limit in the last 24 hours, Spin_Time_Gap / Add_Watch_Time_Gap minutes apart.
 * A spin draws its points from the wheel's prizes (Spin_Values in standin-data.json) and credits
 * them to the user's ledger (Points, type 16: free coins); no rewarded ad is ever watched here, as
 * the ads stand-in fills none. The points log is the ledger's, paged and filtered by date. IFSC
 * codes and UPI ids are checked for their form and then looked up in Banks / UPI_Accounts of
 * standin-data.json, which stand in for the banks' directories; the beneficiary is stored on the
 * user (Bank_Beneficiary_Account_Information). A withdrawal takes the amount from the user's
 * withdrawable amount (Points.addAmount) and pays it out less the service charge
 * (Withdrawl_Service_Charge_Percent of standin-data.json); the payout goes to the log.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static com.syvatix.newcallkisan.standin.StandInServer.array;
import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.number;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.str;
import static com.syvatix.newcallkisan.standin.StandInServer.time;

class WalletCalls {

    /** Point log type of free coins (PointLogsAdapter: "Free Coins"). */
    private static final int FREE_COINS = 16;
    private static final String IFSC = "^[A-Z]{4}0[A-Z0-9]{6}$", UPI = "^[a-zA-Z0-9.\\-_]{2,}@[a-zA-Z]{2,}$";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(StandInServer s) {
        JsonObject settings = s.data.getAsJsonObject("Common_Settings");
        s.on("Fetch_Next_Spin_Details", body -> ok("Next spin", "Data", next(spins(s, s.user(body)), settings, "Spin")));
        s.on("Generate_User_Spin", body -> {
            JsonObject user = s.user(body);
            JsonObject next = next(spins(s, user), settings, "Spin");
            if (next.get("Pending_Spins_For_Day").getAsInt() == 0) {
                throw new Refusal(2, "You have used all " + settings.get("Max_Spin_Per_Day").getAsInt() + " spins of the day");
            }
            if (!next.get("Whether_Next_Spin_Available").getAsBoolean()) {
                throw new Refusal(2, "Your next spin is in " + next.get("min_diff").getAsInt() + " minutes");
            }
            return ok("Spin generated", "Data", spin(s, user, Instant.now()));
        });
        // the watches that the ad network confirms: none, as the ads stand-in fills no ad
        Map<String, List<Instant>> adWatches = new HashMap<>();
        s.on("Fetch_Next_Advertise_Details", body -> {
            JsonObject next = next(adWatches.computeIfAbsent(str(s.user(body), "USERID"), id -> new ArrayList<>()), settings, "Advertise");
            for (String key : new String[] {"Per_Add_Watch_Credit", "Add_Watch_Per_Day_Limit", "Add_Watch_Time_Gap"}) {
                next.add(key, settings.get(key));
            }
            return ok("Next advertise", "Data", next);
        });
        s.on("Fetch_Total_Add_Watch_In_Day_Count", body -> {
            JsonObject next = next(adWatches.computeIfAbsent(str(s.user(body), "USERID"), id -> new ArrayList<>()), settings, "Advertise");
            JsonObject answer = ok("Advertise count", "Data", next);
            answer.getAsJsonObject("extras").add("Count", next.get("User_Today_Count"));
            return answer;
        });
        s.on("Filter_All_Points_Logs", body -> pointsLog(s, body));
        s.on("Validate_IFSC_Code", body -> {
            s.user(body);
            return ok("IFSC code valid", "Data", bank(s, str(body, "IFSC")));
        });
        s.on("Validate_UPI_Code", body -> {
            s.user(body);
            return ok("UPI id valid", "Data", upi(s, str(body, "UPI_Address")));
        });
        s.on("Update_Bank_Beneficiary_Account", body -> {
            JsonObject user = s.user(body);
            user.add("Bank_Beneficiary_Account_Information", beneficiary(s, body));
            user.addProperty("Whether_Bank_Beneficiary_Account", true);
            return ok("Beneficiary account updated");
        });
        s.on("Fetch_Withdrawl_Service_Amount", body -> ok("Service amount", "Data", charges(s, s.user(body), body)));
        s.on("Proceed_Withdrawl_Amount", body -> {
            JsonObject user = s.user(body);
            if (!"true".equals(str(user, "Whether_Bank_Beneficiary_Account"))) throw new Refusal(2, "Add a beneficiary account first");
            JsonObject payout = charges(s, user, body);
            Points.addAmount(user, -payout.get("Total_Amount").getAsInt());
            JsonObject to = user.getAsJsonObject("Bank_Beneficiary_Account_Information");
            // the payout would go to the bank; it is written to the log instead
            s.log("payout of Rs." + payout.get("Amount").getAsDouble() + " to " + (str(to, "UPI_Address") != null ? str(to, "UPI_Address") : str(to, "Account_Number")));
            return ok("Withdrawal of Rs." + payout.get("Amount").getAsDouble() + " initiated");
        });
    }

    /** The user's spins, oldest first (kept on the server by USERID). */
    private static List<Instant> spins(StandInServer s, JsonObject user) {
        return s.spins.computeIfAbsent(str(user, "USERID"), id -> new ArrayList<>());
    }

    /** Spins the wheel for the user at the given time: draws a prize and credits it to the ledger. */
    static JsonObject spin(StandInServer s, JsonObject user, Instant at) {
        JsonArray prizes = s.data.getAsJsonArray("Spin_Values");
        int value = prizes.get(ThreadLocalRandom.current().nextInt(prizes.size())).getAsInt();
        spins(s, user).add(at);
        spins(s, user).sort(null);
        JsonObject data = new JsonObject();
        data.addProperty("Spin_Value", value);
        data.addProperty("SpinID", newId());
        data.addProperty("Spin_Time", time(at));
        Points.add(s, user, value, FREE_COINS, data.deepCopy()).addProperty("Time", time(at));
        return data;
    }

    /**
     * When the next one of these (spins or advertise watches, by what) may come: at most the
     * day's limit in the last 24 hours, the gap apart, in the shape of NextSpinResponseData /
     * FetchNextAdData.
     */
    private static JsonObject next(List<Instant> done, JsonObject settings, String what) {
        boolean spin = what.equals("Spin");
        int max = settings.get(spin ? "Max_Spin_Per_Day" : "Add_Watch_Per_Day_Limit").getAsInt();
        int gap = settings.get(spin ? "Spin_Time_Gap" : "Add_Watch_Time_Gap").getAsInt();
        Instant now = Instant.now();
        List<Instant> today = new ArrayList<>();
        for (Instant at : done) if (at.isAfter(now.minus(Duration.ofDays(1)))) today.add(at);
        Instant last = done.isEmpty() ? null : done.get(done.size() - 1);
        Instant next = last == null ? now : last.plus(Duration.ofMinutes(gap));
        if (today.size() >= max) next = today.get(today.size() - max).plus(Duration.ofDays(1));
        long wait = Math.max(0, Duration.between(now, next).toMillis());
        JsonObject answer = new JsonObject();
        answer.addProperty("Whether_Last_" + what + "_Available", last != null);
        answer.addProperty("Whether_Next_" + what + "_Available", today.size() < max && wait == 0);
        answer.addProperty("Whether_Timer_Display", wait > 0);
        if (spin) {
            answer.addProperty("Max_Spin_Per_Day", max);
            answer.addProperty("Spin_Time_Gap", gap);
        }
        answer.addProperty("User_Today_Count", today.size());
        answer.addProperty(spin ? "Pending_Spins_For_Day" : "Pending_Adds_For_Day", Math.max(0, max - today.size()));
        answer.addProperty("Last_" + what + "_Time", last == null ? null : time(last));
        answer.addProperty("Next_" + what + "_Time", time(next.isBefore(now) ? now : next));
        answer.addProperty("Current_Time", time(now));
        answer.addProperty("ms_diff", wait);
        answer.addProperty("min_diff", (wait + 59999) / 60000);
        return answer;
    }

    /** The user's points log, newest first, of the days asked for (Start_Date to End_Date, dd-MM-yyyy), paged by skip and limit. */
    private static JsonObject pointsLog(StandInServer s, JsonObject body) {
        List<JsonObject> entries = new ArrayList<>();
        boolean byDate = "true".equals(str(body, "Whether_Date_Filter"));
        for (JsonObject entry : Points.log(s, s.user(body))) {
            LocalDate day = Instant.parse(str(entry, "Time")).atZone(ZoneId.systemDefault()).toLocalDate();
            if (!byDate || !day.isBefore(LocalDate.parse(str(body, "Start_Date"), DAY)) && !day.isAfter(LocalDate.parse(str(body, "End_Date"), DAY))) {
                entries.add(entry);
            }
        }
        int skip = (int) number(body, "skip", 0);
        int limit = (int) number(body, "limit", 10);
        JsonObject answer = ok("Points log", "Data", array(entries.subList(Math.min(skip, entries.size()), Math.min(skip + limit, entries.size()))));
        answer.getAsJsonObject("extras").addProperty("count", entries.size());
        return answer;
    }

    /** The bank and branch of a well-formed, known IFSC code (BankData shape); else the code's "Invalid IFSC Code". */
    static JsonObject bank(StandInServer s, String ifsc) {
        return known(s, "Banks", "IFSC", ifsc, IFSC, "Invalid IFSC Code");
    }

    /** The account holder of a well-formed, known UPI id (UPIDetails shape). */
    static JsonObject upi(StandInServer s, String address) {
        return known(s, "UPI_Accounts", "UPI_Address", address, UPI, "Invalid UPI Address");
    }

    private static JsonObject known(StandInServer s, String list, String key, String value, String form, String refusal) {
        if (value == null || !value.matches(form)) throw new Refusal(2, refusal);
        for (JsonElement entry : s.data.getAsJsonArray(list)) {
            if (value.equalsIgnoreCase(str(entry.getAsJsonObject(), key))) return entry.getAsJsonObject().deepCopy();
        }
        throw new Refusal(2, refusal);
    }

    /** The beneficiary of an Update_Bank_Beneficiary_Account body (BankBeneficiaryAccountInformation shape), checked as at validation. */
    private static JsonObject beneficiary(StandInServer s, JsonObject body) {
        JsonObject account = new JsonObject();
        int type = (int) number(body, "Bank_Account_Type", 0);
        account.addProperty("Bank_Account_Type", type);
        if (type == 1) {
            String number = str(body, "Account_Number"), name = str(body, "Name");
            if (number == null || !number.matches("\\d{6,18}")) throw new Refusal(2, "Enter a valid account number");
            if (name == null || name.trim().length() < 6) throw new Refusal(2, "Receiver name should be minimum 6 characters");
            account.addProperty("Account_Number", number);
            account.addProperty("Name", name.trim());
            account.addProperty("IFSC", str(body, "IFSC"));
            account.add("Bank_Details", bank(s, str(body, "IFSC")));
        } else if (type == 2) {
            account.addProperty("UPI_Address", str(body, "UPI_Address"));
            account.add("UPI_Details", upi(s, str(body, "UPI_Address")));
        } else {
            throw new Refusal(2, "Choose a bank account or a UPI id");
        }
        return account;
    }

    /** What a withdrawal of the body's Amount costs (ServiceAmountData: Amount paid out, Service_Amount, Total_Amount taken), within the settings' limits and the user's withdrawable amount. */
    private static JsonObject charges(StandInServer s, JsonObject user, JsonObject body) {
        JsonObject settings = s.data.getAsJsonObject("Common_Settings");
        int amount = (int) number(body, "Amount", 0);
        if (amount < settings.get("Minimum_Transaction_Amount").getAsInt()) {
            throw new Refusal(2, "Withdrawable Amount Should Be Minimum " + settings.get("Minimum_Transaction_Amount").getAsInt());
        }
        if (amount > settings.get("Maximum_Transaction_Amount").getAsInt()) {
            throw new Refusal(2, "Withdrawable Amount Should Be Maximum " + settings.get("Maximum_Transaction_Amount").getAsInt());
        }
        if (amount > user.getAsJsonObject("Wallet_Information").get("Available_Amount").getAsInt()) throw new Refusal(2, "Insufficient Funds");
        double charge = Math.round(amount * s.data.get("Withdrawl_Service_Charge_Percent").getAsDouble()) / 100.0;
        JsonObject data = new JsonObject();
        data.addProperty("Amount", amount - charge);
        data.addProperty("Service_Amount", charge);
        data.addProperty("Total_Amount", amount);
        return data;
    }

}
