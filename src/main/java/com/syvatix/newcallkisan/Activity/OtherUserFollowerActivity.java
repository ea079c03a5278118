/*
 * Shows either the accounts that a chosen user follows or that user's followers, in two
 * RecyclerViews with paging, a search box and follow/unfollow buttons on each row. The field
 * indicator picks the tab (1 = following, 2 = followers). listAllFollowers loads the first 15 rows
 * of a tab and replaces its list; the scroll listeners then call listAllFollowersSkip to append
 * further 15-row pages; and typing three or more characters runs searchAllFollowers through
 * JSONAsyncTask. Each request posts the stored API key, user id and session id plus a
 * Select_USERID to a Retrofit endpoint, and Gson parses the reply. A follow or unfollow reloads
 * the current tab from its first page.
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the row click listener for both adapters, so taps on a user, Follow or Unfollow in
 * either list come back to onClickUser, onClickFollow or onClickUnFollow.
 */
public class OtherUserFollowerActivity extends AppCompatActivity implements UserFollowersAdapter.OnClickListener {

    ImageView imgBack;
    TextView txtTitle,txtFollowers,txtFollowing,txtSuggested,txtNoData;
    MaterialCardView cardViewFollowers,cardViewFollowing,cardViewSuggested;
    ProgressBar progressBar,progressBarSkip;
    RecyclerView post_recyclerview,post_recyclerview1;
    AppCompatEditText editTextSearch;
    /**
     * True while a next-page request from listAllFollowersSkip is pending, so further scrolling
     * does not queue a second page for the same offset.
     */
    boolean loading;
    List<UserInformation> Entries = new ArrayList<>();
    UserFollowersAdapter adapterFollowing,adapterFollowers;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    LinearLayout layoutHashTags;
    /**
     * indicator is 1 for the following tab and 2 for the followers tab, and the code reads it to
     * choose endpoints and lists. Each skip value is the offset of the last requested page for its
     * tab, moving in steps of 15 to match the limit sent to the server.
     */
    int indicator = 0,skipValueFollowers = 0,skipValueFollowing = 0;
    /**
     * Totals reported by the server for each tab. Paging continues only while the list holds fewer
     * rows than this, and search sets it to the number of rows found.
     */
    int totalCountFollowers,totalCountFollowing;
    /**
     * Row lists for the two tabs. The adapters are built over them, and every change here is
     * followed by a notify call on the matching adapter.
     */
    List<UserInformation> EntriesFollowing = new ArrayList<>();
    List<UserInformation> EntriesFollowers = new ArrayList<>();
    LinearLayoutManager mLayoutManager1,mLayoutManager2;
    /**
     * Id of the profile whose connections are listed, read from the "userId" extra and sent as
     * Select_USERID by the list and search requests.
     */
    String UserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_follower);

        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(this);

        imgBack = findViewById(R.id.imgBack);
        layoutHashTags = findViewById(R.id.layoutHashTags);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = findViewById(R.id.progressBar);
        txtFollowers = findViewById(R.id.txtFollowers);
        txtSuggested = findViewById(R.id.txtSuggested);
        txtFollowing = findViewById(R.id.txtFollowing);
        txtTitle = findViewById(R.id.txtTitle);
        cardViewFollowing = findViewById(R.id.cardViewFollowing);
        cardViewFollowers = findViewById(R.id.cardViewFollowers);
        cardViewSuggested = findViewById(R.id.cardViewSuggested);
        editTextSearch = findViewById(R.id.editTextSearch);
        progressBarSkip = findViewById(R.id.progressBarSkip);
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        post_recyclerview1 = findViewById(R.id.post_recyclerview1);

        // Following rows go in post_recyclerview and follower rows in post_recyclerview1, each
        // with its own layout manager, so each scroll listener measures only its own list.
        adapterFollowing = new UserFollowersAdapter(getApplicationContext(), EntriesFollowing,this);
        adapterFollowers = new UserFollowersAdapter(getApplicationContext(), EntriesFollowers,this);

        mLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        post_recyclerview.setLayoutManager(mLayoutManager1);
        post_recyclerview.setAdapter(adapterFollowing);

        post_recyclerview1.setLayoutManager(mLayoutManager2);
        post_recyclerview1.setAdapter(adapterFollowers);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Switching to the following tab highlights its card, shows the hashtag row and the
        // following list, and then reloads page one of that tab.
        cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));

                txtFollowing.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));
                layoutHashTags.setVisibility(View.VISIBLE);
                post_recyclerview.setVisibility(View.VISIBLE);
                post_recyclerview1.setVisibility(View.GONE);

                // indicator must be set before any scroll, search or follow action, because those
                // read the field to pick an endpoint.
                indicator = 1;
                skipValueFollowing = 0;
                listAllFollowers(1);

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
                indicator = 2;
                skipValueFollowers = 0;
                layoutHashTags.setVisibility(View.GONE);
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview1.setVisibility(View.VISIBLE);
                listAllFollowers(2);
            }
        });

        // The suggested tab sends no request. It hides both lists and shows the no-data text, and
        // indicator keeps its previous value, so search and follow reloads still act on the last
        // list tab.
        cardViewSuggested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.white));

                txtSuggested.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtFollowing.setTextColor(getResources().getColor(R.color.warm_grey));
                post_recyclerview.setVisibility(View.GONE);
                post_recyclerview1.setVisibility(View.GONE);
                layoutHashTags.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        });


        // Opens the hashtag screen for the viewed profile, passing indicator 2 and the same
        // userId.
        layoutHashTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherUserFollowerActivity.this, FollowingHashTagsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("indicator",2);
                bundle.putString("userId",UserId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The scroll listeners, the search watcher and the first load are set up only when the
        // intent carries extras, so without extras the screen shows no list.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            txtTitle.setText(bundle.getString("UserName"));
            UserId = bundle.getString("userId");
            // getInt returns 0 when "indicator" is absent, and then neither card is highlighted.
            indicator = bundle.getInt("indicator");
            if (indicator == 1) {
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));

                txtFollowing.setTextColor(getResources().getColor(R.color.white));
                txtFollowers.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));
                layoutHashTags.setVisibility(View.VISIBLE);
            } else if (indicator == 2) {
                cardViewFollowers.setCardBackgroundColor(getResources().getColor(R.color.brownish_grey));
                cardViewFollowing.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardViewSuggested.setCardBackgroundColor(getResources().getColor(R.color.white));

                txtFollowers.setTextColor(getResources().getColor(R.color.white));
                txtFollowing.setTextColor(getResources().getColor(R.color.warm_grey));
                txtSuggested.setTextColor(getResources().getColor(R.color.warm_grey));
                layoutHashTags.setVisibility(View.GONE);
            }

            // Loads page one of the starting tab. The scroll listeners that follow only take
            // effect once its count and rows have arrived.
            listAllFollowers(indicator);

            post_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Only downward scrolls are checked, so scrolling back up never asks for
                    // another page.
                    if (dy > 0) { //check for scroll down

                        int visibleItemCount = mLayoutManager1.getChildCount();
                        int totalItemCount = mLayoutManager1.getItemCount();
                        int pastVisibleItems = mLayoutManager1.findFirstVisibleItemPosition();

                        // The loading flag is shared by both lists, so only one page request is in
                        // flight at a time. It is cleared when a page request in
                        // listAllFollowersSkip ends, or by a successful response in listAllFollowers.
                        if (!loading) {
                            // Paging stops once the list holds the server's total. For example,
                            // with a total of 40, pages at skip 15 and 30 bring the list to 40
                            // rows, and the check then fails.
                            if ((EntriesFollowing.size() < totalCountFollowing)) {
                                // Fires when the last row is on screen. For example, 8 visible
                                // rows plus first visible position 7 gives 15, which is at least
                                // an item count of 15. The 15-row minimum means a first page
                                // shorter than the limit never triggers paging.
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 15) {
                                    // End has been reached
                                    skipValueFollowing = skipValueFollowing + 15;
                                    // The offset is raised before the request so
                                    // listAllFollowersSkip sends the new value, and undoSkip
                                    // lowers it again if the request fails.
                                    loading = true;
                                    listAllFollowersSkip();
                                }
                            }
                        }
                    }
                }
            });


            post_recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (dy > 0) { //check for scroll down

                        int visibleItemCount = mLayoutManager2.getChildCount();
                        int totalItemCount = mLayoutManager2.getItemCount();
                        int pastVisibleItems = mLayoutManager2.findFirstVisibleItemPosition();

                        if (!loading) {
                            // This is the same paging rule as the following list, using the
                            // follower list, its total and skipValueFollowers.
                            if ((EntriesFollowers.size() < totalCountFollowers)) {
                                // When the end is reached, skipValueFollowers goes up by 15 and
                                // loading is set before the request. A full first page of 15
                                // followers with a total of 20 leads to one more request at skip
                                // 15.
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 15) {
                                    // End has been reached
                                    skipValueFollowers = skipValueFollowers + 15;
                                    loading = true;
                                    listAllFollowersSkip();
                                }
                            }
                        }
                    }
                }
            });


            editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Searches only when the trimmed text has more than two characters, so "ab"
                    // does nothing and "abc" searches. The untrimmed text is what gets sent.
                    // Clearing the box restores the full first page of the current tab.
                    if (editable.toString().trim().length() > 2) {
                        new JSONAsyncTask().execute(editable.toString());
                    } else if (editable.toString().trim().length() == 0) {
                        listAllFollowers(indicator);
                    }
                }
            });
        }
    }

    /**
     * Fetches the next 15 rows of the tab in indicator at that tab's offset and appends them below
     * the rows already shown. On an error reply, a network failure or an exception thrown while
     * queuing, undoSkip rolls back the offset and clears loading, so a later scroll asks for the
     * same page again.
     */
    private void listAllFollowersSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID",UserId);
        // This 0 is replaced by one of the two branches below, since JsonObject keeps one value
        // per property name.
        jsonObject.addProperty("skip",0);
        if(indicator == 1){
            jsonObject.addProperty("skip",skipValueFollowing);
        }else{
            jsonObject.addProperty("skip",skipValueFollowers);
        }
        jsonObject.addProperty("limit",15);
        final APIService apiService = RestApiClient.getClient().create(APIService.class);

        // The tab is captured at send time so that the callbacks and undoSkip act on the tab that
        // made the request, even if the user switches tabs while it is pending.
        final int tab = indicator;
        Call<JsonObject> call = null;
        if(indicator == 1){
            call = apiService.fetchAllSelectedUsersFollowingUsers(jsonObject);
        }else if(indicator == 2){
            call = apiService.fetchAllSelectedUsersFollowerUsers(jsonObject);
        }
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // loading is cleared only in this success branch or through undoSkip, which
                    // keeps at most one page request pending.
                    if (response.isSuccessful()) {
                        progressBarSkip.setVisibility(View.GONE);
                        loading=false;

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        SearchAllUsersResponse searchAllUsersResponse = gson.fromJson(jsonObject, SearchAllUsersResponse.class);
                        // This uses the tab that was selected when the request was sent, so the
                        // page is appended to the tab that asked for it.
                        List<UserInformation> page = searchAllUsersResponse.getExtras().getData();
                        if(tab == 1) {
                            totalCountFollowing = searchAllUsersResponse.getExtras().getCount();
                            int start = EntriesFollowing.size();
                            EntriesFollowing.addAll(start, page);
                            // Appending at the old size and notifying just that range adds rows
                            // below the current ones without rebinding the rows already shown.
                            // With 15 rows and a 15-row page, rows 15 to 29 are inserted.
                            adapterFollowing.notifyItemRangeInserted(start, page.size());
                        }else{
                            totalCountFollowers = searchAllUsersResponse.getExtras().getCount();
                            int start = EntriesFollowers.size();
                            EntriesFollowers.addAll(start, page);
                            adapterFollowers.notifyItemRangeInserted(start, page.size());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        // Runs before the error body is parsed, so the offset and the loading flag
                        // are restored even if parsing the error reply throws.
                        undoSkip(tab);
                        Gson gson = new Gson();
                        // The error body is read as a Validate_Login_OTP, and its message is shown
                        // only when its code is 2. Other codes leave the screen without a message.
                        Validate_Login_OTP serverResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (serverResponse.getExtras().getCode() != 1) {
                            if (serverResponse.getExtras().getCode() == 2) {
                                commonMethods.showToast(serverResponse.getExtras().getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBarSkip.setVisibility(View.GONE);
                    undoSkip(tab);
                }
            });
        }
        catch (Exception e){
            commonMethods.showToast(e.getMessage());
            progressBarSkip.setVisibility(View.GONE);
            undoSkip(tab);
        }
    }
    /**
     * Steps a tab's offset back by one page and clears loading, never going below 0. For example,
     * a failed request at skip 30 returns the offset to 15, so the next scroll sends 30 again.
     */
    private void undoSkip(int tab) {
        loading = false;
        if (tab == 1) {
            // The value 15 here must match the step added in the scroll listeners and the limit
            // sent in the request.
            skipValueFollowing = Math.max(0, skipValueFollowing - 15);
        } else {
            skipValueFollowers = Math.max(0, skipValueFollowers - 15);
        }
    }
    /**
     * Search always asks for the first 15 matches (skip 0). The totals are set to the rows shown,
     * so scrolling does not append full list pages after the search results.
     */
    private void searchAllFollowers(String query) {
        // Both lists are hidden until the results arrive. Only the list of the current tab is
        // shown again, and only if the search found rows.
        txtNoData.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);
        post_recyclerview1.setVisibility(View.GONE);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID",UserId);
        jsonObject.addProperty("Search_Input",query);
        jsonObject.addProperty("skip",0);
        jsonObject.addProperty("limit",15);
        final APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = null;
        // The endpoint is chosen from indicator when the search is sent, while the reply handler
        // reads the field again when the reply arrives.
        if(indicator==1){
            call = apiService.searchAllOtherUserFollowingUsers(jsonObject);
        }else if(indicator==2){
            call = apiService.searchAllOtherUserFollowerUsers(jsonObject);
        }

        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        SearchAllUsersResponse searchAllUsersResponse = gson.fromJson(jsonObject, SearchAllUsersResponse.class);
                        // Search replaces the whole list rather than appending, and offsets are
                        // not changed here.
                        if(indicator==1) {
                            EntriesFollowing.clear();
                            adapterFollowing.notifyDataSetChanged();
                            EntriesFollowing.addAll(searchAllUsersResponse.getExtras().getData());
                            // Setting the total to the row count makes the paging check fail, so
                            // for example 7 matches stay at 7 rows however far the list is
                            // scrolled.
                            totalCountFollowing = EntriesFollowing.size();

                            if (EntriesFollowing.size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowing.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        }else{
                            EntriesFollowers.clear();
                            adapterFollowers.notifyDataSetChanged();
                            EntriesFollowers.addAll(searchAllUsersResponse.getExtras().getData());
                            totalCountFollowers = EntriesFollowers.size();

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
                        Gson gson = new Gson();
                        Validate_Login_OTP serverResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (serverResponse.getExtras().getCode() != 1) {
                            if (serverResponse.getExtras().getCode() == 2) {
                                commonMethods.showToast(serverResponse.getExtras().getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        }
        catch (Exception e){
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The parameter hides the field of the same name, so the reply handlers below use the tab that
     * was requested. Each call resets that tab's offset and always asks for skip 0 with limit 15.
     * For any value other than 1 or 2, call stays null, enqueue throws, and the catch shows the
     * exception message and hides the spinner.
     */
    private void listAllFollowers(int indicator) {
        if(indicator==1){
            skipValueFollowing = 0;
        }else if(indicator==2){
            skipValueFollowers = 0;
        }
        txtNoData.setVisibility(View.GONE);
        post_recyclerview1.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID",UserId);
        // Offset 0 is sent as a literal, so this method always gets the first page whatever the
        // skip counters hold.
        jsonObject.addProperty("skip",0);
        jsonObject.addProperty("limit",15);
        final APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = null;
        if(indicator==1){
            call = apiService.fetchAllSelectedUsersFollowingUsers(jsonObject);
        }else if(indicator==2){
            call = apiService.fetchAllSelectedUsersFollowerUsers(jsonObject);
        }


        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // Clearing loading here means a full reload after a tab switch or a follow
                        // action also frees the paging listeners.
                        loading=false;

                        SearchAllUsersResponse searchAllUsersResponse = gson.fromJson(jsonObject, SearchAllUsersResponse.class);

                        // The count is stored before the rows so that the paging check compares
                        // the new list with the new total.
                        if (indicator == 1) {
                            totalCountFollowing = searchAllUsersResponse.getExtras().getCount();
                            EntriesFollowing.clear();
                            // The adapter is notified right after clearing so it sees zero rows.
                            // This matters when the reply is empty, because the second notify
                            // below runs only when rows were returned.
                            adapterFollowing.notifyDataSetChanged();
                            EntriesFollowing.addAll(searchAllUsersResponse.getExtras().getData());

                            if (EntriesFollowing.size() > 0) {
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                adapterFollowing.notifyDataSetChanged();
                            } else {
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            totalCountFollowers = searchAllUsersResponse.getExtras().getCount();
                            EntriesFollowers.clear();
                            adapterFollowers.notifyDataSetChanged();
                            EntriesFollowers.addAll(searchAllUsersResponse.getExtras().getData());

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
                        Gson gson = new Gson();
                        // Error replies are handled as in the other requests: the spinner is
                        // hidden and only code 2 shows the server's message.
                        Validate_Login_OTP serverResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (serverResponse.getExtras().getCode() != 1) {
                            if (serverResponse.getExtras().getCode() == 2) {
                                commonMethods.showToast(serverResponse.getExtras().getMsg());
                            }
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
        catch (Exception e){
            commonMethods.showToast(e.getMessage());
            progressBar.setVisibility(View.GONE);
        }

    }
    /**
     * doInBackground only enqueues the Retrofit call (on the main thread, as the search hides the
     * lists first), which then runs on its own. The task finishes as soon as the request is
     * queued, not when results arrive.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            // The spinner shown here is hidden in onPostExecute, which runs as soon as
            // doInBackground returns, usually before the search reply arrives.
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            // Posting to the UI thread lets searchAllFollowers change view visibility, which must
            // happen on the main thread. The search term is the first argument passed to execute.
            runOnUiThread(() -> searchAllFollowers(urls[0]));
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // This closes the spinner opened in onPreExecute. Because the task ends once the
            // search is queued, it does not wait for results.
            progressBar.setVisibility(View.GONE);
        }

    }
    /**
     * Follows the tapped user when i is 1 and unfollows when i is 2. Select_USERID here is the
     * tapped row's user, not the viewed profile. On success the current tab is reloaded from page
     * one, so the row's state comes from the server rather than from a local edit, and the spinner
     * is hidden by that reload's reply.
     */
    private void followUser(UserInformation userInformation, int i) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey",allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID",allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID",allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID",userInformation.getuSERID());
        final APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = null;
        // Only onClickFollow (1) and onClickUnFollow (2) call this method, so one of the two calls
        // is always created.
        if(i==1){
            call = apiService.followUser(jsonObject);
        }else if(i==2){
            call = apiService.unFollowUser(jsonObject);
        }
        try{
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        gson.fromJson(jsonObject, FetchUserDetailsResponse.class).getExtras().getPostID();

                        // The reload uses the field indicator, so the list refreshed is the tab on
                        // screen when the reply arrives.
                        listAllFollowers(indicator);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        Validate_Login_OTP serverResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (serverResponse.getExtras().getCode() != 1) {
                            if (serverResponse.getExtras().getCode() == 2) {
                                commonMethods.showToast(serverResponse.getExtras().getMsg());
                            }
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
        catch (Exception e){
            commonMethods.showToast(e.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickUser(UserInformation userInformation) {
        // Tapping your own row opens your own profile screen with no extras. Any other user opens
        // the other-profile screen with that user's data.
        if(allsharedpreference.getShared_String("USERID").equals(userInformation.getuSERID())){
            Intent intent = new Intent(OtherUserFollowerActivity.this, UserProfilePageActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(OtherUserFollowerActivity.this, AccountOtherProfileActivity.class);
            Bundle bundle = new Bundle();
            // The whole row object is passed as a Serializable under "data", together with its id
            // under "UserID".
            bundle.putSerializable("data",userInformation);
            bundle.putString("UserID",userInformation.getuSERID());

            intent.putExtras(bundle);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }
    }

    @Override
    public void onClickUnFollow(UserInformation userInformation) {
        // Unfollow goes through followUser with i = 2, which selects the unFollowUser endpoint.
        followUser(userInformation,2);
    }

    @Override
    public void onClickFollow(UserInformation userInformation) {
        // Follow goes through followUser with i = 1, which selects the followUser endpoint.
        followUser(userInformation,1);
    }
}
