/*
 * An OTP is requested for the present number as soon as the view is built, and again on the resend
 * link. The typed code is not checked against the server here. It is carried forward in the
 * arguments of ChangePhoneNumberFragment, which replaces this fragment in the same container.
 * sessionRequest and OtpCallback are package-level helpers that NewOtpFragment also uses, so both
 * steps build their request body and handle replies the same way.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.OtpActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Pojo.Generate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.AppSignatureHelper;
import com.syvatix.newcallkisan.databinding.FragmentOtpBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of changing the phone number (ChangePhoneNumberActivity, arguments "PhoneNumber" and
 * "indicator" 1): an OTP goes to the present number by Change_Phone_Number_Generate_Old_Number_OTP;
 * the code typed here is handed to ChangePhoneNumberFragment as "OTP", which sends it with the new
 * number.
 */
public class OtpFragment extends Fragment {

    private FragmentOtpBinding binding;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    /**
     * One dialog per view: each request shows it and OtpCallback dismisses it.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtpBinding.inflate(inflater, container, false);
        mAllsharedpreference = new Allsharedpreference(getContext());
        mcommonMethods = new CommonMethods(getActivity());
        dialog = new ProgressDialog(getActivity());
        // Needs the "PhoneNumber" argument; without arguments this line throws.
        binding.txtphone.setText(getArguments().getString("PhoneNumber"));
        binding.imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());
        OtpActivity.chainCodeBoxes(this::next, binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        binding.imgbtnotp.setOnClickListener(v -> next());
        binding.txtResendotp.setOnClickListener(v -> generateOldNumberOtp());
        // Runs on every view creation, so coming back to this screen from the back stack sends
        // another OTP.
        generateOldNumberOtp();
        return binding.getRoot();
    }

    /** The body of both change-number OTP requests: the session and the app's SMS hash. */
    static JsonObject sessionRequest(Allsharedpreference preferences, android.content.Context context) {
        // Session values come from the shared preferences under the keys API_KEY, USERID and
        // SessionId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", preferences.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", preferences.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", preferences.getShared_String("SessionId"));
        // Takes the first app signature and needs at least one; an empty list throws here.
        jsonObject.addProperty("hashcode", new AppSignatureHelper(context).getAppSignatures().get(0));
        return jsonObject;
    }

    private void generateOldNumberOtp() {
        dialog.setTitle("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        JsonObject jsonObject = sessionRequest(mAllsharedpreference, getContext());
        jsonObject.addProperty("PhoneNumber", getArguments().getString("PhoneNumber"));
        RestApiClient.getClient().create(APIService.class).generateOldNumberOTP(jsonObject)
                .enqueue(new OtpCallback(this, dialog) {
                    @Override
                    void onSuccess(Generate_Login_OTP body) {
                        mcommonMethods.showToast(body.getExtras().getStatus());
                    }
                });
    }

    private void next() {
        String otp = OtpActivity.readCode(binding.editText1, binding.editText2, binding.editText3, binding.editText4);
        // For example, "12" is rejected with a toast and the screen does not move on.
        if (otp.length() != 4) {
            mcommonMethods.showToast("Enter the 4 digit OTP");
            return;
        }
        Fragment fr = new ChangePhoneNumberFragment();
        Bundle bundle = new Bundle();
        // Only the code is passed on; the next fragment does not get the present number from this
        // bundle.
        bundle.putString("OTP", otp);
        fr.setArguments(bundle);
        FragmentTransaction manager = getParentFragmentManager().beginTransaction();
        // Replaces the content of fragment_change_phone_number; addToBackStack makes back return
        // here, which rebuilds the view and asks for a new OTP.
        manager.replace(R.id.fragment_change_phone_number, fr);
        manager.addToBackStack(null);
        manager.commit();
    }

    /**
     * The answer of the change-number calls: success goes to onSuccess; an error code 1 is an
     * expired session (preferences cleared, back to SplashActivity), any other shows the message.
     */
    abstract static class OtpCallback implements Callback<JsonObject> {
        /**
         * Kept so that the reply can reach the activity and context when it arrives.
         */
        private final Fragment fragment;
        private final ProgressDialog dialog;

        OtpCallback(Fragment fragment, ProgressDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        abstract void onSuccess(Generate_Login_OTP body);

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Dismissed first, so every reply path closes the dialog.
            dialog.dismiss();
            CommonMethods commonMethods = new CommonMethods(fragment.getActivity());
            // Error bodies are parsed as the same type, so success flags and extras are read the
            // same way for both.
            Generate_Login_OTP body = response.isSuccessful()
                    ? new Gson().fromJson(response.body(), Generate_Login_OTP.class)
                    : new Gson().fromJson(response.errorBody().charStream(), Generate_Login_OTP.class);
            if (body.getSuccess()) {
                onSuccess(body);
            } else if (body.getExtras().getCode() != null && body.getExtras().getCode() == 1) {
                commonMethods.showToast("Session expired");
                new Allsharedpreference(fragment.getContext()).clearAllSharedPreferences();
                commonMethods.movetoactivtywithfinish(SplashActivity.class);
            } else {
                // The server's msg is preferred, with Status as fallback; for example, msg null
                // and Status "Sent" shows "Sent".
                commonMethods.showToast(body.getExtras().getMsg() != null ? body.getExtras().getMsg() : body.getExtras().getStatus());
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            dialog.dismiss();
            // Network or parsing failures show the throwable's own message.
            new CommonMethods(fragment.getActivity()).showToast(t.getMessage());
        }
    }
}
