package com.anandwana001.ogtagparser;

import android.text.Html;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OgTagParser (com.anandwana001, not served): fetches a page and reads its og: meta
 * tags. getContents blocks its caller; the fetch itself runs on a worker thread, since Android
 * forbids network calls on the main thread.
 */
public class OgTagParser {
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Returns the page's og: values ("" for each tag it lacks), or null when it can't be fetched. */
    public Content getContents(final String url) {
        try {
            String html = WORKER.submit(() -> {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    return response.isSuccessful() && response.body() != null ? response.body().string() : null;
                }
            }).get();
            return html == null ? null : parse(html);
        } catch (Exception e) {
            return null;
        }
    }

    private static Content parse(String html) {
        Content content = new Content();
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            String tag = meta.group();
            String property = attribute(tag, "property");
            String value = attribute(tag, "content");
            if (property == null || value == null) {
                continue;
            }
            switch (property.toLowerCase()) {
                case "og:title": content.ogTitle = value; break;
                case "og:description": content.ogDescription = value; break;
                case "og:image": content.image = value; break;
                case "og:site_name": content.ogSiteName = value; break;
                case "og:type": content.ogType = value; break;
                default: break;
            }
        }
        return content;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag);
        if (!m.find()) {
            return null;
        }
        return Html.fromHtml(m.group(2) != null ? m.group(2) : m.group(3)).toString();
    }

    /** The og: values of one page. */
    public static class Content {
        String ogTitle = "";
        String ogDescription = "";
        String image = "";
        String ogSiteName = "";
        String ogType = "";

        public String getOgTitle() {
            return ogTitle;
        }

        public String getOgDescription() {
            return ogDescription;
        }

        public String getImage() {
            return image;
        }

        public String getOgSiteName() {
            return ogSiteName;
        }

        public String getOgType() {
            return ogType;
        }
    }
}
