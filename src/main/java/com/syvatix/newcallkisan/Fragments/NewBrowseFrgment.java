/*
 * Lets the user browse a tree of categories and hand the chosen one back to the host activity.
 * With no arguments it shows the top-level categories, read from the "CATEGORIES" preference or
 * fetched from the server. With a "Categorydata" argument it shows that category's children, read
 * from a per-category preference cache or fetched, in either a two-column grid or a vertical list.
 * Picking an entry with zero direct subcategories puts its JSON in the activity result and
 * finishes the activity. Any other pick pushes a new instance of this fragment for that entry, and
 * typing three or more characters runs a server search instead. Grid and list paging share
 * albumList, skipValue, totalCount and the loading flag, and the Retry button uses retryIndicator
 * and dataIndicator to choose what to reload.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.ListAllBrowseitems;
import com.syvatix.newcallkisan.Adapters.ListViewSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.NewCategoryAdapter;
import com.syvatix.newcallkisan.Adapters.RecentAdapter;
import com.syvatix.newcallkisan.BrowseCategories.adapter.HomeCategoryAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click interfaces of five adapters, so each adapter built here is given this
 * fragment and its taps arrive in onClick, onSelect, onAddSelect or onClickRecent.
 */
public class NewBrowseFrgment extends Fragment implements NewCategoryAdapter.onClickListener, ListViewSubcategoryAdapter.OnClickListener, RecentAdapter.OnClickListener, BrowseSubcategoryAdapter.onSelectCategory, ListAllBrowseitems.onMoreClickListener {
    /**
     * Two-column layout for Recycler_all_categories; the grid's scroll listener reads its child
     * count and first visible position to decide when to request the next page.
     */
    GridLayoutManager gridLayoutManager;
    /**
     * Vertical layout for sub_recyclerList, read the same way by the list's scroll listener.
     */
    LinearLayoutManager linearLayoutManager;
    private RecentAdapter recentAdapter;
    /**
     * Backing list that getInnerCategories hands to both the grid and the list adapter. Paging
     * appends to it in place, and its size is compared with totalCount to tell whether the server
     * has more records.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumList = new ArrayList<>();
    private NewCategoryAdapter listGridViewAdapter;
    private ListViewSubcategoryAdapter listLinearViewAdapter;
    TextView txtGrid, txtList;
    private CommonMethods mcommonMethods;
    private Toolbar toolbar;
    private Allsharedpreference mAllsharedpreference;
    private RecyclerView Recycler_all_categories;
    private int Listener;
    /**
     * 1 shows the grid and 2 shows the list. Every loader checks it after filling the adapters, so
     * the user's choice survives a reload or a search.
     */
    int indicator = 1;
    /**
     * Blocking "Please Wait" dialog opened by updateRecentSearch and dismissed in each of its
     * callback branches; the inner-category loaders also dismiss it when the server reports
     * failure.
     */
    private ProgressDialog dialog;
    ImageView imageViewGrid, imageViewList;
    LinearLayout layoutGridList, gridinactive, list_inactive;
    RecyclerView recyclerview_home_categories;
    RecyclerView sub_recyclerList;
    private MediumFont noCategorieslist;
    private ProgressBar progressBar;
    ImageView imageViewClose;
    private RelativeLayout seach_home;
    RelativeLayout layout_no_internet_connection;
    LinearLayout mainLayout;
    AppCompatEditText editTextSearch;
    /**
     * A second CommonMethods made from the same activity as mcommonMethods. This one gives the
     * session-expiry toasts, the splash navigation and hiding the keyboard, while mcommonMethods
     * shows exception and connection toasts.
     */
    CommonMethods commonMethods;
    private LinearLayout linear_location, LL_Total;
    private RecyclerView recent_recycler;
    private ImageView imageViewBack;
    TextView txtTitle;
    /**
     * jsonMyObject1 keeps the raw "Categorydata" argument string that Categorydata is parsed from.
     */
    String jsonMyObject, jsonMyObject1;
    /* Determines the service type: 1 is the home, otherwise category*/
    int dataIndicator = 1;
    /* LOADING TRUE = DATA LOAD FALSE= DATA NOT LOAD*/
    boolean loading;
    /* SKIP VALUE FOR PAGINATION initial will be '0'*/
    int skipValue = 0;
    /* RETRY VALUE DETERMINE WHETHER THE REQUEST API IS CALL FROM AND REATTEMPTING FOR INTERNET CONNECTION*/
    int retryIndicator = 0;
    /* TOTAL COUNT PROVIDED BY THE SERVER WHICH IDENTIFIES THE TOTAL RECORDS*/
    int totalCount;
    TextView txtRetry;
    Fetch_all_Home_Screen_Categories.Datum album;
    /**
     * Parent category whose children this instance shows. Its category ID is both the preference
     * key of the cached children and the CategoryID sent in every inner-category request.
     */
    Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy Categorydata;
    /**
     * Cached JSON of this category's children, read from preferences in onViewCreated. An empty
     * string means nothing is cached, which sends reloads to getInnerCategories instead of
     * loadDataFromCache.
     */
    String innerCategoryData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_browse_frgment, container, false);
    }

    /**
     * Binds all views, fits layout managers to the three category lists, picks root or
     * inner-category mode from the arguments and starts the first load. It then wires the
     * grid/list toggles, Retry, the search box and the two paging scroll listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonMethods = new CommonMethods(getActivity());
        seach_home = view.findViewById(R.id.seach_home);
        linear_location = view.findViewById(R.id.linear_location);
        recent_recycler = view.findViewById(R.id.recent_recycler);
        sub_recyclerList = view.findViewById(R.id.sub_recyclerList);
        recyclerview_home_categories = view.findViewById(R.id.recyclerview_home_categories);
        layout_no_internet_connection = view.findViewById(R.id.layout_no_internet_connection);
        mainLayout = view.findViewById(R.id.mainLayout);
        txtRetry = view.findViewById(R.id.txtRetry);
        layoutGridList = view.findViewById(R.id.layoutGridList);
        noCategorieslist = view.findViewById(R.id.noCategorieslist);
        progressBar = view.findViewById(R.id.progressBar);
        editTextSearch = view.findViewById(R.id.editTextSearch);
        imageViewBack = view.findViewById(R.id.imageViewBack);
        LL_Total = view.findViewById(R.id.LL_Total);
        txtTitle = view.findViewById(R.id.txtTitle);
        toolbar = view.findViewById(R.id.toolbar);
        txtGrid = view.findViewById(R.id.txtGrid);
        txtList = view.findViewById(R.id.txtList);
        imageViewClose = view.findViewById(R.id.imageViewClose);
        imageViewList = view.findViewById(R.id.imageViewList);
        imageViewGrid = view.findViewById(R.id.imageViewGrid);
        list_inactive = view.findViewById(R.id.list_inactive);
        gridinactive = view.findViewById(R.id.gridinactive);
        // Clearing the text fires afterTextChanged with an empty string, and that reloads the
        // unsearched categories for the current mode.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextSearch.setText("");
            }
        });
        dialog = new ProgressDialog(getActivity());

        mAllsharedpreference = new Allsharedpreference(getContext());
        mcommonMethods = new CommonMethods(getActivity());
        Recycler_all_categories = view.findViewById(R.id.Recycler_all_categories);
        // Adds spacing between grid cells, taken from the gallery_spacing dimension.
        Recycler_all_categories.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The top-level categories use their own vertical list, separate from the grid and list
        // that show inner categories and search results.
        recyclerview_home_categories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview_home_categories.setItemAnimator(new DefaultItemAnimator());

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        Recycler_all_categories.setLayoutManager(gridLayoutManager);
        Recycler_all_categories.setItemAnimator(new DefaultItemAnimator());
        // The grid and the list are both set up now, though only one is visible at a time. The
        // toggles and the indicator value switch between them without rebuilding the adapters.
        sub_recyclerList.setLayoutManager(linearLayoutManager);
        sub_recyclerList.setItemAnimator(new DefaultItemAnimator());

        Gson gson = new GsonBuilder().create();
        // Arguments exist only when onSelect, onAddSelect or onClick pushed this instance, so
        // their presence selects inner-category mode (dataIndicator 2).
        if (getArguments() != null) {
            indicator = 1;
            dataIndicator = 2;
            // The value was stored with putSerializable, but it is a String, so getString reads it
            // back unchanged.
            jsonMyObject1 = getArguments().getString("Categorydata").toString();
            new TypeToken<Collection<Fetch_all_Home_Screen_Categories.Datum>>() {
            }.getType();
            // The JSON may have been written from a Datum or from an AllNEXTTIERCATEGORy. Gson
            // fills only the fields of this class whose JSON names match.
            Categorydata = gson.fromJson(jsonMyObject1, Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy.class);
            Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy mAllNEXTTIERCATEGORy = this.Categorydata;
            this.txtTitle.setText(mAllNEXTTIERCATEGORy.getCategoryName());
            // Hidden here because the cache path never shows it; getInnerCategories shows it again
            // if a network load is needed.
            this.progressBar.setVisibility(View.GONE);
            // Looks up the children cached under this category's ID. A non-empty value is reused
            // without a request, so the server is asked only the first time a category is opened.
            innerCategoryData = mAllsharedpreference.getShared_String(Categorydata.getCategoryID());
            if (!innerCategoryData.equals("")) {
                loadDataFromCache();
            } else {
                getInnerCategories();
            }

        } else {
            // No arguments means the root screen: dataIndicator 1 makes later reloads fetch the
            // top-level categories.
            dataIndicator = 1;
            indicator = 1;
            Fetch_all_Home_Screen_Categories();
        }

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's back handling, which pops the back-stack entry the
                // select handlers added and shows the parent level again.
                getActivity().onBackPressed();
            }
        });
        gridinactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grid mode. Color filters are cleared because the list toggle tints both icons
                // with MULTIPLY and the grid icons carry their own colors.
                indicator = 1;
                txtGrid.setTextColor(getResources().getColor(R.color.red));
                txtList.setTextColor(getResources().getColor(R.color.black));
                imageViewGrid.clearColorFilter();
                imageViewList.clearColorFilter();
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                Recycler_all_categories.setVisibility(View.VISIBLE);
                sub_recyclerList.setVisibility(View.GONE);
            }
        });
        list_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List mode. Tinting with MULTIPLY recolors both icons, red for the active one and
                // black for the other.
                indicator = 2;
                txtList.setTextColor(getResources().getColor(R.color.red));
                txtGrid.setTextColor(getResources().getColor(R.color.black));
                imageViewList.setColorFilter(ActivityCompat.getColor(getActivity(), R.color.red), PorterDuff.Mode.MULTIPLY);
                imageViewGrid.setColorFilter(ActivityCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
                Recycler_all_categories.setVisibility(View.GONE);
                sub_recyclerList.setVisibility(View.VISIBLE);
            }
        });
        /** RETRY Button on internet not connected*/
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment is detached, when getContext would
                // return null, so nothing runs unless it is still added.
                if (NewBrowseFrgment.this.isAdded()) {
                    if (Utility.isConnected(NewBrowseFrgment.this.getContext())) {
                        // retryIndicator is 1 only after a request failed. In that case the data
                        // for the current mode is loaded again; otherwise Retry just brings the
                        // main layout back.
                        if (retryIndicator == 1) {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            if (dataIndicator == 1) {
                                NewBrowseFrgment.this.Fetch_all_Home_Screen_Categories();
                            } else {
                                // Paging starts again from the first page, so the next scroll
                                // request asks for skip 20 and not for a stale offset.
                                skipValue = 0;
                                if (!innerCategoryData.equals("")) {
                                    loadDataFromCache();
                                } else {
                                    getInnerCategories();
                                }
                            }

                        } else {
                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                        }
                    } else {
                        // Still offline: the no-connection screen stays up until the next Retry.
                        mainLayout.setVisibility(View.GONE);
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable e) {
                // An emptied search box puts back the normal content for this mode, from cache
                // when possible, and closes the keyboard.
                if (e.toString().length() == 0) {
                    imageViewClose.setVisibility(View.GONE);
                    if (dataIndicator == 1) {
                        NewBrowseFrgment.this.Fetch_all_Home_Screen_Categories();
                    } else {
                        skipValue = 0;
                        if (!innerCategoryData.equals("")) {
                            loadDataFromCache();
                        } else {
                            getInnerCategories();
                        }

                    }
                    commonMethods.hideSoftKeyboard();
                } else if (e.toString().length() > 2) {
                    imageViewClose.setVisibility(View.VISIBLE);
                    // A new task is made for each change, because an AsyncTask can be executed
                    // only once. Its work just enqueues the Retrofit call, so overlapping searches
                    // are possible; the search callback drops answers for text that has since
                    // changed.
                    JSONAsyncTask connectiontask = new JSONAsyncTask();
                    connectiontask.execute(e.toString());
                }
            }
        });

        // Infinite scrolling for the grid: when the last loaded cell comes into view, the next
        // block of 20 inner categories is requested.
        Recycler_all_categories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger a page load.
                if (dy > 0) //check for scroll down
                {


                    int visibleItemCount = gridLayoutManager.getChildCount();
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                    // loading is set before a page request and cleared by its callback, so
                    // repeated scroll events during one request do not start duplicates.
                    if (!loading) {
                        // Loads only while fewer items are held than the server reported and the
                        // last item is visible. For example, with totalCount 45, 20 items held,
                        // first visible position 14 and 6 visible children, 14 + 6 = 20 ≥ 20, so a
                        // page is requested.
                        if (NewBrowseFrgment.this.albumList.size() < NewBrowseFrgment.this.totalCount && (visibleItemCount + pastVisiblesItems) >= totalItemCount
                        ) {
                            // A position of -1 (no visible item) is excluded, and at least 10
                            // items must be loaded. Root and search screens leave albumList empty
                            // and totalCount at zero, so the size check above stops paging there
                            // anyway.
                            if (pastVisiblesItems >= 0 && totalItemCount >= 10) {
                                // Steps by 20 to match the limit the request sends. The page
                                // request's failure callback subtracts 20 again so the same block
                                // is retried.
                                skipValue += 20;
                                loading = true;
                                NewBrowseFrgment.this.Fetch_all_Category_Inner_CategoriesApiSkip();
                            }
                        }
                    }
                }
            }
        });
        // Same paging rule as the grid, applied to the list view with its own layout manager.
        sub_recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {


                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        if (NewBrowseFrgment.this.albumList.size() < NewBrowseFrgment.this.totalCount && (visibleItemCount + pastVisiblesItems) >= totalItemCount
                        ) {
                            if (pastVisiblesItems >= 0 && totalItemCount >= 10) {
                                skipValue += 20;
                                loading = true;
                                NewBrowseFrgment.this.Fetch_all_Category_Inner_CategoriesApiSkip();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the children cached under this category's ID, with no request. It does not fill
     * albumList or set totalCount, so while cached data is shown the scroll listeners' check (0 <
     * 0) requests no more pages.
     */
    private void loadDataFromCache() {
        Gson gson = new Gson();

        // The cache holds a whole response object as getInnerCategories saved it, so it is parsed
        // back to that type and not to a bare list.
        Fetch_all_Home_Screen_Categories categories = gson.fromJson(innerCategoryData, new TypeToken<Fetch_all_Home_Screen_Categories>() {
        }.getType());
        listGridViewAdapter = new NewCategoryAdapter(getContext(), categories.getExtras().getData(), NewBrowseFrgment.this);
        listLinearViewAdapter = new ListViewSubcategoryAdapter(getContext(), 2, categories.getExtras().getData(), NewBrowseFrgment.this);
        Recycler_all_categories.setAdapter(listGridViewAdapter);
        sub_recyclerList.setAdapter(listLinearViewAdapter);
        noCategorieslist.setVisibility(View.GONE);
        layoutGridList.setVisibility(View.VISIBLE);
        // Keeps the grid or list choice the user made before the reload.
        if (indicator == 1) {
            sub_recyclerList.setVisibility(View.GONE);
            Recycler_all_categories.setVisibility(View.VISIBLE);
        } else if (indicator == 2) {
            Recycler_all_categories.setVisibility(View.GONE);
            sub_recyclerList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches this category's children with the stored API key, user ID, session ID and the
     * category ID; no skip or limit is sent. A successful non-empty answer is cached, copied into
     * albumList, and bound to fresh grid and list adapters, which paging then extends.
     */
    private void getInnerCategories() {
        // The total-count area is hidden and the spinner shown until the callback decides what to
        // display.
        LL_Total.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", Categorydata.getCategoryID());
        // Retrofit runs enqueue off the main thread and, on Android, delivers both callbacks on
        // the main thread, so the callbacks can touch views directly.
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).getFetch_all_Category_Inner_Categories(jsonObject);
        // Catches only exceptions thrown while enqueuing; errors during the request arrive in
        // onFailure.
        try
        {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // The HTTP status can be 2xx while the body still reports failure; that
                        // case only hides the spinner and shows the total area.
                        if (categories.getSuccess()) {
                            progressBar.setVisibility(View.GONE);
                            // The server's total record count; the scroll listeners page only
                            // while albumList is smaller than this.
                            NewBrowseFrgment.this.totalCount = categories.getExtras().getCount();
                            NewBrowseFrgment.this.loading = false;
                            LL_Total.setVisibility(View.VISIBLE);
                            layoutGridList.setVisibility(View.VISIBLE);
                            recyclerview_home_categories.setVisibility(View.GONE);
                            if (categories.getExtras().getData().size() > 0) {
                                // Saves the whole parsed response under the category ID. That is
                                // the form loadDataFromCache reads, so the next visit to this
                                // category skips the request.
                                mAllsharedpreference.setShared_String(Categorydata.getCategoryID(), gson.toJson(categories));
                                noCategorieslist.setVisibility(View.GONE);
                                // Both adapters show albumList, so the pages that
                                // Fetch_all_Category_Inner_CategoriesApiSkip appends to it appear.
                                albumList.clear();
                                albumList.addAll(categories.getExtras().getData());
                                listGridViewAdapter = new NewCategoryAdapter(getContext(), albumList, NewBrowseFrgment.this);
                                listLinearViewAdapter = new ListViewSubcategoryAdapter(getContext(), 2, albumList, NewBrowseFrgment.this);
                                Recycler_all_categories.setAdapter(listGridViewAdapter);
                                sub_recyclerList.setAdapter(listLinearViewAdapter);
                                listLinearViewAdapter.notifyDataSetChanged();
                                listGridViewAdapter.notifyDataSetChanged();
                                if (indicator == 1) {
                                    sub_recyclerList.setVisibility(View.GONE);
                                    Recycler_all_categories.setVisibility(View.VISIBLE);
                                } else if (indicator == 2) {
                                    Recycler_all_categories.setVisibility(View.GONE);
                                    sub_recyclerList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                LL_Total.setVisibility(View.GONE);
                                noCategorieslist.setVisibility(View.VISIBLE);
                                Recycler_all_categories.setVisibility(View.GONE);
                                sub_recyclerList.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            LL_Total.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                        // Any HTTP-level answer counts as a connection, so Retry afterwards only
                        // restores the layout and does not reload.
                        retryIndicator = 0;
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        LL_Total.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = null;
                        // A missing or malformed error body leaves validateResponse null, and the
                        // method then returns without a toast.
                        try {
                            validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        } catch (Exception ex) {
                            validateResponse = null;
                        }
                        if (validateResponse == null || validateResponse.getExtras() == null || validateResponse.getExtras().getCode() == null) {
                            return;
                        }

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            // Clearing every preference also drops the cached categories and
                            // credentials before the activity is left.
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_Total.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    NewBrowseFrgment.this.retryIndicator = 1;
                    CheckInternetConnection();


                }
            });
        } catch (Exception e) {
            LL_Total.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mcommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Requests the user's recent categories and, when albumList holds items, shows them in a
     * horizontal strip backed by RecentAdapter, whose taps come back through onClickRecent.
     */
    private void fetchRecentCategories() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).fetchAllRecentCategory(jsonObject);
        try {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject homeResponse = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(homeResponse, Fetch_all_Home_Screen_Categories.class);
                        if (categories.getSuccess()) {
                            // The strip's visibility depends on whether albumList holds items, not
                            // on how many recent entries came back.
                            if (albumList.size() > 0) {
                                LL_Total.setVisibility(View.VISIBLE);
                                recent_recycler.setVisibility(View.VISIBLE);
                                recentAdapter = new RecentAdapter(getContext(), categories.getExtras().getData(), NewBrowseFrgment.this);
                                // The layout manager is set each time a response arrives; the
                                // recent strip scrolls sideways.
                                recent_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                recent_recycler.setItemAnimator(new DefaultItemAnimator());
                                recent_recycler.setAdapter(recentAdapter);
                            } else {
                                LL_Total.setVisibility(View.GONE);
                                recent_recycler.setVisibility(View.GONE);
                            }
                        } else {
                            LL_Total.setVisibility(View.VISIBLE);
                        }
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    LL_Total.setVisibility(View.VISIBLE);
                    mcommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            LL_Total.setVisibility(View.VISIBLE);
            mcommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Loads the first 20 top-level categories (skip 0, limit 20) into the home list. It is called
     * only when no "CATEGORIES" value is stored, and the grid/list toggle stays hidden on this
     * screen.
     */
    private void fetchHomeCategoriesFromServer() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 20);
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).getFetch_all_Home_Screen_Categories(jsonObject);
        try {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        if (categories.getSuccess()) {
                            progressBar.setVisibility(View.GONE);
                            // A non-empty answer replaces whatever grid, list or empty message was
                            // showing with the home list.
                            if (categories.getExtras().getData().size() > 0) {
                                noCategorieslist.setVisibility(View.GONE);
                                layoutGridList.setVisibility(View.GONE);
                                recyclerview_home_categories.setVisibility(View.VISIBLE);
                                Recycler_all_categories.setVisibility(View.GONE);
                                sub_recyclerList.setVisibility(View.GONE);
                                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getContext(), categories.getExtras().getData(), NewBrowseFrgment.this, NewBrowseFrgment.this);
                                recyclerview_home_categories.setAdapter(homeCategoryAdapter);
                            } else {
                                recyclerview_home_categories.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        // A successful HTTP answer clears retryIndicator, so a later Retry only
                        // restores the layout.
                        retryIndicator = 0;
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    LL_Total.setVisibility(View.VISIBLE);
                    // Marks that Retry must reload the home categories (dataIndicator is 1 on this
                    // screen).
                    retryIndicator = 1;
                    CheckInternetConnection();
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            LL_Total.setVisibility(View.VISIBLE);
            mcommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Shows the top-level categories from the "CATEGORIES" preference when it is non-empty and
     * falls back to the server otherwise. That value is a bare JSON list of Datum, not a whole
     * response object like the per-category cache.
     */
    private void Fetch_all_Home_Screen_Categories() {
        String categoriesHomeScreens = mAllsharedpreference.getShared_String("CATEGORIES");
        if (categoriesHomeScreens.equals("")) {
            fetchHomeCategoriesFromServer();
        } else {
            progressBar.setVisibility(View.GONE);
            Gson gson = new Gson();
            // The TypeToken keeps the list's element type, which Gson cannot learn from a raw List
            // class.
            List<Fetch_all_Home_Screen_Categories.Datum> categories = gson.fromJson(categoriesHomeScreens, new TypeToken<List<Fetch_all_Home_Screen_Categories.Datum>>() {
            }.getType());
            // An empty stored list hides the home list without asking the server.
            if (categories.size() > 0) {
                noCategorieslist.setVisibility(View.GONE);
                layoutGridList.setVisibility(View.GONE);
                recyclerview_home_categories.setVisibility(View.VISIBLE);
                Recycler_all_categories.setVisibility(View.GONE);
                sub_recyclerList.setVisibility(View.GONE);
                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getContext(), categories, NewBrowseFrgment.this, NewBrowseFrgment.this);
                recyclerview_home_categories.setAdapter(homeCategoryAdapter);
            } else {
                recyclerview_home_categories.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Chooses between the main layout and the no-connection screen from the device's current
     * connectivity. The isAdded check keeps it from reading a null context after detach.
     */
    private void CheckInternetConnection() {
        if (isAdded()) {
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
     * Sends the search text to the server and shows the matching categories in the grid or list.
     * The results get their own adapters and never enter albumList, so paging and filter do not
     * see them.
     */
    private void Search_all_Home_Screen_Categories(String input_Search_Text) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Search_Input", input_Search_Text);
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).searchAllLastLevelCategory(jsonObject);
        try {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // Ignores stale answers. For example, if "whe" and then "whea" were sent
                        // and the "whe" reply arrives last, the box now reads "whea", the strings
                        // differ and nothing is drawn. A body with success false is ignored as
                        // well.
                        if (categories.getSuccess() && input_Search_Text.equals(String.valueOf(editTextSearch.getText()))) {
                            retryIndicator = 0;
                            // Search results always use the grid/list views, so the top-level list
                            // is hidden even on the root screen.
                            recyclerview_home_categories.setVisibility(View.GONE);
                            if (categories.getExtras().getData().size() > 0) {
                                layoutGridList.setVisibility(View.VISIBLE);
                                noCategorieslist.setVisibility(View.GONE);
                                if (indicator == 1) {
                                    sub_recyclerList.setVisibility(View.GONE);
                                    Recycler_all_categories.setVisibility(View.VISIBLE);
                                } else if (indicator == 2) {
                                    Recycler_all_categories.setVisibility(View.GONE);
                                    sub_recyclerList.setVisibility(View.VISIBLE);
                                }

                                NewCategoryAdapter gridAdapter = new NewCategoryAdapter(getContext(), categories.getExtras().getData(), NewBrowseFrgment.this);
                                ListViewSubcategoryAdapter linearAdapter = new ListViewSubcategoryAdapter(getContext(), 2, categories.getExtras().getData(), NewBrowseFrgment.this);
                                Recycler_all_categories.setAdapter(gridAdapter);
                                sub_recyclerList.setAdapter(linearAdapter);
                            } else {
                                layoutGridList.setVisibility(View.GONE);
                                noCategorieslist.setVisibility(View.VISIBLE);
                                Recycler_all_categories.setVisibility(View.GONE);
                                sub_recyclerList.setVisibility(View.GONE);
                                recyclerview_home_categories.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_Total.setVisibility(View.VISIBLE);
                    CheckInternetConnection();
                    // Set after the connectivity check; on the root screen Retry then reloads the
                    // home categories, not the search.
                    retryIndicator = 1;
                }
            });
        } catch (
                Exception e) {
            LL_Total.setVisibility(View.VISIBLE);
            mcommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Returns the tapped recent category to the host activity as JSON under "Categorydata" with
     * RESULT_OK, then finishes the activity.
     */
    @Override
    public void onClickRecent(Fetch_all_Home_Screen_Categories.Datum recent) {
        Gson gson = new Gson();
        Intent list = new Intent();
        list.putExtra("Categorydata", gson.toJson(recent));
        getActivity().setResult(Activity.RESULT_OK, list);
        getActivity().finish();
    }

    @Override
    public void onSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy mAllNEXTTIERCATEGORy, String id) {
        if (mAllNEXTTIERCATEGORy.getTotalDirectSubCategories().intValue() == 0) {
            Gson gson = new Gson();
            Intent list = new Intent();
            list.putExtra("Categorydata", gson.toJson(mAllNEXTTIERCATEGORy));
            getActivity().setResult(Activity.RESULT_OK, list);
            getActivity().finish();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            Bundle bundle = new Bundle();
            // A String stored with putSerializable is read back with getString in onViewCreated,
            // which then starts inner-category mode.
            bundle.putSerializable("Categorydata", new Gson().toJson(mAllNEXTTIERCATEGORy));
            FragmentTransaction mTransaction = fragmentManager.beginTransaction();
            NewBrowseFrgment mFragment = new NewBrowseFrgment();
            mFragment.setArguments(bundle);
            // This instance is hidden before the replace, and addToBackStack lets the back button
            // restore it.
            mTransaction.hide(this);
            mTransaction.replace(R.id.fragment_special_order, mFragment);
            mTransaction.addToBackStack(null);
            mTransaction.commit();
        }
    }

    @Override
    public void onAddSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy allNEXTTIERCATEGORy) {
        if (allNEXTTIERCATEGORy.getTotalDirectSubCategories().intValue() == 0) {
            Gson gson = new Gson();
            Intent list = new Intent();
            list.putExtra("Categorydata", gson.toJson(allNEXTTIERCATEGORy));
            getActivity().setResult(Activity.RESULT_OK, list);
            getActivity().finish();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Categorydata", new Gson().toJson(allNEXTTIERCATEGORy));
            FragmentTransaction mTransaction = fragmentManager.beginTransaction();
            NewBrowseFrgment mFragment = new NewBrowseFrgment();
            mFragment.setArguments(bundle);
            mTransaction.hide(this);
            mTransaction.replace(R.id.fragment_special_order, mFragment);
            mTransaction.addToBackStack(null);
            mTransaction.commit();
        }
    }

    @Override
    public void onClick(Fetch_all_Home_Screen_Categories.Datum mDatum) {
        if (mDatum.getTotalDirectSubCategories().intValue() == 0) {
            Gson gson = new Gson();
            Intent list = new Intent();
            list.putExtra("Categorydata", gson.toJson(mDatum));
            getActivity().setResult(Activity.RESULT_OK, list);
            getActivity().finish();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Categorydata", new Gson().toJson(mDatum));
            FragmentTransaction mTransaction = fragmentManager.beginTransaction();
            NewBrowseFrgment mFragment = new NewBrowseFrgment();
            mFragment.setArguments(bundle);
            mTransaction.hide(this);
            mTransaction.replace(R.id.fragment_special_order, mFragment);
            mTransaction.addToBackStack(null);
            mTransaction.commit();
        }
    }

    /**
     * Reloads the first page (skip 0, limit 20) of this category's children into albumList in
     * place, notifying the existing adapters. Both adapters must already be bound to albumList, as
     * getInnerCategories leaves them, because they are notified without a null check.
     */
    private void Fetch_all_Category_Inner_CategoriesApi() {


        if (this.albumList != null) {
            this.albumList.clear();
            // The list is emptied now, and the adapters are told through runOnUiThread, so the old
            // items disappear while the request runs.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NewBrowseFrgment.this.listGridViewAdapter.notifyDataSetChanged();
                    NewBrowseFrgment.this.listLinearViewAdapter.notifyDataSetChanged();
                }
            });
        }

        LL_Total.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("CategoryID", Categorydata.getCategoryID());
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).getFetch_all_Category_Inner_Categories(jsonObject);
        try
        {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        // Cleared again on arrival so the page replaces the contents even if items
                        // were added in between.
                        NewBrowseFrgment.this.albumList.clear();
                        NewBrowseFrgment.this.listGridViewAdapter.notifyDataSetChanged();
                        NewBrowseFrgment.this.listLinearViewAdapter.notifyDataSetChanged();
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        if (categories.getSuccess()) {
                            progressBar.setVisibility(View.GONE);
                            // totalCount and loading are refreshed here so paging can start again
                            // from this first page.
                            NewBrowseFrgment.this.totalCount = categories.getExtras().getCount();
                            NewBrowseFrgment.this.loading = false;
                            layoutGridList.setVisibility(View.VISIBLE);
                            recyclerview_home_categories.setVisibility(View.GONE);
                            if (categories.getExtras().getData().size() > 0) {
                                LL_Total.setVisibility(View.VISIBLE);
                                // Items are added to the shared list rather than to new adapters,
                                // so both views update with the notify calls below.
                                albumList.addAll(categories.getExtras().getData());

                                noCategorieslist.setVisibility(View.GONE);
                                if (indicator == 1) {
                                    sub_recyclerList.setVisibility(View.GONE);
                                    Recycler_all_categories.setVisibility(View.VISIBLE);
                                } else if (indicator == 2) {
                                    Recycler_all_categories.setVisibility(View.GONE);
                                    sub_recyclerList.setVisibility(View.VISIBLE);
                                }
                                listLinearViewAdapter.notifyDataSetChanged();
                                listGridViewAdapter.notifyDataSetChanged();
                            } else {
                                // Empty page: the empty message replaces both views and the total
                                // area is hidden.
                                progressBar.setVisibility(View.GONE);
                                LL_Total.setVisibility(View.GONE);
                                noCategorieslist.setVisibility(View.VISIBLE);
                                Recycler_all_categories.setVisibility(View.GONE);
                                sub_recyclerList.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            LL_Total.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                        retryIndicator = 0;
                        progressBar.setVisibility(View.GONE);

                    } else {
                        progressBar.setVisibility(View.GONE);
                        LL_Total.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_Total.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE); // Handling error
                    NewBrowseFrgment.this.retryIndicator = 1;
                    // retryIndicator 1 lets Retry reload; with dataIndicator 2 that goes through
                    // the cache or getInnerCategories.
                    CheckInternetConnection();
                }
            });
        } catch (Exception e) {
            LL_Total.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mcommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Fetches the block of 20 children at offset skipValue and appends it to albumList. The scroll
     * listeners set skipValue and loading just before the call.
     */
    private void Fetch_all_Category_Inner_CategoriesApiSkip() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("CategoryID", Categorydata.getCategoryID());
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).getFetch_all_Category_Inner_Categories(jsonObject);
        try
        {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        if (categories.getSuccess()) {
                            // The total is refreshed on every page, so the stop condition follows
                            // the server's latest count.
                            NewBrowseFrgment.this.totalCount = categories.getExtras().getCount();
                            NewBrowseFrgment.this.loading = false;
                            if (categories.getExtras().getData().size() > 0) {
                                LL_Total.setVisibility(View.VISIBLE);

                                // Only the new range is announced. For example, with 20 items held
                                // and a page of 20, start is 20 and positions 20 to 39 are
                                // inserted into both views without rebinding the first 20.
                                int start = albumList.size();
                                albumList.addAll(albumList.size(), categories.getExtras().getData());
                                listLinearViewAdapter.notifyItemRangeInserted(start, categories.getExtras().getData().size());
                                listGridViewAdapter.notifyItemRangeInserted(start, categories.getExtras().getData().size());

                            }
                        } else {
                            LL_Total.setVisibility(View.VISIBLE);
                        }
                        retryIndicator = 0;
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_Total.setVisibility(View.VISIBLE);
                    // Undoes the offset step made before the request and clears loading, so the
                    // next downward scroll asks for the same block again.
                    skipValue -= 20;
                    loading = false;
                    retryIndicator = 1;
                    CheckInternetConnection();
                }
            });
        } catch (Exception e) {
            LL_Total.setVisibility(View.VISIBLE);
            mcommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Records the given category as a recent choice on the server. A non-cancelable "Please Wait"
     * dialog blocks input until any callback dismisses it.
     */
    private void updateRecentSearch(Fetch_all_Home_Screen_Categories.Datum recentData) {
        LL_Total.setVisibility(View.GONE);
        dialog.setTitle("Please Wait");
        dialog.setCancelable(false);
        dialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", recentData.getCategoryID());
        Call<JsonObject> userDetailsCall = RestApiClient.getClient().create(APIService.class).updateRecentCategory(jsonObject);
        try
        {
            userDetailsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // The answer is parsed only for its success flag, so a different response
                        // class than the listing calls is enough here.
                        Fetch_all_Category_Inner_Categories categories = gson.fromJson(jsonObject, Fetch_all_Category_Inner_Categories.class);
                        if (categories.getSuccess()) {
                            dialog.dismiss();
                        } else {
                            LL_Total.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        Gson gson = new Gson();
                        Validate_Login_OTP validateResponse = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validateResponse.getExtras().getCode().intValue() == 1) {
                            NewBrowseFrgment.this.commonMethods.showToast("Session Expired");
                            NewBrowseFrgment.this.mAllsharedpreference.clearAllSharedPreferences();
                            NewBrowseFrgment.this.commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validateResponse.getExtras().getCode().intValue() == 2) {
                            NewBrowseFrgment.this.commonMethods.showToast(validateResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_Total.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    // A failed recent update is not something Retry redoes, so retryIndicator is
                    // cleared and only the connection screen is updated.
                    retryIndicator = 0;
                    CheckInternetConnection();
                }
            });
        } catch (Exception e) {
            LL_Total.setVisibility(View.VISIBLE);
            dialog.dismiss();
            mcommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Keeps albumList entries whose lowercased name contains text and passes them to both
     * adapters' updateList; albumList itself is unchanged. Only the names are lowercased, so text
     * must already be lowercase: "rice" matches "Basmati Rice", while "Rice" matches nothing.
     */
    void filter(String text) {
        List<Fetch_all_Home_Screen_Categories.Datum> temp = new ArrayList();
        for (Fetch_all_Home_Screen_Categories.Datum d : this.albumList) {
            if (d.getCategoryName().toLowerCase().contains(text)) {
                temp.add(d);
            }
        }
        listGridViewAdapter.updateList(temp);
        listLinearViewAdapter.updateList(temp);
    }

    /**
     * Background wrapper for the search. The Boolean result is always true, and nothing is done
     * with it after execution.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // strings[0] is the text given to execute. This call only enqueues the request, so the
            // task ends at once and the answer arrives on the main thread through Retrofit's
            // callback.
            NewBrowseFrgment.this.Search_all_Home_Screen_Categories(strings[0]);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }
}
