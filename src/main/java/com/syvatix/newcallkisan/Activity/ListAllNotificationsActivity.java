/*
 * Shows the signed-in user's notifications as a paged list, switchable between a today filter and
 * an earlier filter, and lets the user clear all of them, delete one, or open one. onCreate wires
 * the views and calls listAllNotifications, which asks for the first 10 rows and starts a new
 * generation. Scrolling down then calls listAllNotificationsSkip, which appends the next 10 at
 * skipValue, and replies from an older generation are ignored. albumList, skipValue, loading,
 * totalCount and isToday are shared between these callbacks, and row taps come back through the
 * adapter's CommentListener methods. Every request sends ApiKey, USERID and SessionID from shared
 * preferences, and an error body with code 1 clears those preferences and opens SplashActivity.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ListAllNotificationsAdapter;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.NotificationResponseData;
import com.syvatix.newcallkisan.Pojo.NotificationsResponse;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row taps and long presses from ListAllNotificationsAdapter through onCommentSelected
 * and onLongClick.
 */
public class ListAllNotificationsActivity extends AppCompatActivity implements ListAllNotificationsAdapter.CommentListener {

    RecyclerView recyclerViewComments;
    ListAllNotificationsAdapter mAdapter;
    /**
     * Rows loaded so far, in the order the server returned them. It is handed to the adapter once
     * in onCreate, and every later change here is followed by a notify call on mAdapter.
     */
    List<NotificationResponseData> albumList = new ArrayList<>();

    /**
     * Built with the activity as context; this class uses it only for showToast and
     * movetoactivtywithfinish.
     */
    CommonMethods mCommonMethods;
    Allsharedpreference mAllsharedPreference;


    /**
     * Centre spinner for first-page loads and clear-all. The footer spinner for later pages is
     * looked up by the id progressBarSkip each time it is needed.
     */
    ProgressBar progressBar;
    TextView txtNoData;
    ImageView imgBack;

    /**
     * True while a next-page request is in flight, so scrolling cannot start a second one. It is
     * set before listAllNotificationsSkip and cleared when a page response arrives or a new first
     * page is requested.
     */
    boolean loading;
    /**
     * Incremented for every first-page request. Responses started under an older value are
     * dropped.
     */
    int listGeneration;
    SwipeRefreshLayout mSwipeToRefresh;
    TextView txtEarlier, txtNew, txtClearAll;

    /**
     * Total number of matching notifications, taken from the extras of the last page reply. It
     * starts at 0, so scrolling cannot request a second page before the first reply has arrived.
     */
    int totalCount;
    /**
     * Offset sent as "skip" in next-page requests. It goes up by 10 before each page, goes back
     * down by 10 when that page fails, and is reset to 0 by refresh and by the filter tabs. After
     * two successful extra pages it is 20.
     */
    int skipValue = 0;
    /**
     * Chooses which of the two filter flags is sent as true. It starts true, so the first load
     * shows today's notifications.
     */
    boolean isToday = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_notifications);

        txtEarlier = findViewById(R.id.txtEarlier);
        txtNew = findViewById(R.id.txtNew);
        txtClearAll = findViewById(R.id.txtClearAll);
        recyclerViewComments = findViewById(R.id.recyclerViewComments);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = findViewById(R.id.progressBar);
        mCommonMethods=new CommonMethods(ListAllNotificationsActivity.this);
        mAllsharedPreference=new Allsharedpreference(getApplicationContext());

        imgBack = findViewById(R.id.imgBack);
        mSwipeToRefresh = findViewById(R.id.mSwipeToRefresh);


        // The back arrow leaves the screen and sends the local broadcasts "refresh2" and "refresh"
        // to any receiver registered for them. The system back key goes through onBackPressed
        // alone and does not send them.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                LocalBroadcastManager.getInstance(ListAllNotificationsActivity.this).sendBroadcast(new Intent("refresh2"));
                LocalBroadcastManager.getInstance(ListAllNotificationsActivity.this).sendBroadcast(new Intent("refresh"));
            }
        });
        // The same albumList instance is given to the adapter, so later additions and removals
        // only need a notify call, not a new adapter.
        mAdapter = new ListAllNotificationsAdapter(getApplicationContext(), albumList, this, this);
        // Declared final because the scroll listener below reads its child count and positions.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewComments.setLayoutManager(mLayoutManager);
        recyclerViewComments.setAdapter(mAdapter);

        recyclerViewComments.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a downward scroll, where dy is positive, can start a page load. Upward
                // scrolls and layout passes with dy equal to 0 do nothing.
                if (dy > 0) {

                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached and more items remain
                    if (!loading) {
                        if (albumList.size() < totalCount) {
                            // With 10 rows loaded, 6 rows visible and the first visible at
                            // position 4, 6 + 4 = 10, which is at least 10, so the end is treated
                            // as reached.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (pastVisiblesItems >= 0) {
                                    // A first page with fewer than 10 rows never starts paging,
                                    // even if totalCount is larger.
                                    if (totalItemCount >= 10) {

                                        // skipValue is raised before the request because
                                        // listAllNotificationsSkip reads it to build the body.
                                        // loading is set first so that further scroll events
                                        // during the request cannot send the same page again.
                                        skipValue = skipValue + 10;
                                        loading = true;
                                        listAllNotificationsSkip();
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
        // Pull to refresh empties the list and restarts from offset 0. The refresh indicator is
        // hidden after a fixed 2 seconds, whether or not the reply has come. listAllNotifications
        // starts a new generation, so a page reply still in flight from before the refresh is
        // dropped.
        mSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                skipValue = 0;
                albumList.clear();
                mAdapter.notifyDataSetChanged();
                // Handler with no argument is bound to the current thread's looper, here the main
                // thread, so setRefreshing runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeToRefresh.setRefreshing(false);
                    }
                }, 2000);
                listAllNotifications();
            }
        });
        // The New tab selects the today filter. isToday must be set before listAllNotifications,
        // because that method reads it when it builds the request. The list is cleared first
        // because the reply is appended, not substituted.
        txtNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipValue = 0;
                albumList.clear();
                mAdapter.notifyDataSetChanged();
                isToday = true;

                txtNew.setTextColor(getResources().getColor(R.color.white));
                txtEarlier.setTextColor(getResources().getColor(R.color.black));

                txtNew.setBackground(getResources().getDrawable(R.drawable.search_background_active));
                txtEarlier.setBackground(getResources().getDrawable(R.drawable.search_backgorund_inactive));

                listAllNotifications();
            }
        });
        // The Earlier tab mirrors the New tab, with isToday false and the two tab styles swapped.
        txtEarlier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipValue = 0;
                albumList.clear();
                mAdapter.notifyDataSetChanged();
                isToday = false;

                txtNew.setTextColor(getResources().getColor(R.color.black));
                txtEarlier.setTextColor(getResources().getColor(R.color.white));

                txtNew.setBackground(getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtEarlier.setBackground(getResources().getDrawable(R.drawable.search_background_active));


                listAllNotifications();
            }
        });
        txtClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllNotifications();
            }
        });
        // Initial load, with isToday still at its default of true.
        listAllNotifications();
    }

    /**
     * Asks the server to remove every notification of the user. The list is hidden and the centre
     * spinner shown while the request runs. On success the empty-state text is shown and Clear All
     * is hidden. On an error reply or a network failure the list is made visible again.
     */
    private void clearAllNotifications() {
        recyclerViewComments.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        // On Android, Retrofit's enqueue runs the request off the main thread and delivers
        // onResponse and onFailure on the main thread, so the callbacks can change views directly.
        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).clearAllUserNotification(jsonObject);
        // The try only covers exceptions thrown while queuing the call. Their message is shown as
        // a toast, and the callbacks do not run for them.
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();
                        Splash_Screen mValidateLogin = gson.fromJson(jsonObjectResponse, Splash_Screen.class);
                        txtClearAll.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.VISIBLE);
                        // The error body is read as a ListAllCommentsResponse. Code 1 opens
                        // SplashActivity, finishing this screen, and clears all stored
                        // preferences. Code 2 shows the server's message. Any other code only
                        // restores the list view.
                        ListAllCommentsResponse mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    recyclerViewComments.setVisibility(View.VISIBLE);
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Loads the first page, always with skip 0, for the current filter. The new rows are appended
     * to albumList, so callers empty the list and reset skipValue before calling. Incrementing
     * listGeneration makes any page request still running stale. Clearing loading and hiding the
     * footer spinner undoes a page load that will now be ignored.
     */
    private void listAllNotifications() {
        final int generation = ++listGeneration;
        loading = false;
        findViewById(R.id.progressBarSkip).setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);
        // Exactly one of the two filter flags is true in every request.
        if (isToday) {
            jsonObject.addProperty("Whether_Today_Filter", true);
            jsonObject.addProperty("Whether_Earlier_Filter", false);
        } else {
            jsonObject.addProperty("Whether_Today_Filter", false);
            jsonObject.addProperty("Whether_Earlier_Filter", true);
        }
        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).filterAllUserNotifications(jsonObject);
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // If the user taps Earlier while a Today request is still pending,
                    // listGeneration becomes 2 and this reply, captured under 1, returns here.
                    // Without this check today's rows would be mixed into the earlier list.
                    if (generation != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();
                        NotificationsResponse mNotificationsResponse = gson.fromJson(jsonObjectResponse, NotificationsResponse.class);
                        // The count from the reply lets the scroll listener decide whether more
                        // pages remain. With a count of 25 and 10 rows loaded, pages at skip 10
                        // and then 20 can still be requested.
                        albumList.addAll(mNotificationsResponse.getExtras().getData());
                        totalCount = mNotificationsResponse.getExtras().getCount();

                        // A reply with no rows shows the empty-state text and hides both the list
                        // and Clear All.
                        if (albumList.size() > 0) {
                            txtClearAll.setVisibility(View.VISIBLE);
                            txtNoData.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.VISIBLE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            txtClearAll.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // Same error handling as in clearAllNotifications: code 1 leads to
                        // SplashActivity and clears preferences, and code 2 shows the message.
                        ListAllCommentsResponse mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure of a stale request is ignored as well, so it cannot hide
                    // the spinner of the newer load or show a toast for it.
                    if (generation != listGeneration) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }
    /**
     * Loads the page at the current skipValue, which the scroll listener has already raised. It
     * copies listGeneration without incrementing it, so a refresh or a filter tap made while this
     * request runs makes its reply stale.
     */
    private void listAllNotificationsSkip() {
        final int generation = listGeneration;
        findViewById(R.id.progressBarSkip).setVisibility(View.VISIBLE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip",skipValue);
        jsonObject.addProperty("limit", 10);
        if (isToday) {
            jsonObject.addProperty("Whether_Today_Filter", true);
            jsonObject.addProperty("Whether_Earlier_Filter", false);
        } else {
            jsonObject.addProperty("Whether_Today_Filter", false);
            jsonObject.addProperty("Whether_Earlier_Filter", true);
        }
        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).filterAllUserNotifications(jsonObject);
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (generation != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        findViewById(R.id.progressBarSkip).setVisibility(View.GONE);
                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();
                        NotificationsResponse mNotificationsResponse = gson.fromJson(jsonObjectResponse, NotificationsResponse.class);
                        // Clearing loading allows the next scroll-triggered page.
                        totalCount=mNotificationsResponse.getExtras().getCount();
                        loading=false;
                        // Only a non-empty page changes the list. The rows are inserted at the old
                        // end: with 10 rows loaded and 10 arriving, insertStart is 10 and
                        // positions 10 to 19 are announced as inserted, so rows already on screen
                        // are not rebound.
                        if (mNotificationsResponse.getExtras().getData().size() > 0) {
                            int insertStart = albumList.size();
                            albumList.addAll(insertStart, mNotificationsResponse.getExtras().getData());
                            mAdapter.notifyItemRangeInserted(insertStart, mNotificationsResponse.getExtras().getData().size());
                        }
                    } else {
                        // On an error reply the offset goes back by one page, from 20 to 10 for
                        // example, and loading is cleared, so the next scroll asks for the same
                        // page again.
                        findViewById(R.id.progressBarSkip).setVisibility(View.GONE);
                        loading = false;
                        skipValue = skipValue - 10;
                        // The error codes are handled as in listAllNotifications.
                        ListAllCommentsResponse mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (generation != listGeneration) {
                        return;
                    }
                    // A network failure rolls back skipValue and clears loading, in the same way
                    // as an error reply.
                    findViewById(R.id.progressBarSkip).setVisibility(View.GONE);
                    loading = false;
                    skipValue = skipValue - 10;
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            // An exception while queuing hides the footer spinner and reports the message.
            findViewById(R.id.progressBarSkip).setVisibility(View.GONE);
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Reports the tap to the server without waiting for the reply, then marks the row as clicked
     * and redraws the list. Type 1 does not navigate. Type 9 opens the profile of the user in the
     * notification's data. Any other type opens NotificationDetailsActivity with the
     * notification's ID under the key "NotificationId".
     */
    @Override
    public void onCommentSelected(NotificationResponseData model, int position,View v) {
        clickNotification(model.getNotificationID());

        // The row is marked through the adapter position given to this method, so that position
        // must still point at the model that was tapped.
        albumList.get(position).setWhetherClicked(true);
        mAdapter.notifyDataSetChanged();

        if (model.getNotificationType()!=1) {
            if (model.getNotificationType()==9) {
                Intent intent = new Intent(ListAllNotificationsActivity.this, AccountOtherProfileActivity.class);
                Bundle b = new Bundle();
                b.putString("UserID", model.getNotificationData().getUserData().getuSERID());
                intent.putExtras(b);
                // The profile intent is started with FLAG_ACTIVITY_NEW_TASK, and the details
                // intent is started without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else {
                Intent intentToDetails = new Intent(ListAllNotificationsActivity.this, NotificationDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("NotificationId", model.getNotificationID());
                intentToDetails.putExtras(bundle);
                startActivity(intentToDetails);
            }


        }
    }

    /**
     * Asks for confirmation before deleting. setCancelable(false) keeps the dialog open until a
     * button is pressed. Only the button labelled Yes calls deleteNotification, and No only
     * dismisses the dialog.
     */
    @Override
    public void onLongClick(NotificationResponseData notificationResponseData, int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ListAllNotificationsActivity.this);
        builder.setMessage("Do you want to delete this notification").setCancelable(false)
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {

                        dialog.dismiss();

                    }
                }).setNegativeButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                // The notification ID is passed along with the position because rows may be
                // refreshed, filtered, paged in or deleted before the server replies.
                deleteNotification(position, notificationResponseData.getNotificationID());
                dialog.dismiss();

            }
        });
        final AlertDialog infoAlert = builder.create();
        infoAlert.show();
    }


    /**
     * Deletes one notification on the server and removes its row only after the server succeeds.
     * The row is found by notificationID when the reply arrives.
     */
    private void deleteNotification(int position, String notificationID) {

        // The empty-state text is hidden when the delete starts, and nothing in this method shows
        // it again.
        txtNoData.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("NotificationID", notificationID);

        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).removeNotification(jsonObject);
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();

                        // The index is -1 when the row is no longer in the list, for example after
                        // a refresh has emptied it. In that case nothing is removed.
                        int index = indexOfNotification(notificationID);
                        if (index >= 0) {
                            albumList.remove(index);
                            mAdapter.notifyItemRemoved(index);
                            // Rows from index onward are rebound so their stored positions match
                            // the list again. After removing index 3 of 8, rows 3 to 6 get the new
                            // indexes.
                            mAdapter.notifyItemRangeChanged(index, albumList.size());
                        }
                        // Clear All stays visible only while at least one row remains.
                        if (albumList.size() > 0) {
                            txtClearAll.setVisibility(View.VISIBLE);
                        } else {
                            txtClearAll.setVisibility(View.GONE);
                        }


                    } else {
                        // The error codes are handled as in the list loads, but no view state
                        // changes here, so the row stays in place.
                        ListAllCommentsResponse mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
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
     * Linear search that returns the index of the first row whose ID matches, or -1 if none does.
     * TextUtils.equals does not throw on null, and two nulls count as equal.
     */
    private int indexOfNotification(String notificationID) {
        for (int i = 0; i < albumList.size(); i++) {
            if (TextUtils.equals(albumList.get(i).getNotificationID(), notificationID)) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Tells the server that a notification was opened. A successful reply changes nothing on
     * screen. Error codes are handled as in the other requests, so code 1 still clears the
     * preferences and leaves for SplashActivity even though the user has already started
     * navigating.
     */
    private void clickNotification(String notificationID) {

        txtNoData.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("NotificationID", notificationID);

        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).onClickNotifications(jsonObject);
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();
                    } else {
                        ListAllCommentsResponse mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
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
     * Asks the server for a one-to-one chat room with the given user, sent as Other_USERID. When
     * the reply's success flag is true, NewChatRoomActivity is opened with the room data.
     * Otherwise the server's message is shown.
     */
    private void createFetchIndividualChat(String UserId) {


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", UserId);
        Call<JsonObject> responseCall = RestApiClient.getClient().create(APIService.class).createIndividualChatRoom(jsonObject);
        try {
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObjectResponse = response.body();
                        Gson gson = new Gson();
                        CreateIndividualChatResponse mCreateIndividualChatResponse = gson.fromJson(jsonObjectResponse, CreateIndividualChatResponse.class);

                        if (mCreateIndividualChatResponse.getSuccess()) {
                            Intent mIntent = new Intent(getApplicationContext(), NewChatRoomActivity.class);
                            Bundle extras = new Bundle();
                            // putSerializable needs the room data type to implement Serializable,
                            // and the receiving screen reads it back under the key "ChatRoomData".
                            extras.putSerializable("ChatRoomData", mCreateIndividualChatResponse.getExtras().getData());
                            mIntent.putExtras(extras);
                            startActivity(mIntent);
                        } else {
                            mCommonMethods.showToast(mCreateIndividualChatResponse.getExtras().getMsg());
                        }
                    } else {
                        // Here the error body is read as Validate_Login_OTP. For code 1 a "Session
                        // Expired" toast is shown and the preferences are cleared before
                        // SplashActivity is opened, which is the reverse of the order used in the
                        // other handlers.
                        Validate_Login_OTP mValidateLoginOTPError = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mValidateLoginOTPError.getExtras().getCode() == 1) {
                            mCommonMethods.showToast("Session Expired");
                            mAllsharedPreference.clearAllSharedPreferences();
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mValidateLoginOTPError.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mValidateLoginOTPError.getExtras().getMsg());
                        }
                    }
                }

                // A network failure only shows a toast, and no chat screen is opened.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }
}
