/*
 * Shows the user's archived posts in a three-column grid and loads them 18 at a time as the user
 * scrolls. onViewCreated sets up the grid and a scroll listener, then calls getList, which clears
 * Entries and the offset and fetches the first page from filterAllArchivedPosts. When the last
 * loaded cell is on screen and fewer than totalCount posts are held, the listener adds 18 to
 * skipValue, sets loading and calls getListSkip, which appends the next page. Entries, loading,
 * skipValue and totalCount are shared by the listener and the Retrofit callbacks, which run on the
 * main thread. Tapping a cell opens UserStatusListActivity for that post.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * Passes itself to StatusAdapter as the click listener, so the adapter reports taps back through
 * onClick.
 */
public class StatusViewArchiveFragment extends Fragment implements StatusAdapter.onClickListener {
    RecyclerView post_recyclerview;
    CommonMethods commonMethods;
    GridLayoutManager mGridLayout;
    StatusAdapter postAdapter;
    /**
     * Posts shown by the grid, in the order the server returned them. It is given to the adapter
     * at construction, emptied only by getList and extended by each later page.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    ProgressBar progressBar,progressBarSkip;
    TextView txtNoData;
    Allsharedpreference allsharedpreference;
    RelativeLayout layoutPost;
    /**
     * Set by the scroll listener just before a page request and cleared by that request's
     * callbacks. While it is true, further scroll events cannot start a second request. It starts
     * false.
     */
    boolean loading;
    /**
     * Total number of posts the server reports, read from extras count on each successful
     * response. Paging stops once Entries reaches it. It stays 0 until the first page arrives, so
     * no paging can start before then.
     */
    int totalCount;
    /**
     * Offset of the most recently requested page. It grows by 18 per page, so requests go out at
     * 0, 18, 36 and so on.
     */
    int skipValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_saved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonMethods = new CommonMethods(getActivity());

        allsharedpreference = new Allsharedpreference(getContext());

        layoutPost = view.findViewById(R.id.layoutPost);

        // Three columns, matching the column count of 3 passed to SpacesItemDecoration below.
        mGridLayout = new GridLayoutManager(getContext(), 3);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);

        postAdapter = new StatusAdapter(getContext(), Entries, this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels, 3));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(postAdapter);

        // The layoutPost container stays hidden on this screen; only the grid or the no-data text
        // is shown.
        layoutPost.setVisibility(View.GONE);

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
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is laid out, and the pastVisibleItems >= 0 check below filters that
                    // case out.
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();

                    if (!loading) {
                        if ((Entries.size()) < totalCount) {
                            // True when the last loaded cell is on screen. For example, with 18
                            // posts loaded, the first visible position at 6 and 12 cells on
                            // screen, 6 + 12 = 18 >= 18, so the next page is requested.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (pastVisibleItems >= 0) {
                                    // A first page shorter than 18 never starts paging. With
                                    // totalCount 40, pages are requested at skip 18 and then 36.
                                    // After the third page brings 4 posts, Entries.size() equals
                                    // 40 and the size check above stops further loads.
                                    if (totalItemCount >= 18) {

                                        // skipValue is advanced and loading is set before the
                                        // call, so a scroll event during the request cannot start
                                        // a duplicate.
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
     * Loads the first page from scratch. Entries and skipValue are reset before sending, so the
     * grid ends up holding only what this response returns.
     */
    private void getList() {
        Entries.clear();
        skipValue = 0;
        progressBar.setVisibility(View.VISIBLE);
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();

        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        // Asks for the first 18 posts of post type 2 with category filtering off. The credentials
        // come from shared preferences under API_KEY, USERID and SessionId.
        filterAllPostedPostsRequest.setSkip(0);
        filterAllPostedPostsRequest.setLimit(18);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllArchivedPosts(filterAllPostedPostsRequest);
        // The try covers only building and enqueueing the call. The callbacks run later and are
        // outside it.
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        progressBar.setVisibility(View.GONE);
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        // getSuccess is the server's own flag and is separate from the HTTP status
                        // checked above. When it is false, the server's message is shown as a
                        // toast.
                        if (listAllPostsResponse.getSuccess()) {
                            loading = false;
                            totalCount = listAllPostsResponse.getExtras().getCount();

                            // An empty first page swaps the grid for the no-data text. A non-empty
                            // page does the reverse and fills Entries.
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);

                                Entries.addAll(listAllPostsResponse.getExtras().getData());
                                // A full refresh is used here because the list has just been
                                // rebuilt from empty.
                                postAdapter.notifyDataSetChanged();
                            }else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            progressBar.setVisibility(View.GONE);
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
            commonMethods.showToast(e.getMessage());
            progressBar.setVisibility(View.GONE);
        }

    }


    /**
     * Fetches the page at skipValue, which the scroll listener has already advanced, and appends
     * it to the grid. Only the bottom progress bar is shown, so the loaded cells stay visible.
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
        Call<JsonObject> call = apiService.filterAllArchivedPosts(filterAllPostedPostsRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse listAllPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            // loading is reset when the request ends. After an HTTP error, a
                            // network failure or a page the server rejects, the offset also steps
                            // back one page so scrolling asks for it again.
                            loading = false;
                            // totalCount is refreshed on every page, so a change in the server's
                            // count moves the point where paging stops.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // insertStart must be read before addAll. With 18 posts held and
                                // 18 returned it is 18, so the adapter is told about rows 18 to 35
                                // and the existing cells are not rebound.
                                int insertStart = Entries.size();
                                Entries.addAll(Entries.size(), listAllPostsResponse.getExtras().getData());
                                postAdapter.notifyItemRangeInserted(insertStart, listAllPostsResponse.getExtras().getData().size());
                            }


                        } else {
                            loading = false;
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
     * Opens UserStatusListActivity for the tapped post. The post, indicator 2 and its grid
     * position are passed as serializable extras; the saved-posts fragment passes indicator 3
     * instead.
     */
    @Override
    public void onClick(ListAllPostData data, int position) {
        Intent intent = new Intent(getContext(), UserStatusListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", data);
        bundle.putSerializable("indicator", 2);
        bundle.putSerializable("Position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
