/*
 * The code boxes (through chainCodeBoxes) and the verify button both lead to updateNewNumber, and
 * the resend link leads to resendOtp. Both requests start from request(), which shows the shared
 * progress dialog and builds the session body with the new number. Replies go through
 * OtpFragment.OtpCallback, which dismisses the dialog and handles session and error answers, so
 * only each call's success step is written here.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.OtpActivity;
import com.syvatix.newcallkisan.Pojo.Generate_Login_OTP;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.databinding.FragmentNewOtpBinding;

/**
 * Last step of changing the phone number (arguments from ChangePhoneNumberFragment: "oldOtp",
 * "indicator" 2 and the new "PhoneNumber"): the code sent to the new number goes with the old
 * one to Change_Phone_Number_Update_New_Phone_Number; on success the new number is stored under
 * "PhoneNumber" and ChangePhoneNumberActivity closes.
 */
public class NewOtpFragment extends Fragment {

    private FragmentNewOtpBinding binding;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    private ProgressDialog dialog;
    /**
     * Both are read once from the arguments; oldOtp is the code that was sent to the present
     * number.
     */
    private String phoneNumber, oldOtp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewOtpBinding.inflate(inflater, container, false);
        mAllsharedpreference = new Allsharedpreference(getContext());
        mcommonMethods = new CommonMethods(getActivity());
        dialog = new ProgressDialog(getActivity());
        // The arguments must be set, or getArguments() returns null and this line throws.
        phoneNumber = getArguments().getString("PhoneNumber");
        oldOtp = getArguments().getString("oldOtp");
        binding.txtphone.setText(phoneNumber);
        binding.imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());
        OtpActivity.chainCodeBoxes(this::updateNewNumber, binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        binding.imgbtnotp.setOnClickListener(v -> updateNewNumber());
        binding.txtResendotp.setOnClickListener(v -> resendOtp());
        return binding.getRoot();
    }

    /**
     * Has a side effect: it shows the dialog, so every caller must enqueue a call whose callback
     * dismisses it.
     */
    private JsonObject request() {
        dialog.setTitle("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        JsonObject jsonObject = OtpFragment.sessionRequest(mAllsharedpreference, getContext());
        jsonObject.addProperty("PhoneNumber", phoneNumber);
        return jsonObject;
    }

    /** The same request as ChangePhoneNumberFragment's, for the same new number. */
    private void resendOtp() {
        JsonObject jsonObject = request();
        // Resending puts the old-number code under "OTP", while updateNewNumber sends it under
        // "OldOTP".
        jsonObject.addProperty("OTP", oldOtp);
        RestApiClient.getClient().create(APIService.class).generateNewNumberOTP(jsonObject)
                .enqueue(new OtpFragment.OtpCallback(this, dialog) {
                    @Override
                    void onSuccess(Generate_Login_OTP body) {
                        mcommonMethods.showToast(body.getExtras().getStatus());
                    }
                });
    }

    private void updateNewNumber() {
        String otp = OtpActivity.readCode(binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        // The check is on length only; for example, three filled boxes give a three-character
        // code, so a toast is shown and no request is sent.
        if (otp.length() != 4) {
            mcommonMethods.showToast("Enter the 4 digit OTP");
            return;
        }
        JsonObject jsonObject = request();
        // The server gets the old number's code and the new number's code side by side.
        jsonObject.addProperty("OldOTP", oldOtp);
        jsonObject.addProperty("OTP", otp);
        RestApiClient.getClient().create(APIService.class).updateNewNumber(jsonObject)
                .enqueue(new OtpFragment.OtpCallback(this, dialog) {
                    @Override
                    void onSuccess(Generate_Login_OTP body) {
                        // The new number is stored before the activity finishes, so later reads of
                        // "PhoneNumber" see it.
                        mAllsharedpreference.setShared_String("PhoneNumber", phoneNumber);
                        mcommonMethods.showToast(body.getExtras().getStatus());
                        // RESULT_OK lets the caller of the activity know that the number changed.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }
}
