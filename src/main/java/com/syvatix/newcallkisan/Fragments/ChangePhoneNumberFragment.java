/*
 * First step of changing the account phone number. It shows the current number, takes a new
 * 10-digit number and asks the server to send an OTP to it. The OTP from the previous step arrives
 * in the fragment arguments under "OTP" and is read in onViewCreated. onclicks then wires the
 * button, and Getotp sends the credentials, the new number, that old OTP and the app signature
 * hash. On success the fragment replaces itself with NewOtpFragment, passing the old OTP, the new
 * number and indicator 2, and adds the change to the back stack.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.Generate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.AppSignatureHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePhoneNumberFragment extends Fragment {

    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    private LinearLayout linearloginscreen, getotp, linearagreeandcontinue;
    private EditText phoneNum;
    /**
     * OTP passed in from the previous step. It stays null when the fragment has no arguments, and
     * is then sent as a JSON null.
     */
    String OldOTP;
    TextView txtOldNumber;
    ProgressDialog dialog;
    int RESOLVE_HINT = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_phone_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtOldNumber = view.findViewById(R.id.txtOldNumber);
        mAllsharedpreference = new Allsharedpreference(getContext());
        mcommonMethods = new CommonMethods(getActivity());
        getotp = view.findViewById(R.id.getotp);
        phoneNum = view.findViewById(R.id.phoneNum);
        dialog = new ProgressDialog(getActivity());
        view.findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Only when arguments exist is the old number shown and the OTP read. The number comes
        // from shared preferences, not from the bundle.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            txtOldNumber.setText(mAllsharedpreference.getShared_String("PhoneNumber"));
            OldOTP = bundle.getString("OTP");
        }
        onclicks();
    }

    private void onclicks() {
        getotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the length is checked here: "98765" fails, and any 10 characters pass on to
                // Getotp.
                if (phoneNum.getText().toString().length() == 10) {
                    Getotp();
                } else {
                    phoneNum.setError("Enter Valid Number");
                    phoneNum.requestFocus();
                }

            }
        });
    }

    private void Getotp() {

        // A non-cancelable dialog blocks input until a callback dismisses it.
        dialog.setTitle("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getContext());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("PhoneNumber", phoneNum.getText().toString());
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("OTP", OldOTP);
        // The hash sent is the first entry returned by AppSignatureHelper.getAppSignatures.
        jsonObject.addProperty("hashcode", appSignatureHelper.getAppSignatures().get(0));
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).generateNewNumberOTP(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The dialog is dismissed on every callback path: success, error body and
                        // failure.
                        dialog.dismiss();
                        JsonObject body = response.body();
                        Gson gson = new Gson();
                        Generate_Login_OTP generate_login_otp = gson.fromJson(body, Generate_Login_OTP.class);
                        if (generate_login_otp.getSuccess()) {
                            dialog.dismiss();
                            // The arguments keys "oldOtp", "indicator" and "PhoneNumber" are what
                            // NewOtpFragment receives. Adding to the back stack lets Back return
                            // to this screen.
                            Fragment fr = new NewOtpFragment();
                            // add the obj to pass
                            Bundle bundle = new Bundle();
                            bundle.putString("oldOtp", OldOTP);
                            bundle.putInt("indicator", 2);
                            bundle.putString("PhoneNumber", phoneNum.getText().toString());
                            fr.setArguments(bundle);
                            FragmentTransaction manager = getFragmentManager().beginTransaction();
                            manager.replace(R.id.fragment_change_phone_number, fr);
                            manager.addToBackStack(null);
                            manager.commit();

                        } else {
                            // On a non-success body the toast shows the extras status field, not
                            // msg.
                            mcommonMethods.showToast(generate_login_otp.getExtras().getStatus());
                        }


                    } else {
                        dialog.dismiss();
                        // The error body is parsed into the same Generate_Login_OTP class, and its
                        // message is shown only when success is false.
                        Generate_Login_OTP generate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Generate_Login_OTP.class);
                        if (!generate_login_otp.getSuccess()) {
                            mcommonMethods.showToast(generate_login_otp.getExtras().getMsg());

                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failure: the dialog is closed and the throwable's
                    // message is shown.
                    dialog.dismiss();
                    mcommonMethods.showToast(t.getMessage());

                }
            });
        } catch (Exception e) {
            mcommonMethods.showToast(e.getMessage());
        }

    }
}
