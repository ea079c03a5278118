/*
 * The four code boxes are chained so that typing, or filling from an SMS, moves the focus along.
 * Once all four hold a digit, validation starts with no tap. A code from the SMS receiver arrives
 * through onSuccess, either at once or on the next onResume from stored preferences. Resend and
 * validate post the same base body built by otpRequest. Their answers lead to loggedIn, which
 * stores the session and picks the next screen, or to onError(Integer, String), which acts on the
 * server's error code. A 30-second countdown hides the resend link after each successful send.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.AddressInformation;
import com.syvatix.newcallkisan.Pojo.Additional_Information;
import com.syvatix.newcallkisan.Pojo.Generate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.MySMSBroadcastReceiver;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.SMSListener;
import com.syvatix.newcallkisan.databinding.ActivityOtpBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The OTP step of logging in: the four-digit code sent by Generate_Login_OTP for the number given
 * in LoginActivity (extras "Phonenumber" and "CountryCode", or the stored PhoneNumber and
 * COUNTRY_CODE when SplashActivity reopens it) is checked by Validate_Login_OTP. The answer's user
 * gives USERID and SessionId; a user who has signed up before is logged in and goes home (or to
 * the location step), a new user goes on to NewRegistrationActivity.
 */
public class OtpActivity extends AppCompatActivity implements SMSListener {
    private ActivityOtpBinding binding;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    /**
     * Only one countdown is kept; onDestroy cancels it so its callbacks stop touching the views.
     */
    private CountDownTimer resendTimer;
    /**
     * Both values are fixed in onCreate and used in every request, in the stored session, and in
     * the hand-back to LoginActivity.
     */
    String phoneNumber, countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mAllsharedpreference = new Allsharedpreference(getApplicationContext());
        mcommonMethods = new CommonMethods(this);
        phoneNumber = getIntent().hasExtra("Phonenumber") ? getIntent().getStringExtra("Phonenumber") : mAllsharedpreference.getShared_String("PhoneNumber");
        countryCode = getIntent().hasExtra("CountryCode") ? getIntent().getStringExtra("CountryCode") : mAllsharedpreference.getShared_String("COUNTRY_CODE");
        // For example, countryCode "+1" and phoneNumber "5550100" show as "+1 5550100".
        binding.txtphone.setText(countryCode + " " + phoneNumber);
        // The watchers are attached before any code can be filled in, so a code filled from the
        // SMS validates on its own.
        chainCodeBoxes(this::validateOtp, binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        binding.imgbtnotp.setOnClickListener(v -> validateOtp());
        binding.txtResendotp.setOnClickListener(v -> resendOtp());
        binding.imgBtnback.setOnClickListener(v -> editNumber());
        binding.layoutEdit.setOnClickListener(v -> editNumber());
        // The manifest's MySMSBroadcastReceiver hands a code read from the SMS to this screen.
        new MySMSBroadcastReceiver().initSMSListener(this);
        // Starts Play services watching for the verification SMS. The returned task is not
        // awaited, so if this fails the code can still be typed.
        SmsRetriever.getClient(this).startSmsRetriever();
        // The resend link stays hidden for the first 30 seconds after this screen opens.
        startResendTimer();
    }

    /**
     * Moves the focus along the boxes as each digit is typed, and calls whenFull once every box
     * holds its digit.
     */
    public static void chainCodeBoxes(Runnable whenFull, EditText... boxes) {
        for (int i = 0; i < boxes.length; i++) {
            // The last box has no next box, so it only checks whether the code is complete.
            final EditText next = i + 1 < boxes.length ? boxes[i + 1] : null;
            boxes[i].addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // The box must hold exactly one character; clearing a box or pasting two
                    // characters neither moves the focus nor validates.
                    if (s.length() == 1) {
                        if (next != null) next.requestFocus();
                        // The check runs on every single-digit entry. With "1", "2", "3" and an
                        // empty box, the code is "123" and nothing runs; typing "4" makes "1234"
                        // and runs whenFull.
                        if (readCode(boxes).length() == boxes.length) whenFull.run();
                    }
                }
            });
        }
    }

    public static String readCode(EditText... boxes) {
        StringBuilder code = new StringBuilder();
        // Each box is trimmed, so an empty or blank box adds nothing and the length counts only
        // the filled boxes.
        for (EditText box : boxes) code.append(box.getText().toString().trim());
        return code.toString();
    }

    /** Fills the boxes, one digit each, with a code read from the SMS. */
    public static void fillCodeBoxes(String code, EditText... boxes) {
        // Stops at the shorter of the two. A longer code fills only the four boxes, and "12" fills
        // just the first two and leaves the rest as they were.
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A code that the receiver stored while this screen was in the background.
        if (mAllsharedpreference.getShared_Booleen("IS_OTP_RECEIVED")) {
            mAllsharedpreference.setShared_Booleen("IS_OTP_RECEIVED", false);
            // The stored code takes the same path as one delivered while the screen is open.
            onSuccess(mAllsharedpreference.getShared_String("RECEIVED_OTP"));
        }
    }

    @Override
    public void onSuccess(String smsBody) {
        fillCodeBoxes(smsBody, binding.editText1, binding.editText2, binding.editText3, binding.editText4);
    }

    @Override
    public void onError(String errorMessauge) {
    }

    private void startResendTimer() {
        binding.txtResendotp.setVisibility(View.GONE);
        binding.txtCount.setVisibility(View.VISIBLE);
        // The countdown lasts 30,000 ms and ticks every 1,000 ms.
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, padded to two digits; for example, 12,400 ms left shows
                // "00:12".
                binding.txtCount.setText("00:" + String.format("%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the counter hides and the resend link shows again.
                binding.txtCount.setVisibility(View.GONE);
                binding.txtResendotp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /** Back to LoginActivity with the number in place, to change it. */
    private void editNumber() {
        mAllsharedpreference.setShared_Booleen("IS_OTP_VALIDATED", false);
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // These extras use the keys phonenumber and code, not the Phonenumber and CountryCode this
        // screen reads.
        intent.putExtra("phonenumber", phoneNumber);
        intent.putExtra("code", countryCode);
        startActivity(intent);
        // Finishing here means Back from LoginActivity does not return to the old code.
        finish();
    }

    private void showProgress(boolean show) {
        // The overlay shows while a request is out, and each callback hides it first, on success
        // or failure.
        binding.layoutProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private JsonObject otpRequest() {
        JsonObject mJsonObject = new JsonObject();
        // API_KEY is read from preferences on each request, so a request uses whatever value is
        // stored at that moment.
        mJsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("PhoneNumber", phoneNumber);
        mJsonObject.addProperty("CountryCode", countryCode);
        return mJsonObject;
    }

    /** The same request as LoginActivity's, for the same number. */
    private void resendOtp() {
        showProgress(true);
        JsonObject mJsonObject = otpRequest();
        // Only the resend body carries hashcode; the validation body does not.
        mJsonObject.addProperty("hashcode", "1");
        RestApiClient.getClient().create(APIService.class).getGenerate_Login_OTP(mJsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (response.isSuccessful()) {
                    Generate_Login_OTP body = new Gson().fromJson(response.body(), Generate_Login_OTP.class);
                    // The status text is shown whether or not the send succeeded.
                    mcommonMethods.showToast(body.getExtras().getStatus());
                    // The countdown restarts only on success; after a refused resend the link
                    // stays visible for another try.
                    if (body.getSuccess()) startResendTimer();
                } else {
                    // A non-2xx answer's error body is parsed into the same type, and its extras
                    // code and msg go to onError(Integer, String).
                    Generate_Login_OTP body = new Gson().fromJson(response.errorBody().charStream(), Generate_Login_OTP.class);
                    onError(body.getExtras().getCode(), body.getExtras().getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                // Network or parsing failures only show the throwable's text; the boxes and screen
                // stay as they were.
                mcommonMethods.showToast(t.toString());
            }
        });
    }

    private void validateOtp() {
        String otp = readCode(binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        // For example, "123" shows the hint and sends nothing.
        if (otp.length() != 4) {
            mcommonMethods.showToast("Enter the 4 digit OTP");
            return;
        }
        showProgress(true);
        JsonObject mJsonObject = otpRequest();
        mJsonObject.addProperty("OTP", otp);
        RestApiClient.getClient().create(APIService.class).getValidate_User_OTP(mJsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (response.isSuccessful()) {
                    Validate_Login_OTP body = new Gson().fromJson(response.body(), Validate_Login_OTP.class);
                    // A 2xx answer can still report failure; then its status is shown and the
                    // boxes keep their digits.
                    if (body.getSuccess()) {
                        // The answer's user data and address information decide the next screen.
                        loggedIn(body.getExtras().getData(), body.getExtras().getAddressInformation());
                    } else {
                        mcommonMethods.showToast(body.getExtras().getStatus());
                    }
                } else {
                    Validate_Login_OTP body = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                    onError(body.getExtras().getCode(), body.getExtras().getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                mcommonMethods.showToast(t.toString());
            }
        });
    }

    /**
     * Code 1 restarts at SplashActivity, 2 (a wrong or expired code) shows the message and clears
     * the boxes, and 4 (too many attempts) wipes the stored data before restarting, as in
     * LoginActivity.
     */
    private void onError(Integer code, String msg) {
        // With no code nothing happens, which also keeps the unboxing in the comparisons below
        // from failing on null.
        if (code == null) return;
        if (code == 2) {
            mcommonMethods.showToast(msg);
            // Clearing fires the watchers with empty text, which they ignore, so focus does not
            // jump and no validation starts.
            for (EditText box : new EditText[]{binding.editText4, binding.editText3, binding.editText2, binding.editText1}) box.setText("");
            binding.editText1.requestFocus();
            binding.editText1.setError(msg);
            return;
        }
        if (code == 4) {
            mAllsharedpreference.clearAllSharedPreferences();
            mcommonMethods.showToast("Too many OTP attempts");
        } else if (code == 1) {
            mcommonMethods.showToast(msg);
        } else {
            // Any other code leaves the screen open with nothing shown.
            return;
        }
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // Clearing the task means Back cannot return to this screen or to the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the session. A user who signed up before is logged in; with a home location stored
     * on the server, it is kept as NewSearchLocationActivity keeps a chosen place.
     */
    private void loggedIn(UserInformation user, Additional_Information address) {
        mcommonMethods.hideSoftKeyboard();
        // The session is stored before the sign-up check, so NewRegistrationActivity also finds
        // USERID and SessionId.
        mAllsharedpreference.setShared_String("USERID", user.getuSERID());
        mAllsharedpreference.setShared_String("SessionId", user.getSessionID());
        mAllsharedpreference.setShared_String("PhoneNumber", phoneNumber);
        mAllsharedpreference.setShared_String("COUNTRY_CODE", countryCode);
        mAllsharedpreference.setShared_Booleen("IS_OTP_VALIDATED", false);
        // Boolean.TRUE.equals treats a missing flag as false, so that user goes to registration.
        if (!Boolean.TRUE.equals(user.getWhetherSignup())) {
            startNext(NewRegistrationActivity.class);
            return;
        }
        // These two flags are set only for a user who has signed up before.
        mAllsharedpreference.setShared_Booleen("IS_ALREADY_LOGIN", true);
        mAllsharedpreference.setShared_Booleen("IS_SIGNUP_COMPLETED", true);
        AddressInformation home = address == null ? null : address.getAddressInformation();
        // Every link of the chain is checked, because any null or a false WhetherAddressInfo means
        // there is no usable home place.
        if (address != null && Boolean.TRUE.equals(address.getWhetherAddressInfo()) && home != null && home.getLocation() != null) {
            String lat = String.valueOf(home.getLocation().getLatitude());
            String lang = String.valueOf(home.getLocation().getLongitude());
            mAllsharedpreference.setShared_String("ADDRESS_ID", home.getPlaceId());
            mAllsharedpreference.setShared_String("Latitude", lat);
            mAllsharedpreference.setShared_String("Longitude", lang);
            // The same place is stored both as the home location and as the current search
            // location.
            mAllsharedpreference.setShared_String("Search_Latitude", lat);
            mAllsharedpreference.setShared_String("Search_Longitude", lang);
            mAllsharedpreference.setShared_String("Area", home.getAddress());
            mAllsharedpreference.setShared_String("Search_Area", home.getAddress());
            mAllsharedpreference.setShared_Booleen("IS_LOCATION_SET", true);
            startNext(HomeNavigation.class);
        } else {
            // With no usable home place, the user sets a location before reaching home.
            startNext(NewSearchLocationActivity.class);
        }
    }

    private void startNext(Class<?> next) {
        Intent intent = new Intent(getApplicationContext(), next);
        // The same task-clearing flags as in onError, so the login screens cannot be reached by
        // Back.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may never have been started, so it is checked for null before cancelling.
        if (resendTimer != null) resendTimer.cancel();
        // Unhooks this screen from the receiver the same way onCreate hooked it, so no later code
        // reaches a destroyed activity.
        new MySMSBroadcastReceiver().initSMSListener(null);
    }
}
