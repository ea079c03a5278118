/*
 * Shows a paged feed of posts that match a contest's tag, optional date window and post type, and
 * handles the actions a row can raise. onViewCreated reads the contest from the arguments and
 * wires the list, scroll paging and pull-to-refresh. getList then loads the first ten posts, and
 * getListSkip appends further pages of ten as the user scrolls down. Row callbacks from
 * ListAllHomeitemAdapter either open other screens or start Retrofit calls for like, save, share,
 * follow and report, and those callbacks update the shared Entries list and refresh the adapter.
 * The menu, share, comment and call handlers store the chosen row in currentPostData and
 * currentPosition, which later callbacks read. Error bodies with session code 1 clear stored
 * preferences and start SplashActivity.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.CommentsActivity;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter;
import com.syvatix.newcallkisan.Adapters.ReportListAdapter;
import com.syvatix.newcallkisan.Pojo.ContestData;
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the feed adapter, the popup row menu and the report list adapter, so
 * clicks from all three come back into this fragment's methods.
 */
public class ContestRecentFragment extends Fragment implements ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    RecyclerView status_recycler;
    ProgressBar progressBarSkip, progressBar;
    /**
     * Backing list handed to ListAllHomeitemAdapter. The adapter and the network callbacks share
     * this one instance, so rows are only cleared or added in place, never replaced, and each
     * change is followed by a notify call.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * currentPostData is the row last picked by the menu, share, comment or call handlers, and the
     * follow, report, copy-link and share code read it later. onClickMenu sets allPostData
     * alongside it.
     */
    ListAllPostData currentPostData, allPostData;
    /**
     * Contest read from the "Data" argument. Its tag, date window and post type build every feed
     * request, so getList needs it to be non-null.
     */
    ContestData album;
    TextView txtNoData;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ListAllHomeitemAdapter statusAdapter;
    LinearLayoutManager mGridLayout;
    SwipeRefreshLayout swipe;
    /**
     * Set to true when a next-page request starts and set back to false in its callbacks, so
     * scroll events arriving in between do not start a second page request.
     */
    boolean loading;
    /**
     * skipValue is the offset sent as "skip" for the next page and moves in steps of 10 to match
     * "limit". totalCount holds the server's count of matching posts, and the scroll listener
     * stops paging once Entries reaches it.
     */
    int skipValue = 0, totalCount;
    /**
     * Adapter position of the row last acted on. onActivityResult and followUser write into
     * Entries at this index.
     */
    private int currentPosition = 0;
    /**
     * Report reasons fetched by listAllReports and then reused. The reasons are requested again
     * only while this list stays empty.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    /**
     * The report dialog built by reportPopUp. reportPost dismisses it on every outcome, so
     * reportPopUp has to have assigned it before a report is sent.
     */
    AlertDialog alertDialogListAllReports;
    

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_contest_recent without attaching it to the container. onViewCreated
        // looks up the views afterwards.
        return inflater.inflate(R.layout.fragment_contest_recent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hosts must pass a ContestData under "Data", because the getList call at the end of this
        // method reads album.
        Bundle bundle = getArguments();
        if (bundle != null) {
            album = (ContestData) bundle.getSerializable("Data");
        }
        status_recycler = view.findViewById(R.id.status_recycler);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        swipe = view.findViewById(R.id.swipe);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        mGridLayout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Latitude and Longitude are stored as strings and must parse as doubles, otherwise
        // parseDouble throws. The adapter receives the pair as a LatLng.
        double lati = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
        double longi = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
        statusAdapter = new ListAllHomeitemAdapter(getContext(), Entries, this, new LatLng(lati, longi));
        status_recycler.setLayoutManager(mGridLayout);
        status_recycler.setItemAnimator(new DefaultItemAnimator());
        status_recycler.setAdapter(statusAdapter);
        status_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Paging runs only on downward scrolls. Example: after the first page Entries
                // holds 10 posts and totalCount is 25. With 4 rows visible starting at position 6,
                // 4 + 6 = 10 reaches the item count, so skipValue goes from 0 to 10 and
                // getListSkip asks for posts 10 to 19. The totalItemCount >= 10 check stops a
                // short first page from triggering a request.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = mGridLayout.getChildCount();

                    int totalItemCount = mGridLayout.getItemCount();

                    int pastVisiblesItems = mGridLayout.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (Entries.size() < totalCount) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if ((pastVisiblesItems >= 0) && (totalItemCount >= 10)) {
                                    // skipValue moves before the request is sent. The failure
                                    // callbacks in getListSkip subtract 10 again, so the next
                                    // scroll asks for the same page.
                                    skipValue = skipValue + 10;
                                    loading = true;
                                    getListSkip();
                                }

                            }
                        }
                    }
                }
            }
        });


        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getList enqueues its request and clears Entries itself. Retrofit delivers the
                // response later on the main thread, so the clear and notify here run before any
                // rows from that response are added. The spinner is hidden after a fixed 2000 ms
                // whether or not the response has arrived.
                getList();
                Entries.clear();
                statusAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        getList();
    }

    /**
     * Loads the first page. It resets skipValue to 0 and empties Entries, then asks
     * filterAllHashTagsPosts for 10 posts that match the contest filter. On a successful body it
     * records totalCount, which the scroll listener compares with Entries.size() before paging.
     */
    private void getList() {
        skipValue = 0;
        Entries.clear();
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", album.getTag());
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);
        // The date fields are filled only when the contest has a date window. Otherwise both go as
        // empty strings and the date filter flag is sent as false.
        jsonObject.addProperty("Whether_Post_Creation_Date_Filter", album.getWhetherDateAvailable());
        if (album.getWhetherDateAvailable()) {
            jsonObject.addProperty("Start_Date", album.getStartDate());
            jsonObject.addProperty("End_Date", album.getEndDate());
        } else {
            jsonObject.addProperty("Start_Date", "");
            jsonObject.addProperty("End_Date", "");
        }
        // Post type 3 still sends Post_Type but turns the post-type filter off. Every other value
        // turns the filter on.
        if (album.getContestPostType().intValue() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        jsonObject.addProperty("Whether_Filter_Applied", true);
        jsonObject.addProperty("Filter_Type", 2);

        // A fresh APIService is created from RestApiClient's client for this request, and every
        // request method in this class does the same.
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call3 = apiService.filterAllHashTagsPosts(jsonObject);
        try {
            call3.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse createaccountResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        // When the body reports failure, the server message is shown and the list
                        // stays empty.
                        if (createaccountResponse.getSuccess()) {
                            totalCount = createaccountResponse.getExtras().getCount();
                            // An empty first page hides the list and shows the no-data text. A
                            // non-empty page shows the list again, which matters after an earlier
                            // empty result hid it, since txtNoData was already hidden at the start
                            // of this method.
                            if (createaccountResponse.getExtras().getData().size() > 0) {
                                Entries.addAll(createaccountResponse.getExtras().getData());
                                status_recycler.setVisibility(View.VISIBLE);
                                statusAdapter.notifyDataSetChanged();
                            } else {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(createaccountResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // Non-2xx responses carry a JSON error body read as Validate_Login_OTP.
                        // Code 1 starts SplashActivity through movetoactivtywithfinish and clears
                        // all stored preferences, code 2 shows the server message, and other codes
                        // show nothing.
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse != null && validationResponse.getExtras() != null && validationResponse.getExtras().getCode().intValue() == 1) {
                            Log.v("SessionExpire", "6");
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validationResponse != null && validationResponse.getExtras() != null && validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures only hide the spinner and show a connection message, so
                    // Entries stays empty from the clear above.
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // enqueue returns at once, so this catch only sees exceptions thrown while starting
            // the call, not errors from the response.
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Loads the page at skipValue and appends it. Only the scroll listener calls it, after raising
     * skipValue by 10 and setting loading. Each of its callbacks sets loading back to false so the
     * next scroll can page again.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", album.getTag());
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 10);
        jsonObject.addProperty("Whether_Post_Creation_Date_Filter", album.getWhetherDateAvailable());
        if (album.getWhetherDateAvailable()){
            jsonObject.addProperty("Start_Date", album.getStartDate());
            jsonObject.addProperty("End_Date", album.getEndDate());
        }else {
            jsonObject.addProperty("Start_Date", "");
            jsonObject.addProperty("End_Date", "");
        }
        // This flag is set again in the branch below. Gson's JsonObject keeps the last value added
        // for a key, so the branch decides what is sent.
        jsonObject.addProperty("Whether_Post_Type_Filter", true);
        if (album.getContestPostType().intValue() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        jsonObject.addProperty("Whether_Filter_Applied", true);
        jsonObject.addProperty("Filter_Type", 2);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call3 = apiService.filterAllHashTagsPosts(jsonObject);
        try {
            call3.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllPostsResponse createaccountResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (createaccountResponse.getSuccess()) {
                            // totalCount is refreshed from every page, so paging stops as soon as
                            // Entries.size() reaches the latest count.
                            totalCount = createaccountResponse.getExtras().getCount();
                            if (createaccountResponse.getExtras().getData().size() > 0) {
                                // Appending at the old size and notifying only that range lets
                                // RecyclerView animate the new rows without rebinding the existing
                                // ones. Example: with 10 rows and 7 new posts, rows 10 to 16 are
                                // inserted.
                                int insertStart = Entries.size();
                                Entries.addAll(insertStart, createaccountResponse.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(insertStart, createaccountResponse.getExtras().getData().size());
                            } else if (Entries.isEmpty()) {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the body reports failure, the skip increase is undone so the
                            // same page is requested next time.
                            skipValue = skipValue - 10;
                            commonMethods.showToast(createaccountResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        skipValue = skipValue - 10;
                        Gson gson = new Gson();
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse != null && validationResponse.getExtras() != null && validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validationResponse != null && validationResponse.getExtras() != null && validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;
                    skipValue = skipValue - 10;
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
            progressBarSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickProfileView(ListAllPostData profileData) {
        // Compares the stored USERID with the poster's id. The user's own posts open
        // UserProfilePageActivity. Other posters open AccountOtherProfileActivity, with their
        // UserInformation under "data" and their id under "UserID".
        if (allsharedpreference.getShared_String("USERID").equals(profileData.getUSERID())) {
            startActivity(new Intent(getActivity(), UserProfilePageActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), AccountOtherProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", profileData.getUserInformation());
            bundle.putString("UserID", profileData.getuSERID());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onClickPost(ListAllPostData data) {
        Intent intent = new Intent(getActivity(), ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException at runtime unless the returned list implements
        // Serializable.
        bundle.putSerializable("GalleryData", (Serializable) data.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
        // Replaces the default activity transition with a fade. Android requires this call right
        // after startActivity.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClickMenu(ListAllPostData currentDataInList, ImageView imageMenu, int position) {
        // Stores the row and position so that onMenuItemClick acts on this post, then shows
        // other_status_menu anchored on the row's menu icon. The item at index 1 is relabelled
        // from the poster's current follow flag, so it reads "UnFollow" when the user already
        // follows the poster.
        currentPostData = currentDataInList;
        currentPosition = position;
        allPostData = currentDataInList;
        PopupMenu popup = new PopupMenu(getActivity(), imageMenu);
        popup.getMenuInflater().inflate(R.menu.other_status_menu, popup.getMenu());
        MenuItem menuItem = popup.getMenu().getItem(1);
        if (currentDataInList.getUserInformation().getWhether_Following()) {
            menuItem.setTitle("UnFollow");
        } else {
            menuItem.setTitle("Follow");
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public void onClickPostDetails(ListAllPostData album) {
        // Only posts of type 1 open a detail screen, and taps on other types are ignored. The
        // user's own posts go to UserPostDetailsActivity and other users' posts go to
        // OtherUserPostDetailActivity, both with the post under "Data".
        if (album.getPostType() != 1) {
            return;
        }
        if (!allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            Intent intent = new Intent(getActivity(), OtherUserPostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", album);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", album);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onClickLike(ListAllPostData data, int position) {
        // ListAllHomeitemAdapter has already toggled the row's like and count; giveLikeToPost picks
        // the call from the flag as it was and toggles it once the server answers
        data.setWhetherLiked(!data.getWhetherLiked());
        // Example: the adapter moved a row from unliked with 5 likes to liked with 6. These two
        // lines restore unliked and set 6 - 1 = 5. giveLikeToPost then calls the server's like
        // endpoint and, on success, sets the row back to liked with 6.
        data.setNoOfLikes(data.getNoOfLikes() + (data.getWhetherLiked() ? 1 : -1));
        giveLikeToPost(data, position);
    }

    @Override
    public void onClick(ListAllPostData album, boolean type, int position, boolean categoryType, boolean likeType) {

    }

    @Override
    public void onClickSave(ListAllPostData data, int position) {
        // savePost chooses save or unsave from the row's current saved flag and flips that flag
        // only after the server confirms.
        savePost(data, position);
    }

    @Override
    public void onClickShare(ListAllPostData album, int position, ImageView imageShare) {
        currentPosition = position;
        currentPostData = album;
        // A post that already has a stored link is shared at once. Otherwise a short link is built
        // first and shared from updateDynamicLink's callback, with Indicator 1 selecting the share
        // sheet.
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, album.getFirebaseLink());
        } else {
            generateNewLink(album, 1);
        }
        // sharePost runs in both cases and records the share.
        sharePost(album, imageShare);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one used in onClickComment. The
        // currentPosition set there picks the row whose comment count is replaced.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the returned intent must be non-null, and a missing "Comments"
                // extra sets the count to 0.
                int entries = data.getIntExtra("Comments", 0);
                Entries.get(currentPosition).setNoOfComments(entries);
                statusAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void OnClickReport(ReportData reportData) {
        // Tapping a reason directly in the report list reports currentPostData at once, in the
        // same way as the dialog's report button.
        reportPost(reportData);
    }

    @Override
    public void onClickComment(ListAllPostData album, int position) {
        currentPostData = album;
        currentPosition = position;
        Intent intent = new Intent(getActivity(), CommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", album);
        intent.putExtras(bundle);
        // Request code 3 ties the result back to onActivityResult, which updates the row at the
        // stored position.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onClickFolloe(ListAllPostData album, int postion) {

    }

    @Override
    public void sendChatMessage(ListAllPostData album, String chatMessage) {

    }

    @Override
    public void onClickCall(ListAllPostData currentDataInList, int position) {
        currentPostData = currentDataInList;
        // Hands the poster's phone number and the post to Utility.placeCall.
        Utility.placeCall(getContext(), currentDataInList.getUserInformation().getPhoneNumber(), currentDataInList);
    }

    @Override
    public void onClickCategory(ListAllPostData album, int position) {

    }

    @Override
    public void onClickTag(String Tag) {
        Intent intent = new Intent(getActivity(), TagsOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        // Opens TagsOtherProfileActivity with indicator 2 and the tapped tag.
        bundle.putInt("indicator", 2);
        bundle.putString("Tag", Tag);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickBoost(ListAllPostData data, int position) {

    }


    /**
     * Calls removeLikeToUser when the post's flag reads liked and giveLikeToPost otherwise, so the
     * caller must pass the state from before the user's tap. On a successful body it flips the
     * flag of Entries at position, then moves the like count by one in the direction the album
     * object reads after the flip.
     */
    private void giveLikeToPost(final ListAllPostData album, final int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (album.getWhetherLiked()) {
            call = apiService.removeLikeToUser(jsonObject);
        } else {
            call = apiService.giveLikeToPost(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        SearchProductsResponse createaccountResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                        if (createaccountResponse.getSuccess()) {
                            // The flag flip and the count change both act on
                            // Entries.get(position). The count's direction is read from album
                            // after the flip, so it follows the new state when album is that same
                            // row. notifyDataSetChanged comes first, but rows rebind on the next
                            // layout pass, so the new count still shows.
                            Entries.get(position).setWhetherLiked(!Entries.get(position).getWhetherLiked());
                            statusAdapter.notifyDataSetChanged();
                            if (album.getWhetherLiked()) {
                                Entries.get(position).setNoOfLikes(Entries.get(position).getNoOfLikes().intValue() + 1);
                            } else {
                                Entries.get(position).setNoOfLikes(Entries.get(position).getNoOfLikes().intValue() - 1);
                            }
                        }
                    } else {
                        Gson gson = new Gson();
                        // Error bodies here are read as ListAllCommentsResponse. Code 1 starts
                        // SplashActivity and then clears preferences, and code 2 shows the server
                        // message.
                        ListAllCommentsResponse validationResponse = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Follows the same flow as giveLikeToPost, but for the saved flag. It calls unSavePost when
     * the post is saved and savePost otherwise. On success the flag of Entries at position flips
     * and NoOfSaves moves by one.
     */
    private void savePost(final ListAllPostData album, final int position) {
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
                        SearchProductsResponse createaccountResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                        if (createaccountResponse.getSuccess()) {
                            // Example: a row that was unsaved with 2 saves reads saved after the
                            // flip, so its count becomes 3. An unsave of a saved row with 3 saves
                            // brings it back to 2.
                            Entries.get(position).setWhether_Post_Saved(!Entries.get(position).getWhether_Post_Saved());
                            statusAdapter.notifyDataSetChanged();
                            if (album.getWhether_Post_Saved()) {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() + 1);
                            } else {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() - 1);
                            }
                        }
                    } else {
                        Gson gson = new Gson();
                        ListAllCommentsResponse validationResponse = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Records a share of the post on the server.
     */
    private void sharePost(final ListAllPostData album, final ImageView imageShare) {
        // Sends only the post ID with the session fields. The response is parsed but no row is
        // changed, so the feed's counts stay as they were loaded.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiInterface = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiInterface.postShares(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse createaccountResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                    } else {
                        Gson gson = new Gson();
                        // On an error body, code 1 shows "Session Expired", clears preferences and
                        // then starts SplashActivity, and code 2 shows the server message.
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each case acts on currentPostData, which onClickMenu set. Report reuses cached reasons
        // or fetches them first. Copy link reuses a stored link or builds one, with Indicator 2
        // selecting the clipboard. Returning false reports the click as not consumed.
        switch (item.getItemId()) {
            case R.id.report:
                if (albumListReports.size() > 0) {
                    reportPopUp(albumListReports);
                } else {
                    listAllReports();
                }
                break;
            case R.id.follow:
                followUser();
                break;
            case R.id.copy_ink:
                if (currentPostData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, currentPostData.getFirebaseLink());
                } else {
                    generateNewLink(currentPostData, 2);
                }
                break;
        }
        return false;
    }

    /**
     * Follows or unfollows the poster of currentPostData, calling unFollowUser when the poster's
     * flag reads following. The reply flips the flag on Entries at currentPosition, so the row
     * chosen in onClickMenu must still be at that position when the response arrives.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", currentPostData.getUserInformation().getuSERID());

        APIService apiInterface = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (currentPostData.getUserInformation().getWhether_Following()) {
            call = apiInterface.unFollowUser(jsonObject);
        } else {
            call = apiInterface.followUser(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse createaccountResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation postID = createaccountResponse.getExtras().getPostID();
                        // A successful HTTP response whose body reports success flips the follow
                        // flag of the row at currentPosition.
                        if (gson.fromJson(jsonObject, SearchProductsResponse.class).getSuccess()) {
                            Entries.get(currentPosition).getUserInformation().setWhether_Following(!Entries.get(currentPosition).getUserInformation().getWhether_Following());
                            statusAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Indicator picks what happens to the link. Value 1 opens a chooser sharing the post title
     * followed by the link, 2 copies the link to the clipboard and confirms with a toast, and 3
     * places a call to the poster. Other values do nothing. Cases 1 and 3 read currentPostData
     * rather than the post the link was built for.
     */
    private void shareDirectLink(int Indicator, String dynamicLink) {
        if (Indicator == 1) {
            String shareMessage = currentPostData.getTitle() + " " + dynamicLink;
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, dynamicLink);
                share.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // Any exception from starting the chooser ends this branch without a message to
                // the user.
                startActivity(Intent.createChooser(share, "choose one"));
            } catch (Exception e) {
            }
        } else if (Indicator == 2) {
            // The link is put on the clipboard as plain text through the older setText call.
            ClipboardManager clipBoard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipBoard.setText(dynamicLink);
            commonMethods.showToast("Copied to clipboard");
        } else if (Indicator == 3) {
            Utility.placeCall(getContext(), currentPostData.getUserInformation().getPhoneNumber(), currentPostData);
        }
    }

    /**
     * Builds a Firebase short dynamic link for a post, using its first gallery record for the
     * preview image. On success it hands the link and Indicator to updateDynamicLink.
     */
    private void generateNewLink(final ListAllPostData data, final int Indicator) {
        String imageUrl = "";
        // For the preview image, media type 1 reads the record's original image, and type 2 reads
        // the video's thumbnail only when one is available. In any other case imageUrl stays
        // empty. get(0) requires at least one gallery record.
        if (data.getGalleryRecordsInformation().get(0).getMediaType().intValue() == 1) {
            imageUrl = data.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (data.getGalleryRecordsInformation().get(0).getMediaType().intValue() == 2) {
            if (data.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                imageUrl = data.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }
        // The long link carries the post ID and post type. The Android parameters name the target
        // package with minimum version 1, and the social tags give the post title and preview
        // image.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://com.callkisan.android/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
                .setDomainUriPrefix("https://callkisan.page.link")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(data.getTitle())
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                // getShortLink returns a Uri, and String.valueOf turns it into the text stored on
                // the server.
                // currentPostData names data only while updateDynamicLink starts.
                ListAllPostData actedOn = currentPostData;
                currentPostData = data;
                updateDynamicLink(String.valueOf(shortDynamicLink.getShortLink()), Indicator);
                currentPostData = actedOn;
            }
        });
    }

    /**
     * Stores a newly built link on the server for the post in currentPostData. Only after the
     * server confirms does it cache the link on that post and pass it to shareDirectLink, so a
     * failed save neither caches nor shares.
     */
    private void updateDynamicLink(final String dynamicLink, final int Indicator) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", dynamicLink);
        // The post ID comes from currentPostData, which generateNewLink sets to the post the link
        // was built for while this call starts.
        final ListAllPostData linkPost = currentPostData;
        jsonObject.addProperty("PostID", linkPost.getPostID());

        APIService apiInterface = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiInterface.updatePostFirebaseUrl(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse createaccountResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (createaccountResponse.getSuccess()) {
                            // The link is cached on the post it was saved for.
                            linkPost.setWhetherFirebaseLinkGenerated(true);
                            linkPost.setFirebaseLink(dynamicLink);
                            statusAdapter.notifyDataSetChanged();
                            // This runs in the response callback, after generateNewLink has
                            // already put back its earlier currentPostData.
                            shareDirectLink(Indicator, dynamicLink);
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Shows the report reasons in a dialog, kept in alertDialogListAllReports so that reportPost
     * can close it. The close icon only dismisses the dialog. The report button dismisses it and
     * reports the reason at the adapter's selected position.
     */
    private void reportPopUp(final List<ReportData> list) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.layout_report_popup, null);
        dialogBuilder.setView(dialogView);
        alertDialogListAllReports = dialogBuilder.create();

        try {
            Button report = dialogView.findViewById(R.id.buttonReport);
            final ReportListAdapter reportListAdapterca;
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            reportListAdapterca = new ReportListAdapter(getActivity(), list, this);
            recyclerView.setAdapter(reportListAdapterca);
            ImageView imageViewClose = dialogView.findViewById(com.callkisan.android.R.id.imageViewClose);

            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                    // getPosition is read when the button is tapped, and it must be a valid index
                    // into list for list.get to succeed.
                    reportPost(list.get(reportListAdapterca.getPosition()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Window gravity and animation are set before show, so the dialog opens centred with
        // DialogAnimation.
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();
    }

    /**
     * Confirms a successful report. Its OK button closes the dialog and then sends a back press to
     * the host activity.
     */
    private void successReportPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialogBoost = dialogBuilder.create();

        try {
            TextView update = dialogView.findViewById(R.id.txtOk);

            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogBoost.dismiss();
                    getActivity().onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialogBoost.getWindow().setGravity(Gravity.CENTER);
        alertDialogBoost.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogBoost.show();
    }

    /**
     * Fetches report reasons, appends them to albumListReports and opens reportPopUp when any
     * arrived. Because onMenuItemClick checks that list first, this request is made again only
     * while the list stays empty.
     */
    private void listAllReports() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call3 = apiService.fetchAllReports(jsonObject);
        try {
            call3.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        FetchAllReportsResponse createaccountResponse = gson.fromJson(jsonObject, FetchAllReportsResponse.class);
                        createaccountResponse.getExtras().getData();
                        // Reasons are appended rather than replaced. This runs only while the
                        // cache is empty, so no reason is listed twice.
                        albumListReports.addAll(createaccountResponse.getExtras().getData());
                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Reports currentPostData with the chosen ReportID. Every response, failure and exception path
     * dismisses the report dialog, and a body that reports success then opens successReportPopup.
     */
    private void reportPost(ReportData reportData) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // currentPostData is the post last chosen through onClickMenu, so the report goes to that
        // post.
        jsonObject.addProperty("PostID", currentPostData.getPostID());
        jsonObject.addProperty("ReportID", reportData.getReportID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call3 = apiService.reportPost(jsonObject);
        try {
            call3.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        alertDialogListAllReports.dismiss();
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse createaccountResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (createaccountResponse.getSuccess()) {
                            successReportPopup();
                        }
                    } else {
                        alertDialogListAllReports.dismiss();
                        Gson gson = new Gson();
                        Validate_Login_OTP validationResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validationResponse.getExtras().getCode().intValue() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validationResponse.getExtras().getCode().intValue() == 2) {
                            commonMethods.showToast(validationResponse.getExtras().getMsg());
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
     * Builds a short link in the same way as generateNewLink, but with this app's own package in
     * the link and in the Android parameters. It then opens the share sheet directly from the
     * success callback, without storing the link on the server.
     */
    public void shareDynamicLink(final ListAllPostData album, final Context mContext, final ImageView imageShare) {
        String imageUrl = "";
        // The preview image is chosen as in generateNewLink, and it likewise needs at least one
        // gallery record.
        if (album.getGalleryRecordsInformation().get(0).getMediaType().intValue() == 1) {
            imageUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType().intValue() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                imageUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://com.syvatix.newcallkisan/?postId=" + album.getPostID() + "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://callkisan.page.link")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(album.getTitle())
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                // getShortLink returns a Uri. It goes into EXTRA_SUBJECT as a Uri and becomes text
                // through string concatenation in the message.
                Uri shareUrl = shortDynamicLink.getShortLink();
                String shareMessage = album.getTitle() + " " + shareUrl;
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, shareUrl);
                    share.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                }
            }
        });

    }
}
