/*
 * Shows two paged lists of users, the accounts being followed (indicator 1) and the followers
 * (indicator 2), with search and follow or unfollow actions on the rows. Each request sends the
 * API key, user id and session id read from shared preferences. onCreate loads the first 15 rows
 * for the tab named by the "indicator" extra, and the tab cards reload their own list. Scrolling
 * to the end of a list appends the next 15 through listAllFollowersSkip, and pageFailed rolls the
 * offset back when a page fails. Typed text replaces the current tab's rows with search results,
 * and a follow or unfollow reloads the tab and flags a refresh broadcast for when the screen
 * closes.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.UserFollowersAdapter;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed to both adapters as their click listener, so row taps come back to onClickUser,
 * onClickFollow and onClickUnFollow below.
 */
public class UserFollowersActivity extends AppCompatActivity implements UserFollowersAdapter.OnClickListener{
    /**
     * progressBar covers first-page loads, follow actions and search, and progressBarSkip covers
     * next-page requests.
     */
    ProgressBar progressBar, progressBarSkip;
    /**
     * Shared by both scroll listeners. It is set to true just before a page request and cleared by
     * a successful first-page response or when a next-page request ends, so a request already in
     * flight blocks further page requests on either list.
     */
    boolean loading;
    /**
     * post_recyclerview shows the following list through adapterFollowing, and post_recyclerview1
     * shows the followers list through adapterFollowers.
     */
    RecyclerView post_recyclerview, post_recyclerview1;
    CommonMethods commonMethods;
    AppCompatEditText editTextSearch;
    Allsharedpreference allsharedpreference;
    UserFollowersAdapter adapterFollowers, adapterFollowing;
    TextView txtNoData, txtTitle;
    ImageView imgBack, imageViewClose;
    MaterialCardView cardViewFollowers, cardViewSuggested, cardViewFollowing;
    /**
     * Each list has its own layout manager because each scroll listener reads positions from the
     * manager of the list it is attached to.
     */
    LinearLayoutManager mLayoutManager1, mLayoutManager2;

    RegularFont txtFollowers, txtSuggested, txtFollowing;
    LinearLayout layoutHashTags;

    /**
     * These lists are handed to the adapters, and the code edits them in place and then notifies
     * the matching adapter.
     */
    List<UserInformation> EntriesFollowing = new ArrayList<>(), EntriesFollowers = new ArrayList<>();
    /**
     * indicator selects the tab and endpoint: 1 is following and 2 is followers. The skip values
     * are the server offsets of the last page requested, and each moves in steps of 15.
     */
    int indicator = 0, skipValueFollowers = 0, skipValueFollowing = 0;
    /**
     * Set by any follow or unfollow tap, and read in onBackPressed to decide whether to broadcast
     * a refresh.
     */
    boolean isActionPerformed = false;
    /**
     * Totals taken from the server's count field. Scroll paging stops once a list holds this many
     * rows.
     */
    int totalCountFollowers, totalCountFollowing;
    String UserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_followers);

        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(UserFollowersActivity.this);
        imgBack = findViewById(R.id.imgBack);

        layoutHashTags = findViewById(R.id.layoutHashTags);
        txtNoData =findViewById(com.callkisan.android.R.id.txtNoData);
        progressBarSkip = findViewById(R.id.progressBarSkip);
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose);
        progressBar = findViewById(R.id.progressBar);
        txtFollowers = findViewById(R.id.txtFollowers);
        txtSuggested = findViewById(R.id.txtSuggested);
        txtFollowing = findViewById(R.id.txtFollowing);
        txtTitle = findViewById(R.id.txtTitle);

        cardViewFollowing = findViewById(R.id.cardViewFollowing);
        cardViewFollowers = findViewById(R.id.cardViewFollowers);
        cardViewSuggested = findViewById(R.id.cardViewSuggested);

        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        post_recyclerview1 = findViewById(R.id.post_recyclerview1);
        // Each adapter receives its own list and this activity as the listener, so following and
        // followers rows never share storage.
        adapterFollowing = new UserFollowersAdapter(getApplicationContext(), EntriesFollowing, this);
        adapterFollowers = new UserFollowersAdapter(getApplicationContext(), EntriesFollowers, this);
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        post_recyclerview.setLayoutManager(mLayoutManager1);
        post_recyclerview.setAdapter(adapterFollowing);

        post_recyclerview1.setLayoutManager(mLayoutManager2);
        post_recyclerview1.setAdapter(adapterFollowers);


        editTextSearch = findViewById(R.id.editTextSearch);
        Utility.setFontToRegular_EditTexts(editTextSearch, this);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Emptying the field fires afterTextChanged with length 0, which reloads the current tab's
        // first page and hides this icon.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSearch.setText("");
            }
        });

        // Starts FollowingHashTagsActivity with indicator 1. This row is shown only while the
        // Following tab is selected.
        layoutHashTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserFollowersActivity.this, FollowingHashTagsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("indicator", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the Following card and greys the other two. The same colour pattern
                // is repeated for each tab and for the initial extras.
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));
                txtFollowing.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));

                // listAllFollowers, called below, hides both lists again right away, so the
                // following list stays hidden until its response arrives.
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview1.setVisibility(View.GONE);

                // The offset is reset before the reload so later scroll paging counts from the
                // first page.
                indicator = 1;
                skipValueFollowing = 0;
                listAllFollowers(1);

                layoutHashTags.setVisibility(View.VISIBLE);
            }
        });

        cardViewFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.white));
                txtFollowing.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));

                // Here the visibility changes run after listAllFollowers has hidden both lists, so
                // the followers list shows its previous rows until the response replaces them.
                indicator = 2;
                skipValueFollowers = 0;
                listAllFollowers(2);

                layoutHashTags.setVisibility(View.GONE);
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview1.setVisibility(View.VISIBLE);
            }
        });

        cardViewSuggested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Suggested tab makes no request. It shows only the no-data text and leaves
                // indicator unchanged, so later search or paging still uses the last list tab.
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.white));
                txtSuggested.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtFollowing.setTextColor(getResources().getColor(R.color.warm_grey));

                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview1.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
                layoutHashTags.setVisibility(View.GONE);
            }
        });

        // Without extras no list is loaded until a tab card is tapped.
        Bundle params = getIntent().getExtras();
        if(params != null){
            // A missing "indicator" extra reads as 0, which matches neither styling branch.
            // listAllFollowers(0) then selects no endpoint.
            indicator = params.getInt("indicator");
            String userName = params.getString("userName");
            txtTitle.setText(userName);
            if(indicator == 1){
                layoutHashTags.setVisibility(View.VISIBLE);
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));
                txtFollowing.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));
            }
            else if (indicator == 2){
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.white));
                txtFollowing.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));
                layoutHashTags.setVisibility(View.GONE);
            }
            // The list is fetched after the styling. Its response makes the matching list visible,
            // or shows the no-data text when the list is empty.
            listAllFollowers(indicator);
        }






        post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging. Layout passes and upward scrolls
                // report dy of 0 or less.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = mLayoutManager1.getChildCount();
                    int totalItemCount = mLayoutManager1.getItemCount();
                    int pastVisiblesItems = mLayoutManager1.findFirstVisibleItemPosition();

                    // Paging runs only when no page request is in flight and the server reported
                    // more rows than are held. For example, with 15 of 40 rows loaded it
                    // continues, and with 40 of 40 it stops.
                    if (!loading) {
                        if (EntriesFollowing.size() < totalCountFollowing) {
                            // The bottom is reached when the first visible position plus the
                            // visible child count covers every item. For example, 9 + 6 >= 15
                            // moves the offset from 0 to 15 and requests rows 15 to 29. The floor
                            // of 15 items blocks paging when the first page came back short.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && pastVisiblesItems >=0 && totalItemCount >= 15) {
                                //Do pagination.. i.e. fetch new data
                                skipValueFollowing = skipValueFollowing + 15;
                                // loading must be set before the request so that further scroll
                                // events cannot send a second request for the same offset.
                                loading = true;
                                listAllFollowersSkip();
                            }
                        }
                    }
                }
            }
        });


        // This listener mirrors the one above but drives the followers list, its layout manager,
        // its total and its offset.
        post_recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = mLayoutManager2.getChildCount();
                    int totalItemCount = mLayoutManager2.getItemCount();
                    int pastVisiblesItems = mLayoutManager2.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (EntriesFollowers.size() < totalCountFollowers) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && pastVisiblesItems >=0 && totalItemCount >= 15) {
                                //Do pagination.. i.e. fetch new data
                                skipValueFollowers = skipValueFollowers + 15;
                                loading = true;
                                // listAllFollowersSkip picks the endpoint and offset from
                                // indicator rather than from the list that scrolled.
                                listAllFollowersSkip();
                            }
                        }
                    }
                }
            }
        });





        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches need more than two non-blank characters. For example, "ab" does nothing
                // and "abc" searches. The untrimmed text is what gets sent.
                if(s.toString().trim().length() > 2){
                    imageViewClose.setVisibility(View.VISIBLE);
                    // A new task is created for each qualifying keystroke, because an AsyncTask
                    // instance can be executed only once.
                    new JSONAsyncTask().execute(s.toString());
                }
                else if (s.toString().trim().length() == 0){
                    // Clearing the field restores the unfiltered first page. One or two characters
                    // leave the current rows and the close icon as they are.
                    listAllFollowers(indicator);
                    imageViewClose.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the broadcast is still sent afterwards.
        super.onBackPressed();
        // The "refresh4" broadcast with indicator 5 is sent only after a follow or unfollow on
        // this screen, so unchanged data causes no refresh.
        if(isActionPerformed){
            Intent intent = new Intent("refresh4");
            intent.putExtra("indicator", 5);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Only starts the search request, on the main thread, as it hides the lists first. Retrofit's
     * enqueue returns at once, so onPostExecute hides the progress bar before the search response
     * arrives.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // doInBackground runs on a worker thread, but searchAllFollowers changes views, so it
            // is posted back to the main thread.
            runOnUiThread(() -> searchAllFollowers(params[0]));
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            progressBar.setVisibility(View.GONE);
        }
    }



    /**
     * Loads the first 15 rows for one tab. param 1 uses the following endpoint and param 2 the
     * followers endpoint, and the response replaces that tab's list and total.
     */
    private void listAllFollowers(int param){
        // All lists and the no-data text are hidden while loading, so the response alone decides
        // what becomes visible.
        txtNoData.setVisibility(View.GONE);
        post_recyclerview1.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        String api_key = allsharedpreference.getShared_String("API_KEY");
        String USERID = allsharedpreference.getShared_String("USERID");
        String SessionID = allsharedpreference.getShared_String("SessionId");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", api_key);
        jsonObject.addProperty("USERID", USERID);
        jsonObject.addProperty("SessionID",SessionID);
        // The first page always starts at offset 0, whatever the tab's skip value is.
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 15);

        Call<JsonObject> call = null;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // Only 1 and 2 choose an endpoint. Any other value leaves call null, and the exception
        // from enqueue is handled by the catch below.
        if(param == 1){
            call = apiService.fetchAllFollowingUsers(jsonObject);
        }
        else if(param == 2){
            call = apiService.fetchAllFollowerUsers(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject list = response.body();
                        Gson gson = new Gson();
                        // A successful first page frees paging, whether or not a page request was
                        // in flight.
                        loading = false;
                        SearchAllUsersResponse responses = gson.fromJson(list, SearchAllUsersResponse.class);

                        // Any param other than 1 that reaches here fills the followers list.
                        if(param == 1){
                            totalCountFollowing = responses.getExtras().getCount();
                            skipValueFollowing = 0;
                            // notifyDataSetChanged runs right after clear so the adapter reflects
                            // the empty list even when the new data is empty, because the empty
                            // branch below does not notify again.
                            EntriesFollowing.clear();
                            adapterFollowing.notifyDataSetChanged();
                            EntriesFollowing.addAll(responses.getExtras().getData());
                            if (EntriesFollowing.size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowing.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            totalCountFollowers = responses.getExtras().getCount();
                            skipValueFollowers = 0;
                            EntriesFollowers.clear();
                            adapterFollowers.notifyDataSetChanged();
                            EntriesFollowers.addAll(responses.getExtras().getData());
                            if (EntriesFollowers.size() > 0) {
                                post_recyclerview1.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowers.notifyDataSetChanged();
                            } else {
                                post_recyclerview1.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // An error body is read as a Validate_Login_OTP. Only code 2 shows its
                        // message, and other codes leave just the hidden progress bar.
                        Validate_Login_OTP errRes = (new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errRes.getExtras().getCode() == 2) {
                            commonMethods.showToast(errRes.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures only show a toast and hide the progress bar. The current
                    // rows and the loading flag stay as they are.
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        catch (Exception ex){
            commonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches the next page at the tab's current skip value and appends it to that tab's list. The
     * caller has already advanced the offset and set loading.
     */
    private void listAllFollowersSkip(){
        progressBarSkip.setVisibility(View.VISIBLE);
        String api_key = allsharedpreference.getShared_String("API_KEY");
        String USERID = allsharedpreference.getShared_String("USERID");
        String SessionID = allsharedpreference.getShared_String("SessionId");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", api_key);
        jsonObject.addProperty("USERID", USERID);
        jsonObject.addProperty("SessionID",SessionID);
        // Any indicator other than 1 sends the followers offset.
        if(indicator == 1){
            jsonObject.addProperty("skip", skipValueFollowing);
        }
        else {
            jsonObject.addProperty("skip", skipValueFollowers);
        }
        jsonObject.addProperty("limit", 15);

        // The endpoint follows indicator at send time, and the response goes to that same list
        // even if the tab changes while the page is loading.
        Call<JsonObject> call = null;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        if(indicator == 1){
            call = apiService.fetchAllFollowingUsers(jsonObject);
        }
        else if(indicator == 2){
            call = apiService.fetchAllFollowerUsers(jsonObject);
        }
        // The tab is captured at send time, so the append and any rollback go to the list this
        // request was made for.
        final int tab = indicator;
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        // Clearing loading here lets the next scroll to the bottom request the
                        // following page.
                        loading = false;
                        JsonObject list = response.body();
                        Gson gson = new Gson();
                        SearchAllUsersResponse responses = gson.fromJson(list, SearchAllUsersResponse.class);

                        if(tab ==1){
                            totalCountFollowing = responses.getExtras().getCount();
                            // The total is refreshed from each page in case the server count
                            // changes. notifyItemRangeInserted starts at the old size: with 15
                            // rows and 15 new ones, the size becomes 30 and the range covers
                            // positions 15 to 29.
                            EntriesFollowing.addAll(EntriesFollowing.size(), responses.getExtras().getData());
                            adapterFollowing.notifyItemRangeInserted(EntriesFollowing.size() - responses.getExtras().getData().size(), responses.getExtras().getData().size());
                        }
                        else {
                            totalCountFollowers = responses.getExtras().getCount();
                            EntriesFollowers.addAll(EntriesFollowers.size(), responses.getExtras().getData());
                            adapterFollowers.notifyItemRangeInserted(EntriesFollowers.size() - responses.getExtras().getData().size(), responses.getExtras().getData().size());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        // pageFailed runs before the error body is parsed, so the offset rollback
                        // and the loading flag reset happen even if that parsing throws.
                        pageFailed(tab);
                        Validate_Login_OTP errRes = (new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errRes.getExtras().getCode() == 2) {
                            commonMethods.showToast(errRes.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                    // A network failure rolls the offset back too, so the next scroll retries the
                    // same page.
                    pageFailed(tab);
                }
            });
        }
        catch (Exception ex){
            commonMethods.showToast(ex.getMessage());
            progressBarSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes the +15 made by the scroll listener and frees paging. For example, an offset of 30
     * whose request failed goes back to 15, so the next scroll asks for 30 again.
     */
    private void pageFailed(int tab){
        loading = false;
        if(tab == 1){
            skipValueFollowing = skipValueFollowing - 15;
        }
        else {
            skipValueFollowers = skipValueFollowers - 15;
        }
    }

    /**
     * isFollowUser 1 follows and 2 unfollows the given user. Any other value leaves call null, and
     * the catch below handles it.
     */
    private void followUser(UserInformation userInformation, int isFollowUser){
        progressBar.setVisibility(View.VISIBLE);
        String api_key = allsharedpreference.getShared_String("API_KEY");
        String USERID = allsharedpreference.getShared_String("USERID");
        String SessionID = allsharedpreference.getShared_String("SessionId");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", api_key);
        jsonObject.addProperty("USERID", USERID);
        jsonObject.addProperty("SessionID",SessionID);
        // The target account is identified by the row's user id, and the caller is identified by
        // the stored USERID.
        jsonObject.addProperty("Select_USERID", userInformation.getuSERID());

        Call<JsonObject> call = null;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        if(isFollowUser == 1){
            call = apiService.followUser(jsonObject);
        }
        else if(isFollowUser == 2){
            call = apiService.unFollowUser(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject list = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse responses = gson.fromJson(list, FetchUserDetailsResponse.class);
                        responses.getExtras().getPostID();
                        // After a successful follow or unfollow, the current tab's first page is
                        // reloaded. That reload hides the progress bar shown here, and it also
                        // discards any rows paged in beyond the first 15.
                        listAllFollowers(indicator);
                    } else {
                        // On an error response the progress bar is hidden here, because no reload
                        // follows.
                        progressBar.setVisibility(View.GONE);
                        Validate_Login_OTP errRes = (new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errRes.getExtras().getCode() == 2) {
                            commonMethods.showToast(errRes.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        catch (Exception ex){
            commonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the current tab's endpoint and returns the first 15 matches only. It replaces that
     * tab's rows and zeroes that tab's total count, but leaves the loading flag as it is.
     */
    private void searchAllFollowers(String Search_Input){
        // Lists are hidden until the search response arrives. The progress bar is driven by
        // JSONAsyncTask, not by this method.
        txtNoData.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);
        post_recyclerview1.setVisibility(View.GONE);
        String api_key = allsharedpreference.getShared_String("API_KEY");
        String USERID = allsharedpreference.getShared_String("USERID");
        String SessionID = allsharedpreference.getShared_String("SessionId");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", api_key);
        jsonObject.addProperty("USERID", USERID);
        jsonObject.addProperty("SessionID",SessionID);
        jsonObject.addProperty("Search_Input", Search_Input);
        // Search results are never paged past the first 15, since the response zeroes the tab's
        // total and scroll paging stays off until the next reload.
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 15);

        Call<JsonObject> call = null;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // The endpoint is chosen from indicator when the request is sent, but the response branch
        // below reads indicator again when it arrives.
        if(indicator == 1){
            call = apiService.searchAllFollowingUsers(jsonObject);
        }
        else if(indicator == 2){
            call = apiService.searchAllFollowerUsers(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject list = response.body();
                        Gson gson = new Gson();
                        SearchAllUsersResponse responses = gson.fromJson(list, SearchAllUsersResponse.class);

                        if(indicator ==1){
                            // A zero total makes the scroll listener's size-below-total test fail,
                            // which keeps paging off for search results.
                            totalCountFollowing = 0;
                            // The list is cleared and the adapter notified before the results are
                            // added, for the same reason as in listAllFollowers: an empty result
                            // still updates the view.
                            EntriesFollowing.clear();
                            adapterFollowing.notifyDataSetChanged();
                            EntriesFollowing.addAll(responses.getExtras().getData());
                            if (EntriesFollowing.size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowing.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            totalCountFollowers = 0;
                            EntriesFollowers.clear();
                            adapterFollowers.notifyDataSetChanged();
                            EntriesFollowers.addAll(responses.getExtras().getData());
                            if (EntriesFollowers.size() > 0) {
                                post_recyclerview1.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowers.notifyDataSetChanged();
                            } else {
                                post_recyclerview1.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Error handling matches the other requests. Only code 2 shows the server
                        // message, and the current rows remain hidden.
                        Validate_Login_OTP errRes = (new Gson()).fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errRes.getExtras().getCode() == 2) {
                            commonMethods.showToast(errRes.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failed search leaves both lists hidden and does not show the no-data text.
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }
        catch (Exception ex){
            commonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Opens the tapped user's profile, passing the whole UserInformation as a Serializable under
     * "data" and its id under "UserID".
     */
    @Override
    public void onClickUser(UserInformation userInformation) {
        Intent intent = new Intent(UserFollowersActivity.this, AccountOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", userInformation);
        bundle.putString("UserID", userInformation.getuSERID());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClickUnFollow(UserInformation userInformation) {
        // The flag is set before the request and is not cleared on failure, so any follow or
        // unfollow tap leads to a refresh broadcast on back.
        isActionPerformed = true;
        followUser(userInformation, 2);
    }

    @Override
    public void onClickFollow(UserInformation userInformation) {
        // Same as unfollow, but with action 1, which makes followUser call the follow endpoint.
        isActionPerformed = true;
        followUser(userInformation, 1);
    }
}
