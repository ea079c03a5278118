/*
 * Shows the hashtags followed either by the signed-in user or by another user, and lets each row
 * open a tag page or follow or unfollow the tag. onCreate reads an "indicator" and a "userId" from
 * the starting Intent. listAllHashtags then posts the stored API key, user id and session id to
 * one of two endpoints, chosen by indicator, and binds the results to a RecyclerView. The adapter
 * reports clicks back through onClickTags, onClickFollow and onClickUnFollow. Follow and unfollow
 * each post the tag id and, on success, reload the whole list so the rows reflect the server's
 * current state.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.FollowingTagsAdapter;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.SearchTagsResponse;
import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's click listener; listAllHashtags passes this activity into every
 * FollowingTagsAdapter it creates.
 */
public class FollowingHashTagsActivity extends AppCompatActivity implements FollowingTagsAdapter.OnClickListener{
    Allsharedpreference allsharedpreference;
    ImageView imgBack;
    TextView txtNoData, txtTitle;
    RecyclerView post_recyclerview;
    ProgressBar progressBar;
    /**
     * Cleared at the start of every reload and refilled from the latest successful response; the
     * adapter is given the response's own list, not this field.
     */
    List<TagsData> Entries = new ArrayList<>();
    CommonMethods mCommonMethods;
    String userId;
    /**
     * Selects the request: 1 fetches the signed-in user's followed tags, and 2 fetches those of
     * the user in userId, sending that id as Select_USERID. It stays 0 when the Intent carries no
     * extras.
     */
    int indicator = 0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following_hash_tags);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        imgBack = (findViewById(R.id.imgBack));
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        progressBar = findViewById(R.id.progressBar);
        txtTitle = findViewById(R.id.txtTitle);
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Extras are optional; without them indicator keeps 0 and userId stays null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            indicator = b.getInt("indicator");
            userId = b.getString("userId");
        }

        listAllHashtags();
    }

    /**
     * Puts the screen into a loading state before each request: list and empty text hidden,
     * spinner shown. A reload triggered by follow or unfollow therefore briefly hides the existing
     * rows until the new response arrives.
     */
    private void listAllHashtags(){
        Entries.clear();
        txtNoData.setVisibility(View.GONE);
        post_recyclerview.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // Requests a single page, offset 0 and at most 50 tags, and no later page is ever
        // requested.
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 50);
        // Select_USERID is added only for indicator 2, matching the endpoint picked below for that
        // value.
        if(indicator == 2){
            jsonObject.addProperty("Select_USERID", userId);
        }
        Call<JsonObject> call = null;
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        if(indicator == 1) {
            call = mAPIService.fetchAllUserFollowingPostTags(jsonObject);
        } else  if(indicator == 2) {
            call = mAPIService.fetchAllOtherUserFollowingTags(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The spinner is hidden in each outcome: here, in the error branch, in
                    // onFailure and in the catch block.
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        SearchTagsResponse userDetailsResponse = gson.fromJson(jsonObject, SearchTagsResponse.class);
                        Entries.addAll(userDetailsResponse.getExtras().getData());
                        // A non-empty result builds a new adapter and layout manager on every
                        // load, replacing whatever an earlier load set; an empty result shows only
                        // the no-data text.
                        if (userDetailsResponse.getExtras().getData().size() > 0) {
                            post_recyclerview.setVisibility(View.VISIBLE);
                            txtNoData.setVisibility(View.GONE);
                            FollowingTagsAdapter downloadRVAdapter = new FollowingTagsAdapter(getApplicationContext(),
                                    userDetailsResponse.getExtras().getData(), FollowingHashTagsActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            post_recyclerview.setLayoutManager(layoutManager);
                            post_recyclerview.setItemAnimator(new DefaultItemAnimator());
                            post_recyclerview.setAdapter(downloadRVAdapter);
                        } else {
                            txtNoData.setVisibility(View.VISIBLE);
                            post_recyclerview.setVisibility(View.GONE);
                        }

                    } else {
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // Non-2xx bodies are decoded as Validate_Login_OTP, and its message is
                        // toasted only when the extras code is 2; any other code leaves the
                        // spinner hidden with no list and no message.
                        Validate_Login_OTP userDetailsResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (userDetailsResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(userDetailsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    String message = "Check Internet Connection";
                    mCommonMethods.showToast(message);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while enqueuing reach here; the callbacks run later, outside
            // this try block.
            mCommonMethods.showToast(ex.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickTags(TagsData data) {
        // Opens the tag's page with indicator 2 and the tag text under "Tag"; the tag id is not
        // passed along.
        Intent intent = new Intent(FollowingHashTagsActivity.this, TagsOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 2);
        bundle.putString("Tag", data.getTag());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickUnFollow(TagsData data) {
        unFollowTag(data);
    }

    @Override
    public void onClickFollow(TagsData data) {
        followTag(data);
    }

    /**
     * Posts the tag id on behalf of the signed-in user without showing the spinner. The list is
     * reloaded only after a successful response, so a failed follow leaves the rows as they were,
     * apart from any toast.
     */
    private void followTag(TagsData data){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("TagID", data.getTagID());
        Call<JsonObject> call = null;
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        call = mAPIService.followTag(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse addPostResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation postId = addPostResponse.getExtras().getPostID();
                        // Refetches the full list instead of changing one row, so every row's
                        // follow state comes back from the server.
                        listAllHashtags();
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP userDetailsResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (userDetailsResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(userDetailsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    String message = "Check Internet Connection";
                    mCommonMethods.showToast(message);
                }
            });
        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Same request body and response handling as followTag, differing only in the endpoint; a
     * success likewise triggers a full reload through listAllHashtags.
     */
    private void unFollowTag(TagsData data){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("TagID", data.getTagID());
        Call<JsonObject> call = null;
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        call = mAPIService.unFollowTag(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse addPostResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation postId = addPostResponse.getExtras().getPostID();
                        listAllHashtags();
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP userDetailsResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (userDetailsResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(userDetailsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    String message = "Check Internet Connection";
                    mCommonMethods.showToast(message);
                }
            });
        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }
}
