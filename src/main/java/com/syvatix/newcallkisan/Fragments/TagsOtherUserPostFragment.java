/*
 * Shows the posts for one tag, read from the arguments as "Tag", in a two-column grid or a
 * vertical list that share one albumList and can be swapped with the two icons. getList empties
 * the list and loads the first page of 24 posts. Scrolling to the end of the visible list calls
 * getListSkip, which appends the next page at an offset that grows by 24. The loading flag blocks
 * a second next-page request while one is pending, and listGeneration makes pages from a replaced
 * query get dropped. The category button fetches the tag's categories once and opens a filter
 * sheet, and each choice in that sheet restarts the query through getList, as does a
 * "refresh_market" local broadcast. Tapping a post opens one of two detail screens, chosen by
 * whether the post's USERID matches the signed-in user's.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Adapters.ListViewPostAdapter;
import com.syvatix.newcallkisan.Adapters.PostAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.FilterTagPostRequest;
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
 * Acts as the click listener for both adapters, so a tap in the grid reaches onClick and a tap in
 * the list reaches onClickListView.
 */
public class TagsOtherUserPostFragment extends Fragment implements PostAdapter.onClickListener, ListViewPostAdapter.onClickListener {
    RelativeLayout layoutPost;
    PostAdapter postAdapter;
    TextView txtNoData, txtSelectCategory;
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * Categories for this tag, filled by getCategory only while the list is empty. After that,
     * taps on txtSelectCategory open the sheet from this cache without another request.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    ImageView imageViewGrid, imageViewList;
    Allsharedpreference allsharedpreference;
    GridLayoutManager mGridLayout;
    LinearLayoutManager mLinear;
    /**
     * skipValue is the offset of the latest next-page request and moves in steps of 24.
     * typeIndicator is 1 for the grid and 2 for the list, and getList reads it to decide which
     * view to reveal once data arrives.
     */
    int skipValue = 0, indicator = 1, typeIndicator = 1;
    /**
     * Both adapters hold this same list, so every change to it is followed by a notify on each
     * adapter. An adapter that was not told would be out of step with the list when its view is
     * shown.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    RecyclerView post_recyclerview, post_recyclerview_linear;
    /**
     * Set by a scroll listener just before getListSkip, and cleared when that page's response,
     * error or failure arrives, or by getList. While it is true, neither scroll listener asks for
     * another page.
     */
    boolean loading;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;
    BroadcastReceiver refreshReceiver;
    /**
     * totalCount is the server's count of posts for the current query, and paging stops once
     * albumList reaches it. FromBrowse is read once from preferences and passed on unchanged to
     * both detail screens.
     */
    int totalCount, FromBrowse = 0;
    LinearLayout layoutViews;
    ProgressBar progressBarSkip, progressBar;
    ListViewPostAdapter listViewPostAdapter;
    CommonMethods commonMethods;
    String Tag;
    /**
     * When true, both requests send the IDs of the selected entries in albumListSelectedCategory.
     * That list must therefore be non-null whenever this flag is set.
     */
    boolean WhetherFilterSelected;
    /**
     * The last list returned by the filter sheet. It is handed back to the sheet as "DataSelected"
     * on the next opening, and it is kept even after filters are cleared.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_other_user_posts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        layoutPost = view.findViewById(R.id.layoutPost);
        txtSelectCategory = view.findViewById(R.id.txtSelectCategory);

        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews = view.findViewById(R.id.layoutViews);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);
        // Pull-to-refresh is switched off. Reloads come only from the broadcast receiver and the
        // filter sheet.
        view.findViewById(R.id.swipe_to_refresh_layout).setEnabled(false);
        // Read once per view creation and forwarded as "browse_indicator" whenever a post is
        // opened.
        FromBrowse = allsharedpreference.getShared_Int("FROM_BROWSE");
        //List Recycler View
        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
        // Both adapters are built over the same albumList instance, with this fragment as their
        // click listener, so either view shows the same posts.
        listViewPostAdapter = new ListViewPostAdapter(getContext(), albumList, TagsOtherUserPostFragment.this);
        postAdapter = new PostAdapter(getContext(), albumList, TagsOtherUserPostFragment.this);
        //GRID Recyclerview
        mGridLayout = new GridLayoutManager(getContext(), 2);
        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        mLinear = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Both lists get the same gallery_spacing offset, so items are spaced alike in either
        // view.
        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));

        this.post_recyclerview.setLayoutManager(mGridLayout);
        this.post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        this.post_recyclerview.setAdapter(postAdapter);

        //ListRecyclerView
        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));

        this.post_recyclerview_linear.setLayoutManager(mLinear);
        this.post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        this.post_recyclerview_linear.setAdapter(listViewPostAdapter);

        // Swaps the icons to the grid state, records typeIndicator 1 and shows the grid. Nothing
        // is reloaded, because both views already read albumList.
        imageViewGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                typeIndicator = 1;
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview_linear.setVisibility(View.GONE);

            }
        });

        // Mirror of the grid handler. It records typeIndicator 2 so later calls to getList reveal
        // the list rather than the grid.
        imageViewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
                typeIndicator = 2;
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview_linear.setVisibility(View.VISIBLE);

            }
        });
        txtSelectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until showBottomSheet runs or the category fetch ends, so repeated taps
                // cannot start several category fetches or open several sheets.
                txtSelectCategory.setEnabled(false);
                // With a cached category list the sheet opens at once. With an empty one,
                // getCategory runs and its response opens the sheet if any categories come back.
                if (albumListCategory.size() > 0) {
                    showBottomSheet();
                } else {
                    getCategory();
                }
            }
        });

        // Without arguments, Tag stays null and no first load runs. The list then stays empty
        // until a broadcast or the filter sheet calls getList.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Tag = bundle.getString("Tag");
            getList();
        }
        // Requests the next page when a downward scroll reaches the end of the list. For example,
        // with 24 items, 6 of them laid out and the first visible at position 18, 6 + 18 >= 24. If
        // totalCount is 50, skipValue goes from 0 to 24 and getListSkip asks for posts 24 to 47.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward movement counts. The zero-delta call made after a layout pass and
                // upward scrolls never start a request.
                if (dy > 0) {
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int pastVisibleItems = mLinear.findFirstVisibleItemPosition();
                    if (!loading && albumList.size() < totalCount) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                            // when nothing is laid out, and this check rules that case out.
                            if (pastVisibleItems >= 0) {

                                // A count under 24 means the first page came back short, so no
                                // later page can exist. The offset is raised and loading is set
                                // before the call, so the request reads the new offset and a
                                // further scroll cannot start a second one.
                                if (totalItemCount >= 24) {
                                    skipValue = skipValue + 24;
                                    loading = true;
                                    getListSkip();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Same paging rule, applied to the grid. The hidden view is GONE and does not scroll, so
        // only the visible view's listener ever requests a page.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading && albumList.size() < totalCount) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (pastVisibleItems >= 0) {

                                if (totalItemCount >= 24) {
                                    skipValue = skipValue + 24;
                                    loading = true;
                                    getListSkip();
                                }
                            }
                        }
                    }
                }
            }
        });

        // The receiver is kept in refreshReceiver so onDestroyView can unregister this exact
        // instance. Each "refresh_market" broadcast restarts the query from the first page.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getList();
            }
        }, new IntentFilter("refresh_market"));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so a broadcast arriving after the view is
        // gone no longer calls getList on released views.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    /**
     * Re-enables the category button, then opens the filter sheet with the cached categories as
     * "Data". If a previous selection exists, it is added as "DataSelected" with "SelectedData"
     * set to true. The sheet reports back through the callback, and both of its outcomes rerun
     * getList from offset 0.
     */
    private void showBottomSheet() {
        txtSelectCategory.setEnabled(true);
        CategoryFilterBottomSheet categoryFilterBottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        // albumListCategory is created as an ArrayList, which implements Serializable, so this
        // cast holds.
        bundle.putSerializable("Data", (Serializable) albumListCategory);
        if (albumListSelectedCategory != null) {
            bundle.putSerializable("DataSelected", (Serializable) albumListSelectedCategory);
            bundle.putBoolean("SelectedData", true);
        } else {
            bundle.putBoolean("SelectedData", false);
        }
        categoryFilterBottomSheet.setArguments(bundle);
        categoryFilterBottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {

            @Override
            public void onFiltersSelected(@Nullable List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelected) {
                // The flag is set and the selection stored before getList runs, because getList
                // reads both of them to build the category ID array.
                WhetherFilterSelected = true;
                // The sheet's list replaces the stored selection as a whole. The isSelected flags
                // of its entries decide which IDs are sent.
                albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) albumListSelected;
                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.white));
                getList();
            }

            @Override
            public void onFiltersCleared(@Nullable List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelected, boolean ClearAll) {
                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.black));
                WhetherFilterSelected = false;
                getList();
            }
        });
        // Uses the child fragment manager, so the sheet belongs to this fragment rather than to
        // the activity.
        categoryFilterBottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Posts the stored credentials and Tag to fetch the tag's categories. Both callbacks re-enable
     * txtSelectCategory first. A successful response with at least one category fills the cache
     * and opens the sheet; an empty list or a false success flag just leaves the button usable.
     */
    private void getCategory() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", Tag);
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> requestCall = apiService.fetchAllTagsPostCategoryList(jsonObject);
        try {
            requestCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    txtSelectCategory.setEnabled(true);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        Gson gson = new Gson();

                        Fetch_all_Home_Screen_Categories response1 = gson.fromJson(jsonObject1, Fetch_all_Home_Screen_Categories.class);

                        if (response1.getSuccess()) {
                            if (response1.getExtras().getData().size() > 0) {
                                // Appending is enough here, because this request only runs while
                                // albumListCategory is empty.
                                albumListCategory.addAll(response1.getExtras().getData());
                                showBottomSheet();
                            }

                        }
                    } else {
                        // readError parses the error body. A null result ends handling silently,
                        // and among the codes only 2 shows its message as a toast.
                        Validate_Login_OTP response1 = Validate_Login_OTP.readError(response);
                        if (response1 == null) {
                            return;
                        }
                        if (response1.getExtras().getCode() != 1) {
                            if (response1.getExtras().getCode() == 2) {
                                commonMethods.showToast(response1.getExtras().getMsg());

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    txtSelectCategory.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
        }
    }

    /**
     * Asks for the page at skipValue, using the same credentials, Tag and category filter as
     * getList, and appends that page. It captures listGeneration so that a response arriving after
     * getList restarted the query is dropped without touching albumList or skipValue.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        final int requestGeneration = listGeneration;

        FilterTagPostRequest filterTagPostRequest = new FilterTagPostRequest();
        filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagPostRequest.setSkip(skipValue);
        filterTagPostRequest.setLimit(24);
        filterTagPostRequest.setPostType(1);
        filterTagPostRequest.setTag(Tag);
        filterTagPostRequest.setWhetherCategoryFilter(WhetherFilterSelected);
        List<String> albumCategoryList = new ArrayList<>();
        // Only entries whose isSelected is true add an ID. For example, three categories with two
        // ticked send two IDs. With the flag false, an empty array is sent.
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isSelected()) {
                    albumCategoryList.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        filterTagPostRequest.setCategoryIDArray(albumCategoryList);
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> requestCall = apiService.filterAllTagsAvailablePosts(filterTagPostRequest);
        try {
            requestCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A page from an earlier query is dropped here; its loading flag and spinner
                    // were already reset by getList.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject1 = response.body();
                        Gson gson = new Gson();
                        // Cleared on any HTTP response; a rejected page, an error or a failure
                        // also steps the offset back one page.
                        loading = false;
                        ListAllPostsResponse response1 = gson.fromJson(jsonObject1, ListAllPostsResponse.class);
                        // Taken from every successful HTTP body, before the success flag is
                        // checked, so the scroll listeners' limit follows the server's latest
                        // count.
                        totalCount = response1.getExtras().getCount();

                        if (response1.getSuccess()) {
                            if (response1.getExtras().getData().size() > 0) {
                                // Captured before addAll. For example, with 24 posts loaded and 24
                                // more returned, insertStart is 24 and positions 24 to 47 are
                                // announced to both adapters.
                                int insertStart = albumList.size();
                                albumList.addAll(albumList.size(), response1.getExtras().getData());
                                listViewPostAdapter.notifyItemRangeInserted(insertStart, response1.getExtras().getData().size());
                                postAdapter.notifyItemRangeInserted(insertStart, response1.getExtras().getData().size());
                            } else if (albumList.isEmpty()) {
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                                // indicator is always 1 in this class, so an empty next page with
                                // nothing loaded hides layoutPost along with the list.
                                if (indicator == 1) {
                                    layoutPost.setVisibility(View.GONE);
                                } else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A page the server rejects steps the offset back, so the next scroll
                            // to the end asks for the same page again. For example, 24 returns to
                            // 0.
                            skipValue = skipValue - 24;
                            commonMethods.showToast(response1.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        // An HTTP error undoes the offset in the same way, so the failed page can
                        // be requested again.
                        skipValue = skipValue - 24;
                        progressBarSkip.setVisibility(View.GONE);
                        Validate_Login_OTP response1 = Validate_Login_OTP.readError(response);
                        if (response1 == null) {
                            return;
                        }
                        if (response1.getExtras().getCode() != 1) {
                            if (response1.getExtras().getCode() == 2) {
                                commonMethods.showToast(response1.getExtras().getMsg());

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Same generation check as in onResponse, so a failure from a replaced query
                    // neither shows a toast nor moves skipValue.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    loading = false;
                    // Steps back from the offset that the scroll listener raised before the call.
                    skipValue = skipValue - 24;
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        } catch (Exception exception) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(exception.getMessage());
        }
    }

    /**
     * Restarts the query from offset 0. It bumps listGeneration, empties albumList, hides both
     * lists and shows the main spinner, then requests the first 24 posts with the current Tag and
     * category filter.
     */
    private void getList() {
        skipValue = 0;
        listGeneration++;
        // A pending page is ignored from now on, so its paging guard is released here.
        loading = false;
        // Hidden here because a dropped page response returns before it reaches its own code that
        // would hide this spinner.
        progressBarSkip.setVisibility(View.GONE);
        // Cleared here rather than in the response, and both adapters are told about it at once.
        albumList.clear();
        listViewPostAdapter.notifyDataSetChanged();
        postAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        post_recyclerview_linear.setVisibility(View.GONE);
        // Both lists stay hidden until the response arrives; on data the chosen view is shown again.
        post_recyclerview.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        FilterTagPostRequest filterTagPostRequest = new FilterTagPostRequest();
        filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        // Always page 0. skipValue was reset above, so the next scroll-triggered page asks for
        // offset 24.
        filterTagPostRequest.setSkip(0);
        filterTagPostRequest.setLimit(24);
        filterTagPostRequest.setPostType(1);
        filterTagPostRequest.setTag(Tag);
        filterTagPostRequest.setWhetherCategoryFilter(WhetherFilterSelected);
        List<String> albumCategoryList = new ArrayList<>();
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isSelected()) {
                    albumCategoryList.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        filterTagPostRequest.setCategoryIDArray(albumCategoryList);
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> requestCall = apiService.filterAllTagsAvailablePosts(filterTagPostRequest);
        try {
            requestCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject1 = response.body();
                        ListAllPostsResponse response1 = new Gson().fromJson(jsonObject1, ListAllPostsResponse.class);
                        if (response1.getSuccess()) {
                            // Recorded only on success. The scroll listeners compare albumList's
                            // size with it to decide whether another page exists.
                            totalCount = response1.getExtras().getCount();
                            if (response1.getExtras().getData().size() > 0) {
                                layoutPost.setVisibility(View.VISIBLE);
                                // Reveals whichever view the user last picked, as recorded in
                                // typeIndicator; the other view stays hidden from the reset at the
                                // start.
                                if (typeIndicator == 2) {
                                    post_recyclerview_linear.setVisibility(View.VISIBLE);
                                } else {
                                    post_recyclerview.setVisibility(View.VISIBLE);
                                }
                                txtNoData.setVisibility(View.GONE);
                                // The list was emptied before the request, so the first page fills
                                // it from position 0 and both adapters are refreshed as a whole.
                                albumList.addAll(response1.getExtras().getData());
                                layoutViews.setVisibility(View.VISIBLE);
                                listViewPostAdapter.notifyDataSetChanged();
                                postAdapter.notifyDataSetChanged();
                            } else {
                                layoutPost.setVisibility(View.GONE);
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A rejected query leaves both lists hidden from the reset above and
                            // shows the server's message.
                            commonMethods.showToast(response1.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // An HTTP error shows a generic message; the lists stay hidden and
                        // albumList stays empty.
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    // A network failure hides the spinner and leaves the emptied, hidden lists as
                    // they are.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception exception) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(exception.getMessage());
        }
    }

    @Override
    public void onClick(ListAllPostData listAllPostData) {
        if (allsharedpreference.getShared_String("USERID").equals(listAllPostData.getUSERID())) {
            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", listAllPostData);
            bundle.putInt("browse_indicator", FromBrowse);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", listAllPostData);
            bundle.putInt("browse_indicator", FromBrowse);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onClickListView(ListAllPostData listAllPostData) {
        if (allsharedpreference.getShared_String("USERID").equals(listAllPostData.getUSERID())) {
            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", listAllPostData);
            bundle.putInt("browse_indicator", FromBrowse);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", listAllPostData);
            bundle.putInt("browse_indicator", FromBrowse);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
