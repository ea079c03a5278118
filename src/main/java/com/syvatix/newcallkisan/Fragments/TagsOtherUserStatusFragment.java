/*
 * Shows a three-column grid of posts for one tag, fetched from filterAllTagsAvailablePosts in
 * pages of 24. getList resets all state and loads the first page, both when the fragment receives
 * a "Tag" argument and when a "refresh_status_home" local broadcast arrives. When the user scrolls
 * to the end, the scroll listener calls getListSkip to append the next page. Both paths share
 * Entries, which the adapter reads directly, along with skipValue, loading, totalCount and
 * listGeneration. Together these stop the scroll listener from starting a second page request
 * while one is pending, and make pages from an older query get dropped. Tapping a post opens
 * UserStatusListActivity with that post, the tag and its position.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.UserStatusListActivity;
import com.syvatix.newcallkisan.Adapters.StatusAdapter;
import com.syvatix.newcallkisan.Pojo.FilterTagPostRequest;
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
 * A simple {@link Fragment} subclass.
 */
public class TagsOtherUserStatusFragment extends Fragment implements StatusAdapter.onClickListener {

    RecyclerView post_recyclerview;
    StatusAdapter statusAdapter;
    /**
     * Backing list handed to statusAdapter as this same instance, so every change here must be
     * followed by a notify call on the adapter.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    GridLayoutManager mGridLayout;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ProgressBar progressBar, progressBarSkip;
    TextView txtNoData;
    /**
     * Offset of the last page requested. It is 0 for the first page, rises by 24 before each
     * further request and drops by 24 again when that request fails, so a later scroll retries the
     * same offset.
     */
    int skipValue = 0;
    /**
     * True while a page request is in flight. The scroll listener sets it before calling
     * getListSkip() so later scroll events cannot enqueue a second request for the same offset. It
     * is cleared when the response arrives or the request fails.
     */
    boolean loading;
    /**
     * Read from the "Tag" argument, sent with every page request and passed on when a post is
     * opened; it stays null if the fragment has no arguments.
     */
    String Tag;
    /**
     * Number of posts the server reports for the tag, taken from the first page's extras; paging
     * stops once Entries holds this many.
     */
    int totalCount;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;

    public TagsOtherUserStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_user_posts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);
        View swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh_layout);
        // Pull-to-refresh is switched off, so a reload only comes from the arguments at startup or
        // from the refresh broadcast.
        swipeRefreshLayout.setEnabled(false);
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        mGridLayout = new GridLayoutManager(getContext(), 3);
        statusAdapter = new StatusAdapter(getContext(), Entries, this);

        // Must match the grid's three columns so SpacesItemDecoration spaces the cells per column.
        int spanCount = 3;
        int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));

        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(statusAdapter);
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can reach a new page; upward scrolls and layout-only
                // callbacks with dy of 0 are ignored.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisiblesItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        if (Entries.size() < totalCount) {
                            // True when the last loaded item is on screen. Example: with 24 items
                            // loaded, first visible position 12 and 12 children laid out, 12 + 12
                            // = 24 >= 24.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION
                                // (-1) when nothing is laid out. Fewer than 24 items means the
                                // first page was already short. Neither case pages.
                                if (pastVisiblesItems >= 0 && totalItemCount >= 24) {
                                    // The offset is advanced and loading is set before the request
                                    // starts, so later onScrolled calls in the same gesture see
                                    // loading and do nothing.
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

        // Without arguments no request is made, and the grid stays empty until a refresh broadcast
        // arrives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Tag = bundle.getString("Tag");
            getList();
        }

        // Registered here and removed in onDestroyView, so the receiver runs only while this view
        // and its widgets exist.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("refresh_status_home"));

    }

    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any refresh broadcast discards the loaded pages and starts over from offset 0 with
            // the same tag.
            getList();
        }
    };

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    /**
     * Resets paging state, empties the grid and requests the first 24 posts. listGeneration is
     * raised so that pending page responses from the previous query are ignored. Entries is
     * cleared together with notifyDataSetChanged so the adapter is told the rows are gone.
     */
    private void getList() {
        skipValue = 0;
        listGeneration++;
        // A pending page is ignored from now on, so its paging guard is released here.
        loading = false;
        progressBarSkip.setVisibility(View.GONE);
        Entries.clear();
        statusAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        // The no-data text stays hidden until the new response shows whether the tag has posts.
        txtNoData.setVisibility(View.GONE);
        FilterTagPostRequest filterTagRequest = new FilterTagPostRequest();
        filterTagRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagRequest.setSkip(0);
        // The limit of 24 must match the step added to skipValue in the scroll listener and in
        // getListSkip, or pages would overlap or leave gaps.
        filterTagRequest.setLimit(24);
        filterTagRequest.setPostType(2);
        filterTagRequest.setTag(Tag);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllTagsAvailablePosts(filterTagRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse responseInsert = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (responseInsert.getSuccess()) {
                            loading = false;
                            // totalCount is refreshed from every first page, so the scroll
                            // listener's Entries.size() < totalCount check follows the latest
                            // count.
                            totalCount = responseInsert.getExtras().getCount();
                            // An empty first page hides the grid and shows the no-data text
                            // instead.
                            if (responseInsert.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                Entries.addAll(responseInsert.getExtras().getData());
                                statusAdapter.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the server reports failure, the grid stays empty and the
                            // no-data text stays hidden from the reset above; only the server's
                            // message is shown.
                            commonMethods.showToast(responseInsert.getExtras().getMsg());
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
     * Requests the page at the current skipValue and appends it to Entries. requestGeneration
     * records which query this page belongs to, so if getList runs before the answer arrives, both
     * callbacks return without touching the list, loading or skipValue.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        final int requestGeneration = listGeneration;
        FilterTagPostRequest filterTagRequest = new FilterTagPostRequest();
        filterTagRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagRequest.setSkip(skipValue);
        filterTagRequest.setLimit(24);
        filterTagRequest.setPostType(2);
        filterTagRequest.setTag(Tag);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllTagsAvailablePosts(filterTagRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        // loading is cleared for any successful HTTP response before the success
                        // flag is read, so a rejected page also lets the next scroll try again.
                        loading = false;
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse responseInsert = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (responseInsert.getSuccess()) {
                            if (responseInsert.getExtras().getData().size() > 0) {
                                // insertStart is taken before addAll so the range covers only the
                                // new rows. Example: with 24 rows loaded and 24 received, the
                                // insert starts at 24 for 24 items, positions 24 to 47.
                                int insertStart = Entries.size();
                                Entries.addAll(Entries.size(), responseInsert.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(insertStart, responseInsert.getExtras().getData().size());
                            }
                        } else {
                            // Undoes the advance made by the scroll listener, so the next request
                            // asks for the same offset again.
                            skipValue = skipValue - 24;
                            commonMethods.showToast(responseInsert.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        skipValue = skipValue - 24;
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failure for an older query is dropped, because getList has already reset
                    // skipValue and loading for the new one.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    loading = false;
                    skipValue = skipValue - 24;
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onClick(ListAllPostData listAllPostData, int position) {
        // Opens the status view for the tapped post, passing the post, the tag, the indicator
        // value 5 and the grid position as serializable extras.
        Intent intent = new Intent(getContext(), UserStatusListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", listAllPostData);
        bundle.putSerializable("Tag", Tag);
        bundle.putSerializable("indicator", 5);
        bundle.putSerializable("Position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
