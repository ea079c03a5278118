/*
 * Shows the ratings one user has given, loaded from the server ten at a time, and lets the viewer
 * filter them by stars and edit, delete or reply to a rating. onCreate reads the target user and
 * title from the intent extras, then binds the filter row, the review list and the back, retry and
 * scroll handlers. checkInternetProceed calls getList to clear the list and fetch the first page,
 * and the scroll listener calls getListSkip for each later page. A row's menu tap stores the row
 * in currentPosition and currentRatingData, and the menu handler, popups and update, delete and
 * reply requests read it from there.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ReviewFilterAdapter;
import com.syvatix.newcallkisan.Adapters.UserReviewsAdapter;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllRatingResponse;
import com.syvatix.newcallkisan.Pojo.RatingData;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the listener for both adapters and for its own popup menus, so filter taps, row
 * menu taps and menu choices all return to methods of this activity.
 */
public class UserGivenRatingsActivity extends AppCompatActivity implements ReviewFilterAdapter.OnClickListener, UserReviewsAdapter.ClickListener, PopupMenu.OnMenuItemClickListener {

    RecyclerView recyclerViewFilters,post_recyclerview;
    ImageView imgBack;
    TextView txtTitle,txtNoData;

    ProgressBar mProgressBarTop,mProgressBarBottom;
    /**
     * Read from the "indicator" extra, or 0 without extras, and only passed on to
     * UserReviewsAdapter.
     */
    int indicator;
    UserReviewsAdapter mAdapter;
    /**
     * Rows shown by mAdapter. Each add, remove or clear made here is followed by a notify call on
     * mAdapter, so the list and the RecyclerView stay in step.
     */
    List<RatingData> albumList=new ArrayList<>();



    /**
     * skipValue is the offset for the next page request. getList resets it to 0 and each page
     * that arrives adds 10. totalCount is set from the first page only.
     */
    int skipValue=0,totalCount;
    /**
     * True while a page requested by the scroll listener is pending. Every outcome of getListSkip
     * (success, error status, failed HTTP code, onFailure or a thrown exception) sets it back to
     * false.
     */
    boolean loading;


    TextView txtRetry;
    RelativeLayout layout_no_internet_connection,layoutMain;

    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;


    /**
     * Stays empty unless the extras carry "userId". Sent as Select_USERID in both list requests.
     */
    String selectedUserId="";

    ReviewFilterAdapter mAdapterFilter;
    List<String> albumListFilters=new ArrayList<>();


    /**
     * Star value from 1 to 5 sent as Rating. It is -1 until a star filter is tapped, and choosing
     * "All" leaves the last star value in place.
     */
    int selectedFilterPosition=-1;
    /**
     * False for "All". Sent as Whether_Rating_Filter, and getList reads it to keep the filter row
     * visible when a filtered result is empty.
     */
    boolean isFilterSelected=false;

    boolean isChangesMade=false;

    /**
     * Set together with currentRatingData by onClickMenu and onClickReplyMenu. Later read by the
     * menu handler, the edit popup and the update and delete requests.
     */
    int currentPosition;
    RatingData currentRatingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_given_ratings);
        allsharedpreference=new Allsharedpreference(getApplicationContext());
        commonMethods=new CommonMethods(UserGivenRatingsActivity.this);


        imgBack=findViewById(R.id.imgBack);
        txtRetry=findViewById(com.callkisan.android.R.id.txtRetry);
        layout_no_internet_connection=findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        layoutMain=findViewById(R.id.layoutMain);
        txtNoData=findViewById(com.callkisan.android.R.id.txtNoData);
        recyclerViewFilters=findViewById(R.id.recyclerViewFilters);
        mProgressBarTop=findViewById(R.id.mProgressBarTop);
        mProgressBarBottom=findViewById(R.id.mProgressBarBottom);
        post_recyclerview=findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtTitle=findViewById(R.id.txtTitle);

        // Labels for the filter row. onClickFilter matches "All" by text and parses each other
        // label with Integer.parseInt, so these must remain digit strings.
        albumListFilters.add("All");
        albumListFilters.add("5");
        albumListFilters.add("4");
        albumListFilters.add("3");
        albumListFilters.add("2");
        albumListFilters.add("1");


        // Tapping a filter calls onClickFilter on this activity, which was passed as the listener.
        mAdapterFilter = new ReviewFilterAdapter(getApplicationContext(),albumListFilters,this);
        recyclerViewFilters.setAdapter(mAdapterFilter);



        // Without extras, indicator stays 0, selectedUserId stays empty and the title keeps its
        // layout text.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            indicator=bundle.getInt("indicator",0);
            String title=bundle.getString("user_name");
            txtTitle.setText(title);

            selectedUserId=bundle.getString("userId");

        }


        // albumList is empty at this point. getList fills it later, and the adapter is told of
        // each change through notify calls.
        mAdapter = new UserReviewsAdapter(1,indicator,getApplicationContext(),albumList,this);
        post_recyclerview.setAdapter(mAdapter);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        // Retry runs the same check as a filter tap: reload the first page if connected, otherwise
        // keep the no-connection layout shown.
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInternetProceed();
            }
        });

        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list has come to rest at the bottom
                if(!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE){
                    // canScrollVertically(1) is false at the end of the list, and the idle check
                    // makes this run once per settled scroll. Example: the first page uses skip 0,
                    // so the next stop asks for skip 10, limit 10. With totalCount 25, the
                    // following stop asks for skip 20 and receives the last 5.
                    // No request is made while a page is loading or once albumList already holds
                    // totalCount rows.
                    if(!loading && totalCount>albumList.size()){
                        // Set before the request is sent, so another idle event at the bottom
                        // during loading cannot ask for the same page twice.
                        loading=true;
                        // skipValue holds the offset of the last page that arrived, so adding 10
                        // asks for the page after it. skipValue itself moves forward only when
                        // that page's response succeeds.
                        getListSkip(skipValue+10,10);
                    }



                }
            }
        });
    }


    /**
     * If Utility.isConnected reports a connection, the main layout is shown and the list reloads
     * from the start. Otherwise only the no-connection layout is shown and no request is made.
     */
    private void checkInternetProceed(){
        if(Utility.isConnected(getApplicationContext())){
            layout_no_internet_connection.setVisibility(View.GONE);
            layoutMain.setVisibility(View.VISIBLE);
            getList();
        }else{
            layout_no_internet_connection.setVisibility(View.VISIBLE);
            layoutMain.setVisibility(View.GONE);
        }
    }




    /**
     * Fetches one later page at the given offset and appends it below the rows already shown. It
     * sends the same credentials and filter fields as getList, so the page matches the filter in
     * force.
     */
    private void getListSkip(int skip,int limit){

        // The bottom bar marks a page load, as opposed to the top bar used by getList for a full
        // reload.
        mProgressBarBottom.setVisibility(View.VISIBLE);

        JsonObject requestBody=new JsonObject();
        requestBody.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        requestBody.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        requestBody.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));


        requestBody.addProperty("Select_USERID",selectedUserId);

        // Carries the current filter state, so pages after the first stay consistent with the
        // first page of the same filter.
        requestBody.addProperty("Rating",selectedFilterPosition);
        requestBody.addProperty("Whether_Rating_Filter",isFilterSelected);




        requestBody.addProperty("skip",skip);
        requestBody.addProperty("limit",limit);



        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.userGivenRatings(requestBody);
        // The catch only covers exceptions thrown while enqueuing. Network errors arrive in
        // onFailure, and Retrofit runs both callbacks on the main thread, so they may touch views
        // directly.
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        mProgressBarBottom.setVisibility(View.GONE);
                        JsonObject jsonObject=response.body();
                        Gson gson = new Gson();
                        // Gson maps the JSON tree into ListAllRatingResponse. The success flag and
                        // the extras data and message are read from it.
                        ListAllRatingResponse ratingsResponse = gson.fromJson(jsonObject, ListAllRatingResponse.class);
                        boolean status = ratingsResponse.getSuccess();
                        if (status) {
                            loading=false;
                            // Recorded only on success. After a failed load, skipValue keeps its
                            // old value, so the next stop at the bottom asks for the same offset
                            // again.
                            skipValue=skip;


                            if(ratingsResponse.getExtras().getData().size()>0) {
                                // start is the old size, so the insert notification covers exactly
                                // the new rows. Example: with 10 rows and 10 arriving, rows 10 to
                                // 19 are reported as inserted.
                                int start=albumList.size();
                                albumList.addAll(start,ratingsResponse.getExtras().getData());
                                mAdapter.notifyItemRangeInserted(start,ratingsResponse.getExtras().getData().size());
                            }else{
                                // An empty later page leaves the rows already shown in place and
                                // only makes the no-data text visible.
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            loading=false;
                            commonMethods.showToast(ratingsResponse.getExtras().getMsg());

                        }

                    }else{
                        // A non-2xx response is not parsed here, unlike updateUserReview, which
                        // reads the error body's code.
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
        }catch (Exception e){
            loading=false;
            mProgressBarBottom.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }


    }

    /**
     * Restarts the list from offset 0 with the current filter. The response also sets totalCount,
     * which the scroll listener compares with albumList.size() to decide whether another page
     * exists.
     */
    private void getList(){
        skipValue=0;
        mProgressBarTop.setVisibility(View.VISIBLE);
        // Old rows are removed and the adapter is told at once, before the request, so stale
        // results under a new filter are never shown next to new ones.
        albumList.clear();
        mAdapter.notifyDataSetChanged();

        JsonObject requestBody=new JsonObject();
        requestBody.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        requestBody.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        requestBody.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));


        requestBody.addProperty("Select_USERID",selectedUserId);

        requestBody.addProperty("Rating",selectedFilterPosition);
        requestBody.addProperty("Whether_Rating_Filter",isFilterSelected);




        requestBody.addProperty("skip",0);
        requestBody.addProperty("limit",10);



        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.userGivenRatings(requestBody);
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        mProgressBarTop.setVisibility(View.GONE);
                        JsonObject jsonObject=response.body();
                        Gson gson = new Gson();
                        ListAllRatingResponse ratingsResponse = gson.fromJson(jsonObject, ListAllRatingResponse.class);
                        boolean status = ratingsResponse.getSuccess();
                        if (status) {
                            // totalCount is taken only from this first page. getListSkip does not
                            // change it, so it holds the count for the filter that was in force at
                            // the last reload.
                            totalCount=ratingsResponse.getExtras().getCount();
                            loading=false;
                            if(ratingsResponse.getExtras().getData().size()>0) {
                                // Both lists may have been hidden by an earlier empty result, so a
                                // result with rows makes them visible again.
                                recyclerViewFilters.setVisibility(View.VISIBLE);
                                post_recyclerview.setVisibility(View.VISIBLE);
                                albumList.addAll(albumList.size(), ratingsResponse.getExtras().getData());
                                mAdapter.notifyDataSetChanged();
                                txtNoData.setVisibility(View.GONE);
                            }else{
                                // When a star filter gives no rows, the filter row stays visible
                                // so the viewer can choose another filter or "All". With no filter
                                // and no rows, it is hidden.
                                recyclerViewFilters.setVisibility(isFilterSelected?View.VISIBLE:View.GONE);
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(ratingsResponse.getExtras().getMsg());

                        }

                    }else{



                        mProgressBarTop.setVisibility(View.GONE);

                        loading=false;
                        commonMethods.showToast("Something went wrong");
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading=false;
                    mProgressBarTop.setVisibility(View.GONE);
                    // Shows the retry layout so that the user can reload.
                    layout_no_internet_connection.setVisibility(View.VISIBLE);
                    layoutMain.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            loading=false;
            mProgressBarTop.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }


    }

    /**
     * Serves both popup menus built by onClickMenu and onClickReplyMenu. Each case acts on the row
     * stored in currentPosition and currentRatingData when that menu was opened.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:



                AlertDialog.Builder builder = new AlertDialog.Builder(UserGivenRatingsActivity.this);
                builder.setMessage("Are you sure, you want to delete this review ");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row is taken out of albumList as soon as "Yes" is tapped,
                                // before deleteRating sends its request. A failed request does not
                                // restore it.
                                albumList.remove(currentPosition);
                                mAdapter.notifyItemRemoved(currentPosition);
                                // Rows after the removed one have shifted down by one, so they are
                                // rebound from currentPosition to the end.
                                mAdapter.notifyItemRangeChanged(currentPosition, albumList.size());

                                // currentRatingData still refers to the removed row, so its rating
                                // id is what deleteRating sends.
                                deleteRating();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();




                break;
            case R.id.menu_edit:


                // The edit popup opens with the row's present comment and star value already
                // filled in.
                reviewPopup(currentRatingData.getComment(),currentRatingData.getRating());

                break;

            case R.id.menu_edit_reply:

                // The reply popup opens with the row's present reply text filled in.
                replayRatingPopup(currentRatingData.getReplyInformation());

                break;
        }
        return false;
    }

    /**
     * Dialog for writing or changing the reply to the selected rating. Only the send button or the
     * cancel button close it, because cancelling by outside tap or back is turned off both on the
     * builder and on the shown dialog.
     */
    private void replayRatingPopup(String comment){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserGivenRatingsActivity.this);
        builder1.setCancelable(false);
        View viewformdetails = getLayoutInflater().inflate(R.layout.layout_add_replay_in_ratings_popup, null);
        builder1.setView(viewformdetails);
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        final EditText editTextComment = viewformdetails.findViewById(R.id.editTextComment);
        final TextView cancelView = viewformdetails.findViewById(R.id.txtCancel);
        final TextView blockView = viewformdetails.findViewById(R.id.txtBlock);


        // The existing reply is appended to the empty field, so the cursor ends after it and the
        // text can be edited in place.
        editTextComment.append(comment);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        blockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment=editTextComment.getText().toString().trim();

                // The text is trimmed first, so input of only spaces counts as empty and no
                // request is sent.
                if(comment.length()>0){


                    alertDialog.dismiss();
                    replayRating(comment);
                }else{
                    commonMethods.showToast("Comment can't be empty");
                }
            }
        });
    }

    /**
     * Edit dialog for the selected rating, prefilled with its comment and stars. It closes only
     * through its own buttons, and a valid rating is passed to updateUserReview.
     */
    private void reviewPopup(String comment,int rating) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserGivenRatingsActivity.this);
        builder1.setCancelable(false);
        View viewformdetails = getLayoutInflater().inflate(R.layout.layout_rate_user_popup, null);
        builder1.setView(viewformdetails);
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        final EditText editTextComment = viewformdetails.findViewById(R.id.editTextComment);
        final RatingBar mRatingBar = viewformdetails.findViewById(R.id.mRatingBar);
        final TextView cancelView = viewformdetails.findViewById(R.id.txtCancel);
        final TextView blockView = viewformdetails.findViewById(R.id.txtBlock);

        editTextComment.append(comment);
        mRatingBar.setRating(rating);


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        blockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment=editTextComment.getText().toString().trim();
                // The cast drops any fraction, so a half star does not round up. Example: 3.5
                // stars is sent as 3, and 0.5 becomes 0 and is rejected below.
                int getRating=(int)mRatingBar.getRating();

                // Only the star value is required. The comment may be empty, unlike in the reply
                // dialog.
                if(getRating>0){
                    alertDialog.dismiss();

                    updateUserReview(getRating,comment);
                }else{
                    commonMethods.showToast("Rating can't be empty");
                }
            }
        });
    }

    /**
     * Sends the new stars and comment for the selected rating. On success it updates the visible
     * row in place, without reloading the list.
     */
    private void updateUserReview(int rating,String comment){
        JsonObject requestBody=new JsonObject();
        requestBody.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        requestBody.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        requestBody.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        // The rated user's id comes from the row itself, not from selectedUserId.
        requestBody.addProperty("Select_USERID",currentRatingData.getSelectedUserId());
        requestBody.addProperty("Rating",rating);
        requestBody.addProperty("Comment",comment);





        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.submitRating(requestBody);
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        JsonObject jsonObject=response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse serverResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        boolean status = serverResponse.getSuccess();
                        if (status) {

                            // currentPosition is read when the response arrives, so it points to
                            // the row chosen by the last menu tap at that moment.
                            albumList.get(currentPosition).setRating(rating);
                            albumList.get(currentPosition).setComment(comment);
                            mAdapter.notifyItemChanged(currentPosition);


                        }

                    }else{
                        // Error bodies are read for extras.code. Code 1 means the session ended,
                        // so all stored preferences are cleared and the app moves to
                        // SplashActivity. Code 2 shows the server's message, a body without a
                        // code a general one, and other codes show nothing.
                        Validate_Login_OTP rootObject = Validate_Login_OTP.readError(response);
                        Integer code = rootObject == null ? null : rootObject.getExtras().getCode();

                        if (code == null) {
                            commonMethods.showToast("Something went wrong");
                        } else if (code == 1) {
                            commonMethods.showToast("Session Expired");

                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (code == 2) {
                            commonMethods.showToast(rootObject.getExtras().getMsg());

                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the rating id of the row just removed locally. The list already shows the result, so
     * success only adds a confirmation message.
     */
    private void deleteRating(){
        JsonObject requestBody=new JsonObject();
        requestBody.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        requestBody.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        requestBody.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        requestBody.addProperty("RatingID",currentRatingData.getRatingId());



        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.deleteRating(requestBody);
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        JsonObject jsonObject=response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse serverResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        boolean status = serverResponse.getSuccess();
                        if (status) {

                            commonMethods.showToast("Review has been deleted");

                        }

                    }else{
                        // Error codes are handled as in updateUserReview: code 1 clears
                        // preferences and goes to SplashActivity, and code 2 shows the server's
                        // message.
                        Validate_Login_OTP rootObject = Validate_Login_OTP.readError(response);
                        Integer code = rootObject == null ? null : rootObject.getExtras().getCode();

                        if (code == null) {
                            commonMethods.showToast("Something went wrong");
                        } else if (code == 1) {
                            commonMethods.showToast("Session Expired");

                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (code == 2) {
                            commonMethods.showToast(rootObject.getExtras().getMsg());

                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Receives the tapped label. "All" turns the filter off, and any other label is parsed to its
     * star value, for example "4" gives selectedFilterPosition 4 with the filter on. Each tap then
     * reloads from offset 0 through checkInternetProceed.
     */
    @Override
    public void onClickFilter(String position) {
        if(position.equals("All")){
            isFilterSelected=false;
        }else{
            selectedFilterPosition=Integer.parseInt(position);
            isFilterSelected=true;
        }

        checkInternetProceed();
    }

    /**
     * Stores the row and its adapter position before the popup opens, because onMenuItemClick
     * receives only the MenuItem.
     */
    @Override
    public void onClickMenu(RatingData ratingData, ImageView img, int position) {
        currentPosition=position;
        currentRatingData=ratingData;


        PopupMenu popup = new PopupMenu(UserGivenRatingsActivity.this,img);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_delete_review, popup.getMenu());
        // The choice returns to onMenuItemClick on this activity.
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Like onClickMenu, but inflates the reply menu, so onMenuItemClick reaches the reply-edit
     * case.
     */
    @Override
    public void onClickReplyMenu(RatingData ratingData, ImageView img, int position) {
        currentPosition=position;
        currentRatingData=ratingData;


        PopupMenu popup = new PopupMenu(UserGivenRatingsActivity.this, img);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_edit_reply, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    private void replayRating(String comment){
        // Held in a local, so the callback updates this row even if a later menu tap replaces
        // currentRatingData before the response arrives.
        RatingData ratingData=currentRatingData;
        JsonObject requestBody=new JsonObject();
        requestBody.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        requestBody.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        requestBody.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        requestBody.addProperty("RatingID",ratingData.getRatingId());
        requestBody.addProperty("Reply_Information",comment);



        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = service.replayUserRating(requestBody);
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        JsonObject jsonObject=response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse serverResponse = gson.fromJson(jsonObject, GetPostDetailsReponse.class);
                        boolean status = serverResponse.getSuccess();
                        if (status) {



                            // The row the reply was written for, wherever it is now.
                            ratingData.setReplyInformation(comment);
                            ratingData.setWhetherReplied(true);
                            // indexOf gives -1 when no matching row is left in albumList. In that
                            // case only the object is updated and no row is redrawn.
                            int position=albumList.indexOf(ratingData);
                            if(position>=0){
                                mAdapter.notifyItemChanged(position);
                            }


                            commonMethods.showToast("Replied to the rating");

                        }

                    }else{
                        // Same handling of extras.code as in updateUserReview, including the
                        // session-ended path that clears preferences.
                        Validate_Login_OTP rootObject = Validate_Login_OTP.readError(response);
                        Integer code = rootObject == null ? null : rootObject.getExtras().getCode();

                        if (code == null) {
                            commonMethods.showToast("Something went wrong");
                        } else if (code == 1) {
                            commonMethods.showToast("Session Expired");

                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (code == 2) {
                            commonMethods.showToast(rootObject.getExtras().getMsg());

                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }
}
