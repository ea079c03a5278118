/*
 * An activity that shows the owner of a post and offers to contact them by WhatsApp or by phone.
 * The owner's header comes from a serialized ListAllPostData under "PostData" in the intent
 * extras. The number and country come from the static phonenumebr and countryCode, which callers
 * set before launch. onCreate may prefix "+91" onto the number, and onDestroy clears both fields
 * when the screen finishes. Both contact buttons hand off to another app and then finish. A
 * medium-rectangle banner is loaded once, after the first layout pass.
 */
package com.syvatix.newcallkisan.mediaclasses;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.addMob.AdMobNativeTemplate;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLEncoder;

public class MyBottomSheetFragment extends AppCompatActivity {

    /**
     * Parallel arrays indexed together: index 0 is India with "+91", index 1 is the United States
     * with "+1".
     */
    String[] countryCodes = { "+91", "+1"};
    String[] countryFlagCodes = { "IN", "US"};
    String[] countryNames = { "India (IN)", "United States (US)"};

    int[] countryFlags = { R.drawable.india_flag, R.drawable.united_states};


    /**
     * Static, so the values outlive any one instance. They are read in onCreate and the click
     * handlers, and cleared in onDestroy when the screen finishes.
     */
    public static String phonenumebr, countryCode;
    TextView textCategoryName, txtCategoryType;
    CircleImageView imageViewProfile;
    AdMobNativeTemplate adTemplate;
    AdView mAdView;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * onGlobalLayout fires on every layout pass and the listener is never removed, so this flag is
     * what limits loadBanner to one call.
     */
    private boolean initialLayoutComplete = false;
    CommonMethods mCommonMethods;
    Allsharedpreference mAllSharedPreference;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the screen is closed, the next launch sees null for both fields unless they are
        // assigned again before it starts. A screen re-created after rotation keeps them.
        if (isFinishing()) {
            MyBottomSheetFragment.phonenumebr=null;
            MyBottomSheetFragment.countryCode=null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bottom_sheet);

        textCategoryName = findViewById(R.id.textCategoryName);
        txtCategoryType = findViewById(R.id.txtCategoryType);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        adTemplate = findViewById(R.id.itemNative);
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdView is built in code and added to the container before the listener is attached,
        // so the first layout pass already includes it.
        adView = new AdView(this);
        adContainerView.addView(adView);
        adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (!initialLayoutComplete) {
                                    initialLayoutComplete = true;

                                    // The width of the ad view is now available, so we can
                                    // load the banner ad now.
                                    loadBanner();
                                }
                            }
                        });
        final LinearLayout call = findViewById(R.id.call);
        final LinearLayout whatsapp = findViewById(R.id.whatsapp);
        ImageView imageViewCountry = findViewById(R.id.imageViewCountry);
        TextView txtCountryName = findViewById(R.id.txtCountryName);
        TextView txtCountryCode = findViewById(R.id.txtCountryCode);

        mAllSharedPreference=new Allsharedpreference(getApplicationContext());
        mCommonMethods=new CommonMethods(this);
        // Held as a final local so both click handlers can read "PostData" again later.
        final Bundle bundle =  getIntent().getExtras();

        // This back-arrow id comes from com.callkisan.android.R, not the R imported above.
        findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // "+91" shows the Indian flag and "+1" the US flag; any other non-null code leaves the
        // country views as the layout defines them, and the number is used unchanged.
        if(null!=countryCode){
            if(countryCode.equals("+91")){

                imageViewCountry.setImageResource(R.drawable.india_flag);
                txtCountryName.setText("India(IN)");
                txtCountryCode.setText("+91");

            }else if(countryCode.equals("+1")){

                imageViewCountry.setImageResource(R.drawable.united_states);
                txtCountryName.setText("United States(US)");
                txtCountryCode.setText("+1");

            }
        }else {
            // With no country code the number is treated as Indian: "9876543210" becomes
            // "+919876543210". A number that already contains "+91" anywhere is left alone, so a
            // repeated onCreate does not prefix it twice.
            if(null!=phonenumebr && !phonenumebr.contains("+91")){
                phonenumebr="+91"+phonenumebr;
            }
        }

        // With post data, the username goes into txtCategoryType and the name into
        // textCategoryName. The 550 image is loaded only when the image flag is true. Extras
        // without post data hide the profile block; with no extras at all, the block keeps its
        // layout visibility.
        if (bundle != null) {
            final ListAllPostData notificationListData = (ListAllPostData) bundle.getSerializable("PostData");;
            if (notificationListData != null) {
                findViewById(R.id.layoutProfile).setVisibility(View.VISIBLE);
                txtCategoryType.setText(notificationListData.getUserInformation().getuSERNAME());
                textCategoryName.setText(notificationListData.getUserInformation().getName());
                if(notificationListData.getUserInformation().getWhetherImageAvailable()) {
                    Picasso.get().load(notificationListData.getUserInformation().getImageInformation().getImage550()).into(imageViewProfile);
                }
            }else {
                findViewById(R.id.layoutProfile).setVisibility(View.GONE);
            }
        }

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refills the header from the same extras before leaving the screen, then builds
                // the WhatsApp link.
                if (bundle != null && bundle.getSerializable("PostData") != null) {
                    ListAllPostData notificationListData = (ListAllPostData) bundle.getSerializable("PostData");
                    PackageManager packageManager = getPackageManager();
                    txtCategoryType.setText(notificationListData.getUserInformation().getuSERNAME());
                    textCategoryName.setText(notificationListData.getUserInformation().getName());
                    if(notificationListData.getUserInformation().getWhetherImageAvailable()) {
                        Picasso.get().load(notificationListData.getUserInformation().getImageInformation().getImage550()).into(imageViewProfile);
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    try {
                        // The text parameter is the post's Firebase link, a newline and a fixed
                        // greeting, URL-encoded as UTF-8; the phone number is inserted as stored,
                        // for example phone=+919876543210.
                        String url = "https://api.whatsapp.com/send?phone=" +phonenumebr + "&text=" + URLEncoder.encode(notificationListData.getFirebaseLink()+"\nHi, I am interested in your ad posted on Call Kisan.", "UTF-8");



                        boolean isWhatsappInstalled = Utility.isPackageInstalled("com.whatsapp", packageManager);
                        boolean isWhatsAppBusinessInstalled = Utility.isPackageInstalled("com.whatsapp.w4b", packageManager);

                        // Pinning the package makes startActivity throw when WhatsApp is absent;
                        // the catch then retries the same link with the WhatsApp Business package.
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        try {
                            String url = "https://api.whatsapp.com/send?phone=" +phonenumebr + "&text=" + URLEncoder.encode(notificationListData.getFirebaseLink()+"\nHi, I am interested in your ad posted on Call Kisan.", "UTF-8");

                            i.setPackage("com.whatsapp.w4b");
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // When both packages fail, the second error is printed here, before the
                        // first.
                        e.printStackTrace();
                    }
                } else {
                // Without post data the same two-package attempt runs with no message text. This
                // second failure is ignored silently.
                PackageManager packageManager = getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                try {
                    String url = "https://api.whatsapp.com/send?phone="+phonenumebr+"&text=" + URLEncoder.encode("", "UTF-8");

                    boolean isWhatsappInstalled = Utility.isPackageInstalled("com.whatsapp", packageManager);
                    boolean isWhatsAppBusinessInstalled = Utility.isPackageInstalled("com.whatsapp.w4b", packageManager);

                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    try {
                        String url = "https://api.whatsapp.com/send?phone="+phonenumebr+"&text=" +URLEncoder.encode("", "UTF-8");
                        i.setPackage("com.whatsapp.w4b");
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception ignored) {
                    }
                    e.printStackTrace();
                }
                }
                // Runs whether or not either app opened, so the screen always closes after a
                // WhatsApp tap.
                finish();

            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish only schedules the close, so the dial intent below is still started from
                // this activity.
                finish();

                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. Any failure to build or start the intent is caught and printed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",phonenumebr, null));
                    startActivity(callIntent);

                } catch (Exception callException) {
                    callException.printStackTrace();
                }

            }
        });



    }
    /**
     * Uses a fixed MEDIUM_RECTANGLE size rather than getAdSize. An AdView accepts its size and
     * unit id only once, which is why the layout listener guards the call.
     */
    private void loadBanner() {
        // Create an ad request.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit));
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner; for example,
     * 1080 px at density 2.75 gives 392 dp. A container not yet laid out reports 0, so the window
     * width is used instead. getCurrentWindowMetrics needs API 30.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.


        Rect mBounds = getWindowManager()
                .getCurrentWindowMetrics()
                .getBounds();
        // Compute the ad width.
        float widthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = mBounds.width();
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a two-layer background for this activity's own window: an empty bottom layer, and a
     * white rectangle on top.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = getWindow();
        if (window != null) {
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                navigationBarDrawable.setColor(Color.WHITE);
                Drawable[] layers = {dimDrawable, navigationBarDrawable};

                LayerDrawable windowBackground = new LayerDrawable(layers);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Insetting the white layer by the full screen height moves it below the
                    // visible screen, so it only colours the area past that edge, such as a
                    // navigation bar. setLayerInsetTop needs API 23, hence the guard. Any failure
                    // is printed and the background is left unchanged.
                    windowBackground.setLayerInsetTop(1, metrics.heightPixels);
                }

                window.setBackgroundDrawable(windowBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
