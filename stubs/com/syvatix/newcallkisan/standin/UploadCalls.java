/*
 * Part of the stand-in server (see StandInServer): stands in for the app's upload hosts (the
 * presign host and the upload host of APIService's absolute URLs, which the api.base.url setting
 * sends here) and for the request id that a new post or status is created under.
 * - GET get-presigned-url?extension=jpg answers a new ImageID (with ImageID=..., the thumbnail of a
 *   video, or for a video's extension: a new VideoID) and a presignedUrl on this server,
 *   baseUrl() + "uploads/<id>.<extension>";
 * - PUT uploads/<name> stores the bytes under a name that was handed out; GET uploads/<name>
 *   serves them back (all image sizes of an Image_Information name the same file);
 * - POST upload/Upload_Image and upload/Upload_Video (multipart) store the form's file and answer
 *   its ImageID / VideoID;
 * - Generate_Post_Creation_Request answers a Post_Request_ID that Create_Status (and Create_Post)
 *   carry, so that a create sent twice makes one post.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.standin.StandInServer.Refusal;
import com.syvatix.newcallkisan.standin.StandInServer.Reply;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syvatix.newcallkisan.standin.StandInServer.newId;
import static com.syvatix.newcallkisan.standin.StandInServer.ok;
import static com.syvatix.newcallkisan.standin.StandInServer.str;

class UploadCalls {

    /** The extensions of video files (a video uploaded without a thumbnail sends no ImageID). */
    private static final List<String> VIDEOS = List.of("mp4", "3gp", "mkv", "webm", "mov");

    static void register(StandInServer s) {
        s.onRaw("get-presigned-url", (method, uri, type, body) -> {
            Map<String, String> query = query(uri);
            String extension = query.get("extension");
            if (extension == null || extension.isEmpty()) throw new Refusal(2, "Give the file's extension");
            boolean video = query.containsKey("ImageID") || VIDEOS.contains(extension.toLowerCase());
            JsonObject record = newMedia(s, extension, video);
            JsonObject answer = ok("Presigned URL", "Data", data(record));
            answer.getAsJsonObject("extras").addProperty("Type", video ? 2 : 1);
            answer.getAsJsonObject("extras").addProperty("presignedUrl", url(s, record));
            return Reply.json(answer);
        });
        s.onRaw("uploads/", (method, uri, type, body) -> {
            String name = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
            if ("PUT".equals(method)) {
                if (byName(s, name) == null) throw new Refusal(2, "No such upload link");
                s.files.put(name, body);
                return new Reply(200, "text/plain", new byte[0]);
            }
            byte[] file = s.files.get(name);
            if (file == null) return new Reply(404, "text/plain", new byte[0]);
            return new Reply(200, name.endsWith(".mp4") ? "video/mp4" : "image/" + name.substring(name.lastIndexOf('.') + 1), file);
        });
        s.onRaw("upload/Upload_Image", (method, uri, type, body) -> form(s, type, body, false));
        s.onRaw("upload/Upload_Video", (method, uri, type, body) -> form(s, type, body, true));
        s.on("Generate_Post_Creation_Request", body -> {
            JsonObject request = new JsonObject();
            request.addProperty("Post_Request_ID", newId());
            request.addProperty("USERID", str(s.user(body), "USERID"));
            request.addProperty("Whether_Post_Created", false);
            request.addProperty("created_at", StandInServer.now());
            s.postRequests.put(str(request, "Post_Request_ID"), request);
            return ok("Post request", "Data", request.deepCopy());
        });
    }

    /** A new ImageID (or VideoID) with the file name it is uploaded under. */
    private static JsonObject newMedia(StandInServer s, String extension, boolean video) {
        String id = newId();
        JsonObject record = new JsonObject();
        record.addProperty("ID", id);
        record.addProperty("Name", id + "." + extension.toLowerCase());
        record.addProperty("Video", video);
        s.media.put(id, record);
        return record;
    }

    private static String url(StandInServer s, JsonObject record) {
        return s.baseUrl() + "uploads/" + str(record, "Name");
    }

    private static JsonObject byName(StandInServer s, String name) {
        for (JsonObject record : s.media.values()) {
            if (name.equals(str(record, "Name"))) return record;
        }
        return null;
    }

    /** The upload's Image_Information (its ImageID and every size at its URL), or {VideoID}. */
    private static JsonObject data(JsonObject record) {
        JsonObject data = new JsonObject();
        if (record.get("Video").getAsBoolean()) {
            data.addProperty("VideoID", str(record, "ID"));
            return data;
        }
        data.addProperty("ImageID", str(record, "ID"));
        return data;
    }

    /**
     * The upload in the shape of Image_Information, or null when the id is unknown. As with a
     * presigned upload, the id is good once handed out, whether or not its bytes have arrived yet.
     */
    static JsonObject imageInformation(StandInServer s, String imageId) {
        JsonObject record = imageId == null ? null : s.media.get(imageId);
        return record == null ? null : imageAt(imageId, url(s, record));
    }

    /** Image_Information of one image: every size at its one URL. */
    static JsonObject imageAt(String imageId, String url) {
        JsonObject information = new JsonObject();
        information.addProperty("ImageID", imageId);
        for (String size : new String[] {"Image50", "Image100", "Image250", "Image550", "Image900", "ImageOriginal"}) {
            information.addProperty(size, url);
        }
        return information;
    }

    /** The video in the shape of Video_Information (played from its upload), or null when the id is unknown. */
    static JsonObject videoInformation(StandInServer s, String videoId) {
        JsonObject record = videoId == null ? null : s.media.get(videoId);
        if (record == null) return null;
        JsonObject information = new JsonObject();
        information.addProperty("VideoID", videoId);
        information.addProperty("Video_RAW_URL", url(s, record));
        information.addProperty("Video_Original_URL", url(s, record));
        information.addProperty("Whether_Video_Processed", true);
        information.addProperty("Whether_All_Resoulution_Converted", false);
        information.addProperty("Whether_Thumbnail_Image_Available", false);
        return information;
    }

    /** Stores the file part of a multipart form as a new image or video. */
    private static Reply form(StandInServer s, String contentType, byte[] body, boolean video) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new Refusal(2, "Send the file as a multipart form");
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        for (int start = find(body, boundary, 0); start >= 0; ) {
            int next = find(body, boundary, start + boundary.length);
            int headersEnd = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String file = headers.substring(name + 10, headers.indexOf('"', name + 10));
                JsonObject record = newMedia(s, file.contains(".") ? file.substring(file.lastIndexOf('.') + 1) : video ? "mp4" : "jpg", video);
                byte[] bytes = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
                s.files.put(str(record, "Name"), bytes);
                JsonObject answer = ok(video ? "Video uploaded" : "Image uploaded");
                answer.getAsJsonObject("extras").addProperty(video ? "VideoID" : "ImageID", str(record, "ID"));
                return Reply.json(answer);
            }
            start = next;
        }
        throw new Refusal(2, "No file in the form");
    }

    private static int find(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() == null) return query;
        for (String pair : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
