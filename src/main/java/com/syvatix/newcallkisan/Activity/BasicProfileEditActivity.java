/*
 * Opens a profile editing screen whose form, SignUpFragmentTwo, is filled with the user's current
 * gender, age, name and user name. When the form container is empty, it sends the stored API key,
 * user id and session id to the user information endpoint and adds the fragment once the reply
 * arrives. An error reply with code 2 shows the server's message, and a failed request shows a
 * connection toast.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.SignUpFragmentTwo;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasicProfileEditActivity extends AppCompatActivity {
    int age , gender;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mCommonMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_profile_edit);
        mAllsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        // The fetch runs only when no form was restored, so the form is filled once.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_change_phone_number) == null) {
            fetchUserCompleteInformation();
        }
    }

    private void fetchUserCompleteInformation() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Whether_Business_Search", false);
        jsonObject.addProperty("Whether_Profile_Search", false);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> userCategories = apiService.fetchUserInformation(jsonObject);
        try {
            userCategories.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject listAllPostResponse = response.body();
                        // The profile is found under extras and getPostID in the parsed reply.
                        UserInformation userInformation = new Gson().fromJson(listAllPostResponse, FetchUserDetailsResponse.class).getExtras().getPostID();
                        Fragment fragment = new SignUpFragmentTwo();
                        FragmentTransaction fragmentTransaction;
                        Bundle bundle = new Bundle();
                        // Indicator 2 and the profile values go to the form as arguments, read
                        // when the fragment is created.
                        bundle.putInt("indicator", 2);
                        bundle.putInt("gender", userInformation.getGender());
                        bundle.putInt("age", userInformation.getAge());
                        bundle.putString("Name", userInformation.getName());
                        bundle.putString("UserName", userInformation.getuSERNAME());
                        fragment.setArguments(bundle);
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        // Added, not replaced, into the container that onCreate checks, so a
                        // restored form prevents a second fetch and a second fragment.
                        fragmentTransaction.add(R.id.fragment_change_phone_number, fragment);
                        // The response may arrive after the activity has saved its state.
                        fragmentTransaction.commitAllowingStateLoss();

                    } else {
                        // The error body is read as a login OTP reply; code 1 takes no action and
                        // code 2 shows the returned message.
                        Validate_Login_OTP errorDetails = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorDetails.getExtras().getCode() == 1) {
                        } else if (errorDetails.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorDetails.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached only when the request did not complete, not on an HTTP error status.
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while queueing the call and shows their message.
            mCommonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed();
    }
}
