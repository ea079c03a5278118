/*
 * Lets the user collect up to six product or service titles. The titles are kept twice, as chips
 * in chipGroup and as strings in albumListProducts, which also backs a three-column
 * ProductsServicesAdapter grid. Typing more than two trimmed characters fires a search whose
 * results fill recyclerView. Picking a result, tapping the add icon or pressing Done adds a title
 * after a length check, the six-item limit and a case-insensitive duplicate check. Confirm gathers
 * the chip texts: in business mode it posts them to the server and returns them once the server
 * reports success, otherwise it returns them at once as the "Data" result.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ProductsServicesAdapter;
import com.syvatix.newcallkisan.Adapters.SearchProductsAdapter;
import com.syvatix.newcallkisan.Pojo.ProductsPojo;
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse;
import com.syvatix.newcallkisan.Pojo.UpdateProductsRequestPojo;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for both adapters: onClickSearch receives picks from search rows,
 * and onClick(String) receives removals from the added-items grid.
 */
public class ChooseProductAndServices extends AppCompatActivity implements SearchProductsAdapter.onClickListener, ProductsServicesAdapter.onClickListener {
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    AppCompatEditText editTextSearch;
    TextView buttonConfirm;
    ChipGroup chipGroup;
    ImageView back, imageViewAdd, imageViewClose;
    RelativeLayout layoutSearch;
    /**
     * The selected titles. The same list object is handed to mAdapterProducts, so every add or
     * remove here must be followed by a notify call. Adds and removes must also be mirrored on the
     * chips.
     */
    List<String> albumListProducts = new ArrayList<>();
    /**
     * The latest search results. The list is cleared when the text drops below three characters,
     * but the search adapter is built from the response list, not from this one.
     */
    List<ProductsPojo> albumListSearch = new ArrayList<>();
    RecyclerView recyclerViewAdded;
    SearchProductsAdapter mAdapter;
    ProductsServicesAdapter mAdapterProducts;
    ProgressBar progressBar;
    /**
     * Set from the "WhetherBusiness" extra. It decides whether Confirm saves to the server or only
     * returns the titles to the caller.
     */
    boolean whetherBusiness = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_product_and_services);

        progressDialog = new ProgressDialog(this);


        recyclerView = findViewById(R.id.recyclerView);

        recyclerViewAdded = findViewById(R.id.recyclerViewAdded);
        editTextSearch = findViewById(R.id.editTextSearch);
        progressBar = findViewById(R.id.progressBar);
        Utility.setFontToRegular_EditTexts(editTextSearch, this);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        chipGroup = findViewById(R.id.chipGroup);
        imageViewAdd = findViewById(R.id.imageViewAdd);

        // These two views are looked up through com.callkisan.android.R rather than this package's
        // R class.
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose);
        layoutSearch = findViewById(com.callkisan.android.R.id.layoutSearch);
        commonMethods = new CommonMethods(ChooseProductAndServices.this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        back = findViewById(R.id.back);
        // In business mode the passed "data" list replaces albumListProducts before the grid
        // adapter is built further down, so the grid shows those titles. Chips are created for
        // each of them as well.
        if (getIntent().getExtras() != null) {
            whetherBusiness = getIntent().getExtras().getBoolean("WhetherBusiness", false);
           if(whetherBusiness){
               // An unchecked cast: the extra is expected to be a serializable list of strings.
               albumListProducts = (List<String>) getIntent().getExtras().getSerializable("data");
               addProducts(albumListProducts);
           }
        }

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextSearch.setText("");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                commonMethods.hideSoftKeyboard();
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done runs the same checks as the add icon. Returning false leaves the event
                // unconsumed, so the keyboard's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAddProducts();
                }
                return false;
            }
        });
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonMethods.hideSoftKeyboard();
                // The result is read from the chips, not from albumListProducts, so its order
                // follows the chip order in the group.
                List<String> albumData = new ArrayList<>();
                for (int i = 0; i < chipGroup.getChildCount(); i++) {
                    albumData.add(((Chip) chipGroup.getChildAt(i)).getText().toString());
                }
                if(whetherBusiness){
                    updateProductsAndServices(albumData);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("Data", (Serializable) albumData);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        mAdapterProducts = new ProductsServicesAdapter(getApplicationContext(), albumListProducts, ChooseProductAndServices.this);

        // Added titles are laid out three per row, spaced by chip_spacing.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerViewAdded.addItemDecoration(new ItemOffsetDecoration(getApplicationContext(), R.dimen.chip_spacing));
        recyclerViewAdded.setLayoutManager(mLayoutManager);
        recyclerViewAdded.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdded.setAdapter(mAdapterProducts);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Searching starts only above 2 trimmed characters: "ri" hides results, "ric"
                // searches. Each further keystroke starts another request, and only an answer for
                // the current text fills the list.
                if (editable.toString().trim().length() > 2) {
                    // The untrimmed text is sent, and fetchAllBusinessTypes later compares it with
                    // the field's current untrimmed text.
                    JSONAsyncTask performBackgroundTask = new JSONAsyncTask();
                    performBackgroundTask.execute(editable.toString());
                    imageViewClose.setVisibility(View.VISIBLE);
                } else if (editable.toString().trim().length() < 3) {
                    albumListSearch.clear();
                    imageViewClose.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAddProducts();
            }
        });
    }

    private void validateAddProducts() {
        Pattern pattern = Pattern.compile("^(?=.{3,50}$)(?![_.-])(?!.*[_.]{2})[a-zA-Z0-9&._ ,-]+(?<![_.-])$");
        Matcher matcher = pattern.matcher(editTextSearch.getText().toString().trim());
        // The length is checked on the trimmed text. "  ab " fails with a toast, while "abc" goes
        // on to the limit check.
        if (editTextSearch.getText().toString().trim().length() > 2) {
            // The check is for fewer than six items, so a sixth can still be added. With six
            // already present a toast is shown and nothing changes.
            if (albumListProducts.size() < 6) {
                // The duplicate check runs on trimmed text with whitespace runs collapsed, and it
                // ignores case. "Rice   Seed" is silently rejected when "rice seed" is already
                // listed.
                if (!checkProductAvailable(editTextSearch.getText().toString().trim().replaceAll("\\s+", " "))) {

                    if (editTextSearch.getText().toString().trim().length() > 2) {
                        // addProducts(String) collapses whitespace by itself. The list entry below
                        // is collapsed the same way, so the chip's close handler, which removes by
                        // that exact string, finds it.
                        addProducts(editTextSearch.getText().toString().trim());
                        albumListProducts.add(editTextSearch.getText().toString().trim().replaceAll("\\s+", " "));
                        mAdapterProducts.notifyDataSetChanged();
                        // Emptying the field makes the text watcher take its short-text branch,
                        // which hides the result list and the clear icon.
                        editTextSearch.setText("");
                        if (albumListProducts.size() == 0) {
                            buttonConfirm.setVisibility(View.GONE);
                        } else {
                            buttonConfirm.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else {
                commonMethods.showToast("You can add only up to 6 products & services");
            }
        } else {
            commonMethods.showToast("Product and service should be minimum of 3 characters");
        }
    }

    /**
     * Builds chips for titles that are already in albumListProducts; nothing is added to the list
     * here. A null list does nothing, including no Confirm update.
     */
    private void addProducts(List<String> albumList) {
        if (albumList != null) {
            for (final String productTitle : albumList) {
                final Chip chip = new Chip(ChooseProductAndServices.this);
                chip.setCloseIcon(getResources().getDrawable(R.drawable.ic_cancel));

                chip.setCloseIconEnabled(true);
                chip.setText(productTitle);
                chipGroup.addView(chip);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title is removed from the list and its chip from the group, so both
                        // stores stay in step when the close icon is tapped.
                        if (albumListProducts.contains(productTitle))
                            albumListProducts.remove(productTitle);
                        chipGroup.removeView(chip);
                        mAdapterProducts.notifyDataSetChanged();
                        visibleHideSave();

                    }
                });
            }
            visibleHideSave();
        }
    }

    /**
     * Sends the key, user id and session id from preferences together with the titles. On a
     * success flag it shows a toast and returns the titles as the "Data" result, then finishes. A
     * false flag only hides the progress bar, and the screen stays open.
     */
    private void updateProductsAndServices(List<String> albumData) {
        progressBar.setVisibility(View.VISIBLE);
        UpdateProductsRequestPojo request = new UpdateProductsRequestPojo();
        request.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        request.setuSERID(allsharedpreference.getShared_String("USERID"));
        request.setSessionID(allsharedpreference.getShared_String("SessionId"));

        request.setProductServiceArray(albumData);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updateProductsServices(request);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject responseJson = response.body();
                        // The update reply is parsed with the search response type, and only its
                        // success flag is read.
                        SearchProductsResponse payload = new Gson().fromJson(responseJson, SearchProductsResponse.class);
                        boolean success = payload.getSuccess();
                        if (success) {
                            commonMethods.showToast("Updated successfully");
                            Intent intent = new Intent();
                            intent.putExtra("Data", (Serializable) albumData);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                    } else {
                        progressBar.setVisibility(View.GONE);
                        try {

                            // An error body is expected to hold extras.msg. If it cannot be read
                            // or parsed, the exception's own message is shown instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string()).getJSONObject("extras");

                            Toast.makeText(getApplicationContext(), jObjError.getString("msg"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(ChooseProductAndServices.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares the whole title against each listed title, ignoring case. No trimming or whitespace
     * collapsing happens here, so callers must normalise the input first.
     */
    private boolean checkProductAvailable(String productTitle) {
        for (String productItem : albumListProducts) {
            if (productTitle.equalsIgnoreCase(productItem)) {
                return true;

            }
        }
        return false;
    }


    /**
     * Inflates a styled chip from layout_chip. Unlike addProducts, it sets no close-icon listener
     * and does not touch albumListProducts.
     */
    private void addChip(final String productTitle) {
        final Chip mChip = (Chip) this.getLayoutInflater().inflate(R.layout.layout_chip, null, false);
        mChip.setTextAppearance(getApplicationContext(), R.style.ChipTextApperance);

        mChip.setText(productTitle);
        mChip.setCloseIcon(getResources().getDrawable(R.drawable.ic_cancel));
        mChip.setCloseIconEnabled(true);
        mChip.setClickable(true);
        chipGroup.addView(mChip);
    }

    /**
     * Called from JSONAsyncTask.doInBackground. The request itself is enqueued, and Retrofit on
     * Android delivers its callbacks on the main thread, so the view changes in onResponse run
     * there.
     */
    private void fetchAllBusinessTypes(String searchInput) {
        albumListSearch.clear();
        JsonObject postObject = new JsonObject();
        postObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        postObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        postObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        postObject.addProperty("Search_Input", searchInput);

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.searchAllProductsServices(postObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseJson = response.body();
                        SearchProductsResponse payload = new Gson().fromJson(responseJson, SearchProductsResponse.class);
                        boolean success = payload.getSuccess();
                        // Replies to older text are dropped: typing "rice" sends "ric" and then
                        // "rice", and a late "ric" reply no longer equals the field text, so it is
                        // ignored.
                        if (success && searchInput.equals(editTextSearch.getText().toString())) {
                            // An empty result hides the list. A non-empty one builds a fresh
                            // adapter and layout manager on every reply.
                            if (payload.getExtras().getData().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                albumListSearch.clear();
                                albumListSearch.addAll(payload.getExtras().getData());
                                mAdapter = new SearchProductsAdapter(getApplicationContext(), payload.getExtras().getData(), ChooseProductAndServices.this);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(mAdapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");

                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Collapses each whitespace run to one space, so "maize   seed" becomes "maize seed", and
     * shows it as a removable chip. The caller adds the matching entry to albumListProducts.
     */
    public void addProducts(String data) {
        data = data.replaceAll("\\s+", " ");
        final String finalData = data;
        final Chip mChip = new Chip(ChooseProductAndServices.this);
        mChip.setCloseIcon(getResources().getDrawable(R.drawable.ic_cancel));
        mChip.setCloseIconEnabled(true);
        mChip.setText(data);
        chipGroup.addView(mChip);
        mChip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the collapsed text, which matches only if the list entry was stored
                // in the same collapsed form.
                albumListProducts.remove(finalData);
                mAdapterProducts.notifyDataSetChanged();
                chipGroup.removeView(mChip);
                visibleHideSave();
            }
        });

        visibleHideSave();
    }

    /**
     * Shows Confirm only when at least one chip exists. It counts chips, not list entries.
     */
    private void visibleHideSave() {
        List<String> albumData = new ArrayList<>();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            albumData.add(((Chip) chipGroup.getChildAt(i)).getText().toString());
        }
        if (albumData.size() > 0) {
            buttonConfirm.setVisibility(View.VISIBLE);
        } else {
            buttonConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickSearch(ProductsPojo productsPojo) {
        // Applies the same six-item limit and duplicate check as typed input. The search field is
        // left as it is, so the result list stays visible for further picks.
        if (albumListProducts.size() < 6) {
            if (!checkProductAvailable(productsPojo.getProductServiceTitle())) {

                addProducts(productsPojo.getProductServiceTitle());
                albumListProducts.add(productsPojo.getProductServiceTitle());
                mAdapterProducts.notifyDataSetChanged();
                if (albumListProducts.size() == 0) {
                    buttonConfirm.setVisibility(View.GONE);
                } else {
                    buttonConfirm.setVisibility(View.VISIBLE);
                }
            }
        } else {
            commonMethods.showToast("You can add only up to 6 products & services");
        }
    }


    // Starts the product search; the request itself runs asynchronously through Retrofit.
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... args) {
            fetchAllBusinessTypes(args[0]);
            // The returned value goes to onPostExecute, which ignores it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }

    @Override
    public void onClick(String productTitle) {
        // The index is taken before removal so the notification targets the row that went away. An
        // unknown title gives -1 and notifies nothing. The matching chip is removed as well.
        int position = albumListProducts.indexOf(productTitle);
        albumListProducts.remove(productTitle);
        if (position >= 0) {
            mAdapterProducts.notifyItemRemoved(position);
            // Rebinds the rows from the removed position onward so their bound positions match the
            // shortened list.
            mAdapterProducts.notifyItemRangeChanged(position, albumListProducts.size());
        }
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            // Chip text is compared exactly, with case mattering, and only the first matching chip
            // is removed.
            if (((Chip) chipGroup.getChildAt(i)).getText().toString().equals(productTitle)) {
                chipGroup.removeViewAt(i);
                break;
            }
        }
        visibleHideSave();

    }
}
