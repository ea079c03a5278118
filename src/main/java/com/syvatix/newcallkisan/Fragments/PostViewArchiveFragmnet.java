/*
 * Shows the user's posts fetched with filterAllArchivedPosts (post type 1) in either a two-column
 * grid or a vertical list, 20 at a time, with an optional category filter. Both RecyclerViews and
 * both adapters share the single albumList, so each load or append updates both and only the
 * visibility decides which one the user sees. getList clears the list and loads from offset 0,
 * scroll listeners call getListSkip to append pages while fewer than totalCount posts are held,
 * and the category sheet's callbacks call getList again with the new filter. Tapping a post opens
 * UserPostDetailsActivity with the post under "Data".
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Adapters.ListViewPostAdapter;
import com.syvatix.newcallkisan.Adapters.PostAdapter;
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

public class PostViewArchiveFragmnet extends Fragment implements PostAdapter.onClickListener, ListViewPostAdapter.onClickListener {

    /**
     * Grid view and list view; only one is made visible at a time, matching typeIndicator.
     */
    RecyclerView post_recyclerview,post_recyclerview_linear;
    TextView txtNoData,txtCategory;
    PostAdapter postAdapter;
    ListViewPostAdapter listViewPostAdapter;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * Categories fetched by getSelectedUserCategory; once filled, taps on txtCategory open the
     * sheet without another request. Nothing shown here clears it, so it is filled at most once
     * per successful non-empty fetch.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    ImageView imageViewGrid,imageViewList;
    LinearLayout layoutViews;
    GridLayoutManager mGridLayout;
    LinearLayoutManager mLinear;
    /**
     * Offset of the latest page requested. Scrolling adds 20 before getListSkip, a failed page
     * subtracts 20 again, and getList resets it to 0; after two appended pages it is 40.
     */
    int skipValue = 0;
    /**
     * 1 until a filter is applied or cleared, then 2; when a result is empty, 1 hides layoutPost
     * and 2 keeps it visible.
     */
    int indicator = 1;
    /**
     * 1 is the grid, 2 is the list; getList reads it to decide which view to reveal after loading.
     */
    int typeIndicator = 1;      //for Grid or List Adapter
    /**
     * The one list passed to both adapters, so every add or clear must be followed by notifying
     * both adapters.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    /**
     * loading blocks a second page request while one is in flight; it is set just before
     * getListSkip and cleared when that request ends.
     */
    boolean WhetherFilterSelected,loading;
    /**
     * The page request in flight, cancelled by getList so that a page for an old filter is not appended.
     */
    Call<JsonObject> skipCall;
    /**
     * Total count reported by the first-page response; set only in getList and used by the scroll
     * listeners to stop paging once albumList.size() reaches it.
     */
    int totalCount;
    /**
     * Null until the first onFiltersSelected. The requests read it only while
     * WhetherFilterSelected is true, which is set in the same callback, and send the IDs of
     * entries whose isFilterSelected is true.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;
    RelativeLayout layoutPost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_post_saved, container, false);


        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        layoutPost = view.findViewById(R.id.layoutPost);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews = view.findViewById(R.id.layoutViews);
        txtCategory = view.findViewById(R.id.txtCategory);
        post_recyclerview_linear = view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);

        // Both adapters wrap the same albumList instance and this fragment as the click listener
        // (onClick for the grid, onClickListView for the list).
        listViewPostAdapter = new ListViewPostAdapter(getContext(),albumList,this);
        postAdapter = new PostAdapter(getContext(),albumList,this);
        mGridLayout = new GridLayoutManager(getContext(),2);
        int spacingInPixels = getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        mLinear = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(),R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);

        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(),R.dimen.gallery_spacing));
        post_recyclerview_linear.setLayoutManager(mLinear);
        post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview_linear.setAdapter(listViewPostAdapter);


        // Switching layout only swaps visibility; both adapters already hold the same data, so
        // nothing is reloaded. typeIndicator is kept so a later getList restores this choice.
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


        // Same as the grid toggle with the roles reversed, recording 2 in typeIndicator.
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
                // Disabled so repeated taps cannot open several sheets or start several category
                // requests; it is re-enabled when the category request ends or the sheet opens.
                txtCategory.setEnabled(false);
                // A filled cache means the sheet can open at once; otherwise the categories are
                // fetched first and the sheet opens from that response.
                if (albumListCategory.size() > 0){
                    showBottomSheet();
                }else {
                    getSelectedUserCategory();
                }
            }
        });



        // Paging for the list view: a new page is requested when the last loaded item comes into
        // view while scrolling down.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging; upward or horizontal movement is
                // ignored.
                if (dy > 0) {
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int firstVisibleItemPosition = mLinear.findFirstVisibleItemPosition();
                    // loading stops a duplicate request while one is pending, and the size check
                    // stops paging once all posts are held; with totalCount 45 and 45 loaded, no
                    // more requests go out.
                    if (!loading && (albumList.size() < totalCount)) {
                        // The end is reached when visible plus first visible index covers all
                        // items, e.g. 6 visible from index 14 of 20 gives 20 >= 20. The 20-item
                        // minimum keeps a short first page from triggering a request.
                        if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                                && firstVisibleItemPosition >= 0
                                && totalItemCount >= 20) {
                            // The offset is advanced before the request because getListSkip sends
                            // skipValue as it stands; from 0 it becomes 20.
                            skipValue = skipValue + 20;
                            loading = true;
                            getListSkip();
                        }

                    }
                }
            }
        });

        // Same paging rule for the grid view; getChildCount counts the visible cells across both
        // columns.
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
                    int firstVisibleItemPosition = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading && (albumList.size() < totalCount)) {
                        if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                                && firstVisibleItemPosition >= 0
                                && totalItemCount >= 20) {
                            skipValue = skipValue + 20;
                            loading = true;
                            getListSkip();
                        }

                    }
                }
            }
        });



        getList();
    }

    /**
     * Requests the page at skipValue with the same filter fields as getList and appends it to
     * albumList. It relies on the caller having already advanced skipValue and set loading.
     */
    private void getListSkip() {
        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        request.setSkip(skipValue);
        request.setLimit(20);
        request.setPostType(1);
        request.setWhetherCategoryFilter(WhetherFilterSelected);

        // Stays empty when no filter is active, so an empty category array is sent.
        List<String> list = new ArrayList<>();

        if(WhetherFilterSelected){
            for (int i=0;i<albumListSelectedCategory.size();i++){
                if(albumListSelectedCategory.get(i).isFilterSelected()){
                    list.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }

        request.setCategoryIDArray(list);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllArchivedPosts(request);
        // Kept so getList can cancel this page if the filter changes before it arrives.
        skipCall = call;
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()){
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // The body is read as a JsonObject and then mapped with Gson into
                        // ListAllPostsResponse.
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject,ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()){
                            loading = false;
                            if (listAllPostsResponse.getExtras().getData().size() > 0){
                                // The start position is taken before addAll so the inserted range
                                // is right: with 20 posts held and 20 received, positions 20 to 39
                                // are inserted in both adapters.
                                int insertStart = albumList.size();
                                int insertCount = listAllPostsResponse.getExtras().getData().size();
                                albumList.addAll(albumList.size(),listAllPostsResponse.getExtras().getData());
                                listViewPostAdapter.notifyItemRangeInserted(insertStart, insertCount);
                                postAdapter.notifyItemRangeInserted(insertStart, insertCount);
                            }else if (albumList.isEmpty()) {
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                                if (indicator == 1){
                                    layoutPost.setVisibility(View.GONE);
                                }else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            loading = false;
                            // Rolling the offset back lets the next scroll retry the same page; 40
                            // becomes 20, and the next trigger asks for 40 again.
                            skipValue = skipValue - 20;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    }else {
                        loading = false;
                        skipValue = skipValue - 20;
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A page cancelled by getList must not touch state: getList has already reset
                    // loading and skipValue, and subtracting 20 here would leave the offset at
                    // -20.
                    if (call.isCanceled()) return;
                    loading = false;
                    skipValue = skipValue - 20;
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Opens the category filter sheet with the cached categories and, if present, the current
     * selection, and wires its two callbacks back to getList.
     */
    private void showBottomSheet() {

        // Re-enables the category button that the tap disabled, since the sheet is now opening.
        txtCategory.setEnabled(true);
        CategoryFilterBottomSheet bottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        // albumListCategory is an ArrayList, so the cast to Serializable holds for it.
        bundle.putSerializable("Data", (Serializable) albumListCategory);
        // SelectedData tells the sheet whether DataSelected is present; it is false only before
        // the first filter selection.
        if(albumListSelectedCategory != null) {
            bundle.putSerializable("DataSelected", (Serializable) albumListSelectedCategory);
            bundle.putBoolean("SelectedData",true);
        }
        else
            bundle.putBoolean("SelectedData",false);
        bottomSheet.setArguments(bundle);
        // Both callbacks set indicator to 2, so an empty filtered result keeps layoutPost visible
        // and the filter stays reachable.
        bottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {
            @Override
            public void onFiltersSelected(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory) {

                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.white));
                WhetherFilterSelected = true;
                // The sheet hands back a wildcard list; it is stored through a cast and read in
                // later requests.
                PostViewArchiveFragmnet.this.albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) albumListSelectedCategory;
                indicator = 2;
                getList();
            }

            // Clearing keeps albumListSelectedCategory, but with WhetherFilterSelected false its
            // IDs are not sent; reopening the sheet still passes it as DataSelected.
            @Override
            public void onFiltersCleared(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumSelectedList, boolean selected) {
                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.black));
                indicator = 2;
                WhetherFilterSelected = false;
                getList();
            }

        });
        // Shown through the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        bottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Fetches the categories available for the filter sheet, caches them in albumListCategory and
     * opens the sheet when at least one comes back.
     */
    private void getSelectedUserCategory() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        // Select_USERID is filled with the signed-in user's own USERID.
        jsonObject.addProperty("Select_USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("Post_Type",1);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllArchivedPostsCategory(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The button is re-enabled on every response, so an empty or failed result
                    // lets the user tap again and repeat the request.
                    txtCategory.setEnabled(true);
                    if(response.isSuccessful()){

                        JsonObject jsonObject1 = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories response_accessToken =
                                gson.fromJson(jsonObject1, Fetch_all_Home_Screen_Categories.class);
                        if (response_accessToken.getSuccess()){
                            if (response_accessToken.getExtras().getData().size()>0){
                                // The cache is filled before showBottomSheet, which reads
                                // albumListCategory. With an empty result nothing opens, and the
                                // next tap fetches again.
                                albumListCategory.addAll(response_accessToken.getExtras().getData());

                                showBottomSheet();

                            }
                        }
                    }else {
                        Gson gson = new Gson();
                        // Error bodies are read as Validate_Login_OTP: code 1 sends the user to
                        // SplashActivity and clears all stored preferences, code 2 shows the
                        // server's message, and any other code does nothing.
                        Validate_Login_OTP otp = gson.fromJson(response.errorBody().charStream(),Validate_Login_OTP.class);
                        if(otp.getExtras().getCode() == 1){
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        }else if (otp.getExtras().getCode() == 2){
                            commonMethods.showToast(otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    txtCategory.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            txtCategory.setEnabled(true);
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Reloads from the start with the current filter: it drops any pending page, resets the paging
     * state, hides both views and fills albumList from offset 0.
     */
    private void getList() {
        // Cancelling first stops an older page for the previous filter from being appended after
        // the new first page.
        if (skipCall != null) {
            skipCall.cancel();
        }
        loading = false;
        skipValue = 0;
        // The list is cleared here but the adapters are only notified once the response arrives;
        // both views are hidden in the meantime.
        albumList.clear();
        post_recyclerview.setVisibility(View.GONE);
        post_recyclerview_linear.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);

        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        request.setSkip(0);
        request.setLimit(20);
        request.setPostType(1);
        request.setWhetherCategoryFilter(WhetherFilterSelected);

        List<String> list = new ArrayList<>();

        if(WhetherFilterSelected){
            for (int i=0;i<albumListSelectedCategory.size();i++){
                if(albumListSelectedCategory.get(i).isFilterSelected()){
                    list.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }

        request.setCategoryIDArray(list);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllArchivedPosts(request);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()){
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject,ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()){
                            loading = false;
                            // Only the first page sets totalCount; later pages in getListSkip do
                            // not change it.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            if (listAllPostsResponse.getExtras().getData().size() > 0){
                                // Reveals whichever view the user picked, so a reload keeps the
                                // grid or list choice.
                                if(typeIndicator == 1){
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                    post_recyclerview.setVisibility(View.VISIBLE);
                                }else if(typeIndicator == 2){
                                    post_recyclerview.setVisibility(View.GONE);
                                    post_recyclerview_linear.setVisibility(View.VISIBLE);

                                }
                                txtNoData.setVisibility(View.GONE);
                                layoutViews.setVisibility(View.VISIBLE);
                                layoutPost.setVisibility(View.VISIBLE);
                                albumList.addAll(listAllPostsResponse.getExtras().getData());
                                // A full data-set change is needed because the list was cleared
                                // and refilled rather than appended to.
                                postAdapter.notifyDataSetChanged();
                                listViewPostAdapter.notifyDataSetChanged();
                                // The isAdded check guards against the fragment having been
                                // removed from its activity before the response arrived.
                                if(isAdded()) {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // No posts: the layout toggle and the current view are hidden and
                                // the no-data text shown. layoutPost stays visible only after a
                                // filter change (indicator 2).
                                layoutViews.setVisibility(View.GONE);
                                if(typeIndicator == 1){
                                    post_recyclerview.setVisibility(View.GONE);
                                }else if(typeIndicator == 2){
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                }
                                txtNoData.setVisibility(View.VISIBLE);
                                if (indicator == 1){
                                    layoutPost.setVisibility(View.GONE);
                                }else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // On an unsuccessful result the views stay hidden from the reset above
                            // and only the message is shown.
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    }else {
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Grid item tap: the post is passed to UserPostDetailsActivity as a Serializable under "Data".
     */
    @Override
    public void onClick(ListAllPostData post) {
        Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data",post);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onClickListView(ListAllPostData post) {
        Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data",post);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
