/*
 * Shows either an embedded YouTube player or a fixed web page in a WebView. When the intent
 * carries an ogUrl extra, its last path segment becomes a video id inside an autoplaying iframe.
 * loadWebViewUrl loads that iframe only when the device is connected, and shows a no-connection
 * layout otherwise; retry calls it again. Without extras, a fixed URL is loaded directly.
 * FullScreenClient moves the player's full-screen view into layoutParent and hides layoutContent,
 * while the lifecycle methods pause, resume and save the WebView's state.
 */
package com.syvatix.newcallkisan.Activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

public class WebViewActivity extends AppCompatActivity {


    LinearLayout layoutContent, layoutParent;
    String html = "";
    String currentUrl;
    RelativeLayout layout_no_internet_connection;
    TextView txtRetry;
    WebView webView;

    private String USERAGENT="Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        txtRetry = findViewById(com.callkisan.android.R.id.txtRetry);
        layoutParent = findViewById(R.id.layoutParent);
        layoutContent = findViewById(R.id.layoutContent);
        layout_no_internet_connection = findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        webView = findViewById(R.id.webView);

        // After recreation the WebView's saved history is restored here, which is why the initial
        // load further down is skipped in that case.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("ogUrl")) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;

                String ogUrl = bundle.getString("ogUrl");
                String[] split = ogUrl.split("/");
                String vCode = split[split.length - 1];

                // Lets the autoplay=1 parameter start playback without a tap on the page.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUserAgentString(USERAGENT);

                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setLoadsImagesAutomatically(true);

                webView.setWebViewClient(new WebViewClient());
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setWebChromeClient(new FullScreenClient(layoutParent, layoutContent));
                String videourl = "https://www.youtube.com/embed/" + vCode;

                // allowfullscreen lets the player ask for a custom view, which FullScreenClient
                // then displays.
                html = "<iframe height='40%%' width='100%' src='" + videourl + "?&autoplay=1" + "' frameborder='0' allowfullscreen></iframe>";

                if (savedInstanceState == null) {
                    loadWebViewUrl();
                }
            }
        }else{
            // This branch skips both the connectivity check and the JavaScript and user agent
            // settings applied in the ogUrl branch.
            webView.loadUrl("https://s3.ap-south-1.amazonaws.com/callkisan.legal/Callkisan_User_Agreement_live.html");
        }

        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bundle passed to onCreate, so retry reloads only when the activity was
                // not recreated.
                if (savedInstanceState == null) {
                    loadWebViewUrl();
                }
            }
        });
    }

    /**
     * Shows either the content or the no-connection layout, according to Utility.isConnected. The
     * load is posted to the WebView's queue so it runs after the current UI work. The embed base
     * URL gives the inline HTML a YouTube origin rather than a blank one.
     */
    private void loadWebViewUrl() {
        if (Utility.isConnected(getApplicationContext())) {
            layout_no_internet_connection.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadDataWithBaseURL("https://www.youtube.com/embed/", html, "text/html", "UTF-8", null);
                }
            });
        } else {
            layout_no_internet_connection.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate, which reads this history back after recreation.
        webView.saveState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // pauseTimers acts on every WebView in the process, so the resumeTimers call in
            // onResume must undo it.
            webView.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * Handles full-screen video by adding the player's view over layoutParent and hiding
     * layoutContent, then reversing both on exit. customView holds the added view between the two
     * calls.
     */
    public class FullScreenClient extends WebChromeClient {
        View customView;
        ViewGroup parent;
        ViewGroup content;
        FrameLayout.LayoutParams matchParentLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        public FullScreenClient(ViewGroup parent, ViewGroup content) {
            this.parent = parent;
            this.content = content;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Full-screen and keep-screen-on flags are ORed in here and cleared with AND NOT in
            // onHideCustomView.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }

            customView = view;
            view.setLayoutParams(matchParentLayout);
            parent.addView(view);
            content.setVisibility(View.GONE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }

            content.setVisibility(View.VISIBLE);
            // Removes the view stored at show time and drops the reference.
            parent.removeView(customView);
            customView = null;
        }
    }
}
