/*
 * Lets the user build a set of hashtag chips, typed into the search field or picked from server
 * suggestions, and returns the chip texts to the caller. Tags passed in under the "data" extra are
 * shown first. Typed text triggers a tag search whose results feed a TagsAdapter, and that adapter
 * reports taps back through onClickTags. Chosen tags are tracked twice: as strings in
 * albumListProducts, used for the 10-tag limit and the duplicate check, and as chips in chipGroup,
 * which decide what confirm returns and whether it is visible.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ProductsServicesAdapter;
import com.syvatix.newcallkisan.Adapters.TagsAdapter;
import com.syvatix.newcallkisan.Pojo.SearchTagsResponse;
import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAllTagsActivity extends AppCompatActivity implements TagsAdapter.OnClickListener {
    AppCompatEditText editTextSearch;
    TextView buttonConfirm;
    RecyclerView recyclerView,recyclerViewAdded;
    ImageView back;
    ImageView imageViewAdd,imageViewClose;
    RelativeLayout layoutSearch;
    ChipGroup chipGroup;
    /**
     * Chosen tag strings as added, without the "#" a chip may show; replaced by the caller's list
     * when extras are present.
     */
    List<String> albumListProducts = new ArrayList<>();
    /**
     * Cleared on each search and on short text; the suggestions shown come from the adapter built
     * from each response, not from this list.
     */
    List<TagsData> albumListSearch = new ArrayList<>();
    TagsAdapter mAdapter;
    CommonMethods commonMethods;
    ProductsServicesAdapter mAdapterProducts;
    ProgressDialog progressDialog;
    Allsharedpreference allsharedpreference;
    boolean whetherBusiness = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_tags);
        progressDialog = new ProgressDialog(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewAdded = findViewById(R.id.recyclerViewAdded);
        editTextSearch = findViewById(R.id.editTextSearch);
        Utility.setFontToRegular_EditTexts(editTextSearch, this);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        chipGroup = findViewById(R.id.chipGroup);
        imageViewAdd = findViewById(R.id.imageViewAdd);
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose);
        layoutSearch = findViewById(com.callkisan.android.R.id.layoutSearch);
        commonMethods = new CommonMethods(this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        back = findViewById(R.id.back);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Chips made from these incoming tags keep their text exactly as given, so no "#" is
            // added to them.
            albumListProducts = (List<String>) extras.getSerializable("data");
            addProducts(albumListProducts);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden after the back action is dispatched.
                onBackPressed();
                commonMethods.hideSoftKeyboard();
            }
        });
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text re-enters afterTextChanged, which hides the suggestions and
                // this close icon.
                editTextSearch.setText("");
            }
        });
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonMethods.hideSoftKeyboard();
                // The result is read from the chips, not albumListProducts, so a typed "wheat"
                // comes back as "#wheat".
                final List<String> list = new ArrayList<>();
                for (int j = 0; j < chipGroup.getChildCount(); j++) {
                    Chip chip = (Chip) chipGroup.getChildAt(j);
                    list.add(chip.getText().toString());
                }
                Intent intent = new Intent();
                // The result key is "Data", capitalised, while the incoming extra key is "data".
                intent.putExtra("Data", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAddTags();
                }
                // Returning false leaves the editor's default Done handling in place after the tag
                // is validated.
                return false;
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
            public void afterTextChanged(Editable editable) {
                if (editTextSearch.getText().toString().contains(" ")) {
                    // setText re-enters this watcher with the cleaned text, which then takes the
                    // search branch; the cursor is moved to the end so typing continues after the
                    // last character.
                    editTextSearch.setText(editTextSearch.getText().toString().replaceAll(" ", ""));
                    editTextSearch.setSelection(editTextSearch.getText().length());
                    Toast.makeText(getApplicationContext(), "No Spaces Allowed", Toast.LENGTH_LONG).show();
                } else {
                    // A search starts only at 3 or more characters. Each qualifying keystroke
                    // queues its own request, and only a response for the current text sets the list.
                    if (editable.toString().trim().length() > 2) {
                        imageViewClose.setVisibility(View.VISIBLE);
                        JSONAsyncTask task = new JSONAsyncTask();
                        task.execute(editable.toString());
                    } else {
                        if (editable.toString().trim().length() < 3) {
                            recyclerView.setVisibility(View.GONE);
                            albumListSearch.clear();
                            imageViewClose.setVisibility(View.GONE);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAddTags();
            }
        });
    }

    /**
     * Adds the typed text as a tag only when it has at least 3 characters, fewer than 10 tags are
     * chosen, and the tag is not already chosen. A duplicate is dropped with no message: "rice"
     * when "Rice" is stored leaves everything unchanged.
     */
    private void validateAddTags() {
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(editTextSearch.getText().toString().trim());

        if (editTextSearch.getText().toString().length() > 2) {
            if (albumListProducts.size() < 10) {
                if (!checkProductAvailable(editTextSearch.getText().toString().trim())) {
                    // The chip shows the "#"-prefixed form, but the list stores the trimmed text
                    // as typed.
                    addProducts(editTextSearch.getText().toString().trim());
                    albumListProducts.add(editTextSearch.getText().toString().trim());
                    albumListSearch.clear();
                    // Clearing the field runs the watcher, which hides the suggestion list.
                    editTextSearch.setText("");
                    if (albumListProducts.size() == 0) {
                        buttonConfirm.setVisibility(View.GONE);
                    } else {
                        buttonConfirm.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                commonMethods.showToast("You can add only up to 10 tags");
            }
        } else {
            commonMethods.showToast("Tag should be minimum of 3 characters");
        }
    }

    /**
     * Adds one chip per incoming tag; each chip's close icon removes that exact string from
     * albumListProducts and removes the chip from the group.
     */
    private void addProducts(List<String> data) {
        if (data != null) {
            for (final String s : data) {
                final Chip chip = new Chip(this);
                chip.setCloseIcon(getResources().getDrawable(R.drawable.ic_cancel));
                chip.setCloseIconEnabled(true);
                chip.setText(s);
                chipGroup.addView(chip);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        albumListProducts.remove(s);
                        chipGroup.removeView(chip);
                    }
                });
            }
            // Runs once after all chips are added, so confirm shows when at least one chip exists.
            visibleHideSave();
        }
    }

    /**
     * doInBackground only builds and enqueues the request, so the task ends at once and its true
     * result goes unused; the response arrives in the Retrofit callback.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            fetchAllTags(strings[0]);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }

    /**
     * Posts the saved API key, user ID and session ID with the search text, asking for the first
     * 100 matches (skip 0, limit 100).
     */
    private void fetchAllTags(final String data) {
        albumListSearch.clear();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Search_Input", data);
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 100);

        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> userCall = service.searchAllPostTags(jsonObject);
        try {
            userCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The comparison uses the exact, untrimmed field text: typing "whea" then
                    // "wheat" makes the "whea" response return here.
                    if (!data.equals(editTextSearch.getText().toString())) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        JsonObject resp = response.body();
                        SearchTagsResponse pojo = new Gson().fromJson(resp, SearchTagsResponse.class);
                        // A false success flag leaves the previous suggestions on screen.
                        if (pojo.getSuccess()) {
                            if (pojo.getExtras().getData().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                albumListSearch.clear();
                                // A new adapter and layout manager are made for each accepted
                                // response; taps on its items reach onClickTags through this
                                // activity.
                                mAdapter = new TagsAdapter(getApplicationContext(), pojo.getExtras().getData(), SearchAllTagsActivity.this);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(mAdapter);
                            } else {
                                // A successful response with no tags hides the list.
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // This toast is shown for any failed keystroke search, current or stale, since
                    // no text check is made here.
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The chip always shows a leading "#": "wheat" becomes "#wheat", and "#wheat" stays as it is.
     * charAt(0) requires non-empty data. The close handler removes the original data string, not
     * the chip text, from albumListProducts.
     */
    public void addProducts(final String data) {
        final Chip chip = new Chip(SearchAllTagsActivity.this);
        chip.setCloseIcon(getResources().getDrawable(R.drawable.ic_cancel));
        chip.setCloseIconEnabled(true);
        if (String.valueOf(data.charAt(0)).equals("#")) {
            chip.setText(data);
        } else {
            chip.setText("#" + data);
        }
        chipGroup.addView(chip);
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                albumListProducts.remove(data);
                chipGroup.removeView(chip);
                // After a removal, confirm is hidden once the last chip is gone.
                visibleHideSave();
            }
        });
        visibleHideSave();
    }

    /**
     * Visibility depends only on whether the chip group has any children, not on
     * albumListProducts.
     */
    private void visibleHideSave() {
        final List<String> list = new ArrayList<>();
        for (int j = 0; j < chipGroup.getChildCount(); j++) {
            Chip chip = (Chip) chipGroup.getChildAt(j);
            list.add(chip.getText().toString());
        }
        if (list.size() > 0) {
            buttonConfirm.setVisibility(View.VISIBLE);
        } else {
            buttonConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same 10-tag limit and duplicate check as typed tags, but leaves the search text and
     * suggestions in place so more tags can be tapped.
     */
    @Override
    public void onClickTags(final TagsData tagsData) {
        if (albumListProducts.size() < 10) {
            if (!checkProductAvailable(tagsData.getTag())) {
                addProducts(tagsData.getTag());
                albumListProducts.add(tagsData.getTag());
                if (albumListProducts.size() == 0) {
                    buttonConfirm.setVisibility(View.GONE);
                } else {
                    buttonConfirm.setVisibility(View.VISIBLE);
                }
            }
        } else {
            commonMethods.showToast("You can add only up to 10 tags");
        }
    }

    /**
     * Converts the candidate to its "#" form and compares it, ignoring case, with each stored
     * entry both as stored and with "#" added. For "Wheat" against stored "wheat", "#Wheat"
     * equalsIgnoreCase "#wheat" is true. data must be non-empty for charAt(0).
     */
    private boolean checkProductAvailable(String data) {
        String upString;
        if (String.valueOf(data.charAt(0)).equals("#")) {
            upString = data;
        } else {
            upString = "#" + data;
        }
        for (String temp : albumListProducts) {
            if (upString.equalsIgnoreCase(temp) || upString.equalsIgnoreCase("#" + temp)) {
                return true;
            }
        }
        return false;
    }
}
