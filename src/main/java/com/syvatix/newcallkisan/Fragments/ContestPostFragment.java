/*
 * Shows the posts of one contest in a paged, pull-to-refresh list and handles the actions on each
 * row. The posts are filtered by the contest's tag, by an optional date range and by post type.
 * getList loads the first page of 10, and the scroll listener calls getListSkip for each further
 * page, using skipValue as the offset. Row callbacks from ListAllHomeitemAdapter start network
 * calls for like, save, follow, report and share; the responses change Entries and notify the
 * adapter. The shared fields currentPostData and currentPosition link a menu, share, comment or
 * call action to the responses that arrive later and to onActivityResult. An error body with code
 * 1 clears stored preferences and returns to SplashActivity.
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
import com.google.android.gms.tasks.OnFailureListener;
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
 * Acts as the listener for three sources: the row callbacks of ListAllHomeitemAdapter, the item
 * clicks of the per-row popup menu, and the row clicks of the report-reason list shown in the
 * report dialog.
 */
public class ContestPostFragment extends Fragment implements ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    RecyclerView status_recycler;
    ProgressBar progressBar;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    ProgressBar progressBarSkip;
    LinearLayoutManager mGridLayout;
    SwipeRefreshLayout swipe;
    ListAllHomeitemAdapter statusAdapter;
    TextView txtNoData;
    /**
     * Backing list shared with statusAdapter, which was built with this same list. Every add or
     * clear must be followed by a notify call, or the adapter's positions go stale.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * Contest read from the "Data" argument in onViewCreated. Both list requests read its tag, its
     * date settings and its post type, so it must be set before getList runs.
     */
    ContestData album;
    /**
     * Offset sent as "skip" by getListSkip. It rises by 10 before each page request and falls back
     * by 10 when that request fails. getList resets it to 0.
     */
    int skipValue = 0;
    /**
     * Adapter position of the post last used by the menu, share or comment actions. Responses that
     * arrive later (follow, comment count) use it to find the row to change.
     */
    private int currentPosition = 0;

    /**
     * Post targeted by the latest menu, share, comment or call action. onMenuItemClick,
     * followUser, reportPost and shareDirectLink read it after the tap, in some cases only when a
     * response arrives.
     */
    ListAllPostData currentPostData;

    /**
     * Report reasons, cached after the first successful fetch so later report taps open the dialog
     * without calling the server again.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    /**
     * Report dialog kept in a field so that reportPost's callbacks can dismiss it once the server
     * answers or the call fails.
     */
    AlertDialog alertDialogListAllReports;
    /**
     * Stops the scroll listener from starting a second page request while one is in flight. It is
     * set to true just before getListSkip, and cleared in onResponse of either list request when
     * the HTTP status is successful, and by getListSkip when its request fails.
     */
    boolean loading;
    /**
     * Number of matching posts as reported by the server on the last successful page. The scroll
     * listener stops paging once Entries holds that many.
     */
    int totalCount;
    ListAllPostData allPostData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contest_post, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments Bundle may be null; in that case album stays unset and the getList call at
        // the end of this method cannot build its request.
        Bundle extras = getArguments();
        if (extras != null) {
            album = (ContestData) extras.getSerializable("Data");
        }

        status_recycler = view.findViewById(R.id.status_recycler);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        swipe = view.findViewById(R.id.swipe);

        commonMethods = new CommonMethods(getActivity());
        allsharedpreference = new Allsharedpreference(getContext());

        mGridLayout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The stored "Latitude" and "Longitude" strings must be numeric, because
        // Double.parseDouble throws on any other text. The resulting point is handed to the
        // adapter together with the rows.
        double latitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
        double longitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
        // The adapter shares the Entries list with this fragment and calls back into it through
        // the onClickListener methods below.
        statusAdapter = new ListAllHomeitemAdapter(getContext(), Entries, this, new LatLng(latitude, longitude));
        status_recycler.setLayoutManager(mGridLayout);
        status_recycler.setItemAnimator(new DefaultItemAnimator());
        status_recycler.setAdapter(statusAdapter);

        status_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging is checked only on downward scrolls (positive dy), so scrolling up never
                // starts a request.
                if (dy > 0) {
                    int visibleItemCount = mGridLayout.getChildCount();
                    int totalItemCount = mGridLayout.getItemCount();
                    int pastVisibleItems = mGridLayout.findFirstVisibleItemPosition();
                    if (!loading) {
                        // Example: 10 rows loaded, totalCount 25, first visible position 4, 6 rows
                        // on screen. 6 + 4 = 10 reaches the item count of 10, which is at least
                        // 10, so the listener asks for skip 10. After that page there are 20 rows,
                        // and reaching the end again asks for skip 20.
                        if (Entries.size() < totalCount) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // An item count below 10 means the first page was not full, so no
                                // further page is requested. A first visible position of -1 (no
                                // rows laid out) is also excluded.
                                if (pastVisibleItems >= 0 && totalItemCount >= 10) {
                                    // Both fields are set before the request starts. loading
                                    // blocks repeated scroll events from starting a second page
                                    // until the first one is answered.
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

        // getList clears Entries and starts the request before the clear and notify below run.
        // Because the call is enqueued, the response is added to the already emptied list
        // afterwards.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
                Entries.clear();
                statusAdapter.notifyDataSetChanged();
                // The spinner is hidden after a fixed 2000 ms, whether or not the response has
                // arrived by then.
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
     * Loads the first page: skip 0, limit 10. It empties Entries and shows the full-screen
     * progress bar. On success it fills the list, or shows the no-data text when the page is
     * empty.
     */
    private void getList() {
        // Restarting at offset 0 keeps later getListSkip calls in step with the rebuilt list.
        skipValue = 0;
        Entries.clear();
        progressBar.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", album.getTag());
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);

        // The date flag is sent either way. When it is false the start and end dates go out as
        // empty strings instead of the contest's dates.
        jsonObject.addProperty("Whether_Post_Creation_Date_Filter", album.getWhetherDateAvailable());
        if (album.getWhetherDateAvailable()) {
            jsonObject.addProperty("Start_Date", album.getStartDate());
            jsonObject.addProperty("End_Date", album.getEndDate());
        } else {
            jsonObject.addProperty("Start_Date", "");
            jsonObject.addProperty("End_Date", "");
        }

        // A contest post type of 3 is still sent as Post_Type, but with the type filter turned
        // off. Any other value turns the type filter on. getListSkip applies the same rule.
        if (album.getContestPostType() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        jsonObject.addProperty("Whether_Filter_Applied", true);
        jsonObject.addProperty("Filter_Type", 1);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllHashTagsPosts(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Only an HTTP success reaches the body parsing. Error statuses are handled by
                    // parsing the error body in the else branch.
                    if (response.isSuccessful()) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse allCityResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        // A success flag of false in the body keeps the current rows and shows the
                        // server's message as a toast.
                        if (allCityResponse.getSuccess()) {
                            // Refreshed on every successful page so that the scroll listener
                            // compares Entries.size() against the latest server count.
                            totalCount = allCityResponse.getExtras().getCount();
                            // An empty first page hides the list and shows the no-data text. A
                            // non-empty page shows the list again, undoing an earlier empty
                            // result.
                            if (allCityResponse.getExtras().getData().size() > 0) {
                                Entries.addAll(allCityResponse.getExtras().getData());
                                status_recycler.setVisibility(View.VISIBLE);
                                statusAdapter.notifyDataSetChanged();
                            } else {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(allCityResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // Error bodies are read as Validate_Login_OTP. Code 1 sends the user to
                        // SplashActivity and clears all stored preferences; code 2 shows the
                        // message. Any other code, or a body that parses to null, has no visible
                        // effect beyond hiding the progress bar.
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report != null && report.getExtras() != null && report.getExtras().getCode() == 1) {
                            Log.v("SessionExpire", "6");
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (report != null && report.getExtras() != null && report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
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
     * Loads the page that starts at skipValue and appends it below the existing rows. The scroll
     * listener has already raised skipValue and set loading before this runs.
     */
    private void getListSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Tag", album.getTag());
        // Unlike getList, this sends the current offset, for example 20 for the third page.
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

        // JsonObject.addProperty replaces an existing member with the same name, so the if/else
        // below decides the final value of this key.
        jsonObject.addProperty("Whether_Post_Type_Filter", true);

        if (album.getContestPostType() == 3) {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", false);
        } else {
            jsonObject.addProperty("Post_Type", album.getContestPostType());
            jsonObject.addProperty("Whether_Post_Type_Filter", true);
        }
        jsonObject.addProperty("Whether_Filter_Applied", true);
        jsonObject.addProperty("Filter_Type", 1);


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).filterAllHashTagsPosts(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        JsonObject jsonObject = response.body();
                        ListAllPostsResponse allCityResponse = new Gson().fromJson(jsonObject, ListAllPostsResponse.class);
                        if (allCityResponse.getSuccess()) {
                            totalCount = allCityResponse.getExtras().getCount();
                            if (allCityResponse.getExtras().getData().size() > 0) {
                                // The new rows are appended after the current end.
                                // notifyItemRangeInserted then binds only those rows, so the
                                // visible ones keep their state. Example: 10 rows plus 10 new ones
                                // means insertion at 10 with a count of 10.
                                int insertStart = Entries.size();
                                Entries.addAll(insertStart, allCityResponse.getExtras().getData());
                                statusAdapter.notifyItemRangeInserted(insertStart, allCityResponse.getExtras().getData().size());
                            } else if (Entries.isEmpty()) {
                                status_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the body reports failure, the offset is undone so that the next
                            // scroll asks for the same page again. Example: skipValue 20 goes back
                            // to 10.
                            skipValue = skipValue - 10;
                            commonMethods.showToast(allCityResponse.getExtras().getMsg());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        loading = false;
                        // An HTTP error also undoes the offset and clears loading, so scrolling
                        // can retry the page.
                        skipValue = skipValue - 10;
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report != null && report.getExtras() != null && report.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (report != null && report.getExtras() != null && report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                    loading = false;
                    // A network failure undoes the offset in the same way as the error paths
                    // above.
                    skipValue = skipValue - 10;
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
            progressBarSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 3 matches startActivityForResult in onClickComment. The comment count returned
     * by CommentsActivity is written to the row at currentPosition, which onClickComment set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 3) && (resultCode == Activity.RESULT_OK)) {
            // A missing "Comments" extra gives 0, which would overwrite the row's comment count
            // with zero.
            int comments = data.getIntExtra("Comments", 0);

            Entries.get(currentPosition).setNoOfComments(comments);
            statusAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onClickProfileView(ListAllPostData data) {
        // The stored USERID is compared with the post owner's id. The user's own posts open their
        // own profile page; anyone else's open AccountOtherProfileActivity with that user's
        // information and id.
        if (allsharedpreference.getShared_String("USERID").equals(data.getUSERID())) {
            Intent intent = new Intent(getActivity(), UserProfilePageActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AccountOtherProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data.getUserInformation());
            bundle.putString("UserID", data.getuSERID());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onClickPost(ListAllPostData data) {
        Intent intent = new Intent(getActivity(), ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        // The gallery records list is cast to Serializable so it can travel in the Bundle.
        // ViewGalleryActivity reads it under "GalleryData".
        bundle.putSerializable("GalleryData", (Serializable) data.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
        // Replaces the default activity transition with a fade in and out for the gallery screen.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Remembers the tapped post and its adapter position before the menu opens, because
     * onMenuItemClick and followUser read these fields after the user picks an item.
     */
    @Override
    public void onClickMenu(ListAllPostData data, ImageView imageViewMenu, int position) {
        currentPostData = data;
        currentPosition = position;
        allPostData = data;
        PopupMenu popup = new PopupMenu(getActivity(), imageViewMenu);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.other_status_menu, popup.getMenu());
        // The item at index 1 of other_status_menu is retitled to show the action that a tap would
        // perform: "UnFollow" when the owner is already followed, otherwise "Follow".
        MenuItem item = popup.getMenu().getItem(1);
        if (data.getUserInformation().getWhether_Following()) {
            item.setTitle("UnFollow");
        } else {
            item.setTitle("Follow");
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public void onClickPostDetails(ListAllPostData data) {
        // Only posts of type 1 open a detail screen; taps on other types do nothing. The owner's
        // own post and other users' posts open different detail activities, both given the post
        // under "Data".
        if (data.getPostType() == 1) {
            if (allsharedpreference.getShared_String("USERID").equals(data.getUSERID())) {
                Intent intent = new Intent(getActivity(), OtherUserPostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", data);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), UserPostDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", data);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(ListAllPostData data, boolean isLike, int position, boolean isSave, boolean isShare) {

    }


    @Override
    public void onClickLike(ListAllPostData data, int position) {
        // ListAllHomeitemAdapter has already toggled the row's like and count; giveLikeToPost picks
        // the call from the flag as it was and toggles it once the server answers
        data.setWhetherLiked(!data.getWhetherLiked());
        // Example: liked true with 5 likes becomes liked false with 4 likes. giveLikeToPost then
        // reads the flipped flag, false, and calls giveLikeToPost on the API.
        data.setNoOfLikes(data.getNoOfLikes() + (data.getWhetherLiked() ? 1 : -1));
        giveLikeToPost(data, position);
    }

    /**
     * savePost picks save or unsave from the post's current saved flag.
     */
    @Override
    public void onClickSave(ListAllPostData data, int position) {
        savePost(data, position);
    }

    /**
     * Stores the post and position so that generateNewLink and shareDirectLink work on this post.
     * A link already cached on the post is shared at once; otherwise it is created and saved first
     * and shared in updateDynamicLink. sharePost records the share on the server in every case.
     */
    @Override
    public void onClickShare(ListAllPostData data, int position, ImageView imageViewShare) {
        currentPosition = position;
        currentPostData = data;
        if (data.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, data.getFirebaseLink());
        } else {
            generateNewLink(data, 1);
        }
        sharePost(data, imageViewShare);
    }

    @Override
    public void onClickComment(ListAllPostData data, int position) {
        currentPostData = data;
        currentPosition = position;
        Intent intent = new Intent(getActivity(), CommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", data);
        intent.putExtras(bundle);
        // Request code 3 lets onActivityResult recognise the answer from CommentsActivity and
        // apply the new comment count to this row.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onClickCall(ListAllPostData data, int position) {
        currentPostData = data;
        // indicator 3 places a call to the post owner
        shareDirectLink(3, "");
    }

    /**
     * Paging here runs from the scroll listener set in onViewCreated; this callback does nothing.
     */
    @Override
    public void onBottomReached() {

    }

    @Override
    public void onClickFolloe(ListAllPostData data, int position) {

    }

    @Override
    public void onClickCategory(ListAllPostData data, int wishlistCount) {

    }

    @Override
    public void onClickBoost(ListAllPostData record, int position) {

    }

    /**
     * Opens the tag screen for the tapped tag, passing indicator 2 with the tag name.
     */
    @Override
    public void onClickTag(String tagName) {
        Intent intent = new Intent(getActivity(), TagsOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 2);
        bundle.putString("Tag", tagName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void sendChatMessage(ListAllPostData data, String message) {

    }

    /**
     * Sends a like or unlike for the post. When the server reports success, the row at position
     * has its liked flag flipped and its like count moved by one.
     */
    private void giveLikeToPost(ListAllPostData data, int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", data.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        // The endpoint depends on the flag as it stands when the call is built: a liked post is
        // sent to removeLikeToUser, an unliked one to giveLikeToPost.
        if (data.getWhetherLiked()) {
            call = apiService.removeLikeToUser(jsonObject);
        } else {
            call = apiService.giveLikeToPost(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        SearchProductsResponse searchResponse = new Gson().fromJson(jsonObject1, SearchProductsResponse.class);
                        // Only a body success flag changes the row. A body that reports failure
                        // leaves the row as it is, with no message.
                        if (searchResponse.getSuccess()) {
                            Entries.get(position).setWhetherLiked(!Entries.get(position).getWhetherLiked());
                            statusAdapter.notifyDataSetChanged();
                            // The direction of the count change follows data's liked flag, read
                            // after the row's flag was flipped just above. A true flag adds one
                            // like, a false flag removes one.
                            if (data.getWhetherLiked()) {
                                Entries.get(position).setNoOfLikes(Entries.get(position).getNoOfLikes() + 1);
                            } else {
                                Entries.get(position).setNoOfLikes(Entries.get(position).getNoOfLikes() - 1);
                            }
                        }
                    } else {
                        // Error bodies here are read as ListAllCommentsResponse. Code 1 ends the
                        // session and code 2 shows the message, the same as in the list requests.
                        ListAllCommentsResponse listAllReportsResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (listAllReportsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (listAllReportsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(listAllReportsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Saves or unsaves the post. When the server reports success, the row at position has its
     * saved flag flipped and its save count moved by one, in the same way as giveLikeToPost does
     * for likes.
     */
    private void savePost(ListAllPostData data, int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", data.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        // The call is chosen from the saved flag as it is now: a saved post is sent to unSavePost,
        // otherwise to savePost.
        if (data.getWhether_Post_Saved()) {
            call = apiService.unSavePost(jsonObject);
        } else {
            call = apiService.savePost(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        SearchProductsResponse searchResponse = new Gson().fromJson(jsonObject1, SearchProductsResponse.class);
                        if (searchResponse.getSuccess()) {
                            Entries.get(position).setWhether_Post_Saved(!Entries.get(position).getWhether_Post_Saved());
                            statusAdapter.notifyDataSetChanged();
                            // The count moves up when data's saved flag reads true after the row's
                            // flag was flipped, and down when it reads false.
                            if (data.getWhether_Post_Saved()) {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() + 1);
                            } else {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() - 1);
                            }
                        }
                    } else {
                        ListAllCommentsResponse listAllReportsResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (listAllReportsResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (listAllReportsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(listAllReportsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Records the share on the server. The share sheet itself is opened by onClickShare.
     */
    private void sharePost(ListAllPostData data, ImageView imageViewShare) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", data.getPostID());
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).postShares(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse savePostResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                        if (savePostResponse.getSuccess()) {
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.copy_ink:
                // Copy link uses indicator 2. A cached link is copied to the clipboard at once;
                // otherwise a new link is created, saved through updateDynamicLink and then
                // copied.
                if (currentPostData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, currentPostData.getFirebaseLink());
                } else {
                    generateNewLink(currentPostData, 2);
                }
                return false;

            case R.id.follow:
                followUser();
                return false;

            // The report dialog opens at once from the cached reasons. On the first use
            // listAllReports fetches them and opens the dialog when they arrive.
            case R.id.report:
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
     * Follows or unfollows the owner of currentPostData. When the HTTP status is successful, it
     * flips the following flag of the row at currentPosition.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", currentPostData.getUserInformation().getuSERID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        // The following flag decides the endpoint, which matches the "UnFollow" or "Follow" title
        // that onClickMenu gave the menu item.
        if (currentPostData.getUserInformation().getWhether_Following()) {
            call = apiService.unFollowUser(jsonObject);
        } else {
            call = apiService.followUser(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse postDetail = new Gson().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation postID = postDetail.getExtras().getPostID();

                        // Any HTTP success flips the flag; the body's success flag is not checked.
                        // currentPosition is read when the response arrives, not when the request
                        // was sent.
                        Entries.get(currentPosition).getUserInformation().setWhether_Following(!Entries.get(currentPosition).getUserInformation().getWhether_Following());
                        statusAdapter.notifyDataSetChanged();
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Runs the action chosen by indicator: 1 opens the share sheet, 2 copies the link, 3 calls the
     * owner of currentPostData. Any other value does nothing.
     */
    private void shareDirectLink(int indicator, String link) {
        // The share text is the post title followed by the link, and the link is also the subject.
        // An exception while starting the chooser is caught and ignored.
        if (indicator == 1) {
            String shareMsg = currentPostData.getTitle() + " " + link;
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, link);
                intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {

            }
        } else if (indicator == 2) {
            // The link is placed on the clipboard through the platform ClipboardManager, and a
            // toast confirms the copy.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(link);
            commonMethods.showToast("Copied to clipboard");
        } else if (indicator == 3) {
            // Utility.placeCall receives the owner's phone number and the post. The link argument
            // is not used on this path.
            Utility.placeCall(getContext(), currentPostData.getUserInformation().getPhoneNumber(), currentPostData);
        }
    }

    /**
     * Builds a short Firebase Dynamic Link for the post, then passes it to updateDynamicLink
     * together with indicator, so the link is saved on the server before being shared or copied.
     * The preview image comes from the first gallery record, so the post must have at least one.
     */
    private void generateNewLink(ListAllPostData data, int indicator) {
        String[] linkHolder = new String[1];
        linkHolder[0] = "";
        String imageUrl = "";

        // Media type 1 uses the image's original URL. Media type 2 uses the video's thumbnail only
        // when one is available. In every other case the preview image URL stays an empty string.
        if (data.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageUrl = data.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if ((data.getGalleryRecordsInformation().get(0).getMediaType() == 2) && (data.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable())) {
            imageUrl = data.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
        }

        // The deep link carries postId and postType as query text. The Android parameters set the
        // package that should open it and a minimum version of 1, and the social tags give the
        // post title and preview image.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app-one.example" + "/?" + "postId=" + data.getPostID() + "?" + "postType=" + data.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.callkisan.android").setMinimumVersion(1).build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(data.getTitle())
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // The short link is saved to the server before the indicator action runs.
                        // Sharing and copying happen in updateDynamicLink.
                        // currentPostData names data only while updateDynamicLink starts.
                        ListAllPostData actedOn = currentPostData;
                        currentPostData = data;
                        updateDynamicLink(String.valueOf(shortDynamicLink.getShortLink()), indicator);
                        currentPostData = actedOn;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure to build the short link only shows a toast; nothing is saved
                        // or shared.
                        commonMethods.showToast("Check Internet Connection");
                    }
                });
    }

    /**
     * Stores the link on the server on currentPostData, the post it was built for. On success it
     * caches the link on that post, so the next share or copy skips generation, then performs the
     * indicator action.
     */
    private void updateDynamicLink(String link, int indicator) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", link);
        // Taking the post into a final local ties the callback to this post, even if
        // currentPostData is changed again before the response arrives.
        final ListAllPostData linkPost = currentPostData;
        jsonObject.addProperty("PostID", linkPost.getPostID());
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).updatePostFirebaseUrl(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse startConversationResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                        // Only a body success flag caches the link on the post and runs the
                        // indicator action. With a false flag the user sees no share sheet and no
                        // copy.
                        if (startConversationResponse.getSuccess()) {
                            linkPost.setWhetherFirebaseLinkGenerated(true);
                            linkPost.setFirebaseLink(link);
                            statusAdapter.notifyDataSetChanged();
                            // Runs only after the server has stored the link, so a share or copy
                            // never uses a link the server does not know.
                            shareDirectLink(indicator, link);

                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }


    // report post

    private void reportPopUp(List<ReportData> albumList) {
        // Builds the report dialog from the given reasons. The same dialog instance is kept in
        // alertDialogListAllReports for reportPost to dismiss.
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        View viewPopUp1 = getLayoutInflater().inflate(R.layout.layout_report_popup, null);
        builder1.setView(viewPopUp1);
        alertDialogListAllReports = builder1.create();
        try {
            Button button = viewPopUp1.findViewById(R.id.buttonReport);
            RecyclerView recyclerView = viewPopUp1.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The adapter calls back OnClickReport when a reason row is tapped, so a row tap
            // reports at once, without the button.
            ReportListAdapter postsAdapter = new ReportListAdapter(getActivity(), albumList, this);
            recyclerView.setAdapter(postsAdapter);
            viewPopUp1.findViewById(com.callkisan.android.R.id.imageViewClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });
            // The button closes the dialog and reports the reason at the adapter's getPosition().
            // reportPost dismisses the dialog again later, and dismissing a dialog that is already
            // closed has no effect.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                    reportPost(albumList.get(postsAdapter.getPosition()));
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The window gravity and animation are set after create and before show, so the dialog
        // opens centred with DialogAnimation.
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();

    }

    /**
     * Confirms a successful report. Tapping OK closes the popup and calls onBackPressed on the
     * host activity, which leaves the screen.
     */
    private void successReportPopup() {
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        View viewPopUp1 = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        builder1.setView(viewPopUp1);
        final AlertDialog alertDialog = builder1.create();
        try {
            TextView textViewOk = viewPopUp1.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    getActivity().onBackPressed();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }

    /**
     * Fetches the report reasons and appends them to the albumListReports cache. It opens the
     * report dialog only when at least one reason came back.
     */
    private void listAllReports() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllReports(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        FetchAllReportsResponse reportListResponse = new Gson().fromJson(jsonObject, FetchAllReportsResponse.class);
                        List<ReportData> albumList = reportListResponse.getExtras().getData();
                        // The reasons are added to the cache field, so the next report tap finds a
                        // non-empty list in onMenuItemClick and skips this request.
                        albumListReports.addAll(reportListResponse.getExtras().getData());
                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Reports currentPostData for the chosen reason. The report dialog is dismissed on every path:
     * success, HTTP error, network failure and enqueue exception.
     */
    private void reportPost(ReportData data) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // The post comes from currentPostData, which onClickMenu set when the menu for that row
        // was opened.
        jsonObject.addProperty("PostID", currentPostData.getPostID());
        jsonObject.addProperty("ReportID", data.getReportID());
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).reportPost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The dialog closes on any HTTP success. The success popup appears only
                        // when the body's success flag is true.
                        alertDialogListAllReports.dismiss();
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse savePostResponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (savePostResponse.getSuccess()) {
                            successReportPopup();
                        }
                    } else {
                        alertDialogListAllReports.dismiss();
                        Gson gson = new Gson();
                        Validate_Login_OTP report = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (report.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (report.getExtras().getCode() == 2) {
                            commonMethods.showToast(report.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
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
     * Tapping a reason row in the report list sends the report directly.
     */
    @Override
    public void OnClickReport(ReportData data) {
        reportPost(data);
    }

    /**
     * Builds a short dynamic link with a different host and Android package from generateNewLink
     * and opens the share sheet with it straight away. Nothing is saved on the server and nothing
     * is cached on the post. The context and image view parameters are not read.
     */
    public void shareDynamicLink(ListAllPostData data, Context context, ImageView imageViewShare) {
        String imageUrl = "";
        // The preview image is chosen from the first gallery record by the same rule as in
        // generateNewLink, so at least one record is required.
        if (data.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageUrl = data.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if ((data.getGalleryRecordsInformation().get(0).getMediaType() == 2) && (data.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable())) {
            imageUrl = data.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
        }

        // Only a success listener is attached here, so a failure to build the link gives the user
        // no feedback.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app-two.example" + "/?" + "postId=" + data.getPostID() + "?" + "postType=" + data.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan").setMinimumVersion(1).build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(data.getTitle())
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // The share text is the title followed by the short link. The subject
                        // extra holds the Uri object itself rather than a string.
                        Uri dynamicLinkUri = shortDynamicLink.getShortLink();
                        String shareMsg = data.getTitle() + " " + dynamicLinkUri;
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, dynamicLinkUri);
                            intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                            startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });


    }
}
