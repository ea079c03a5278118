/*
 * Shows the user's saved posts in a three-column grid, fetching 18 per request from
 * fetchAllSavedPosts and appending more as the user scrolls toward the end. onViewCreated builds
 * the grid and its scroll listener, then calls getList for offset 0. The listener adds 18 to
 * skipValue and sets loading before calling getListSkip. The callbacks of getListSkip clear
 * loading, and on a rejected page, an HTTP error or a network failure they step skipValue back by
 * 18 so the same page is asked for again. Tapping a cell opens UserStatusListActivity with
 * indicator 3.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.UserStatusListActivity;
import com.syvatix.newcallkisan.Adapters.StatusAdapter;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to StatusAdapter as the click listener, so taps come back to onClick.
 */
public class StatusViewSavedFragment extends Fragment implements StatusAdapter.onClickListener {
    RecyclerView post_recyclerview;
    CommonMethods commonMethods;
    GridLayoutManager mGridLayout;
    StatusAdapter postAdapter;
    /**
     * Rows for the grid. getList empties it and getListSkip appends to its end.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    Allsharedpreference allsharedpreference;
    TextView txtNoData;
    /**
     * Guard against overlapping page requests. The scroll listener sets it and the getListSkip
     * callbacks clear it; it starts false.
     */
    boolean loading;
    /**
     * Server-reported total of saved posts. In this fragment only a successful getList response
     * sets it. The scroll listener compares Entries.size() against it, and while it is still 0 no
     * paging happens.
     */
    int totalCount;
    /**
     * Offset of the newest page requested: 0, then 18, 36 and so on.
     */
    int skipValue = 0;
    ProgressBar progressBar,progressBarSkip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_view_saved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonMethods = new CommonMethods(getActivity());

        allsharedpreference = new Allsharedpreference(getContext());

        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        postAdapter = new StatusAdapter(getContext(), Entries, this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        // Three columns, the same count given to SpacesItemDecoration, which spaces the cells by
        // the gallery_spacing dimension.
        mGridLayout = new GridLayoutManager(getContext(), 3);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);

        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels, 3));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);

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
                    // This is -1 (NO_POSITION) when no item is laid out, which the
                    // pastVisibleItems >= 0 check below excludes.
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();

                    if (!loading) {
                        if ((Entries.size()) < totalCount) {
                            // For example, with 36 posts loaded, the first visible position at 27
                            // and 9 cells on screen, 27 + 9 = 36 >= 36, so the listener asks for
                            // the page at skip 36.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (pastVisibleItems >= 0) {
                                    // Requires at least one full page of 18 to be loaded. A
                                    // shorter first page never triggers paging.
                                    if (totalItemCount >= 18) {

                                        // skipValue is advanced and loading is set before the
                                        // call. A scroll event that arrives while the request runs
                                        // sees loading as true and does nothing.
                                        skipValue = skipValue + 18;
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


        getList();


    }


    /**
     * Restarts the list at offset 0 and fills it with the first 18 saved posts. It is called once,
     * from onViewCreated.
     */
    private void getList() {
        skipValue = 0;
        Entries.clear();
        progressBar.setVisibility(View.VISIBLE);
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();

        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setSkip(0);
        filterAllPostedPostsRequest.setLimit(18);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // The request has the same shape as in getListSkip except for the fixed offset 0: limit
        // 18, post type 2, no category filter, and the saved API key, user id and session id.
        Call<JsonObject> call = apiService.fetchAllSavedPosts(filterAllPostedPostsRequest);
        // Only exceptions thrown while enqueueing reach the catch. Errors after that arrive
        // through onFailure or the response branches.
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        progressBar.setVisibility(View.GONE);
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        // The server's flag is checked after the HTTP status. Within getList,
                        // loading is reset only on this path.
                        if (listAllPostsResponse.getSuccess()) {
                            loading = false;
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            // A page with zero posts hides the grid and shows the no-data text
                            // instead.
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                Entries.addAll(listAllPostsResponse.getExtras().getData());
                                postAdapter.notifyDataSetChanged();
                            }else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                                commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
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
     * Requests the page at the offset the scroll listener has already advanced to, and appends it.
     * totalCount is left as getList set it.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();

        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setSkip(skipValue);
        filterAllPostedPostsRequest.setLimit(18);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllSavedPosts(filterAllPostedPostsRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Here loading is cleared on any HTTP success, before the server's success
                        // flag is checked, so a rejected page still lets the next scroll try
                        // again. A rejected page, an HTTP error or a network failure also steps
                        // the offset back one page.
                        loading = false;
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            // A successful but empty page adds nothing, and skipValue stays
                            // advanced.
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // Captured before addAll. For example, 18 held plus 18 new means
                                // rows 18 to 35 are announced as inserted and the earlier cells
                                // are left untouched.
                                int insertStart = Entries.size();
                                Entries.addAll(Entries.size(), listAllPostsResponse.getExtras().getData());
                                postAdapter.notifyItemRangeInserted(insertStart, listAllPostsResponse.getExtras().getData().size());
                            }
                        } else {
                            skipValue = skipValue - 18;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        skipValue = skipValue - 18;
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    skipValue = skipValue - 18;
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Launches UserStatusListActivity for the tapped post with the extras Data, indicator 3 and
     * Position. The archive fragment uses indicator 2.
     */
    @Override
    public void onClick(ListAllPostData data, int position) {
        Intent intent = new Intent(getContext(), UserStatusListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", data);
        bundle.putSerializable("indicator", 3);
        bundle.putSerializable("Position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
