package com.syvatix.newcallkisan.Utils;

import android.util.Patterns;

import java.util.regex.Matcher;

/** Helpers for the link previews (Open Graph tags) of statuses. */
public final class OgCommonUtils {

    private OgCommonUtils() {
    }

    /** The first web address in text, or "" when it has none. */
    public static String getFirstUrl(String text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group() : "";
    }
}
