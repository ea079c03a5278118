/*
 * Shows the posts that match a tag string taken from the fragment arguments, in either a
 * two-column grid or a vertical list. Both RecyclerViews share one backing list, albumList, and
 * the icon toggles only switch which one is visible. getList clears that list and loads the first
 * 24 posts. Both scroll listeners then call getListSkip to append further pages, coordinated
 * through skipValue, loading and listRequestId. Tapping the category button fetches categories
 * once and opens CategoryFilterBottomSheet, whose callbacks change the filter and call getList
 * again; a local "refresh_market" broadcast also triggers getList.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * Implements both adapters' click interfaces, so a tap in either the list or the grid arrives here
 * and opens a detail screen.
 */
public class PlacesPostsFragment extends Fragment implements ListViewPostAdapter.onClickListener, PostAdapter.onClickListener {

    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    TextView txtNoData, txtSelectCategory;
    List<ListAllPostData> Entries = new ArrayList<>();
    RecyclerView post_recyclerview_linear,post_recyclerview;
    ListViewPostAdapter listViewPostAdapter;
    PostAdapter postAdapter;
    /**
     * True while a next-page request is in flight. It is set before getListSkip and cleared when a
     * response arrives or the request fails, so the scroll listeners send one page request at a
     * time.
     */
    boolean loading;
    /**
     * Total number of matching posts, as reported by the first-page response. Scrolling stops
     * asking for pages once albumList.size() reaches it. Only getList sets it; getListSkip leaves
     * it unchanged.
     */
    int totalCount;
    /**
     * Offset of the latest page request. It is advanced by 24 before getListSkip, rolled back by
     * 24 when that page fails, and reset to 0 by getList. Example: the first page uses 0, then
     * scrolls request 24 and 48; if 48 fails it returns to 24, so the next scroll asks for 48
     * again.
     */
    int skipValue = 0;
    /**
     * Incremented by getList so page responses belonging to an earlier reload are ignored.
     */
    int listRequestId;
    /**
     * Read only when a load returns no posts: a value of 1 hides layoutPost, and any other value
     * keeps it visible.
     */
    int indicator = 1;
    /**
     * 1 selects the grid and 2 selects the list. The toggle icons set it, and getList reads it to
     * decide which RecyclerView to reveal after a load.
     */
    int typeIndicator = 1;
    LinearLayoutManager mLinear;
    ImageView imageViewGrid, imageViewList;
    /**
     * Set true by the sheet's onFiltersSelected and false by onFiltersCleared. While it is true,
     * both post requests send the IDs of the selected items in albumListSelectedCategory.
     */
    boolean WhetherFilterSelected;
    RelativeLayout layoutPost;
    GridLayoutManager mGridLayout;
    ProgressBar progressBarSkip, progressBar;

    /**
     * Category cache filled by getCategory. When it is non-empty, later taps open the sheet
     * directly; while it is empty, each tap fetches again.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    /**
     * Null until the first onFiltersSelected call. Once set, it is handed back to the sheet as
     * "DataSelected". onFiltersCleared does not reset it, so the sheet still receives it after
     * clearing.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;

    /**
     * Single list instance given to both adapters, so the same notify call on each adapter keeps
     * the grid and the list in step. getList clears it and getListSkip appends to it.
     */
    List<ListAllPostData>  albumList = new ArrayList<>();

    LinearLayout layoutViews;

    /**
     * Display string read from the "Tag" argument. It is sent as Display_String in the category
     * request and as DisplayString in both post requests.
     */
    String Tag;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment; its input
     * arrives through the arguments Bundle read in onViewCreated.
     */
    public PlacesPostsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; all lookups and wiring happen in onViewCreated.
        return inflater.inflate(R.layout.fragment_other_user_posts, container, false);

    }

    /**
     * Views, adapters and listeners must be set up before the first getList call at the end of
     * this method, because getList notifies the adapters and changes view visibility.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());

        layoutPost = view.findViewById(R.id.layoutPost);
        txtSelectCategory = view.findViewById(R.id.txtSelectCategory);
        // Some ids come from com.callkisan.android.R and others from this package's R. Each must
        // match a view in the inflated layout, or findViewById returns null and the later calls on
        // that view fail.
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews = view.findViewById(R.id.layoutViews);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh_layout);
        // Pull-to-refresh is switched off, so reloads come only from filter changes and the
        // broadcast.
        swipeRefreshLayout.setEnabled(false);

        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);

        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);

        // Both adapters receive the same albumList instance rather than separate copies.
        listViewPostAdapter = new ListViewPostAdapter(getContext(), albumList, this);
        postAdapter = new PostAdapter(getContext(), albumList, this);

        mGridLayout = new GridLayoutManager(getContext(), 2);
        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);

        mLinear = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);


        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview_linear.setLayoutManager(mLinear);
        post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview_linear.setAdapter(listViewPostAdapter);

        // Shows the grid and records typeIndicator 1 for later loads. No reload is needed because
        // the grid already holds the same data as the list.
        imageViewGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIndicator = 1;
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview_linear.setVisibility(View.GONE);
            }
        });

        // Shows the list and records typeIndicator 2 for later loads; like the grid toggle, it
        // only changes visibility and icons.
        imageViewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIndicator = 2;
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview_linear.setVisibility(View.VISIBLE);
            }
        });

        txtSelectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled until showBottomSheet runs or the category fetch ends, so repeated taps
                // can't start several category fetches or open several sheets.
                txtSelectCategory.setEnabled(false);
                // With categories already cached the sheet opens at once; otherwise getCategory
                // fetches them and opens the sheet if any come back.
                if (albumListCategory.size() > 0) {
                    showBottomSheet();
                } else {
                    getCategory();
                }
            }
        });

        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int firstVisibleItem = mLinear.findFirstVisibleItemPosition();

                    // loading false means no page request is in progress
                    if (!loading) {

                        // only request more while not all results have been loaded
                        if (albumList.size() < totalCount) {

                            // Fires when the last loaded item is on screen and at least one full
                            // page of 24 is loaded. Example: with 24 items, first visible 20 and 4
                            // visible, 24 >= 24 holds and skipValue goes 0 to 24. A first page
                            // shorter than 24 never triggers paging.
                            if ((visibleItemCount + firstVisibleItem) >= totalItemCount
                                    && firstVisibleItem >= 0
                                    && totalItemCount >= 24) {

                                // skipValue is advanced before the call because getListSkip reads
                                // it as the offset. loading is set before the call so neither
                                // listener starts a second request meanwhile.
                                skipValue = skipValue + 24;
                                loading = true;
                                getListSkip();
                            }
                        }
                    }
                }
            }
        });

        // Same paging rule for the grid. It shares loading, skipValue and totalCount with the list
        // listener.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // For the grid, child count and first visible position are measured across
                    // both columns.
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int firstVisibleItem = mGridLayout.findFirstVisibleItemPosition();

                    // loading false means no page request is in progress
                    if (!loading) {

                        // only request more while not all results have been loaded
                        if (albumList.size() < totalCount) {

                            if ((visibleItemCount + firstVisibleItem) >= totalItemCount
                                    && firstVisibleItem >= 0
                                    && totalItemCount >= 24) {

                                skipValue = skipValue + 24;
                                loading = true;
                                getListSkip();
                            }
                        }
                    }
                }
            }
        });

        // The first load happens only when arguments are present; without them Tag stays null and
        // nothing is requested.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Tag = bundle.getString("Tag");
            getList();
        }

        // Pairs with the unregister call in onDestroyView, so the receiver is registered only
        // while the view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(bloodDataSend, new IntentFilter("refresh_market"));
    }

    /**
     * Re-enables the button, then passes the full category list as "Data" and, if present, the
     * previous selection as "DataSelected". The SelectedData flag tells the sheet whether
     * DataSelected is included. The Serializable casts depend on the runtime list types;
     * albumListCategory is an ArrayList.
     */
    private void showBottomSheet() {

        txtSelectCategory.setEnabled(true);
        CategoryFilterBottomSheet bottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", (Serializable) albumListCategory);
        if (albumListSelectedCategory != null) {
            bundle.putSerializable("DataSelected", (Serializable) albumListSelectedCategory);
            bundle.putBoolean("SelectedData", true);
        } else {
            bundle.putBoolean("SelectedData", false);
        }
        bottomSheet.setArguments(bundle);
        bottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {
            @Override
            public void onFiltersSelected(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory) {

                // A selection switches the button to its active style and reloads from the first
                // page with the new category IDs.
                WhetherFilterSelected = true;
                // Unchecked cast from the wildcard list the sheet supplies.
                PlacesPostsFragment.this.albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) albumListSelectedCategory;

                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.white));

                getList();
            }

            @Override
            public void onFiltersCleared(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory, boolean WhetherCleared) {


                // Clearing restores the inactive style and reloads without a category filter,
                // keeping the old selection list for the sheet.
                txtSelectCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtSelectCategory.setTextColor(getContext().getResources().getColor(R.color.black));

                WhetherFilterSelected = false;
                getList();
            }
        });
        bottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Posts the API key, user ID and session ID from shared preferences, plus Tag. When the call
     * succeeds with data, it appends the categories to the cache and opens the sheet. If the
     * category list is empty, nothing opens and the cache stays empty.
     */
    private void getCategory(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Display_String", Tag);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> call = apiService.fetchAllPlacesPostCategoryList(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Re-enabled before the body is inspected, so the button becomes tappable
                    // again on every response outcome.
                    txtSelectCategory.setEnabled(true);
                    if (response.isSuccessful()){

                        assert response.body() != null;
                        JsonObject jsonObjectQuery = response.body();

                        Fetch_all_Home_Screen_Categories fetch_pet_Home_Screen = new Gson().fromJson(jsonObjectQuery,
                                Fetch_all_Home_Screen_Categories.class);
                        if (fetch_pet_Home_Screen.getSuccess()) {
                            if (fetch_pet_Home_Screen.getExtras().getData().size() > 0) {
                                albumListCategory.addAll(fetch_pet_Home_Screen.getExtras().getData());
                                showBottomSheet();
                            }
                        }

                    }else{
                        // Error bodies are parsed into Validate_Login_OTP. Code 2 shows the server
                        // message, code 1 does nothing, and a null parse ends silently.
                        Validate_Login_OTP bookingData_cancel_apis = Validate_Login_OTP.readError(response);
                        if (bookingData_cancel_apis == null) {
                            return;
                        }
                        if (bookingData_cancel_apis.getExtras().getCode() == 1) {

                        } else if (bookingData_cancel_apis.getExtras().getCode() == 2) {
                            commonMethods.showToast(bookingData_cancel_apis.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    txtSelectCategory.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }
        catch (Exception e){
            txtSelectCategory.setEnabled(true);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Starts a fresh load: resets the offset, bumps listRequestId, empties the shared list and
     * shows the main spinner. It then requests the first 24 posts with the current Tag and
     * category filter.
     */
    private void getList() {
        skipValue = 0;
        // Example: listRequestId goes from 3 to 4. A getListSkip call started under 3 that answers
        // later sees 3 != 4 and only hides its spinner.
        listRequestId++;
        albumList.clear();
        // Both adapters are notified right after the clear, so neither binds positions that no
        // longer exist in the shared list.
        postAdapter.notifyDataSetChanged();
        listViewPostAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        post_recyclerview.setVisibility(View.GONE);
        post_recyclerview_linear.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        FilterTagPostRequest filterTagPostRequest = new FilterTagPostRequest();
        filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagPostRequest.setSkip(0);
        filterTagPostRequest.setLimit(24);
        filterTagPostRequest.setPostType(1);
        filterTagPostRequest.setDisplayString(Tag);
        filterTagPostRequest.setWhetherCategoryFilter(WhetherFilterSelected);

        List<String> stringList = new ArrayList<>();
        // Only items flagged isSelected contribute IDs. Example: of three categories with only the
        // second selected, one ID is sent. If the flag is true but nothing is selected, an empty
        // array is sent with the flag still true.
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isSelected()) {
                    stringList.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }

        filterTagPostRequest.setCategoryIDArray(stringList);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> call = apiService.filterAllPlacesAvailablePosts(filterTagPostRequest);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        progressBar.setVisibility(View.GONE);
                        assert response.body() != null;
                        JsonObject jsonObjectQuery = response.body();

                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObjectQuery, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {

                            // Releases the paging lock so scrolling can page again after a reload.
                            loading = false;

                            // The total is captured here only; later pages rely on this value.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {

                                // Reveals whichever view matches the current toggle.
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
                                // Appends into the list getList emptied when the request began;
                                // the full notify rebinds both views.
                                albumList.addAll(listAllPostsResponse.getExtras().getData());

                                postAdapter.notifyDataSetChanged();
                                listViewPostAdapter.notifyDataSetChanged();

                                if (isAdded()) {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Empty result: hides the toggle row and the current view, then
                                // shows the no-data text.
                                layoutViews.setVisibility(View.GONE);
                                if (typeIndicator == 1) {
                                    post_recyclerview.setVisibility(View.GONE);
                                } else if (typeIndicator == 2) {
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                }
                                txtNoData.setVisibility(View.VISIBLE);
                                if (indicator == 1) {
                                    layoutPost.setVisibility(View.GONE);
                                } else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // The server reported failure: the message is shown, and the spinner
                            // was already hidden above.
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Validate_Login_OTP bookingData_cancel_apis = Validate_Login_OTP.readError(response);
                        if (bookingData_cancel_apis == null) {
                            return;
                        }
                        if (bookingData_cancel_apis.getExtras().getCode() == 1) {

                        } else if (bookingData_cancel_apis.getExtras().getCode() == 2) {
                            commonMethods.showToast(bookingData_cancel_apis.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    // Network failure: both RecyclerViews stay hidden, as getList left them.
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Any "refresh_market" local broadcast reloads from the first page with the current filter.
     */
    private BroadcastReceiver bloodDataSend = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getList();
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering matches the registration in onViewCreated, so the receiver is not left
        // registered after the view is gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(bloodDataSend);
        super.onDestroyView();
    }

    @Override
    public void onClickListView(ListAllPostData datum) {
        if (allsharedpreference.getShared_String("USERID").equals(datum.getUSERID())) {
            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", datum);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", datum);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(ListAllPostData datum) {
        if (allsharedpreference.getShared_String("USERID").equals(datum.getUSERID())) {
            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", datum);
            bundle.putInt("browse_indicator", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", datum);
            bundle.putInt("browse_indicator", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Requests 24 posts at skipValue, using the same Tag and category filter as getList.
     * Successful pages are appended, and failed pages roll skipValue back by 24. The request ID is
     * captured here so results arriving after a reload are dropped.
     */
    private void getListSkip() {
        final int requestId = listRequestId;
        progressBarSkip.setVisibility(View.VISIBLE);
        FilterTagPostRequest filterTagPostRequest = new FilterTagPostRequest();
        filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagPostRequest.setSkip(skipValue);
        filterTagPostRequest.setLimit(24);
        filterTagPostRequest.setPostType(1);
        filterTagPostRequest.setDisplayString(Tag);
        filterTagPostRequest.setWhetherCategoryFilter(WhetherFilterSelected);

        List<String> stringList = new ArrayList<>();
        if (WhetherFilterSelected) {
            for (int i = 0; i < albumListSelectedCategory.size(); i++) {
                if (albumListSelectedCategory.get(i).isSelected()) {
                    stringList.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }

        filterTagPostRequest.setCategoryIDArray(stringList);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> call = apiService.filterAllPlacesAvailablePosts(filterTagPostRequest);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // A stale response from before a reload only hides its spinner. getList has
                    // already reset skipValue and the list, so neither is touched.
                    if (requestId != listRequestId) {
                        progressBarSkip.setVisibility(View.GONE);
                        return;
                    }
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        assert response.body() != null;
                        JsonObject jsonObjectQuery = response.body();

                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObjectQuery, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            loading = false;
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // Example: 24 items plus a page of 24 inserts positions 24 to 47,
                                // so notifyItemRangeInserted(24, 24) on both adapters leaves
                                // existing rows in place instead of rebinding all of them.
                                int insertStart = albumList.size();
                                int insertCount = listAllPostsResponse.getExtras().getData().size();
                                albumList.addAll(albumList.size(), listAllPostsResponse.getExtras().getData());
                                listViewPostAdapter.notifyItemRangeInserted(insertStart, insertCount);
                                postAdapter.notifyItemRangeInserted(insertStart, insertCount);
                            } else if (albumList.isEmpty()) {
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
                            // Rolls the offset back so the next qualifying scroll asks for the
                            // same page again.
                            loading = false;
                            skipValue = skipValue - 24;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        // An HTTP error gets the same rollback and unlock as a server-reported
                        // failure.
                        skipValue = skipValue - 24;
                        loading = false;
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    if (requestId != listRequestId) {
                        progressBarSkip.setVisibility(View.GONE);
                        return;
                    }
                    // A network failure for the current load also rolls back the offset and
                    // releases the lock.
                    skipValue = skipValue - 24;
                    loading = false;
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown by enqueue itself.
            commonMethods.showToast(e.getMessage());
            progressBarSkip.setVisibility(View.GONE);
        }
    }

}
