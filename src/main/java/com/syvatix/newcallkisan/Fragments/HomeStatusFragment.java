/*
 * Shows a paged feed of status posts and lets the user act on each post through calls to the app's
 * REST service. onViewCreated wires the views, registers a local-broadcast receiver and loads the
 * first page with getList. Scrolling to the bottom pages in more with getListSkip, and albumList,
 * skipValue, loading and totalCount hold the shared paging state. Several adapter callbacks store
 * the tapped post in currentPostData and its index in currentPosition, and later network replies,
 * menu choices and activity results read these two fields to update the right row. Share,
 * copy-link and call actions need a short dynamic link: an existing link is used at once,
 * otherwise generateNewLink builds one, updateDynamicLink saves it and shareDirectLink then
 * performs the action. Most error bodies are parsed for a code, where 1 clears stored preferences
 * and returns to SplashActivity and 2 shows the server's message.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.CommentsActivity;
import com.syvatix.newcallkisan.Activity.EditStatusActivity;
import com.syvatix.newcallkisan.Activity.OtherUserListAllStatusActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.Adapters.ListAllUserStatusAdapter;
import com.syvatix.newcallkisan.Adapters.ReportListAdapter;
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse;
import com.syvatix.newcallkisan.Pojo.StatusCountResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.Utils.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 * The fragment passes itself as the listener to the feed adapter, to each popup menu and to the
 * report list adapter, so post taps, chosen menu actions and picked report reasons all arrive in
 * the callbacks below.
 */
public class HomeStatusFragment extends Fragment implements ListAllUserStatusAdapter.onClickListener,
        PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {


    /**
     * The feed container. It and layout_no_internet_connection are always switched as a pair, so
     * one is visible and the other gone.
     */
    RelativeLayout mainLayout;

    RelativeLayout layout_no_internet_connection;
    TextView txtRetry;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    SwipeRefreshLayout swipe_to_refresh_layout;
    RecyclerView post_recyclerview;
    TextView txtNoData;
    RelativeLayout layoutBrowse;
    ProgressBar progressBar;

    /**
     * Spinner for page requests only. progressBar is used for the first page and while a link is
     * built or saved.
     */
    ProgressBar progressBarSkip;
    /**
     * Shows the new-status count from fetchStatusCount inside layoutBrowse.
     */
    TextView txtCounter;
    NestedScrollView nestedScrollView;
    NestedScrollView nestedview;

    /**
     * Holds a WrapContentLinearLayoutManager set to vertical orientation, despite the field's type
     * and name.
     */
    LinearLayoutManager mGridLayout;
    ListAllUserStatusAdapter postAdapter;
    /**
     * The post last touched in a callback that needs it later. Menu actions, link generation,
     * follow and report requests read the post ID and user details from here rather than from
     * albumList, so they still have them after the row has been removed from the list.
     */
    ListAllPostData currentPostData;

    /**
     * Index into albumList of the post in currentPostData. It must still point at that row when a
     * request or a started activity returns, which holds only while the list has not been reloaded
     * or shifted in between.
     */
    private int currentPosition =0;

    /**
     * Offset sent as skip by getListSkip. The scroll listener sets it to the loaded count just
     * before each page request, and getList resets it to 0.
     */
    int skipValue =0;
    /**
     * True while a page request is in flight, so the scroll listener starts only one at a time.
     * Every outcome of getListSkip and a successful first page set it back to false.
     */
    boolean loading;

    int indicator =1;

    /**
     * Time value from the status-count response, passed to the browse screen under the key Time.
     * It stays null until a count above zero arrives.
     */
    String strTime;
    /**
     * Backing list of the feed adapter, handed to it at construction. Each change here is followed
     * by a notify call so the RecyclerView shows it.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    /**
     * Cache of report reasons, filled by listAllReports and reused for later reports while it is
     * non-empty.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    /**
     * Kept as a field so reportPost and OnClickReport, which run after reportPopUp has returned,
     * can dismiss the same dialog.
     */
    AlertDialog alertDialogListAllReports;
    /**
     * Set to 1 when the first-page request fails and to 0 when it succeeds. The retry text reloads
     * the feed only when it is 1, otherwise it just shows the feed again.
     */
    int retryIndicator = 0;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView. Keeping the reference is what
     * makes the unregister possible.
     */
    private BroadcastReceiver refreshReceiver;
    /**
     * Static, so one value is shared by every instance of the fragment and can be read from
     * outside the class. The scroll listener and the refresh broadcast read and set it.
     */
    public static boolean isAtTop = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_home_status without attaching it. All view lookups wait for
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_home_status, container, false);
    }

    /**
     * Sets up everything that needs the view: helpers, view lookups, adapter and layout manager,
     * the refresh and scroll listeners, the retry and browse handlers and the broadcast receiver.
     * The status count is fetched along the way, and the method ends by loading the first page.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());


        layout_no_internet_connection = view.findViewById(R.id.layout_no_internet_connection);
        mainLayout = view.findViewById(R.id.mainLayout);

        txtRetry = view.findViewById(R.id.txtRetry);


        txtCounter = view.findViewById(R.id.txtCounter);
        swipe_to_refresh_layout = view.findViewById(R.id.swipe_to_refresh_layout);
        post_recyclerview = view.findViewById(R.id.post_recyclerview);
        txtNoData = view.findViewById(R.id.txtNoData);
        layoutBrowse = view.findViewById(R.id.layoutBrowse);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);


        // The adapter gets albumList itself and this fragment as its click listener, so the
        // adapter and the paging code work on one shared list.
        postAdapter = new ListAllUserStatusAdapter(getContext(), albumList, this);
        mGridLayout = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        getActivity().getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        // Spacing between posts comes from the gallery_spacing dimension resource.
        post_recyclerview.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));

        post_recyclerview.setLayoutManager(mGridLayout);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());

        post_recyclerview.setAdapter(postAdapter);
        swipe_to_refresh_layout.setColorSchemeResources(R.color.dark_hot_pink,
                R.color.dark_hot_pink, R.color.dark_hot_pink);


        post_recyclerview.setHasFixedSize(true);
        // Pull-to-refresh reloads the first page and the new-status count. The spinner is hidden
        // after a fixed 2000 ms, whether or not those requests have finished.
        swipe_to_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
                fetchStatusCount();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_to_refresh_layout.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when no further downward scroll is
                // possible. Requiring SCROLL_STATE_IDLE makes the check run once, when a drag or
                // fling stops, instead of on every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reaching the bottom while idle, with no page request in flight, sets the
                    // offset to the number of posts already loaded before the request is sent.
                    // Example: 10 posts loaded, so skip becomes 10 and the next call asks for
                    // posts 10–19.
                    // totalCount is set only by getList from the server's total. It stays 0 until
                    // the first page has arrived, so no further page is requested before then, and
                    // none once the loaded count reaches the total.
                    if (!loading && totalCount > albumList.size()) {
                        skipValue = albumList.size();
                        loading = true;
                        getListSkip();
                    }


                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll or a zero-distance callback changes the flag. An upward
                // scroll keeps the last value, so after scrolling down and then back up the flag
                // stays false until a zero-dy callback arrives.
                if (dy > 0) {
                    isAtTop = false;
                } else if (dy == 0) {
                    isAtTop = true;

                }
            }
        });
        // The retry text checks connectivity again. When online it shows the feed and reloads only
        // if the last first-page request failed (retryIndicator 1). When offline it keeps the
        // no-connection layout. isAdded skips all of this once the fragment has left its activity,
        // where getContext would return null.
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    if (Utility.isConnected(getContext())) {
                        if (retryIndicator == 1) {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            getList();
                        } else {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);

                        }

                    } else {
                        mainLayout.setVisibility(View.GONE);
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The count is fetched once at start and again each time the browse bar is tapped.
        fetchStatusCount();

        // Opens the list of other users' statuses with indicator 1 and the stored time. The count
        // is fetched again first, but the request is asynchronous, so the screen starts with the
        // strTime held before that reply arrives.
        layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchStatusCount();
                Intent intent = new Intent(getContext(), OtherUserListAllStatusActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("indicator", 1);
                bundle.putSerializable("Time", strTime);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        // Receives the local broadcast named refresh_status_home. An indicator extra of 100 asks
        // for a scroll to the top: if isAtTop is false, the list jumps to position 0 and, when the
        // parent fragment is a NewHomeFragment, its toolbar is shown. Any other indicator value,
        // or no indicator at all, reloads the first page. The first getList call follows right
        // after registration.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("indicator")) {

                    if (intent.getIntExtra("indicator", 100) == 100) {
                        if (!isAtTop) {
                            post_recyclerview.scrollToPosition(0);

                            if (getParentFragment() instanceof NewHomeFragment)


                                ((NewHomeFragment) getParentFragment()).showToolbar();

                        }

                    } else {
                        getList();

                    }
                } else {
                    getList();

                }
            }
        }, new IntentFilter("refresh_status_home")); getList();
    }

    /**
     * Asks the server for the number of new statuses. A successful reply with a count above 0
     * stores the time value and shows the browse bar with that number, and a count of 0 or less
     * hides the bar. A success flag of false leaves the bar as it was. An unsuccessful response is
     * read from the error body: code 1 shows a session message, clears preferences and moves to
     * SplashActivity, and code 2 shows the server's message.
     */
    private void fetchStatusCount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.fetchUserNewStatusCount(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        StatusCountResponse statusCountResponse = new GsonBuilder().create().fromJson(jsonObject, StatusCountResponse.class);
                        if (statusCountResponse.getSuccess()) {

                            // Example: a count of 7 shows the bar with the text 7, and a count of
                            // 0 hides it.
                            if (statusCountResponse.getExtras().getCount() > 0) {
                                strTime = statusCountResponse.getExtras().getStatusTimeInformation().getFollowingStatusTime();
                                layoutBrowse.setVisibility(View.VISIBLE);
                                txtCounter.setText(String.valueOf(statusCountResponse.getExtras().getCount()));
                            } else {
                                layoutBrowse.setVisibility(View.GONE);

                            }



                        }


                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * A package-private int, so it is 0 until getList succeeds. Only the first-page response sets
     * it, and getListSkip replies never change it, so the paging limit comes from the total at the
     * last full reload.
     */
    int totalCount;

    /**
     * Requests the next 10 posts from offset skipValue, sending the same identity and location
     * fields as getList. A non-empty page is appended at the end of albumList and only the
     * inserted range is announced, so rows already on screen are not rebound. Example: with 20
     * posts loaded and 6 returned, positions 20 to 25 are inserted. An empty page adds nothing.
     * Every outcome clears loading so the next bottom-of-list event can try again.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Latitude", allsharedpreference.getShared_String("Latitude"));
        jsonObject.addProperty("Longitude", allsharedpreference.getShared_String("Longitude"));
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 10);


        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.filterAllNewHomeStatus(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();


                        ListAllPostsResponse listAllPostsResponse = new GsonBuilder().create().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {

                            loading = false;
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                int startPosition = albumList.size();
                                albumList.addAll(startPosition, listAllPostsResponse.getExtras().getData());
                                postAdapter.notifyItemRangeInserted(startPosition, listAllPostsResponse.getExtras().getData().size());
                            }

                        } else {
                            loading = false;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }


                    } else {

                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;

                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            loading = false;
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Loads the first 10 posts and the server's total. progressBar is shown and txtNoData hidden
     * while the request runs. A reply whose success flag is false keeps the current list and shows
     * the no-data text only when the list is already empty. A network failure sets retryIndicator
     * to 1 and hands the layout choice to CheckInternetConnection.
     */
    private void getList() {
        // A full reload restarts paging. skipValue goes back to 0 before the request and albumList
        // is emptied when the first page arrives, so the next bottom-of-list event asks for offset
        // 10 again.
        skipValue = 0;

        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Latitude", allsharedpreference.getShared_String("Latitude"));
        jsonObject.addProperty("Longitude", allsharedpreference.getShared_String("Longitude"));
        jsonObject.addProperty("skip",0);
        jsonObject.addProperty("limit", 10);


        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.filterAllNewHomeStatus(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        ListAllPostsResponse listAllPostsResponse = new GsonBuilder().create().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {

                            loading = false;
                            // The total drives paging. Example: with 10 loaded and a total of 25,
                            // the scroll listener requests offsets 10 and 20, which brings the
                            // count to 25, and then 25 > 25 is false and it stops.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            progressBar.setVisibility(View.GONE);
                            retryIndicator = 0;
                            // An empty first page hides the list and shows the no-data text. A
                            // non-empty one fills the list, which is emptied here first.
                            albumList.clear();
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                albumList.addAll(listAllPostsResponse.getExtras().getData());
                                // The whole list is announced as changed because its contents were
                                // replaced, not appended to.
                                postAdapter.notifyDataSetChanged();
                            } else {
                                postAdapter.notifyDataSetChanged();
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }


                        } else {
                            progressBar.setVisibility(View.GONE);
                            if (albumList.isEmpty()) {
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }


                    } else {

                        progressBar.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // retryIndicator is set so the retry text knows to reload.
                    // CheckInternetConnection shows the no-connection layout only when the device
                    // reports no connection; when it is connected, the feed stays shown.
                    progressBar.setVisibility(View.GONE);
                    retryIndicator = 1;
                    CheckInternetConnection();
                    retryIndicator = 1;
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Shows the feed when Utility reports a connection and the no-connection layout otherwise. It
     * does nothing once the fragment is detached.
     */
    private void CheckInternetConnection() {
        if (isAdded()) {
            if (Utility.isConnected(getContext())) {
                mainLayout.setVisibility(View.VISIBLE);
                layout_no_internet_connection.setVisibility(View.GONE);
            } else {
                mainLayout.setVisibility(View.GONE);
                layout_no_internet_connection.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * A tap on the poster opens the user's own profile when the post's user ID equals the stored
     * USERID. Otherwise it opens the other-profile screen with request code 4000, passing the user
     * information, the ID and FromBrowse 1. When that screen returns, onActivityResult applies the
     * follow state it reports to all of that user's rows.
     */
    @Override
    public void onClickProfileView(ListAllPostData data) {
        if (allsharedpreference.getShared_String("USERID").equals(data.getUSERID())) {
            startActivity(new Intent(getActivity(), UserProfilePageActivity.class));

        } else {
            Intent intent = new Intent(getActivity(), AccountOtherProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",data.getUserInformation());
            bundle.putString("UserID", data.getuSERID());
            bundle.putInt("FromBrowse",1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 4000);
        }
    }

    /**
     * Stores the post and its index for onMenuItemClick, then picks the menu by owner and status.
     * An own post with PostStatus 4 gets the republish menu, an own post with status 1 or 2 gets
     * the status menu, and another user's post gets the other-status menu. An own post with any
     * other status inflates no menu, so the popup is shown with no items.
     */
    @Override
    public void onClickMenu(ListAllPostData album, ImageView imageViewMenue, int position) {
        this.currentPostData = album;
        this.currentPosition = position;
        PopupMenu popup = new PopupMenu(getActivity(), imageViewMenue);
        MenuInflater inflater = popup.getMenuInflater();

        if (album.getUSERID().equals(allsharedpreference.getShared_String("USERID"))) {

            if (album.getPostStatus() == 4) {
                inflater.inflate(R.menu.menu_republish_status, popup.getMenu());

            } else if (album.getPostStatus() == 2 || album.getPostStatus() == 1) {

                inflater.inflate(R.menu.status_menu, popup.getMenu());

            }
        } else {
            inflater.inflate(R.menu.other_status_menu, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public void onClickLike(ListAllPostData data, int position) {
        giveLikeToPost(data, position);
    }

    @Override
    public void onClickSave(ListAllPostData album, int position) {
        savePost(album, position);
    }

    /**
     * Sends the like or the remove-like request according to the post's getWhetherLiked flag at
     * the time of the call: true sends giveLikeToPost and false sends removeLikeToUser. This
     * method leaves the flag and the like count in albumList untouched. An error code of 1 moves
     * to SplashActivity and clears preferences without a toast.
     */
    private void giveLikeToPost(ListAllPostData data, int position) {
        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        parent.addProperty("PostID", data.getPostID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if(data.getWhetherLiked()){
            call = apiServiceProviders.giveLikeToPost(parent);

        }else{
            call = apiServiceProviders.removeLikeToUser(parent);

        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        new GsonBuilder().create().fromJson(jsonObject, SearchProductsResponse.class);


                    } else {
                        ListAllCommentsResponse searchProductsResponse = new GsonBuilder().create().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);

                        if (searchProductsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();

                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Saves or unsaves according to the current getWhether_Post_Saved flag: a saved post sends
     * unSavePost and an unsaved one sends savePost. The flag and the save count change only after
     * the server reports success, so a failed request leaves the row as it was.
     */
    private void savePost(ListAllPostData album, int position) {
        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        parent.addProperty("PostID", album.getPostID());


        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (album.getWhether_Post_Saved()) {
            call = apiServiceProviders.unSavePost(parent);

        } else {

            call = apiServiceProviders.savePost(parent);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        SearchProductsResponse searchProductsResponse = new GsonBuilder().create().fromJson(jsonObject, SearchProductsResponse.class);
                        if (searchProductsResponse.getSuccess()) {

                            // The flag is flipped before the count check below, so when album is
                            // the list entry at position, the check reads the new state. Example:
                            // an unsaved post with 3 saves becomes saved and goes to 4, and a
                            // saved post with 4 becomes unsaved and goes to 3.
                            albumList.get(position).setWhether_Post_Saved(!albumList.get(position).getWhether_Post_Saved());
                            postAdapter.notifyDataSetChanged();

                            if (album.getWhether_Post_Saved()) {
                                albumList.get(position).setNoOfSaves(albumList.get(position).getNoOfSaves() + 1);
                            } else {
                                albumList.get(position).setNoOfSaves(albumList.get(position).getNoOfSaves() - 1);

                            }


                        }


                    } else {
                        ListAllCommentsResponse searchProductsResponse = new GsonBuilder().create().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);

                        if (searchProductsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();

                        } else if (searchProductsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(searchProductsResponse.getExtras().getMsg());

                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sharing does two independent things at once. It opens the share sheet with the post's link,
     * building and saving the link first when none exists, and it reports the share to the server
     * through sharePost. progressBar is shown only while a new link is being built.
     */
    @Override
    public void onClickShare(ListAllPostData data, ImageView imageViewMore, int position) {
        this.currentPosition = position;
        this.currentPostData = data;
        if(data.getWhetherFirebaseLinkGenerated()){
            shareDirectLink(1,data.getFirebaseLink());
        }else{
            progressBar.setVisibility(View.VISIBLE);
            generateNewLink(data,1);
        }

        sharePost(data, imageViewMore);

    }

    /**
     * Opens comments with request code 3 unless the poster's Whether_Blocked flag is true, in
     * which case a toast refuses. A null flag is treated like false. Only the index is stored, and
     * onActivityResult writes the returned comment count into the row at that index. Any exception
     * while opening the screen is caught and printed.
     */
    @Override
    public void onClickComment(ListAllPostData data, int position) {
        this.currentPosition = position;
        try {
            if (data.getUserInformation().getWhether_Blocked() != null) {
                if (!data.getUserInformation().getWhether_Blocked()) {

                    Intent intent = new Intent(getActivity(), CommentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data", data);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                } else {
                    commonMethods.showToast("Permission denied");
                }
            } else {

                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", data);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the tag screen with indicator 2 and the tapped tag text.
     */
    @Override
    public void onClickTag(String data) {
        Intent intent = new Intent(getActivity(), TagsOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator",2);
        bundle.putString("Tag", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Allows calls only to another user's post, and a self-call shows a toast instead. The call
     * waits for the post's link: an existing link goes straight to shareDirectLink with indicator
     * 3, otherwise generateNewLink builds and saves one first.
     */
    @Override
    public void onClickCall(ListAllPostData data, int position) {
        this.currentPosition = position;
        this.currentPostData = data;
        if (!allsharedpreference.getShared_String("USERID").equals(data.getUSERID())) {

            if(data.getWhetherFirebaseLinkGenerated()){
                shareDirectLink(3,data.getFirebaseLink());
            }else{
                generateNewLink(data,3);
            }


        } else {
            commonMethods.showToast("Can't make self call");
        }


    }

    /**
     * Unfollowing needs confirmation. A non-cancelable dialog from layout_discard_changes,
     * relabeled for unfollow, calls followUser only from its Unfollow text. Following happens at
     * once. followUser reads currentPostData, so that field is set here before either path runs.
     */
    @Override
    public void onClickFolloe(ListAllPostData data, int position) {
        this.currentPostData = data;
        this.currentPosition = position;
        if (data.getUserInformation().getWhether_Following()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            View dialogLayout = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
            builder.setView(dialogLayout);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

            alertDialog.setCancelable(false);
            TextView txtBlockUser = dialogLayout.findViewById(R.id.txtBlockUser);
            TextView txtContent = dialogLayout.findViewById(R.id.txtContent);
            txtBlockUser.setText("Unfollow");
            txtContent.setText("Do you want to unfollow this user?");

            TextView txtCancel = dialogLayout.findViewById(R.id.txtCancel);
            TextView txtBlock = dialogLayout.findViewById(R.id.txtBlock);
            txtBlock.setText("Unfollow");


            txtCancel.setText("Cancel");

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });


            txtBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followUser();
                    alertDialog.dismiss();

                }
            });
        } else {
            followUser();

        }
    }

    /**
     * Passes the gallery records as a Serializable extra. The cast succeeds only if the list
     * returned by the getter is Serializable.
     */
    @Override
    public void onClickGallery(ListAllPostData data, int position) {
        Intent intent = new Intent(getActivity(), ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable) data.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Request code 3 is the comments screen: its Comments extra (0 when missing) replaces the
     * count in the row at currentPosition, and only that row is rebound. Request code 4000 is the
     * other-profile screen: its UserId and whetherFollowing extras (false when missing) go to fun,
     * so every loaded post by that user shows the new follow state. Other codes and non-OK results
     * change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            int comments = data.getIntExtra("Comments", 0);
            albumList.get(currentPosition).setNoOfComments(comments);
            postAdapter.notifyItemChanged(currentPosition);
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            fun(data.getStringExtra("UserId"), data.getBooleanExtra("whetherFollowing", false));
        }
    }

    /**
     * Acts on currentPostData and currentPosition, set by onClickMenu before the popup was shown.
     * It always returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                deletePopup();
                break;
            case R.id.report:
                // Report reasons are fetched only while the cache is empty. Later reports reuse
                // the cached list without a request.
                if (albumListReports.size() > 0) {
                    reportPopUp(albumListReports);
                } else {
                    listAllReports();
                }
                break;
            case R.id.archive:
                // Archiving updates the screen before the server answers: the toast and the row
                // removal come first, then archivePost. currentPostData still holds the removed
                // post, so the request can send its ID.
                commonMethods.showToast("Archived  successfully");
                albumList.remove(currentPosition);
                postAdapter.notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed index onward, so each item that moved up is
                // bound again at its new position.
                postAdapter.notifyItemRangeChanged(currentPosition, albumList.size());
                archivePost();
                break;
            case R.id.edit:
                // Opens the editor with the post and indicator 1 under request code 20.
                Intent intent = new Intent(getActivity(), EditStatusActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", currentPostData);
                bundle.putSerializable("indicator", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, 20);
                break;
            case R.id.copy_ink:
                // Copy-link uses indicator 2, so the link is copied to the clipboard once it
                // exists, right away or after it has been built and saved.
                if(currentPostData.getWhetherFirebaseLinkGenerated()){
                    shareDirectLink(2,currentPostData.getFirebaseLink());

                }else{
                    generateNewLink(currentPostData,2);

                }

                break;
            case R.id.follow:
                followUser();
                break;

        }
        return false;
    }

    /**
     * Asks for confirmation before deleting. Confirming removes the row from albumList at once and
     * then sends deletePost, which reads the post ID from currentPostData because the row is
     * already gone. Cancel only closes the dialog. The window is centered and given
     * DialogAnimation before it is shown.
     */
    private void deletePopup() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        View dialogLayout = getLayoutInflater().inflate(R.layout.layout_delete_post_popup, null);
        dialog.setView(dialogLayout);
        AlertDialog alertDialog = dialog.create();
        try {
            TextView txtBlockUser = dialogLayout.findViewById(R.id.txtBlockUser);
            TextView txtBlock = dialogLayout.findViewById(R.id.txtBlock);
            TextView txtCancel = dialogLayout.findViewById(R.id.txtCancel);
            TextView txtMessage = dialogLayout.findViewById(R.id.txtMessage);

            txtMessage.setText("Do you want to delete this status ?");

            txtBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    albumList.remove(currentPosition);
                    postAdapter.notifyItemRemoved(currentPosition);
                    postAdapter.notifyItemRangeChanged(currentPosition, albumList.size());
                    deletePost();

                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
         * Asks the server to archive the post in currentPostData. On success it sends two local
         * broadcasts, with the actions refresh4 and refresh and each with indicator 4, for
         * receivers registered under those actions. This fragment's own receiver listens for
         * refresh_status_home, so it does not react to them. Error codes 1 and 2 are handled as in
         * the other requests.
         */
        private void archivePost() {

        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        parent.addProperty("PostID", currentPostData.getPostID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = apiServiceProviders.archivePost(parent);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse searchProductsResponse = new GsonBuilder().create().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (searchProductsResponse.getSuccess()) {
                            Intent intent = new Intent("refresh4");
                            intent.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                            Intent intent2 = new Intent("refresh");
                            intent2.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                        }


                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Uses the same request, broadcasts and error handling as archivePost, sent to the delete
     * endpoint for the post in currentPostData, whose row deletePopup has already removed from the
     * list.
     */
    private void deletePost() {

        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        parent.addProperty("PostID", currentPostData.getPostID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = apiServiceProviders.deletePost(parent);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse searchProductsResponse = new GsonBuilder().create().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (searchProductsResponse.getSuccess()) {
                            Intent intent = new Intent("refresh4");
                            intent.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                            Intent intent2 = new Intent("refresh");
                            intent2.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                        }


                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Follows or unfollows the poster of currentPostData, chosen by that poster's current
     * Whether_Following flag. On success the new state is the opposite of the flag on the row at
     * currentPosition, and fun passes it to that user's other rows as well. Example: a followed
     * user with three posts in the feed is unfollowed, and all three rows show not following. An
     * error body leads to a message only for code 2.
     */
    private void followUser() {
        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        parent.addProperty("Select_USERID", currentPostData.getUserInformation().getuSERID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (currentPostData.getUserInformation().getWhether_Following()) {
            call = apiServiceProviders.unFollowUser(parent);
        } else {
            call = apiServiceProviders.followUser(parent);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new GsonBuilder().create().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        fun(currentPostData.getUserInformation().getuSERID(), !albumList.get(currentPosition).getUserInformation().getWhether_Following());

                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }

    }

    // Applies the follow state to every loaded post of the given user.
    private void fun(String id, boolean whetherFollowing) {
        // id.equals is called on the argument, so id must not be null. Rows posted by other users
        // keep their state.
        for (ListAllPostData data : albumList) {
            if (id.equals(data.getUSERID())) {
                data.getUserInformation().setWhether_Following(whetherFollowing);
            }
        }
        // The whole list is rebound because any number of rows may have changed.
        postAdapter.notifyDataSetChanged();

    }

    /**
     * Records a share of one post through the postShares endpoint and leaves albumList unchanged.
     * Inside this method the parameter named albumList is a single post, and it hides the field of
     * the same name.
     */
    private void sharePost(ListAllPostData albumList, ImageView imageViewMore) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", albumList.getPostID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.postShares(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        new GsonBuilder().create().fromJson(jsonObject, GetPostDetailsReponse.class);


                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Performs the action that indicator selects, using a ready link: 1 opens the system share
     * chooser, 2 copies the link to the clipboard and 3 places a call. Other values do nothing.
     * The share text and the phone number come from currentPostData, so that field must hold the
     * post the link belongs to.
     */
    private void shareDirectLink(int indicator,String firebaseLink) {
        if (indicator ==1) {

            String extraMessage = "";
            // The title is placed directly in front of the link with no separator between them. An
            // empty title is replaced by the word Status followed by a space.
            if (currentPostData.getTitle().length() > 0) {
                extraMessage = currentPostData.getTitle() + firebaseLink;
            } else {
                extraMessage = "Status " + firebaseLink;
            }
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, firebaseLink);
                shareIntent.putExtra(Intent.EXTRA_TEXT, extraMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {

            }

        } else if(indicator ==2){
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(firebaseLink);
            commonMethods.showToast("Copied to clipboard");

        }else if(indicator ==3){
            // For indicator 3 the link is only a gate: the call starts once a link exists or fails
            // to build, and uses the poster's phone number.
            Utility.placeCall(getContext(), currentPostData.getUserInformation().getPhoneNumber(), currentPostData);

        }
    }

    /**
     * Builds a short link for the post through Firebase Dynamic Links. The link carries the post's
     * ID and type, Android parameters with a minimum version of 1, and title and image meta tags
     * for social previews. On success the link is saved with updateDynamicLink, which then runs
     * the action given by indicator.
     */
    private void generateNewLink(ListAllPostData data, int indicator) {
        String imageUrl="";


        // Only the first gallery record sets the preview image. Media type 1 uses its original
        // image, and media type 2 uses the video thumbnail's original only when a thumbnail is
        // available. Any other type, a video without a thumbnail, or an empty gallery leaves
        // imageUrl empty.
        if (data.getGalleryRecordsInformation().size() > 0) {
            if (data.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                imageUrl = data.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();

            } else if (data.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (data.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    imageUrl = data.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            } else {
                imageUrl = "";

            }

        } else {
            imageUrl = "";
        }

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://status-app.example/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
                .setDomainUriPrefix("https://status-links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(data.getTitle())
                                .setImageUrl(Uri.parse(imageUrl))

                                .setDescription("")
                                .build()).buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // progressBar is hidden here and shown again by updateDynamicLink while
                        // the link is being saved.
                        progressBar.setVisibility(View.GONE);
                        String newFirebaseLink = String.valueOf(shortDynamicLink.getShortLink());
                        updateDynamicLink(newFirebaseLink, indicator);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    // A failed link build still places a call; a share or copy shows a message.
                    @Override
                    public void onFailure(Exception e) {
                        progressBar.setVisibility(View.GONE);
                        if (indicator == 3) {
                            shareDirectLink(3, "");
                        } else {
                            commonMethods.showToast("Check Internet Connection");
                        }
                    }
                });

    }

    /**
     * Stores the new link for the post in currentPostData on the server. Only after the server
     * confirms does the row at currentPosition get the generated flag and the link, so later
     * share, copy or call taps on that row use the link directly without building another. Then
     * shareDirectLink runs the action. A reply whose success flag is false neither caches the link
     * nor runs the action.
     */
    private void updateDynamicLink(String newFirebaseLink, int indicator) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", newFirebaseLink);
        jsonObject.addProperty("PostID", currentPostData.getPostID());

        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.updatePostFirebaseUrl(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        GetPostDetailsReponse searchProductsResponse = new GsonBuilder().create().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (searchProductsResponse.getSuccess()) {
                            albumList.get(currentPosition).setWhetherFirebaseLinkGenerated(true);
                            albumList.get(currentPosition).setFirebaseLink(newFirebaseLink);
                            postAdapter.notifyDataSetChanged();

                            shareDirectLink(indicator,newFirebaseLink);

                        }


                    } else {

                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }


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
     * Shows the report reasons in a list, with a Report button and a close icon. Inside this
     * method the parameter albumList holds report reasons and hides the field of posts. The button
     * reports the reason at the adapter's getPosition, and a reason picked through OnClickReport
     * is reported at once. Both paths dismiss the dialog first.
     */
    private void reportPopUp(List<ReportData> albumList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();

        final View dialogLayout = inflater.inflate(R.layout.layout_report_popup, null);
        builder.setView(dialogLayout);
        alertDialogListAllReports = builder.create();

        try {
            Button buttonReport = dialogLayout.findViewById(R.id.buttonReport);

            RecyclerView recyclerView = dialogLayout.findViewById(R.id.recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);

            final ReportListAdapter postsAdapter = new ReportListAdapter(getActivity(), albumList, this);

            recyclerView.setAdapter(postsAdapter);

            ImageView imageViewClose = dialogLayout.findViewById(R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });
            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                    reportPost(albumList.get(postsAdapter.getPosition()));


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();

    }

    /**
     * Confirmation dialog opened after a successful report. Its OK text only closes it.
     */
    private void successReportPopup() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        View dialogLayout = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        dialog.setView(dialogLayout);
        AlertDialog alertDialog = dialog.create();
        try {


            TextView txtOk = dialogLayout.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Fetches the report reasons, appends them to albumListReports and opens reportPopUp only when
     * the cache then holds at least one. The cache is added to, not replaced, so a second fetch
     * would list each reason twice. onMenuItemClick prevents that by fetching only while the cache
     * is empty.
     */
    private void listAllReports() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.fetchAllReports(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {


                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        FetchAllReportsResponse listAllForum = new GsonBuilder().create().fromJson(jsonObject, FetchAllReportsResponse.class);

                        List<ReportData> albumList = listAllForum.getExtras().getData();
                        albumListReports.addAll(albumList);

                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }


                    } else {
                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Reports the post in currentPostData with the chosen ReportID. The report dialog is dismissed
     * on every outcome, and a successful reply with a true success flag opens the confirmation
     * popup.
     */
    private void reportPost(ReportData reportData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", currentPostData.getPostID());
        jsonObject.addProperty("ReportID", reportData.getReportID());
        APIService apiServiceProviders = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiServiceProviders.reportPost(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        alertDialogListAllReports.dismiss();
                        JsonObject jsonObject = response.body();


                        GetPostDetailsReponse postLikeResponse = new GsonBuilder().create().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (postLikeResponse.getSuccess()) {
                            successReportPopup();

                        }

                    } else {
                        alertDialogListAllReports.dismiss();
                        Validate_Login_OTP mExtraResponseData = new GsonBuilder().create().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mExtraResponseData.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (mExtraResponseData.getExtras().getCode() == 2) {
                            commonMethods.showToast(mExtraResponseData.getExtras().getMsg());

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    alertDialogListAllReports.dismiss();
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
            alertDialogListAllReports.dismiss();

        }
    }


    /**
     * Unregisters the receiver before the view is torn down, because onViewCreated registers a new
     * one each time the view is created. Setting the field to null makes a repeated call skip the
     * unregister.
     */
    @Override
    public void onDestroyView() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * Called by ReportListAdapter when a reason is picked from the list. It closes the report
     * dialog and reports the post straight away, without waiting for the Report button.
     */
    @Override
    public void OnClickReport(ReportData data) {
        alertDialogListAllReports.dismiss();
        reportPost(data);
    }
}
