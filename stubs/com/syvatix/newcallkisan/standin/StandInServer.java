/*
 * Stand-in for the app's own server, which can't be had: an HTTP server on a loopback port that
 * keeps its data in memory and answers the calls of the start, of sign-up / log-in, of the
 * location screen and of the home screen as it opens (AccountCalls, PlaceCalls, HomeCalls).
 * Every call is a POST of a JSON body (ApiKey, USERID, SessionID ...) to the path named in the
 * app's Retrofit interfaces. A call that is answered gives HTTP 200 and {success:true, extras:{...}};
 * a refused one gives HTTP 400 and {success:false, extras:{code, msg, Status}}, which the app reads
 * from the error body: code 1 = unknown API key or session ("Session Expired"), 2 = a message to
 * show. Settings, categories and places come from standin-data.json beside this file.
 *
 * Start: StandInServer server = StandInServer.start(); then
 * System.setProperty("api.base.url", server.baseUrl()) before the app starts; server.stop() at the
 * end. Tests read what it stored through lastCodeFor, users, userByPhone, recentLocations
 * and post. Beside it runs the chat socket.io server (ChatSocket): set chat.socket.url to chatSocketUrl().
 * The upload calls (UploadCalls) are no JSON POSTs: a GET with a query, a PUT of a file's bytes, a
 * multipart form; they are registered with onRaw and read the request themselves.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StandInServer {

    /** Answers one call from its JSON body. */
    interface Call {
        JsonObject answer(JsonObject body);
    }

    /** Answers a call that is no JSON POST from its method, URI, content type and bytes (UploadCalls). */
    interface RawCall {
        Reply answer(String method, URI uri, String contentType, byte[] body);
    }

    /** The answer of a RawCall: HTTP status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(JsonObject answer) {
            return new Reply(200, JSON, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A call that is refused; answered with HTTP 400 and the code and message the app reads. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String DATA_FILE = "stubs/com/syvatix/newcallkisan/standin/standin-data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";

    final JsonObject data;
    /** ApiKey -> the device that asked for it (Splash_Screen). */
    final Map<String, JsonObject> devices = new HashMap<>();
    /** USERID -> user, in the shape of the app's UserInformation. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** PhoneNumber -> {OTP, CountryCode} not yet used; and the last code sent to each number. */
    final Map<String, JsonObject> pendingCodes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** PlaceID -> place, in the shape of the app's FetchPlaceData. */
    final Map<String, JsonObject> places = new LinkedHashMap<>();
    /** USERID -> recent locations (RecentPlaceData), newest first. */
    final Map<String, List<JsonObject>> recentPlaces = new HashMap<>();
    /** USERID -> CategoryIDs of the categories the user searched, newest first. */
    final Map<String, List<String>> recentCategories = new HashMap<>();
    /** Posts, in the shape of the app's ListAllPostData. */
    final List<JsonObject> posts = new ArrayList<>();
    /** Statuses: posts of Post_Type 2, kept apart from the posts (StatusCalls). */
    final List<JsonObject> statuses = new ArrayList<>();
    /** USERID -> the USERIDs the user follows (SocialCalls). */
    final Map<String, Set<String>> follows = new HashMap<>();
    /** DrawID -> lucky draw (ActiveDrawData without the asking user's part), and every ticket issued (DrawTicketsData). */
    final Map<String, JsonObject> draws = new LinkedHashMap<>();
    final List<JsonObject> drawTickets = new ArrayList<>();
    /** USERID -> the user's points log (Points), newest first. */
    final Map<String, List<JsonObject>> pointLogs = new HashMap<>();
    /** CategoryID -> category of the catalogue (Fetch_all_Home_Screen_Categories.Datum). */
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    /** ChatroomID -> chat room (ChatroomData shape, with its Chats and Members), kept by ChatCalls. */
    final Map<String, JsonObject> chatrooms = new LinkedHashMap<>();
    /** USERID -> the user's call log (CallsLogsDataPojo shape without Other_User_Data), newest first. */
    final Map<String, List<JsonObject>> callLogs = new HashMap<>();
    /** USERID -> the user's contacts: Other_USERID -> when added. */
    final Map<String, Map<String, String>> contacts = new HashMap<>();
    /** The chat socket.io server (ChatSocket) that start() starts beside the HTTP server. */
    ChatSocket chatSocket;
    /** USERID -> the times of the user's spins of the wheel, oldest first (WalletCalls). */
    final Map<String, List<Instant>> spins = new HashMap<>();
    /** PostID -> USERIDs of the users who liked it, and of those who saved it (PostCalls). */
    final Map<String, Set<String>> likes = new HashMap<>(), saves = new HashMap<>();
    /** Path -> the last request of a browse results call and the ids it answered (BrowseCalls). */
    final Map<String, JsonObject> lastResults = new HashMap<>();
    /** ImageID / VideoID handed out for an upload -> {ID, Name of its file, Video} (UploadCalls). */
    final Map<String, JsonObject> media = new LinkedHashMap<>();
    /** File name -> the bytes uploaded under it, served back at baseUrl() + "uploads/" + name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Post_Request_ID -> {USERID, PostID once created} (Generate_Post_Creation_Request). */
    final Map<String, JsonObject> postRequests = new HashMap<>();
    /** USERID -> when the user last listed the new statuses (StatusCalls). */
    final Map<String, String> statusSeen = new HashMap<>();
    /** USERID -> USERIDs of the users this one blocked, newest first (ProfileCalls). */
    final Map<String, List<String>> blocks = new HashMap<>();
    /** Reports of posts (PostID, USERID, ReportID, Report_Title, created_at), oldest first (PostCalls). */
    final List<JsonObject> reports = new ArrayList<>();
    /** Comments of every post (CommentCalls), oldest first, and the calls made from comments (Store_User_Post_Comment_Calls). */
    final List<JsonObject> comments = new ArrayList<>(), commentCalls = new ArrayList<>();
    /** USERID -> kind of search (SearchCalls: Posts, Products, Business, Profiles, Tags, Places) -> the user's recent searches of it, newest first. */
    final Map<String, Map<String, List<JsonObject>>> recentSearches = new HashMap<>();

    /** Payment request id -> Instamojo payment request for points (BoostCalls); the hashtag contests (ContestCalls). */
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final List<JsonObject> contests = new ArrayList<>();
    /** Notifications of every user (NotificationCalls, NotificationResponseData shape), newest first. */
    final List<JsonObject> notifications = new ArrayList<>();
    /** USERID -> TagIDs of the tags the user follows, and PlaceIDs of the places it follows (TagCalls). */
    final Map<String, Set<String>> tagFollows = new HashMap<>(), placeFollows = new HashMap<>();
    /** Ratings users gave each other (RatingCalls), oldest first. */
    final List<JsonObject> ratings = new ArrayList<>();
    /** USERID -> the USERIDs whose alerts the user turned on (SocialCalls). */
    final Map<String, Set<String>> bells = new HashMap<>();

    private final Map<String, Call> calls = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, RawCall> rawCalls = new LinkedHashMap<>();
    private HttpServer http;

    StandInServer(JsonObject data) {
        this.data = data;
        AccountCalls.register(this);
        PlaceCalls.register(this);
        HomeCalls.register(this);
        SocialCalls.register(this);
        ChatCalls.register(this);
        WalletCalls.register(this);
        PostCalls.register(this);
        BrowseCalls.register(this);
        UploadCalls.register(this);
        StatusCalls.register(this);
        ProfileCalls.register(this);
        SearchCalls.register(this);
        TransportCalls.register(this);
        Seed.load(this);
        ReferralCalls.register(this);
        CommentCalls.register(this);
        BoostCalls.register(this);
        ContestCalls.register(this);
        OwnPostCalls.register(this);
        NotificationCalls.register(this);
        TagCalls.register(this);
        RatingCalls.register(this);
        PostCreateCalls.register(this);
        BusinessCalls.register(this);
        FollowCalls.register(this);
    }

    /** Starts a server with the shipped data on a free loopback port; stop() ends it (until then its dispatcher thread keeps the JVM alive). */
    public static StandInServer start() {
        try (Reader reader = new InputStreamReader(openData(), StandardCharsets.UTF_8)) {
            StandInServer server = new StandInServer(JsonParser.parseReader(reader).getAsJsonObject());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.http.createContext("/", server::handle);
            server.http.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "stand-in server");
                thread.setDaemon(true);
                return thread;
            }));
            server.http.start();
            MediaCalls.serve(server, server.http);
            server.chatSocket = new ChatSocket();
            server.log("listening at " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private static InputStream openData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("standin-data.json");
        return in != null ? in : new FileInputStream(new File(System.getProperty("user.dir"), DATA_FILE));
    }

    /** "http://127.0.0.1:PORT/", the value for the system property api.base.url. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        chatSocket.stop();
    }

    /** "http://127.0.0.1:PORT" of the chat socket server, the value for the system property chat.socket.url. */
    public String chatSocketUrl() {
        return chatSocket.url();
    }

    /** The user of fromPhone sends the user of toPhone a text message, as from their own app (it goes out on the chat socket). */
    public synchronized void postChat(String fromPhone, String toPhone, String text) {
        ChatCalls.post(this, fromPhone, toPhone, text);
    }

    /** Copies of the messages between the two users as held (Removed_For, Removed_For_All), oldest first. */
    public synchronized List<JsonObject> chats(String phone, String otherPhone) {
        return ChatCalls.chats(this, phone, otherPhone);
    }

    /** The user of fromPhone calls the user of toPhone, as Call_User from their own app: both logs get the call. */
    public synchronized void callUser(String fromPhone, String toPhone) {
        ChatCalls.call(this, fromPhone, toPhone);
    }

    /** Copies of the call log of the user with this phone number, newest first. */
    public synchronized List<JsonObject> callLogs(String phone) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject log : callLogs.getOrDefault(str(Seed.owner(this, phone), "USERID"), new ArrayList<>())) copies.add(log.deepCopy());
        return copies;
    }

    /** USERIDs of the contacts of the user with this phone number. */
    public synchronized List<String> contacts(String phone) {
        return new ArrayList<>(contacts.getOrDefault(str(Seed.owner(this, phone), "USERID"), new HashMap<>()).keySet());
    }

    /** The last one-time code sent to this phone number (as the app sends it, without country code). */
    public synchronized String lastCodeFor(String phone) {
        return lastCodes.get(phone);
    }

    /** Copies of the stored users (UserInformation shape; SessionID is the open session). */
    public synchronized List<JsonObject> users() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject user : users.values()) copies.add(user.deepCopy());
        return copies;
    }

    /** A copy of the user with this phone number (without country code), or null. */
    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject user : users.values()) {
            if (phone.equals(str(user, "PhoneNumber"))) return user.deepCopy();
        }
        return null;
    }

    /** The user with this phone number enters a referral code, as Update_Referral_Information does: both users are credited. */
    public synchronized void refer(String phone, String referralCode) {
        ReferralCalls.refer(this, Seed.owner(this, phone), referralCode);
    }

    /** Copies of the tickets the user with this phone number holds in the draw. */
    public synchronized List<JsonObject> tickets(String phone, String drawId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject ticket : ReferralCalls.mine(this, Seed.owner(this, phone), draws.get(drawId))) copies.add(ticket.deepCopy());
        return copies;
    }

    /** Copies of the user's recent locations, newest first. */
    public synchronized List<JsonObject> recentLocations(String userId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject recent : recentPlaces.getOrDefault(userId, new ArrayList<>())) copies.add(recent.deepCopy());
        return copies;
    }

    /** The user with this phone number spun the wheel this many minutes ago (its points are in the ledger). */
    public synchronized void earlierSpin(String phone, int minutesAgo) {
        WalletCalls.spin(this, Seed.owner(this, phone), Instant.now().minusSeconds(60L * minutesAgo));
    }

    /** The user with this phone number won a prize of this many rupees, paid into the withdrawable amount. */
    public synchronized void payPrize(String phone, int rupees) {
        Points.addAmount(Seed.owner(this, phone), rupees);
    }

    /** A copy of the post as this user sees it (its counts, Whether_Liked, Whether_Post_Saved). */
    public synchronized JsonObject post(String postId, String userId) {
        return PostCalls.seenBy(this, PostCalls.post(this, postId), userId);
    }

    /** A copy of the last request of this browse results call and the ids it answered ({Request, PostIDs or USERIDs}), or null. */
    public synchronized JsonObject lastResults(String path) {
        JsonObject last = lastResults.get(path);
        return last == null ? null : last.deepCopy();
    }

    /** Copies of the statuses held (ListAllPostData shape, Post_Type 2), newest first. */
    public synchronized List<JsonObject> statuses() {
        return StatusCalls.statuses(this);
    }

    /** The bytes uploaded to the file that this URL (as handed out by the presign call) names, or null. */
    public synchronized byte[] uploaded(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** Copies of the user's active posts (ListAllPostData shape). */
    public synchronized List<JsonObject> postsOf(String userId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject post : posts) {
            if (userId.equals(str(post, "USERID")) && !"false".equals(str(post, "Status"))) copies.add(post.deepCopy());
        }
        return copies;
    }

    /** Copies of the recent searches of this kind (SearchCalls: Posts, Products, Business, Profiles, Tags, Places) of the user with this phone number, newest first. */
    public synchronized List<JsonObject> recentSearches(String phone, String kind) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject recent : recentSearches.getOrDefault(str(Seed.owner(this, phone), "USERID"), new HashMap<>()).getOrDefault(kind, new ArrayList<>())) {
            copies.add(recent.deepCopy());
        }
        return copies;
    }

    /** Copies of the payment requests for points of the user with this phone number (BoostCalls), oldest first. */
    public synchronized List<JsonObject> payments(String phone) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject payment : payments.values()) {
            if (str(payment, "USERID").equals(str(Seed.owner(this, phone), "USERID"))) copies.add(payment.deepCopy());
        }
        return copies;
    }

    /** The user blocks the other one, as Block_User does from another screen. */
    public synchronized void block(String userId, String otherUserId) {
        ProfileCalls.block(this, userId, otherUserId);
    }

    /** USERIDs of the users this one has blocked, newest first. */
    public synchronized List<String> blockedBy(String userId) {
        return new ArrayList<>(blocks.getOrDefault(userId, new ArrayList<>()));
    }

    /** Copies of the reports the server holds, oldest first. */
    public synchronized List<JsonObject> reports() {
        return copies(reports);
    }

    /** The user with this phone number comments on the post, as from their own app. */
    public synchronized void comment(String phone, String postId, String text) {
        CommentCalls.add(this, Seed.owner(this, phone), PostCalls.post(this, postId), text, null);
    }

    /** Copies of the post's comments as held (Status false: removed), oldest first. */
    public synchronized List<JsonObject> comments(String postId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject comment : comments) if (postId.equals(str(comment, "PostID"))) copies.add(comment.deepCopy());
        return copies;
    }

    /** Copies of the calls made from comments (USERID, PostID, CommentID, PhoneNumber), oldest first. */
    public synchronized List<JsonObject> commentCalls() {
        return copies(commentCalls);
    }

    private static List<JsonObject> copies(List<JsonObject> items) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject item : items) copies.add(item.deepCopy());
        return copies;
    }

    /** The contests that Filter_All_Hash_Tag_Contests answers the user with this phone number (its first page). */
    public synchronized JsonArray contests(String phone) {
        Seed.owner(this, phone);
        return ContestCalls.contests(this, new JsonObject()).getAsJsonObject("extras").getAsJsonArray("Data");
    }

    /** The user with this phone number likes the post, as Give_Like_To_Post does from their own app. */
    public synchronized void like(String phone, String postId) {
        PostCalls.mark(this, str(Seed.owner(this, phone), "USERID"), PostCalls.post(this, postId), likes, "No_of_Likes", true);
    }

    /** Copies of the notifications of the user with this phone number as held (Status false: removed), newest first. */
    public synchronized List<JsonObject> notifications(String phone) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject notification : notifications) {
            if (str(notification, "USERID").equals(str(Seed.owner(this, phone), "USERID"))) copies.add(notification.deepCopy());
        }
        return copies;
    }

    /** The data message FCM would deliver to the app of the notification's user (NotificationCalls.push). */
    public synchronized Map<String, String> push(JsonObject notification) {
        return NotificationCalls.push(notification);
    }

    /** The FCM tokens that the apps sent last (Customer_Update_FCM_Token), one for each device that sent one. */
    public synchronized List<String> fcmTokens() {
        List<String> tokens = new ArrayList<>();
        for (JsonObject device : devices.values()) if (str(device, "FCM_Token") != null) tokens.add(str(device, "FCM_Token"));
        return tokens;
    }

    /** The TagIDs of the tags (tags true), or the Display_Strings of the places, that the user with this phone number follows. */
    public synchronized List<String> followed(String phone, boolean tags) {
        return TagCalls.followed(this, str(Seed.owner(this, phone), "USERID"), tags);
    }

    /** Copies of the ratings the user with this phone number received, as held (Reports; Status false: deleted), oldest first. */
    public synchronized List<JsonObject> ratings(String phone) {
        return RatingCalls.received(this, str(Seed.owner(this, phone), "USERID"));
    }

    /** The user with this phone number follows the one with the other number, as Follow_User from their own app. */
    public synchronized void follow(String phone, String otherPhone) {
        SocialCalls.follow(this, Seed.owner(this, phone), Seed.owner(this, otherPhone), true);
    }

    /** The user with this phone number follows the tag (with its '#'), as Follow_Tag from their own app. */
    public synchronized void followTag(String phone, String tag) {
        TagCalls.follow(tagFollows, Seed.owner(this, phone), tag.replaceFirst("^#", ""), tag, true);
    }

    /** USERIDs of the users this one follows, and of those whose alerts it turned on. */
    public synchronized List<String> following(String userId) {
        return new ArrayList<>(SocialCalls.following(this, userId));
    }

    public synchronized List<String> bellsOf(String userId) {
        return new ArrayList<>(bells.getOrDefault(userId, Set.of()));
    }

    void on(String path, Call call) {
        calls.put(path, call);
    }

    /** Registers a RawCall for every path that starts with the prefix. */
    void onRaw(String prefix, RawCall call) {
        rawCalls.put(prefix, call);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        for (Map.Entry<String, RawCall> raw : rawCalls.entrySet()) {
            if (path.startsWith(raw.getKey())) {
                handleRaw(exchange, path, raw.getValue());
                return;
            }
        }
        int status = 200;
        String answer;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            Call call = calls.get(path);
            if (call == null) {
                status = 404;
                answer = refusal(2, "No such call: " + path);
            } else {
                // one call at a time; the answer is written out before the next call changes the data
                synchronized (this) {
                    answer = GSON.toJson(call.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                }
            }
        } catch (Refusal refusal) {
            status = 400;
            answer = refusal(refusal.code, refusal.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = refusal(2, "Bad request: " + e.getMessage());
        }
        log(path + " -> " + status + (status == 200 ? "" : " " + answer));
        send(exchange, new Reply(status, JSON, answer.getBytes(StandardCharsets.UTF_8)));
    }

    private void handleRaw(HttpExchange exchange, String path, RawCall raw) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = raw.answer(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
            }
        } catch (Refusal refusal) {
            reply = new Reply(400, JSON, refusal(refusal.code, refusal.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply = new Reply(400, JSON, refusal(2, "Bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + reply.status);
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---- the pieces of every answer ----

    private static String refusal(int code, String msg) {
        JsonObject extras = new JsonObject();
        extras.addProperty("code", code);
        extras.addProperty("msg", msg);
        extras.addProperty("Status", msg);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("extras", extras);
        return GSON.toJson(answer);
    }

    /** {success:true, extras:{Status, msg}}; callers add what else the app reads to extras. */
    static JsonObject ok(String status) {
        JsonObject extras = new JsonObject();
        extras.addProperty("Status", status);
        extras.addProperty("msg", status);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("extras", extras);
        return answer;
    }

    static JsonObject ok(String status, String key, JsonElement value) {
        JsonObject answer = ok(status);
        answer.getAsJsonObject("extras").add(key, value);
        return answer;
    }

    /** The device of the body's ApiKey; refused with code 1 when the key is unknown. */
    JsonObject device(JsonObject body) {
        JsonObject device = devices.get(str(body, "ApiKey"));
        if (device == null) throw new Refusal(1, "Session Expired");
        return device;
    }

    /** The user of the body's USERID whose open session is the body's SessionID; else code 1. */
    JsonObject user(JsonObject body) {
        device(body);
        JsonObject user = users.get(str(body, "USERID"));
        String session = str(body, "SessionID");
        if (user == null || session == null || !session.equals(str(user, "SessionID"))) {
            throw new Refusal(1, "Session Expired");
        }
        return user;
    }

    /** A string member, or null when it is missing or JSON null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double number(JsonObject object, String key, double otherwise) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? otherwise : value.getAsDouble();
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The app reads times with milliseconds and a literal Z (CommonMethods.getHrsFormatfromDate). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String time(Instant at) {
        return TIME.format(at);
    }

    static String now() {
        return time(Instant.now());
    }
}
