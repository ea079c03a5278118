/*
 * Settings screen that opens profile editing and the blocked-users list, switches notifications on
 * the server, and starts a phone-number change. Each server call builds the same JSON body from
 * the stored API key, user id and session id, creates an APIService from RestApiClient, and
 * enqueues the request asynchronously. On opening, the user's full details are fetched and saved
 * back into shared preferences as USER_DATA. The change-number path first asks the server for an
 * OTP for the current number and opens ChangePhoneNumberActivity only after that request succeeds.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.AppSignatureHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettngsPageActivity extends AppCompatActivity {
    TextView txtVersion;
    RelativeLayout layoutClickProfile, layoutBlockedUsers, layoutChangeNumber;
    Switch switchNotifications;
    private CommonMethods mCommonMethods;
    private Allsharedpreference mAllsharedpreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settngs_page);
        mAllsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        layoutClickProfile = findViewById(R.id.layoutClickProfile);
        layoutBlockedUsers = findViewById(R.id.layoutBlockedUsers);
        switchNotifications = findViewById(R.id.switchNotifications);
        findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        layoutChangeNumber = findViewById(R.id.layoutChangeNumber);
        txtVersion = findViewById(R.id.txtVersion);
        layoutBlockedUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the blocked-users list on top of this screen without finishing it, so
                // Back returns here.
                mCommonMethods.movetoactivtywithoutfinish(ListAllBlockedUsers.class);
            }
        });
        layoutChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generateOTP();
            }
        });
        // Finds the same view already held in layoutClickProfile. The editor is started with
        // request code 100, but onActivityResult only calls the superclass.
        findViewById(R.id.layoutClickProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BasicProfileEditActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Fires on every change of the checked state, including changes made from code, and each
        // change sends one request to the server.
        switchNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                userTurnOffNotifications(b);
            }
        });

        // Runs once per creation of this screen. Returning from the profile editor does not fetch
        // again.
        fetchUserCompleteInformation();

        // The version label is a fixed string, not read from the installed package.
        txtVersion.setText("Version " + "2.18.3");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The result is stored, not shown. On success, the nested user information is turned back into
     * JSON and saved under USER_DATA for other screens to read. An error response or a network
     * failure leaves the stored value unchanged.
     */
    private void fetchUserCompleteInformation() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));

        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = mAPIService.fetchUserInformation(jsonObject);
        try {
            // enqueue returns at once. Retrofit on Android delivers the callbacks on the main
            // thread, so they can show toasts and start activities directly.
            call.enqueue(new Callback<JsonObject>() {
                             @Override
                             public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                 if (response.isSuccessful()) {
                                     JsonObject finalJsonObject = response.body();
                                     Gson gson = new Gson();
                                     FetchUserDetailsResponse fetchUserDetailsResponse = gson.fromJson(finalJsonObject, FetchUserDetailsResponse.class);
                                     // The user record is taken from the response's extras through
                                     // getPostID and is the only part of the reply that gets
                                     // stored.
                                     UserInformation userInformation = fetchUserDetailsResponse.getExtras().getPostID();
                                     mAllsharedpreference.setShared_String("USER_DATA", gson.toJson(userInformation));
                                 } else {
                                     Gson gson = new Gson();
                                     Validate_Login_OTP generateOtpRrsponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                 }
                             }

                             @Override
                             public void onFailure(Call<JsonObject> call, Throwable t) {

                             }
                         }
            );
        } catch (Exception e) {

        }
    }

    /**
     * setOn chooses between the turn-on and turn-off endpoints. Both take the same session body,
     * so only the endpoint tells the server which state is wanted.
     */
    private void userTurnOffNotifications(boolean setOn) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));

        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        if (setOn) {
            call = mAPIService.userTurnOnNotifications(jsonObject);
        } else {
            call = mAPIService.userTurnOffNotifications(jsonObject);
        }
        try {
            call.enqueue(new Callback<JsonObject>() {
                             @Override
                             public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                 if (response.isSuccessful()) {
                                     JsonObject finalJsonObject = response.body();
                                     Gson gson = new Gson();

                                 } else {
                                     Gson gson = new Gson();
                                     Validate_Login_OTP generateOtpRrsponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                     // Of the error codes, only 2 produces a toast with the
                                     // server's message. A code of 1 or any other value passes
                                     // silently.
                                     if (generateOtpRrsponse.getExtras().getCode() != 1) {
                                         if (generateOtpRrsponse.getExtras().getCode() == 2) {
                                             mCommonMethods.showToast(generateOtpRrsponse.getExtras().getMsg());
                                         }
                                     }
                                 }
                             }

                             @Override
                             public void onFailure(Call<JsonObject> call, Throwable t) {
                                 // A network failure shows a generic connectivity toast. The
                                 // switch keeps the state the user set, whatever the server did.
                                 mCommonMethods.showToast("Check Internet Connection");
                             }
                         }
            );
        } catch (Exception e) {

        }
    }

    /**
     * Asks the server for an OTP on the current number before letting the user change it. Besides
     * the usual session fields, the body carries the first app signature from AppSignatureHelper
     * as hashcode.
     */
    private void generateOTP() {
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getApplicationContext());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        // get(0) needs the signature list to have at least one entry. If it is empty, this line
        // throws before any request is built.
        jsonObject.addProperty("hashcode", appSignatureHelper.getAppSignatures().get(0));

        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = mAPIService.generateOldNumberOTP(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                             @Override
                             public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                 if (response.isSuccessful()) {
                                     JsonObject finalJsonObject = response.body();
                                     Gson gson = new Gson();
                                     FetchUserDetailsResponse fetchUserDetailsResponse = gson.fromJson(finalJsonObject, FetchUserDetailsResponse.class);
                                     // The success body is parsed, but the next screen opens
                                     // without any data from it. The OTP exchange continues in
                                     // ChangePhoneNumberActivity.
                                     Intent intent = new Intent(SettngsPageActivity.this, ChangePhoneNumberActivity.class);
                                     startActivity(intent);
                                 } else {
                                     Gson gson = new Gson();
                                     Validate_Login_OTP generateOtpRrsponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                                     // Same error handling as the notification call: only code 2
                                     // shows the server's message, and other codes leave the user
                                     // on this screen with no feedback.
                                     if (generateOtpRrsponse.getExtras().getCode() != 1) {
                                         if (generateOtpRrsponse.getExtras().getCode() == 2) {
                                             mCommonMethods.showToast(generateOtpRrsponse.getExtras().getMsg());
                                         }
                                     }
                                 }
                             }

                             @Override
                             public void onFailure(Call<JsonObject> call, Throwable t) {
                                 mCommonMethods.showToast("Check Internet Connection");
                             }
                         }
            );
        } catch (Exception e) {

        }
    }

}
