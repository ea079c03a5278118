/*
 * Shows posts of post type 2 that match a tag taken from the fragment arguments, in a three-column
 * grid, fetched from filterAllPlacesAvailablePosts in pages of 24. getList clears the list and
 * loads the first page. Scrolling to the end calls getListSkip for each further page, while the
 * loading flag keeps a single page request in flight. listGeneration makes page responses that
 * started before the latest reset get dropped. A local broadcast with action refresh_status_home
 * reruns getList while the view exists, and tapping a tile opens UserStatusListActivity for that
 * post.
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

public class PlacesStatusFragment extends Fragment implements StatusAdapter.onClickListener {

    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    GridLayoutManager mGridLayout;
    StatusAdapter statusAdapter;
    /**
     * Filter string sent as the display string of every request; read from the "Tag" argument and
     * passed on to the detail screen, so it stays null when no arguments were given.
     */
    String Tag;
    ProgressBar progressBarSkip,progressBar;
    /**
     * True while a next-page request is pending; set in the scroll listener and cleared by getList
     * or by the getListSkip callbacks.
     */
    boolean loading;
    /**
     * skipValue is the offset of the last requested page; totalCount is the server's total from
     * the first page and stops paging. For example, with totalCount 50 pages are asked at skip 0,
     * 24 and 48, after which Entries holds 50 and no further request starts.
     */
    int skipValue = 0, totalCount;
    /**
     * Shared with statusAdapter and changed in place, so every change must be followed by a notify
     * call on the adapter.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    RecyclerView post_recyclerview;
    TextView txtNoData;
    /**
     * Kept in a field so onDestroyView can unregister the same instance that onViewCreated
     * registered.
     */
    BroadcastReceiver refreshReceiver;
    /**
     * Raised by every getList call. A page response that carries an older value belongs to an
     * earlier query and is ignored.
     */
    int listGeneration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_user_posts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());

        mGridLayout = new GridLayoutManager(getContext(),3);
        progressBarSkip=  view.findViewById(R.id.progressBarSkip);
        progressBar=  view.findViewById(R.id.progressBar);
        View refresh = view.findViewById(R.id.swipe_to_refresh_layout);
        // Pull-to-refresh is turned off; reloads come only from the refresh_status_home broadcast.
        refresh.setEnabled(false);
        post_recyclerview = view.findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        statusAdapter = new StatusAdapter(getContext(), Entries, this);
        int itemPosition = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(itemPosition,2));
        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(statusAdapter);
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page of 24 when scrolling down reaches the end of the list
                if (dy > 0) {
                    // Upward scrolls (dy <= 0) never trigger paging.
                    int visiblecount = mGridLayout.getChildCount();
                    int totalCoutn = mGridLayout.getItemCount();
                    int firstcount = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        if (Entries.size() < totalCount) {
                            // firstcount >= 0 rules out RecyclerView.NO_POSITION when no child is
                            // laid out, and totalCoutn >= 24 means a first page of fewer than 24
                            // items never pages. Example: 9 visible tiles starting at position 15
                            // with 24 loaded gives 15 + 9 >= 24, so the next page is requested.
                            if ((visiblecount + firstcount >= totalCoutn) && firstcount >= 0 && totalCoutn >= 24) {
                                // The offset advances before the request; the failure paths
                                // subtract 24 again so the next scroll retries the same page.
                                skipValue = skipValue + 24;
                                // Set before the request so later scroll events do not start a
                                // second request for the same offset. It is cleared in getListSkip
                                // when the response arrives or the request fails.
                                loading = true;
                                getListSkip();
                            }
                        }
                    }
                }
            }
        });
        // Only when arguments are present is Tag read and the first page requested; otherwise the
        // grid stays empty until a refresh broadcast.
        Bundle bundle = getArguments();
        if(bundle!=null){
            Tag = bundle.getString("Tag");
            getList();
        }

        // Registration here pairs with the unregister in onDestroyView, so each view lifetime
        // holds exactly one receiver.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(refreshReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        getList();
                    }

                }, new IntentFilter("refresh_status_home"));
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    /**
     * Restarts the list from offset 0: resets paging state, empties the grid, shows the main
     * spinner and requests the first 24 posts for Tag.
     */
    private void getList() {
        skipValue = 0;
        // Raising the generation makes any getListSkip callback still in flight return without
        // touching the list.
        listGeneration++;
        // A pending page is ignored from now on, so its paging guard is released here.
        loading = false;
        progressBarSkip.setVisibility(View.GONE);
        // Cleared and notified before the request so old tiles disappear at once instead of mixing
        // with the new query's results.
        Entries.clear();
        statusAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);

        FilterTagPostRequest filterTagStatusRequest = new FilterTagPostRequest();
        filterTagStatusRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagStatusRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagStatusRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagStatusRequest.setSkip(skipValue);
        filterTagStatusRequest.setLimit(24);
        filterTagStatusRequest.setPostType(2);
        filterTagStatusRequest.setDisplayString(Tag);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllPlacesAvailablePosts(filterTagStatusRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);

                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse registrationResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (registrationResponse.getSuccess()) {
                            loading = false;
                            // The server count is what the scroll listener compares Entries.size()
                            // against to decide whether more pages exist.
                            totalCount = registrationResponse.getExtras().getCount();
                            // An empty first page hides the grid and shows txtNoData; a non-empty
                            // one reverses that, since an earlier query may have left them
                            // swapped.
                            if (registrationResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);

                                Entries.addAll(registrationResponse.getExtras().getData());
                                statusAdapter.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With success false the message is shown and the list stays empty;
                            // the grid and no-data views keep their previous visibility.
                            commonMethods.showToast(registrationResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // readError parses the error body; when it yields null, nothing is done
                        // beyond hiding the spinner.
                        Validate_Login_OTP errorResponse = Validate_Login_OTP.readError(response);
                        if (errorResponse == null) {
                            return;
                        }
                        // Error code 1 is deliberately ignored, code 2 shows the server message,
                        // and any other code does nothing.
                        if (errorResponse.getExtras().getCode() == 1) {

                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            // Covers exceptions thrown while enqueuing, shown with the exception's own message.
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Requests the page at the current skipValue and appends it to Entries; the caller has already
     * advanced skipValue and set loading.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        // Captured so the callbacks can tell whether getList has reset the list since this request
        // was sent.
        final int requestGeneration = listGeneration;

        FilterTagPostRequest filterTagStatusRequest = new FilterTagPostRequest();
        filterTagStatusRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterTagStatusRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterTagStatusRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterTagStatusRequest.setSkip(skipValue);
        filterTagStatusRequest.setLimit(24);
        filterTagStatusRequest.setPostType(2);
        filterTagStatusRequest.setDisplayString(Tag);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllPlacesAvailablePosts(filterTagStatusRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A stale response is dropped entirely, including the spinner and flag
                    // updates, because getList already hid progressBarSkip and cleared loading.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;

                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse registrationResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (registrationResponse.getSuccess()) {
                            if (registrationResponse.getExtras().getData().size() > 0) {
                                int lastCount = Entries.size();
                                // Appended at the end and notified as a range only, so existing
                                // tiles are not rebound. Example: 24 entries plus a page of 24
                                // inserts positions 24 to 47.
                                Entries.addAll(lastCount, registrationResponse.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(lastCount, Entries.size() - lastCount);
                            }
                        } else {
                            // The offset is rolled back while loading is already false, so the
                            // next scroll to the end asks for the same page again; for example
                            // skip 48 returns to 24 and becomes 48 on retry.
                            skipValue = skipValue - 24;
                            commonMethods.showToast(registrationResponse.getExtras().getMsg());
                        }
                    } else {
                        loading = false;
                        // A failed HTTP status rolls back the offset and releases the guard the
                        // same way, so the page can be retried.
                        skipValue = skipValue - 24;
                        progressBarSkip.setVisibility(View.GONE);
                        Validate_Login_OTP errorResponse = Validate_Login_OTP.readError(response);
                        if (errorResponse == null) {
                            return;
                        }
                        if (errorResponse.getExtras().getCode() == 1) {

                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    // A network failure on the current generation releases the guard and rolls
                    // back the offset like the other failure paths.
                    loading = false;
                    skipValue = skipValue - 24;
                    progressBarSkip.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception ex) {
            // Hides the page spinner and shows the exception message when enqueuing throws.
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(ex.getMessage());
        }
    }


    @Override
    public void onClick(ListAllPostData postData, int position) {
        Intent i = new Intent(getContext(), UserStatusListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", postData);
        bundle.putSerializable("Tag", Tag);
        bundle.putSerializable("indicator", 4);
        bundle.putSerializable("Position", position);
        i.putExtras(bundle);
        startActivity(i);
    }
}
