/*
 * Shows the signed-in user's notifications in two tabs, Today and Earlier, with one RecyclerView
 * that swaps between two adapters, each over its own list. A full load (listAllNotifications or
 * listAllEarlierNotifications) fetches the first 10 rows and replaces the tab's list. The scroll
 * listener then calls the matching Skip method to append later pages, and the shared fields
 * skipValue, loading, isToday and retryIndicator coordinate these calls. Tapping a row reports the
 * click to the server, marks the row read and opens a screen chosen by its notification type; a
 * long press confirms and deletes it, and Clear All empties both tabs. A local broadcast on
 * "refresh5" can reload the Today tab or scroll to the top; its receiver is registered in
 * onViewCreated and unregistered in onDestroyView.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.NotificationDetailsActivity;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Activity.UserReviewsActivity;
import com.syvatix.newcallkisan.Activity.UserStatusListActivity;
import com.syvatix.newcallkisan.Adapters.ListAllNotificationsAdapter;
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.NotificationResponseData;
import com.syvatix.newcallkisan.Pojo.NotificationsResponse;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.NoConnectivityException;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's CommentListener so both adapters report row taps and long presses back
 * here, where isToday decides which list the reported position belongs to.
 */
public class NotificationsFragment extends Fragment implements ListAllNotificationsAdapter.CommentListener {

    CommonMethods mCommonMethods;
    Allsharedpreference mAllsharedPreference;
    SwipeRefreshLayout mSwipeToRefresh;
    /**
     * txtNew and txtEarlier act as the two tab buttons; txtClearAll, txtNoData and txtRetry are
     * shown or hidden according to each request's result.
     */
    TextView txtEarlier, txtNew, txtClearAll, txtNoData, txtRetry;
    RecyclerView recyclerViewComments;
    ImageView imgBack;
    /**
     * Set just before a page request and cleared when a list request succeeds or fails. While it is
     * true, further scrolls cannot start another page, which keeps skipValue from jumping ahead
     * twice.
     */
    boolean loading;
    /**
     * Only one of these two layouts is visible at a time; CheckInternetConnection and the Retry
     * button switch between them.
     */
    RelativeLayout layout_no_internet_connection, mainLayout;
    /**
     * Totals reported by the server for each tab, refreshed by every successful load. Scroll
     * paging for a tab stops once its list holds this many rows, for example 20 of 20.
     */
    int totalCountToday, totalCountEarlier;
    /**
     * Set after the first successful full load of each tab; tapping a tab button reads them to
     * choose between fetching and only updating visibility.
     */
    boolean isTodayCalled, isEarlierCalled;
    /**
     * The fragment owns both lists and hands them to the adapters, so every change to a list here
     * has to be followed by a notify call on that list's adapter.
     */
    List<NotificationResponseData> albumListToday = new ArrayList<>();
    List<NotificationResponseData> albumListEarlier = new ArrayList<>();
    ListAllNotificationsAdapter mAdapterToday, mAdapterEarlier;
    /**
     * One offset is shared by both tabs. Full loads reset it to 0, and each page load sets it to
     * the current tab's row count before sending, so successive pages ask for skip 10, 20, 30 of that tab.
     */
    int skipValue = 0;
    ProgressBar progressBar, progressBarSkip;
    /**
     * Selects the tab that scrolling, refresh, retry, row clicks and deletes act on; true at start
     * because the Today tab is loaded first.
     */
    boolean isToday = true;
    // Manage Versions
    private static final int notificationVerison = 2;

    /**
     * Guards the indicator 3 broadcast so that only the first one triggers a Today load.
     */
    boolean isLoaded = false;
    // 1: a list load failed and can be retried, 2: another request failed, 0: last request succeeded
    int retryIndicator = 0;
    /**
     * Kept in a field so that onDestroyView can unregister the same instance registered in
     * onViewCreated.
     */
    private BroadcastReceiver refreshReceiver;


    /**
     * A public no-argument constructor, which the framework needs in order to recreate the
     * fragment.
     */
    public NotificationsFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    /**
     * Unregisters the receiver before the view goes away so broadcasts no longer touch views that
     * are being destroyed; nulling it makes a second call do nothing.
     */
    @Override
    public void onDestroyView() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroyView();
    }


    /**
     * Looks up the views, builds both adapters, attaches the scroll, retry, refresh, tab and Clear
     * All listeners, starts the first Today load and then registers the broadcast receiver. The
     * views and adapters must exist before listAllNotifications runs, because its callback writes
     * to them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        txtEarlier = view.findViewById(R.id.txtEarlier);
        txtNew = view.findViewById(R.id.txtNew);
        mainLayout = view.findViewById(com.callkisan.android.R.id.mainLayout);
        txtClearAll = view.findViewById(R.id.txtClearAll);
        recyclerViewComments = view.findViewById(R.id.recyclerViewComments);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        mCommonMethods = new CommonMethods(getActivity());
        mAllsharedPreference = new Allsharedpreference(getContext());
        imgBack = view.findViewById(R.id.imgBack);
        mSwipeToRefresh = view.findViewById(R.id.mSwipeToRefresh);
        // The two adapters wrap the two lists, so switching tabs only swaps the adapter and each
        // tab keeps the rows it has already loaded.
        mAdapterToday = new ListAllNotificationsAdapter(getContext(), albumListToday, getActivity(), this);
        mAdapterEarlier = new ListAllNotificationsAdapter(getContext(), albumListEarlier, getActivity(), this);
        // Declared final so the anonymous scroll listener can read its child count and positions.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewComments.setLayoutManager(mLayoutManager);
        recyclerViewComments.setAdapter(mAdapterToday);
        recyclerViewComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can request the next page; upward scrolls and layout
                // passes with dy of 0 are ignored.
                if (dy > 0) {
                    // These three values decide whether the last row is in view. For example, with
                    // 10 rows, the first visible at position 4 and 6 rows visible, 4 + 6 >= 10
                    // holds and a page is requested.
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (isToday) {
                        if (!loading) {
                            // Paging stops once the list has as many rows as the server total, so
                            // an exhausted tab sends no further requests.
                            if (albumListToday.size() < totalCountToday) {
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    // findFirstVisibleItemPosition returns -1 when nothing is laid
                                    // out, and this check skips that case.
                                    if (pastVisibleItems >= 0) {
                                        // Requires at least 10 rows in the adapter, the size of
                                        // one page, so a first page that came back short never
                                        // triggers paging.
                                        if (totalItemCount >= 10) {
                                            // The offset is the number of rows already held; after
                                            // the first page of 10 the request asks for skip 10.
                                            // loading is raised before the call so the next scroll
                                            // event cannot send the same page twice.
                                            skipValue = albumListToday.size();
                                            loading = true;
                                            listAllNotificationsSkip();

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Mirrors the Today branch against the Earlier list, its total and its
                        // page loader.
                        if (!loading) {
                            if (albumListEarlier.size() < totalCountEarlier) {
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    if (pastVisibleItems >= 0) {
                                        if (totalItemCount >= 10) {
                                            skipValue = albumListEarlier.size();
                                            loading = true;
                                            listAllNotificationsEarlierSkip();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });


        // Does nothing once the fragment is detached. When offline it keeps the no-internet panel
        // shown. When online it reloads the current tab from scratch only if a full list load
        // failed (retryIndicator 1); after any other failure it just shows the main layout again.
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    if (Utility.isConnected(getContext())) {
                        if (retryIndicator == 1) {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            if (isToday) {
                                // The list is emptied and the adapter told before reloading, so
                                // stale rows are not shown while the request runs; the loader
                                // clears the list again on success.
                                albumListToday.clear();
                                mAdapterToday.notifyDataSetChanged();
                                listAllNotifications();
                            } else {
                                albumListEarlier.clear();
                                mAdapterEarlier.notifyDataSetChanged();
                                listAllEarlierNotifications();
                            }
                        } else {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                        }
                    } else {
                        mainLayout.setVisibility(View.GONE);
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mSwipeToRefresh.setColorSchemeResources(R.color.dark_hot_pink, R.color.dark_hot_pink, R.color.dark_hot_pink);
        mSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after a fixed 2000 ms whether or not the reload has
                // finished; the request shows its own progress bar.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // cancle the Visual indication of a refresh

                        mSwipeToRefresh.setRefreshing(false);
                    }
                }, 2000);


                // Only the tab on screen is reloaded; the other tab's list stays as it is.
                if (isToday) {
                    albumListToday.clear();
                    mAdapterToday.notifyDataSetChanged();
                    listAllNotifications();
                } else {
                    albumListEarlier.clear();
                    mAdapterEarlier.notifyDataSetChanged();
                    listAllEarlierNotifications();
                }
            }
        });

        // Restyles both buttons so that Today looks active, then points the RecyclerView at the
        // Today adapter before deciding whether to fetch.
        txtNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isToday = true;
                txtNew.setTextColor(getResources().getColor(R.color.white));
                txtEarlier.setTextColor(getResources().getColor(R.color.black));
                txtNew.setBackground(getResources().getDrawable(R.drawable.search_background_active));
                txtEarlier.setBackground(getResources().getDrawable(R.drawable.search_backgorund_inactive));
                recyclerViewComments.setAdapter(mAdapterToday);
                // Before the first successful Today load this fetches. After that only visibility
                // is set from the list size: rows and Clear All if any exist, the no-data label if
                // the list is empty.
                if (!isTodayCalled) {
                    listAllNotifications();
                } else {
                    if (albumListToday.size() > 0) {
                        txtClearAll.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.VISIBLE);

                    } else {
                        txtClearAll.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);

                    }

                }

            }
        });

        // Mirrors the Today button: Earlier is styled as active and its adapter is attached.
        txtEarlier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isToday = false;
                txtNew.setTextColor(getResources().getColor(R.color.black));
                txtEarlier.setTextColor(getResources().getColor(R.color.white));
                txtNew.setBackground(getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtEarlier.setBackground(getResources().getDrawable(R.drawable.search_background_active));
                recyclerViewComments.setAdapter(mAdapterEarlier);
                // On the first selection this fetches. Afterwards only visibility is updated.
                if (!isEarlierCalled) {
                    listAllEarlierNotifications();
                } else {
                    if (albumListEarlier.size() > 0) {
                        txtClearAll.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.VISIBLE);

                    } else {
                        txtClearAll.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        txtClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllNotifications();
            }
        });
        // Starts the first Today load as soon as the views are ready. isLoaded is not set here, so
        // the first indicator 3 broadcast still triggers one more Today load.
        listAllNotifications();

        // The receiver is assigned inside the call so the field holds the same instance that
        // onDestroyView later unregisters; it listens only for the local action "refresh5".
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent carrying "indicator" is handled only while the fragment is attached.
                // Value 3 loads Today once per view, value 4 resets to Today and reloads it, and
                // any other value is ignored; an intent without the extra only scrolls to the top.
                if (intent.hasExtra("indicator")) {
                    if (isAdded()) {
                        int indicator = intent.getIntExtra("indicator", 0);
                        if (indicator == 3) {
                            if (!isLoaded) {
                                listAllNotifications();
                            }
                            isLoaded = true;
                        } else if (indicator == 4) {
                            // For indicator 4 the offset and Today list are reset, the tab UI is
                            // switched to Today just as a tap on txtNew would do, and then it
                            // always fetches, even if Today was loaded before.
                            skipValue = 0;
                            albumListToday.clear();
                            mAdapterToday.notifyDataSetChanged();
                            isToday = true;
                            txtNew.setTextColor(getResources().getColor(R.color.white));
                            txtEarlier.setTextColor(getResources().getColor(R.color.black));
                            txtNew.setBackground(getResources().getDrawable(R.drawable.search_background_active));
                            txtEarlier.setBackground(getResources().getDrawable(R.drawable.search_backgorund_inactive));
                            recyclerViewComments.setAdapter(mAdapterToday);
                            listAllNotifications();
                        }
                    }
                } else {
                    // Scrolls whichever adapter is attached back to its first row without
                    // reloading.
                    recyclerViewComments.scrollToPosition(0);

                }

            }
        }), new IntentFilter("refresh5"));

    }


    /**
     * Asks the server to remove every notification for the user; only after a successful response
     * are both lists emptied locally and the no-data state shown, whichever tab is open.
     */
    private void clearAllNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject paramObject = new JsonObject();

        // Every request in this class sends the same three credentials, read from shared
        // preferences under API_KEY, USERID and SessionId.
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).clearAllUserNotification(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Splash_Screen mResponse = gson.fromJson(jsonObject, Splash_Screen.class);
                        albumListToday.clear();
                        mAdapterToday.notifyDataSetChanged();
                        albumListEarlier.clear();
                        mAdapterEarlier.notifyDataSetChanged();
                        txtClearAll.setVisibility(View.GONE);
                        recyclerViewComments.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // Error bodies are parsed as ListAllCommentsResponse. Code 1 opens
                        // SplashActivity, finishing this screen, and clears all shared
                        // preferences; code 2 shows the server's message; any other code only
                        // hides the progress bar.
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // retryIndicator 2 means the Retry button will only restore the main layout
                    // afterwards and will not reload a list.
                    progressBar.setVisibility(View.GONE);
                    CheckInternetConnection();
                    retryIndicator = 2;

                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Shows the main layout when a connection is present and the no-internet panel when it is not.
     * It is skipped when the fragment is detached, because getContext returns null then.
     */
    private void CheckInternetConnection() {
        if (isAdded()) {
            if (Utility.isConnected(getContext())) {
                mainLayout.setVisibility(View.VISIBLE);
                layout_no_internet_connection.setVisibility(View.GONE);
            } else {
                mainLayout.setVisibility(View.GONE);
                layout_no_internet_connection.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Loads the first Today page: it resets skipValue, sends skip 0 and limit 10 with the Today
     * filter on and the Earlier filter off, and on success replaces albumListToday, records the
     * total and sets isTodayCalled.
     */
    private void listAllNotifications() {
        skipValue = 0;
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        // The first page always starts at 0 with 10 rows, the same page size as the later
        // pages.
        paramObject.addProperty("skip", 0);
        paramObject.addProperty("limit", 10);
        // Manage Versions
        paramObject.addProperty("Whether_Notification_Version_Filter", true);
        paramObject.addProperty("Notification_Version", notificationVerison);
        paramObject.addProperty("Whether_Today_Filter", true);
        paramObject.addProperty("Whether_Earlier_Filter", false);
        // Full loads build their client through RetrofitAPIClientNew with the context, while page,
        // delete, click and clear requests use RestApiClient.getClient().
        final Call<JsonObject> call = RetrofitAPIClientNew.getRetrofitClient(getContext()).create(APIService.class).filterAllUserNotifications(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        // Clearing loading here also lets scroll paging resume once a full reload
                        // has finished.
                        loading = false;
                        Gson gson = new Gson();
                        isTodayCalled = true;
                        retryIndicator = 0;
                        // Clearing before addAll makes a refresh replace rows instead of appending
                        // them: 10 rows followed by a refresh that returns 10 still leaves 10.
                        albumListToday.clear();
                        mAdapterToday.notifyDataSetChanged();
                        NotificationsResponse mResponse = gson.fromJson(jsonObject, NotificationsResponse.class);
                        albumListToday.addAll(mResponse.getExtras().getData());
                        totalCountToday = mResponse.getExtras().getCount();

                        if (albumListToday.size() > 0) {
                            txtClearAll.setVisibility(View.VISIBLE);
                            txtNoData.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.VISIBLE);
                            // The empty case needs no second notify, because the clear above has
                            // already told the adapter about the removal.
                            mAdapterToday.notifyDataSetChanged();
                        } else {
                            txtClearAll.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);

                        }


                    } else {
                        progressBar.setVisibility(View.GONE);
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // retryIndicator 1 lets the Retry button reload this tab. Both branches end
                    // with the no-internet panel shown; the offline branch goes through
                    // CheckInternetConnection, which also checks that the fragment is still
                    // attached.
                    retryIndicator = 1;
                    if (Utility.isConnected(getContext())) {
                        mainLayout.setVisibility(View.GONE);
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    } else {
                        CheckInternetConnection();
                    }
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Reached only if enqueue itself throws; the error text is shown as a toast.
            progressBar.setVisibility(View.GONE);
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Like the Today loader, the success path clears albumListEarlier before adding the first
     * page, so repeated calls replace it instead of adding it twice.
     * The tab switch calls it only before the first successful load.
     */
    private void listAllEarlierNotifications() {
        skipValue = 0;
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        paramObject.addProperty("skip", 0);
        paramObject.addProperty("limit", 10);
        // Manage Versions
        paramObject.addProperty("Whether_Notification_Version_Filter", true);
        paramObject.addProperty("Notification_Version", notificationVerison);
        // The only difference from the Today request is that the two filter flags are swapped.
        paramObject.addProperty("Whether_Today_Filter", false);
        paramObject.addProperty("Whether_Earlier_Filter", true);
        final Call<JsonObject> call = RetrofitAPIClientNew.getRetrofitClient(getContext()).create(APIService.class).filterAllUserNotifications(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        loading = false;
                        retryIndicator = 0;
                        NotificationsResponse mResponse = new Gson().fromJson(jsonObject, NotificationsResponse.class);
                        totalCountEarlier = mResponse.getExtras().getCount();
                        albumListEarlier.clear();
                        albumListEarlier.addAll(mResponse.getExtras().getData());
                        mAdapterEarlier.notifyDataSetChanged();
                        if (albumListEarlier.size() > 0) {
                            txtClearAll.setVisibility(View.VISIBLE);
                            txtNoData.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.VISIBLE);

                        } else {
                            txtClearAll.setVisibility(View.GONE);
                            recyclerViewComments.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);

                        }
                        // Set last, so a load that fails leaves the flag false and the next tap on
                        // Earlier fetches again.
                        isEarlierCalled = true;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Only a NoConnectivityException updates the layouts; other failures leave the
                    // main layout on screen but still set retryIndicator 1 so Retry reloads.
                    if (t instanceof NoConnectivityException) {
                        CheckInternetConnection();
                    }
                    retryIndicator = 1;
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Fetches the next Today page at skipValue, which the scroll listener set to the current row
     * count, and appends it without touching rows already shown.
     */
    private void listAllNotificationsSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        paramObject.addProperty("skip", skipValue);
        paramObject.addProperty("limit", 10);
        // Manage Versions
        paramObject.addProperty("Whether_Notification_Version_Filter", true);
        paramObject.addProperty("Notification_Version", notificationVerison);
        paramObject.addProperty("Whether_Today_Filter", true);
        paramObject.addProperty("Whether_Earlier_Filter", false);
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllUserNotifications(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        retryIndicator = 0;
                        NotificationsResponse mResponse = gson.fromJson(jsonObject, NotificationsResponse.class);

                        // The total is refreshed from each page, so if the server's count changes
                        // paging continues or stops to match.
                        totalCountToday = mResponse.getExtras().getCount();
                        loading = false;
                        // An empty page adds nothing, but loading has already been cleared, so a
                        // later scroll can try again.
                        if (mResponse.getExtras().getData().size() > 0) {
                            // Rows are appended at the current end and only that range is
                            // announced. With 10 rows and a page of 10, insertStart is 10 and
                            // positions 10 to 19 are inserted without rebinding the first ten.
                            int insertStart = albumListToday.size();
                            albumListToday.addAll(insertStart, mResponse.getExtras().getData());
                            mAdapterToday.notifyItemRangeInserted(insertStart, mResponse.getExtras().getData().size());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        // loading is cleared on every outcome, error or failure, so paging cannot
                        // stay blocked after one bad response.
                        loading = false;
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;
                    CheckInternetConnection();
                    // retryIndicator 2 keeps the Retry button from wiping the rows already loaded;
                    // the next downward scroll requests the page again instead.
                    retryIndicator = 2;
                }
            });
        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Mirrors listAllNotificationsSkip for the Earlier tab, using the Earlier filter flags,
     * totalCountEarlier and mAdapterEarlier.
     */
    private void listAllNotificationsEarlierSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        paramObject.addProperty("skip", skipValue);
        paramObject.addProperty("limit", 10);
        // Manage Versions
        paramObject.addProperty("Whether_Notification_Version_Filter", true);
        paramObject.addProperty("Notification_Version", notificationVerison);
        paramObject.addProperty("Whether_Today_Filter", false);
        paramObject.addProperty("Whether_Earlier_Filter", true);
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllUserNotifications(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        retryIndicator = 0;
                        NotificationsResponse mResponse = gson.fromJson(jsonObject, NotificationsResponse.class);

                        totalCountEarlier = mResponse.getExtras().getCount();
                        loading = false;
                        if (mResponse.getExtras().getData().size() > 0) {
                            int insertStart = albumListEarlier.size();
                            albumListEarlier.addAll(insertStart, mResponse.getExtras().getData());
                            mAdapterEarlier.notifyItemRangeInserted(insertStart, mResponse.getExtras().getData().size());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;
                    CheckInternetConnection();
                    retryIndicator = 2;
                }
            });
        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The click is reported to the server without waiting for the result, the row is marked
     * clicked locally, and a screen is opened according to the notification type. The position is
     * taken as an index into the list of the tab now shown.
     */
    @Override
    public void onCommentSelected(NotificationResponseData mData, int position, View v) {


        clickNotification(mData.getNotificationID());
        if (isToday) {
            // Setting the flag locally redraws the row as clicked at once, before the server has
            // answered.
            albumListToday.get(position).setWhetherClicked(true);
            mAdapterToday.notifyItemChanged(position);
        } else {
            albumListEarlier.get(position).setWhetherClicked(true);
            mAdapterEarlier.notifyItemChanged(position);
        }
        // Type 1 opens nothing; the tap only reports the click and marks the row.
        if (mData.getNotificationType() == 1) {

        } else if (mData.getNotificationType() == 2) {
            Bundle mBundle = new Bundle();
            Intent intent = null;
            // For type 2, post type 1 opens UserPostDetailsActivity with edit_post 1 and the
            // postId; any other post type opens UserStatusListActivity with Data null, indicator 1
            // and Position 0.
            if (mData.getNotificationData().getPostData().getPostType() == 1) {
                intent = new Intent(getActivity(), UserPostDetailsActivity.class);
                mBundle.putInt("edit_post", 1);
                mBundle.putSerializable("postId", mData.getNotificationData().getPostData().getPostID());
            } else {
                intent = new Intent(getActivity(), UserStatusListActivity.class);
                mBundle.putSerializable("Data", null);
                mBundle.putSerializable("indicator", 1);
                mBundle.putSerializable("Position", 0);
            }
            intent.putExtras(mBundle);
            startActivity(intent);

        } else if (mData.getNotificationType() == 9) {

            // Type 9 opens the profile whose UserID comes from the notification's user data,
            // started with FLAG_ACTIVITY_NEW_TASK.
            Intent mIntent = new Intent(getActivity(), AccountOtherProfileActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("UserID", mData.getNotificationData().getUserData().getuSERID());
            mIntent.putExtras(mBundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        } else if (mData.getNotificationType() == 7 || mData.getNotificationType() == 8) {

            // For types 7 and 8, post type 1 opens OtherUserPostDetailActivity with the postId;
            // other post types fall back to NotificationDetailsActivity with the notification id.
            if (mData.getNotificationData().getPostData().getPostType() == 1) {

                Intent mIntent = new Intent(getActivity(), OtherUserPostDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("postId", mData.getNotificationData().getPostData().getPostID());
                mIntent.putExtras(mBundle);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);

            } else {
                Intent mIntent = new Intent(getActivity(), NotificationDetailsActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("NotificationId", mData.getNotificationID());
                mIntent.putExtras(mBundle);
                startActivity(mIntent);

            }

        } else if (mData.getNotificationType() == 14 || mData.getNotificationType() == 15) {
            // Types 14 and 15 open the reviews of the signed-in user, whose id is read from
            // preferences rather than from the notification, with indicator 2.
            Intent mIntent = new Intent(getActivity(), UserReviewsActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("userId", mAllsharedPreference.getShared_String("USERID"));
            mBundle.putInt("indicator", 2);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }else if (mData.getNotificationType() == 16 || mData.getNotificationType() == 17) {

            // Types 16 and 17 open the referral screen with no extras.
            startActivity(new Intent(getActivity(), ReferralHomeScreenActivity.class));

        } else {
            // Any type not matched above opens NotificationDetailsActivity with the notification
            // id.
            Intent mIntent = new Intent(getActivity(), NotificationDetailsActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("NotificationId", mData.getNotificationID());
            mIntent.putExtras(mBundle);
            startActivity(mIntent);

        }
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled by tapping outside or pressing back.
     * The "No" label sits on the positive button and only dismisses; the "Yes" label sits on the
     * negative button and starts the delete.
     */
    @Override
    public void onLongClick(NotificationResponseData mData, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Do you want to delete this notification").setCancelable(false).setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        }).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The notification id is what identifies the row; deleteNotification finds it by
                // id when the response arrives, so the position passed here does not decide which
                // row is removed.
                deleteNotification(position, mData.getNotificationID());
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * The row is removed locally only after the server confirms. It is found by notificationId in
     * the list of the tab that was shown when the request was sent.
     */
    private void deleteNotification(int position, String notificationId) {
        txtNoData.setVisibility(View.GONE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        paramObject.addProperty("NotificationID", notificationId);
        // Captured as final so the callback edits the list of the tab that was shown when the
        // request was sent, even if the user has switched tabs since.
        final boolean deleteFromToday = isToday;
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).removeNotification(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        if (deleteFromToday) {
                            retryIndicator = 0;
                            // A lookup by id still finds the row after other deletes or a reload
                            // have shifted positions; if it is gone the result is -1 and nothing
                            // is removed.
                            int index = indexOfNotification(albumListToday, notificationId);
                            if (index >= 0) {
                                albumListToday.remove(index);
                                mAdapterToday.notifyItemRemoved(index);
                                // Rows from the removed index onward are rebound so the positions
                                // they report in later taps match the shortened list.
                                mAdapterToday.notifyItemRangeChanged(index, albumListToday.size());
                            }
                            // Only Clear All is updated here; the list and no-data visibility are
                            // not changed when the last row is removed.
                            if (albumListToday.size() > 0) {
                                txtClearAll.setVisibility(View.VISIBLE);
                            } else {
                                txtClearAll.setVisibility(View.GONE);
                            }
                        } else {
                            int index = indexOfNotification(albumListEarlier, notificationId);
                            if (index >= 0) {
                                albumListEarlier.remove(index);
                                mAdapterEarlier.notifyItemRemoved(index);
                                mAdapterEarlier.notifyItemRangeChanged(index, albumListEarlier.size());
                            }
                            if (albumListEarlier.size() > 0) {
                                txtClearAll.setVisibility(View.VISIBLE);
                            } else {
                                txtClearAll.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CheckInternetConnection();
                    retryIndicator = 2;
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Linear search that returns the first index whose id matches, or -1 when none does.
     * TextUtils.equals accepts null on either side, so two null ids count as a match.
     */
    private int indexOfNotification(List<NotificationResponseData> list, String notificationId) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getNotificationID(), notificationId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reports a tap to the server; a successful response only resets retryIndicator, and errors
     * are handled the same way as in the other requests.
     */
    private void clickNotification(String notificationId) {
        txtNoData.setVisibility(View.GONE);
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        paramObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        paramObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        paramObject.addProperty("NotificationID", notificationId);
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).onClickNotifications(paramObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        retryIndicator = 0;

                    } else {
                        ListAllCommentsResponse mResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (mResponse.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(mResponse.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CheckInternetConnection();
                    retryIndicator = 2;
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

}
