/*
 * Shows the signed-in user's saved posts in two RecyclerViews, a two-column grid and a vertical
 * list, that are both backed by the same albumList. Each page is loaded once, and only visibility
 * decides which view the user sees. onViewCreated wires up the views and listeners, then calls
 * getList, which empties the list and fetches the first 20 posts. Scroll listeners on either view
 * call getListSkip to append the next 20 once the last item is on screen. A category sheet, filled
 * by a separate request on first use, sets the filter state that every list request reads;
 * choosing or clearing a filter restarts from getList.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
import android.os.Bundle;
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
import com.syvatix.newcallkisan.Activity.SplashActivity;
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

/**
 * Handles taps from both adapters. Each tap opens the same detail screen, so the grid and the list
 * behave alike.
 */
public class PostViewSavedPostsFragment extends Fragment implements PostAdapter.onClickListener, ListViewPostAdapter.onClickListener {

    /**
     * Both views show albumList. getList picks which one is VISIBLE from typeIndicator, and the
     * grid and list icons swap them without reloading.
     */
    RecyclerView post_recyclerview,post_recyclerview_linear;
    LinearLayoutManager mLinear;
    GridLayoutManager mGridLayout;
    LinearLayout layoutViews;
    TextView txtNoData;
    ProgressBar progressBar,progressBarSkip;
    RelativeLayout layoutPost;
    ListViewPostAdapter listViewPostAdapter;
    /**
     * totalCount is the server's count of saved posts for the current filter and caps paging.
     * skipValue is the offset of the last page requested and moves in steps of 20. indicator stays
     * 1 until a filter is first applied or cleared, then becomes 2. typeIndicator is 1 for grid
     * and 2 for list.
     */
    int totalCount,skipValue =0,indicator = 1,typeIndicator =1;
    ImageView imageViewGrid,imageViewList,imgBack;
    TextView txtCategory;
    /**
     * Both adapters hold this same list. It is cleared and refilled in place rather than replaced,
     * so the adapters keep seeing the same list object.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    /**
     * Set just before getListSkip and cleared when its response arrives or the list is reloaded,
     * so a scroll cannot start a second page request while one is pending.
     */
    boolean loading;
    /**
     * The page request now in flight. A reply from any other call is dropped, and getList sets
     * this to null so replies to pages of an older filter are ignored.
     */
    Call<JsonObject> skipCall;
    PostAdapter postAdapter;
    /**
     * True only after the sheet reports a selection. While it is true, requests send the IDs of
     * the selected entries in albumListSelectedCategory, which is non-null by then.
     */
    boolean WhetherFilterSelected;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    /**
     * Categories offered by the sheet, fetched once and reused. While this is empty, a tap on the
     * category button fetches them first.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListCategory = new ArrayList<>();
    /**
     * The last selection from the sheet, null until the first onFiltersSelected. It is not cleared
     * when filters are cleared, so the sheet reopens with it.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumListSelectedCategory;

    public PostViewSavedPostsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_saved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These helpers must exist before getList runs at the end of this method, since every
        // request reads preferences and every error shows a toast.
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        layoutPost = view.findViewById(R.id.layoutPost);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        layoutViews    = view.findViewById(R.id.layoutViews);
        txtCategory = view.findViewById(R.id.txtCategory);
        post_recyclerview_linear =  view.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
        // Both adapters get the same albumList, so a single addAll followed by a notify on each
        // adapter keeps the grid and the list in step.
        listViewPostAdapter  = new ListViewPostAdapter(getContext(),albumList,this);
        postAdapter = new PostAdapter(getContext(), albumList,this);
        mGridLayout = new GridLayoutManager(getContext(), 2);
        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        mLinear = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);
        post_recyclerview_linear.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        post_recyclerview_linear.setLayoutManager(mLinear);
        post_recyclerview_linear.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview_linear.setAdapter(listViewPostAdapter);

        // Switches to the grid without touching the data. typeIndicator is kept so the next
        // getList result shows the same layout.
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

        // Switches to the list view. Like the grid button, it only changes icons, visibility and
        // typeIndicator.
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

        txtCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled so repeated taps do not open several sheets or send several category
                // requests. It is turned back on when the sheet opens or the category request ends.
                txtCategory.setEnabled(false);
                if(albumListCategory.size()>0){
                    showBottomSheet();
                }else {
                    getSelectedUserCategory();
                }

            }
        });

        // Infinite scroll for the list view. A page loads only when scrolling down, no page is
        // pending, fewer posts are held than totalCount, the last item is on screen, and at least
        // 20 items exist. Example: 20 items, first visible 14, 6 on screen: 14 + 6 = 20 >= 20, so
        // skipValue goes from 0 to 20 and items 20 to 39 are asked for. With totalCount 45, a page
        // at 40 is still requested; after 45 items, paging stops.
        post_recyclerview_linear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (dy > 0) {

                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int pastVisibleItems = mLinear.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (albumList.size() < totalCount) {

                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {

                                // Requires at least one full page of 20 before asking for the
                                // next.
                                if (totalItemCount >= 20) {
                                    skipValue = skipValue + 20;
                                    // Set before the call so further scroll events during the
                                    // request skip this block.
                                    loading = true;
                                    getListSkip();
                                }

                            }
                        }

                    }
                }
            }
        });


        // Same rule for the grid, measured with mGridLayout. Both listeners share skipValue and
        // loading, so scrolling either view cannot start a second request while one is pending.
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
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (albumList.size() < totalCount) {

                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {

                                if (totalItemCount >= 20) {
                                    skipValue = skipValue + 20;
                                    loading = true;
                                    getListSkip();
                                }

                            }
                        }

                    }
                }
            }
        });
        // The first load runs once the views exist. Later reloads come only from the filter
        // callbacks.
        getList();
    }

    /**
     * Re-enables the category button, then opens the filter sheet. The full category list goes
     * under "Data"; once a selection exists, it goes under "DataSelected" with "SelectedData" set
     * to true.
     */
    private void showBottomSheet(){
        txtCategory.setEnabled(true);
        CategoryFilterBottomSheet categoryFilterBottomSheet = new CategoryFilterBottomSheet();
        Bundle bundle = new Bundle();
        // albumListCategory is an ArrayList, so this cast to Serializable holds.
        bundle.putSerializable("Data", (Serializable) albumListCategory);

        if(albumListSelectedCategory!=null){
            bundle.putSerializable("DataSelected", (Serializable) albumListSelectedCategory);
            bundle.putBoolean("SelectedData",true);
        }else {
            bundle.putBoolean("SelectedData",false);
        }
        categoryFilterBottomSheet.setArguments(bundle);
        // Either callback sets indicator to 2 and reloads from the first page. The button colours
        // show whether a filter is active.
        categoryFilterBottomSheet.setCallback(new CategoryFilterBottomSheet.Callback() {
            @Override
            public void onFiltersSelected(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelected) {
                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_background_active));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.white));
                WhetherFilterSelected = true;
                // Cast back from the wildcard type so getList can read isFilterSelected and
                // getCategoryID.
                albumListSelectedCategory = (List<Fetch_all_Home_Screen_Categories.Datum>) albumListSelected;
                indicator = 2;
                getList();
            }

            @Override
            public void onFiltersCleared(List<? extends Fetch_all_Home_Screen_Categories.Datum> albumListSelected, boolean WhetherClearSelected) {
                txtCategory.setBackground(getContext().getResources().getDrawable(R.drawable.search_backgorund_inactive));
                txtCategory.setTextColor(getContext().getResources().getColor(R.color.black));
                indicator = 2;
                WhetherFilterSelected = false;
                getList();
            }
        });
        categoryFilterBottomSheet.show(getChildFragmentManager(), "Tag");
    }

    /**
     * Fetches the categories that can filter saved posts, stores them in albumListCategory and
     * opens the sheet. The button is re-enabled on every reply and on failure. An empty category
     * list opens nothing.
     */
    private void getSelectedUserCategory(){

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        Call<JsonObject> objectCall = RestApiClient.getClient().create(APIService.class).fetchSavedPostCategoryFilters(jsonObject);
        try {
            objectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    txtCategory.setEnabled(true);
                    if(response.isSuccessful()){

                        JsonObject jsonObject = response.body();
                        Fetch_all_Home_Screen_Categories fetch_all_home_screen_categories = new Gson().fromJson(jsonObject,Fetch_all_Home_Screen_Categories.class);
                        if(fetch_all_home_screen_categories.getSuccess()){
                            if(fetch_all_home_screen_categories.getExtras().getData().size()>0){
                                // This runs only while the list is empty, since the click handler
                                // calls this method only then, so entries are not duplicated.
                                albumListCategory.addAll(fetch_all_home_screen_categories.getExtras().getData());
                                showBottomSheet();
                            }


                        }
                    }else {

                        // An error body with code 1 sends the user to SplashActivity and clears
                        // all stored preferences. Code 2 only shows the server's message. Other
                        // codes do nothing.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(),Validate_Login_OTP.class);
                        if(validate_login_otp.getExtras().getCode()==1){
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        }else if(validate_login_otp.getExtras().getCode()==2){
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
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Starts the list over. The offset returns to 0, the shared list is emptied and both adapters
     * are told, and any pending page request is orphaned by clearing skipCall and loading. It then
     * asks for the first 20 saved posts of post type 1 with the current filter.
     */
    private void getList(){
        skipValue = 0;
        albumList.clear();
        postAdapter.notifyDataSetChanged();
        listViewPostAdapter.notifyDataSetChanged();
        skipCall = null;
        loading = false;
        // The paging spinner belongs to the orphaned request, so it is hidden here.
        progressBarSkip.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();
        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setSkip(0);
        filterAllPostedPostsRequest.setLimit(20);
        filterAllPostedPostsRequest.setPostType(1);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(WhetherFilterSelected);
        // Only categories the sheet marked as selected are sent. With no filter, the array is sent
        // empty.
        List<String> categoryIDArray = new ArrayList<>();
        if(WhetherFilterSelected){
            for(int i=0;i<albumListSelectedCategory.size();i++){
                if(albumListSelectedCategory.get(i).isFilterSelected()){
                    categoryIDArray.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        filterAllPostedPostsRequest.setCategoryIDArray(categoryIDArray);
        Call<JsonObject> objectCall = RestApiClient.getClient().create(APIService.class).fetchAllSavedPosts(filterAllPostedPostsRequest);
        try {
            objectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject,ListAllPostsResponse.class);
                        if(  listAllPostsResponse.getSuccess()){
                            loading = false;
                            // totalCount from this first page is the cap the scroll listeners
                            // compare albumList.size() against.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            progressBar.setVisibility(View.GONE);
                            if(listAllPostsResponse.getExtras().getData().size()>0){
                                // Shows whichever view the user last chose.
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
                                postAdapter.notifyDataSetChanged();
                                listViewPostAdapter.notifyDataSetChanged();
                                if(isAdded()){
                                    layoutPost.setVisibility(View.VISIBLE);
                                }

                            }else {
                                layoutViews.setVisibility(View.GONE);
                                if(typeIndicator == 1){
                                    post_recyclerview.setVisibility(View.GONE);
                                }else if(typeIndicator == 2){
                                    post_recyclerview_linear.setVisibility(View.GONE);
                                }

                                txtNoData.setVisibility(View.VISIBLE);
                                // With indicator 1, meaning no filter has been used yet, an empty
                                // result hides layoutPost. After any filter change, it stays
                                // visible alongside the no-data text.
                                if(indicator == 1){
                                    layoutPost.setVisibility(View.GONE);
                                }else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }

                            }
                        }else {
                            progressBar.setVisibility(View.GONE);
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    }else {
                        progressBar.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a network failure the list stays empty, because it was cleared above;
                    // only the spinner is hidden.
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Fetches the page at skipValue, which the scroll listener has already advanced by 20, and
     * appends it. skipCall records this call, so its reply is applied only if getList has not run
     * in the meantime.
     */
    private void getListSkip(){
        progressBarSkip.setVisibility(View.VISIBLE);
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();
        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setSkip(skipValue);
        filterAllPostedPostsRequest.setLimit(20);
        filterAllPostedPostsRequest.setPostType(1);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(WhetherFilterSelected);
        List<String> categoryIDArray = new ArrayList<>();
        if(WhetherFilterSelected){
            for(int i=0;i<albumListSelectedCategory.size();i++){
                if(albumListSelectedCategory.get(i).isFilterSelected()){
                    categoryIDArray.add(albumListSelectedCategory.get(i).getCategoryID());
                }
            }
        }
        filterAllPostedPostsRequest.setCategoryIDArray(categoryIDArray);
        Call<JsonObject> objectCall = RestApiClient.getClient().create(APIService.class).fetchAllSavedPosts(filterAllPostedPostsRequest);
        skipCall = objectCall;
        try {
            objectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // getList sets skipCall to null, so a page requested under an older filter is
                    // dropped instead of being appended to the new list.
                    if(objectCall != skipCall){
                        return;
                    }

                    if(response.isSuccessful()){
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject,ListAllPostsResponse.class);
                        if(  listAllPostsResponse.getSuccess()){
                            loading = false;
                            progressBarSkip.setVisibility(View.GONE);
                            if(listAllPostsResponse.getExtras().getData().size()>0){
                                // Range notifies keep existing rows in place. With 20 held and 20
                                // returned, positions 20 to 39 are inserted in both adapters.
                                int insertStart = albumList.size();
                                int insertCount = listAllPostsResponse.getExtras().getData().size();
                                albumList.addAll(albumList.size(),listAllPostsResponse.getExtras().getData());
                                listViewPostAdapter.notifyItemRangeInserted(insertStart, insertCount);
                                postAdapter.notifyItemRangeInserted(insertStart, insertCount);
                            }else if(albumList.isEmpty()){
                                layoutViews.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                                if(indicator == 1){
                                    layoutPost.setVisibility(View.GONE);
                                }else {
                                    layoutPost.setVisibility(View.VISIBLE);
                                }

                            }
                        }else {
                            // The offset is rolled back so the next scroll asks for the same page
                            // again.
                            resetSkipPage();
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    }else {
                        progressBarSkip.setVisibility(View.GONE);
                        resetSkipPage();
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if(objectCall != skipCall){
                        return;
                    }
                    resetSkipPage();
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Undoes the advance made by the scroll listener and frees loading. Example: a request for
     * skip 40 fails, skipValue returns to 20, and the next qualifying scroll raises it to 40
     * again.
     */
    private void resetSkipPage(){
        loading = false;
        skipValue = skipValue - 20;
    }

    /**
     * Grid tap: passes the tapped post as a Serializable under "Data" to
     * OtherUserPostDetailActivity.
     */
    @Override
    public void onClick(ListAllPostData data) {
        Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * List tap: same as onClick, so both views open identical detail screens.
     */
    @Override
    public void onClickListView(ListAllPostData data) {
        Intent intent = new Intent(getContext(), OtherUserPostDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
