/*
 * Shows another user's posts of type 2 in a three-column grid, fetched from the remote service in
 * pages of 12. onCreateView builds the grid and, when the arguments carry a "UserId", calls
 * getList for the first page. A scroll listener then calls getListSkip to append the next page
 * while fewer entries are loaded than the server's reported total. The fields skipValue, loading
 * and totalCount link these calls: skipValue moves forward by 12 before each extra page and moves
 * back in the failure callbacks, and loading stops a second page request from starting while one
 * is pending. Each page that arrives sends its post IDs through updatePostInsightViews, and
 * tapping a cell opens OtherUserListAllStatusActivity.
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
import com.syvatix.newcallkisan.Activity.OtherUserListAllStatusActivity;
import com.syvatix.newcallkisan.Adapters.StatusAdapter;
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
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
 * StatusAdapter calls back into onClick through the listener interface this class implements,
 * passing `this` in onCreateView.
 */
public class OtherUserStatusFragment extends Fragment implements StatusAdapter.onClickListener {

    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    TextView txtNoData;
    String userInformation;
    RecyclerView post_recyclerview;
    StatusAdapter postAdapter;
    /**
     * The adapter is built on this same list instance, so every change to it must be followed by a
     * notify call on postAdapter or the grid shows stale cells.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * skipValue is the offset of the page being requested. totalCount is the server's total for
     * this user and caps paging. It starts at 0, so no extra page is requested before the first
     * response sets it.
     */
    int skipValue = 0, totalCount;
    GridLayoutManager mGridLayout;
    ProgressBar progressBar, progressBarSkip;
    /**
     * Read from the arguments with a default of 0 and only passed on to the detail screen in
     * onClick.
     */
    int FromBrowse=0;
    /**
     * Set to true just before getListSkip runs and cleared when a response or failure arrives, so
     * fast scrolling cannot queue duplicate pages for the same offset.
     */
    boolean loading;

    public OtherUserStatusFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_user_status, container, false);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        // Three columns; the same span count goes to SpacesItemDecoration so the spacing matches
        // the grid.
        mGridLayout = new GridLayoutManager(getContext(), 3);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        progressBar = view.findViewById(R.id.progressBar);
        postAdapter = new StatusAdapter(getContext(), Entries, this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels, 3));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The refresh layout is turned off, so the list reloads only when getList is called again.
        view.findViewById(R.id.swipe_to_refresh_layout).setEnabled(false);
        post_recyclerview.setAdapter(postAdapter);
        Bundle bundle = this.getArguments();
        // Loading starts only when both the bundle and its "UserId" are present; otherwise the
        // grid stays empty and no request is sent.
        if (bundle != null) {
            userInformation = bundle.getString("UserId");
            FromBrowse = bundle.getInt("FromBrowse",0);
            if (userInformation != null) {
                getList();
            }
        }
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger the next page.
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading && Entries.size() < totalCount) {
                        // Bottom reached when the first visible position plus the visible count
                        // covers every item, e.g. 6 + 6 >= 12 with twelve items loaded.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 when nothing is laid out.
                            // Needing at least 12 items means a short first page never triggers
                            // paging.
                            if (pastVisibleItems >= 0 && totalItemCount >= 12) {

                                // The offset moves forward before the request is built, because
                                // getListSkip reads skipValue directly, e.g. 0 becomes 12 and asks
                                // for items 12 to 23.
                                skipValue = skipValue + 12;
                                loading = true;
                                getListSkip();
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Restarts from offset 0 and empties the list, so any call replaces everything already shown.
     */
    private void getList() {
        skipValue = 0;
        Entries.clear();
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();
        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setOtherUserId(userInformation);
        // The limit of 12 must match the step used by the scroll listener and the rollbacks in
        // getListSkip, or pages would overlap or leave gaps.
        filterAllPostedPostsRequest.setSkip(skipValue);
        filterAllPostedPostsRequest.setLimit(12);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        jsonObject.addProperty("Post_Type", 2);
        Call<JsonObject> call = apiService.fiterAllOtherUserPosts(filterAllPostedPostsRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject OBJ = response.body();
                        ListAllPostsResponse userListResponse = new Gson().fromJson(OBJ, ListAllPostsResponse.class);
                        if (userListResponse.getSuccess()) {
                            loading = false;
                            // The server count is stored before the empty check, so even an empty
                            // page ends further paging (0 < 0 is false).
                            totalCount = userListResponse.getExtras().getCount();
                            progressBar.setVisibility(View.GONE);

                            if (userListResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                Entries.addAll(userListResponse.getExtras().getData());
                                // A full refresh is used here because the list was cleared in
                                // getList and refilled.
                                postAdapter.notifyDataSetChanged();

                                List<String> stringList = new ArrayList<>();
                                for (ListAllPostData l: userListResponse.getExtras().getData()) {
                                    stringList.add(l.getPostID());
                                }
                                // Only the IDs of the page just received are reported, so each
                                // post is sent once per load.
                                updatePostInsightViews(stringList);
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A response with success false hides the spinner, shows the
                            // empty-state text and displays the server message.
                            progressBar.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                            commonMethods.showToast(userListResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // A non-2xx body is parsed as Validate_Login_OTP. Code 2 shows its message
                        // and code 1 does nothing visible.
                        Validate_Login_OTP errorModel = ((new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class));
                        if (errorModel.getExtras().getCode() == 1) {

                        } else if (errorModel.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorModel.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failures end the spinner and show a generic
                    // connectivity toast.
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Appends the page at the current skipValue and relies on the scroll listener having set
     * loading to true first.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        FilterAllPostedPostsRequest filterAllPostedPostsRequest = new FilterAllPostedPostsRequest();
        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setOtherUserId(userInformation);
        filterAllPostedPostsRequest.setSkip(skipValue);
        filterAllPostedPostsRequest.setLimit(12);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        jsonObject.addProperty("Post_Type", 2);
        Call<JsonObject> call = apiService.fiterAllOtherUserPosts(filterAllPostedPostsRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The small bottom spinner is hidden as soon as any HTTP-successful
                        // response arrives, before the body is examined.
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject OBJ = response.body();
                        ListAllPostsResponse userListResponse = new Gson().fromJson(OBJ, ListAllPostsResponse.class);
                        if (userListResponse.getSuccess()) {
                            loading = false;
                            totalCount = userListResponse.getExtras().getCount();
                            if (userListResponse.getExtras().getData().size() > 0) {
                                // The start position is taken before appending so the insert range
                                // is correct, e.g. 12 existing plus 12 new notifies positions 12
                                // to 23.
                                int positionStart = Entries.size();
                                Entries.addAll(Entries.size(), userListResponse.getExtras().getData());
                                postAdapter.notifyItemRangeInserted(positionStart, userListResponse.getExtras().getData().size());

                                List<String> stringList = new ArrayList<>();
                                for (ListAllPostData l: userListResponse.getExtras().getData()) {
                                    stringList.add(l.getPostID());
                                }
                                updatePostInsightViews(stringList);

                            }
                        } else {
                            // Moving the offset back by 12 lets the next scroll to the bottom
                            // retry the same page instead of skipping it.
                            loading = false;
                            skipValue = skipValue - 12;
                            commonMethods.showToast(userListResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        // Same rollback for HTTP errors, e.g. skipValue 24 becomes 12 so the
                        // failed page can be requested again.
                        skipValue = skipValue - 12;
                        Validate_Login_OTP errorModel = ((new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class));
                        if (errorModel.getExtras().getCode() == 1) {

                        } else if (errorModel.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorModel.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;
                    // A network failure also resets loading and rolls the offset back, so
                    // scrolling can retry.
                    skipValue = skipValue - 12;
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            // If enqueue throws, only the spinner and a toast are handled here; loading and
            // skipValue keep the values set by the scroll listener.
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Opens the detail screen with the tapped post, its adapter position and the FromBrowse flag
     * placed in the intent extras.
     */
    @Override
    public void onClick(ListAllPostData listAllPostData, int position) {
        Intent intent = new Intent(getContext(), OtherUserListAllStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", listAllPostData);
        // The int position and FromBrowse are boxed to Integer and stored with putSerializable, so
        // the receiver must read them as serializable values.
        bundle.putSerializable("Position", position);
        bundle.putSerializable("FromBrowse",FromBrowse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends all given post IDs in one request with the stored API key, user ID and session ID. Its
     * response and failures are not acted on, so it never changes the grid.
     */
    private void updatePostInsightViews(List<String> postId) {
        ContactSyncRequest contactSyncRequest = new ContactSyncRequest();
        contactSyncRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        contactSyncRequest.setUserid(allsharedpreference.getShared_String("USERID"));
        contactSyncRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        contactSyncRequest.setPostArray(postId);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // The request object is converted to a Gson JsonObject tree because
        // postInsightViewMultipleTimes takes a JsonObject body.
        JsonObject jsonObject = new Gson().toJsonTree(contactSyncRequest).getAsJsonObject();
        Call<JsonObject> call = apiService.postInsightViewMultipleTimes(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                    } else {

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
        }
    }
}
