/*
 * Part of the stand-in server (see StandInServer): the calls of the start and of sign-up / log-in.
 * Splash_Screen hands out an API key; Generate_Login_OTP makes a four-digit code for the number,
 * which would go out by SMS and is written to the log instead (StandInServer.lastCodeFor);
 * Validate_Login_OTP (body: ApiKey, PhoneNumber, CountryCode, OTP) checks it, creates or finds the
 * user and opens a new session, which ends the user's earlier one. A number gets at most
 * MAX_CODES codes until one is used.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.now;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class AccountCalls {

    /** Codes sent to one number before one is used; one more is refused with code 4, which the app reads as "Too many OTP attempts". */
    static final int MAX_CODES = 5;

    /** The app's own username rule (SignUpFragmentOne): 3 to 30 of a-z, 0-9, '.', '_'; no leading '_', '.' or digit; no trailing '_' or '.'. */
    static final Pattern USER_NAME = Pattern.compile("^(?=.{3,30}$)(?![_.0-9])[a-zA-Z0-9._]+(?<![_.])$");

    static void register(StandInServer s) {
        s.on("Splash_Screen", body -> {
            String key = newId();
            JsonObject device = body.deepCopy();
            device.addProperty("ApiKey", key);
            s.devices.put(key, device);
            JsonObject data = new JsonObject();
            data.addProperty("ApiKey", key);
            return ok("API key issued", "Data", data);
        });
        s.on("Customer_Update_FCM_Token", body -> {
            s.device(body).addProperty("FCM_Token", str(body, "FCM_Token"));
            return ok("FCM token updated");
        });
        s.on("Fetch_App_Common_Settings", body -> {
            s.device(body);
            return ok("Common settings", "Data", s.data.get("Common_Settings").deepCopy());
        });
        s.on("Fetch_App_Contact_Information", body -> {
            s.device(body);
            return ok("Contact information", "Data", s.data.get("Contact_Information").deepCopy());
        });
        s.on("Generate_Login_OTP", body -> {
            s.device(body);
            String phone = str(body, "PhoneNumber");
            if (phone == null || !phone.matches("\\d{10}")) throw new Refusal(2, "Enter a valid 10 digit phone number");
            sendCode(s, s.pendingCodes, phone, str(body, "CountryCode"), "login");
            return ok("OTP sent");
        });
        s.on("Validate_Login_OTP", body -> {
            JsonObject device = s.device(body);
            String phone = str(body, "PhoneNumber");
            JsonObject pending = checkCode(s.pendingCodes, phone, str(body, "OTP"));
            s.pendingCodes.remove(phone);
            String countryCode = str(body, "CountryCode") != null ? str(body, "CountryCode") : str(pending, "CountryCode");
            JsonObject user = findUser(s, countryCode + phone);
            if (user == null) user = newUser(s, phone, countryCode);
            user.addProperty("SessionID", newId());
            user.addProperty("DeviceID", str(device, "DeviceID"));
            user.addProperty("updated_at", now());
            JsonObject address = new JsonObject();
            address.add("Whether_Address_Information", user.get("Whether_Home_Location"));
            if (user.has("Home_Address_Information")) address.add("Address_Information", user.get("Home_Address_Information"));
            JsonObject answer = ok("OTP validated", "Data", user);
            answer.getAsJsonObject("extras").add("Additional_Information", address);
            return answer;
        });
        s.on("Suggest_Username", body -> {
            JsonObject user = s.user(body);
            String input = str(body, "Input") == null ? "" : str(body, "Input");
            String base = input.toLowerCase().replaceAll("[^a-z0-9]+", "_").replaceAll("^[_0-9]+|_+$", "");
            if (base.length() < 3) base = "user";
            if (base.length() > 24) base = base.substring(0, 24).replaceAll("_+$", "");
            String name = base;
            for (int n = 1; !available(s, name, user); n++) name = base + n;
            return ok("Username suggested", "Data", new JsonPrimitive(name));
        });
        s.on("Validate_Username", body -> {
            checkUserName(s, str(body, "USERNAME"), s.user(body));
            return ok("Username available");
        });
        s.on("Update_Basic_Profile_Information", body -> {
            JsonObject user = s.user(body);
            String name = str(body, "Name") == null ? "" : str(body, "Name").trim();
            if (name.isEmpty()) throw new Refusal(2, "Name can't be empty");
            checkUserName(s, str(body, "USERNAME"), user);
            user.addProperty("Name", name);
            user.addProperty("USERNAME", str(body, "USERNAME"));
            user.add("Age", body.get("Age"));
            user.add("Gender", body.get("Gender"));
            user.addProperty("Whether_Signup", true);
            user.addProperty("Whether_Basic_Information_Available", true);
            user.addProperty("updated_at", now());
            return ok("Profile updated");
        });
        s.on("Fetch_User_Complete_Information", body -> ok("User information", "PostID", ProfileCalls.counted(s, OwnPostCalls.counted(s, s.user(body)))));
        s.on("Logout", body -> {
            s.user(body).remove("SessionID");
            return ok("Logged out");
        });
    }

    /**
     * Makes a four-digit code for the number and keeps it in pending until it is used (at most
     * MAX_CODES codes a number); the SMS that would carry it goes to the log.
     */
    static void sendCode(StandInServer s, Map<String, JsonObject> pending, String phone, String countryCode, String purpose) {
        JsonObject earlier = pending.get(phone);
        int sent = earlier == null ? 1 : earlier.get("Sent").getAsInt() + 1;
        if (sent > MAX_CODES) throw new Refusal(4, "Too many OTP attempts");
        String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("OTP", code);
        entry.addProperty("Sent", sent);
        entry.addProperty("CountryCode", countryCode);
        pending.put(phone, entry);
        s.lastCodes.put(phone, code);
        s.log("SMS to " + countryCode + phone + ": OTP for " + purpose + " is " + code + ".");
    }

    /** The pending code of the number, when otp is that code; refused otherwise. */
    static JsonObject checkCode(Map<String, JsonObject> pending, String phone, String otp) {
        JsonObject entry = phone == null ? null : pending.get(phone);
        if (entry == null) throw new Refusal(2, "Request an OTP first");
        if (!str(entry, "OTP").equals(otp)) throw new Refusal(2, "Invalid OTP");
        return entry;
    }

    static JsonObject findUser(StandInServer s, String finalPhoneNumber) {
        for (JsonObject user : s.users.values()) {
            if (finalPhoneNumber.equals(str(user, "FinalPhoneNumber"))) return user;
        }
        return null;
    }

    static JsonObject newUser(StandInServer s, String phone, String countryCode) {
        JsonObject user = s.data.getAsJsonObject("New_User").deepCopy();
        String id = newId();
        user.addProperty("USERID", id);
        user.addProperty("_id", id);
        user.addProperty("PhoneNumber", phone);
        user.addProperty("CountryCode", countryCode);
        user.addProperty("FinalPhoneNumber", countryCode + phone);
        // six characters, as the app's referral code screen takes them
        user.addProperty("USER_REFERRAL_CODE", id.substring(0, 6).toUpperCase());
        user.addProperty("Signup_Time", now());
        user.addProperty("created_at", now());
        s.users.put(id, user);
        s.log("new user " + id + " for " + countryCode + phone);
        return user;
    }

    static void checkUserName(StandInServer s, String name, JsonObject user) {
        if (name == null || !USER_NAME.matcher(name).matches()) {
            throw new Refusal(2, "Username must be 3 to 30 letters, digits, '.' or '_', not start with a digit, '.' or '_', nor end with '.' or '_'");
        }
        if (!available(s, name, user)) throw new Refusal(2, "Username already taken");
    }

    /** No other user has this name, in any case. */
    private static boolean available(StandInServer s, String name, JsonObject user) {
        for (JsonObject other : s.users.values()) {
            if (other != user && name.equalsIgnoreCase(str(other, "USERNAME"))) return false;
        }
        return true;
    }
}
