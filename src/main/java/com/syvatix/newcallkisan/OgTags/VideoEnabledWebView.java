package com.syvatix.newcallkisan.OgTags;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView of the link-preview web page, with JavaScript on so that embedded videos play. */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        this(context, null);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}
