/*
 * Shows posts of type 2 in a three-column grid, loaded from filterPostedPosts 24 at a time.
 * getList clears Entries and fetches the first page; it runs on view creation, on swipe-to-refresh
 * and on retry after a failure. The scroll listener calls getListSkip for each later page once the
 * last item comes into view. loading, skipValue, totalCount and listGeneration tie the two loaders
 * together: they prevent overlapping page requests, track the offset, stop paging at the server's
 * count and drop page replies that belong to a list getList has since reset. A local broadcast
 * scrolls the grid back to the top, and tapping a post opens UserStatusListActivity.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserStatusListActivity;
import com.syvatix.newcallkisan.Adapters.StatusAdapter;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.SpacesItemDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives item taps from StatusAdapter through onClick.
 */
public class StatusFragment extends Fragment implements StatusAdapter.onClickListener{
    RecyclerView status_recycler;

    StatusAdapter statusAdapter;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    GridLayoutManager mGridLayout;
    /**
     * The list given to StatusAdapter; each change to it is followed by a notify call on the
     * adapter so the grid redraws.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * Offset of the last page requested. getList sets it to 0. It rises by 24 before each
     * getListSkip and drops by 24 when that page fails or is refused, so a later scroll asks for
     * the same page again.
     */
    int skipValue = 0;
    /**
     * Keeps page loads from overlapping. It is set before getListSkip and cleared when a reply
     * arrives or the request fails.
     */
    boolean loading;
    /**
     * Total post count reported by the server; the scroll listener stops paging once Entries holds
     * this many.
     */
    int totalCount;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;
    ProgressBar progressBar, progressBarSkip;
    SwipeRefreshLayout swipe_to_refresh_layout;
    TextView txtNoData;
    BroadcastReceiver filterReceiver;
    TextView txtRetry;
    RelativeLayout layout_no_internet_connection;
    RelativeLayout mainLayout;
    OnStatusNetworkChange mStatusNetworkChange;
    /**
     * Set to 1 when the first-page request fails and to 0 after a first-page reply arrives;
     * txtRetry reloads the list only while it is 1.
     */
    int retryIndicator = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface OnStatusNetworkChange{
        void onChange(int networkChange);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_status, container, false);
        status_recycler = v.findViewById(R.id.status_recycler);
        swipe_to_refresh_layout = v.findViewById(R.id.swipe_to_refresh_layout);
        txtNoData = v.findViewById(com.callkisan.android.R.id.txtNoData);
        layout_no_internet_connection = v.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = v.findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = v.findViewById(com.callkisan.android.R.id.txtRetry);
        progressBar = v.findViewById(R.id.progressBar);
        progressBarSkip = v.findViewById(R.id.progressBarSkip);
        layout_no_internet_connection = v.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = v.findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = v.findViewById(com.callkisan.android.R.id.txtRetry);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        mGridLayout = new GridLayoutManager(getContext(), 3);
        statusAdapter = new StatusAdapter(getContext(), Entries, this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        // The spacing decoration is given the same 3 columns as the grid layout manager's 3 spans.
        status_recycler.addItemDecoration(new SpacesItemDecoration(spacingInPixels, 3));
        status_recycler.setLayoutManager(mGridLayout);
        status_recycler.setItemAnimator(new DefaultItemAnimator());
        status_recycler.setAdapter(statusAdapter);
        status_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        if (Entries.size() < totalCount) {
                            // Loads when the last item is on screen and at least one full page of
                            // 24 is present. Example: 24 items, first visible position 18 and 6
                            // visible children give 24 >= 24, so skipValue becomes 24 and the
                            // request asks for items 24 to 47.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 24) {
                                skipValue = skipValue + 24;
                                loading = true;
                                getListSkip();
                            }
                        }
                    }
                }
            }
        });
        swipe_to_refresh_layout.setColorSchemeResources(R.color.dark_hot_pink,
                R.color.dark_hot_pink,
                R.color.dark_hot_pink);
        swipe_to_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
                // The refresh spinner is hidden after two seconds whatever the request's state;
                // progressBar tracks the load itself.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        swipe_to_refresh_layout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAdded()) {
                    if (Utility.isConnected(getContext())) {
                        // If no first-page load has failed, a retry only shows the main layout
                        // again and does not reload.
                        if(retryIndicator == 1){
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            getList();
                        }else{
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
        // Registered here and unregistered in onDestroyView, so it lives as long as the view. On a
        // status_filter broadcast it scrolls to the top if any posts are shown.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                filterReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if(Entries.size()>0){
                            status_recycler.scrollToPosition(0);
                        }
                    }
                }, new IntentFilter("status_filter")
        );
        getList();
        return v;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(filterReceiver);
        super.onDestroyView();
    }

    /**
     * Switches between the main layout and the no-connection layout based on Utility.isConnected;
     * it does nothing while the fragment is not added.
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


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Resets paging and reloads from the start with skip 0, limit 24, post type 2 and no category
     * filter.
     */
    private void getList() {
        skipValue = 0;
        listGeneration++;
        // A pending page is ignored from now on, so its paging guard is released here.
        loading = false;
        progressBarSkip.setVisibility(View.GONE);
        // Clearing and notifying first empties the grid at once, so old posts are not shown while
        // the first page loads.
        Entries.clear();
        statusAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        FilterAllPostedPostsRequest mRequest = new FilterAllPostedPostsRequest();
        mRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        mRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        mRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        mRequest.setSkip(0);
        mRequest.setLimit(24);
        mRequest.setPostType(2);
        mRequest.setWhetherCategoryFilter(false);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> mCall = mAPIService.filterPostedPosts(mRequest);
        try{
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        JsonObject body = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse listResponse = gson.fromJson(body, ListAllPostsResponse.class);
                        if (listResponse.getSuccess()) {
                            // totalCount is refreshed from every successful reply, so the scroll
                            // listener's stop check follows the server's latest count.
                            totalCount = listResponse.getExtras().getCount();
                            if (listResponse.getExtras().getData().size() > 0) {
                                status_recycler.setVisibility(View.VISIBLE);
                                Entries.addAll(listResponse.getExtras().getData());
                                statusAdapter.notifyDataSetChanged();
                                if (isAdded()) {
                                }
                            } else{
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(listResponse.getExtras().getMsg());
                        }
                        retryIndicator = 0;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // Error bodies go through Validate_Login_OTP.readError and are
                        // null-checked at each level. Code 1 returns to the splash screen and
                        // clears stored preferences; code 2 shows the server's message.
                        Validate_Login_OTP verifyResponse = Validate_Login_OTP.readError(response);
                        if (verifyResponse != null && verifyResponse.getExtras() != null && verifyResponse.getExtras().getCode() == 1) {
                            Log.v("SessionExpire","6");
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if(verifyResponse != null && verifyResponse.getExtras() != null && verifyResponse.getExtras().getCode() == 2){
                            commonMethods.showToast(verifyResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                        Log.v("Come Here", "failed internet");
                        CheckInternetConnection();
                        // Marks that txtRetry must reload the list.
                        retryIndicator = 1;
                }
            });
        }catch (Exception e){
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }
    /**
     * Requests the page at the current skipValue; the caller must raise skipValue and set loading
     * first, as the scroll listener does.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        // Captured now and compared when the reply arrives, so a page started before a refresh
        // cannot append to the list the refresh rebuilt.
        final int requestGeneration = listGeneration;
        FilterAllPostedPostsRequest mRequest = new FilterAllPostedPostsRequest();
        mRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        mRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        mRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        mRequest.setSkip(skipValue);
        mRequest.setLimit(24);
        mRequest.setPostType(2);
        mRequest.setWhetherCategoryFilter(false);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> mCall = mAPIService.filterPostedPosts(mRequest);
        try{
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        JsonObject body = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse listResponse = gson.fromJson(body, ListAllPostsResponse.class);
                        if (listResponse.getSuccess()) {
                            totalCount = listResponse.getExtras().getCount();
                            if (listResponse.getExtras().getData().size() > 0) {
                                // Only the new range is announced. Example: 24 existing entries
                                // plus 24 received gives an insert of 24 items starting at
                                // position 24.
                                int insertStart = Entries.size();
                                Entries.addAll(Entries.size(), listResponse.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(insertStart, listResponse.getExtras().getData().size());

                            } else if (Entries.isEmpty()) {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A refused page moves skipValue back by one page so the same offset
                            // is requested next time.
                            skipValue = skipValue - 24;
                            commonMethods.showToast(listResponse.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        skipValue = skipValue - 24;
                        progressBarSkip.setVisibility(View.GONE);
                        Validate_Login_OTP verifyResponse = Validate_Login_OTP.readError(response);
                        if (verifyResponse != null && verifyResponse.getExtras() != null && verifyResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if(verifyResponse != null && verifyResponse.getExtras() != null && verifyResponse.getExtras().getCode() == 2){
                            commonMethods.showToast(verifyResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A stale failure is dropped as well, so it neither moves the new list's
                    // skipValue back nor releases its loading flag.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    loading = false;
                    skipValue = skipValue - 24;
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
            progressBarSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Opens UserStatusListActivity with the tapped post under Data, its position under Position
     * and an indicator of 1.
     */
    @Override
    public void onClick(ListAllPostData data, int position) {
        Intent intent = new Intent(getContext(), UserStatusListActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("Data", data);
        mBundle.putSerializable("indicator", 1);
        mBundle.putSerializable("Position", position);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

}
