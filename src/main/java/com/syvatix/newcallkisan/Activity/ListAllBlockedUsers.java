/*
 * Lists the users the signed-in user has blocked and lets each row open that user's profile or
 * unblock them. onCreate wires the back button and calls getList. getList posts the stored API
 * key, user id and session id to the blocked-users endpoint and binds the results through
 * BlockedUsersAdapter. The adapter reports clicks back through onClickUser and onClickUnBlock. An
 * unblock posts the selected user's id and, on success, calls getList again so the list shows the
 * server's current blocked set.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.BlockedUsersAdapter;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row clicks from BlockedUsersAdapter, which getList constructs with this activity as its
 * listener.
 */
public class ListAllBlockedUsers extends AppCompatActivity implements BlockedUsersAdapter.OnClickListener{
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    TextView txtNoData;
    RecyclerView post_recyclerview;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_blocked_users);
        commonMethods = new CommonMethods(this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        post_recyclerview = findViewById(com.callkisan.android.R.id.post_recyclerview);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getList();
    }

    /**
     * Only the empty-state text is reset before the request; the RecyclerView keeps its current
     * visibility and adapter until a response replaces them.
     */
    private void getList(){
        txtNoData.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // Requests one page only: offset 0, at most 50 users.
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 50);
        Call<JsonObject> call = null;
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        call = mAPIService.fetchAllBlockedUsers(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        SearchAllUsersResponse userDetailsResponse = gson.fromJson(jsonObject, SearchAllUsersResponse.class);
                        // When the body decodes but success is false, the screen is left as it
                        // was: neither the list nor the no-data text is touched.
                        if (userDetailsResponse.getSuccess()) {
                            // A non-empty list gets a fresh adapter and layout manager on each
                            // call, so a reload after an unblock replaces the previous rows
                            // entirely.
                            if(userDetailsResponse.getExtras().getData().size() > 0){
                                post_recyclerview.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                BlockedUsersAdapter blockedUsersAdapter = new BlockedUsersAdapter(getApplicationContext(),
                                        userDetailsResponse.getExtras().getData(), ListAllBlockedUsers.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                post_recyclerview.setLayoutManager(layoutManager);
                                post_recyclerview.setAdapter(blockedUsersAdapter);
                            } else{
                                post_recyclerview.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);

                            }

                        }
                    } else {
                        Gson gson = new Gson();
                        // Error bodies are decoded as Validate_Login_OTP, and a toast appears only
                        // for extras code 2; other codes change nothing on screen.
                        Validate_Login_OTP userDetailsResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (userDetailsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(userDetailsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    String message = "Check Internet Connection";
                    commonMethods.showToast(message);
                }
            });
        } catch (Exception ex) {
            // Catches only exceptions thrown while enqueuing; failures inside the asynchronous
            // callbacks happen after this block has finished.
            commonMethods.showToast(ex.getMessage());
        }
    }

    @Override
    public void onClickUser(UserInformation data) {
        // Passes the whole UserInformation as a Serializable extra under "data" together with its
        // id under "UserID", so the profile screen gets both the object and the id.
        Intent i = new Intent(ListAllBlockedUsers.this, AccountOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("UserID", data.getuSERID());
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Sends the chosen user's id as Selected_USERID. Success is judged by HTTP status alone, after
     * which getList reloads the blocked list.
     */
    private void unBlockUser(UserInformation data){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Selected_USERID", data.getuSERID());
        Call<JsonObject> call = null;
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        call = mAPIService.unBlockUser(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse followUnFollowResponse = gson.fromJson(jsonObject, FetchUserDetailsResponse.class);
                        getList();
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP userDetailsResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (userDetailsResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(userDetailsResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    String message = "Check Internet Connection";
                    commonMethods.showToast(message);
                }
            });
        } catch (Exception ex) {
            commonMethods.showToast(ex.getMessage());
        }
    }

    @Override
    public void onClickUnBlock(UserInformation data) {
        unBlockUser(data);
    }
}
