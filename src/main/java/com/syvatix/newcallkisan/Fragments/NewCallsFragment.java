/*
 * Shows three server-backed lists, calls, chats and contacts, and searchIndicator (1, 2, 3)
 * records which tab the search box, Retry button, scroll paging and delete bar act on. Each list
 * load posts a JsonObject with the stored ApiKey, USERID and SessionID through Retrofit, parses
 * the reply with Gson and hands the rows to the tab's adapter; indicator 1 fetches, indicator 2
 * searches. Chats and contacts grow 10 rows at a time when the NestedScrollView reaches the end,
 * while calls load one page of 24. Adapter callbacks dial numbers, open chats or profiles and
 * toggle the delete bar, and a delete reloads the tab.
 */
package com.syvatix.newcallkisan.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Adapters.CallsAdapter;
import com.syvatix.newcallkisan.Adapters.ChatsAdapter;
import com.syvatix.newcallkisan.Pojo.CallsLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsResponsePojo;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchAllChatsDataPojo;
import com.syvatix.newcallkisan.Pojo.FetchAllChatsResponsePojo;
import com.syvatix.newcallkisan.Pojo.RemoveMultipleItemsRequest;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both listener interfaces are served here: the two CallsAdapter instances (mode 1 for calls, mode
 * 2 for contacts) report taps and selection changes, and ChatsAdapter reports chat row taps,
 * profile taps and selection changes, so all row actions end in the methods at the bottom.
 */
public class NewCallsFragment extends Fragment implements
        CallsAdapter.AdapterListener, ChatsAdapter.FollowingUsersListener {

    /**
     * Tab labels; a tap on one switches searchIndicator and reloads that tab.
     */
    TextView txtContacts, txtChats, txtCalls;
    /**
     * Underline bars under the tabs: the click handlers show view1 with calls, view2 with chats
     * and view3 with contacts, hiding the other two.
     */
    View view1, view2, view3;
    /**
     * Offline screen and normal content; CheckInternetConnection and the Retry handler show
     * exactly one of them at a time.
     */
    RelativeLayout layout_no_internet_connection;
    CoordinatorLayout mainLayout;
    TextView txtRetry;

    NestedScrollView nestedview;

    /**
     * Footer spinner shown while a next-page request for chats or contacts is outstanding and
     * hidden again by that request's callbacks.
     */
    @SuppressLint("StaticFieldLeak")
    ProgressBar progressBarSkip;

    /**
     * Clear button for the search box; its visibility follows the typed text in afterTextChanged.
     */
    ImageView imageViewClose;

    EditText editTextSearch;

    /**
     * Empty-state text shown when a load returns zero rows; shared by all three tabs.
     */
    TextView txtNoData;
    Allsharedpreference allsharedpreference;

    /**
     * Delete bar: shown while at least one row of the current list is selected, and hidden again
     * after a delete request returns or fails.
     */
    LinearLayout cardViewDelete;

    RecyclerView calls_recycler, contacts_recycler;

    RecyclerView chats_recycler;
    /**
     * Backing list of the calls tab. Both CallsAdapter instances receive this list and
     * ContactEntries, so clearing or filling either list and notifying updates the matching
     * adapter in place.
     */
    List<CallsLogsDataPojo> CallEntries = new ArrayList<>();

    List<ContactLogsDataPojo> ContactEntries = new ArrayList<>();

    CallsAdapter callsAdapter;
    CallsAdapter contactsAdapter;
    ChatsAdapter chatsAdapter;

    /**
     * Current tab: 1 calls, 2 chats, 3 contacts. It starts at 2, so onViewCreated loads the chats
     * list first.
     */
    int searchIndicator = 2;

    /**
     * Set while a next-page request is outstanding, so further scroll events do not send the same
     * skip again. Cleared when a chats or contacts response succeeds, or when a next-page request
     * fails.
     */
    boolean loadingChats;
    boolean loadingContacts;

    /**
     * Offset of the next page to request. It grows by 10, the page size sent as "limit" for
     * chats and contacts, and a failed next-page request takes those 10 back. A first-page reload
     * resets it to 0. For example, the first page gives
     * skip 0, and the next scroll request sends 10 and then 20.
     */
    int skipValueContacts = 0;
    int skipValueChats = 0;
    /**
     * Server-reported totals from the first-page responses; the scroll listener stops asking for
     * more once the backing list has reached them.
     */
    int totalCountChats, totalCountContacts;
    /**
     * Set to 1 when a first-page fetch fails at the network level, so Retry reloads the current
     * tab; other failures set it to 0, and Retry then only restores the main layout.
     */
    int retryIndicator = 0;

    /**
     * Backing list of chatsAdapter, refilled by getAllChatRooms and extended by
     * getAllChatRoomsSkip.
     */
    List<FetchAllChatsDataPojo> UsersList = new ArrayList<>();
    /**
     * Helper for toasts, keyboard hiding and the activity switch on session expiry.
     */
    CommonMethods commonMethods;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_calls_rahul, container, false);

    }

    /**
     * Binds the views, gives each RecyclerView its own adapter and LinearLayoutManager, wires the
     * tab, search, retry, delete and scroll listeners, and finally loads the tab named by
     * searchIndicator. The adapters and allsharedpreference must exist before that first load,
     * because the loaders notify the adapters and read the stored credentials.
     */
    @SuppressLint("CutPasteId")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        txtContacts = view.findViewById(R.id.txtContacts);
        txtChats = view.findViewById(R.id.txtChats);
        txtCalls = view.findViewById(R.id.txtCalls);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);
        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = view.findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        nestedview = view.findViewById(R.id.nestedview);
        progressBarSkip = view.findViewById(R.id.progressBarSkip);
        imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
        editTextSearch = view.findViewById(R.id.editTextSearch);
        txtNoData = view.findViewById(com.callkisan.android.R.id.txtNoData);
        cardViewDelete = view.findViewById(R.id.cardViewDelete);
        calls_recycler = view.findViewById(R.id.calls_recycler);
        chats_recycler = view.findViewById(R.id.chats_recycler);
        contacts_recycler = view.findViewById(R.id.contacts_recycler);

        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        // Mode 1 makes this adapter show call logs and mode 2 contacts; both share the same two
        // list objects owned by the fragment.
        callsAdapter = new CallsAdapter(getContext(), 1, CallEntries, ContactEntries, getActivity(), this);
        contactsAdapter = new CallsAdapter(getContext(), 2, CallEntries, ContactEntries, getActivity(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        calls_recycler.setLayoutManager(mLayoutManager);
        calls_recycler.setItemAnimator(new DefaultItemAnimator());
        calls_recycler.setAdapter(callsAdapter);

        // Each RecyclerView gets a fresh manager, since a LayoutManager can be attached to only
        // one RecyclerView. The typed copies are kept for the scroll listener, which reads item
        // positions of the contacts and chats lists.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager finalMLayoutManager = (LinearLayoutManager) mLayoutManager;
        contacts_recycler.setLayoutManager(mLayoutManager);
        contacts_recycler.setItemAnimator(new DefaultItemAnimator());
        contacts_recycler.setAdapter(contactsAdapter);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager finalMLayoutManager1 = (LinearLayoutManager) mLayoutManager;
        chatsAdapter = new ChatsAdapter(getContext(), UsersList, this);
        chats_recycler.setLayoutManager(mLayoutManager);
        chats_recycler.setItemAnimator(new DefaultItemAnimator());
        chats_recycler.setAdapter(chatsAdapter);

        allsharedpreference = new Allsharedpreference(getContext());
        commonMethods = new CommonMethods(getActivity());

        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        view.findViewById(R.id.imgBack).setOnClickListener(v -> {
            commonMethods.hideSoftKeyboard();
            getActivity().onBackPressed();
        });
        // The tab index is set before loading so that later searches, retries, scroll paging and
        // deletes target contacts; the load also resets contact paging to skip 0.
        txtContacts.setOnClickListener(v -> {
            searchIndicator = 3;
            getAllContactsLogs(1, "");
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            calls_recycler.setVisibility(View.GONE);
            chats_recycler.setVisibility(View.GONE);
            contacts_recycler.setVisibility(View.VISIBLE);

        });

        // Calls tab: reloads the single 24-row page of call logs and shows only calls_recycler.
        txtCalls.setOnClickListener(v -> {
            searchIndicator = 1;
            getAllLogs(1, "");
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            calls_recycler.setVisibility(View.VISIBLE);
            chats_recycler.setVisibility(View.GONE);
            contacts_recycler.setVisibility(View.GONE);
        });

        // Chats tab: reloads from skip 0 and shows only chats_recycler.
        txtChats.setOnClickListener(v -> {
            searchIndicator = 2;
            getAllChatRooms(1, "");
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            calls_recycler.setVisibility(View.GONE);
            chats_recycler.setVisibility(View.VISIBLE);
            contacts_recycler.setVisibility(View.GONE);
        });

        // Sends the IDs of the selected rows of the current tab for removal.
        cardViewDelete.setOnClickListener(v -> deleteCallLogs());

        // Setting empty text fires afterTextChanged with length 0, which reloads the current tab's
        // first page.
        imageViewClose.setOnClickListener(v -> {
            editTextSearch.setText("");
        });

        // Does nothing once the fragment is detached. When connected, a retryIndicator of 1 means
        // the last first-page fetch failed, so the current tab is reloaded; otherwise only the
        // main layout is shown again, keeping the rows already loaded. When still offline, the
        // offline screen stays.
        txtRetry.setOnClickListener(v -> {
            if (this.isAdded()) {
                if (Utility.isConnected(getContext())) {
                    if (retryIndicator == 1) {
                        mainLayout.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                        if (searchIndicator == 1) {
                            getAllLogs(1, "");
                        } else if (searchIndicator == 2) {
                            getAllChatRooms(1, "");
                        } else if (searchIndicator == 3) {
                            getAllContactsLogs(1, "");
                        }

                    } else {
                        mainLayout.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                    }
                } else {
                    mainLayout.setVisibility(View.GONE);
                    layout_no_internet_connection.setVisibility(View.VISIBLE);
                }
            }
        });

        Utility.setFontToRegular_EditTexts(editTextSearch, getActivity());

        // Drives search; only afterTextChanged does any work.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The two checks below overlap: the first shows the clear button above 3 raw
                // characters, then a trimmed length above 2 shows it and 0 hides it. For example
                // "abc" is hidden by the first check and shown by the second, "ab" ends hidden,
                // and "  ab  " (6 raw, 2 trimmed) stays shown because neither later branch
                // applies.
                if (editable.toString().length() > 3) {
                    view.findViewById(com.callkisan.android.R.id.imageViewClose).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(com.callkisan.android.R.id.imageViewClose).setVisibility(View.GONE);
                }

                // Every change with more than 2 trimmed characters starts a new search task with
                // the untrimmed text, so each such keystroke sends a request; 1 or 2 trimmed
                // characters leave the current list as it is, and an empty box reloads the tab's
                // unfiltered first page.
                if (editable.toString().trim().length() > 2) {
                    JSONAsyncTask task = new JSONAsyncTask();
                    imageViewClose.setVisibility(View.VISIBLE);
                    task.execute(editable.toString());
                } else if (editable.toString().trim().length() == 0) {
                    imageViewClose.setVisibility(View.GONE);
                    if (searchIndicator == 1) {
                        getAllLogs(1, "");
                    } else if (searchIndicator == 2) {
                        getAllChatRooms(1, "");
                    } else if (searchIndicator == 3) {
                        getAllContactsLogs(1, "");
                    }
                }
            }
        });

        // Loads the next page of chats or contacts when scrolled to the end of the list
        nestedview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY,
                                                                                        oldScrollX, oldScrollY) -> {

            // scrollY > 0 ignores callbacks at the very top. visibleItemCount + pastVisibleItems
            // >= totalItemCount means the last row is laid out: with 10 rows, first visible 0 and
            // 10 children, 10 >= 10 asks for more. pastVisibleItems >= 0 excludes NO_POSITION (-1)
            // when nothing is laid out, and totalItemCount >= 10 keeps a first page shorter than
            // one full page from paging.
            if (scrollY > 0) {
                if (searchIndicator == 2) {
                    int visibleItemCount = finalMLayoutManager1.getChildCount();
                    int totalItemCount = finalMLayoutManager1.getItemCount();
                    int pastVisibleItems = finalMLayoutManager1.findFirstVisibleItemPosition();
                    if (!loadingChats) {
                        // With a server total of 25, pages load at skip 10 and 20, after which
                        // UsersList holds 25 and no further request is made.
                        if (UsersList.size() < (totalCountChats))
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (pastVisibleItems >= 0 && totalItemCount >= 10) {
                                    // The offset is advanced and the guard set before the request,
                                    // because getAllChatRoomsSkip reads skipValueChats when
                                    // building its body.
                                    skipValueChats = skipValueChats + 10;
                                    loadingChats = true;
                                    getAllChatRoomsSkip(1, "");
                                }
                            }
                    }
                } else if (searchIndicator == 3) {
                    // Same paging check for the contacts list, using its own layout manager,
                    // ContactEntries and totalCountContacts.
                    int visibleItemCount = finalMLayoutManager.getChildCount();
                    int totalItemCount = finalMLayoutManager.getItemCount();
                    int pastVisibleItems = finalMLayoutManager.findFirstVisibleItemPosition();
                    if (!loadingContacts) {
                        if (ContactEntries.size() < (totalCountContacts))
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (pastVisibleItems >= 0 && totalItemCount >= 10) {
                                    skipValueContacts = skipValueContacts + 10;
                                    loadingContacts = true;
                                    getAllContactsLogsSkip(1, "");

                                }
                            }
                    }

                }
            }
        });

        // Both RecyclerView scroll callbacks here and below only call the base implementation;
        // next-page loading is triggered by the NestedScrollView listener.
        contacts_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });

        chats_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // At creation searchIndicator is 2, so this loads the first chats page.
        if (searchIndicator == 1) {
            getAllLogs(1, "");
        } else if (searchIndicator == 2) {
            getAllChatRooms(1, "");
        } else if (searchIndicator == 3) {
            getAllContactsLogs(1, "");
        }
    }

    /**
     * Shows either the main layout or the offline screen depending on Utility.isConnected. The
     * isAdded check matters because the network callbacks can run after the fragment is detached,
     * when getContext() returns null.
     */
    private void CheckInternetConnection() {
        if (this.isAdded()) {
            if (Utility.isConnected(getContext())) {
                mainLayout.setVisibility(View.VISIBLE);
                layout_no_internet_connection.setVisibility(View.GONE);
            } else {
                mainLayout.setVisibility(View.GONE);
                layout_no_internet_connection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads call logs into calls_recycler: indicator 1 fetches the first 24 logs, indicator 2
     * searches with Search_Input. Calls have no paging, so skip is 0 here. CallEntries is cleared
     * first, so a search leaves it empty while the results are shown through a separate adapter.
     */
    private void getAllLogs(int indicator, String searchString) {
        CallEntries.clear();
        // A fetch hides the list and empty text until the reply arrives; a search keeps the
        // current rows on screen meanwhile.
        if (indicator == 1) {
            calls_recycler.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 24);

        if (indicator == 2) {
            jsonObject.addProperty("Search_Input", searchString);
        }


        // The service is created from RestApiClient's client on every call.
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = null;
        if (indicator == 1) {
            call = apiService.fetchAllCallLogs(jsonObject);
        } else if (indicator == 2) {
            call = apiService.searchAllCallLogs(jsonObject);
        }
        try {

            // enqueue sends the request in the background; Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is why they can touch views directly.
            call.enqueue(new Callback<JsonObject>() {
                // A 2xx reply is parsed into CallsLogsResponsoPojo; its success flag chooses
                // between showing the rows and toasting the server message.
                @Override
                public void onResponse(Call<JsonObject> call1, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        CallsLogsResponsoPojo data = new Gson().fromJson(jsonResponse, CallsLogsResponsoPojo.class);
                        if (data.getSuccess()) {
                            // A successful fetch clears retryIndicator so a later Retry does not
                            // reload the list again.
                            retryIndicator = 0;

                            if (data.getExtras().getData().size() > 0) {
                                if (indicator == 1) {
                                    calls_recycler.setVisibility(View.VISIBLE);
                                    txtNoData.setVisibility(View.GONE);
                                    // callsAdapter is set again because a search may have replaced
                                    // it with a results-only adapter.
                                    calls_recycler.setAdapter(callsAdapter);
                                    CallEntries.addAll(data.getExtras().getData());
                                    callsAdapter.notifyDataSetChanged();
                                } else if (indicator == 2) {
                                    // Search results go to a new mode-1 adapter built on the
                                    // returned list rather than into CallEntries.
                                    CallsAdapter contactsAdapter = new CallsAdapter(getContext(),
                                            1, data.getExtras().getData(), ContactEntries,
                                            getActivity(), NewCallsFragment.this);
                                    calls_recycler.setAdapter(contactsAdapter);
                                }

                            } else {
                                // Zero rows, from a fetch or a search, hides the list and shows
                                // the empty-state text.
                                calls_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);

                            }

                        } else {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        // A non-2xx reply carries its reason in the error body. Code 1 means the
                        // session expired: stored preferences are cleared and the app moves to
                        // SplashActivity, finishing this activity. Code 2 toasts the server
                        // message; any other code is silent.
                        Validate_Login_OTP data = new Gson().fromJson(
                                response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (data.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (data.getExtras().getCode() == 2) {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    }
                }

                // Network or conversion failure: retryIndicator 1 lets Retry reload this tab, and
                // the offline screen appears if the device is not connected.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    retryIndicator = 1;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            // Only exceptions thrown while the request is being enqueued reach this catch;
            // anything thrown inside the callbacks happens later, outside this try.
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Reloads chats from the first page: indicator 1 fetches, indicator 2 searches with
     * Search_Input, both with skip 0 and limit 10. The list is emptied and notified at once, and
     * skipValueChats returns to 0 so scroll paging restarts from the first page.
     */
    private void getAllChatRooms(int indicator, String string) {
        UsersList.clear();
        chatsAdapter.notifyDataSetChanged();
        skipValueChats = 0;
        if (indicator == 1) {
            chats_recycler.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);

        APIService apiService = RestApiClient.getClient().create(APIService.class);

        if (indicator == 2) {
            jsonObject.addProperty("Search_Input", string);
        }

        Call<JsonObject> call = null;
        if (indicator == 1) {
            call = apiService.fetchAllChatrooms(jsonObject);
        } else if (indicator == 2) {
            call = apiService.searchAllChatRooms(jsonObject);
        }
        try {

            call.enqueue(new Callback<JsonObject>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(@NotNull Call<JsonObject> call1, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        FetchAllChatsResponsePojo data = new Gson().fromJson(jsonResponse, FetchAllChatsResponsePojo.class);
                        if (data.getSuccess()) {
                            retryIndicator = 0;
                            // Any successful first page releases the paging guard and stores the
                            // server's total, which the scroll listener compares with
                            // UsersList.size().
                            loadingChats = false;
                            totalCountChats = data.getExtras().getCount();

                            if (data.getExtras().getData().size() > 0) {
                                if (indicator == 1) {
                                    chats_recycler.setVisibility(View.VISIBLE);
                                    // chatsAdapter is reattached because a search may have swapped
                                    // in a results-only adapter.
                                    chats_recycler.setAdapter(chatsAdapter);
                                    txtNoData.setVisibility(View.GONE);
                                    UsersList.addAll(data.getExtras().getData());
                                    chatsAdapter.notifyDataSetChanged();
                                } else if (indicator == 2) {
                                    // Search results are shown by a new ChatsAdapter on the
                                    // returned list, so UsersList stays empty while they are on
                                    // screen.
                                    ChatsAdapter contactsAdapter = new ChatsAdapter(getContext(), data.getExtras().getData(), NewCallsFragment.this);
                                    chats_recycler.setAdapter(contactsAdapter);
                                }
                            } else {
                                chats_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        Validate_Login_OTP data = new Gson().fromJson(
                                response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (data.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (data.getExtras().getCode() == 2) {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    retryIndicator = 1;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Appends the next chats page at skipValueChats. The scroll listener calls it with indicator 1
     * after advancing the offset and setting loadingChats, and its callbacks hide the footer
     * spinner.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getAllChatRoomsSkip(int indicator, String string) {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", skipValueChats);
        jsonObject.addProperty("limit", 10);


        APIService apiService = RestApiClient.getClient().create(APIService.class);

        if (indicator == 2) {
            jsonObject.addProperty("Search_Input", string);
        }

        Call<JsonObject> call = null;
        if (indicator == 1) {
            call = apiService.fetchAllChatrooms(jsonObject);
        } else if (indicator == 2) {
            call = apiService.searchAllChatRooms(jsonObject);
        }
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call1, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        FetchAllChatsResponsePojo data = new Gson().fromJson(jsonResponse, FetchAllChatsResponsePojo.class);
                        if (data.getSuccess()) {
                            progressBarSkip.setVisibility(View.GONE);
                            loadingChats = false;
                            if (data.getExtras().getData().size() > 0) {
                                if (indicator == 1) {
                                    // start is taken before addAll so the insert notice covers
                                    // only the new rows: 10 existing rows plus 10 new ones notify
                                    // an insert at position 10 with count 10.
                                    int start = UsersList.size();
                                    UsersList.addAll((UsersList.size()), data.getExtras().getData());
                                    chatsAdapter.notifyItemRangeInserted(start, data.getExtras().getData().size());
                                } else if (indicator == 2) {
                                    ChatsAdapter contactsAdapter = new ChatsAdapter(getContext(), data.getExtras().getData(), NewCallsFragment.this);
                                    chats_recycler.setAdapter(contactsAdapter);
                                }
                            } else {
                                chats_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            progressBarSkip.setVisibility(View.GONE);
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        // An HTTP error takes the offset back and releases the guard so the next
                        // scroll retries the same page: a failed request at skip 20 returns it to
                        // 10, and the next scroll sends 20 again.
                        progressBarSkip.setVisibility(View.GONE);
                        loadingChats = false;
                        skipValueChats = skipValueChats - 10;
                        Validate_Login_OTP data = new Gson().fromJson(
                                response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (data.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (data.getExtras().getCode() == 2) {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    }
                }

                // A network failure rolls the offset back the same way; retryIndicator 0 makes
                // Retry only restore the main layout, keeping the pages already loaded.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    retryIndicator = 0;
                    loadingChats = false;
                    skipValueChats = skipValueChats - 10;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }

    }

    /**
     * Asks the server to create or fetch the one-to-one chat room with OTHERUSERID and opens
     * NewChatRoomActivity with the returned room data under the extra "ChatRoomData".
     */
    @SuppressLint("SetTextI18n")
    private void createFetchIndividualChat(String OTHERUSERID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", OTHERUSERID);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.createIndividualChatRoom(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        CreateIndividualChatResponse data = new Gson().fromJson(jsonResponse, CreateIndividualChatResponse.class);
                        if (data.getSuccess()) {
                            // The reply can arrive after the fragment has left its activity;
                            // startActivity on a detached fragment throws, so the result is
                            // dropped then.
                            if (!isAdded()) return;
                            Intent intent = new Intent(getContext(), NewChatRoomActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ChatRoomData", data.getExtras().getData());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        Validate_Login_OTP data = new Gson().fromJson(
                                response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (data.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (data.getExtras().getCode() == 2) {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    }
                }

                // retryIndicator 0: Retry only restores the layout, since no list was being loaded
                // by this request.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    retryIndicator = 0;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Runs a search for the current tab. doInBackground does no network work itself; it posts the
     * matching loader with indicator 2 to the main thread, because the loaders touch views and
     * adapters and Retrofit queues the request on its own threads.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... args) {
            // The tab is read when the posted runnable runs, so a tab switch in between changes
            // which list is searched.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (searchIndicator == 1) {
                    getAllLogs(2, args[0]);
                } else if (searchIndicator == 2) {
                    getAllChatRooms(2, args[0]);
                } else if (searchIndicator == 3) {
                    getAllContactsLogs(2, args[0]);
                }
            });

            return true;
        }

        @Override
        protected void onPostExecute(Boolean args) {
        }

    }

    /**
     * Reloads contacts from the first page, like getAllChatRooms: indicator 1 fetches, indicator 2
     * searches, limit 10. Emptying and notifying first, then resetting skipValueContacts, restarts
     * scroll paging.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    private void getAllContactsLogs(int indicator, String searchString) {
        ContactEntries.clear();
        contactsAdapter.notifyDataSetChanged();
        skipValueContacts = 0;
        if (indicator == 1) {
            contacts_recycler.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 10);

        if (indicator == 2) {
            jsonObject.addProperty("Search_Input", searchString);
        }

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllContactLogs(jsonObject);

        if (indicator == 1) {
            call = apiService.fetchAllContactLogs(jsonObject);
        } else if (indicator == 2) {
            call = apiService.searchAllContactUsers(jsonObject);
        }
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call1, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        ContactLogsResponsePojo data = new Gson().fromJson(jsonResponse, ContactLogsResponsePojo.class);
                        if (data.getSuccess()) {
                            retryIndicator = 0;
                            // The guard is released on any successful reply, but
                            // totalCountContacts is updated only by a fetch that returned rows, so
                            // a search keeps the previous total.
                            loadingContacts = false;
                            if (data.getExtras().getData().size() > 0) {
                                if (indicator == 1) {
                                    totalCountContacts = data.getExtras().getCount();
                                    contacts_recycler.setVisibility(View.VISIBLE);
                                    contacts_recycler.setAdapter(contactsAdapter);
                                    txtNoData.setVisibility(View.GONE);
                                    ContactEntries.addAll(data.getExtras().getData());
                                    contactsAdapter.notifyDataSetChanged();
                                } else if (indicator == 2) {
                                    // Search results use a new mode-2 adapter over the returned
                                    // list, leaving ContactEntries empty.
                                    CallsAdapter contactsAdapter = new CallsAdapter(getContext(),
                                            2, CallEntries, data.getExtras().getData(),
                                            getActivity(), NewCallsFragment.this);
                                    contacts_recycler.setAdapter(contactsAdapter);
                                }
                            } else {
                                contacts_recycler.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        // Contact loads answer every non-2xx reply with a generic toast; unlike
                        // the call and chat loads they do not read an error code here.
                        commonMethods.showToast("Something went wrong");
                    }
                }

                // retryIndicator 1 lets Retry reload the contacts tab.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    retryIndicator = 1;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Appends the next contacts page at skipValueContacts to ContactEntries through
     * fetchAllContactLogs. The scroll listener calls it after advancing the offset and setting
     * loadingContacts.
     */
    private void getAllContactsLogsSkip(int indicator, String string) {
        progressBarSkip.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", skipValueContacts);
        jsonObject.addProperty("limit", 10);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchAllContactLogs(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Any 2xx reply hides the spinner and releases the guard before the body
                        // is checked.
                        progressBarSkip.setVisibility(View.GONE);
                        loadingContacts = false;
                        JsonObject jsonResponse = response.body();
                        ContactLogsResponsePojo data = new Gson().fromJson(jsonResponse, ContactLogsResponsePojo.class);
                        if (data.getSuccess()) {
                            if (data.getExtras().getData().size() > 0) {
                                // Same insert arithmetic as for chats: start is the old size, and
                                // the count is the number of returned rows.
                                int start = ContactEntries.size();
                                ContactEntries.addAll((ContactEntries.size()),
                                        data.getExtras().getData());
                                contactsAdapter.notifyItemRangeInserted(start, data.getExtras().getData().size());
                            }

                        } else {
                            // A reply with success false takes the offset back by one page, so the
                            // same skip is asked again on the next scroll.
                            skipValueContacts = skipValueContacts - 10;
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                // A network failure takes the offset back and releases the guard, and
                // retryIndicator 0 keeps Retry from reloading the pages already shown.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    retryIndicator = 0;
                    loadingContacts = false;
                    skipValueContacts = skipValueContacts - 10;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Removes the selected rows of the current tab: builds a RemoveMultipleItemsRequest with the
     * stored credentials and one ID array (call LogIDs, chat room IDs or contact user IDs), sends
     * it to the matching remove endpoint and on success reloads that tab's first page, which
     * rebuilds the list and so drops the selection.
     */
    @SuppressLint("SetTextI18n")
    private void deleteCallLogs() {
        RemoveMultipleItemsRequest removeMultipleItemsRequest = new RemoveMultipleItemsRequest();
        removeMultipleItemsRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        removeMultipleItemsRequest.setUSERID(allsharedpreference.getShared_String("USERID"));
        removeMultipleItemsRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));

        if (searchIndicator == 1) {
            // Only rows whose isSelected flag is set are collected; an empty selection still sends
            // an empty array.
            List<String> logIDsArray = new ArrayList<>();

            for (CallsLogsDataPojo callsLogsDataPojo : CallEntries) {
                if (callsLogsDataPojo.isSelected()) {
                    logIDsArray.add(callsLogsDataPojo.getLogID());
                }
            }
            removeMultipleItemsRequest.setLogIDArray(logIDsArray);

        } else if (searchIndicator == 2) {
            List<String> logIDsArray = new ArrayList<>();

            for (FetchAllChatsDataPojo callsLogsDataPojo : UsersList) {
                if (callsLogsDataPojo.isSelected()) {
                    logIDsArray.add(callsLogsDataPojo.getChatroomID());
                }
            }
            removeMultipleItemsRequest.setChatroomIDArray(logIDsArray);
        } else if (searchIndicator == 3) {
            List<String> logIDsArray = new ArrayList<>();
            for (ContactLogsDataPojo callsLogsDataPojo : ContactEntries) {
                if (callsLogsDataPojo.isSelected()) {
                    logIDsArray.add(callsLogsDataPojo.getuSERID());
                }
            }
            removeMultipleItemsRequest.setOtherUSERIDArray(logIDsArray);
        }

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = null;
        if (searchIndicator == 1) {
            call = apiService.removeMultipleCallLogs(removeMultipleItemsRequest);
        } else if (searchIndicator == 2) {
            call = apiService.removeMultipleChatRooms(removeMultipleItemsRequest);
        } else if (searchIndicator == 3) {
            call = apiService.removeMultipleContacts(removeMultipleItemsRequest);

        }
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The delete bar is hidden on any 2xx reply, before success is checked.
                        cardViewDelete.setVisibility(View.GONE);
                        JsonObject jsonResponse = response.body();
                        // The delete reply of all three tabs is read with the call-log response
                        // class; only its success flag and message are used.
                        CallsLogsResponsoPojo data = new Gson().fromJson(jsonResponse, CallsLogsResponsoPojo.class);
                        if (data.getSuccess()) {
                            if (searchIndicator == 1) {
                                getAllLogs(1, "");
                            } else if (searchIndicator == 2) {
                                getAllChatRooms(1, "");
                            } else if (searchIndicator == 3) {
                                getAllContactsLogs(1, "");
                            }
                        } else {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    } else {
                        cardViewDelete.setVisibility(View.GONE);
                        Validate_Login_OTP data = new Gson().fromJson(
                                response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (data.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (data.getExtras().getCode() == 2) {
                            commonMethods.showToast(data.getExtras().getMsg());
                        }
                    }
                }

                // Network failure: the bar is hidden and retryIndicator 0 makes Retry only restore
                // the layout.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    cardViewDelete.setVisibility(View.GONE);
                    retryIndicator = 0;
                    CheckInternetConnection();
                }

            });

        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
            cardViewDelete.setVisibility(View.GONE);
        }
    }

    /**
     * A tap on a call row dials the other user's final phone number with their country code.
     */
    @Override
    public void OnCallSelected(CallsLogsDataPojo callsLogsDataPojo) {
        openDialPad(callsLogsDataPojo.getOtherUserData().getFinalPhoneNumber(),
                callsLogsDataPojo.getOtherUserData().getCountryCode());
    }

    /**
     * Dialing is delegated to Utility.placeCall with the host activity.
     */
    private void openDialPad(String phoneNumber, String countryCode) {
        Utility.placeCall(getActivity(), phoneNumber, countryCode);
    }

    /**
     * A tap on a contact row dials the contact's own number and country code.
     */
    @Override
    public void OnContactSelected(ContactLogsDataPojo contactLogsDataPojo) {
        openDialPad(contactLogsDataPojo.getFinalPhoneNumber(),
                contactLogsDataPojo.getCountryCode());
    }

    /**
     * Recounts the selected rows after the adapter toggles one: indicator 1 (the calls adapter)
     * scans CallEntries, indicator 2 (the contacts adapter) scans ContactEntries. The delete bar
     * is shown when the count is above zero; any other indicator leaves the count at 0 and hides
     * it.
     */
    @Override
    public void onCallSelectedForDelete(int indicator) {

        int selectedCount = 0;

        if (indicator == 1) {
            selectedCount = 0;
            for (CallsLogsDataPojo callsLogsDataPojo : CallEntries) {
                if (callsLogsDataPojo.isSelected()) {
                    selectedCount++;
                }
            }
        } else if (indicator == 2) {
            selectedCount = 0;
            for (ContactLogsDataPojo callsLogsDataPojo : ContactEntries) {
                if (callsLogsDataPojo.isSelected()) {
                    selectedCount++;
                }
            }
        }

        if (selectedCount == 0) {
            cardViewDelete.setVisibility(View.GONE);
        } else {
            cardViewDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens another user's profile, passing their ID under "UserID"; FLAG_ACTIVITY_NEW_TASK is set
     * on the intent.
     */
    @Override
    public void viewProfile(String OTHERUSERID) {
        Intent intent = new Intent(getActivity(), AccountOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("UserID", OTHERUSERID);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A tap on a chat row creates or fetches the chat room before opening it.
     */
    @Override
    public void onUserSelected(String OTHERUSERID) {
        createFetchIndividualChat(OTHERUSERID);
    }

    /**
     * Chats counterpart of onCallSelectedForDelete: counts selected rows in UsersList and shows
     * the delete bar only when at least one is selected.
     */
    @Override
    public void onUserSelectedForDeletion() {

        int selectedCount = 0;

        for (FetchAllChatsDataPojo data : UsersList) {
            if (data.isSelected()) {
                selectedCount++;
            }
        }

        if (selectedCount == 0) {
            cardViewDelete.setVisibility(View.GONE);
        } else {
            cardViewDelete.setVisibility(View.VISIBLE);
        }
    }

}
