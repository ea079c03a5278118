/*
 * Shows the posts for one contest in a paged vertical list and handles the actions a user can take
 * on each row. onViewCreated reads a ContestData from the "Data" argument and calls getList, which
 * requests the first ten posts for the contest's tag, date range and post type. getListSkip then
 * appends further pages of ten as the user scrolls, and skipValue, totalCount and loading keep one
 * page request in flight at a time. Row taps from ListAllHomeitemAdapter store the post and row in
 * currentPostData and currentPosition, which the popup menu, activity results and network
 * callbacks read later. Every request sends the stored API key, user ID and session ID, and every
 * error handler except followUser's clears preferences and returns to SplashActivity when the
 * error code is 1.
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
 * Acts as the click listener for three things: the post rows in ListAllHomeitemAdapter, the
 * per-post PopupMenu, and the report-reason rows in ReportListAdapter. Because all three share the
 * fields below, a menu or dialog action always applies to whichever post was tapped most recently.
 */
public class ContestUserPostsFragment extends Fragment implements ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    /**
     * Used for toasts and for the move to SplashActivity. It is built from the host activity in
     * onViewCreated, so it is null until the view exists.
     */
    CommonMethods commonMethods;
    /**
     * Shown in place of the RecyclerView when a page request finds no posts and nothing is loaded.
     */
    TextView txtNoData;
    /**
     * progressBar covers the first-page load in getList, and progressBarSkip covers each appended
     * page in getListSkip.
     */
    ProgressBar progressBar, progressBarSkip;
    /**
     * A vertical LinearLayoutManager. The scroll listener reads its child count, item count and
     * first visible position to decide when to request the next page.
     */
    LinearLayoutManager mGridLayout;
    /**
     * Source of the API_KEY, USERID and SessionId strings sent with every request, and of the
     * Latitude and Longitude strings passed to the adapter.
     */
    Allsharedpreference allsharedpreference;
    ListAllHomeitemAdapter statusAdapter;
    /**
     * Set true just before getListSkip is started and set false again when a page response or
     * failure arrives. While it is true, the scroll listener requests no further pages.
     */
    boolean loading;
    /**
     * totalCount is the post count the server reports for the current filter. skipValue is the
     * offset of the page most recently requested, moving in steps of 10. For example, after two
     * scroll-triggered pages it is 20, and a failed page moves it back to 10.
     */
    int totalCount, skipValue = 0;
    /**
     * Set from the most recent menu, share, comment or call tap. currentPostData is the post that
     * follow, copy-link, report and link storage act on.
     */
    ListAllPostData allPostData, currentPostData;
    RecyclerView status_recycler;
    /**
     * The same list instance is handed to statusAdapter, so every change here is made in place and
     * followed by an adapter notify call.
     */
    List<ListAllPostData> albumList = new ArrayList<>();
    SwipeRefreshLayout swipe;
    /**
     * The contest read from the "Data" argument. Its tag, date flag, dates and post type make up
     * the filter for every page request.
     */
    ContestData album;

    /**
     * Row index of the last menu, share or comment tap. onActivityResult and followUser update the
     * row at this index.
     */
    private int currentPosition = 0;

    /**
     * The report-reason dialog. It is kept in a field so that reportPost can dismiss it from its
     * callbacks after the request ends.
     */
    AlertDialog alertDialogListAllReports;
    /**
     * Report reasons are cached here after the first fetch, so later reports open the dialog
     * without another request.
     */
    List<ReportData> albumListReports = new ArrayList<>();

    /**
     * The framework recreates fragments through this no-argument constructor. That is why the
     * contest arrives through the argument bundle instead of a constructor parameter.
     */
    public ContestUserPostsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the unattached layout. All lookups and listeners are set up in onViewCreated once
     * the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_contest_user_posts, container, false);
    }

    /**
     * Wires the list, its adapter, the paging scroll listener and pull-to-refresh, then starts the
     * first load. The contest argument must be read before getList runs, because getList takes its
     * filter from it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the fragment was created without arguments, album stays unset.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            album = (ContestData) bundle.getSerializable("Data");
        }

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());

        status_recycler = view.findViewById(R.id.status_recycler);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        swipe = view.findViewById(R.id.swipe);
        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());
        mGridLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The location is stored as strings. Double.parseDouble throws if either value is null or
        // not a number, which would stop the view setup before the adapter is attached.
        String latitude = allsharedpreference.getShared_String("Latitude");
        String longitude = allsharedpreference.getShared_String("Longitude");
        double inutLatitude = Double.parseDouble(latitude);
        double inputLongitude = Double.parseDouble(longitude);
        // The adapter receives albumList itself and the user's position as a LatLng, and this
        // fragment as its click listener.
        statusAdapter = new ListAllHomeitemAdapter(getContext(), albumList, this, new LatLng(inutLatitude, inputLongitude));
        status_recycler.setLayoutManager(mGridLayout);
        status_recycler.setItemAnimator(new DefaultItemAnimator());
        status_recycler.setAdapter(statusAdapter);
        // Implements infinite scroll: a new page is requested when the last loaded row comes into
        // view while scrolling down.
        status_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls and layout passes with dy of 0 never trigger paging.
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        // Pages only while fewer posts are loaded than the server reported, and
                        // only when the visible rows reach the end. For example, with 10 rows
                        // loaded, 4 rows visible and the first visible at 6, the check is 4 + 6 >=
                        // 10, so it passes.
                        if ((albumList.size() < totalCount) && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                            // findFirstVisibleItemPosition returns -1 when nothing is laid out,
                            // and that case is skipped.
                            if (pastVisibleItems >= 0) {
                                // No paging until at least 10 rows are present.
                                if (totalItemCount >= 10) {
                                    // The offset moves forward before the request. Every response
                                    // path in getListSkip except success subtracts 10 again, so
                                    // the same offset is retried on the next scroll.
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

        // Pull-to-refresh reloads from offset 0. The spinner is turned off by a 2000 ms timer, not
        // by the response arriving.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
                // Emptying the list and redrawing makes the old rows disappear at once while the
                // new first page is loading.
                albumList.clear();
                statusAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        // First load when the view is created.
        getList();
    }

    /**
     * Loads the first page of up to ten posts at skip 0. It resets skipValue and the list first,
     * so it also serves as a full reload for pull-to-refresh.
     */
    private void getList() {
        skipValue = 0;
        albumList.clear();
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        status_recycler.setVisibility(View.VISIBLE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // The contest tag selects which posts are returned.
        jsonObject.addProperty("Tag", album.getTag());
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);

        // When the contest has no date range, the flag is sent as false and both dates are sent as
        // empty strings.
        jsonObject.addProperty("Whether_Post_Creation_Date_Filter", album.getWhetherDateAvailable());

        if (album.getWhetherDateAvailable()) {
            jsonObject.addProperty("Start_Date", album.getStartDate());
            jsonObject.addProperty("End_Date", album.getEndDate());
        } else {
            jsonObject.addProperty("Start_Date", "");
            jsonObject.addProperty("End_Date", "");
        }
        // Post_Type is sent either way. A contest post type of 3 turns the type filter off, and
        // any other value turns it on.
        if (album.getContestPostType() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        // These three filter fields are sent with the same fixed values on every page request.
        jsonObject.addProperty("Whether_Filter_Applied", false);

        jsonObject.addProperty("Filter_Type", "");
        jsonObject.addProperty("Whether_User_Filter", true);

        // A new service instance is created from the shared client for each request.
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllHashTagsPosts(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Clears the paging guard so that scrolling can request the next page once
                        // this one has arrived.
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            // The server count is stored for the scroll check. For example, with a
                            // count of 25, pages load at skip 10 and then skip 20; after that, 25
                            // < 25 is false and paging stops.
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            // An empty first page swaps the list for the no-data text.
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                albumList.addAll(listAllPostsResponse.getExtras().getData());
                                statusAdapter.notifyDataSetChanged();
                            } else {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A reply marked unsuccessful shows the server's message and leaves
                            // the list empty.
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // The error body is parsed as Validate_Login_OTP. Code 1 moves to
                        // SplashActivity and clears all preferences, code 2 shows the server
                        // message, and any other code shows nothing.
                        Validate_Login_OTP validateLoginOTP = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validateLoginOTP != null && validateLoginOTP.getExtras() != null && validateLoginOTP.getExtras().getCode() == 1) {
                            Log.v("SessionExpire", "6");
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validateLoginOTP != null && validateLoginOTP.getExtras() != null && validateLoginOTP.getExtras().getCode() == 2) {
                            commonMethods.showToast(validateLoginOTP.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failure: hides the spinner and shows a connection toast.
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
     * Appends the page at skipValue, which the scroll listener has already advanced, using the
     * same filter as getList.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", album.getTag());
        // The only body field that differs from getList: the offset comes from skipValue instead
        // of 0.
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 10);

        jsonObject.addProperty("Whether_Post_Creation_Date_Filter", album.getWhetherDateAvailable());

        if (album.getWhetherDateAvailable()) {
            jsonObject.addProperty("Start_Date", album.getStartDate());
            jsonObject.addProperty("End_Date", album.getEndDate());
        } else {
            jsonObject.addProperty("Start_Date", "");
            jsonObject.addProperty("End_Date", "");
        }
        if (album.getContestPostType() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        jsonObject.addProperty("Whether_Filter_Applied", false);

        jsonObject.addProperty("Filter_Type", "");
        jsonObject.addProperty("Whether_User_Filter", true);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.filterAllHashTagsPosts(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse listAllPostsResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (listAllPostsResponse.getSuccess()) {
                            totalCount = listAllPostsResponse.getExtras().getCount();
                            if (listAllPostsResponse.getExtras().getData().size() > 0) {
                                // New posts go at the end. The insert start is the new size minus
                                // the page size; for example, 10 rows plus a page of 10 gives an
                                // insert at 10 with a count of 10.
                                albumList.addAll(albumList.size(), listAllPostsResponse.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(albumList.size() - listAllPostsResponse.getExtras().getData().size(), listAllPostsResponse.getExtras().getData().size());
                            } else if (albumList.isEmpty()) {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A reply marked unsuccessful moves the offset back by one page, so
                            // the next scroll asks for the same posts again.
                            skipValue = skipValue - 10;
                            commonMethods.showToast(listAllPostsResponse.getExtras().getMsg());
                        }
                    } else {
                        // An HTTP error hides the footer spinner, reopens paging and moves the
                        // offset back before handling the session codes.
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        skipValue = skipValue - 10;
                        Validate_Login_OTP validateLoginOTP = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validateLoginOTP != null && validateLoginOTP.getExtras() != null && validateLoginOTP.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validateLoginOTP != null && validateLoginOTP.getExtras() != null && validateLoginOTP.getExtras().getCode() == 2) {
                            commonMethods.showToast(validateLoginOTP.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure also rolls back the offset and clears loading, so the page
                    // can be retried.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the call in onClickComment; the
        // returned comment count replaces the one held for the row at currentPosition.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Comment count returned from the comments screen.
            int comments = data.getIntExtra("Comments", 0);
            // Assumes the row at currentPosition is still the post whose comments were opened.
            albumList.get(currentPosition).setNoOfComments(comments);
            statusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the user's own profile page when the post belongs to the logged-in user. Otherwise it
     * opens the other user's profile with that user's information and ID.
     */
    @Override
    public void onClickProfileView(ListAllPostData album) {
        String userID = allsharedpreference.getShared_String("USERID");
        // The comparison uses the stored USERID string, and equals on it throws if that preference
        // is null.
        if (userID.equals(album.getUSERID())) {
            startActivity(new Intent(getActivity(), UserProfilePageActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), AccountOtherProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", album.getUserInformation());
            bundle.putString("UserID", album.getuSERID());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Opens the post's gallery records in ViewGalleryActivity under "GalleryData", with a fade
     * transition between the screens.
     */
    @Override
    public void onClickPost(ListAllPostData album) {
        Intent intent = new Intent(getActivity(), ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
        (getActivity()).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * Records which post and row the menu belongs to, then shows the menu. The chosen item is
     * handled in onMenuItemClick, which reads those fields.
     */
    @Override
    public void onClickMenu(ListAllPostData album, ImageView imageView, int position) {
        currentPostData = album;
        currentPosition = position;
        allPostData = album;
        PopupMenu popup = new PopupMenu(getActivity(), imageView);
        popup.getMenuInflater().inflate(R.menu.other_status_menu, popup.getMenu());
        // Relies on the follow entry being at index 1 in other_status_menu. Its title reflects
        // whether the user already follows the post's author.
        MenuItem followButton = popup.getMenu().getItem(1);
        if (album.getUserInformation().getWhether_Following()) {
            followButton.setTitle("UnFollow");
        } else {
            followButton.setTitle("Follow");
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Only posts whose type is 1 open a detail screen; taps on other types do nothing. Own posts
     * open OtherUserPostDetailActivity and other users' posts open UserPostDetailsActivity.
     */
    @Override
    public void onClickPostDetails(ListAllPostData album) {
        if (album.getPostType() == 1) {
            String userID = allsharedpreference.getShared_String("USERID");
            if (userID.equals(album.getUSERID())) {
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
    }

    @Override
    public void onClickLike(ListAllPostData album, int position) {
        // ListAllHomeitemAdapter has already toggled the row's like and count; giveLikeToPost picks
        // the call from the flag as it was and toggles it once the server answers
        album.setWhetherLiked(!album.getWhetherLiked());
        // For example, a row that arrives liked with 6 likes leaves these lines unliked with 5.
        // giveLikeToPost then sends the add-like call, and a successful reply sets the row back to
        // liked with 6.
        album.setNoOfLikes(album.getNoOfLikes() + (album.getWhetherLiked() ? 1 : -1));
        giveLikeToPost(album, position);
    }

    @Override
    public void onClickSave(ListAllPostData album, int position) {
        // savePost chooses between save and unsave from the post's current saved flag.
        savePost(album, position);
    }

    @Override
    public void onClickShare(ListAllPostData album, int position, ImageView imageViewShare) {
        currentPosition = position;
        currentPostData = album;

        // A link already stored on the post is shared at once. Otherwise generateNewLink builds
        // one, stores it and then opens the share chooser with indicator 1.
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, album.getFirebaseLink());
        } else {
            generateNewLink(album, 1);
        }
        // Records the share with the server.
        sharePost(album, imageViewShare);
    }

    @Override
    public void onClickComment(ListAllPostData album, int position) {
        // The post and row are kept so the result from CommentsActivity can update the matching
        // row.
        currentPostData = album;
        currentPosition = position;
        Intent intent = new Intent(getActivity(), CommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", album);
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onClickCall(ListAllPostData album, int position) {
        currentPostData = album;
        // Passes the author's phone number and the post to Utility.placeCall.
        Utility.placeCall(getContext(), album.getUserInformation().getPhoneNumber(), album);
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void onClickCategory(ListAllPostData post_data, int position) {

    }

    @Override
    public void onClickFolloe(ListAllPostData post_data, int position) {

    }

    @Override
    public void onClickBoost(ListAllPostData post_data, int position) {

    }

    @Override
    public void onClickTag(String s) {
        // Opens TagsOtherProfileActivity with the tapped tag and an indicator of 2.
        Intent intent = new Intent(getActivity(), TagsOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 2);
        bundle.putString("Tag", s);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(ListAllPostData album, boolean whetherLiked, int noOfLikes, boolean whetherSaved,
                        boolean whetherAdded) {

    }

    @Override
    public void sendChatMessage(ListAllPostData data, String message) {

    }

    /**
     * Sends the like or unlike request for the post. Which call is made depends on the post's
     * liked flag at the moment of the call: liked sends removeLikeToUser, and not liked sends
     * giveLikeToPost.
     */
    private void giveLikeToPost(final ListAllPostData album, int position) {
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
                        SearchProductsResponse listAllCommentsResponse = new Gson().fromJson(jsonObject, SearchProductsResponse.class);
                        if (listAllCommentsResponse.getSuccess()) {
                            // On success the row at position is toggled, and its count moves by 1
                            // in the direction of the new flag.
                            albumList.get(position).setWhetherLiked(!albumList.get(position).getWhetherLiked());
                            statusAdapter.notifyDataSetChanged();
                            // album is read after the toggle, so this check sees the new state
                            // when album is the object stored at position.
                            if (album.getWhetherLiked()) {
                                albumList.get(position).setNoOfLikes(albumList.get(position).getNoOfLikes() + 1);
                            } else {
                                albumList.get(position).setNoOfLikes(albumList.get(position).getNoOfLikes() - 1);
                            }
                        }
                    } else {
                        // The error body is parsed as ListAllCommentsResponse. Code 1 ends the
                        // session and code 2 shows the server message.
                        ListAllCommentsResponse listAllCommentsResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (listAllCommentsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (listAllCommentsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(listAllCommentsResponse.getExtras().getMsg());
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
     * Saves or unsaves the post depending on its current saved flag. On success it flips that flag
     * on the row and adjusts the save count. For example, unsaved with 2 saves becomes saved with
     * 3.
     */
    private void savePost(final ListAllPostData album, int position) {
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
                        SearchProductsResponse listAllCommentsResponse = new Gson().fromJson(jsonObject, SearchProductsResponse.class);
                        if (listAllCommentsResponse.getSuccess()) {
                            // The toggle comes before the count change, so the count follows the
                            // new flag.
                            albumList.get(position).setWhether_Post_Saved(!albumList.get(position).getWhether_Post_Saved());
                            statusAdapter.notifyDataSetChanged();
                            if (album.getWhether_Post_Saved()) {
                                albumList.get(position).setNoOfSaves(albumList.get(position).getNoOfSaves() + 1);
                            } else {
                                albumList.get(position).setNoOfSaves(albumList.get(position).getNoOfSaves() - 1);
                            }
                        }
                    } else {
                        // Same session-code handling as the other requests: code 1 ends the
                        // session and code 2 shows the server message.
                        ListAllCommentsResponse listAllCommentsResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (listAllCommentsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (listAllCommentsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(listAllCommentsResponse.getExtras().getMsg());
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
     * Reports one share of the post to the server. The imageViewShare argument is not read.
     */
    private void sharePost(ListAllPostData album, ImageView imageViewShare) {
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
                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            // The share is recorded; the chooser is opened by onClickShare.
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // For code 1 a "Session Expired" toast is shown before preferences are
                        // cleared and SplashActivity is opened.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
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
     * Handles the popup menu opened by onClickMenu, acting on currentPostData.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.follow:
                followUser();
                break;
            // Copy link uses indicator 2, so shareDirectLink puts the link on the clipboard
            // instead of opening the chooser.
            case R.id.copy_ink:
                if (currentPostData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, currentPostData.getFirebaseLink());
                } else {
                    generateNewLink(currentPostData, 2);
                }
                break;
            case R.id.report:
                // Uses the cached report reasons when there are any; otherwise it fetches them
                // first, and listAllReports shows the dialog once they arrive.
                if (albumListReports.size() > 0) {
                    reportPopUp(albumListReports);
                } else {
                    listAllReports();
                }
                break;
            default:
        }
        // Returns false for every item, so the click is reported as not consumed.
        return false;
    }

    /**
     * Follows or unfollows the author of currentPostData, depending on the author's current
     * following flag.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // Select_USERID is the author's ID, taken from the post's user information.
        jsonObject.addProperty("Select_USERID", currentPostData.getUserInformation().getuSERID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (currentPostData.getUserInformation().getWhether_Following()) {
            call = apiService.unFollowUser(jsonObject);
        } else {
            call = apiService.followUser(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        // Any successful HTTP response flips the following flag on the row at
                        // currentPosition and redraws, so the menu title changes the next time it
                        // is opened.
                        albumList.get(currentPosition).getUserInformation().setWhether_Following(!albumList.get(currentPosition).getUserInformation().getWhether_Following());
                        statusAdapter.notifyDataSetChanged();
                    } else {
                        // Only code 2 is handled here, by showing the server message. Other error
                        // codes, including 1, show nothing.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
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
     * Delivers a link for currentPostData. Indicator 1 opens a text share chooser, 2 copies the
     * link, and 3 places a call to the author.
     */
    private void shareDirectLink(int i, String s) {
        if (i == 1) {

            // The shared text is the post title, a space, then the link; for example, a title T
            // and link L give "T L".
            String finalMsg = currentPostData.getTitle() + " " + s;
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, s);
                sendIntent.putExtra(Intent.EXTRA_TEXT, finalMsg);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            } catch (Exception e) {
            }
        } else if (i == 2) {
            // Uses the host activity's clipboard service, so this path needs the fragment to be
            // attached.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(s);
            commonMethods.showToast("Copied to clipboard");
        } else if (i == 3) {
            Utility.placeCall(getContext(), currentPostData.getUserInformation().getPhoneNumber(), currentPostData);
        }
    }

    /**
     * Builds a short dynamic link for the post and passes it to updateDynamicLink with the same
     * indicator. The preview image comes from the first gallery record: the original image for
     * media type 1, or the video thumbnail for type 2 when one is available; otherwise no image is
     * set.
     */
    private void generateNewLink(ListAllPostData album, int number) {
        String media = null;
        // The gallery list must have at least one record, or get(0) throws.
        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            media = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                media = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }

        // The deep link carries the post ID and post type as query text. The Android parameters
        // set a minimum app version of 1, and the social meta tags carry the title and preview
        // image.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("https://com.callkisan.android/?postId=" + album.getPostID() + "?postType=" + album.getPostType())).setDomainUriPrefix("https://callkisan.page.link").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.callkisan.android").setMinimumVersion(1).build()).setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle(album.getTitle()).setImageUrl(media != null ? Uri.parse(media) : null).setDescription("").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                // currentPostData names album only while updateDynamicLink starts.
                ListAllPostData actedOn = currentPostData;
                currentPostData = album;
                updateDynamicLink(String.valueOf(shortDynamicLink.getShortLink()), number);
                currentPostData = actedOn;
            }
        });
    }

    /**
     * Stores the generated short link on the server for currentPostData, then marks that post so
     * later shares and copies reuse it instead of building a new one.
     */
    private void updateDynamicLink(String deepLink, int indicator) {
        // Builds the request that attaches the short link to the post.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", deepLink);
        // Captures the post when the request starts, so the response updates that post even if
        // currentPostData has moved on by then.
        final ListAllPostData linkPost = currentPostData;
        jsonObject.addProperty("PostID", linkPost.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updatePostFirebaseUrl(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            // Once stored, the post is marked as having a link and keeps it, so
                            // onClickShare and copy link reuse it next time.
                            linkPost.setWhetherFirebaseLinkGenerated(true);
                            linkPost.setFirebaseLink(deepLink);
                            statusAdapter.notifyDataSetChanged();
                            // Finishes the action that asked for the link: indicator 1 shares it
                            // and 2 copies it.
                            shareDirectLink(indicator, deepLink);
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // Code 1 shows a "Session Expired" toast, clears preferences and opens
                        // SplashActivity; code 2 shows the server message.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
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
     * Shows the report-reason dialog. The parameter albumList is the list of reasons, and it hides
     * the field of the same name.
     */
    private void reportPopUp(List<ReportData> albumList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.layout_report_popup, null);
        builder.setView(v);
        // Stored in the field so that the close button, the report button and reportPost's
        // callbacks can all dismiss the same dialog.
        alertDialogListAllReports = builder.create();
        try {
            Button buttonReport = v.findViewById(R.id.buttonReport);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            ReportListAdapter postsAdapter = new ReportListAdapter(getActivity(), albumList, this);
            recyclerView.setAdapter(postsAdapter);
            ImageView imageViewClose = v.findViewById(com.callkisan.android.R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogListAllReports.dismiss();
                }
            });
            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogListAllReports.dismiss();
                    // Reports the reason at the adapter's current position.
                    reportPost(albumList.get(postsAdapter.getPosition()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The gravity and animation are set on the window before show, so they apply to this
        // showing.
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();
    }

    /**
     * Confirms a successful report. Pressing OK closes the dialog and then calls the host
     * activity's back action.
     */
    private void successReportPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        builder.setView(v);
        AlertDialog alertDialog = builder.create();
        try {
            TextView textViewOK = v.findViewById(R.id.txtOk);
            textViewOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // getActivity() is null if the fragment has been detached by the time OK is
                    // pressed.
                    getActivity().onBackPressed();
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
     * A tap on a reason row reports it straight away, without going through the report button.
     */
    @Override
    public void OnClickReport(ReportData albumList) {
        reportPost(albumList);
    }

    /**
     * Fetches the report reasons, adds them to the cache and opens the dialog if any arrived.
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
                        JsonObject jsonObject = response.body();
                        FetchAllReportsResponse fetchAllReportsResponse = new Gson().fromJson(jsonObject, FetchAllReportsResponse.class);
                        // The reasons are appended, not replaced. An empty result leaves the cache
                        // empty, so the next report tap fetches again.
                        albumListReports.addAll(fetchAllReportsResponse.getExtras().getData());
                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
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
     * Reports currentPostData with the chosen reason ID. The parameter named albumList is a single
     * reason.
     */
    private void reportPost(ReportData albumList) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", currentPostData.getPostID());
        jsonObject.addProperty("ReportID", albumList.getReportID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.reportPost(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The reason dialog is dismissed on every outcome: success, HTTP error,
                        // network failure or exception. Only a reply marked successful opens the
                        // confirmation dialog.
                        alertDialogListAllReports.dismiss();
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            successReportPopup();
                        }
                    } else {
                        alertDialogListAllReports.dismiss();
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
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
     * Builds a short link for the post the same way generateNewLink does, but with a different
     * package name in the deep link and Android parameters. It opens the share chooser directly
     * from the result without storing the link on the server. The context and imageViewShare
     * arguments are not read.
     */
    public void shareDynamicLink(ListAllPostData album, Context context, ImageView imageViewShare) {
        String media = null;
        // Uses the same preview-image choice as generateNewLink, and likewise needs at least one
        // gallery record.
        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            media = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                media = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("https://com.syvatix.newcallkisan/?postId=" + album.getPostID() + "?postType=" + album.getPostType())).setDomainUriPrefix("https://callkisan.page.link").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan").setMinimumVersion(1).build()).setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle(album.getTitle()).setImageUrl(media != null ? Uri.parse(media) : null).setDescription("").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                Uri shortLink = shortDynamicLink.getShortLink();
                // The message is the post title, a space, then the short link.
                String finalMsg = album.getTitle() + " " + shortLink;
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shortLink);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, finalMsg);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));

                } catch (Exception e) {
                }
            }
        });


    }
}
