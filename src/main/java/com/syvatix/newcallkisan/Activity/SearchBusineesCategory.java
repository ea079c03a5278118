/*
 * Loads every business type once at start, shows them in a list, and filters that list locally as
 * the user types. A tap either returns the item to the caller at once or, when the
 * "WhetherBusiness" extra is true, first sends its ID to the server and returns it only after a
 * successful update. albumList holds the loaded items and is the source every filter reads; the
 * adapter exists only after a load that returned data.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ListAllBusinessTypesAdapter;
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo;
import com.syvatix.newcallkisan.Pojo.ListAllBusinessCategoryResponse;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchBusineesCategory extends AppCompatActivity implements ListAllBusinessTypesAdapter.onClickListener {
    EditText editTextSearch;
    ImageView back;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView txtEmpty;
    RelativeLayout layoutSearch;
    ListAllBusinessTypesAdapter mAdapter;
    /**
     * Full loaded set; filter never changes it and only hands filtered copies to the adapter.
     */
    List<BusinessTypesPojo> albumList = new ArrayList<>();
    CommonMethods commonMethods;
    ProgressDialog progressDialog;
    Allsharedpreference allsharedpreference;
    /**
     * Chooses the onClick path; read from the "WhetherBusiness" extra, false when absent.
     */
    boolean whetherBusiness = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbusiness);
        progressDialog = new ProgressDialog(this);
        recyclerView = findViewById(R.id.recyclerView);
        editTextSearch = findViewById(R.id.editTextSearch);
        txtEmpty = findViewById(R.id.txtEmpty);
        progressBar = findViewById(R.id.progressBar);
        layoutSearch = findViewById(com.callkisan.android.R.id.layoutSearch);
        commonMethods = new CommonMethods(this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        back = findViewById(R.id.back);
        whetherBusiness = getIntent().getBooleanExtra("WhetherBusiness",false);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An empty field hides the keyboard and restores the full list right away.
                if (s.toString().length() == 0) {
                    commonMethods.hideSoftKeyboard();
                    filter("");
                } else {
                    // Each keystroke posts its own run one second later, and earlier runs are not
                    // cancelled. Each run reads the live Editable when it fires, so every pending
                    // run filters by the text as it stands then.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            filter(s.toString());
                        }
                    };
                    handler.postDelayed(r, 1000);
                }
            }
        });
        // Starts after the listeners are set, so text typed before the load finishes filters an
        // empty list.
        fetchAllBusinessTypes();
    }

    /**
     * Shows the progress bar, hides the empty label and layoutSearch, and posts the saved
     * credentials. When data comes back, it is appended to albumList and a new adapter is bound;
     * an empty result shows txtEmpty instead. layoutSearch is hidden on every path here.
     */
    private void fetchAllBusinessTypes() {
        progressBar.setVisibility(View.VISIBLE);
        txtEmpty.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> userCall = service.lisAllBusinessTypes(jsonObject);
        try {
            userCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject resp = response.body();
                        ListAllBusinessCategoryResponse pojo = new Gson().fromJson(resp, ListAllBusinessCategoryResponse.class);
                        if (pojo.getSuccess()) {
                            progressBar.setVisibility(View.GONE);
                            if (pojo.getExtras().getData().size() > 0) {
                                // addAll appends, so a second load would list each item twice.
                                albumList.addAll(pojo.getExtras().getData());
                                txtEmpty.setVisibility(View.GONE);
                                layoutSearch.setVisibility(View.GONE);
                                mAdapter = new ListAllBusinessTypesAdapter(getApplicationContext(), albumList, SearchBusineesCategory.this);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(mAdapter);
                            } else {
                                txtEmpty.setVisibility(View.VISIBLE);
                                layoutSearch.setVisibility(View.GONE);
                            }
                        } else {
                            // A false success flag just stops the spinner, with no message.
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        commonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onClick(BusinessTypesPojo albumList) {
        if (whetherBusiness){
            updateBusinessType(albumList.getBusinessTypeID(),albumList);
        }else {
            Intent intent = new Intent();
            intent.putExtra("Data", albumList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Posts Business_TypeID with the saved credentials. Only the success flag of the parsed
     * response is read. On success the tapped item is returned as "Data". A server error shows
     * extras.msg and finishes without setting a result, so the caller gets RESULT_CANCELED. A
     * network failure only hides the spinner and leaves the screen open.
     */
    private void updateBusinessType(String businessType,final BusinessTypesPojo albumList) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Business_TypeID", businessType);
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> userCall = service.updateBusinessType(jsonObject);
        try {
            userCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject resp = response.body();
                        ListAllBusinessCategoryResponse pojo = new Gson().fromJson(resp, ListAllBusinessCategoryResponse.class);
                        if (pojo.getSuccess()) {
                            commonMethods.showToast("Updated successfully");
                            Intent intent = new Intent();
                            intent.putExtra("Data", albumList);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        try {
                            // The error body is read as JSON with a msg field under extras; if it
                            // cannot be parsed, the exception message is shown and the activity
                            // stays open.
                            JSONObject jsonError = new JSONObject(response.errorBody().string()).getJSONObject("extras");
                            Toast.makeText(getApplicationContext(), jsonError.getString("msg"), Toast.LENGTH_LONG).show();
                            finish();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the items whose title contains the text, ignoring case: "rice" matches "Rice Mill".
     * Empty text keeps every item, since every string contains "".
     */
    void filter(String text) {
        List<BusinessTypesPojo> arr = new ArrayList<>();
        for (BusinessTypesPojo d : albumList) {
            if (d.getBusinessTypeTitle().toLowerCase().contains(text.toLowerCase())) {
                arr.add(d);
            }
        }
        // the list may not be loaded yet when the delayed filter runs
        if (mAdapter != null) {
            mAdapter.updateList(arr);
        }
    }
}
