/*
 * Runs a one-shot prize wheel inside a dialog. Pressing the spin button starts a slow placeholder
 * rotation and posts the stored API key, user id and session id to generateUserSpin. A successful
 * reply cancels the placeholder, stores the won value in coinsWon and starts a five-second result
 * rotation that stops at the angle mapped from that value. When that animation ends, this
 * fragment, acting as its listener, swaps the wheel for the won-credits panel and passes the value
 * to the onSpinSelected callback. Error replies, refused spins and network failures cancel the
 * placeholder and re-enable the button.
 */
package com.syvatix.newcallkisan.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Pojo.GenerateSpinResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinWheelDialogueFragment extends DialogFragment implements Animation.AnimationListener {

    ImageView imageViewSpin, imageViewClose;
    /**
     * 360 / 32 gives 11.25 degrees, which getSector uses to bound the one range it checks: 11.25
     * up to 33.75 degrees.
     */
    private static final float HALF_SECTOR = 360f / 32f;
    /**
     * Prize values in wheel order, filled in init; index i pairs with the stop angle at index i of
     * newSectors. Both lists are static, so every instance of the dialog shares them.
     */
    private static final ArrayList<Integer> sectors;
    /**
     * Stop angles 36 degrees apart, one for each entry of sectors, read by newGenerateAngle.
     */
    private static final ArrayList<Integer> newSectors;
    private int degree = 0, degreeOld = 0;
    CommonMethods commonMethods;
    Button buttonSpin;
    LinearLayout layoutWonCoins;
    TextView txtCoinsWon;
    RelativeLayout layoutSpinWheel;
    /**
     * Set from the server's spin value before the result animation starts, and parsed back to an
     * int in onAnimationEnd.
     */
    String coinsWon = "";
    private Allsharedpreference mAllsharedPrefernce;
    public onSpinSelected mSpinSelected;
    TextView txtSuccess;

    static {
        sectors = new ArrayList<>();
        newSectors = new ArrayList<>();
    }

    public interface onSpinSelected{
        void onSpinSuccess(String coins);
    }
    public void setCallback(onSpinSelected mCallback){
        this.mSpinSelected = mCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spin_wheel_dialogue, container, false);
        // The dialog is non-cancelable, so back presses and outside touches do not close it; only
        // imageViewClose dismisses it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        init(view);
        return view;
    }

    private void init(View view) {
        commonMethods = new CommonMethods(getActivity());
        txtSuccess = view.findViewById(R.id.txtSuccess);
        mAllsharedPrefernce = new Allsharedpreference(getContext());
        // Value 0 appears five times, and newGenerateAngle looks values up with indexOf, so a 0
        // always maps to index 1 and its angle of 36.
        sectors.add(2);
        sectors.add(0);
        sectors.add(1);
        sectors.add(0);
        sectors.add(5);
        sectors.add(0);
        sectors.add(4);
        sectors.add(0);
        sectors.add(3);
        sectors.add(0);
        newSectors.add(0);
        newSectors.add(36);
        newSectors.add(72);
        newSectors.add(108);
        newSectors.add(144);
        newSectors.add(180);
        newSectors.add(216);
        newSectors.add(252);
        newSectors.add(288);
        newSectors.add(324);
        imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
        buttonSpin = view.findViewById(R.id.buttonSpin);
        txtCoinsWon = view.findViewById(R.id.txtCoinsWon);
        imageViewSpin = view.findViewById(R.id.imageViewSpin);
        layoutWonCoins = view.findViewById(R.id.layoutWonCoins);
        layoutSpinWheel = view.findViewById(R.id.layoutSpinWheel);
        layoutSpinWheel.setVisibility(View.VISIBLE);
        layoutWonCoins.setVisibility(View.GONE);
        buttonSpin.setVisibility(View.VISIBLE);
        buttonSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBonusFromServer();
            }
        });
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
    }
    /**
     * Example: a spin value of 5 is at index 4 of sectors and newSectors gives 144, so degree
     * becomes 3744: ten full turns plus 144 degrees. A value that is not in sectors makes indexOf
     * return -1, and get then throws.
     */
    public void newGenerateAngle(int spinvalued) {
        degreeOld = degree % 360;
        Log.v("Position",String.valueOf(sectors.indexOf(spinvalued)));
        // target angle: the sector for the won value plus ten full turns
        degree = newSectors.get(sectors.indexOf(spinvalued))+3600;
        Log.v("degree",String.valueOf(degree));

        // The rotation always starts from 0, not from the previous angle, and turns around the
        // view's centre; fillAfter keeps the wheel at its final angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, degree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setFillAfter(true);
        // Only this result animation has a listener, so only its end reaches onAnimationEnd.
        rotateAnimation.setAnimationListener(this);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        imageViewSpin.setAnimation(rotateAnimation);
        imageViewSpin.startAnimation(rotateAnimation);
    }
    private void getBonusFromServer() {
        // Re-enabled on an error reply, a refused spin or a failure. After a prize the button is
        // hidden instead.
        buttonSpin.setEnabled(false);
        // Placeholder rotation of one turn over fifteen seconds, shown while the request is in
        // flight. It has no listener, so cancelling it never triggers onAnimationEnd.
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(15000);
        rotateAnim.setInterpolator(new DecelerateInterpolator());
        imageViewSpin.setAnimation(rotateAnim);
        imageViewSpin.startAnimation(rotateAnim);
        // Request body with credentials read from shared preferences under the keys API_KEY,
        // USERID and SessionId.
        JsonObject mjsonObject = new JsonObject();
        mjsonObject.addProperty("ApiKey", mAllsharedPrefernce.getShared_String("API_KEY"));
        mjsonObject.addProperty("USERID", mAllsharedPrefernce.getShared_String("USERID"));
        mjsonObject.addProperty("SessionID", mAllsharedPrefernce.getShared_String("SessionId"));
        APIService mService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> mCall = mService.generateUserSpin(mjsonObject);
        try {
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        rotateAnim.cancel();
                        JsonObject body = response.body();
                        Gson gson = new Gson();
                        GenerateSpinResponse spinResponse = gson.fromJson(body, GenerateSpinResponse.class);
                        // When success is false, the button is enabled again and no result spin
                        // starts.
                        if (spinResponse.getSuccess()) {
                            Log.v("UserResponse", response.body().toString());
                            // coinsWon must be assigned before newGenerateAngle runs, because the
                            // animation's end handler reads it.
                            coinsWon = String.valueOf(spinResponse.getExtras().getData().getSpinValue());
                            newGenerateAngle(spinResponse.getExtras().getData().getSpinValue());
                            // A zero prize still runs the result spin and shows the end panel;
                            // only the extra message differs.
                            if(spinResponse.getExtras().getData().getSpinValue()==0){
                                txtSuccess.setText("Better Luck Next Time");
                            }
                        } else {
                            buttonSpin.setEnabled(true);
                        }

                    } else {
                        buttonSpin.setEnabled(true);
                        rotateAnim.cancel();
                        Gson gson = new Gson();
                        // A non-2xx reply is read from the error body. Code 1 clears stored
                        // preferences and returns to the splash screen; code 2 shows the server's
                        // message.
                        Validate_Login_OTP verifyResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (verifyResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            mAllsharedPrefernce.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if(verifyResponse.getExtras().getCode() == 2){
                            commonMethods.showToast(verifyResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    rotateAnim.cancel();
                    buttonSpin.setEnabled(true);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            rotateAnim.cancel();
            buttonSpin.setEnabled(true);
            commonMethods.showToast(e.getMessage());
        }

    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only logs the wheel position. Example: degree 3744 leaves 144, and 360 minus 144 is 216,
        // which is outside the range getSector checks, so 0 is logged.
        Log.v("Angle Generated", String.valueOf(getSector(360 - (degree % 360))));
        layoutSpinWheel.setVisibility(View.GONE);
        layoutWonCoins.setVisibility(View.VISIBLE);
        buttonSpin.setVisibility(View.GONE);
        // Shows the singular "Credit" for 0 or 1 and the plural above 1. coinsWon comes from
        // String.valueOf of an int, so parsing it here succeeds.
        if(Integer.parseInt(coinsWon)>1){
            txtCoinsWon.setText(coinsWon+" Credits");
        }else{
            txtCoinsWon.setText(coinsWon+" Credit");
        }
        // mSpinSelected is called without a null check, so setCallback must run before a spin
        // ends.
        mSpinSelected.onSpinSuccess(String.valueOf(coinsWon));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // only the first sector is checked; any other angle yields 0
    private int getSector(int degrees) {
        // With i fixed at 0, the test reads degrees >= 11.25 and degrees < 33.75; inside that
        // range it returns the first entry of sectors, 2.
        int i = 0;
        if ((degrees >= (2 * i + 1) * HALF_SECTOR) && (degrees < (2 * i + 3) * HALF_SECTOR))
            return sectors.get(i);
        return 0;
    }


}
