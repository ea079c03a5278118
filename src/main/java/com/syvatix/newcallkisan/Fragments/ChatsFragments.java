/*
 * Shows the user's chat rooms in a vertical list and opens a one-to-one chat when a row is picked.
 * Once the view exists, onViewCreated builds the adapter over UsersList and calls getAllChatRooms.
 * That method posts the stored API key, user id and session id to fetchAllChatrooms and, on
 * success, refills UsersList and refreshes the adapter. When the adapter reports a tapped user
 * through onUserSelected, createFetchIndividualChat requests the room from
 * createIndividualChatRoom and starts NewChatRoomActivity with the returned room data. Both
 * requests handle error bodies alike: code 1 clears saved preferences and goes to SplashActivity,
 * and code 2 shows the server message.
 */
package com.syvatix.newcallkisan.Fragments;

import android.content.Intent;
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
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Adapters.ChatsAdapter;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchAllChatsDataPojo;
import com.syvatix.newcallkisan.Pojo.FetchAllChatsResponsePojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatsFragments extends Fragment implements ChatsAdapter.FollowingUsersListener{

    RecyclerView chats_recycler;
    ChatsAdapter callsAdapter;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    RegularFont txtNoData;
    /**
     * The list object handed to the adapter is never reassigned; updates clear and refill this
     * same instance and then notify the adapter.
     */
    List<FetchAllChatsDataPojo> UsersList = new ArrayList<>();

    public ChatsFragments() {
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
        return inflater.inflate(R.layout.fragment_chats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here rather than as field initialisers because both need the context or activity,
        // which the fragment only has once attached.
        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());

        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);

        chats_recycler = view.findViewById(R.id.chats_recycler);

        // Passing this fragment as the listener routes row taps back to onUserSelected.
        callsAdapter = new ChatsAdapter(getContext(), UsersList, ChatsFragments.this);

        chats_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        chats_recycler.setItemAnimator(new DefaultItemAnimator());
        chats_recycler.setAdapter(callsAdapter);

        // Runs on every view creation, so coming back to this fragment reloads the room list from
        // the server.
        getAllChatRooms();

    }

    private void getAllChatRooms() {

        // Both views stay hidden while the request is in flight; one of them is shown only when a
        // success response arrives, so on any error both stay hidden.
        chats_recycler.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);

        JsonObject param = new JsonObject();
        param.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        param.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        param.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        // skip 0 and limit 30 request only the first page of at most 30 rooms; no later page is
        // requested from this fragment.
        param.addProperty("skip", 0);
        param.addProperty("limit", 30);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllChatrooms(param);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        FetchAllChatsResponsePojo responseObject = gson.fromJson(jsonObject, FetchAllChatsResponsePojo.class);
                        // This success flag comes from the body and is separate from the HTTP
                        // status; when it is false, the server's own message is shown instead.
                        if (responseObject.getSuccess()) {
                            List<FetchAllChatsDataPojo> usersList = responseObject.getExtras().getData();

                            // For an empty result the recycler is hidden and txtNoData shown, so
                            // entries left in UsersList from an earlier load are not displayed.
                            if (usersList.size() > 0) {
                                chats_recycler.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);

                                // Replaces whatever UsersList already holds. This method
                                // clears it first.
                                UsersList.clear();
                                UsersList.addAll(responseObject.getExtras().getData());
                                callsAdapter.notifyDataSetChanged();
                            } else {
                                chats_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            commonMethods.showToast(responseObject.getExtras().getMsg());
                        }

                    } else {
                        // For a non-2xx status the error body is parsed; a null result means it
                        // couldn't be read, and the method returns without telling the user.
                        Validate_Login_OTP error = Validate_Login_OTP.readError(response);
                        if (error == null) {
                            return;
                        }
                        // Code 1 clears every saved preference, including the key, user id and
                        // session id used above, before moving to SplashActivity; code 2 is
                        // handled below, and any other code does nothing.
                        if (error.getExtras().getCode() == 1) {
                            // Session Expired.
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);

                        } else if (error.getExtras().getCode() == 2) {
                            commonMethods.showToast(error.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network and conversion failures arrive here, and the throwable's message is
                    // shown as is.
                    commonMethods.showToast(t.getMessage());
                }
            });

        } catch (Exception ex) {
            // Only exceptions thrown while enqueuing reach this block; the request's own failures
            // arrive through onFailure.
            commonMethods.showToast(ex.getMessage());

        }
    }

    /**
     * Adapter callback for a tapped row; otherUserId identifies the user to open a chat with.
     */
    @Override
    public void onUserSelected(String otherUserId) {

        createFetchIndividualChat(otherUserId);
    }

    /**
     * Sends the logged-in user's credentials plus Other_USERID to createIndividualChatRoom;
     * nothing is shown until the response arrives.
     */
    private void createFetchIndividualChat(String otherUserId) {

        JsonObject param = new JsonObject();
        param.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        param.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        param.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        param.addProperty("Other_USERID", otherUserId);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.createIndividualChatRoom(param);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        CreateIndividualChatResponse responseObject = gson.fromJson(jsonObject, CreateIndividualChatResponse.class);
                        if (responseObject.getSuccess()) {

                            Intent chatRoomIntent = new Intent(getContext(), NewChatRoomActivity.class);
                            Bundle b = new Bundle();
                            // The room data goes into the Bundle under the key ChatRoomData
                            // through putSerializable, so its type must be Serializable.
                            b.putSerializable("ChatRoomData", responseObject.getExtras().getData());
                            chatRoomIntent.putExtras(b);
                            startActivity(chatRoomIntent);

                        } else {
                            commonMethods.showToast(responseObject.getExtras().getMsg());
                        }

                    } else {
                        // Error handling matches getAllChatRooms: an unreadable body is ignored,
                        // code 1 ends the session, code 2 shows the message.
                        Validate_Login_OTP error = Validate_Login_OTP.readError(response);
                        if (error == null) {
                            return;
                        }
                        if (error.getExtras().getCode() == 1) {
                            // Session Expired.
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);

                        } else if (error.getExtras().getCode() == 2) {
                            commonMethods.showToast(error.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast(t.getMessage());
                }
            });

        } catch (Exception ex) {
            commonMethods.showToast(ex.getMessage());

        }
    }


    /**
     * Deletion requests from the adapter have no effect on this screen.
     */
    @Override
    public void onUserSelectedForDeletion() {

    }

}
