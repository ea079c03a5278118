/*
 * Shows a paged two-column grid of posts fetched from the server, and above it a horizontal strip
 * of recent or default categories, then opens detail or listing screens when an item is tapped.
 * getList loads the first page at skip 0 and replaces the grid, and the grid's scroll listener
 * calls getListSkip to append further pages of 10 until albumList holds totalCount items.
 * skipValue and the loading flag are shared by these three so that no page load starts from
 * scrolling while another is pending. fetchRecentCategories fills the strip and, when the recent
 * list is empty and a stored flag allows it, hands over to fetchDefaultCategories. A local
 * "refresh_market" broadcast either scrolls the grid back to the top or reloads, and the receiver
 * registered in onViewCreated is removed in onDestroyView.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import com.syvatix.newcallkisan.Activity.ListAllPostsActivity;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Adapters.PostAdapter;
import com.syvatix.newcallkisan.Adapters.RecentAdapter;
import com.syvatix.newcallkisan.Pojo.CategoryResponseData;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapters' click interfaces, so taps on a grid post arrive at onClick and taps on
 * a strip category arrive at onClickRecent.
 */
public class MarketFragment extends Fragment implements PostAdapter.onClickListener, RecentAdapter.OnClickListener {

    RelativeLayout mainLayout, layout_no_internet_connection;
    RecyclerView post_recyclerview, post_recyclerview_linear;
    TextView txtRetry, txtNoData, txtCategory;
    RelativeLayout layoutBrowse, layoutPost;
    ImageView imageViewGrid, imageViewList;
    RecentAdapter recentAdapter;
    LinearLayout layoutViews;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    GridLayoutManager mGridLayout;
    /**
     * Post count reported by the last successful first-page response. It stays 0 until such a
     * response arrives, so the scroll listener asks for no further pages before then, and it stops
     * asking once albumList.size() reaches this value.
     */
    int totalCount;
    ProgressBar progressBar,progressBarSkip;
    PostAdapter postAdapter;
    SwipeRefreshLayout swipe_to_refresh_layout;
    /**
     * skipValue is the offset of the next page request. getList resets it to 0, the scroll
     * listener raises it by 10, and getListSkip lowers it by 10 again when a page request fails.
     */
    int skipValue = 0, indicator = 1;
    /**
     * Grid contents, passed to postAdapter when the adapter is built; every change here is
     * followed by a notify call on postAdapter.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    NestedScrollView nestedScrollView;
    /**
     * Set to 1 when getList fails at the network level and back to 0 when a first page succeeds.
     * The Retry button reloads the list only while it is 1; otherwise it just swaps the layouts.
     */
    int retryIndicator = 0;
    /**
     * True from the moment getList or the scroll listener starts a request until that request's
     * callback runs; the scroll listener and the broadcast receiver both check it before starting
     * another load.
     */
    boolean loading;
    /**
     * Tells the broadcast receiver whether the grid is showing its first rows: scrolling down
     * clears it, and a zero-distance scroll or a fresh first page sets it.
     */
    boolean isAtTop = true;
    /**
     * Strip contents shared with recentAdapter; filled either from recent categories or from the
     * album of each default category.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListRecent = new ArrayList<>();
    BroadcastReceiver marketReceiver;

    /**
     * Host set in onAttach; taps on layoutBrowse are forwarded to it.
     */
    OnClickListerMarket mClickListener;

    /**
     * Must be implemented by the activity hosting this fragment, because onAttach casts the
     * attaching context to this type.
     */
    public interface OnClickListerMarket {
        void onClickBrowse();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_market, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built from the host activity; used for toasts and for moving to SplashActivity when a
        // session expires.
        commonMethods = new CommonMethods(getActivity());

        allsharedpreference = new Allsharedpreference(getContext());

        // FROM_BROWSE is reset to 0 here, in onResume, when the grid reports a zero-distance
        // scroll, and before a post detail screen is opened.
        allsharedpreference.setShared_Int("FROM_BROWSE", 0);

        // Some ids resolve through the com.callkisan.android R class and the others through this
        // package's R, so fragment_market must provide all of them.
        layout_no_internet_connection =  view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout =  view.findViewById(com.callkisan.android.R.id.mainLayout);
        post_recyclerview_linear = view.findViewById(R.id.post_recyclerview_linear1);
        txtRetry =  view.findViewById(com.callkisan.android.R.id.txtRetry);
        layoutBrowse =  view.findViewById(R.id.layoutBrowse);
        swipe_to_refresh_layout =  view.findViewById(R.id.swipe_to_refresh_layout);
        post_recyclerview =  view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData =  view.findViewById(com.callkisan.android.R.id.txtNoData);
        layoutPost =  view.findViewById(R.id.layoutPost);
        imageViewGrid =  view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList =  view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews =  view.findViewById(R.id.layoutViews);
        txtCategory =  view.findViewById(R.id.txtCategory);
        progressBar =  view.findViewById(R.id.progressBar);
        progressBarSkip =  view.findViewById(R.id.progressBarSkip);


        // Created once per view. Later requests change albumList and notify this adapter instead
        // of replacing it.
        postAdapter = new PostAdapter(getContext(), albumList, this);

        // Two columns, so each pair of posts shares a row.
        mGridLayout = new GridLayoutManager(getContext(), 2);
        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);

        // Decoration and layout manager are attached on each new view, so they are not stacked on
        // a recycler that already has them.
        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);
        post_recyclerview.setDrawingCacheEnabled(true);
        post_recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        recentAdapter = new RecentAdapter(getContext(), albumListRecent,this);

        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        // Horizontal and not reversed, so position 0 sits at the left edge; the fetch methods
        // scroll back to it after each fill.
        post_recyclerview_linear.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        post_recyclerview_linear.setAdapter(recentAdapter);

        swipe_to_refresh_layout.setColorSchemeResources(R.color.dark_hot_pink,
                R.color.dark_hot_pink,
                R.color.dark_hot_pink);

        // Pull-to-refresh reloads the first page and the strip. The spinner is hidden after a
        // fixed 2000 ms, whether or not the requests have finished by then.
        swipe_to_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
                fetchRecentCategories();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_to_refresh_layout.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        // Drives paging: new pages are asked for only when scrolling stops at the bottom edge of
        // the grid.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reached the bottom while idle: load the next page
                if (!recyclerView.canScrollVertically(1) && newState == 0 && !loading && totalCount > albumList.size()) {
                    // Each idle bottom hit with no request pending moves the offset on by one page of 10, the same size as
                    // the limit getListSkip sends. After the first page, skip 0 becomes 10 and the
                    // next request asks for posts 10 to 19.
                    skipValue += 10;
                    // Set before the request starts so that further idle events at the bottom are
                    // ignored until getListSkip clears the flag in one of its callbacks.
                    loading = true;
                    if (totalCount > albumList.size()) {
                        getListSkip();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // RecyclerView also reports onScrolled with dy 0 after a layout pass with no
                // scrolling, such as after the data changes. That case counts as being at the top
                // here, while an upward scroll (dy below 0) leaves isAtTop unchanged.
                if (dy > 0) {
                    isAtTop = false;
                } else if (dy == 0) {
                    isAtTop = true;
                    allsharedpreference.setShared_Int("FROM_BROWSE",0);
                }

            }
        });

        // The strip scrolls sideways inside the pull-to-refresh container. Refresh is turned off
        // while the strip is being dragged or is settling, so a horizontal swipe cannot start a
        // refresh, and it is turned back on when the strip is idle.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        swipe_to_refresh_layout.setEnabled(true);
                        System.out.println("The RecyclerView is not scrolling");
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        swipe_to_refresh_layout.setEnabled(false);
                        System.out.println("Scrolling now");
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        swipe_to_refresh_layout.setEnabled(false);
                        System.out.println("Scroll Settling");
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isAdded guard keeps getContext from being used while the fragment is
                // detached.
                if (isAdded()) {
                    if (Utility.isConnected(getContext())) {
                        // Only a network failure in getList sets retryIndicator to 1. In every
                        // other case a tap just shows the main layout again without reloading.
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

        layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on onAttach having stored the host activity as the listener.
                mClickListener.onClickBrowse();
            }
        });

        // Registered with LocalBroadcastManager, so only broadcasts with the action
        // "refresh_market" sent through the same in-process manager reach it. The instance is kept
        // in marketReceiver so that onDestroyView can unregister it.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                marketReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        // Three outcomes. Indicator 100 while scrolled away from the top jumps
                        // back to the first row and shows the parent's toolbar. Indicator 100
                        // while already at the top reloads the strip and the first page. Any other
                        // indicator, or no extra at all, reloads the first page only.
                        if (intent.hasExtra("indicator")) {
                            // This local variable hides the indicator field. The default 0 cannot
                            // be returned here, because hasExtra was checked first.
                            int indicator = intent.getIntExtra("indicator", 0);
                            if (indicator == 100) {
                                if (!isAtTop) {
                                    post_recyclerview.scrollToPosition(0);
                                    isAtTop = true;
                                    // The toolbar call is skipped when the parent fragment is null
                                    // or is some other type.
                                    if(getParentFragment() instanceof NewHomeFragment) {
                                        ((NewHomeFragment)getParentFragment()).showToolbar();
                                    }
                                    // Shows the strip again; fetchRecentCategories may have left
                                    // it hidden.
                                    post_recyclerview_linear.setVisibility(View.VISIBLE);
                                } else {
                                    if (isAdded()) {
                                        albumListRecent.clear();
                                        recentAdapter.notifyDataSetChanged();
                                        fetchRecentCategories();
                                            // loading is true from the start of getList until its
                                            // request ends. This skips a second first-page
                                            // request while one is pending.
                                            if (!loading) {
                                                getList();
                                            }
                                    }
                                }
                            } else {
                                if (isAdded()) {
                                    getList();
                                }

                            }

                        } else {
                            if (isAdded()) {
                                getList();
                            }
                        }


                    }
                }, new IntentFilter("refresh_market"));

        // Both initial loads run each time a view is created, so coming back to this fragment
        // refetches the data.
        getList();
        fetchRecentCategories();
    }

    /**
     * Hides the strip first; it is shown again only once a response fills it, either here or
     * through fetchDefaultCategories.
     */
    private void fetchRecentCategories() {

        post_recyclerview_linear.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));


        // The request is sent asynchronously with enqueue, and Retrofit on Android runs these
        // callbacks on the main thread, which is why they can touch views directly.
        final Call<JsonObject> user = RestApiClient.getClient().create(APIService.class).fetchAllUserSearchRecentCategories(jsonObject);
        try {
            user.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Fetch_all_Home_Screen_Categories zipLoginUserAllData = new Gson().fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // A reply with success false changes nothing, so the strip stays hidden.
                        if (zipLoginUserAllData.getSuccess()) {

                            // A non-empty list replaces the strip contents and hides the browse
                            // prompt. An empty list checks the stored WHETHER_DEFAULT_CATEGORIES
                            // flag to choose between loading default categories and showing the
                            // browse prompt.
                            if (zipLoginUserAllData.getExtras().getData().size() > 0) {

                                albumListRecent.clear();
                                recentAdapter.notifyDataSetChanged();

                                layoutBrowse.setVisibility(View.GONE);
                                post_recyclerview_linear.setVisibility(View.VISIBLE);

                                albumListRecent.addAll(zipLoginUserAllData.getExtras().getData());
                                recentAdapter.notifyDataSetChanged();

                                post_recyclerview_linear.scrollToPosition(0);

                            } else {

                                if(allsharedpreference.getShared_Booleen("WHETHER_DEFAULT_CATEGORIES")) {
                                    albumListRecent.clear();
                                    recentAdapter.notifyDataSetChanged();

                                    fetchDefaultCategories();
                                } else {
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                    layoutBrowse.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    } else {
                        // readError returning null ends the handling. Error code 1 clears every
                        // preference and moves to SplashActivity, finishing the host. Code 2 shows
                        // the server's message, and any other code is ignored.
                        Validate_Login_OTP validate_login_otp = Validate_Login_OTP.readError(response);
                        if (validate_login_otp == null) {
                            return;
                        }
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The failure path only hides the main grid spinner; the strip stays hidden as
                    // it was set at the start.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (isAdded()) {
            // From here on, layoutBrowse taps go to the attaching activity.
            mClickListener = (OnClickListerMarket) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears FROM_BROWSE each time the fragment comes back to the foreground.
        allsharedpreference.setShared_Int("FROM_BROWSE", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset to null make sure the receiver is unregistered at most once
        // per view, and the next onViewCreated registers a new one.
        if (marketReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(marketReceiver);
            marketReceiver = null;
        }
    }

    /**
     * Fills the strip from the default category endpoint. Each CategoryResponseData entry is
     * turned into the Datum type that recentAdapter shows by taking its album.
     */
    private void fetchDefaultCategories() {
        albumListRecent.clear();
        recentAdapter.notifyDataSetChanged();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));


        final Call<JsonObject> user = RestApiClient.getClient().create(APIService.class).fetchAllDefaultCategory(jsonObject);
        try {
            user.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        NewCategoryResponse zipLoginUserAllData = new Gson().fromJson(jsonObject, NewCategoryResponse.class);
                        if (zipLoginUserAllData.getSuccess()) {

                            if (zipLoginUserAllData.getExtras().getData().size() > 0) {
                                layoutBrowse.setVisibility(View.GONE);
                                post_recyclerview_linear.setVisibility(View.VISIBLE);

                                // A local list that hides the albumList field, so only the strip
                                // is changed here and never the post grid.
                                List<Fetch_all_Home_Screen_Categories.Datum> albumList = new ArrayList<>();
                                for (CategoryResponseData data : zipLoginUserAllData.getExtras().getData()) {
                                    albumList.add(data.getAlbum());
                                }

                                albumListRecent.addAll(albumList);
                                recentAdapter.notifyDataSetChanged();

                                post_recyclerview_linear.scrollToPosition(0);
                            } else {
                                layoutBrowse.setVisibility(View.VISIBLE);
                                post_recyclerview_linear.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // The error body is parsed straight into Validate_Login_OTP, and the same
                        // code 1 and code 2 handling as in fetchRecentCategories follows.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Fetches the next page at the current skipValue and appends it to the grid. loading is
     * cleared when the request ends, and on failure the offset steps back one page.
     */
    private void getListSkip() {
        // Uses the footer spinner, not the full-screen one, so the posts already shown stay
        // visible while the next page loads.
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Latitude", allsharedpreference.getShared_String("Latitude"));
        jsonObject.addProperty("Longitude", allsharedpreference.getShared_String("Longitude"));
        // skip comes from skipValue and limit is always 10, the same step the scroll listener
        // adds, so pages follow on without gaps or overlap.
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 10);

        final Call<JsonObject> user = RestApiClient.getClient().create(APIService.class).filterAllNewHomeBusinessPosts(jsonObject);
        try {
            user.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse zipLoginUserAllData = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (zipLoginUserAllData.getSuccess()) {
                            loading = false;
                            // An empty page leaves the grid as it is. loading is still cleared
                            // above, so a later bottom hit can try again at the next offset.
                            if (zipLoginUserAllData.getExtras().getData().size() > 0) {

                                // Appends instead of replacing. With 10 items shown and 10
                                // arriving, start is 10 and notifyItemRangeInserted(10, 10) binds
                                // only the new cells and keeps the scroll position.
                                int start = albumList.size();
                                albumList.addAll(albumList.size(), zipLoginUserAllData.getExtras().getData());
                                postAdapter.notifyItemRangeInserted(start, albumList.size() - start);

                            }

                        } else {
                            loading = false;
                            // Steps the offset back so the same page is asked for again. For
                            // example, a failed request at skip 20 drops skipValue to 10, and the
                            // next bottom hit raises it to 20 again.
                            skipValue -= 10;
                            commonMethods.showToast(zipLoginUserAllData.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        skipValue -= 10;
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    skipValue -= 10;
                    progressBarSkip.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            loading = false;
            skipValue -= 10;
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Reloads from the first page. The grid and the no-data text are hidden while the main spinner
     * shows, and the response decides which of them comes back.
     */
    private void getList() {
        loading = true;
        // Resetting skipValue here means the first page the scroll listener asks for after this
        // reload is skip 10.
        skipValue = 0;
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Latitude", allsharedpreference.getShared_String("Latitude"));
        jsonObject.addProperty("Longitude", allsharedpreference.getShared_String("Longitude"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);

        final Call<JsonObject> user = RestApiClient.getClient().create(APIService.class).filterAllNewHomeBusinessPosts(jsonObject);
        try {
            user.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse zipLoginUserAllData = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (zipLoginUserAllData.getSuccess()) {
                            loading = false;
                            // totalCount is replaced on each successful first-page response, so
                            // the paging limit follows the latest server count.
                            totalCount = zipLoginUserAllData.getExtras().getCount();
                            progressBar.setVisibility(View.GONE);
                            retryIndicator = 0;
                            if (zipLoginUserAllData.getExtras().getData().size() > 0) {
                                isAtTop = true;
                                post_recyclerview_linear.setVisibility(View.VISIBLE);
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                layoutViews.setVisibility(View.VISIBLE);
                                // Clearing before addAll replaces any pages appended earlier,
                                // which leaves exactly the first 10 items in line with skipValue
                                // 0.
                                albumList.clear();
                                postAdapter.notifyDataSetChanged();
                                albumList.addAll(zipLoginUserAllData.getExtras().getData());
                                postAdapter.notifyDataSetChanged();

                            } else {

                                // An empty first page hides the grid and the view toggles and
                                // shows the no-data text instead.
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);

                            }

                        } else {
                            loading = false;
                            progressBar.setVisibility(View.GONE);
                            post_recyclerview.setVisibility(View.VISIBLE);
                            commonMethods.showToast(zipLoginUserAllData.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    // A network failure marks the list for reload by Retry, and
                    // CheckInternetConnection switches to the offline layout when there is no
                    // connection.
                    retryIndicator = 1;
                    CheckInternetConnection();
                    retryIndicator = 1;
                }
            });
        } catch (Exception e) {
            // Reached only when enqueue itself throws; the spinner is hidden and the exception
            // message is shown.
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Compares the stored USERID with the post owner's ID. The user's own posts open
     * UserPostDetailsActivity and anyone else's open OtherUserPostDetailActivity, and both receive
     * the post as a Serializable under "Data".
     */
    @Override
    public void onClick(ListAllPostData data) {
        if (allsharedpreference.getShared_String("USERID").equals(data.getUSERID())) {
            allsharedpreference.setShared_Int("FROM_BROWSE", 0);

            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", data);
            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            allsharedpreference.setShared_Int("FROM_BROWSE", 0);

            Intent intent = new Intent(getActivity(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", data);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    /**
     * Chooses between the main layout and the offline layout from Utility.isConnected; nothing
     * happens when the fragment is not added.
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
     * Transport categories open SelectTransportFiltersActivity with indicator 1. All other
     * categories open ListAllPostsActivity with indicator 4 when the search type is 2, and 3
     * otherwise. Both paths need the stored Latitude and Longitude to hold numbers, because
     * Double.parseDouble throws on anything it cannot parse.
     */
    @Override
    public void onClickRecent(Fetch_all_Home_Screen_Categories.Datum data) {
        if (data.getWhetherCanTransport()) {
            if (data.getWhetherCanTransport()) {
                Intent intent = new Intent(getActivity(), SelectTransportFiltersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
                bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
                bundle.putString("area", allsharedpreference.getShared_String("Area"));
                // Here "data" carries the whole category as JSON, whereas the ListAllPostsActivity
                // branch below puts the category ID under "data" and the JSON under "Data".
                bundle.putString("data",     new Gson().toJson(data));
                bundle.putInt("indicator", 1);
                bundle.putSerializable("categoryname", data.getCategoryName());
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else {
            Intent intent = new Intent(getActivity(), ListAllPostsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
            bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
            bundle.putString("area", allsharedpreference.getShared_String("Area"));

            // getSearchType is checked for null first, because comparing it with == 1 unboxes it
            // and would throw on null; null, 1 and any value other than 2 all give indicator 3.
            if(data.getSearchType() != null) {
                if(data.getSearchType() == 1) {
                    bundle.putInt("indicator", 3);
                } else if(data.getSearchType() == 2) {
                    bundle.putInt("indicator", 4);
                } else {
                    bundle.putInt("indicator", 3);
                }
            } else {
                bundle.putInt("indicator", 3);
            }


            // The receiving screen gets both the category ID and the full category as JSON, under
            // keys that differ only in case.
            bundle.putSerializable("data", data.getCategoryID());
            bundle.putSerializable("Data", new Gson().toJson(data));
            bundle.putSerializable("categoryname", data.getCategoryName());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
