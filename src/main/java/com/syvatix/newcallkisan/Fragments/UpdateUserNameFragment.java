/*
 * The save button trims the text and sorts it three ways: empty text gets a field error, text that
 * matches the username pattern is sent, and anything else shows the hint. The request carries the
 * stored session plus USERNAME. On success the name replaces the stored one and the activity
 * finishes. On an HTTP error, server code 1 forces a logout and code 2 puts the server's message
 * on the field.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.databinding.FragmentUpdateUsernameBinding;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The username editor of EditProfileModulesActivity (indicator 2): the current username comes in
 * the "data" argument; a new one that keeps SignUpFragmentOne's rule goes to Update_Username, is
 * stored under "UserName" and the screen closes with RESULT_OK.
 */
public class UpdateUserNameFragment extends Fragment {

    FragmentUpdateUsernameBinding binding;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentUpdateUsernameBinding.inflate(inflater, container, false);
        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());
        progressDialog = new ProgressDialog(getContext());
        // Pre-fills the field with the current username from the "data" argument.
        binding.editTextName.setText(getArguments().getString("data"));
        binding.save.setOnClickListener(v -> {
            String userName = binding.editTextName.getText().toString().trim();
            if (userName.isEmpty()) {
                // The hint is hidden so that only the field error shows for empty input.
                binding.txtHint.setVisibility(View.GONE);
                binding.editTextName.setError("User name can't be empty");
            } else if (Pattern.compile("^(?=.{3,30}$)(?![_.0-9])[a-zA-Z0-9._]+(?<![_.])$").matcher(userName).find()) {
                updateUserName(userName);
            } else {
                binding.txtHint.setVisibility(View.VISIBLE);
            }
        });
        binding.imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());
        return binding.getRoot();
    }

    /**
     * userName is final so the success callback can store exactly what was sent.
     */
    private void updateUserName(final String userName) {
        progressDialog.setTitle("Updating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("USERNAME", userName);
        RestApiClient.getClient().create(APIService.class).updateUsername(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                // A successful HTTP answer whose success flag is false only closes the dialog;
                // nothing else is shown.
                if (response.isSuccessful()) {
                    CallsLogsResponsoPojo responsoPojo = new Gson().fromJson(response.body(), CallsLogsResponsoPojo.class);
                    if (responsoPojo.getSuccess()) {
                        allsharedpreference.setShared_String("UserName", userName);
                        commonMethods.showToast(responsoPojo.getExtras().getStatus());
                        // The finish carries RESULT_OK with an empty Intent.
                        getActivity().setResult(Activity.RESULT_OK, new Intent());
                        getActivity().finish();
                    }
                } else {
                    // Error bodies are read as Validate_Login_OTP; codes other than 1 and 2 show
                    // nothing.
                    Validate_Login_OTP error = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                    if (error.getExtras().getCode() == 1) {
                        commonMethods.showToast("Session expired");
                        allsharedpreference.clearAllSharedPreferences();
                        commonMethods.movetoactivtywithfinish(SplashActivity.class);
                    } else if (error.getExtras().getCode() == 2) {
                        binding.editTextName.setError(error.getExtras().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Every failure gets the same connection message, whatever the throwable was.
                progressDialog.dismiss();
                commonMethods.showToast("Check Internet Connection");
            }
        });
    }
}
