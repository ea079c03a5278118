/*
 * Collects a name, an age and a gender choice from three tappable rows, then sends them with the
 * stored API key, session ID and user ID as a basic profile update. The three row handlers share
 * the int field Gender: each sets it to 1, 2 or 3 and swaps the radio images and label colours,
 * and UpdateProfile reads it when NEXT is tapped. If the server's success flag is set, three login
 * and signup flags are saved to preferences and NewSearchLocationActivity replaces this screen.
 * Every other outcome closes the progress dialog, shows a toast and leaves the user here.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information;
import com.syvatix.newcallkisan.Pojo.UserProfileRequestPojo;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity {

    ImageView Imv_female,ImV_others,ImV_male;
    MediumFont Txt_inactiveother,Txt_inactiveFmale,txt_activemale;
    LinearLayout  NEXT,LL_inactiveother,LL_inactiveFmale,LL_activemale;

    /**
     * Gender code sent to the server: the male row sets 1, the female row 2 and the other row 3.
     * It starts at 1, the male row's value, so a user who taps no row sends 1.
     */
    int Gender=1;
    private  Allsharedpreference mAllsharedpreference;
    private  CommonMethods mcommonMethods;
    /**
     * A single ProgressDialog is reused for every submit, and every exit path of UpdateProfile
     * dismisses it.
     */
    ProgressDialog dialog;
    EditText Name,age;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        NEXT=findViewById(R.id.NEXT);
        Name=findViewById(R.id.Name);
        age=findViewById(R.id.age);
        // Preferences wrapper that supplies the API_KEY, SessionId and USERID values read at
        // submit time and stores the flags written on success.
        mAllsharedpreference=new Allsharedpreference(getApplicationContext());
        mcommonMethods=new CommonMethods(RegistrationActivity.this);
        // Gender selection
        Imv_female=findViewById(R.id.Imv_female);
        ImV_others=findViewById(R.id.ImV_others);
        Txt_inactiveother=findViewById(R.id.Txt_inactiveother);
        txt_activemale=findViewById(R.id.txt_activemale);
        LL_activemale=findViewById(R.id.LL_activemale);
        LL_inactiveFmale=findViewById(R.id.LL_inactiveFmale);
        LL_inactiveother=findViewById(R.id.LL_inactiveother);
        ImV_male=findViewById(R.id.ImV_male);
        Txt_inactiveFmale=findViewById(R.id.Txt_inactiveFmale);

        // Created once here and shown again on each NEXT tap.
        dialog =new ProgressDialog(RegistrationActivity.this);

        // Each of the three row handlers gives its own image the selected drawable and its own
        // label black, and gives the other two the unselected drawable and warm_grey. Images
        // change only on API 21+, because Context.getDrawable(int) needs that level; text colours
        // change on every version.
        LL_inactiveFmale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             Gender=2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Imv_female.setImageDrawable(getDrawable(R.drawable.selcted_radiobtn));

                    ImV_male.setImageDrawable(getDrawable(R.drawable.unselected_btn));
                    ImV_others.setImageDrawable(getDrawable(R.drawable.unselected_btn));
                }

                Txt_inactiveFmale.setTextColor(getResources().getColor(R.color.black));
                txt_activemale.setTextColor(getResources().getColor(R.color.warm_grey));
                Txt_inactiveother.setTextColor(getResources().getColor(R.color.warm_grey));
            }
        });
        LL_inactiveother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender=3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Imv_female.setImageDrawable(getDrawable(R.drawable.unselected_btn));

                    ImV_male.setImageDrawable(getDrawable(R.drawable.unselected_btn));
                    ImV_others.setImageDrawable(getDrawable(R.drawable.selcted_radiobtn));
                }

                Txt_inactiveFmale.setTextColor(getResources().getColor(R.color.warm_grey));
                txt_activemale.setTextColor(getResources().getColor(R.color.warm_grey));
                Txt_inactiveother.setTextColor(getResources().getColor(R.color.black));
            }
        });
        LL_activemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender=1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Imv_female.setImageDrawable(getDrawable(R.drawable.unselected_btn));

                    ImV_male.setImageDrawable(getDrawable(R.drawable.selcted_radiobtn));
                    ImV_others.setImageDrawable(getDrawable(R.drawable.unselected_btn));
                }

                Txt_inactiveFmale.setTextColor(getResources().getColor(R.color.warm_grey));
                txt_activemale.setTextColor(getResources().getColor(R.color.black));
                Txt_inactiveother.setTextColor(getResources().getColor(R.color.warm_grey));
            }
        });

        // Each tap starts one submit; the non-cancelable dialog shown first stays up until a
        // response, a failure or a bad age closes it.
        NEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateProfile();
            }
        });


    }



    /**
     * Builds a UserProfileRequestPojo with the credentials, name, gender and age, then enqueues it
     * asynchronously through Retrofit. The result comes back in the callback below, on the main
     * thread, so the dialog and toasts can be touched directly.
     */
    private void UpdateProfile() {
        dialog.setTitle("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        JsonObject jsonObject1 = new JsonObject();
        UserProfileRequestPojo mRequestPojo = new UserProfileRequestPojo();
        mRequestPojo.setApiKey(mAllsharedpreference.getShared_String("API_KEY"));
        mRequestPojo.setSessionID(mAllsharedpreference.getShared_String("SessionId"));
        mRequestPojo.setuSERID(mAllsharedpreference.getShared_String("USERID"));
        mRequestPojo.setName(Name.getText().toString());
        mRequestPojo.setGender(Gender);
        // Age must be a decimal integer. An empty or non-numeric field closes the dialog,
        // shows a message and sends nothing.
        Integer ageValue;
        try {
            // Integer.valueOf does not trim, so "25" gives 25, but " 25" with a leading space is
            // rejected just like empty text.
            ageValue = Integer.valueOf(age.getText().toString());
        } catch (NumberFormatException e) {
            dialog.dismiss();
            mcommonMethods.showToast("Please enter a valid age");
            return;
        }
        mRequestPojo.setAge(ageValue);
        // Fields this screen does not collect are sent as empty strings, not left unset.
        mRequestPojo.setEmailID("");
        mRequestPojo.setAddress("");
        mRequestPojo.setFlatInformation("");
        mRequestPojo.setImageID("");
        mRequestPojo.setSummary("");
        mRequestPojo.setuSERNAME("");
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).getUpdate_Basic_Profile_Information(mRequestPojo);
        // This try catches only exceptions thrown while enqueuing; network results and server
        // errors arrive in onResponse or onFailure instead.
        try {

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An HTTP 2xx status still needs the body's own success flag. The dialog is closed
                // before parsing, so the later dismiss calls in the branches repeat it.
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    JsonObject jsonElements = response.body();
                    Type listType = new TypeToken<Update_Basic_Profile_Information>() {
                    }.getType();
                    Update_Basic_Profile_Information otpModel = new Gson().fromJson(jsonElements, listType);
                    if (otpModel.getSuccess()){
                        dialog.dismiss();
                        // The flags are saved before the next activity starts. finish() then
                        // removes this screen, so Back does not return to the form.
                        mAllsharedpreference.setShared_Booleen("IS_ALREADY_LOGIN", true);
                        mAllsharedpreference.setShared_Booleen("IS_SIGNUP_COMPLETED", true);
                        mAllsharedpreference.setShared_Booleen("Reg_One", true);

                        Intent intent = new Intent(getApplicationContext(), NewSearchLocationActivity.class);
                        startActivity(intent);
                        finish();

                    }
                    else {
                        dialog.dismiss();
                        // The server's status text from extras is shown and the form stays open
                        // for another try.
                        mcommonMethods.showToast(otpModel.getExtras().getStatus());

                    }

                } else {
                    dialog.dismiss();
                    mcommonMethods.showToast("Something went wrong");

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dialog.dismiss();
                // Called for network or conversion failures; the throwable's message is shown
                // as-is.
                mcommonMethods.showToast(t.getMessage());
            }
        });
        }
        catch (Exception e){
            dialog.dismiss();
            mcommonMethods.showToast(e.getMessage());
        }
    }
}
