/*
 * Shows posts of post type 1, fetched ten at a time from the filterPostedPosts endpoint, in either
 * a two-column grid or a vertical list. Both adapters are built over albumList and are notified
 * together. getList resets the offset, raises listGeneration and loads the first page and
 * totalCount. Scrolling down near the end of the visible list advances skipValue by ten and calls
 * getListSkip, which appends that page unless a newer getList has started. Tapping the category
 * label loads the categories once, then opens a bottom sheet whose choices set the filter state
 * and reload from the first page; session errors send the user to the splash screen and clear
 * stored preferences.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Adapters.ListViewPostAdapter;
import com.syvatix.newcallkisan.Adapters.UserPostAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the item-click listener for both adapters, and each click opens the same details
 * screen, so switching between grid and list does not change what a tap does.
 */
public class PostviewFragment extends Fragment implements UserPostAdapter.onClickListener, ListViewPostAdapter.onClickListener {
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    RecyclerView post_recyclerview, post_recyclerview_linear;
    ImageView imageViewGrid, imageViewList;
    TextView txtCategory, txtNoData;
    ProgressBar progressBar, progressBarSkip;
    /**
     * Category cache for the bottom sheet. It is filled once by getSelectedUserCategory, and while
     * it is non-empty a tap on txtCategory opens the sheet without another request.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    UserPostAdapter postAdapter;
    ListViewPostAdapter listViewPostAdapter;
    OnNetworkChange mNetworkChange;
    /**
     * totalCount is the server's count from the last successful first page, and paging stops once
     * albumList reaches it. skipValue is the offset of the page most recently requested. indicator
     * starts at 1 and becomes 2 after any filter choice or clear, which changes how an empty
     * result is laid out. typeIndicator is 1 for the grid and 2 for the list.
     */
    int totalCount, skipValue = 0, indicator = 1, typeIndicator = 1;
    /**
     * loading is true from the moment a scroll listener requests a page until that request ends or
     * getList starts over. WhetherFilterSelected decides whether selected category IDs are sent
     * with each request.
     */
    boolean loading, WhetherFilterSelected;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;
    /**
     * Backing list for both adapters; getList clears and refills it, and getListSkip only appends
     * to it.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    /**
     * Null until the first filter selection. The requests read it only while WhetherFilterSelected
     * is true, and that flag is set in the same callback that assigns this list. On a later
     * opening, the stored selection is passed back to the sheet.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;
    GridLayoutManager mGridLayout;
    LinearLayoutManager mLinear;
    RelativeLayout layoutPost;
    LinearLayout layoutViews;
    SwipeRefreshLayout swipe_to_refresh_layout;
    BroadcastReceiver filterReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_postview, container, false);
    }

    RelativeLayout layout_no_internet_connection, mainLayout;
    TextView txtRetry;
    /**
     * Set to 1 when the first-page request fails, so the retry button reloads the list; a
     * successful first page resets it to 0.
     */
    int retryIndicator = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = view.findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        swipe_to_refresh_layout = view.findViewById(R.id.swipe_to_refresh_layout);

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        layoutPost = view.findViewById(R.id.layoutPost);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews = view.findViewById(R.id.layoutViews);
        txtCategory = view.findViewById(R.id.txtCategory);
        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
        // Both adapters receive the same albumList and this fragment as the click listener, so
        // every change to the list is followed by a notify on both.
        listViewPostAdapter = new ListViewPostAdapter(getContext(), albumList, PostviewFragment.this);
        postAdapter = new UserPostAdapter(getContext(), albumList, PostviewFragment.this);
        // Two columns in grid mode; the list mode uses the vertical manager created below.
        mGridLayout = new GridLayoutManager(getContext(), 2);
        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        mLinear = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Each RecyclerView gets its own spacing decoration built from the same gallery_spacing
        // dimension.
        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);
        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview_linear.setLayoutManager(mLinear);
        post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview_linear.setAdapter(listViewPostAdapter);
        // Switching modes only swaps icons and visibility. Both lists already hold the same data,
        // so no reload happens and the scroll position of each view is kept.
        imageViewGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeIndicator = 1;
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview_linear.setVisibility(View.GONE);
            }
        });
        swipe_to_refresh_layout.setColorSchemeResources(R.color.dark_hot_pink, R.color.dark_hot_pink, R.color.dark_hot_pink);
        // Setup refresh listener which triggers new data loading
        swipe_to_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the first page with the current filter, and any page still
                // in flight is dropped through listGeneration.
                getList();
                // Stop the refresh indicator after a fixed delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_to_refresh_layout.setRefreshing(false);
                    }
                }, 2000);


            }
        });
        imageViewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeIndicator = 2;
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview_linear.setVisibility(View.VISIBLE);
            }
        });
        txtCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled to stop repeated taps while categories load; showBottomSheet or the end
                // of the category request re-enables it.
                txtCategory.setEnabled(false);
                if (albumListCategory.size() > 0) {
                    showBottomSheet();
                } else {
                    getSelectedUserCategory();
                }


            }
        });
        // Paging trigger for list mode. It runs only on downward scrolls and only when no page is
        // pending, fewer than totalCount posts are loaded, and the last loaded row is on screen.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int pastVisiblesItems = mLinear.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (albumList.size() < totalCount) {
                            // Example: 10 rows loaded, 4 on screen, first visible at 6. Then 4 + 6
                            // >= 10, so skipValue goes from 0 to 10 and the next page is
                            // requested.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (pastVisiblesItems >= 0) {
                                    // A first page shorter than ten rows means there is nothing
                                    // more to fetch at this page size, so no further request is
                                    // made.
                                    if (totalItemCount >= 10) {
                                        skipValue = skipValue + 10;
                                        loading = true;
                                        getListSkip();
                                    }
                                }

                            }

                        }

                    }
                }
            }
        });
        // Same trigger for grid mode. Both listeners advance the shared skipValue, but only the
        // visible RecyclerView receives scrolls, so they do not double-step it.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (dy > 0) //check for scroll down
                {

                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisiblesItems = mGridLayout.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (albumList.size() < totalCount) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (pastVisiblesItems >= 0) {
                                    // Loading is set before the request so further scroll events
                                    // during the same fling do not advance skipValue again.
                                    if (totalItemCount >= 10) {
                                        skipValue = skipValue + 10;
                                        loading = true;
                                        getListSkip();
                                    }
                                }

                            }

                        }

                    }
                }


            }
        });
        // Retry re-checks connectivity first. If still offline, the no-internet layout stays up
        // and nothing is requested.
        txtRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isAdded()) {
                    if (Utility.isConnected(getContext())) {
                        // Only a failed first load is retried. Otherwise the main layout is shown
                        // again with the posts it already has.
                        if (retryIndicator == 1) {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            getList();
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
        // Registered on every view creation and unregistered in onDestroyView, so exactly one
        // receiver is live per view. A "post_filter" broadcast scrolls whichever mode is active
        // back to the top, if any posts are loaded.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(filterReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (albumList.size() > 0) {
                    if (typeIndicator == 1) {
                        post_recyclerview.scrollToPosition(0);
                    } else {
                        post_recyclerview_linear.scrollToPosition(0);
                    }
                }


            }
        }, new IntentFilter("post_filter"));
        // Initial load with no filter and skip 0.
        getList();
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver registered in onViewCreated. Without this, each new view would add
        // another receiver holding the old views.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(filterReceiver);
        super.onDestroyView();
    }

    /**
     * Called from a network callback that can arrive after the fragment is detached, hence the
     * isAdded check before touching the context.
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
     * Requests the page at skipValue, which the scroll listener has already advanced, with the
     * same post type and category filter as getList so the pages line up with the first one.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        // Captures the generation at request time. If getList runs before the answer, the answer
        // belongs to the old query and is ignored.
        final int requestGeneration = listGeneration;
        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        request.setSkip(skipValue);
        request.setLimit(10);

        request.setPostType(1);
        request.setWhetherCategoryFilter(WhetherFilterSelected);
        List<String> listSelectedItems = new ArrayList<>();
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isFilterSelected()) {
                    listSelectedItems.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        request.setCategoryIDArray(listSelectedItems);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).
                filterPostedPosts(request);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Stale answer. loading and skipValue were already reset by the newer getList,
                    // so nothing here should touch them.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        progressBarSkip.setVisibility(View.GONE);

                        if (listAllPostsResponse.getSuccess()) {
                            // loading is cleared when the request ends, which re-enables the
                            // scroll listeners; a failed page also steps the offset back.
                            loading = false;
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // Example: with 10 posts loaded and 10 new ones, rows 10 to 19 are
                                // reported as inserted, so existing rows are not rebound.
                                int insertStart = albumList.size();
                                albumList.addAll(albumList.size(), listAllPostsResponse.getExtras().getData());
                                listViewPostAdapter.notifyItemRangeInserted(insertStart, listAllPostsResponse.getExtras().getData().size());
                                postAdapter.notifyItemRangeInserted(insertStart, listAllPostsResponse.getExtras().getData().size());

                            } else {
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                                if (indicator == 1) {
                                    layoutPost.setVisibility(View.GONE);
                                } else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // The server refused the page, so the offset steps back. For example,
                            // 20 becomes 10, and the next qualifying scroll asks for 20 again.
                            loading = false;
                            skipValue = skipValue - 10;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        // HTTP error. The offset steps back as on refusal, and the error body is
                        // read as a Validate_Login_OTP to pick the reaction.
                        loading = false;
                        skipValue = skipValue - 10;
                        progressBarSkip.setVisibility(View.GONE);
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // Code 1 ends the session: it opens the splash screen, finishes this
                        // activity, and wipes every stored preference, including the key and
                        // session ID used by these requests. Code 2 only shows the server message.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    // Network failure. The guard and offset are restored so scrolling again
                    // retries the same page.
                    loading = false;
                    skipValue = skipValue - 10;
                    commonMethods.showToast(t.getMessage());
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Re-enables the label that the click handler disabled. It passes the full category list plus
     * any earlier selection, and "SelectedData" tells the sheet which case applies.
     */
    private void showBottomSheet() {
        txtCategory.setEnabled(true);
        CategoryFilterBottomSheet editNameBottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", (Serializable) albumListCategory);
        if (albumListSelectedCategory != null) {
            bundle.putSerializable("DataSelected", (Serializable) albumListSelectedCategory);
            bundle.putBoolean("SelectedData", true);
        } else {
            bundle.putBoolean("SelectedData", false);
        }
        editNameBottomSheet.setArguments(bundle);
        // Both callbacks change the filter state before calling getList, so the new first-page
        // request is built with it.
        editNameBottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {
            @Override
            public void onFiltersSelected(List<? extends Fetch_all_Home_Screen_Categories.Datum> filters3) {

                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.white));
                WhetherFilterSelected = true;
                // The sheet's list is stored as the current selection. Only entries whose
                // isFilterSelected is true are sent as category IDs.
                albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) filters3;
                getList();
                // getList only enqueues the request, and its response runs later on the main
                // thread. So indicator is already 2 when an empty result is laid out.
                indicator = 2;

            }

            @Override
            public void onFiltersCleared(List<? extends Fetch_all_Home_Screen_Categories.Datum> orderList, boolean whetherClearFilterPressed) {
                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.black));
                indicator = 2;
                WhetherFilterSelected = false;
                getList();

            }

        });
        editNameBottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Fetches the categories for post type 1, the same type the post requests use, with the
     * logged-in user as both caller and selected user.
     */
    private void getSelectedUserCategory() {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("Select_USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("Post_Type", 1);
        Call<JsonObject> callback = RestApiClient.getClient().create(APIService.class).
                fetchSelectedUserCategory(object);
        try {
            callback.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Re-enabled on every answer and on failure, so a failed load never leaves the
                    // label dead.
                    txtCategory.setEnabled(true);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Fetch_all_Home_Screen_Categories fetch_all_Home_Screen_Categories = new Gson().
                                fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        if (fetch_all_Home_Screen_Categories.getSuccess()) {
                            if (fetch_all_Home_Screen_Categories.getExtras().getData().size() > 0) {
                                // The cache fills only on a non-empty answer. After an empty or
                                // failed answer the cache stays empty, so the next tap requests
                                // again.
                                albumListCategory.addAll(fetch_all_Home_Screen_Categories.getExtras().getData());
                                showBottomSheet();
                            }
                        }
                    } else {
                        // Same session handling as the page requests: code 1 goes to the splash
                        // screen and clears preferences, and code 2 shows the message.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    txtCategory.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            commonMethods.showToast(ex.getMessage());
        }
    }


    public interface OnNetworkChange {
        void onInternetFailure(int flag);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Starts a fresh query. It resets the offset, invalidates pending pages, and empties both
     * adapters before the request so old rows never show under a new filter.
     */
    private void getList() {

        skipValue = 0;
        // Any getListSkip answer that carries an older value is now discarded on arrival.
        listGeneration++;
        // A pending page is ignored from now on, so its paging guard is released here.
        loading = false;
        progressBarSkip.setVisibility(View.GONE);
        // Both adapters are notified right after the clear. Otherwise they would still report the
        // old item count against an empty list.
        albumList.clear();
        postAdapter.notifyDataSetChanged();
        listViewPostAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        request.setSkip(0);
        request.setLimit(10);

        request.setPostType(1);
        request.setWhetherCategoryFilter(WhetherFilterSelected);
        // Only categories marked isFilterSelected are sent. With the filter flag off, the array is
        // sent empty.
        List<String> listSelectedItems = new ArrayList<>();
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isFilterSelected()) {
                    listSelectedItems.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        request.setCategoryIDArray(listSelectedItems);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).
                filterPostedPosts(request);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            loading = false;
                            // Upper bound for the scroll listeners. With a count of 25, for
                            // example, pages at offsets 10 and 20 are requested, and paging then
                            // stops at 25 posts.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // Shows only the RecyclerView for the current mode; the other
                                // stays hidden.
                                if (typeIndicator == 1) {
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                    post_recyclerview.setVisibility(View.VISIBLE);
                                } else if (typeIndicator == 2) {
                                    post_recyclerview.setVisibility(View.GONE);
                                    post_recyclerview_linear.setVisibility(View.VISIBLE);
                                }

                                txtNoData.setVisibility(View.GONE);
                                layoutViews.setVisibility(View.VISIBLE);

                                layoutPost.setVisibility(View.VISIBLE);
                                // albumList was cleared when the query started, so this page
                                // becomes the whole content and a full refresh is used rather than
                                // a range insert.
                                albumList.addAll(listAllPostsResponse.getExtras().getData());
                                postAdapter.notifyDataSetChanged();
                                listViewPostAdapter.notifyDataSetChanged();
                                if (isAdded()) {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            } else {

                                // No posts: the view-switch row and the active list are hidden and
                                // the no-data text appears.
                                layoutViews.setVisibility(View.GONE);
                                if (typeIndicator == 1) {
                                    post_recyclerview.setVisibility(View.GONE);
                                } else if (typeIndicator == 2) {
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                }
                                txtNoData.setVisibility(View.VISIBLE);
                                // Before any filter choice an empty result hides layoutPost
                                // entirely. After one, layoutPost stays visible.
                                if (indicator == 1) {
                                    layoutPost.setVisibility(View.GONE);
                                } else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                            // A successful first load means retry has nothing to reload.
                            retryIndicator = 0;

                        } else {
                            // The server refused the query. The list stays empty, and the spinner
                            // was already hidden.
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            // HTTP error on the first page, handled the same way as for the other
                            // requests; the log tag marks which request expired the session.
                            Log.v("SessionExpire", "5");
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Shows the no-internet layout only if the device is offline. retryIndicator
                    // is set either way, so a later retry reloads.
                    progressBar.setVisibility(View.GONE);
                    CheckInternetConnection();
                    retryIndicator = 1;

                }
            });
        } catch (Exception ex) {
            // Reached only if enqueue itself throws. The spinner is hidden so the screen is not
            // left loading.
            commonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(ListAllPostData postData) {
        // Opens the details screen with the tapped post passed as a Serializable under "Data".
        Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", postData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onClickListView(ListAllPostData postData) {
        // Same navigation as the grid click, so both modes open identical details.
        Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", postData);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
