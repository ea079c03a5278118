/*
 * Collects a ten-character phone number and a country code, then either hands them back to the
 * calling activity or asks the server to send a login OTP. init reads optional launch extras
 * ("indicator", "code", "phonenumber") that prefill the field and pick the mode, and onclicks then
 * wires the OTP button and the country picker. Getotp blocks touches behind a progress dialog and
 * posts a JSON body through Retrofit. On success it stores the number and OTP flags in shared
 * preferences and moves to OtpActivity; on an error body it acts on a numeric code, which may send
 * the user back to SplashActivity.
 */
package com.syvatix.newcallkisan.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ListAllCountryCodesAdapter;
import com.syvatix.newcallkisan.Pojo.Generate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.MySMSBroadcastReceiver;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.CustomProgressDialog;
import com.syvatix.newcallkisan.Utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ListAllCountryCodesAdapter.OnClickListener {
    /**
     * Request code for the phone-number hint picker; onActivityResult matches it to pick out that
     * result.
     */
    int RESOLVE_HINT = 100;
    MySMSBroadcastReceiver mySMSBroadcastReceiver;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    CustomProgressDialog dialog;
    private EditText phoneNum;
    private LinearLayout getotp;
    ImageView imageViewCountry;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    LinearLayout layoutChangeCountry;
    private LinearLayout linearagreeandcontinue, linearloginscreen;
    private RelativeLayout Relativewelcomelayout;
    /**
     * Stays 0 unless the launch extras supply it; 1 makes the OTP button return the number to the
     * caller instead of calling the server.
     */
    int indicator;
    TextView txtCountryCode;

    /**
     * Starts as "+91". init overwrites it from the "code" extra and onClick from the picker;
     * Getotp sends it and the indicator path returns it.
     */
    String countryCode = "+91";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBarGradiant(LoginActivity.this);
        // init must run before onclicks, because the listeners are attached to views that init
        // looks up; reversed, getotp would still be null.
        init();
        onclicks();
    }

    /**
     * These three callbacks are required because requestHint registers this activity as the
     * connection callbacks and the failure listener of its auto-managed client.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a GoogleApiClient tied to this activity's lifecycle with the credentials API, asks
     * for a hint picker that offers phone numbers, and launches it under RESOLVE_HINT so the
     * choice arrives in onActivityResult.
     */
    private void requestHint() {
        GoogleApiClient hintClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                hintClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra is read only when both the request code and RESULT_OK match, so a cancelled
        // picker never reaches the data intent.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                Credential cred = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            }
        }
    }


    private void onclicks() {


        getotp.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Counts characters, not digits, and does not depend on the country code:
                // "987654321" (9) shows the error, while any 10-character entry passes.
                if (phoneNum.getText().toString().length() == 10) {
                    if (indicator == 1) {
                        // Caller mode: the number and code go back under "Phonenumber" and
                        // "CountryCode", and no request is sent.
                        Intent returningIntent = new Intent();
                        returningIntent.putExtra("Phonenumber", phoneNum.getText().toString());
                        returningIntent.putExtra("CountryCode", countryCode);
                        setResult(RESULT_OK, returningIntent);
                        finish();
                    } else {
                        Getotp();
                    }


                } else {
                    phoneNum.setError("Enter Valid Number");
                    phoneNum.requestFocus();
                }
            }
        });
        layoutChangeCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup();
            }
        });
    }

    /**
     * Builds a fresh dialog on each tap and keeps it in alertDialog so onClick can dismiss it; the
     * adapter gets this activity as its click listener.
     */
    private void popup() {
        dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = getLayoutInflater().inflate(R.layout.layout_select_country_codes_popup, null);
        dialogBuilder.setView(layoutView);
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        // Looked up on the inflated popup view, because the list lives in the dialog layout, not
        // the activity layout.
        RecyclerView mRecyclerView =  layoutView.findViewById(R.id.recyclerView);
        ListAllCountryCodesAdapter mAdapter = new ListAllCountryCodesAdapter(getApplicationContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void init() {
        mAllsharedpreference = new Allsharedpreference(this.getApplicationContext());
        mcommonMethods = new CommonMethods(this);
        linearagreeandcontinue = findViewById(R.id.linearagreeandcontinue);
        Relativewelcomelayout = findViewById(R.id.Relativewelcomelayout);
        linearloginscreen = findViewById(R.id.linearloginscreen);
        getotp = findViewById(R.id.getotp);
        phoneNum = findViewById(R.id.phoneNum);
        Utility.setFontToRegular_EditTexts(phoneNum, this);
        layoutChangeCountry = findViewById(R.id.layoutChangeCountry);
        txtCountryCode = findViewById(R.id.txtCountryCode);
        imageViewCountry = findViewById(R.id.imageViewCountry);

        dialog = new CustomProgressDialog();
        // Clears the touch-blocking flag whenever the progress dialog reports onDismiss, so the
        // window does not stay untouchable after a dismissal that skips dismissDialogue.
        dialog.setCallback(new CustomProgressDialog.onCancelListener() {
            @Override
            public void onDismiss() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
        phoneNum.requestFocus();
        // With extras present, "code" must be there: Bundle.getString returns null for a missing
        // key and countryCode.equals would then throw. "+91" shows the India flag; every other
        // code shows the United States flag.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            indicator = extras.getInt("indicator");
            txtCountryCode.setText(extras.getString("code"));
            phoneNum.append(extras.getString("phonenumber"));
            countryCode = extras.getString("code");
            if (countryCode.equals("+91")) {
                imageViewCountry.setImageResource(R.drawable.india_flag);
            } else {
                imageViewCountry.setImageResource(R.drawable.united_states);
            }

        }
    }

    /**
     * Paired with dismissDialogue, which clears the same flag; each request path calls that before
     * showing any result.
     */
    private void showDialogue() {
        // Block touches while the progress dialog is shown
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        dialog.show(LoginActivity.this, "Loading...");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for RECEIVE_SMS with request code 1, only when it is not already granted.
     */
    private void requetpermissions() {
        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this,
                    new String[]{Manifest.permission.RECEIVE_SMS}, 1);
        }
    }

    /**
     * Starts the Play services SMS Retriever; both listeners are empty, so success and failure
     * have no visible effect here.
     */
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * The body carries the stored "API_KEY", the raw field text, the current countryCode and a
     * fixed "hashcode" of "1".
     */
    private void Getotp() {
        showDialogue();
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("PhoneNumber", phoneNum.getText().toString());
        mJsonObject.addProperty("CountryCode", countryCode);
        mJsonObject.addProperty("hashcode", "1");

        APIService mService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> call = mService.getGenerate_Login_OTP(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The progress dialog is dismissed on every branch before any toast or
                    // navigation. getSuccess returns a Boolean that the if unboxes, so a missing
                    // value would throw.
                    if (response.isSuccessful()) {
                        dismissDialogue();
                        JsonObject responsBody1 = response.body();
                        Gson gson = new Gson();
                        Generate_Login_OTP responsBody = gson.fromJson(responsBody1, Generate_Login_OTP.class);
                        Boolean success = responsBody.getSuccess();
                        if (success) {
                            mcommonMethods.hideSoftKeyboard();
                            // These preferences are written before OtpActivity starts, so it can
                            // read the number and flags; finish keeps Back from returning to this
                            // screen.
                            mAllsharedpreference.setShared_Booleen("IS_OTP_RECEIVED", false);
                            mAllsharedpreference.setShared_String("PhoneNumber",phoneNum.getText().toString());
                            mAllsharedpreference.setShared_Booleen("IS_OTP_VALIDATED", true);
                            mAllsharedpreference.setShared_String("COUNTRY_CODE",countryCode);
                            String phone = phoneNum.getText().toString();
                            Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
                            intent.putExtra("Phonenumber", phone);
                            intent.putExtra("CountryCode",countryCode);
                            startActivity(intent);
                            finish();
                        } else {
                            // On a 2xx reply with success false, the server's status text is
                            // shown.
                            mcommonMethods.showToast(responsBody.getExtras().getStatus());
                        }
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        // Non-2xx replies are parsed from the error body. Code 1 shows the message
                        // and restarts at SplashActivity, 2 only shows the message, and 4 wipes
                        // every preference and then restarts. Any other code does nothing beyond
                        // dismissing the dialog.
                        Generate_Login_OTP responsBody = gson.fromJson(response.errorBody().charStream(), Generate_Login_OTP.class);
                        if (responsBody.getExtras().getCode() == 1) {
                            mcommonMethods.showToast(responsBody.getExtras().getMsg());
                            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                            // FLAG_ACTIVITY_NEW_TASK; the pair empties the task so the splash
                            // screen becomes its root.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if (responsBody.getExtras().getCode() == 2) {
                            mcommonMethods.showToast(responsBody.getExtras().getMsg());
                        } else if (responsBody.getExtras().getCode() == 4) {
                            mAllsharedpreference.clearAllSharedPreferences();
                            mcommonMethods.showToast("Too many OTP attempts");
                            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached on network or conversion errors; t.toString() shows the exception
                    // class along with its message.
                    call.cancel();
                    dismissDialogue();
                    mcommonMethods.showToast(t.toString());
                }
            });
        } catch (Exception ex) {
            // Covers exceptions thrown by enqueue itself, before any callback runs.
            dismissDialogue();

            mcommonMethods.showToast(ex.getMessage());
        }
    }


    /**
     * Shows the keyboard on the phone field and asks the window to keep the soft input visible.
     */
    private void showkeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(phoneNum, InputMethodManager.SHOW_IMPLICIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        phoneNum.requestFocus();

    }

    public void setStatusBarGradiant(Activity activity) {
        // On API 21 and up, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the transparent
        // status and navigation bar colours to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));

        }
    }

    @Override
    public void onClick(String countryName, String countryCode, int flag) {
        alertDialog.dismiss();
        this.countryCode = countryCode;
        imageViewCountry.setImageResource(flag);
        txtCountryCode.setText(countryCode);
    }

    private void dismissDialogue() {
        // Checks for a null dialog and whether it is showing, so it does nothing when no dialog is
        // up, as onDestroy relies on.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dialog.getDialog().dismiss();


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the activity's
        // window.
        dismissDialogue();

    }
}
