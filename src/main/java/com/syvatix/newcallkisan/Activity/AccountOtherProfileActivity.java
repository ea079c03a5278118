/*
 * Shows another user's profile, loaded from the server by the user id passed in the intent extras,
 * and lets the viewer follow or unfollow, switch alerts on or off, block or unblock, message,
 * call, read reviews, browse follower lists and get directions. Each action posts a JSON body with
 * the session values from shared preferences and the target id through Retrofit. Most successful
 * actions then call fetchUserCompleteInformation(2) to re-read the profile and redraw. That fetch
 * is where the following, blocked, alert, phone and location fields are set, so every click
 * handler acts on whatever the last successful fetch stored. The first fetch (indicator 1) hides
 * the page until data arrives and builds the tab pager, while later fetches (indicator 2) only
 * refresh the views in place.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.OtherUserPostsFragment;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reacts to the block/unblock popup through onMenuItemClick. The ViewPagerEx page-change callbacks
 * it implements have empty bodies.
 */
public class AccountOtherProfileActivity extends AppCompatActivity implements ViewPagerEx.OnPageChangeListener, PopupMenu.OnMenuItemClickListener {
    private static final String TAG = "NewPostPreviewActivity";
   //  ADD_RewardAdUnit AdUnit ID here
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    private RewardedAd rewardedAd;

    private ProgressBar progressBar;
    /**
     * UserId comes from the "UserID" extra. phoneNumber and countryCode are filled only by a
     * successful profile fetch and are read by openDialPad, so they are null before then.
     */
    private String UserId, phoneNumber, countryCode;
    /**
     * The comma-joined products list is assigned only when the fetched profile is a business
     * account with an active business status. The products tap handler measures this string, not
     * the text on screen.
     */
    String productsServices;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView txtTitle, txtName, txtAddress, txtBusinessType,
            txtProductsServices, txtDescription, txtFollowing,
            txtFollowers;
    TextView txtRating, txtReviewsCount;
    private ImageView back;
    private Button editprofile;
    private CircleImageView imageViewProfile;
    private MaterialCardView cardViewFollow, cardViewMessage, cardViewCall, cardViewFollowing;
    private LinearLayout layoutFollowing, layoutFollowers, totalLayout;
    ImageView imageViewNotifications;

    private AppBarLayout app_bar;
    private ViewPager viewpager;
    private TabLayout sliding_tabs;
    private Allsharedpreference allsharedpreference;
    private CommonMethods mCommonMethods;
    private ImageView business_on, business_off;
    ImageView imageViewMenu;

    /**
     * Static, so it is shared by every instance of this activity and can be read by the static
     * ViewPagerAdapter. setupViewPager replaces it with count-bearing titles before any tab view
     * is built from it.
     */
    private static String tabTitles[] = new String[]{"Post", "Status"};
    ViewPagerAdapter adapter;
    /**
     * 1 means the profile was opened from a business search with a location, 2 from a profile
     * search. Without an "indicator" extra it stays 0 and no search fields are sent with the
     * fetch.
     */
    private int SearchIndicator;
    private String SearchKey, searchArea;
    private Double searchLatitude, searchLongitude;
    /**
     * whetherFollowing is copied from each fetch and handed back to the caller on back press.
     * whetherStatusChanged decides whether a result is returned at all.
     * whetherNotificationsEnabled picks the enable or disable endpoint and whether the
     * confirmation dialog is shown.
     */
    boolean whetherFollowing, whetherStatusChanged, whetherNotificationsEnabled;
    /**
     * notify == 1 makes back press return to HomeNavigation. FromBrowse == 1 makes it report
     * follow changes to the caller, and the value is also passed on to the posts fragment.
     */
    int notify = 0, FromBrowse = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_other_profile2);
        // Can be null. In that case no fetch is started and UserId stays null.
        Bundle mBundle = getIntent().getExtras();

        app_bar = findViewById(R.id.app_bar);
        progressBar = findViewById(R.id.progressBar);
        txtRating = findViewById(R.id.txtRating);
        txtReviewsCount = findViewById(R.id.txtReviewsCount);

        allsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(AccountOtherProfileActivity.this);
        totalLayout = findViewById(R.id.layoutTotal);

        viewpager = findViewById(R.id.viewpager);

        txtProductsServices = findViewById(R.id.txtProductsServices);
        cardViewFollow = findViewById(R.id.cardViewFollow);
        cardViewMessage = findViewById(R.id.cardViewMessage);
        cardViewCall = findViewById(R.id.cardViewCall);
        cardViewFollowing = findViewById(R.id.cardViewFollowing);
        layoutFollowing = findViewById(R.id.layoutFollowing);
        layoutFollowers = findViewById(R.id.layoutFollowers);
        imageViewNotifications = findViewById(R.id.imageViewNotifications);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        sliding_tabs = findViewById(R.id.sliding_tabs);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        editprofile = findViewById(R.id.editprofile);

        txtAddress = findViewById(R.id.txtAddress);
        txtTitle = findViewById(R.id.txtTitle);
        txtDescription = findViewById(R.id.txtDescription);
        txtName = findViewById(R.id.txtNameNav);
        back = findViewById(R.id.back);

        txtBusinessType = findViewById(R.id.txtBusinessType);

        txtFollowers = findViewById(R.id.txtFollowers);
        txtFollowing = findViewById(R.id.txtFollowing);

        business_on = findViewById(R.id.business_on);
        business_off = findViewById(R.id.business_off);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Needed before the menu button is used, because the popup takes its themed context from
        // getSupportActionBar().
        setSupportActionBar(toolbar);


        // Opens the reviews screen for a result with request code 500. The indicator is 1 when the
        // shown profile is someone else's and 2 when UserId equals the logged-in USERID.
        // rating_information is added only after a fetch has stored userLoginData.
        findViewById(R.id.layoutRight).setOnClickListener(view -> {
            Intent intent = new Intent(AccountOtherProfileActivity.this, UserReviewsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", UserId);
            bundle.putString("user_name", txtName.getText().toString());
            if (userLoginData != null)
                bundle.putSerializable("rating_information", userLoginData.getRatingInformation());
            if (!UserId.equals(allsharedpreference.getShared_String("USERID")))
                bundle.putInt("indicator", 1);
            else bundle.putInt("indicator", 2);
            intent.putExtras(bundle);
            startActivityForResult(intent, 500);
        });

        back.setOnClickListener(view -> onBackPressed());

        // Only one of the Follow and Following cards is visible at a time, as set by the fetch.
        // Follow sends type 1 and Following sends type 2, which unfollows.
        cardViewFollow.setOnClickListener(view -> {
            followUser(1);
        });

        cardViewFollowing.setOnClickListener(view -> {
            followUser(2);
        });

        // Turning alerts on asks for confirmation first, using the discard-changes dialog layout
        // with new title and text. Turning them off sends the request at once.
        imageViewNotifications.setOnClickListener(view -> {
            if (!whetherNotificationsEnabled) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(AccountOtherProfileActivity.this);
                builder1.setCancelable(false);
                View dialogView = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
                builder1.setView(dialogView);

                AlertDialog alertDialog;
                alertDialog = builder1.create();
                alertDialog.show();
                alertDialog.setCancelable(false);
                TextView txtBlockUser = dialogView.findViewById(R.id.txtBlockUser);
                TextView txtContent = dialogView.findViewById(R.id.txtContent);

                txtBlockUser.setText("Alerts");
                txtContent.setText("Do you want to receive alerts \nfor this user ?");

                TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
                TextView txtBlock = dialogView.findViewById(R.id.txtBlock);

                // Cancel only closes the dialog. The confirm button sends the toggle request and
                // then closes it.
                txtCancel.setOnClickListener(v -> alertDialog.dismiss());

                txtBlock.setOnClickListener(v -> {
                    enableDisableNotifications();
                    alertDialog.dismiss();
                });
            } else {
                enableDisableNotifications();
            }
        });

        // The menu shown depends on WhetherBlocked from the last fetch: the unblock menu if the
        // user is blocked, otherwise the block menu. The chosen item is handled in
        // onMenuItemClick.
        imageViewMenu.setOnClickListener(view -> {
            Context wrapper = new ContextThemeWrapper(getApplicationContext(), R.style.MyPopupStyle);
            ActionBar actionBar = getSupportActionBar();
            PopupMenu popup = new PopupMenu(actionBar.getThemedContext(), imageViewMenu);
            MenuInflater inflater = popup.getMenuInflater();
            if (WhetherBlocked) {
                inflater.inflate(R.menu.menu_unblock, popup.getMenu());
            } else {
                inflater.inflate(R.menu.menu_block, popup.getMenu());
            }

            popup.setOnMenuItemClickListener(this);
            popup.show();
        });

        // notify and FromBrowse default to 0 when their extras are absent, which makes back press
        // simply finish.
        if (mBundle != null) {
            UserId = mBundle.getString("UserID");
            notify = mBundle.getInt("notify", 0);
            FromBrowse = mBundle.getInt("FromBrowse", 0);
            // Search extras are read only when "indicator" is present. Coordinates and area are
            // read only for a business search (indicator 1), and fetchUserCompleteInformation
            // sends the same subset.
            if (mBundle.containsKey("indicator")) {
                SearchIndicator = mBundle.getInt("indicator");
                SearchKey = mBundle.getString("SearchKey");
                if (SearchIndicator == 1) {
                    searchLatitude = mBundle.getDouble("lat");
                    searchLongitude = mBundle.getDouble("lang");
                    searchArea = mBundle.getString("area");
                }
            }

            // Indicator 1 keeps the app bar and content hidden until the response arrives and
            // makes the response handler build the tab pager.
            fetchUserCompleteInformation(1);
        }

        cardViewCall.setOnClickListener(view -> {
            callToUser();
        });

        // false means the products text is in its collapsed state, matching the truncated text the
        // first fetch puts on screen.
        isClicked = false;
        txtProductsServices.setOnClickListener(view -> {
            // The length check reads the stored productsServices string, not the text currently
            // on screen with its "...More" or "...Less" suffix.
            if (productsServices.length() > 80) {
                // Each tap on a long list flips the state. For a 100-character list, load shows
                // chars 0–69 plus "...More". The first tap sets isClicked true and showLess shows
                // all 100 chars plus "...Less". The next tap calls showMore, which cuts that text
                // back to its first 70 chars.
                isClicked = !isClicked;
                if (isClicked)
                    showLess();
                else showMore();
            } else txtProductsServices.setText(productsServices);

        });

        cardViewMessage.setOnClickListener(view -> createFetchIndividualChat());

        // Indicator 1 opens the following list, while the followers handler below sends 2. Both
        // pass the username currently shown in txtTitle.
        layoutFollowing.setOnClickListener(view -> {
            Intent intent = new Intent(AccountOtherProfileActivity.this, OtherUserFollowerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", UserId);
            bundle.putInt("indicator", 1);
            bundle.putString("UserName", txtTitle.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        layoutFollowers.setOnClickListener(view -> {
            Intent intent = new Intent(AccountOtherProfileActivity.this, OtherUserFollowerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", UserId);
            bundle.putInt("indicator", 2);
            bundle.putString("UserName", txtTitle.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        });


        // Builds a directions URL from the viewer's stored "Latitude"/"Longitude" strings, which
        // must parse as doubles, to the profile's latitude and longitude. Those are 0.0 until a
        // fetch has set them.
        txtAddress.setOnClickListener(view -> {
            String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + Double.parseDouble(allsharedpreference.getShared_String("Latitude")) + "," + Double.parseDouble(allsharedpreference.getShared_String("Longitude")) + "&daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            // The chooser lets the user pick which installed app handles the map link.
            startActivity(Intent.createChooser(intent, "Select an application"));
        });


        // Extends ViewPagerOnTabSelectedListener so the super calls still move the pager. The
        // overrides only tint the tab's image: darkest gray when selected, gray when unselected.
        sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int tabIconColor = ContextCompat.getColor(AccountOtherProfileActivity.this, R.color.darkestgray);
                // findViewById returns null when the tab view has no child with that id, so the
                // tint is skipped for such tabs.
                if (tab.view.findViewById(R.id.image) != null) {
                    ((ImageView) tab.view.findViewById(R.id.image)).setColorFilter(tabIconColor, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int tabIconColor = ContextCompat.getColor(AccountOtherProfileActivity.this, R.color.gray);
                if (tab.view.findViewById(R.id.image) != null) {
                    ((ImageView) tab.view.findViewById(R.id.image)).setColorFilter(tabIconColor, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode == RESULT_OK) {
            fetchUserCompleteInformation(2);
        }
    }

    @Override
    public void onBackPressed() {
        if (notify == 1) {
            Intent intent = new Intent(AccountOtherProfileActivity.this, HomeNavigation.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeNavigation instance and removes the
            // activities stacked above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else if (FromBrowse == 1) {
            // A result is set only when a follow, unfollow or external change was seen. It carries
            // UserId and the latest whetherFollowing so the caller can update its entry for this
            // user.
            if (whetherStatusChanged) {
                Intent intent = new Intent();
                intent.putExtra("UserId", UserId);
                intent.putExtra("whetherFollowing", whetherFollowing);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * Asks the server to create or return the one-to-one chat room with this user. On success it
     * opens NewChatRoomActivity with the serialized room data. Server refusals and error bodies
     * show the server's message.
     */
    private void createFetchIndividualChat() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", UserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).createIndividualChatRoom(jsonObject);
        // The try only catches exceptions thrown while enqueuing. Network failures arrive through
        // onFailure instead.
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject data = response.body();
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(data, CreateIndividualChatResponse.class);

                        if (createIndividualChatResponse.getSuccess()) {
                            Intent intent = new Intent(AccountOtherProfileActivity.this, NewChatRoomActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ChatRoomData", createIndividualChatResponse.getExtras().getData());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else
                            mCommonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                    } else {
                        // Error bodies are read into the same response class so the server's
                        // message can be shown the same way as for a refused request.
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(response.errorBody().charStream(), CreateIndividualChatResponse.class);
                        mCommonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Posts a call request for this profile, with Whether_Post false and an empty PostID, and
     * opens the dialer only if the server reports success. The reply is read through
     * CreateIndividualChatResponse for its success flag and message.
     */
    private void callToUser() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", UserId);
        jsonObject.addProperty("Whether_Post", false);
        jsonObject.addProperty("PostID", "");

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).callUser(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject data = response.body();
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(data, CreateIndividualChatResponse.class);

                        if (createIndividualChatResponse.getSuccess()) {
                            // Dials the number and country code stored by the last profile fetch.
                            openDialPad();
                        } else
                            mCommonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                    } else {
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(response.errorBody().charStream(), CreateIndividualChatResponse.class);
                        mCommonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * The last fetched profile, or null before the first successful fetch. The reviews handler
     * reads its rating information.
     */
    UserInformation userLoginData;

    //1 - Follow , 2 - UnFollow
    private void followUser(int type) {
        back.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", UserId);

        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;

        // Any type other than 1 is sent to the unfollow endpoint.
        if (type == 1)
            call = service.followUser(jsonObject);
        else
            call = service.unFollowUser(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Recorded so that back press, when opened from browsing, returns the new
                        // follow state to the caller.
                        whetherStatusChanged = true;
                        progressBar.setVisibility(View.GONE);
                        JsonObject data = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(data, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();

                        // The refetch brings back the server's follow flag, counts and card
                        // visibility instead of the screen updating them locally.
                        fetchUserCompleteInformation(2);
                    } else {
                        back.setEnabled(true);
                        app_bar.setVisibility(View.VISIBLE);
                        totalLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // Only error code 2 shows the server message. Other codes leave the screen
                        // without a message.
                        if (errorResponse.getExtras().getCode() == 1) {
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    back.setEnabled(true);
                    mCommonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            back.setEnabled(true);
            mCommonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Sends enable when alerts are currently off and disable when they are on, then refetches so
     * the flag and bell icon follow the server. It does not touch back or whetherStatusChanged.
     */
    private void enableDisableNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", UserId);

        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;

        if (!whetherNotificationsEnabled)
            call = service.enableUserBellNotification(jsonObject);
        else
            call = service.disableBellNotification(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject data = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(data, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();

                        // The refetch updates whetherNotificationsEnabled, so the next tap sends
                        // the opposite request.
                        fetchUserCompleteInformation(2);
                    } else {
                        app_bar.setVisibility(View.VISIBLE);
                        totalLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Delegates to Utility.placeCall with the values stored by the last fetch.
     */
    private void openDialPad() {
        Utility.placeCall(AccountOtherProfileActivity.this, phoneNumber, countryCode);
    }

    boolean isClicked;
    /**
     * Copied from each fetch. It chooses between the block and unblock popup menus.
     */
    boolean WhetherBlocked;

    /**
     * Keeps the first 70 characters of the text currently shown and appends ".. " plus a colored
     * "...More". It is only reached for lists over 80 characters, whose shown text starts with the
     * full list, so substring(0, 70) is in range.
     */
    private void showMore() {
        String txt = txtProductsServices.getText().toString().substring(0, 70);
        txt = txt + ".. ";
        String htmlText = txt + " <font color=\"#e6007e\">" + "...More" + "</font>";
        // Html.fromHtml turns the font tag into a color span, and the SPANNABLE buffer type keeps
        // that span on the TextView.
        txtProductsServices.setText(Html.fromHtml(htmlText), TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows the whole stored list followed by ".. " and a colored "...Less", so a further tap
     * collapses it through showMore.
     */
    private void showLess() {
        String txt = productsServices;
        txt = txt + ".. ";
        String htmlText = txt + " <font color=\"#e6007e\">" + "...Less" + "</font>";
        txtProductsServices.setText(Html.fromHtml(htmlText), TextView.BufferType.SPANNABLE);
    }

    /**
     * The profile's location from the last fetch, used as the directions destination. Both are 0.0
     * until then.
     */
    private double latitude, longitude;

    /**
     * mIndicator 1 is the first load: it hides the app bar and content and builds the tab pager.
     * Any other value refreshes the views in place. The request carries the session values, the
     * target id and optional search context. A successful reply sets every state field the click
     * handlers read.
     */
    private void fetchUserCompleteInformation(int mIndicator) {

        if (mIndicator == 1) {
            app_bar.setVisibility(View.GONE);
            totalLayout.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.VISIBLE);

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", UserId);

        // A business search sends area, coordinates and the search text. A profile search sends
        // only the flag and text. With indicator 0 none of these fields are added.
        if (SearchIndicator == 1) {
            jsonObject.addProperty("Address", searchArea);
            jsonObject.addProperty("Latitude", searchLatitude);
            jsonObject.addProperty("Longitude", searchLongitude);
            jsonObject.addProperty("Whether_Business_Search", true);
            jsonObject.addProperty("Search_Input", SearchKey);
        } else if (SearchIndicator == 2) {
            jsonObject.addProperty("Whether_Profile_Search", true);
            jsonObject.addProperty("Search_Input", SearchKey);
        }

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchOtherUserCompleteInfo(jsonObject);

        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Re-enables the back button that followUser disables while its request
                        // runs.
                        back.setEnabled(true);
                        JsonObject data = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(data, FetchUserDetailsResponse.class);
                        // The profile object is taken from the response extras and kept for the
                        // reviews handler. The lines below copy its flags into the fields the
                        // handlers read.
                        userLoginData = fetchUserDetailsResponse.getExtras().getPostID();
                        whetherFollowing = userLoginData.getWhether_Following();
                        txtName.setText(userLoginData.getName());
                        txtDescription.setText(userLoginData.getSummary());
                        txtTitle.setText(userLoginData.getuSERNAME());
                        phoneNumber = userLoginData.getFinalPhoneNumber();
                        countryCode = userLoginData.getCountryCode();
                        WhetherBlocked = userLoginData.getWhether_You_Blocked();
                        whetherNotificationsEnabled = userLoginData.getWhetherBellNotification();
                        latitude = userLoginData.getLocation().getLatitude();
                        longitude = userLoginData.getLocation().getLongitude();
                        txtFollowers.setText(String.valueOf(userLoginData.getFollowInfomration().getTotalFollowers()));
                        txtFollowing.setText(String.valueOf(userLoginData.getFollowInfomration().getTotalFollowing()));

                        // The image is loaded only when the profile says one is available.
                        // Otherwise the view keeps whatever it already shows.
                        if (userLoginData.getWhetherImageAvailable())
                            Glide.with(getApplicationContext()).load(userLoginData.getImageInformation().getImage550())
                                    .into(imageViewProfile);


                        // Only the first load builds the pager, so refreshes after follow, block
                        // or review changes do not recreate the posts fragment.
                        if (mIndicator == 1) {
                            setupViewPager(viewpager,
                                    String.valueOf(userLoginData.getPostStatusInformation().getTotalPosts()),
                                    String.valueOf(userLoginData.getPostStatusInformation().getTotalStatus()));

                            sliding_tabs.setupWithViewPager(viewpager);

                            // Custom views are set after setupWithViewPager, which creates one tab
                            // per adapter page. With the single posts page added in setupViewPager
                            // this loop runs once and shows tabTitles[0].
                            for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
                                sliding_tabs.getTabAt(i).setCustomView(adapter.getTabView(i));
                            }
                            viewpager.setCurrentItem(1);
                            viewpager.setCurrentItem(0);
                        }


                        txtAddress.setText(userLoginData.getAddress());

                        // A followed user gets the Following card and a bell icon matching their
                        // alert state. An unfollowed user gets the Follow card, and the bell is
                        // reset to off and hidden.
                        if (userLoginData.getWhether_Following()) {
                            imageViewNotifications.setVisibility(View.VISIBLE);
                            cardViewFollowing.setVisibility(View.VISIBLE);
                            cardViewFollow.setVisibility(View.GONE);
                            if (userLoginData.getWhetherBellNotification())
                                imageViewNotifications.setImageResource(R.drawable.ic_notification_on);
                            else
                                imageViewNotifications.setImageResource(R.drawable.ic_notification_off);
                        } else {
                            imageViewNotifications.setImageResource(R.drawable.ic_notification_off);
                            cardViewFollowing.setVisibility(View.GONE);
                            imageViewNotifications.setVisibility(View.GONE);
                            cardViewFollow.setVisibility(View.VISIBLE);
                        }


                        // Products, address, business type, call card and ratings area are shown
                        // only for a business account whose business status is active. Otherwise
                        // they are hidden and business_off is shown.
                        if (userLoginData.getWhetherBusinessAccount()) {

                            txtBusinessType.setText(userLoginData.getBusinessTypeData().getBusinessTypeTitle());

                            if (userLoginData.getWhether_Business_Account_Status()) {
                                // The raw joined list is kept separately because the text shown
                                // below may be cut short.
                                productsServices = TextUtils.join(", ", userLoginData.getProductServiceArray());
                                txtProductsServices.setText(TextUtils.join(", ", userLoginData.getProductServiceArray()));

                                // if text more than 80 characters
                                if (txtProductsServices.getText().length() > 80) {
                                    String txt = txtProductsServices.getText().toString().substring(0, 70);
                                    txt = txt + ".. ";
                                    String htmlText = txt + " <font color=\"#e6007e\">" + "...More" + "</font>.";
                                    txtProductsServices.setText(Html.fromHtml(htmlText), TextView.BufferType.SPANNABLE);
                                } else
                                    txtProductsServices.setText(TextUtils.join(", ", userLoginData.getProductServiceArray()));


                                business_on.setVisibility(View.VISIBLE);
                                business_off.setVisibility(View.GONE);

                                txtAddress.setVisibility(View.VISIBLE);
                                txtProductsServices.setVisibility(View.VISIBLE);
                                txtBusinessType.setVisibility(View.VISIBLE);

                                cardViewCall.setVisibility(View.VISIBLE);
                                findViewById(R.id.layoutRight).setVisibility(View.VISIBLE);
                            } else {
                                txtProductsServices.setVisibility(View.GONE);
                                findViewById(R.id.layoutRight).setVisibility(View.GONE);

                                txtAddress.setVisibility(View.GONE);
                                business_on.setVisibility(View.GONE);
                                business_off.setVisibility(View.VISIBLE);
                                txtBusinessType.setVisibility(View.GONE);

                                // INVISIBLE rather than GONE keeps the call card's space, so the
                                // row does not shift.
                                cardViewCall.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            txtProductsServices.setVisibility(View.GONE);
                            findViewById(R.id.layoutRight).setVisibility(View.GONE);

                            cardViewCall.setVisibility(View.INVISIBLE);
                            txtAddress.setVisibility(View.GONE);
                            txtBusinessType.setVisibility(View.GONE);
                            business_on.setVisibility(View.GONE);
                            business_off.setVisibility(View.VISIBLE);

                        }


                        // A positive rating shows its value and "N Reviews", for example 4.5 and
                        // "12 Reviews". A rating of zero shows the write-review prompt instead.
                        if (userLoginData.getRating() > 0) {
                            findViewById(R.id.layoutWriteRatings).setVisibility(View.GONE);
                            findViewById(R.id.layoutRatings).setVisibility(View.VISIBLE);
                            txtRating.setText(String.valueOf(userLoginData.getRating()));
                            txtReviewsCount.setText(userLoginData.getTotalRatings() + " Reviews");
                        } else {
                            findViewById(R.id.layoutWriteRatings).setVisibility(View.VISIBLE);
                            findViewById(R.id.layoutRatings).setVisibility(View.GONE);
                        }

                        // The page is revealed only after all views are filled, which also ends
                        // the hidden state set by a first load.
                        app_bar.setVisibility(View.VISIBLE);
                        totalLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        // The description is shown only when the summary is non-empty.
                        if (userLoginData.getSummary().length() > 0) {
                            txtDescription.setVisibility(View.VISIBLE);
                        } else
                            txtDescription.setVisibility(View.GONE);
                    } else {
                        back.setEnabled(true);
                        app_bar.setVisibility(View.VISIBLE);
                        totalLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        // Error code 1 starts SplashActivity with a finish and then clears all
                        // stored preferences, including the session values sent above. Code 2
                        // shows the server message.
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    back.setEnabled(true);
                    mCommonMethods.showToast("Check Internet Connection");
                    app_bar.setVisibility(View.VISIBLE);
                    totalLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            back.setEnabled(true);
            mCommonMethods.showToast(ex.getMessage());
            app_bar.setVisibility(View.VISIBLE);
            totalLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuBlock) {
            blockUser();
        } else if (menuItem.getItemId() == R.id.menuUnBlock) {
            unBlockUser();
        }
        return false;
    }

    /**
     * Uses the Selected_USERID key, unlike the other requests. On success it refetches, which
     * updates WhetherBlocked and so the menu offered next time.
     */
    private void blockUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Selected_USERID", UserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).blockUser(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject data = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(data, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        fetchUserCompleteInformation(2);
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Mirrors blockUser with the unblock endpoint. Its refetch turns the menu back to the block
     * option.
     */
    private void unBlockUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Selected_USERID", UserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).unBlockUser(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject data = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(data, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        fetchUserCompleteInformation(2);
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Creates a fresh adapter holding only the posts fragment for the user id from the "UserID"
     * extra. It is reached only on a first load, which starts only when extras exist. The Status
     * count is used only in the tab titles.
     */
    private void setupViewPager(ViewPager viewPager, String Posts, String Status) {
        adapter = null;

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), this);

        Bundle mBundle = getIntent().getExtras();

        Fragment postsFragment = new OtherUserPostsFragment();
        Bundle posts = new Bundle();
        posts.putString("UserId", mBundle.getString("UserID"));
        posts.putInt("FromBrowse", FromBrowse);
        postsFragment.setArguments(posts);
        adapter.addFragment(postsFragment, "Post-" + Posts);

        viewPager.setAdapter(adapter);

        // For example, Posts "12" and Status "3" give "MARKET - 12" and "STATUS - 3". getTabView
        // then reads these titles by position.
        tabTitles = new String[]{"MARKET - " + Posts, "STATUS - " + Status};
    }


    /**
     * Static nested, so it reaches the static tabTitles array rather than any activity instance.
     * Tabs get their text from custom views, not from page titles.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private Context context;
        int tabIcons[] = new int[]{R.drawable.ic_post, R.drawable.video6};

        public ViewPagerAdapter(FragmentManager manager, Context context) {
            super(manager);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Only the fragment is kept. Tab text comes from tabTitles, not from this argument.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        /**
         * Returns an empty string because the custom tab views set in fetchUserCompleteInformation
         * supply the visible text.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        public View getTabView(int position) {
            // Custom tab layout in `res/layout/custom_tab.xml` with a TextView and ImageView
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView txtTitle = v.findViewById(R.id.title);
            // Requires position to be below tabTitles.length, which is 2 after setupViewPager.
            txtTitle.setText(tabTitles[position]);
            ImageView image = v.findViewById(R.id.image);
            // Hiding the image leaves a text-only tab, although the tab-selection tint still finds
            // the view.
            image.setVisibility(View.GONE);
            return v;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (OtherUserListAllStatusActivity.isFollowingChanged || OtherUserPostDetailActivity.isChanged) {
            // Marked as changed so that back press, when opened from browsing, reports the
            // refreshed follow state to the caller.
            whetherStatusChanged = true;
            fetchUserCompleteInformation(2);
        }
    }

    boolean isLoading;


}
