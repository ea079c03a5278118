package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ListAllUserStatusAdapter;
import com.syvatix.newcallkisan.Adapters.ReportListAdapter;
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest;
import com.syvatix.newcallkisan.Pojo.FilterTagPostRequest;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.SpacesItemDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three listener interfaces, so rows of the post list, the popup menu of a row and rows
 * of the report dialog all call back into this activity and share the fields below; no listener
 * keeps its own copy of the selected post.
 */
public class UserStatusListActivity extends AppCompatActivity implements  ListAllUserStatusAdapter.onClickListener,
        PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener

{

    /**
     * Posts currently shown, in display order. getList and getListSkip append to it, the row
     * actions remove or update entries by index, and each change is followed by an adapter notify
     * call so the RecyclerView matches the list.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ImageView imgBack;
    RecyclerView post_recyclerview;
    ListAllUserStatusAdapter adapter;
    /**
     * True from the moment getListSkip is asked for until its reply, failure or exception clears
     * it; the scroll listener checks it, so a fling that fires onScrolled many times sends only
     * one page request.
     */
    boolean loading;
    /**
     * Total matching posts reported by the server in the last successful list reply. It stays 0
     * until the first reply, so 0 + 0 < 0 is false and no scroll paging can start before the first
     * page has arrived.
     */
    int totalCount;
    TextView txtNoData;
    /**
     * Post of the last row action (menu, share, call, follow). The link, report, follow and edit
     * paths read it after their asynchronous step finishes, so it must not be replaced before they
     * complete.
     */
    ListAllPostData currentPostData;
    /**
     * Post from the "Data" extra, then replaced by each menu tap. archivePost, deletePost and
     * rePublishPost send its PostID, so they act on the post whose menu was opened last.
     */
    ListAllPostData album;
    /**
     * Index in Entries of the row last acted on. Async replies and activity results use it to
     * update or remove that row, so it has to still point at the same post when the reply or
     * result arrives.
     */
    private int currentPosition = 0;
    /**
     * List source from the launching extras. Values 1 to 5 pick the endpoint in getList and
     * getListSkip, and 4 and 5 also read Tag. Bundle.getInt gives 0 when the extra is absent.
     */
    private int indicator = 0;
    /**
     * Filter text for indicators 4 and 5, read from the "Tag" extra only in those two cases; for
     * other indicators it stays null and is never sent.
     */
    String Tag;

    ProgressBar mProgressBarTop,mProgressBarBottom;
    TextView txtTitle;
    /**
     * Row index to scroll to after getList fills the list. It comes from the "Position" extra and
     * is set to currentPosition when the edit screen is opened from the menu.
     */
    private int currentScrollPosition = 0;
    /**
     * Report-reason dialog created by reportPopUp. reportPost and OnClickReport dismiss it, so
     * they rely on reportPopUp having built it first.
     */
    AlertDialog alertDialogListAllReports;
    int skipValue=0;
    /**
     * Kept so that onDestroy can unregister exactly the instance that onCreate registered with
     * LocalBroadcastManager.
     */
    private BroadcastReceiver refreshReceiver;
    /**
     * Server offset of the first row in Entries, taken from the last getList call.
     */
    private int listOffset = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);

        // Preference wrapper that supplies API_KEY, USERID and SessionId for every request body
        // built in this activity.
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(this);

        imgBack = findViewById(R.id.imgBack);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        mProgressBarTop = findViewById(R.id.mProgressBarTop);
        mProgressBarBottom = findViewById(R.id.mProgressBarBottom);
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);

        // The back arrow only closes the screen; no result is set for the caller.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                finish();
            }
        });

        int spanCount = 3;
        // Spacing in pixels from the gallery_spacing dimension, handed with spanCount to
        // SpacesItemDecoration, which spaces the rows.
        int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        // The adapter gets this activity as its click listener, so every row tap ends up in one of
        // the onClick methods below with the post and its index.
        adapter = new ListAllUserStatusAdapter(this, Entries,this);
        post_recyclerview.setAdapter(adapter);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));
        // Final so that the scroll listener below can read the child count, item count and first
        // visible position from the same layout manager.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        post_recyclerview.setLayoutManager(linearLayoutManager);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());


        // Drives paging. Each downward scroll checks whether the last row is on screen and more
        // server rows remain, then asks for the next page.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (positive dy) can start a page request; upward scrolls and
                // dy of 0 do nothing further.
                if (dy > 0) {
                    // Example: 15 rows loaded, 6 attached children, first visible index 9; then 6
                    // + 9 = 15 reaches the item count of 15 and the end test below passes.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // load the next page once the end of the list is reached
                    if (!loading && listOffset + Entries.size()<totalCount) {
                        // End test: children on screen plus the first visible index reach the item
                        // count, which means the last row is laid out.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                            // when nothing is laid out; this test stops paging in that case.
                            if (pastVisiblesItems >= 0) {
                                // With fewer than 15 rows no further page is ever asked for. The
                                // first request asked for 15, so a shorter list means fewer were
                                // returned.
                                if (totalItemCount >= 15) {
                                    skipValue=skipValue+15;
                                    // Set before the request is sent, so that later onScrolled
                                    // calls in the same gesture see it and skip. Every completion
                                    // path in getListSkip clears it again.
                                    loading = true;
                                    getListSkip();
                                }

                            }
                        }
                    }
                } else {
                     int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
            }
        });


        // register refresh receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The list is cleared first because getList appends. Without the clear, getList(0)
                // would add the server's first page after the old rows and show duplicates.
                Entries.clear();
                adapter.notifyDataSetChanged();
                getList(0);
            }
        }, new IntentFilter("status_refresh"));


        // Without extras the screen never loads anything: indicator stays 0 and getList is not
        // called.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            indicator = b.getInt("indicator");
            if(indicator==4 || indicator==5)
            {
                Tag=b.getString("Tag");

            }

            // "Position" defaults to 0, which gives an initial load from the first row.
            currentScrollPosition = b.getInt("Position", 0);

            // "Data" is optional. When present it becomes album, the post that archive, delete and
            // republish act on until a menu tap replaces it.
            if (b.getSerializable("Data") != null) {
                album = (ListAllPostData) b.getSerializable("Data");
            }

            // A position above 15 starts the first request at that server offset, so earlier rows
            // are not loaded; otherwise the list starts at offset 0. Example: Position 40 asks for
            // rows 40 to 54 with listOffset 40, while Position 10 asks for rows 0 to 14.
            if (currentScrollPosition > 15) {
                getList(currentScrollPosition);
            } else {
                getList(0);
            }

        }

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy; otherwise LocalBroadcastManager would keep the
        // receiver and a later "status_refresh" would clear and reload the list of a destroyed
        // screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Requests the page that follows what is already shown and appends it. The request body
     * matches getList for the same indicator except for the skip, and it shows the bottom progress
     * bar so the top one stays tied to the initial load.
     */
    private void getListSkip() {
        mProgressBarBottom.setVisibility(View.VISIBLE);
        // A new APIService proxy is built from RestApiClient's client for each request; nothing is
        // cached between calls.
        APIService apiService=RestApiClient.getClient().create(APIService.class);
        // Stays null when indicator is not 1 to 5. The enqueue below then throws
        // NullPointerException, and the catch clears loading, hides the bar and toasts the
        // exception message.
        Call<JsonObject> call= null;

        // Indicators 1, 2 and 3 send the same FilterAllPostedPostsRequest (post type 2, no
        // category filter, limit 15) and differ only in the endpoint method.
        if(indicator==1)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            // The offset follows the first page's offset plus what is already in Entries. For
            // example, with 30 posts loaded from offset 0 the request asks for skip 30, limit 15.
            filterAllPostedPostsRequest.setSkip(listOffset + Entries.size());
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
             call=apiService.filterPostedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==2)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterAllPostedPostsRequest.setSkip(listOffset + Entries.size());
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
             call=apiService.filterAllArchivedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==3)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterAllPostedPostsRequest.setSkip(listOffset + Entries.size());
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
             call=apiService.fetchAllSavedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==4)
        {
            // Indicator 4 sends Tag as the display string to filterAllPlacesAvailablePosts;
            // indicator 5 below sends it as the tag to filterAllTagsAvailablePosts.
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setSkip(listOffset + Entries.size());
            filterTagPostRequest.setLimit(15);
            filterTagPostRequest.setDisplayString(Tag);

            call=apiService.filterAllPlacesAvailablePosts(filterTagPostRequest);
        }
        else if(indicator==5)
        {
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setSkip(listOffset + Entries.size());
            filterTagPostRequest.setLimit(15);
            filterTagPostRequest.setTag(Tag);


            call=apiService.filterAllTagsAvailablePosts(filterTagPostRequest);
        }

        // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
        // onFailure back on it, so the callbacks can touch views and Entries directly.
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // Only a 2xx reply parses the body. A non-2xx reply clears loading and shows a
                    // generic message without reading the error body.
                    if (response.isSuccessful()) {
                        mProgressBarBottom.setVisibility(View.GONE);
                        // Cleared before parsing, so a reply whose success flag is false still
                        // lets the next scroll try again.
                        loading=false;

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllPostsResponse searchProductsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        // The success flag in the body is separate from the HTTP status; when it
                        // is false only the server's message is shown.
                        if (searchProductsResponse.getSuccess()) {
                            // totalCount is replaced on every page, so a changed server count
                            // moves the point where scroll paging stops (listOffset +
                            // Entries.size() < totalCount).
                            totalCount=searchProductsResponse.getExtras().getCount();
                            // An empty page leaves Entries and the adapter untouched. Scrolling
                            // can ask again, because listOffset + Entries.size() is still below
                            // totalCount.
                            if(searchProductsResponse.getExtras().getData().size()>0)
                            {
                                // Example: with 15 rows and a reply of 15, start is 15, rows 15 to
                                // 29 are announced as inserted, and the rows already shown are not
                                // rebound.
                                int start = Entries.size();
                                Entries.addAll(start,searchProductsResponse.getExtras().getData());
                                adapter.notifyItemRangeInserted(start, Entries.size() - start);

                            }
                        } else {

                            commonMethods.showToast(searchProductsResponse.getExtras().getMsg());
                        }
                    } else {
                        // Each failure path clears loading and hides the bottom bar; if loading
                        // stayed true, the scroll listener would never request another page.
                        loading=false;
                        mProgressBarBottom.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading=false;
                    mProgressBarBottom.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");

                }
            });
        } catch (Exception e) {
            // Reached when enqueue itself throws, for example with a null call. loading is cleared
            // here as well.
            loading=false;
            mProgressBarBottom.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());

        }
    }




    //getApi
    private void getList(int skip) {
        // Loads one page of 15 from server offset skip into Entries. Callers that want a fresh
        // list clear Entries first; the call in onCreate starts from the empty list.
        mProgressBarTop.setVisibility(View.VISIBLE);
        // Recorded before the request so that getListSkip computes its offsets from this page's
        // start: listOffset + Entries.size() is the next unread server row.
        listOffset = skip;
        APIService apiService=RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call= null;

        // Same indicator-to-endpoint choice as getListSkip, with the caller's skip in place of the
        // computed offset; an unknown indicator again leaves call null and ends in the catch.
        if(indicator==1)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterAllPostedPostsRequest.setSkip(skip);
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
            call=apiService.filterPostedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==2)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterAllPostedPostsRequest.setSkip(skip);
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
            call=apiService.filterAllArchivedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==3)
        {
            FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
            filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterAllPostedPostsRequest.setSkip(skip);
            filterAllPostedPostsRequest.setLimit(15);
            filterAllPostedPostsRequest.setPostType(2);
            filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
            call=apiService.fetchAllSavedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==4)
        {
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setSkip(skip);
            filterTagPostRequest.setLimit(15);
            filterTagPostRequest.setDisplayString(Tag);

            call=apiService.filterAllPlacesAvailablePosts(filterTagPostRequest);
        }
        else if(indicator==5)
        {
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setSkip(skip);
            filterTagPostRequest.setLimit(15);
            filterTagPostRequest.setTag(Tag);


            call=apiService.filterAllTagsAvailablePosts(filterTagPostRequest);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // On a 2xx reply the top bar is hidden first. The body's success flag then
                    // decides between showing rows and showing a server message.
                    if (response.isSuccessful()) {
                        mProgressBarTop.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllPostsResponse searchProductsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (searchProductsResponse.getSuccess()) {
                            // The count from this reply sets how far the scroll listener may page
                            // before it stops.
                            totalCount=searchProductsResponse.getExtras().getCount();
                            loading = false;

                            if(searchProductsResponse.getExtras().getData().size()>0)
                            {
                                // Rows go to the end of Entries. notifyDataSetChanged rebinds
                                // every row, which is why the list can be refilled after a clear.
                                Entries.addAll(Entries.size(),searchProductsResponse.getExtras().getData());
                                adapter.notifyDataSetChanged();
                                // Runs only after the rows exist. currentScrollPosition is used as
                                // an index into Entries, and the default 0 keeps the top in view.
                                post_recyclerview.scrollToPosition(currentScrollPosition);
                                txtNoData.setVisibility(View.GONE);
                                post_recyclerview.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                // An empty page replaces the list with the no-data text. This also
                                // happens when a refresh or republish reload returns nothing.
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {

                            // With the success flag false the current list and views stay as they
                            // were, and only the server message is shown.
                            commonMethods.showToast(searchProductsResponse.getExtras().getMsg());
                        }
                    } else {
                        // A non-2xx reply hides the top bar, clears loading and shows a generic
                        // message; the error body is not read.
                        mProgressBarTop.setVisibility(View.GONE);

                        loading = false;

                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    mProgressBarTop.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            loading = false;
            mProgressBarTop.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }


    private void getTopList(int limit) {
        FilterAllPostedPostsRequest filterAllPostedPostsRequest=new FilterAllPostedPostsRequest();
        filterAllPostedPostsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        filterAllPostedPostsRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
        filterAllPostedPostsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        filterAllPostedPostsRequest.setSkip(0);
        filterAllPostedPostsRequest.setLimit(limit);
        filterAllPostedPostsRequest.setPostType(2);
        filterAllPostedPostsRequest.setWhetherCategoryFilter(false);
        APIService apiService=RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call= null;

        if(indicator==1)
        {
            call=apiService.filterPostedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==2)
        {
            call=apiService.filterAllArchivedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==3)
        {
            call=apiService.fetchAllSavedPosts(filterAllPostedPostsRequest);
        }
        else if(indicator==4)
        {
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setDisplayString(Tag);

            call=apiService.filterAllPlacesAvailablePosts(filterTagPostRequest);
        }
        else if(indicator==5)
        {
            FilterTagPostRequest filterTagPostRequest=new FilterTagPostRequest();
            filterTagPostRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
            filterTagPostRequest.setuSERID(allsharedpreference.getShared_String("USERID"));
            filterTagPostRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
            filterTagPostRequest.setPostType(2);
            filterTagPostRequest.setTag(Tag);

            call=apiService.filterAllTagsAvailablePosts(filterTagPostRequest);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllPostsResponse searchProductsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (searchProductsResponse.getSuccess()) {
                            totalCount=searchProductsResponse.getExtras().getCount();
                            loading = false;

                            // newer posts go to the top of the list
                            if(searchProductsResponse.getExtras().getData().size()>0)
                            {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                Entries.addAll(0,searchProductsResponse.getExtras().getData());
                                adapter.notifyItemRangeInserted(0, Entries.size());
                            }
                        } else {

                            commonMethods.showToast(searchProductsResponse.getExtras().getMsg());
                        }
                    } else {
                        commonMethods.showToast("Check Internet Connection");

                        loading = false;

                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    mProgressBarTop.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            loading = false;
            mProgressBarTop.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }




    /**
     * Own posts open UserProfilePageActivity without expecting a result. Other users' posts open
     * AccountOtherProfileActivity with request code 4000, whose result onActivityResult passes to
     * fun.
     */
    @Override
    public void onClickProfileView(ListAllPostData album) {
        // The owner test compares the stored USERID with the post's getUSERID(). The same test
        // picks the menu set in onClickMenu and blocks self calls in onClickCall.
        if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            startActivity(new Intent(this, UserProfilePageActivity.class));
        } else {
            Intent intent = new Intent(this, AccountOtherProfileActivity.class);
            Bundle b = new Bundle();
            // The profile screen receives the author's user information, the UserID from
            // getuSERID() and FromBrowse set to 1.
            b.putSerializable("data", album.getUserInformation());
            b.putString("UserID", album.getuSERID());
            b.putInt("FromBrowse", 1);
            intent.putExtras(b);
            startActivityForResult(intent, 4000);
        }
    }



    //Menu listeners
    @Override
    public void onClickMenu(ListAllPostData album, ImageView imageView, int position) {

        // Stored before the menu opens because onMenuItemClick receives only the MenuItem; every
        // menu action finds its post and row through these three fields.
        currentPostData = album;
        currentPosition = position;
        this.album = album;

        PopupMenu popup = new PopupMenu(this, imageView);
        // Owner menus depend on post status: 4 gets menu_republish_status, 3 gets
        // menu_status_menu_rejected, and any other value gets status_menu.
        if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            if (album.getPostStatus()==4) {
                popup.getMenuInflater().inflate(R.menu.menu_republish_status, popup.getMenu());
            }
            else if (album.getPostStatus()==3) {
                popup.getMenuInflater().inflate(R.menu.menu_status_menu_rejected, popup.getMenu());

            }
            else
            {
                popup.getMenuInflater().inflate(R.menu.status_menu, popup.getMenu());

            }

        } else {
            // Other users get other_status_menu. Its item at index 1 is retitled to the opposite
            // of the current follow state, so that menu needs at least two items with the follow
            // item second.
            popup.getMenuInflater().inflate(R.menu.other_status_menu, popup.getMenu());
            MenuItem item = popup.getMenu().getItem(1);
            if (album.getUserInformation().getWhether_Following()) {
                item.setTitle("UnFollow");

            } else {
                item.setTitle("Follow");
            }
        }
        // Every item tap in this popup goes to onMenuItemClick on this activity.
        popup.setOnMenuItemClickListener(this);
        popup.show();

    }

    @Override
    public void onClickLike(ListAllPostData album, int position) {
        // The post and position are passed straight on; currentPosition is not changed by a like.
        giveLikeToPost(album, position);
    }


    //Copy Link
    private void copyLink(ListAllPostData album) {
        String downloadUrl = null;
        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            downloadUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                downloadUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://legacy-app.example/?postId=" + album.getPostID() + "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(album.getTitle()).setImageUrl(Uri.parse(downloadUrl)).setDescription("")
                        .build()).buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        String short_url = String.valueOf(shortLink);
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(short_url);
                        commonMethods.showToast("Copied to clipboard");
                    }
                });
    }


    @Override
    public void onClickSave(ListAllPostData album, int position) {

        // The tapped position is passed on, and savePost updates that row instead of
        // currentPosition.
        savePost(album, position);

    }


    /**
     * Two independent requests start together: sharePost records the share on the server, and the
     * link path below opens the share chooser. Neither waits for the other.
     */
    @Override
    public void onClickShare(ListAllPostData album, ImageView imageView, int position) {
        currentPosition = position;
        currentPostData = album;
        sharePost(album, imageView);

        //create dynamic link
        if (album.getWhetherFirebaseLinkGenerated()) {
            // A link already stored on the post is reused at once; otherwise generateNewLink
            // creates one, and updateDynamicLink saves it before the chooser opens.
            shareDirectLink(1, album.getFirebaseLink());
        } else {
            generateNewLink(album, 1);
        }

    }

    // 1 = share, 2 = copy to clipboard, 3 = place a call
    private void shareDirectLink(int indicator, String pUrl) {
        // The parameter indicator shadows the field of the same name, so here it is the mode from
        // the comment above, not the list source.
        if (indicator == 1) {
            // The share text is the post title, a space and the link, or "Status " and the link
            // for an untitled post. Example: title "Wheat" with link L gives "Wheat L". Every
            // caller sets currentPostData before this runs.
            String title;
            if (currentPostData.getTitle().length() > 0) {
                title = currentPostData.getTitle() + " " + pUrl;
            } else {
                title = "Status " + pUrl;
            }

            try {
                // The link goes in as the subject and the title text as the body. An exception
                // while starting the chooser is caught and ignored, so nothing is shown in that
                // case.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, pUrl);
                shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
            }
        } else if (indicator == 2) {
            // Mode 2 puts the plain link on the clipboard through ClipboardManager and confirms
            // with a toast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(pUrl);
            commonMethods.showToast("Copied to clipboard");
        } else if (indicator == 3) {
            // Mode 3 calls the post owner's phone number. On a post without a link, the call only
            // happens after the link is created and saved on the server, or after creating it fails.
            Utility.placeCall(this, currentPostData.getUserInformation().getPhoneNumber(), currentPostData);
        }


    }

    /**
     * Builds a short dynamic link whose preview title is the post title (or "Status ") and whose
     * image comes from the first gallery record. The indicator is final so the success callback
     * can pass it on through updateDynamicLink. If the build fails, a call is still placed, and a
     * share or copy shows a message instead.
     */
    private void generateNewLink(ListAllPostData album, final int indicator) {
        final String soicialTitle;
        if (album.getTitle().length() > 0) {
            soicialTitle = album.getTitle() + " ";
        } else {
            soicialTitle = "Status ";
        }

        // The image URL starts empty and stays empty for a post with no gallery records, or when
        // its first record is a video without a thumbnail. Media type 1 takes the image's original
        // URL, and type 2 takes the video thumbnail's original URL.
        String downloadUrl = "";
        if (album.getGalleryRecordsInformation().size() > 0) {
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                downloadUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    downloadUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            }
        }

        // The Android parameters carry a package name and minimum version 1, and the description
        // is always empty. Only the preview title, the image and the post id and type in the deep
        // link vary from post to post.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/?postId=" + album.getPostID() + "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(soicialTitle).setImageUrl(Uri.parse(downloadUrl)).setDescription("")
                        .build()).buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        String short_url = String.valueOf(shortLink);
                        // The new link is not shared here. It is first saved on the server so that
                        // later taps on the same row find getWhetherFirebaseLinkGenerated true and
                        // reuse it.
                        updateDynamicLink(short_url, indicator);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (indicator == 3) {
                            shareDirectLink(3, "");
                        } else {
                            commonMethods.showToast("Check Internet Connection");
                        }
                    }
                });
    }

    /**
     * Saves the short link as the post's Firebase_Link. On success it marks the row at
     * currentPosition as having a link, redraws it and finishes the pending share, copy or call in
     * the same mode. A reply with success false finishes none of them.
     */
    private void updateDynamicLink(final String pUrl, final int indicator) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", pUrl);
        jsonObject.addProperty("PostID", currentPostData.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updatePostFirebaseUrl(jsonObject);


        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {
                                          // currentPosition is read when the reply arrives, so it
                                          // must still index the post the link was made for; any
                                          // row action in between changes it.
                                          Entries.get(currentPosition).setWhetherFirebaseLinkGenerated(true);
                                          Entries.get(currentPosition).setFirebaseLink(pUrl);
                                          adapter.notifyItemChanged(currentPosition);
                                          shareDirectLink(indicator, pUrl);
                                      }

                                  } else {
                                      Gson gson = new Gson();
                                      // Non-2xx replies are parsed as Validate_Login_OTP. Code 1
                                      // shows "Session Expired", clears all preferences and calls
                                      // movetoactivtywithfinish with SplashActivity, code 2 shows
                                      // the server message, and other codes show nothing.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
        }
    }


    /**
     * Reports one share of the post to postShares. The parsed reply changes nothing on screen, and
     * errors go through the same code 1 and code 2 handling as updateDynamicLink.
     */
    private void sharePost(ListAllPostData album, ImageView imageView) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.postShares(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {

                                      }

                                  } else {
                                      Gson gson = new Gson();
                                      // Same code 1 session handling and code 2 message as in
                                      // updateDynamicLink.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (
                Exception exception)

        {
            commonMethods.showToast(exception.getMessage());
        }
    }

    private void shareContent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = "Checkout my call kisan post " + "\n" + album.getPostPublicLink();

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Opens CommentsActivity for the post with request code 3. The index stored here is the row
     * whose comment count onActivityResult later overwrites.
     */
    @Override
    public void onClickComment(ListAllPostData album, int index) {
        currentPosition=index;
        Intent intent = new Intent(this, CommentsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("Data", album);
        intent.putExtras(b);
        startActivityForResult(intent, 3);
    }


    /**
     * Three request codes are handled: 3 from comments, 20 from the edit screen and 4000 from
     * another user's profile. Other codes, and results other than RESULT_OK, leave the list as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==3 && resultCode==RESULT_OK) {
            // data must be non-null for RESULT_OK here. A missing "Comments" extra gives 0, which
            // is then written as the row's count.
            int n = data.getIntExtra("Comments", 0);
            Entries.get(currentPosition).setNoOfComments(n);
            adapter.notifyDataSetChanged();

        }
        else if (requestCode==20 && resultCode==RESULT_OK) {
            // A successful edit removes the edited row. Example: removing index 4 from 10 rows
            // announces a removal at 4 and rebinds the 5 rows now at indexes 4 to 8.
            Entries.remove(currentPosition);
            adapter.notifyItemRemoved(currentPosition);
            adapter.notifyItemRangeChanged(currentPosition, Entries.size() - currentPosition);

        } else if (requestCode==4000 && resultCode==RESULT_OK) {
            // Applies the follow state sent back by the profile screen to every row of that user.
            // "whetherFollowing" defaults to false, and "UserId" must be present because fun calls
            // equals on it.
            final String userId = data.getStringExtra("UserId");
            final boolean bb = data.getBooleanExtra("whetherFollowing", false);
            fun(userId, bb);
        }

    }

    @Override
    public void onClickTag(String tag) {
        // Opens TagsOtherProfileActivity for the tapped tag with indicator 2 of its own; this
        // screen's indicator and Tag are not passed on.
        Intent intent = new Intent(this, TagsOtherProfileActivity.class);
        Bundle b = new Bundle();
        b.putInt("indicator", 2);
        b.putString("Tag", tag);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Calls take the same link path as sharing, in mode 3. When the post has no link, one is
     * created and saved first, then Utility.placeCall gets the author's phone number and the post.
     * Own posts are refused with a toast.
     */
    @Override
    public void onClickCall(ListAllPostData album, int position) {
        currentPosition = position;
        currentPostData = album;

        if (!allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {

            //create dynamic link
            if (album.getWhetherFirebaseLinkGenerated()) {
                shareDirectLink(3, album.getFirebaseLink());
            } else {
                generateNewLink(album, 3);
            }
        } else {
            commonMethods.showToast("Can't make self call");
        }


    }

    @Override
    public void onClickFolloe(ListAllPostData album, int position) {
        // Stored because followUser and its reply read the author from currentPostData and the old
        // follow state from the row at currentPosition.
        currentPostData = album;
        currentPosition = position;
        followUser();
    }


    /**
     * Follows or unfollows the post's author, sent as Select_USERID, depending on whether the
     * author's user information says the user is already being followed.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", currentPostData.getUserInformation().getuSERID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (currentPostData.getUserInformation().getWhether_Following())
            call = apiService.unFollowUser(jsonObject);
        else
            call = apiService.followUser(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      FetchUserDetailsResponse searchProductsResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                                      searchProductsResponse.getExtras().getPostID();

                                      // On a 2xx reply the new state is the opposite of the row's
                                      // state at currentPosition, and it is written to every row
                                      // of that author. Example: not following, so followUser is
                                      // called, and after the reply every row of that author shows
                                      // following.
                                      fun(currentPostData.getUserInformation().getuSERID(), !Entries.get(currentPosition).getUserInformation().getWhether_Following());
                                  } else {
                                      Gson gson = new Gson();
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      // Only code 2 shows a message on this path; other error
                                      // codes are ignored.
                                      if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (
                Exception exception)

        {
            commonMethods.showToast(exception.getMessage());
        }
    }

    // sets the follow state on every listed post of the given user
    private void fun(String id, boolean bb) {
        // id must be non-null because equals is called on it. Rows are matched on getUSERID(), the
        // flag is set in each row's user information, and a single notifyDataSetChanged redraws
        // them all.
        for (ListAllPostData data : Entries) {
            String sId = data.getUSERID();
            if (id.equals(sId)) {
                data.getUserInformation().setWhether_Following(bb);

            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClickGallery(ListAllPostData album, int position) {

        // Posts with link-preview information open that URL instead of the gallery. A site name of
        // exactly "Youtube.com" opens WebViewActivity with the URL as "ogUrl" and a fade
        // transition, and any other site gets an ACTION_VIEW intent.
        if (album.getAddInfoAvailable()) {
            // The null check comes first, so a preview without a site name goes to the ACTION_VIEW
            // branch instead of throwing.
            if (album.getAdditionalInformation().getOgSiteName() != null && album.getAdditionalInformation().getOgSiteName().equals("Youtube.com")) {
                Intent i = new Intent(this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("ogUrl", album.getAdditionalInformation().getOgDynamicUrl());
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(album.getAdditionalInformation().getOgDynamicUrl())));
            }
        } else {
                Intent intent = new Intent(getApplicationContext(), ViewGalleryActivity.class);
                Bundle b = new Bundle();
                // The cast needs the list returned by getGalleryRecordsInformation to be
                // Serializable at runtime; otherwise it throws ClassCastException before the
                // gallery opens.
                b.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
                intent.putExtras(b);
                startActivity(intent);
        }
    }


    private void deletePopup()
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_delete_post_popup, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        try {

            TextView txtBlockUser = dialogView.findViewById(R.id.txtBlockUser);
            TextView txtBlock = dialogView.findViewById(R.id.txtBlock);
            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtMessage = dialogView.findViewById(R.id.txtMessage);

            txtMessage.setText("Do you want to delete this status ?");

            txtBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    alertDialog.dismiss();

                    Entries.remove(currentPosition);
                    adapter.notifyItemRemoved(currentPosition);
                    adapter.notifyItemRangeChanged(currentPosition, Entries.size());
                    deletePost();

                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    alertDialog.dismiss();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();

    }
    //Menu Click Listeners
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch returns false. Each action works on currentPostData, currentPosition and
        // album as stored by onClickMenu just before the menu was shown.
        switch (item.getItemId()) {
            case R.id.edit:
                // Stores the edited row as the scroll target. The edit result (request 20) then
                // removes that same row in onActivityResult.
                currentScrollPosition = currentPosition;
                Intent intent = new Intent(this, EditStatusActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("Data",currentPostData);
                b.putSerializable("indicator",1);
                intent.putExtras(b);
                startActivityForResult(intent,20);
                return false;

            case R.id.republish:
                // rePublishPost sends album's PostID and reloads the whole list on success, so the
                // row is not removed here.
                rePublishPost();
                return false;

            case R.id.copy_ink:
                // Copy uses the link path in mode 2: an existing link goes straight to the
                // clipboard, and a missing one is created and saved first.
                if (currentPostData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, currentPostData.getFirebaseLink());
                } else {
                    generateNewLink(currentPostData, 2);
                }
                return false;
            case R.id.delete:

                // Deletion asks for confirmation. Only the Delete button removes the row and calls
                // deletePost; Cancel only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to delete?");

                builder.setPositiveButton("Delete",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                // The row leaves the list before deletePost is sent, and the list
                                // does not wait for or depend on the server reply.
                                Entries.remove(currentPosition);
                                adapter.notifyItemRemoved(currentPosition);
                                adapter.notifyItemRangeChanged(currentPosition, Entries.size());
                                deletePost();

                            }
                        });

                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();

                return false;

            case R.id.archive:
                // Archive has no confirmation. The row is removed and the success toast shown at
                // once, and then archivePost sends the request with album's PostID.
                Entries.remove(currentPosition);
                adapter.notifyItemRemoved(currentPosition);
                adapter.notifyItemRangeChanged(currentPosition, Entries.size() - currentPosition);

                commonMethods.showToast("Archived  successfully");
                archivePost();
                return false;

            case R.id.report:
                // Report reasons are fetched once and cached in albumListReports; later report
                // taps reopen the dialog from the cache without a request.
                if (albumListReports.size() > 0) {
                    reportPopUp(albumListReports);
                } else {
                    listAllReports();
                }
                return false;
            default:
                return false;
        }

    }


    /**
     * Fetches the report reasons, appends them to the cache and opens the dialog only when at
     * least one exists. An empty reply leaves the cache empty, so the next report tap fetches
     * again.
     */
    private void listAllReports() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllReports(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        Gson gson = new Gson();
                        FetchAllReportsResponse fetchAllReportsResponse = gson.fromJson(jsonObject1, FetchAllReportsResponse.class);
                        List<ReportData> albumList = fetchAllReportsResponse.getExtras().getData();
                        albumListReports.addAll(fetchAllReportsResponse.getExtras().getData());
                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }

                    } else {
                        Gson gson = new Gson();
                        // Same code 1 session handling and code 2 message as in updateDynamicLink.
                        Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
        }
    }


    /**
     * Sends the chosen reason's ReportID with currentPostData's PostID. The success popup appears
     * only when the body's success flag is true, and every outcome, including failure and
     * exception, dismisses the report dialog.
     */
    private void reportPost(ReportData reportData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", currentPostData.getPostID());
        jsonObject.addProperty("ReportID",reportData.getReportID());



        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.reportPost(jsonObject);


        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      alertDialogListAllReports.dismiss();
                                      JsonObject jsonObject1 = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject1, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {
                                          successReportPopup();
                                      }
                                  } else {
                                      alertDialogListAllReports.dismiss();
                                      Gson gson = new Gson();
                                      // Same code 1 session handling and code 2 message as in
                                      // updateDynamicLink, after the dialog is closed.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());
                                      }
                                  }
                              }
                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                                  alertDialogListAllReports.dismiss();

                              }
                          }
            );
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
            alertDialogListAllReports.dismiss();
        }
    }


    //REPUBLISH POST
    private void rePublishPost()
    {
        // Sends album's PostID to makeArchivedPostActive. On success the list is emptied, three
        // local broadcasts (refresh_status_home, refresh4, refresh), each with indicator 4, are
        // sent, and getList(0) reloads this screen from the first row.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID",album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.makeArchivedPostActive(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {
                                          commonMethods.showToast("Republished  successfully");

                                          // Cleared before getList(0) because getList appends. The
                                          // three broadcasts do not reload this screen, whose
                                          // receiver listens only for "status_refresh".
                                          Entries.clear();
                                          adapter.notifyDataSetChanged();
                                          Intent i1 = new Intent("refresh_status_home");
                                          i1.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i1);

                                          Intent i = new Intent("refresh4");
                                          i.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);

                                          Intent j = new Intent("refresh");
                                          j.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(j);

                                          getList(0);

                                      }

                                  } else {
                                      Gson gson = new Gson();
                                      // Same code 1 session handling and code 2 message as in
                                      // updateDynamicLink.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (
                Exception exception)

        {
            commonMethods.showToast(exception.getMessage());
        }
    }

    private void archivePost()
    {
        // Sends album's PostID to archivePost. The menu handler has already removed the row, so
        // success only sends refresh4 and refresh_status_home with indicator 4, and neither
        // reaches this screen's receiver.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID",album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.archivePost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {
                                          Intent i = new Intent("refresh4");
                                          i.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);

                                          Intent i1 = new Intent("refresh_status_home");
                                          i1.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i1);

                                      }

                                  } else {
                                      Gson gson = new Gson();
                                      // Same code 1 session handling and code 2 message as in
                                      // updateDynamicLink.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (
                Exception exception)

        {
            commonMethods.showToast(exception.getMessage());
        }
    }





    private void deletePost()
    {
        // Sends album's PostID to deletePost. The row was removed before this call, so success
        // only sends refresh4 and refresh_status_home with indicator 4 for other listeners.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // Uses album rather than currentPostData; the menu sets both to the same post before the
        // delete item can be chosen.
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.deletePost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      GetPostDetailsReponse getPostDetailsReponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                                      if (getPostDetailsReponse.getSuccess()) {

                                          Intent i = new Intent("refresh4");
                                          i.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);

                                          Intent i1 = new Intent("refresh_status_home");
                                          i1.putExtra("indicator", 4);
                                          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i1);

                                      }

                                  } else {
                                      Gson gson = new Gson();
                                      // Same code 1 session handling and code 2 message as in
                                      // updateDynamicLink.
                                      Validate_Login_OTP errorResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.showToast("Session Expired");
                                          allsharedpreference.clearAllSharedPreferences();
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());

                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (
                Exception exception)

        {
            commonMethods.showToast(exception.getMessage());
        }
    }

    //Save Post
    private void savePost(ListAllPostData album, int position) {
        // Picks unSavePost when the post is already saved and savePost otherwise. On success it
        // flips the saved flag of the row at the tapped position and changes its save count by
        // one.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (album.getWhether_Post_Saved()) {
            call = apiService.unSavePost(jsonObject);
        } else {
            call = apiService.savePost(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {

                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      SearchProductsResponse searchProductsResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                                      if (searchProductsResponse.getSuccess()) {
                                          // Uses the position captured from this tap, not
                                          // currentPosition, so other row actions in the meantime
                                          // do not redirect the update.
                                          Entries.get(position).setWhether_Post_Saved(!Entries.get(position).getWhether_Post_Saved());
                                          adapter.notifyDataSetChanged();

                                          // The count change follows album's saved flag as read
                                          // after the toggle above: true adds one save and false
                                          // removes one.
                                          if (album.getWhether_Post_Saved())
                                              Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() + 1);
                                          else
                                              Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() - 1);

                                      }
                                  } else {
                                      Gson gson = new Gson();
                                      // Error bodies are parsed as ListAllCommentsResponse here.
                                      // Code 1 opens SplashActivity and then clears preferences,
                                      // and code 2 shows the server message.
                                      ListAllCommentsResponse errorResponse = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                          allsharedpreference.clearAllSharedPreferences();
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                          commonMethods.showToast(errorResponse.getExtras().getMsg());
                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
        }
    }


    private void giveLikeToPost(ListAllPostData album, int position) {
        // The endpoint follows album.getWhetherLiked(): true sends giveLikeToPost and false sends
        // removeLikeToUser. The reply does not touch Entries or the adapter.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());


        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (album.getWhetherLiked()) {
            call = apiService.giveLikeToPost(jsonObject);
        } else {
            call = apiService.removeLikeToUser(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {

                              @Override
                              public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                  if (response.isSuccessful()) {
                                      JsonObject jsonObject = response.body();
                                      Gson gson = new Gson();
                                      SearchProductsResponse searchProductsResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                                      if (searchProductsResponse.getSuccess()) {

                                      }
                                  } else {
                                      Gson gson = new Gson();
                                      // Code 1 opens SplashActivity and clears preferences; code 2
                                      // and any other code show nothing.
                                      ListAllCommentsResponse errorResponse = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                                      if (errorResponse.getExtras().getCode() == 1) {
                                          commonMethods.movetoactivtywithfinish(SplashActivity.class);
                                          allsharedpreference.clearAllSharedPreferences();
                                      } else if (errorResponse.getExtras().getCode() == 2) {
                                      }
                                  }
                              }
                            @Override
                              public void onFailure(Call<JsonObject> call, Throwable t) {
                                  commonMethods.showToast("Check Internet Connection");
                              }
                          }
            );
        } catch (Exception exception) {
            commonMethods.showToast(exception.getMessage());
        }
    }

    /**
     * Builds a short link for the post and opens the share chooser with it at once. Unlike
     * generateNewLink, the link is not saved on the server and Entries is not changed; the text is
     * the title, a space and the link.
     */
    public void shareDynamicLink(ListAllPostData album, final  Context cc, ImageView downloadPrimarybag) {
        String downloadUrl = null;
        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            downloadUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                downloadUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://legacy-app.example/?postId=" + album.getPostID() + "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(album.getTitle()).setImageUrl(Uri.parse(downloadUrl)).setDescription("")
                        .build()).buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        String title = album.getTitle() + " " + shortLink;
                        try {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shortLink);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                            startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Shows a centered confirmation dialog with the DialogAnimation style; its OK text only
     * dismisses it.
     */
    private void successReportPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        try {

            TextView txtOk=dialogView.findViewById(R.id.txtOk);

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    alertDialog.dismiss();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();

    }

    /**
     * Cache of report reasons filled by listAllReports. Nothing in this activity clears it, so the
     * reasons load at most once per screen unless the first reply was empty.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    /**
     * Builds a new dialog on each call and stores it in alertDialogListAllReports, replacing the
     * earlier one. The list adapter gets this activity as listener, so tapping a reason goes to
     * OnClickReport, while the Report button reports the reason at the adapter's selected
     * position.
     */
    private void reportPopUp(List<ReportData> albumList) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_report_popup, null);
        dialogBuilder.setView(dialogView);
        alertDialogListAllReports = dialogBuilder.create();
        try {
            Button buttonReport = dialogView.findViewById(R.id.buttonReport);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            ReportListAdapter adapter = new ReportListAdapter(getApplicationContext(), albumList, this);
            recyclerView.setAdapter(adapter);

            ImageView imageViewClose = dialogView.findViewById(com.callkisan.android.R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });

            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closed before reportPost is called; reportPost dismisses the same dialog
                    // again on every outcome.
                    alertDialogListAllReports.dismiss();
                    //Api call
                    reportPost(albumList.get(adapter.getPosition()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The window exists once create() has run, so gravity and the DialogAnimation style can be
        // set before show().
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();
    }

    @Override
    public void OnClickReport(ReportData reportData) {
        // A tapped reason is reported at once, without waiting for the Report button; the dialog
        // closes first.
        alertDialogListAllReports.dismiss();
        reportPost(reportData);
    }
}
