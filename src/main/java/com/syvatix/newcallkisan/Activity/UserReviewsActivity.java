/*
 * Shows the ratings left for one user, loads them from the server ten at a time, and lets the
 * viewer rate, edit, delete, reply to or report reviews. onCreate reads the user id, name and an
 * indicator from the launching intent, picks which rating cards are visible, and wires up the
 * list, filter chips, menus and scroll paging. getList replaces the list from offset 0 and records
 * totalCount, and getListSkip appends later pages; both send the same filter fields, built from
 * selectedFilterPosition and isFilterSelected. Row menus store the tapped row in currentRatingData
 * and currentPosition, which the menu handler and the reply, edit and delete requests read
 * afterwards. A successful submit or delete sets isChangesMade, so the back button returns
 * RESULT_OK.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ReviewFilterAdapter;
import com.syvatix.newcallkisan.Adapters.UserReviewsAdapter;
import com.syvatix.newcallkisan.Fragments.RatingFilterBottomSheetFragment;
import com.syvatix.newcallkisan.Fragments.SortFilterFragment;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllRatingResponse;
import com.syvatix.newcallkisan.Pojo.RatingData;
import com.syvatix.newcallkisan.Pojo.RatingInformation;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click target for three sources: row menu buttons from UserReviewsAdapter, every
 * PopupMenu it opens, and the rating chips from ReviewFilterAdapter. All popups share one
 * onMenuItemClick, so an item id that appears in several menus runs the same branch in each of
 * them.
 */
public class UserReviewsActivity extends AppCompatActivity implements UserReviewsAdapter.ClickListener, PopupMenu.OnMenuItemClickListener,
        ReviewFilterAdapter.OnClickListener {

    /**
     * Supplies the API key, user id and session id that every request body carries, and is cleared
     * when the server reports an ended session.
     */
    Allsharedpreference allsharedpreference;
    /**
     * Used for toasts and for the move to SplashActivity after a session ends.
     */
    CommonMethods commonMethods;

    RecyclerView post_recyclerview;

    /**
     * True while a page request from getListSkip is in flight, and the scroll listener sends no
     * new page while it is set. Every outcome of getListSkip sets it back to false, and getList
     * clears it on success, HTTP error, failure and exception.
     */
    boolean loading;
    /**
     * Offset of the next page. getList resets it to 0, and each page request sent from an idle
     * stop at the bottom of the list adds 10.
     */
    int skipValue = 0;
    /**
     * Id of the user whose reviews are listed. It is sent as Select_USERID when fetching ratings
     * and when submitting one, and it is passed on to UserGivenRatingsActivity.
     */
    String selectedUserId = "";
    /**
     * Read from the intent extras, and 0 when absent. A value of 1 shows the rate-card layout and
     * the given-reviews filter menu; any other value shows cardViewSameUser and the other filter
     * menu. It is also handed to UserReviewsAdapter and to UserGivenRatingsActivity.
     */
    int indicator;
    ImageView imgBack;
    TextView txtTitle;
    TextView txtRetry, txtNoData, txtReview;
    RelativeLayout layoutMain;
    RatingBar mRatingBar, mRatingBarGivenRating;
    ProgressBar mProgressBarTop, mProgressBarBottom;
    RelativeLayout layout_no_internet_connection;
    UserReviewsAdapter mAdapter;
    ReviewFilterAdapter mAdapterFilter;
    /**
     * Backing list for mAdapter. Each change to it here is followed by a matching notify call so
     * the RecyclerView stays in step with the data.
     */
    List<RatingData> albumList = new ArrayList<>();

    /**
     * The viewer's existing rating of this user, when the intent carried one. It decides whether a
     * star tap edits that rating or starts a new one, and deleteRating sets it to null.
     */
    RatingInformation ratingInformation;
    RecyclerView recyclerViewFilters;
    /**
     * Star value sent as Rating in list requests; it is -1 until a filter chip or the bottom sheet
     * picks a value. It is sent even when isFilterSelected is false.
     */
    int selectedFilterPosition = -1;
    /**
     * Sent as Whether_Rating_Filter. It also keeps the chip row visible when a filtered load
     * returns no rows.
     */
    boolean isFilterSelected = false;
    /**
     * Set after a successful submit or delete; the back button returns RESULT_OK only when it is
     * set.
     */
    boolean isChangesMade = false;
    /**
     * Row last opened through onClickMenu or onClickReplyMenu. Menu actions act on this row, so it
     * has to be set before any of those menus is used.
     */
    RatingData currentRatingData;
    /**
     * Adapter position that came with currentRatingData when its menu was opened. Delete and
     * in-place edit use it as an index into albumList.
     */
    int currentPosition;
    private static final String TAG = "activity_user_reviews";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    /**
     * Holds at most one loaded rewarded ad. loadRewardedAd fills it only when it is null, and it
     * is cleared after the ad is dismissed or fails to show, so each loaded ad is shown at most
     * once.
     */
    private RewardedAd rewardedAd;
    /**
     * Separate from loading: this flag tracks a rewarded ad load, not a list page.
     */
    boolean isLoading;
    /**
     * Chip labels for ReviewFilterAdapter, filled in onCreate as "All" followed by 5 down to 1.
     * onClickFilter parses every label except "All" as a star value.
     */
    List<String> albumListFilters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reviews);
        // Starts the Mobile Ads SDK ahead of any rewarded ad load. The completion listener is
        // empty, so nothing here waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(this);
        imgBack = findViewById(R.id.imgBack);
        mRatingBarGivenRating = findViewById(R.id.mRatingBarGivenRating);
        // These views use the R class of another package, so their ids come from that package's
        // resources rather than from this activity's R.
        txtRetry = findViewById(com.callkisan.android.R.id.txtRetry);
        txtReview = findViewById(R.id.txtReview);
        layout_no_internet_connection = findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        layoutMain = findViewById(R.id.layoutMain);
        mRatingBar = findViewById(R.id.mRatingBar);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        txtTitle = findViewById(R.id.txtTitle);
        recyclerViewFilters = findViewById(R.id.recyclerViewFilters);
        mProgressBarTop = findViewById(R.id.mProgressBarTop);
        mProgressBarBottom = findViewById(R.id.mProgressBarBottom);
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        // Without extras, indicator stays 0, selectedUserId stays empty, and none of the card
        // visibilities below are set, so the layout defaults apply.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            indicator = extras.getInt("indicator", 0);
            selectedUserId = extras.getString("userId");
            String user_name = extras.getString("user_name");
            txtTitle.setText(user_name);

            // With indicator 1, the visible cards depend on the viewer's existing rating. If the
            // intent marks one as available, both the rate card (cardViewOthers) and
            // cardViewGivenRating are hidden; if it is absent or not available, the rate card
            // shows. cardViewGivenRating is hidden on every branch.
            if (indicator == 1) {
                if (extras.containsKey("rating_information")) {
                    // The cast expects the extra to have been stored as a Serializable
                    // RatingInformation. The containsKey check leaves the field null when the
                    // extra is absent.
                    ratingInformation = (RatingInformation) extras.getSerializable("rating_information");
                }
                if (ratingInformation != null) {
                    if (ratingInformation.getAvailable()) {
                        findViewById(R.id.cardViewOthers).setVisibility(View.GONE);
                        findViewById(R.id.cardViewGivenRating).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.cardViewGivenRating).setVisibility(View.GONE);
                        findViewById(R.id.cardViewOthers).setVisibility(View.VISIBLE);
                    }
                } else {
                    findViewById(R.id.cardViewGivenRating).setVisibility(View.GONE);
                    findViewById(R.id.cardViewOthers).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.cardViewSameUser).setVisibility(View.GONE);
            } else {
                findViewById(R.id.cardViewGivenRating).setVisibility(View.GONE);
                findViewById(R.id.cardViewOthers).setVisibility(View.GONE);
                findViewById(R.id.cardViewSameUser).setVisibility(View.VISIBLE);
            }

        }
        // This activity is passed as the listener, so row menu taps come back through onClickMenu
        // and onClickReplyMenu.
        mAdapter = new UserReviewsAdapter(2, indicator, getApplicationContext(), albumList, this);
        post_recyclerview.setAdapter(mAdapter);

        // Setting the rating from code also calls this listener, and the rating > 0 checks make it
        // ignore the resets to 0 done by updateUserReview and the dialog's cancel button. When a
        // rating is available, the dialog opens with the saved comment and stars instead of the
        // tapped value. Otherwise the tapped stars are truncated to an int, so 4.5 opens the
        // dialog at 4.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (ratingInformation != null) {
                    if (ratingInformation.getAvailable()) {
                        if (rating > 0) {
                            reviewPopup(ratingInformation.getRatingData().getComment(), ratingInformation.getRatingData().getRating());
                        }
                    } else {
                        if (rating > 0) {
                            reviewPopup("", (int) rating);
                        }
                    }
                } else {
                    if (rating > 0) {
                        reviewPopup("", (int) rating);
                    }
                }

            }
        });

        findViewById(R.id.txtAskUsers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a link to the user stored under USER_DATA, built in shareDynamicLink, not
                // to the user shown on this screen.
                shareDynamicLink(getApplicationContext());
            }
        });
        findViewById(R.id.imageViewFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter menu depends on indicator: menu_given_reviews when it is 1 and
                // own_given_reatings otherwise. Both route to onMenuItemClick.
                PopupMenu popup = new PopupMenu(UserReviewsActivity.this, findViewById(R.id.imageViewFilter));
                MenuInflater inflater2 = popup.getMenuInflater();
                if (indicator == 1) {
                    inflater2.inflate(R.menu.menu_given_reviews, popup.getMenu());
                } else {
                    inflater2.inflate(R.menu.own_given_reatings, popup.getMenu());
                }
                popup.setOnMenuItemClickListener(UserReviewsActivity.this);
                popup.show();
            }
        });
        // The order here sets the chip order. "All" has to match the literal that onClickFilter
        // checks.
        albumListFilters.add("All");
        albumListFilters.add("5");
        albumListFilters.add("4");
        albumListFilters.add("3");
        albumListFilters.add("2");
        albumListFilters.add("1");
        mAdapterFilter = new ReviewFilterAdapter(getApplicationContext(), albumListFilters, this);
        recyclerViewFilters.setAdapter(mAdapterFilter);
        // RESULT_OK tells the caller that a rating was submitted or deleted on this screen;
        // without changes the result is left unset.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChangesMade) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });

        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs the connectivity check again and, when online, a fresh first-page
                // load.
                checkInternetProceed();
            }
        });
        // Opens the same delete-review menu used for the viewer's own row. Its actions use
        // whichever row currentRatingData last held.
        findViewById(R.id.imageViewMenuReview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(UserReviewsActivity.this, findViewById(R.id.imageViewMenuReview));
                MenuInflater inflater2 = popup.getMenuInflater();
                inflater2.inflate(R.menu.menu_delete_review, popup.getMenu());
                popup.setOnMenuItemClickListener(UserReviewsActivity.this);
                popup.show();
            }
        });
        // Paging is driven by scroll state rather than onScrolled, so a request goes out only once
        // the list has come to rest at the bottom, not on every scroll step.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reached the bottom of the list: load the next page if more items exist
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                        // skipValue advances only when a request is sent. Example: totalCount 23
                        // and 10 rows loaded gives skip 10 and rows 11–20, then skip 20 gives rows
                        // 21–23. At 23 loaded, no further request is sent.
                        if (totalCount > albumList.size()) {
                            skipValue = skipValue + 10;
                            loading = true;
                            getListSkip(skipValue, 10);
                        }
                    }
                }
            }
        });
    }

    /**
     * Total rows the server reports for the current filter, set by each successful getList. The
     * scroll listener stops paging once albumList holds that many.
     */
    int totalCount;

    /**
     * Requests a rewarded ad only when none is held. isLoading stays true from the request until
     * either callback runs, and a failed load leaves rewardedAd null so a later call can try
     * again.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    this,
                    AD_UNIT_ID,
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Only logs when no ad is ready. Otherwise the content callback is set before show so that
     * dismissal is caught. After the ad closes, the held ad is dropped and
     * UserGivenRatingsActivity opens with the same user id, indicator and title extras that the
     * given-reviews menu item sends.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent");
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        Intent intent = new Intent(UserReviewsActivity.this, UserGivenRatingsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", selectedUserId);
                        bundle.putInt("indicator", indicator);
                        bundle.putString("user_name", txtTitle.getText().toString());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        Activity activityContext = UserReviewsActivity.this;
        rewardedAd.show(
                activityContext,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d("TAG", "The user earned the reward.");
                        int rewardAmount = rewardItem.getAmount();
                        String rewardType = rewardItem.getType();

                    }
                });
    }

    /**
     * Switches between the offline layout and the main layout. getList runs only when online, so
     * the offline layout stays until the retry button finds a connection.
     */
    private void checkInternetProceed() {
        if (Utility.isConnected(getApplicationContext())) {
            layout_no_internet_connection.setVisibility(View.GONE);
            layoutMain.setVisibility(View.VISIBLE);
            getList();
        } else {
            layout_no_internet_connection.setVisibility(View.VISIBLE);
            layoutMain.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the rating filter sheet and passes the current filter value under "Data". Picking a
     * filter stores it and reloads the first page. Clearing resets the fields to no filter but
     * sends no request, so the rows on screen stay until the next load.
     */
    private void showBottomSheet() {
        RatingFilterBottomSheetFragment cartFragment = new RatingFilterBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Data", selectedFilterPosition);
        cartFragment.setArguments(bundle);
        cartFragment.setCallback(new SortFilterFragment.Callback() {
            @Override
            public void onFiltersSelected(int position) {
                isFilterSelected = true;
                selectedFilterPosition = position;
                getList();
            }

            @Override
            public void onFiltersCleared(boolean isCleared) {
                isFilterSelected = false;
                selectedFilterPosition = -1;
            }
        });
        cartFragment.show(getSupportFragmentManager(), "Tag");
    }

    /**
     * Appends the page at skipValue with x rows, using the same filter fields as getList. On any
     * failure the shared offset is rolled back by x: with skip 20 and x 10, a failed call sets
     * skipValue back to 10, so the next stop at the bottom asks for offset 20 again.
     */
    private void getListSkip(int skipValue, int x) {
        mProgressBarBottom.setVisibility(View.VISIBLE);
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("Select_USERID", selectedUserId);
        // The filter fields are read when the request is built, so changing the filter while a
        // page loads does not affect this request.
        mainObject.addProperty("Rating", selectedFilterPosition);
        mainObject.addProperty("Whether_Rating_Filter", isFilterSelected);
        mainObject.addProperty("skip", skipValue);
        mainObject.addProperty("limit", x);
        // A service is created from the client on each call, and enqueue sends the request
        // asynchronously. Retrofit delivers these callbacks on the Android main thread, so they
        // can update views directly.
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.fetchUserRatings(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        mProgressBarBottom.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllRatingResponse response_data = gson.fromJson(jsonObject, ListAllRatingResponse.class);
                        if (response_data.getSuccess()) {
                            loading = false;
                            // With 10 rows held and 10 returned, start is 10 and the range insert
                            // covers positions 10 to 19, so existing rows are not refreshed. An
                            // empty page shows txtNoData and keeps the rows already loaded.
                            if (response_data.getExtras().getData().size() > 0) {
                                int start = albumList.size();
                                albumList.addAll(start, response_data.getExtras().getData());
                                mAdapter.notifyItemRangeInserted(start, albumList.size() - start);
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            loading = false;
                            // The parameter skipValue shadows the field, so the rollback names the
                            // field through UserReviewsActivity.this. The server's message is
                            // shown as a toast.
                            UserReviewsActivity.this.skipValue = skipValue - x;
                            commonMethods.showToast(response_data.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        UserReviewsActivity.this.skipValue = skipValue - x;
                        mProgressBarBottom.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    UserReviewsActivity.this.skipValue = skipValue - x;
                    mProgressBarBottom.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // Errors in the call normally arrive through onFailure. This catch covers exceptions
            // thrown while enqueuing, and it rolls back the offset the same way.
            loading = false;
            UserReviewsActivity.this.skipValue = skipValue - x;
            mProgressBarBottom.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Reports one review with type i, which onMenuItemClick passes as 1 for spam and 2 for the
     * other report item. Reported_Information is always sent empty, and a toast appears only when
     * the body's success flag is true.
     */
    private void reportRating(RatingData ratingData, int i) {
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("RatingID", ratingData.getRatingId());
        mainObject.addProperty("Reported_Type", i);
        mainObject.addProperty("Reported_Information", "");
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.reportUserRating(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse response_data = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (response_data.getSuccess()) {
                            commonMethods.showToast("You have reported this review");
                        }
                    } else {
                        // Error bodies are parsed for a code. Code 1 means the session has ended:
                        // all stored preferences are cleared, and the app moves to SplashActivity
                        // and finishes this screen. Code 2 shows the server message, and any other
                        // code shows nothing. The reply, submit and delete calls repeat the same
                        // handling.
                        Gson gson = new Gson();
                        Validate_Login_OTP validate = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends a reply for currentRatingData and, on success, patches that row in place instead of
     * reloading.
     */
    private void replayRating(String s) {
        // The row is captured in a local before the request, so the callback updates the row the
        // reply was written for even if currentRatingData changes while the call runs.
        RatingData ratingData = currentRatingData;
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("RatingID", ratingData.getRatingId());
        mainObject.addProperty("Reply_Information", s);
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.replayUserRating(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse response_data = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (response_data.getSuccess()) {
                            // The row the reply was written for is located again in the list,
                            // since other menus may have been opened meanwhile.
                            ratingData.setReplyInformation(s);
                            ratingData.setWhetherReplied(true);
                            // indexOf matches with RatingData's equals. A result of -1, as after a
                            // reload has cleared the list, skips the refresh, while the captured
                            // object is still updated.
                            int position = albumList.indexOf(ratingData);
                            if (position >= 0) {
                                mAdapter.notifyItemChanged(position);
                            }
                            commonMethods.showToast("Replied to the rating");
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validate = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Loads the first ten rows for the current filter and replaces whatever was shown. The offset
     * is reset and the list is emptied, with a full refresh, before the request goes out, so
     * paging restarts from 0 and no old rows stay visible during the load. totalCount is taken
     * only from this response, and later pages reuse it.
     */
    private void getList() {
        skipValue = 0;
        mProgressBarTop.setVisibility(View.VISIBLE);

        albumList.clear();
        mAdapter.notifyDataSetChanged();
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("Select_USERID", selectedUserId);
        mainObject.addProperty("Rating", selectedFilterPosition);
        mainObject.addProperty("Whether_Rating_Filter", isFilterSelected);
        mainObject.addProperty("skip", 0);
        mainObject.addProperty("limit", 10);
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.fetchUserRatings(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        mProgressBarTop.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllRatingResponse response_data = gson.fromJson(jsonObject, ListAllRatingResponse.class);
                        if (response_data.getSuccess()) {
                            totalCount = response_data.getExtras().getCount();
                            loading = false;
                            if (response_data.getExtras().getData().size() > 0) {
                                recyclerViewFilters.setVisibility(View.VISIBLE);
                                post_recyclerview.setVisibility(View.VISIBLE);
                                // The list was cleared before the request, so the new rows land at
                                // the front. A full refresh follows because the adapter was
                                // already told about the clear.
                                albumList.addAll(albumList.size(), response_data.getExtras().getData());
                                mAdapter.notifyDataSetChanged();
                                txtNoData.setVisibility(View.GONE);
                            } else {
                                // With an active filter, the chip row stays visible on an empty
                                // result so the viewer can pick another star value. Without a
                                // filter, an empty result hides the chip row along with the list.
                                if (isFilterSelected) {
                                    recyclerViewFilters.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerViewFilters.setVisibility(View.GONE);
                                }
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A false success flag only shows the server message; the top progress
                            // bar was already hidden above.
                            commonMethods.showToast(response_data.getExtras().getMsg());
                        }
                    } else {
                        mProgressBarTop.setVisibility(View.GONE);
                        loading = false;
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    mProgressBarTop.setVisibility(View.GONE);
                    // The offline layout is shown so the retry button can start another getList.
                    layout_no_internet_connection.setVisibility(View.VISIBLE);
                    layoutMain.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            loading = false;
            mProgressBarTop.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Builds a short Firebase dynamic link to the user stored under USER_DATA and opens a share
     * chooser with it. The social preview uses that user's name and, when the stored data says an
     * image is available, its original image URL; otherwise imgUrl stays empty.
     */
    public void shareDynamicLink(Context context) {
        UserInformation userInformation = new Gson().fromJson(allsharedpreference.getShared_String("USER_DATA"), UserInformation.class);
        String imgUrl = "";
        if (userInformation.getWhetherImageAvailable()) {
            imgUrl = userInformation.getImageInformation().getImageOriginal();
        }
        // The link carries the user id as a query parameter, and the Android parameters set
        // minimum version 1 for the package that should open it.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://com.syvatix.newcallkisan/?userId=" + userInformation.getuSERID()))
                .setDomainUriPrefix("https://callkisan.page.link")
                // Open links with this app on Android
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(userInformation.getName())
                        .setImageUrl(Uri.parse(imgUrl))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        String message = "Please give me 5\u2B50 rating. " + shortLink;
                        try {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.putExtra(Intent.EXTRA_SUBJECT, shortLink);
                            share.putExtra(Intent.EXTRA_TEXT, message);
                            startActivity(Intent.createChooser(share, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Submits a rating and comment for selectedUserId. The indicator parameter shadows the field
     * and comes from reviewPopup: 1 for a new review and 2 for an edit. On success, a new review
     * hides the rate card, reloads the list and shows the thank-you dialog, while an edit patches
     * the row at currentPosition in place.
     */
    private void updateUserReview(int rating, String comments, int indicator) {
        // Resetting the screen's bar to 0 lets the same star count be tapped again later, and the
        // bar's listener ignores the 0.
        mRatingBar.setRating(0);
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("Select_USERID", selectedUserId);
        mainObject.addProperty("Rating", rating);
        mainObject.addProperty("Comment", comments);
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.submitRating(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse response_data = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (response_data.getSuccess()) {
                            isChangesMade = true;
                            if (indicator == 1) {
                                findViewById(R.id.cardViewOthers).setVisibility(View.GONE);
                                getList();
                                successReportPopup();
                            } else {
                                // Uses currentPosition as it was set when the row menu opened, so
                                // it has to still point at the edited row.
                                albumList.get(currentPosition).setRating(rating);
                                albumList.get(currentPosition).setComment(comments);
                                mAdapter.notifyItemChanged(currentPosition);
                            }
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validate = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Shows a centred confirmation dialog with the thank-you text and an OK button that dismisses
     * it. The view lookups are wrapped so that an exception there only prints a stack trace and
     * the dialog still shows.
     */
    private void successReportPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        dialogBuilder.setView(layout);
        AlertDialog mAlertDialog = dialogBuilder.create();
        TextView txtConform;
        try {
            TextView txtBlockUser = layout.findViewById(R.id.txtBlockUser);
            txtConform = layout.findViewById(R.id.txtOk);
            txtBlockUser.setText("Thanks for sharing your feedback !");
            txtConform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The gravity and animation style are set on the created dialog's window before show, so
        // they apply to this showing.
        mAlertDialog.getWindow().setGravity(Gravity.CENTER);
        mAlertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mAlertDialog.show();
    }

    @Override
    public void onClickMenu(RatingData ratingData, ImageView view, int position) {
        currentRatingData = ratingData;
        currentPosition = position;
        if (allsharedpreference.getShared_String("USERID").equals(ratingData.getReviewerUserInformation().getuSERID())) {
            PopupMenu popup = null;
            popup = new PopupMenu(this, view);
            MenuInflater inflater2 = popup.getMenuInflater();
            inflater2.inflate(R.menu.menu_delete_review, popup.getMenu());
            popup.setOnMenuItemClickListener(UserReviewsActivity.this);
            popup.show();
        } else {
            PopupMenu popup = null;
            popup = new PopupMenu(this, view);
            MenuInflater inflater2 = popup.getMenuInflater();
            if (ratingData.getWhetherReplied()) {
                inflater2.inflate(R.menu.menu_review_replied, popup.getMenu());
            } else {
                inflater2.inflate(R.menu.menu_reviews, popup.getMenu());
            }
            popup.setOnMenuItemClickListener(UserReviewsActivity.this);
            popup.show();
        }

    }

    @Override
    public void onClickReplyMenu(RatingData ratingData, ImageView view, int position) {
        currentRatingData = ratingData;
        currentPosition = position;
        PopupMenu popup = null;
        popup = new PopupMenu(this, view);
        MenuInflater inflater2 = popup.getMenuInflater();
        inflater2.inflate(R.menu.menu_edit_reply, popup.getMenu());
        popup.setOnMenuItemClickListener(UserReviewsActivity.this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.menu_report_spam:
                reportRating(currentRatingData, 1);
                break;
            case R.id.menu_report:
                reportRating(currentRatingData, 2);
                break;
            case R.id.menu_replay:
                replayRatingPopup("");
                break;
            case R.id.menu_edit_reply:
                replayRatingPopup(currentRatingData.getReplyInformation());
                break;
            case R.id.menu_given_reviews:
                Intent intent = new Intent(UserReviewsActivity.this, UserGivenRatingsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", selectedUserId);
                bundle.putInt("indicator", indicator);
                bundle.putString("user_name", txtTitle.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.menu_edit:
                // The saved comment sets the dialog's mode: a non-empty comment makes it an edit
                // that patches the row in place, and an empty one makes it a new review, which
                // reloads the list.
                reviewPopup(currentRatingData.getComment(), currentRatingData.getRating());
                break;
            case R.id.menu_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(UserReviewsActivity.this);
                builder.setMessage("Are you sure, you want to delete this review ");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The row is removed from the list before the delete request is sent.
                        // notifyItemRangeChanged then rebinds the rows that moved up so their
                        // positions stay in step; for example, deleting position 2 of 5 rebinds
                        // from position 2 onward.
                        albumList.remove(currentPosition);
                        mAdapter.notifyItemRemoved(currentPosition);
                        mAdapter.notifyItemRangeChanged(currentPosition, albumList.size());
                        deleteRating();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialogs = builder.create();
                dialogs.show();
                break;
        }
        return false;
    }

    /**
     * Deletes the viewer's rating of this user. The RatingID comes from currentRatingData, the
     * row removed before this call. After success ratingInformation is set to null and the rate
     * card shows again, so the next star tap starts a new review.
     */
    private void deleteRating() {
        JsonObject mainObject = new JsonObject();
        mainObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mainObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mainObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mainObject.addProperty("RatingID", currentRatingData.getRatingId());
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.deleteRating(mainObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse response_data = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (response_data.getSuccess()) {
                            isChangesMade = true;
                            findViewById(R.id.cardViewOthers).setVisibility(View.VISIBLE);
                            ratingInformation = null;
                            commonMethods.showToast("Review has been deleted");
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validate = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Opens a non-cancelable dialog for writing a reply, prefilled with replay; append leaves the
     * cursor after that text. The send button trims the input and rejects a blank reply, so input
     * of only spaces shows a toast and keeps the dialog open. Otherwise the dialog closes and
     * replayRating sends the text for currentRatingData.
     */
    private void replayRatingPopup(String replay) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        View layout = getLayoutInflater().inflate(R.layout.layout_add_replay_in_ratings_popup, null);
        dialogBuilder.setView(layout);
        AlertDialog mAlertDialog = dialogBuilder.create();
        mAlertDialog.show();
        mAlertDialog.setCancelable(false);

        TextView txtBlock;
        TextView txtCancel;
        EditText editTextComment;
        editTextComment = layout.findViewById(R.id.editTextComment);
        txtCancel = layout.findViewById(R.id.txtCancel);
        txtBlock = layout.findViewById(R.id.txtBlock);
        editTextComment.append(replay);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        txtBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editTextComment.getText().toString().trim();
                if (comment.length() > 0) {
                    mAlertDialog.dismiss();
                    replayRating(comment);
                } else {
                    commonMethods.showToast("Comment can't be empty");
                }
            }
        });
    }

    /**
     * Opens the rate dialog with the given comment and stars. Its local mRatingBar is the dialog's
     * own bar and shadows the field, so the screen's bar is named through
     * UserReviewsActivity.this.
     */
    private void reviewPopup(String comment, int rating) {

        // 1 = new review, 2 = editing an existing review
        int indicator;
        if (comment.equals("")) {
            indicator = 1;
        } else {
            indicator = 2;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        // The dialog cannot be cancelled, so only the cancel and submit buttons close it.
        View layout = getLayoutInflater().inflate(R.layout.layout_rate_user_popup, null);
        dialogBuilder.setView(layout);
        AlertDialog mAlertDialog = dialogBuilder.create();
        mAlertDialog.show();
        mAlertDialog.setCancelable(false);

        TextView txtBlock;
        TextView txtCancel;
        EditText editTextComment;
        RatingBar mRatingBar;
        editTextComment = layout.findViewById(R.id.editTextComment);
        mRatingBar = layout.findViewById(R.id.mRatingBar);
        txtCancel = layout.findViewById(R.id.txtCancel);
        txtBlock = layout.findViewById(R.id.txtBlock);
        editTextComment.append(comment);
        mRatingBar.setRating(rating);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the screen's bar to 0 lets the viewer tap the same star count again to
                // reopen the dialog; the bar's listener ignores the 0.
                UserReviewsActivity.this.mRatingBar.setRating(0);
                mAlertDialog.dismiss();
            }
        });
        txtBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editTextComment.getText().toString().trim();
                // The dialog's stars are truncated to an int, so 3.5 is sent as 3. Zero stars are
                // refused with a toast and the dialog stays open, while an empty comment is
                // accepted.
                int rating = (int) mRatingBar.getRating();
                if (rating > 0) {
                    mAlertDialog.dismiss();
                    updateUserReview(rating, comment, indicator);
                } else {
                    commonMethods.showToast("Rating can't be empty");
                }
            }
        });
    }

    @Override
    public void onClickFilter(String position) {
        if (position.equals("All")) {
            isFilterSelected = false;
        } else {
            selectedFilterPosition = Integer.parseInt(position);
            isFilterSelected = true;
        }
        checkInternetProceed();
    }

}
