/*
 * Shows a scrolling list of status posts in one of two modes: posts of one other user, taken from
 * the "Data" extra, or, when an "indicator" extra is present, a feed filtered by a status time.
 * From each row the viewer can like, save, share, comment on, report, call and follow. onCreate
 * picks the mode and the first offset, getList loads the first page of 15, and the scroll listener
 * calls getListSkip to append further pages until Entries reaches the server's totalCount. Row
 * taps arrive through the adapter callbacks, which record the chosen post and position in
 * currentPostData, currentPosition and album before any network or dialog code reads them. Share,
 * copy and call go through a Firebase short dynamic link, which is built only when the post has
 * none yet, then saved on the server and handed to shareDirectLink.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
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
import com.syvatix.newcallkisan.Utils.SpacesItemDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener three times over: ListAllUserStatusAdapter reports row taps,
 * PopupMenu reports menu choices, and ReportListAdapter reports a chosen report reason. All three
 * arrive on the main thread and share the same mutable fields, so whichever callback ran last
 * decides which post the later asynchronous work acts on.
 */
public class OtherUserListAllStatusActivity extends AppCompatActivity implements ListAllUserStatusAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    ImageView imgBack;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ProgressBar mProgressBarBottom, mProgressBarTop;
    RecyclerView post_recyclerview;
    /**
     * Post passed in through the "Data" extra, whose getUSERID() picks the user whose posts are
     * listed. onClickMenu overwrites it with the post whose menu was opened, and reportPost reads
     * it. It stays null in the indicator mode until a menu is opened.
     */
    ListAllPostData album;
    /**
     * Report dialog built by reportPopUp. It is kept in a field so that OnClickReport and every
     * outcome of reportPost can dismiss it after the dialog's own code has finished.
     */
    AlertDialog alertDialogListAllReports;
    /**
     * Adapter position to jump to after the first page loads; taken from the "Position" extra, or 0
     * when the first page starts at that position.
     */
    private int scrollToPosition = 0;
    /**
     * Server offset of the first loaded entry; set when the first page starts at the "Position"
     * extra.
     */
    private int firstSkip = 0;
    TextView txtTitle, txtNoData;
    /**
     * True while a next-page request is in flight, so repeated scroll events do not queue the same
     * page twice. It is cleared once the paging request gets a reply or fails.
     */
    boolean loading;
    /**
     * Backing list shared by reference with the adapter. Every change here must be followed by a
     * notify call on adapter, or the RecyclerView shows stale rows. Its size, plus firstSkip, is
     * the server offset of the next page.
     */
    List<ListAllPostData> Entries = new ArrayList<>();
    /**
     * Adapter position of the row last acted on. onActivityResult reads it for comment counts, and
     * followUser reads it for the follow state, so it must be set before those requests run.
     */
    private int currentPosition = 0;
    /**
     * Total number of matching posts as reported by the server in the last successful page. Paging
     * stops once Entries.size() reaches it. It starts at 0, so no extra page is asked for before
     * the first reply.
     */
    int totalCount;
    /**
     * Post last chosen through a menu, share, call or follow action. followUser and
     * shareDirectLink read it when they run, not when the click happened.
     */
    ListAllPostData currentPostData;
    /**
     * Set to true after any successful follow or unfollow request. It is static, so it outlives
     * this activity instance, and nothing in this class sets it back to false.
     */
    public static boolean isFollowingChanged;
    /**
     * Status time from the "Time" extra. It is sent as the following-status-time filter only when
     * indicator is 1.
     */
    String strTime;
    /**
     * Cached report reasons. The first report tap fetches and fills the list, and later taps reuse
     * it without asking the server again.
     */
    List<ReportData> albumListReports = new ArrayList<>();

    /**
     * Wires up the list and the back button, then picks the load mode from the extras. With no
     * extras at all, nothing is requested and the list stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_status);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(this);
        imgBack = findViewById(R.id.imgBack);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        mProgressBarTop = findViewById(R.id.mProgressBarTop);
        mProgressBarBottom = findViewById(R.id.mProgressBarBottom);
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        // The adapter is created before the layout manager and attached after it. It receives
        // Entries itself, not a copy, so later additions to Entries are what it displays.
        adapter = new ListAllUserStatusAdapter(this, Entries, this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        post_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels, 3));
        LinearLayoutManager mLinear = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        post_recyclerview.setLayoutManager(mLinear);
        post_recyclerview.setItemAnimator(new DefaultItemAnimator());
        post_recyclerview.setAdapter(adapter);
        // Paging trigger. It fires only when scrolling downward and the last row is reached.
        // getListSkip does the fetch, and the loading flag keeps a second request from starting
        // while one is still pending.
        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // The three numbers here are the rows attached now, the rows in the adapter,
                    // and the first visible row. Their use is traced in the example at the
                    // threshold check below.
                    int visibleItemCount = mLinear.getChildCount();
                    int totalItemCount = mLinear.getItemCount();
                    int pastVisibleItems = mLinear.findFirstVisibleItemPosition();
                    if (!loading) {
                        // Stops paging once every post the server counted is held. Example:
                        // totalCount 40 with 45 held never pages, and with 30 held it pages.
                        if (Entries.size() < totalCount) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // Requires a full first page of 15 before any further page is
                                // asked for, so a short list never pages. Example: 15 rows with
                                // the first visible at 10 and 5 on screen gives 15 >= 15, which
                                // triggers the request.
                                if (pastVisibleItems >= 0 && totalItemCount >= 15) {
                                    // skipValue is advanced here, but getListSkip takes its offset
                                    // from firstSkip and Entries.size().
                                    skipValue = skipValue + 15;
                                    // Set before the request is queued, so onScrolled events that
                                    // arrive before the reply see it set and do nothing.
                                    loading = true;
                                    getListSkip();
                                }
                            }
                        }
                    }
                } else {
                    boolean whetherAtTop = mLinear.findFirstCompletelyVisibleItemPosition() == 0;
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Two entry modes. With "indicator", the list is a feed filtered by "Time". Otherwise it
        // lists posts of the user in "Data", starting near "Position".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("indicator")) {
                indicator = extras.getInt("indicator");
                strTime = extras.getString("Time");
                // Feed mode always starts from offset 0, and scrollToPosition stays 0.
                getList(0);
            } else {
                // The cast requires the "Data" extra to hold a ListAllPostData. A missing extra
                // leaves album null, and the album.getUSERID() call in getList then throws before
                // the request is built.
                album = (ListAllPostData) extras.getSerializable("Data");
                int currentPosition = extras.getInt("Position", 0);
                scrollToPosition = currentPosition;
                // Near positions are loaded from the start and then scrolled to. Far ones are
                // loaded starting at the position itself. Example: Position 10 loads skip 0 and
                // scrolls to row 10. Position 40 sets firstSkip to 40, loads skip 40, and shows
                // that post as row 0.
                if (scrollToPosition > 15) {
                    firstSkip = currentPosition;
                    scrollToPosition = 0;
                    getList(currentPosition);
                } else {
                    getList(0);
                }
            }
        }
    }

    /**
     * Loads the next page of 15 and appends it. The offset is firstSkip plus the number of entries
     * already held, so with 30 loaded from the start it asks for skip 30 and gets items 31 to 45.
     */
    private void getListSkip() {
        // Shows the bottom progress bar for the length of the page request. Every outcome below
        // hides it again.
        mProgressBarBottom.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();

        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        // With indicator 1 the request carries the status time instead of the user filter. The
        // endpoint below is chosen by indicator, as in getList.
        if (indicator == 1) {
            request.setFollowingStatusTime(strTime);
        } else {
            request.setOtherUserId(album.getUSERID());
            request.setPostType(2);
            request.setWhetherCategoryFilter(false);
        }
        // Example: firstSkip 40 with 15 entries held asks for skip 55, the post right after the
        // last one shown.
        request.setSkip(firstSkip + Entries.size());
        request.setLimit(15);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        jsonObject.addProperty("Post_Type", 2);
        Call<JsonObject> call;
        if (indicator == 1) {
            // The two modes use different endpoints but the same request and response types, so
            // both replies are parsed as ListAllPostsResponse below.
            call = apiService.filterAllUserNewUserStatus(request);
        } else {
            call = apiService.fiterAllOtherUserPosts(request);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        mProgressBarBottom.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // Cleared as soon as any reply arrives, before parsing, so a page that
                        // holds no data still lets the next scroll try again.
                        loading = false;
                        ListAllPostsResponse postsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (postsResponse.getSuccess()) {
                            // totalCount is refreshed from each page, so a count that changes on
                            // the server moves the paging limit.
                            totalCount = postsResponse.getExtras().getCount();
                            if (postsResponse.getExtras().getData().size() > 0) {
                                // Appends at the current end and notifies only the inserted range.
                                // Rows already shown are not rebound and keep their scroll
                                // position.
                                int start = Entries.size();
                                Entries.addAll(start, postsResponse.getExtras().getData());
                                adapter.notifyItemRangeInserted(start, postsResponse.getExtras().getData().size());
                            }
                        } else {
                            commonMethods.showToast(postsResponse.getExtras().getMsg());
                        }

                    } else {
                        // An HTTP error also clears loading, so the next downward scroll at the
                        // end retries the same offset.
                        mProgressBarBottom.setVisibility(View.GONE);
                        loading = false;
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mProgressBarBottom.setVisibility(View.GONE);
                    loading = false;
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mProgressBarBottom.setVisibility(View.GONE);
            loading = false;
            commonMethods.showToast(e.getMessage());
        }
    }

    private void getTopList(int skipValue) {
        JsonObject jsonObject = new JsonObject();
        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        request.setOtherUserId(album.getUSERID());

        request.setSkip(0);
        request.setLimit(skipValue);
        request.setPostType(2);
        request.setWhetherCategoryFilter(false);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        jsonObject.addProperty("Post_Type", 2);
        Call<JsonObject> call = apiService.fiterAllOtherUserPosts(request);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        loading = false;
                        ListAllPostsResponse postsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (postsResponse.getSuccess()) {
                            totalCount = postsResponse.getExtras().getCount();
                            loading = false;
                            if (postsResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                Entries.addAll(0, postsResponse.getExtras().getData());
                                adapter.notifyItemRangeInserted(0, Entries.size());
                            }
                        } else {
                            commonMethods.showToast(postsResponse.getExtras().getMsg());
                        }

                    } else {
                        commonMethods.showToast("Something went wrong");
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
     * Loads the first page of 15 at the given offset and replaces the empty state with the list.
     * Its filter and endpoint follow the same indicator rule as getListSkip.
     */
    private void getList(int skipValue) {
        mProgressBarTop.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        FilterAllPostedPostsRequest request = new FilterAllPostedPostsRequest();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));
        // 0 in feed mode and for near positions, or the "Position" extra when it is above 15 (see
        // onCreate).
        request.setSkip(skipValue);
        request.setLimit(15);
        if (indicator == 1) {
            request.setFollowingStatusTime(strTime);
        } else {
            request.setOtherUserId(album.getUSERID());
            request.setPostType(2);
            request.setWhetherCategoryFilter(false);
        }


        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (indicator == 1) {
            call = apiService.filterAllUserNewUserStatus(request);
        } else {
            call = apiService.fiterAllOtherUserPosts(request);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        mProgressBarTop.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // Clears the paging flag on a first-page reply too, so scrolling can page
                        // as soon as the first rows are shown.
                        loading = false;
                        ListAllPostsResponse postsResponse = gson.fromJson(jsonObject, ListAllPostsResponse.class);
                        if (postsResponse.getSuccess()) {
                            totalCount = postsResponse.getExtras().getCount();
                            // A successful reply with no posts hides the list and shows txtNoData.
                            // A failed reply leaves both views as they were and only shows a
                            // message.
                            if (postsResponse.getExtras().getData().size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                Entries.addAll(postsResponse.getExtras().getData());
                                // A full refresh is used here rather than a range insert, because
                                // this is the page that first fills the list.
                                adapter.notifyDataSetChanged();
                                txtNoData.setVisibility(View.GONE);
                                // Jumps to the near position from the "Position" extra. For far
                                // starts and in feed mode, scrollToPosition is 0.
                                post_recyclerview.scrollToPosition(scrollToPosition);

                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(postsResponse.getExtras().getMsg());
                        }

                    } else {
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mProgressBarTop.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mProgressBarTop.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the like or unlike request for the post. The endpoint is picked from
     * album.getWhetherLiked(), and neither Entries nor the adapter is changed when the reply comes
     * back.
     */
    private void giveLikeToPost(ListAllPostData album, int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID")); // Voter UserID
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
                        SearchProductsResponse postsResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                        if (postsResponse.getSuccess()) {

                        }

                    } else {
                        // Error bodies are parsed as ListAllCommentsResponse. Code 1 opens
                        // SplashActivity and clears all stored preferences, and code 2 leads to no
                        // action here.
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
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
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Toggles the saved state of the post on the server. When the post is already marked saved,
     * the unsave endpoint is called, and otherwise the save endpoint.
     */
    private void savePost(ListAllPostData album, final int position) {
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
                        SearchProductsResponse postsResponse = gson.fromJson(jsonObject, SearchProductsResponse.class);
                        if (postsResponse.getSuccess()) {
                            // The local flag flips only after the server confirms, so a failed
                            // request leaves the row as it was.
                            Entries.get(position).setWhether_Post_Saved(!Entries.get(position).getWhether_Post_Saved());
                            adapter.notifyDataSetChanged();
                            // The count is adjusted from album's flag after the toggle. When album
                            // is the entry at position, a post that just became saved gains one
                            // save and one that was unsaved loses one. The earlier
                            // notifyDataSetChanged only schedules a redraw, so the new count is
                            // still shown.
                            if (album.getWhether_Post_Saved()) {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() + 1);
                            } else {
                                Entries.get(position).setNoOfSaves(Entries.get(position).getNoOfSaves() - 1);
                            }
                        } else {

                        }

                    } else {
                        // Code 1 ends the session: it opens SplashActivity and clears preferences.
                        // Code 2 shows the server's message.
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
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
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Records the post three ways before the menu opens. currentPostData is used by follow and
     * copy, currentPosition by followUser, and album by reportPost.
     */
    @Override
    public void onClickMenu(ListAllPostData album, ImageView v, int currentPosition) {
        currentPostData = album;
        this.currentPosition = currentPosition;
        this.album = album;
        PopupMenu menu = new PopupMenu(OtherUserListAllStatusActivity.this, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.other_status_menu, menu.getMenu());
        // The follow entry is found by index 1 in other_status_menu, so reordering that menu
        // resource changes which item gets the Follow or UnFollow title.
        MenuItem follow = menu.getMenu().getItem(1);
        if (album.getUserInformation().getWhether_Following()) {
            follow.setTitle("UnFollow");
        } else {
            follow.setTitle("Follow");
        }
        menu.setOnMenuItemClickListener(this);
        menu.show();

    }

    @Override
    public void onClickLike(ListAllPostData album, int position) {
        giveLikeToPost(album, position);
    }

    @Override
    public void onClickSave(ListAllPostData album, int position) {
        savePost(album, position);
    }

    /**
     * Two independent actions run here. The share sheet opens either at once with the stored link
     * or after a new link is made and saved. sharePost records the share on the server in either
     * case, before the user has picked a target.
     */
    @Override
    public void onClickShare(ListAllPostData album, ImageView v, int currentPosition) {
        this.currentPosition = currentPosition;
        this.currentPostData = album;
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1,album.getFirebaseLink());
        } else {
            generateNewLink(album,1);
        }
        sharePost(album, v);
    }

    /**
     * Tells the server that the post was shared. The success reply is parsed but nothing local,
     * such as a share count, is updated from it.
     */
    private void sharePost(ListAllPostData album, ImageView v) {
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
                        GetPostDetailsReponse postsResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (postsResponse.getSuccess()) {

                        } else {
                        }
                    } else {
                        // Error bodies are parsed as Validate_Login_OTP. Code 1 shows "Session
                        // Expired", clears preferences and returns to SplashActivity. Code 2 shows
                        // the server's message.
                        Validate_Login_OTP otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(otp.getExtras().getMsg());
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
     * Opens the comment screen with request code 3 unless the post's author is blocked. When the
     * blocked flag is null, nothing happens and no message is shown.
     */
    @Override
    public void onClickComment(ListAllPostData album, int currentPosition) {
        this.currentPosition = currentPosition;
        try {
            if (album.getUserInformation().getWhether_Blocked() != null) {
                if (!album.getUserInformation().getWhether_Blocked()) {
                    Intent i = new Intent(OtherUserListAllStatusActivity.this, CommentsActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("Data", album);
                    i.putExtras(mBundle);
                    // onActivityResult matches request code 3 and writes the returned "Comments"
                    // count into the row at currentPosition.
                    startActivityForResult(i, 3);
                } else {
                    commonMethods.showToast("Permission denied");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClickProfileView(ListAllPostData album) {

    }

    /**
     * Opens the tag screen with indicator 2 and the tapped tag. This does not touch the list or
     * any of the shared fields.
     */
    @Override
    public void onClickTag(String tag) {
        Intent i = new Intent(OtherUserListAllStatusActivity.this, TagsOtherProfileActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("indicator", 2);
        mBundle.putString("Tag", tag);
        i.putExtras(mBundle);
        startActivity(i);
    }

    /**
     * Stores the post, then places the call through shareDirectLink with indicator 3, creating a
     * link first if the post has none. A post by the signed-in user is refused with a message
     * instead.
     */
    @Override
    public void onClickCall(ListAllPostData album, int currentPosition) {
        this.currentPosition = currentPosition;
        this.currentPostData = album;
        // Compares the stored USERID with the post's author ID. The string from preferences is the
        // receiver of equals, so it must not be null.
        if (!allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            if (album.getWhetherFirebaseLinkGenerated()) {
                shareDirectLink(3,album.getFirebaseLink());
            } else {
                generateNewLink(album,3);
            }
        } else {
            commonMethods.showToast("Can't make self call");
        }
    }

    /**
     * Unfollowing asks for confirmation first, while following goes straight to followUser. Both
     * read currentPostData, which is set on the first line.
     */
    @Override
    public void onClickFolloe(ListAllPostData album, int position) {
        currentPostData = album;
        currentPosition = position;
        if (album.getUserInformation().getWhether_Following()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(OtherUserListAllStatusActivity.this);
            builder.setCancelable(false);
            View dialog = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
            builder.setView(dialog);
            final AlertDialog alertDialog = builder.create();
            final TextView txtBlockUser, txtContent, txtCancel, txtBlock;
            // The dialog is shown before its views are filled in. The texts and listeners are set
            // right after, in the same main-thread pass, so the user sees them already in place.
            alertDialog.show();
            alertDialog.setCancelable(false);
            txtBlockUser = dialog.findViewById(R.id.txtBlockUser);
            txtContent = dialog.findViewById(R.id.txtContent);
            txtBlockUser.setText("Unfollow");
            txtContent.setText("Do you want to unfollow this user?");
            txtCancel = dialog.findViewById(R.id.txtCancel);
            txtBlock = dialog.findViewById(R.id.txtBlock);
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
     * There are three ways to open a post's content. A link preview whose site name is exactly
     * "Youtube.com" opens in WebViewActivity, any other link preview opens in an external viewer
     * through ACTION_VIEW, and a post without a preview opens its gallery.
     */
    @Override
    public void onClickGallery(ListAllPostData album, int position) {
        if (album.getAddInfoAvailable()) {
            // The null check comes first because equals is called on the site name. The match is
            // case sensitive, so any other spelling takes the external viewer path.
            if (album.getAdditionalInformation().getOgSiteName() != null && album.getAdditionalInformation().getOgSiteName().equals("Youtube.com")) {
                Intent i = new Intent(OtherUserListAllStatusActivity.this, WebViewActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("ogUrl", album.getAdditionalInformation().getOgDynamicUrl());
                i.putExtras(mBundle);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(album.getAdditionalInformation().getOgDynamicUrl()));
                startActivity(browserIntent);
            }
        } else {
            Intent i = new Intent(getApplicationContext(), ViewGalleryActivity.class);
            Bundle mBundle = new Bundle();
            // The cast throws ClassCastException if the gallery list's implementation is not
            // Serializable. An ArrayList is serializable.
            mBundle.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
            i.putExtras(mBundle);
            startActivity(i);
        }

    }

    int skipValue = 0;

    /**
     * Declared here but assigned in onCreate. It is null until then, so no callback that uses it
     * may run earlier.
     */
    ListAllUserStatusAdapter adapter;

    /**
     * Applies results from child screens. Both branches need RESULT_OK, and both read extras from
     * data, so a RESULT_OK result with no data intent would throw here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            int commentCount = data.getIntExtra("Comments", 0);
            // Relies on currentPosition still naming the row that onClickComment opened. Rows
            // inserted in front of it in the meantime would shift which post gets the count.
            Entries.get(currentPosition).setNoOfComments(commentCount);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            // A result with request code 4000 carries a user ID and a follow state, which fun
            // applies to every listed post of that user.
            fun(data.getStringExtra("UserId"), data.getBooleanExtra("whetherFollowing", false));
        }
    }

    /**
     * Handles the three popup menu items for the post recorded by onClickMenu. It returns false
     * whatever the item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.report:
                // Shows the cached reasons at once. An empty cache makes listAllReports fetch them
                // and open the dialog itself once they arrive.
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
                // Copy to the clipboard is action 2, using the stored link when there is one and
                // generating one otherwise.
                if (currentPostData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2,currentPostData.getFirebaseLink());
                }
                else {
                    generateNewLink(currentPostData,2);
                }

                break;
        }

        return false;
    }

    // indicator: 1 = share the link, 2 = copy it to the clipboard, 3 = place a call
    private void shareDirectLink(int indicator,String url) {
        if (indicator==1) {
            String msg = "";
            // The shared text is the title and the link. With an empty title it becomes "Status "
            // followed by the link. A null title would throw here.
            if (currentPostData.getTitle().length() > 0) {
                msg = currentPostData.getTitle() + " " + url;
            } else {
                msg = "Status " + url;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, url);
                intent.putExtra(Intent.EXTRA_TEXT, msg);
                // Any exception while opening the chooser is caught, so a failed share ends
                // silently with no message.
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {

            }

        }
        else if (indicator==2) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts the link on the system clipboard as plain text through the framework
            // ClipboardManager.
            clipboard.setText(url);
            commonMethods.showToast("Copied to clipboard");
        }
        else if (indicator==3) {
            // Uses currentPostData for the number and the post passed along.
            Utility.placeCall(this,currentPostData.getUserInformation().getPhoneNumber(),currentPostData);
        }

    }

    /**
     * Builds a short dynamic link for the post. Once it is created, it stores the link on the
     * server and then runs the requested action (1, 2 or 3) with it. If it cannot be built, a
     * call is still placed, and a share or copy shows a message instead.
     */
    private void generateNewLink(ListAllPostData album,int indicator) {
        // The preview title is the post title plus a space, or "Status " when the title is empty.
        String titleName = "";
        String imageUrl = "";
        if (album.getTitle().length() > 0) {
            titleName = album.getTitle() + " ";
        } else {
            titleName = "Status ";
        }
        // The preview image comes from the first gallery item: the original image for media type
        // 1, or the video thumbnail for type 2 when one exists. In every other case, imageUrl
        // keeps the value it was given at the start.
        if (album.getGalleryRecordsInformation().size() > 0) {
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                imageUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    imageUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            }
        }
        // The deep link carries the post ID and post type, and the short link is built
        // asynchronously. The listeners below run later on the main thread, after this method has
        // returned.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/" +
                        "?postId=" + album.getPostID() +
                        "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(titleName)
                                .setImageUrl(Uri.parse(imageUrl))
                                .setDescription("")
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // getShortLink() returns a Uri, and String.valueOf turns it into the text
                        // that is stored and shared.
                        String longLink = String.valueOf(shortDynamicLink.getShortLink());
                        // Runs asynchronously, so the post the link was made for is passed on
                        // rather than read from currentPostData.
                        updateDynamicLink(album,longLink,indicator);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // When no link can be made, a call is still placed with an empty URL.
                        // currentPostData is swapped to this post for that one call, so
                        // shareDirectLink reads the right number, and is then restored.
                        if (indicator == 3) {
                            ListAllPostData previous = currentPostData;
                            currentPostData = album;
                            shareDirectLink(3,"");
                            currentPostData = previous;
                        } else {
                            commonMethods.showToast("Check Internet Connection");
                        }
                    }
                });
    }

    /**
     * Saves the new link against the given post. On success it marks that post as having that
     * link, so later taps skip generation.
     */
    private void updateDynamicLink(ListAllPostData post,String longLink,int indicator) {
        // Sends the new link and the post ID to the server. Nothing local changes until the server
        // reports success.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", longLink);
        jsonObject.addProperty("PostID", post.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updatePostFirebaseUrl(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postsResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (postsResponse.getSuccess()) {
                            // The link is stored on the post it was made for.
                            post.setWhetherFirebaseLinkGenerated(true);
                            post.setFirebaseLink(longLink);
                            // Redraws only the row holding this post. indexOf compares by equals,
                            // so it finds this post when the same object is still in Entries.
                            adapter.notifyItemChanged(Entries.indexOf(post));
                            // The same temporary swap as in the failure path of generateNewLink.
                            // The action reads this post even if another row was tapped while the
                            // link was being made.
                            ListAllPostData previous = currentPostData;
                            currentPostData = post;
                            shareDirectLink(indicator,longLink);
                            currentPostData = previous;
                        }
                    } else {
                        // Code 1 ends the session and code 2 shows the server's message. The
                        // requested share, copy or call does not run on these errors.
                        Validate_Login_OTP otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(otp.getExtras().getMsg());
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

    private void copyLink(ListAllPostData album) {
        String imageUrl = null;
        String description = "";

        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                imageUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }


        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://newapp.example/" +
                        "?postId=" + album.getPostID() +
                        "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(album.getTitle())
                                .setImageUrl(Uri.parse(imageUrl))
                                .setDescription(description)
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        String s = String.valueOf(shortDynamicLink.getShortLink());
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(s);
                        commonMethods.showToast("Copied to clipboard");
                    }
                });


    }

    private void deletePost() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog = getLayoutInflater().inflate(R.layout.layout_delete_post_popup, null);
        builder.setView(dialog);
        final AlertDialog alertDialog = builder.create();
        TextView txtBlockUser, txtBlock, txtCancel;
        try {
            txtBlockUser = dialog.findViewById(R.id.txtBlockUser);
            txtBlock = dialog.findViewById(R.id.txtBlock);
            txtCancel = dialog.findViewById(R.id.txtCancel);
            txtBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    deletePost();

                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View
                                            v) {
                    alertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog.
                getWindow().
                setGravity(Gravity.CENTER);

        alertDialog.
                getWindow().
                getAttributes().
                windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
    }

    /**
     * Builds and shows the report dialog from the given reasons. The dialog is saved in
     * alertDialogListAllReports so the row callback and reportPost can close it.
     */
    private void reportPopUp(List<ReportData> albumList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog = getLayoutInflater().inflate(R.layout.layout_report_popup, null);
        builder.setView(dialog);
        alertDialogListAllReports = builder.create();
        Button buttonReport;
        RecyclerView recyclerView;
        try {
            buttonReport = dialog.findViewById(R.id.buttonReport);
            recyclerView = dialog.findViewById(R.id.recyclerView);
            LinearLayoutManager mLinear = new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLinear);
            // The adapter gets this activity as its click listener, so tapping a reason reaches
            // OnClickReport, which reports straight away.
            final ReportListAdapter postsAdapter = new ReportListAdapter(this, albumList, this);
            recyclerView.setAdapter(postsAdapter);
            ImageView close = dialog.findViewById(com.callkisan.android.R.id.imageViewClose);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });
            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                    // The Report button reports the reason at the adapter's getPosition(). It
                    // indexes albumList directly, so that position must lie within the list.
                    reportPost(albumList.get(postsAdapter.getPosition()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialogListAllReports.
                getWindow().
                setGravity(Gravity.CENTER);

        alertDialogListAllReports.
                getWindow().
                getAttributes().
                windowAnimations = R.style.DialogAnimation;

        alertDialogListAllReports.show();
    }

    /**
     * Confirms a report. Its OK button closes the dialog and then calls onBackPressed, which
     * leaves this screen.
     */
    private void successReportPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        builder.setView(dialog);
        final AlertDialog alertDialog = builder.create();
        TextView txtOk;
        try {
            txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog.
                getWindow().
                setGravity(Gravity.CENTER);

        alertDialog.
                getWindow().
                getAttributes().
                windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
    }

    /**
     * Fetches the report reasons and shows the dialog once they arrive. An empty reply leaves the
     * cache empty and opens no dialog, so the next report tap fetches again.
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
                        JsonObject responseObject = response.body();
                        Gson gson = new Gson();
                        FetchAllReportsResponse reportsResponse = gson.fromJson(responseObject, FetchAllReportsResponse.class);
                        List<ReportData> data = reportsResponse.getExtras().getData();
                        // Adds to the cache rather than replacing it. listAllReports runs only
                        // while the cache is empty, so the reasons are not added twice through
                        // this path.
                        albumListReports.addAll(reportsResponse.getExtras().getData());
                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }

                    } else {
                        Validate_Login_OTP otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(otp.getExtras().getMsg());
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
     * Reports the post in album, which onClickMenu set to the post whose menu was opened, using
     * the chosen reason's ReportID.
     */
    private void reportPost(ReportData albumDataReport) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());
        jsonObject.addProperty("ReportID", albumDataReport.getReportID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.reportPost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The dialog is dismissed on every outcome: success, HTTP error, network
                        // failure and a queueing exception. Only success with a true flag opens
                        // the confirmation popup.
                        alertDialogListAllReports.dismiss();
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postsResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (postsResponse.getSuccess()) {
                            successReportPopup();
                        }

                    } else {
                        alertDialogListAllReports.dismiss();
                        Validate_Login_OTP otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(otp.getExtras().getMsg());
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

    private void shareContent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String body = "Checkout my call kisan post" + " \n";
        String sub = album.getPostPublicLink();
        String shareBody = body + sub;
        String share = shareBody;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, share);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Follows or unfollows the author of currentPostData, choosing the endpoint from the current
     * follow flag. On success, fun flips the flag for that author's posts across the whole list.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // The author ID comes from UserInformation.getuSERID(), while fun matches rows by the
        // post's getUSERID(). Both must name the same user for the list to update.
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
                        // Set as soon as the HTTP reply is successful, before the body is read.
                        isFollowingChanged = true;
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse userDetailsResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation PostID = userDetailsResponse.getExtras().getPostID();
                        // The new state is the inverse of the row at currentPosition, not of
                        // currentPostData. Example: that row shows following, so the unfollow
                        // endpoint was used, and fun(id, false) marks all of that author's posts
                        // as not followed.
                        fun(currentPostData.getUserInformation().getuSERID(), !Entries.get(currentPosition).getUserInformation().getWhether_Following());
                    } else {
                        Validate_Login_OTP otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (otp.getExtras().getCode() == 1) {

                        } else if (otp.getExtras().getCode() == 2) {
                            // Code 2 shows the server's message. The follow flags in the list stay
                            // as they were.
                            commonMethods.showToast(otp.getExtras().getMsg());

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

    // Applies the follow state to every listed post of the given user
    private void fun(String userId, boolean Following) {
        // Matches by post USERID but writes the flag into UserInformation. userId must not be
        // null, since equals is called on it.
        for (ListAllPostData item : Entries) {
            if (userId.equals(item.getUSERID())) {
                item.getUserInformation().setWhether_Following(Following);
            }
        }
        // One full refresh after the loop covers every changed row, however many posts that author
        // has in the list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Chooses the list mode for getList and getListSkip. 1 means the status feed filtered by
     * strTime, and any other value means one user's posts. It stays 0 when onCreate gets no
     * "indicator" extra.
     */
    int indicator = 0;

    /**
     * Tapping a reason in the report list reports immediately, without pressing the Report button.
     */
    @Override
    public void OnClickReport(ReportData albumDataList) {
        alertDialogListAllReports.dismiss();
        reportPost(albumDataList);
    }

    /**
     * Builds a short dynamic link for the post and opens a share chooser with the title and the
     * link. The link is neither stored on the server nor saved on the post.
     */
    public void shareDynamicLink(ListAllPostData album, Context context, ImageView v) {
        String imageUrl = "";
        String description = "";
        if (album.getGalleryRecordsInformation().size() > 0) {
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                imageUrl = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    imageUrl = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            }
        }
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://newapp.example/" +
                        "?postId=" + album.getPostID() +
                        "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(album.getTitle())
                                .setImageUrl(Uri.parse(imageUrl))
                                .setDescription(description)
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // The Uri is placed as EXTRA_SUBJECT directly, while the text body joins
                        // the title and the link as strings.
                        Uri dynamicUrl = shortDynamicLink.getShortLink();

                        String shareBody = album.getTitle() + " " + dynamicUrl + "";
                        try {
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, dynamicUrl);
                            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * Downloads an image in the background and then opens a share chooser with the message. When
     * the image can be saved, a PNG copy is attached through a FileProvider. As an inner class, it
     * uses the activity's startActivity.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        public ImageView imageView;
        Bitmap bitmap;
        public Context context;
        Uri mInvitationUrl;
        String msg;

        public GetImageFromUrl(ImageView img, Context context, Uri url, String msg) {
            this.imageView = img;
            this.context = context;
            mInvitationUrl = url;
            this.msg = msg;
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            // Only the first URL passed to execute is read. An IOException leaves bitmap null, and
            // null is then what onPostExecute receives.
            String stringUrl = url[0];
            bitmap = null;
            InputStream inputStream;
            try {
                inputStream = new java.net.URL(stringUrl).openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap res) {
            super.onPostExecute(res);
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl.toString());
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            try {
                // The image is always written to the same file in the external cache directory, so
                // each share overwrites the last one.
                File file = new File(context.getExternalCacheDir(), "sample.png");
                FileOutputStream fout = null;

                fout = new FileOutputStream(file);

                // With a null bitmap, compress throws. The catch below absorbs it, and the chooser
                // still opens without EXTRA_STREAM.
                res.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
                fout.close();
                file.setReadable(true, true);

                Uri photoURI = FileProvider.getUriForFile(context, "com.greentoad.turtlebody.mediapicker" + ".greentoad.turtlebody.mediaprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Read and write access to the file's URI is granted to each app that can receive
                // the chooser, because the receiving app opens the URI outside this process.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(Intent.createChooser(intent, "Share Link"), PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.setType("image/*");
            // FLAG_ACTIVITY_NEW_TASK is set on the shared intent, which is then wrapped in the
            // chooser that opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, "Share Link"));
        }
    }

}
