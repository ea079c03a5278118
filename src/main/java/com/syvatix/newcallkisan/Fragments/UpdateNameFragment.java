package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class UpdateNameFragment extends Fragment {

    MaterialTextField editTextName;
    TextView save;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ProgressDialog progressDialog;
    ImageView imageViewBack;
    List<String> strSpecials = new ArrayList<>();
    boolean isbackSlash = false;
    String regularExpresionName = "[a-zA-Z\\u0000-\\u007F ]";

    public UpdateNameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_name, container, false);
        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());
        progressDialog = new ProgressDialog(getContext());
        init(view);
        return view;
    }

    private void init(View view) {
        editTextName = view.findViewById(R.id.editTextName);
        save = view.findViewById(R.id.save);
        imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack);
        editTextName.setText(getArguments().getString("data"));
        editTextName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK)
                    isbackSlash = true;

                else
                    isbackSlash = false;
                return false;
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextName.getText().toString().trim().replaceAll("\\s+", " ");

                if (name.length() > 2) {
                    updateName(name);
                } else {
                    editTextName.setError("Name should be minimum of 3 characters");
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


    private void updateName(final String name) {
        progressDialog.setTitle("Updating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Name", name);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updateName(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        CallsLogsResponsoPojo responsoPojo = new Gson().fromJson(jsonObject, CallsLogsResponsoPojo.class);
                        if (responsoPojo.getSuccess()) {
                            allsharedpreference.setShared_String("Name", name);
                            Toast.makeText(getContext(), responsoPojo.getExtras().getStatus(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }

                    } else {
                        progressDialog.dismiss();
                        Validate_Login_OTP validate_login_otp = Validate_Login_OTP.readError(response);
                        if (validate_login_otp == null) {
                            commonMethods.showToast("Something went wrong");
                            return;
                        }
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
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
