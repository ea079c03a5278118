/*
 * Shows the user's call log, fetched from the server, as a vertical list. Tapping a row dials that
 * number, and a delete bar appears while at least one row is selected. onViewCreated gives the
 * adapter the CallEntries list that the responses fill, and calls notifyDataSetChanged after each
 * fill. onResume clears the lists and calls getAllLogs, which appends the first page.
 * deleteCallLogs is triggered from the delete bar, sends the same request and replaces the entries
 * instead. Both requests handle an error body the same way: code 1 clears all stored preferences
 * and goes to SplashActivity, and code 2 shows the server message.
 */
package com.syvatix.newcallkisan.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Adapters.CallsAdapter;
import com.syvatix.newcallkisan.Pojo.CallsLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallsFragment extends Fragment implements CallsAdapter.AdapterListener, CallFragment.onTextChangedListener {

    RecyclerView calls_recycler;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    CallsAdapter callsAdapter;
    /**
     * Filled only from server responses and cleared on every resume. The adapter shows this list.
     */
    List<CallsLogsDataPojo> CallEntries = new ArrayList<>();
    /**
     * Passed to the adapter and cleared on every resume together with CallEntries.
     */
    List<ContactLogsDataPojo> ContactEntries = new ArrayList<>();
    RegularFont txtNoData;
    /**
     * Delete bar, visible only while at least one entry in CallEntries is selected.
     */
    LinearLayout cardViewDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        cardViewDelete = view.findViewById(R.id.cardViewDelete);
        calls_recycler = view.findViewById(R.id.calls_recycler);
        // Passing this as the listener routes row taps to OnCallSelected and selection changes to
        // onCallSelectedForDelete.
        callsAdapter = new CallsAdapter(getContext(), 1, CallEntries, ContactEntries, getActivity(), this);
        calls_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        calls_recycler.setItemAnimator(new DefaultItemAnimator());
        calls_recycler.setAdapter(callsAdapter);

        cardViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCallLogs();
            }
        });
    }

    /**
     * Sends the same fetchAllCallLogs request as getAllLogs (credentials plus skip 0 and limit
     * 30). On success it replaces CallEntries with the returned page instead of appending.
     */
    private void deleteCallLogs() {
        // Both the list and the empty message stay hidden until a response arrives, so neither
        // stale rows nor the no-data text show while loading.
        calls_recycler.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        // Credentials come from shared preferences. The session is stored under "SessionId" but
        // sent as "SessionID".
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));

        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // skip 0 and limit 30 request the first page, which holds at most 30 entries.
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 30);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllCallLogs(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject body = response.body();
                        Gson gson = new Gson();

                        CallsLogsResponsoPojo callsLogsResponsoPojo = gson.fromJson(body, CallsLogsResponsoPojo.class);
                        if (callsLogsResponsoPojo.getSuccess()) {
                            // An empty data list counts as a successful result with nothing to
                            // show, so txtNoData is displayed instead of the list.
                            if (callsLogsResponsoPojo.getExtras().getData().size() > 0) {
                                calls_recycler.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                // Replaces existing entries with the fetched first page, so
                                // rows already loaded are not repeated.
                                CallEntries.clear();
                                CallEntries.addAll(callsLogsResponsoPojo.getExtras().getData());
                                callsAdapter.notifyDataSetChanged();
                            } else {
                                calls_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When success is false only a toast appears, and both views stay
                            // hidden as they were set at the start.
                            commonMethods.showToast(callsLogsResponsoPojo.getExtras().getMsg());
                        }
                    } else {
                        // A non-2xx response has its error body parsed as Validate_Login_OTP. Code
                        // 1 ends the session, code 2 shows the message, and any other code leaves
                        // both views hidden with no message.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Called for network or conversion failures. The throwable's message is shown
                    // as a toast.
                    commonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Appends the fetched page to CallEntries and does not clear it, so callers must clear first.
     * onResume does this: two resumes give clear, 30 rows, clear, 30 rows, never 60.
     */
    private void getAllLogs() {
        calls_recycler.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));

        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 30);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllCallLogs(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject body = response.body();
                        Gson gson = new Gson();

                        CallsLogsResponsoPojo callsLogsResponsoPojo = gson.fromJson(body, CallsLogsResponsoPojo.class);
                        if (callsLogsResponsoPojo.getSuccess()) {
                            if (callsLogsResponsoPojo.getExtras().getData().size() > 0) {
                                calls_recycler.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                CallEntries.addAll(callsLogsResponsoPojo.getExtras().getData());
                                callsAdapter.notifyDataSetChanged();
                            } else {
                                calls_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commonMethods.showToast(callsLogsResponsoPojo.getExtras().getMsg());
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void OnCallSelected(CallsLogsDataPojo callsLogsDataPojo) {

        // Dials the other party's final number together with its country code through
        // Utility.placeCall.
        openDialPad(callsLogsDataPojo.getOtherUserData().getFinalPhoneNumber(), callsLogsDataPojo.getOtherUserData().getCountryCode());
    }

    @Override
    public void OnContactSelected(ContactLogsDataPojo contactLogsDataPojo) {

    }

    @Override
    public void viewProfile(String userId) {

    }

    private void openDialPad(String finalPhoneNumber, String countryCode) {
        Utility.placeCall(getActivity(), finalPhoneNumber, countryCode);
    }

    /**
     * Ignores position and recounts selected entries across the whole list. For example, 0
     * selected hides the delete bar and 3 selected shows it.
     */
    @Override
    public void onCallSelectedForDelete(int position) {
        int selection = 0;
        for (CallsLogsDataPojo callsLogsDataPojo : CallEntries) {
            if (callsLogsDataPojo.isSelected()) {
                selection++;
            }

        }
        if (selection == 0) {
            cardViewDelete.setVisibility(View.GONE);
        } else {
            cardViewDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAllLogs appends, so clearing here keeps each resume from adding the same page again.
        CallEntries.clear();
        ContactEntries.clear();
        getAllLogs();
    }

    @Override
    public void onTextChange(String newText) {
        // Shows the changed text as a toast and does not filter the list.
        commonMethods.showToast(newText);
    }
}
