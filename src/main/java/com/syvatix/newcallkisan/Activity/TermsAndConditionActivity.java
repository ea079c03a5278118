/*
 * Shows the terms screen, where a link opens the user agreement in a browser and the agree button
 * leads on to login. Tapping agree stores FIRST_TIME_LOGIN as true, opens LoginActivity and
 * finishes this activity so back does not return here. Independently, onCreate requests the app's
 * common settings and caches them in shared preferences for later screens.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionActivity extends AppCompatActivity {

    LinearLayout linearagreeandcontinue;
    RelativeLayout Relativewelcomelayout;
    CommonMethods mCommonMethods;
    Allsharedpreference mAllsharedpreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsandconditions);
        this.linearagreeandcontinue = findViewById(R.id.linearagreeandcontinue);
        mCommonMethods = new CommonMethods(TermsAndConditionActivity.this);
        mAllsharedpreference = new Allsharedpreference(getApplicationContext());
        findViewById(R.id.txtTermsConditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement opens through an ACTION_VIEW intent, so whichever app handles the
                // link shows it.
                Intent browseIntent = new Intent("android.intent.action.VIEW",Uri.parse("https://docs.example/user_agreement.html"));
                TermsAndConditionActivity.this.startActivity(browseIntent);
            }
        });
        this.linearagreeandcontinue.setOnClickListener(view -> {
            // The flag is stored before the login screen starts, so it is already set when later
            // screens read it.
            mAllsharedpreference.setShared_Booleen("FIRST_TIME_LOGIN", true);
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });
        // The settings fetch starts as soon as the screen is created and does not wait for the
        // agree tap.
        getDefaultSettings();
    }

    // here we are getting settings from API
    private void getDefaultSettings() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAppCommonSettings(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call,
                                       @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        CommonSettingsResponse commonSettingsResponse;
                        commonSettingsResponse = gson.fromJson(object,
                                CommonSettingsResponse.class);
                        // The radius filter flag is reset to off each time the settings load.
                        mAllsharedpreference.setShared_Booleen("IS_RADIUS_FILTER", false);
                        mAllsharedpreference.setShared_Int("Home_Screen_Max_Radius",
                                commonSettingsResponse.getExtras().getData().getHomeScreenMaxRadius());
                        mAllsharedpreference.setShared_Int("Customize_Max_Radius",
                                commonSettingsResponse.getExtras().getData().getCustomizeMaxRadius());
                        mAllsharedpreference.setShared_Booleen("WHETHER_DEFAULT_CATEGORIES",
                                commonSettingsResponse.getExtras().getData().getWhetherDefaultCategories());
                        mAllsharedpreference.setShared_Booleen("WHETHER_BONUS_PROGRAM",
                                commonSettingsResponse.getExtras().getData().getWhetherBonusProgram());
                        // Besides the separate values above, the whole data object is stored as a
                        // JSON string under COMMON_SETTINGS_DATA.
                        mAllsharedpreference.setShared_String("COMMON_SETTINGS_DATA",
                                gson.toJson(commonSettingsResponse.getExtras().getData()));
                    } else if (!response.isSuccessful()) {
                        final ListAllCommentsResponse listAllComments;
                        try {
                            // The error body is parsed with the comments response class only to
                            // read the extras code and message. A parse failure returns silently.
                            listAllComments = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (listAllComments == null || listAllComments.getExtras() == null) {
                            return;
                        }
                        // Code 1 moves to SplashActivity, finishing this screen, and then clears
                        // the stored preferences. Code 2 shows the server's message as a toast.
                        if (listAllComments.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedpreference.clearAllSharedPreferences();
                        } else if (listAllComments.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(listAllComments.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }

    }
}
