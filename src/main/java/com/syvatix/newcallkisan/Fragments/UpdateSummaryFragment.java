/*
 * Lets the user edit their profile summary. The text field is prefilled from the "data" argument,
 * and Save sends the text to updateSummery with the stored API key, user id and session id. On
 * success the summary is saved in shared preferences and the host activity finishes with
 * RESULT_OK. An error body with code 1 clears all preferences and moves to SplashActivity, while
 * code 2 shows the server's message. The back arrow forwards to the activity's back handling.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.zigis.materialtextfield.MaterialTextField;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class UpdateSummaryFragment extends Fragment {

    MaterialTextField editTextName;
    TextView save;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ProgressDialog progressDialog;
    ImageView imageViewBack;


    public UpdateSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_summary, container, false);

    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());
        progressDialog = new ProgressDialog(getContext());
        init(view);
    }

    private void init(View view) {
        editTextName = view.findViewById(R.id.editTextName);
        save = view.findViewById(R.id.save);
        imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack);
        // The fragment must be created with an arguments Bundle; otherwise getArguments() returns
        // null and this line throws.
        editTextName.setText(getArguments().getString("data"));

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected, and the text is not trimmed, so it is sent exactly
                // as typed, spaces included.
                if (editTextName.getText().toString().length() > 0) {
                    updateName(editTextName.getText().toString());
                } else {
                    editTextName.setError("Enter Proper Summary");
                }
            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }


    /**
     * Posts the given text as the Summary field. The progress dialog cannot be cancelled, so the
     * screen stays blocked until one of the callbacks or the catch block dismisses it.
     */
    private void updateName(final String name) {
        progressDialog.setTitle("Updating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Summary", name);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updateSummery(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        CallsLogsResponsoPojo responsoPojo = new Gson().fromJson(jsonObject, CallsLogsResponsoPojo.class);
                        // If the server answers with success false, nothing is shown and the
                        // screen stays open with the dialog already dismissed.
                        if (responsoPojo.getSuccess()) {
                            // The preference is written only after the server confirms, so the
                            // local copy never gets ahead of the server.
                            allsharedpreference.setShared_String("Summary", name);
                            Toast.makeText(getContext(), responsoPojo.getExtras().getStatus(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            // setResult has to come before finish for the caller to receive
                            // RESULT_OK.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }

                    } else {
                        progressDialog.dismiss();
                        Validate_Login_OTP validate_login_otp = null;
                        try {
                            // Malformed JSON and a null errorBody both raise a RuntimeException
                            // here, and either case ends as null.
                            validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        } catch (RuntimeException e) {
                            validate_login_otp = null;
                        }
                        if (validate_login_otp == null) {
                            // An error body that cannot be read is dropped without any message.
                            return;
                        }
                        // Code 1 is treated as an expired session: all preferences, including the
                        // stored credentials, are cleared before moving to SplashActivity. Codes
                        // other than 1 and 2 show nothing.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    // Network and conversion failures land here, and the entered text stays in the
                    // field so the user can try again.
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while enqueuing the call, not errors raised inside the
            // callbacks.
            progressDialog.dismiss();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
