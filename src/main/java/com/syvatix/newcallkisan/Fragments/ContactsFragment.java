/*
 * Lists the user's contacts and dials a contact when it is tapped. onViewCreated builds a
 * CallsAdapter over two lists, clears ContactEntries and starts getAllLogs. getAllLogs posts the
 * stored credentials to fetchAllContactLogs, keeps the Call in contactsCall and, on success,
 * appends the returned entries and refreshes the adapter. onDestroyView cancels that call so that
 * a late response can't touch a destroyed view, and onFailure stays quiet for cancelled calls. Of
 * the adapter callbacks only OnContactSelected acts, passing the number and country code to
 * Utility.placeCall.
 */
package com.syvatix.newcallkisan.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.CallsAdapter;
import com.syvatix.newcallkisan.Pojo.CallsLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsResponsePojo;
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

public class ContactsFragment extends Fragment implements CallsAdapter.AdapterListener{
    RecyclerView contacyts_recycler;
    CallsAdapter callsAdapter;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    RegularFont txtNoData;
    List<ContactLogsDataPojo> ContactEntries = new ArrayList<>();
    /**
     * Nothing in this fragment fills CallEntries; it is passed because the adapter constructor
     * takes both lists.
     */
    List<CallsLogsDataPojo> CallEntries = new ArrayList<>();
    /**
     * Set when a request is enqueued and reset to null in onDestroyView, which uses it to cancel
     * the pending request.
     */
    Call<JsonObject> contactsCall;

    public ContactsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());

        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);

        contacyts_recycler = view.findViewById(R.id.contacyts_recycler);

        // This fragment is the AdapterListener, so contact taps come back to OnContactSelected.
        callsAdapter = new CallsAdapter(getContext(),2, CallEntries,ContactEntries,getActivity(),this);

        contacyts_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        contacyts_recycler.setItemAnimator(new DefaultItemAnimator());
        contacyts_recycler.setAdapter(callsAdapter);

        // Needed because the response handler appends without clearing, and these fields outlive
        // the view; without this, a second onViewCreated would list every contact twice.
        ContactEntries.clear();

        getAllLogs();
    }

    @Override
    public void onDestroyView() {
        // A cancelled Retrofit call reports to onFailure, where the isCanceled check drops it
        // without a toast.
        if (contactsCall != null) {
            contactsCall.cancel();
            contactsCall = null;
        }
        super.onDestroyView();
    }

    private void getAllLogs() {
        contacyts_recycler.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);

        JsonObject param = new JsonObject();
        param.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        param.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        param.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // Only the first page is requested: skip 0 and limit 30, so at most 30 entries.
        param.addProperty("skip", 0);
        param.addProperty("limit", 30);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllContactLogs(param);
        contactsCall = call;
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ContactLogsResponsePojo responseObject = gson.fromJson(jsonObject, ContactLogsResponsePojo.class);
                        if (responseObject.getSuccess()) {
                            List<ContactLogsDataPojo> usersList = responseObject.getExtras().getData();

                            if (usersList.size() > 0) {
                                contacyts_recycler.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);

                                // Appends to ContactEntries; the list is only emptied in
                                // onViewCreated before the request starts.
                                ContactEntries.addAll(responseObject.getExtras().getData());
                                callsAdapter.notifyDataSetChanged();
                            } else {
                                contacyts_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            commonMethods.showToast(responseObject.getExtras().getMsg());
                        }

                    } else {
                        // Unlike the chat list, error bodies aren't parsed here; every non-2xx
                        // status shows the same generic message.
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Cancellation from onDestroyView is expected, so it produces no toast.
                    if (call.isCanceled()) {
                        return;
                    }
                    commonMethods.showToast(t.getMessage());
                }
            });

        } catch (Exception ex) {
            commonMethods.showToast(ex.getMessage());

        }
    }

    /**
     * Call-log callbacks from the shared adapter do nothing on this contacts screen.
     */
    @Override
    public void OnCallSelected(CallsLogsDataPojo jitsiCallsSelection) {

    }

    @Override
    public void onCallSelectedForDelete(int position) {

    }

    @Override
    public void viewProfile(String userId) {

    }

    @Override
    public void OnContactSelected(ContactLogsDataPojo contactSelection) {
        // The number and country code are passed separately; Utility.placeCall receives the
        // hosting activity and places the call.
        openDialPad(contactSelection.getFinalPhoneNumber(),contactSelection.getCountryCode());
    }

    private void openDialPad(String finalPhoneNumber, String countryCode)
    {
        Utility.placeCall(getActivity(),finalPhoneNumber,countryCode);

    }
}
