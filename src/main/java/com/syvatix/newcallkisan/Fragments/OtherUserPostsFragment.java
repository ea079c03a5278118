/*
 * Shows another user's posts in pages of 10, as either a two-column grid or a vertical list; both
 * views share one backing list, albumList. getList starts a fresh query from offset 0. Each
 * RecyclerView has a scroll listener that adds 10 to skipValue and calls getListSkip to append the
 * next page, until albumList reaches the server-reported totalCount. getCategory fills the
 * category bottom sheet, and the sheet's callbacks set the filter fields that both list requests
 * send. listGeneration discards follow-up pages from an older query, and the loading flag stops a
 * second page request from starting while one is pending.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Adapters.ListViewPostAdapter;
import com.syvatix.newcallkisan.Adapters.PostAdapter;
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapters' click interfaces, so a grid tap (onClick) and a list tap
 * (onClickListView) open the same detail screen with the same extras.
 */
public class OtherUserPostsFragment extends Fragment implements PostAdapter.onClickListener, ListViewPostAdapter.onClickListener {

    TextView txtNoData;
    GridLayoutManager mGridLayout;
    LinearLayoutManager mLinear;
    RelativeLayout layoutPost;
    /**
     * Set to true by a scroll listener just before getListSkip, and cleared when a response
     * arrives. While it is true, neither scroll listener requests another page.
     */
    boolean loading;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;
    TextView txtSelectCategory;
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    /**
     * Null until the bottom sheet reports a selection. getList and getListSkip read it only while
     * WhetherFilterSelected is true, so it is not dereferenced before then.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;
    LinearLayout layoutViews;
    /**
     * When true, each list request carries the category IDs of the albumListSelectedCategory
     * entries whose isFilterSelected is true.
     */
    boolean WhetherFilterSelected;
    /**
     * Offset of the page to request next. getList resets it to 0, each scroll-triggered page adds
     * 10, and a failed follow-up page subtracts 10 so the next scroll asks for the same offset
     * again.
     */
    int skipValue = 0;
    /**
     * Starts at 1 and becomes 2 once the category sheet has applied or cleared a filter. When a
     * query returns no posts, 1 hides layoutPost and 2 keeps it visible.
     */
    int indicator = 1;
    /**
     * 1 means the grid is shown and 2 means the list; set by the two toggle icons and read when a
     * first page decides which RecyclerView to reveal.
     */
    int typeIndicator = 1;
    /**
     * Total number of matching posts, taken from each successful first-page response. The scroll
     * listeners stop paging once albumList.size() reaches it.
     */
    int totalCount;
    String UserId;
    ImageView imageViewGrid, imageViewList;
    /**
     * Read from the "FromBrowse" argument (default 0) and forwarded to the detail screen as
     * "browse_indicator".
     */
    int FromBrowse = 0;
    CommonMethods commonMethods;
    RecyclerView post_recyclerview;
    RecyclerView post_recyclerview_linear;
    PostAdapter postAdapter;
    ListViewPostAdapter listViewPostAdapter;
    ProgressBar progressBarSkip, progressBar;
    /**
     * One list instance shared by both adapters, so a single clear or addAll changes grid and list
     * alike; each adapter still has to be notified separately.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    Allsharedpreference allsharedpreference;

    public OtherUserPostsFragment() {
        // Required empty public constructor
    }

    /**
     * Binds the views and connects both RecyclerViews to the shared albumList, then sets up the
     * view toggles, the category tap and the paging listeners. The first load starts here only
     * when the arguments carry a non-null "UserId"; otherwise UserId stays null and nothing is
     * requested.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.e("OthersUsersPost","just testing");
        View view = inflater.inflate(R.layout.fragment_other_user_posts, container, false);

        commonMethods = new CommonMethods(getActivity());
        txtSelectCategory = view.findViewById(R.id.txtSelectCategory);
        allsharedpreference = new Allsharedpreference(getContext());
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);

        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews = view.findViewById(R.id.layoutViews);
        layoutPost = view.findViewById(R.id.layoutPost);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);

        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);

        // Both adapters get the same albumList instance and this fragment as their click listener,
        // which is why later updates notify both.
        listViewPostAdapter = new ListViewPostAdapter(getContext(), albumList, this);
        postAdapter = new PostAdapter(getContext(), albumList, this);
        // Two columns; the grid scroll listener below compares item positions, so the column count
        // does not change the paging arithmetic.
        mGridLayout = new GridLayoutManager(getContext(), 2);

        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        mLinear = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);

        // With swipe-to-refresh disabled, a new first-page load comes only from the arguments or
        // from the category sheet callbacks.
        view.findViewById(R.id.swipe_to_refresh_layout).setEnabled(false);

        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview_linear.setLayoutManager(mLinear);
        post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview_linear.setAdapter(listViewPostAdapter);

        // Switching between grid and list only changes icons, visibility and typeIndicator, and
        // needs no reload because both adapters already hold the same data.
        imageViewGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                typeIndicator = 1;
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview_linear.setVisibility(View.GONE);
            }
        });

        imageViewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
                typeIndicator = 2;
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview_linear.setVisibility(View.VISIBLE);
            }
        });

        // An empty category cache triggers a network fetch, whose success opens the sheet; a
        // filled cache opens the sheet at once.
        txtSelectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled until the category response arrives or showBottomSheet enables it
                // again. This stops repeated taps from
                // opening several sheets or starting several category requests.
                txtSelectCategory.setEnabled(false);
                if (albumListCategory.size() > 0) {
                    if (isAdded()) {
                        showBottomSheet();
                    }
                } else {
                    getCategory();
                }
            }
        });

        // The argument is read only on view creation, so a new UserId needs a new view or fragment
        // to take effect.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String UserId = bundle.getString("UserId");
            FromBrowse = bundle.getInt("FromBrowse",0);
            if (UserId != null) {
                this.UserId = UserId;
                getList();
            }
        }
        Log.e("OthersUsersPost","OnCreateView finished");

        // Pages the list view. For example, with 10 posts loaded, first visible position 6 and 4
        // children on screen, 6 + 4 >= 10; if totalCount is above 10, skipValue goes from 0 to 10
        // and getListSkip asks for posts 10 to 19.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a page, so scrolling back up near the end does
                // not.
                if (dy > 0) {
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int pastVisibleItem = mLinear.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (albumList.size() < totalCount) {
                            if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                                // findFirstVisibleItemPosition returns -1 when nothing is laid
                                // out, which this excludes. The check for at least 10 items means
                                // a full first page must be present before paging starts.
                                if (pastVisibleItem >= 0 && totalItemCount >= 10) {
                                    skipValue = skipValue + 10;
                                    // loading is set before the request, so further scroll events
                                    // during the call cannot add another 10 to skipValue.
                                    loading = true;
                                    getListSkip();
                                }
                            }
                        }
                    }

                }
            }
        });

        // Applies the same paging rule to the grid, using the grid layout manager. Child count and
        // first visible position are both in items rather than rows, so the sum is compared with
        // the item count just as in the list.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItem = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        if (albumList.size() < totalCount) {
                            if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                                if (pastVisibleItem >= 0 && totalItemCount >= 10) {
                                    skipValue = skipValue + 10;
                                    loading = true;
                                    getListSkip();
                                }
                            }
                        }
                    }

                }
            }
        });
        return view;
    }


    /**
     * Passes the cached categories as "Data" and, once a selection exists, that selection as
     * "DataSelected" with "SelectedData" true. Each sheet callback reloads from the first page
     * through getList.
     */
    private void showBottomSheet() {
        // Re-enabled here because the tap handler disabled the control before opening the sheet.
        txtSelectCategory.setEnabled(true);
        CategoryFilterBottomSheet categoryFilterBottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        // The cast holds because albumListCategory is created as an ArrayList and never
        // reassigned.
        bundle.putSerializable("Data", (Serializable) (albumListCategory));

        if (albumListSelectedCategory != null) {
            bundle.putSerializable("DataSelected", (Serializable) (albumListSelectedCategory));
            bundle.putBoolean("SelectedData", true);
        } else {
            bundle.putBoolean("SelectedData", false);
        }
        categoryFilterBottomSheet.setArguments(bundle);
        categoryFilterBottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {
            @Override
            public void onFiltersSelected(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelected) {
                // Stores the sheet's selection, marks the filter active, styles the control as
                // active and reloads; getList then builds the category ID list from this
                // selection.
                WhetherFilterSelected = true;
                albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) albumListSelected;
                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.white));
                indicator = 2;
                getList();

            }

            @Override
            public void onFiltersCleared(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListLocation, boolean whetherClearAll) {
                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.black));
                WhetherFilterSelected = false;
                indicator = 2;
                getList();
            }
        });
        categoryFilterBottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Fetches the categories for the viewed user (Select_USERID), using the session fields stored
     * in shared preferences. A successful non-empty result is appended to albumListCategory, so
     * later taps open the sheet without another request. The filter control is re-enabled on both
     * the response path and the failure path.
     */
    private void getCategory() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", UserId);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchSelectedUserCategory(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    txtSelectCategory.setEnabled(true);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories fetchAllHomeScreenCategories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // If success is false or the list is empty, no sheet opens and
                        // albumListCategory stays empty, so the next tap sends the request again.
                        if (fetchAllHomeScreenCategories.getSuccess()) {
                            if (fetchAllHomeScreenCategories.getExtras().getData().size() > 0) {
                                albumListCategory.addAll(fetchAllHomeScreenCategories.getExtras().getData());
                                // The response can arrive after the fragment has been detached,
                                // and showing the sheet needs this fragment's child fragment
                                // manager.
                                if (isAdded()) {
                                    showBottomSheet();
                                }
                            }
                        }
                    } else {
                        Gson gson = new Gson();
                        // The error body is parsed as Validate_Login_OTP. Code 2 shows the
                        // server's message, and code 1 shows nothing here.
                        Validate_Login_OTP validateLoginOTP = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validateLoginOTP.getExtras().getCode() == 1) {
                        } else if (validateLoginOTP.getExtras().getCode() == 2) {
                            commonMethods.showToast(validateLoginOTP.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    txtSelectCategory.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            // Reached only if enqueue itself throws; network errors arrive through onFailure
            // instead.
            commonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Starts a new query. It resets skipValue to 0, raises listGeneration so that pending
     * follow-up pages are dropped, empties albumList and hides both lists behind the main progress
     * bar. It then asks for the first 10 posts of type 1 for UserId, with the current category
     * filter.
     */
    private void getList() {

        skipValue = 0;
        listGeneration++;
        progressBarSkip.setVisibility(View.GONE);
        // Both lists are hidden below until the response fills albumList again, so the emptied
        // list is not shown in the meantime.
        albumList.clear();
            progressBar.setVisibility(View.VISIBLE);
            post_recyclerview.setVisibility(View.GONE);
            post_recyclerview_linear.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            FilterAllPostedPostsRequest fetchAllPostedPostsRequest = new FilterAllPostedPostsRequest();
            fetchAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            fetchAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            fetchAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            fetchAllPostedPostsRequest.setOtherUserId(UserId);
            fetchAllPostedPostsRequest.setSkip(skipValue);
            fetchAllPostedPostsRequest.setLimit(10);
            fetchAllPostedPostsRequest.setPostType(1);
            fetchAllPostedPostsRequest.setWhetherCategoryFilter(WhetherFilterSelected);
            // Only entries flagged isFilterSelected are added. With the filter off, an empty list
            // is sent together with a false filter flag.
            List<String> CategoryIDArray = new ArrayList<>();
            if (WhetherFilterSelected) {
                for (int counter = 0; counter < albumListSelectedCategory.size(); counter++) {
                    if (albumListSelectedCategory.get(counter).isFilterSelected())
                        CategoryIDArray.add(albumListSelectedCategory.get(counter).getCategoryID());

                }
            }
            fetchAllPostedPostsRequest.setCategoryIDArray(CategoryIDArray);
            APIService apiService = RestApiClient.getClient().create(APIService.class);
            Call<JsonObject> call = apiService.fiterAllOtherUserPosts(fetchAllPostedPostsRequest);
            try {
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            Gson gson = new Gson();
                            ListAllPostsResponse fetchAllPostedPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                            if (fetchAllPostedPostsResponse.getSuccess()) {
                                // The loading flag is cleared only when the server reports
                                // success.
                                progressBar.setVisibility(View.GONE);
                                loading = false;
                                // totalCount is updated even when the page is empty, so paging
                                // stays stopped for a query with no results.
                                totalCount = fetchAllPostedPostsResponse.getExtras().getCount();
                                if (fetchAllPostedPostsResponse.getExtras().getData().size() > 0) {
                                    if (typeIndicator == 1) {
                                        post_recyclerview_linear.setVisibility(View.GONE);
                                        post_recyclerview.setVisibility(View.VISIBLE);
                                    } else if (typeIndicator == 2) {
                                        post_recyclerview.setVisibility(View.GONE);
                                        post_recyclerview_linear.setVisibility(View.VISIBLE);
                                    }
                                    txtNoData.setVisibility(View.GONE);
                                    layoutViews.setVisibility(View.VISIBLE);
                                    // Fills the list that getList emptied. notifyDataSetChanged is
                                    // used on both adapters because the whole contents were
                                    // replaced, not just extended.
                                    albumList.addAll(fetchAllPostedPostsResponse.getExtras().getData());
                                    postAdapter.notifyDataSetChanged();
                                    listViewPostAdapter.notifyDataSetChanged();
                                    if (isAdded()) {
                                        layoutPost.setVisibility(View.VISIBLE);
                                    }
                                    // Collects the post IDs of this page alone, which are then
                                    // reported through updatePostInsightViews.
                                    List<String> PostArray = new ArrayList<>();
                                    for (int counter = 0; counter < fetchAllPostedPostsResponse.getExtras().getData().size(); counter++) {
                                        PostArray.add(fetchAllPostedPostsResponse.getExtras().getData().get(counter).getPostID());
                                    }

                                    updatePostInsightViews(PostArray);

                                } else {
                                    // With no posts, both lists end up hidden and the no-data text
                                    // is shown. For example, before any filter indicator is 1, so
                                    // layoutPost is hidden; after a filter that matches nothing,
                                    // indicator is 2 and layoutPost stays visible.
                                    if (typeIndicator == 1) {
                                        post_recyclerview.setVisibility(View.VISIBLE);
                                    } else if (typeIndicator == 2) {
                                        post_recyclerview_linear.setVisibility(View.VISIBLE);
                                    }
                                    layoutViews.setVisibility(View.GONE);
                                    post_recyclerview.setVisibility(View.GONE);
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                    txtNoData.setVisibility(View.VISIBLE);
                                    if (indicator == 1) {
                                        layoutPost.setVisibility(View.GONE);
                                    } else {
                                        layoutPost.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                commonMethods.showToast(fetchAllPostedPostsResponse.getExtras().getMsg());
                            }
                        } else {
                            // HTTP error: the progress bar is hidden, and both lists stay hidden
                            // with albumList empty.
                            progressBar.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            Validate_Login_OTP validateLoginOTP = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                            if (validateLoginOTP.getExtras().getCode() == 1) {
                            } else if (validateLoginOTP.getExtras().getCode() == 2) {
                                commonMethods.showToast(validateLoginOTP.getExtras().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        commonMethods.showToast("Check Internet Connection");
                        progressBar.setVisibility(View.GONE);
                    }
                });
            } catch (Exception ex) {
                commonMethods.showToast(ex.getMessage());
                progressBar.setVisibility(View.GONE);
            }

    }

    /**
     * Requests the page at the current skipValue with the same user, type and filter fields as
     * getList, and appends it to albumList. It captures listGeneration first, so a reply that
     * arrives after getList has started a new query is ignored.
     */
    private void getListSkip() {
            progressBarSkip.setVisibility(View.VISIBLE);
            final int requestGeneration = listGeneration;
            FilterAllPostedPostsRequest fetchAllPostedPostsRequest = new FilterAllPostedPostsRequest();
            fetchAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            fetchAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            fetchAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            fetchAllPostedPostsRequest.setOtherUserId(UserId);
        fetchAllPostedPostsRequest.setSkip(skipValue);
            fetchAllPostedPostsRequest.setLimit(10);
            fetchAllPostedPostsRequest.setPostType(1);
            fetchAllPostedPostsRequest.setWhetherCategoryFilter(WhetherFilterSelected);
            List<String> CategoryIDArray = new ArrayList<>();
            if (WhetherFilterSelected) {
                for (int counter = 0; counter < albumListSelectedCategory.size(); counter++) {
                    if (albumListSelectedCategory.get(counter).isFilterSelected())
                        CategoryIDArray.add(albumListSelectedCategory.get(counter).getCategoryID());

                }
            }
            fetchAllPostedPostsRequest.setCategoryIDArray(CategoryIDArray);

            APIService apiService = RestApiClient.getClient().create(APIService.class);
            Call<JsonObject> call = apiService.fiterAllOtherUserPosts(fetchAllPostedPostsRequest);
            try {
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A newer getList has already cleared albumList and reset skipValue, so
                        // appending this older page would mix in results from the previous query.
                        if (requestGeneration != listGeneration) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            Gson gson = new Gson();
                            loading = false;
                            progressBarSkip.setVisibility(View.GONE);
                            ListAllPostsResponse fetchAllPostedPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                            if (fetchAllPostedPostsResponse.getSuccess()) {
                                if (fetchAllPostedPostsResponse.getExtras().getData().size() > 0) {
                                    // Example: with 10 posts loaded and a page of 10 returned,
                                    // items 10 to 19 are inserted and each adapter gets
                                    // notifyItemRangeInserted(10, 10), which keeps the current
                                    // scroll position.
                                    int insertPosition = albumList.size();
                                    albumList.addAll(albumList.size(), fetchAllPostedPostsResponse.getExtras().getData());
                                    listViewPostAdapter.notifyItemRangeInserted(insertPosition, fetchAllPostedPostsResponse.getExtras().getData().size());
                                    postAdapter.notifyItemRangeInserted(insertPosition, fetchAllPostedPostsResponse.getExtras().getData().size());

                                    List<String> PostArray = new ArrayList<>();
                                    for (int counter = 0; counter < fetchAllPostedPostsResponse.getExtras().getData().size(); counter++) {
                                        PostArray.add(fetchAllPostedPostsResponse.getExtras().getData().get(counter).getPostID());
                                    }

                                    updatePostInsightViews(PostArray);

                                } else if (albumList.isEmpty()) {
                                    // An empty follow-up page with nothing loaded swaps both lists
                                    // for the no-data text.
                                    layoutViews.setVisibility(View.GONE);
                                    post_recyclerview.setVisibility(View.GONE);
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                    txtNoData.setVisibility(View.VISIBLE);
                                    if (indicator == 1) {
                                        layoutPost.setVisibility(View.GONE);
                                    } else {
                                        layoutPost.setVisibility(View.VISIBLE);
                                    }

                                }
                            } else {
                                // The server declined the page, so skipValue steps back by 10 and
                                // the next scroll retries the same offset. loading was already
                                // cleared above.
                                skipValue = skipValue - 10;
                                commonMethods.showToast(fetchAllPostedPostsResponse.getExtras().getMsg());
                            }
                        } else {
                            // HTTP error: loading is cleared, skipValue rolled back and the page
                            // spinner hidden before the error body is parsed.
                            loading = false;
                            skipValue = skipValue - 10;
                            progressBarSkip.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            Validate_Login_OTP validateLoginOTP = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                            if (validateLoginOTP.getExtras().getCode() == 1) {
                            } else if (validateLoginOTP.getExtras().getCode() == 2) {
                                commonMethods.showToast(validateLoginOTP.getExtras().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A stale failure leaves skipValue alone, because the newer getList has
                        // already reset it to 0.
                        if (requestGeneration != listGeneration) {
                            return;
                        }
                        loading = false;
                        skipValue = skipValue - 10;
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Check Internet Connection");

                    }
                });
            } catch (Exception ex) {
                // If enqueue throws, the spinner is hidden here, but loading stays true and
                // skipValue keeps its advanced value.
                progressBarSkip.setVisibility(View.GONE);
                commonMethods.showToast(ex.getMessage());

            }

    }

    /**
     * Grid tap: opens the detail screen with the tapped post as "Data", back_indicator 1 and the
     * FromBrowse value, using a fade transition.
     */
    @Override
    public void onClick(ListAllPostData datum) {
        Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", datum);
        bundle.putInt("back_indicator",1);
        bundle.putInt("browse_indicator",FromBrowse);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClickListView(ListAllPostData datum) {
        Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", datum);
        bundle.putInt("back_indicator",1);
        bundle.putInt("browse_indicator",FromBrowse);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
    /**
     * Reports the IDs of the posts just loaded, one call per page, along with the session fields.
     * The response and any failure are ignored, so this call never changes the list or its paging
     * state.
     */
    private void updatePostInsightViews(List<String> postArray){
        ContactSyncRequest contactSyncRequest = new ContactSyncRequest();
        contactSyncRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        contactSyncRequest.setUserid(allsharedpreference.getShared_String("USERID"));
        contactSyncRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        contactSyncRequest.setPostArray(postArray);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // The request object is turned into a JsonObject with Gson because this API method takes a
        // JsonObject body.
        Call<JsonObject> call = apiService.postInsightViewMultipleTimes(new Gson().toJsonTree(contactSyncRequest).getAsJsonObject());
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    response.isSuccessful();
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        }catch (Exception ex){
        }

    }

}
