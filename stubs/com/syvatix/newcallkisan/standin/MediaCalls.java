/*
 * Part of the stand-in server (see StandInServer): stands in for the host of the posts' media (the
 * images and videos that the app loads by URL). GET /media/NAME answers the seeded media: NAME.png
 * is a small image of one colour (drawn here, a colour of its own for each name), clip.mp4 the
 * one-second video shipped beside standin-data.json. The seeded posts name their media as
 * "media/NAME"; serve() makes those URLs absolute on this server once it listens.
 */
package com.syvatix.newcallkisan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

class MediaCalls {

    static final String PATH = "/media/";

    /** Answers GET /media/ on the server and points the seeded posts' media at it. */
    static void serve(StandInServer s, HttpServer http) {
        http.createContext(PATH, MediaCalls::answer);
        for (JsonObject post : s.posts) locate(post.get("Gallery_Records_Information"), s.baseUrl());
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] bytes = name.endsWith(".png") ? image(name) : shipped(name);
        System.out.println("[stand-in server] GET " + PATH + name + " -> " + (bytes == null ? 404 : 200));
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "video/mp4");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    /** A 96 x 72 PNG of one colour, picked from the name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 72, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A file shipped beside standin-data.json (only plain names), or null. */
    private static byte[] shipped(String name) throws IOException {
        if (!name.matches("[a-z0-9-]+\\.mp4")) return null;
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        File file = new File(new File(System.getProperty("user.dir"), StandInServer.DATA_FILE).getParentFile(), name);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** Makes every "media/..." string under the element an absolute URL on the server. */
    private static void locate(JsonElement element, String baseUrl) {
        if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) locate(item, baseUrl);
        } else if (element instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("media/")) {
                    entry.setValue(new JsonPrimitive(baseUrl + value.getAsString()));
                } else {
                    locate(value, baseUrl);
                }
            }
        }
    }
}
