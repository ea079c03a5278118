/*
 * Shows one level of a category tree: the parent category arrives as JSON in the fragment
 * arguments, and its child categories are fetched from the server twenty at a time into one shared
 * list. That list backs two views, a two-column grid and a vertical list, and the grid and list
 * buttons switch between them. Scrolling either view to its end asks for the next page, with a
 * skip offset and a loading flag shared by both views. Tapping a child either pushes a new
 * instance of this fragment for that child, or records it as a recent category and opens a
 * transport-filter or post-listing activity using the location read in onResume. A failed first
 * load can switch to a no-connection layout, whose retry button fetches the first page again.
 */
package com.syvatix.newcallkisan.BusinessFragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.CreatePostActivity;
import com.syvatix.newcallkisan.Activity.ListAllPostsActivity;
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.InnerCategoryAdapter;
import com.syvatix.newcallkisan.Adapters.ListViewSubcategoryAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapters' click interfaces, so taps in the grid and in the list reach the same
 * onClick and onAddClick handlers.
 */
public class SubcategoryFragment extends Fragment implements InnerCategoryAdapter.onClickListener, ListViewSubcategoryAdapter.OnClickListener {

    private ImageView imageViewBack;
    private TextView txtTitle;
    /**
     * sub_recycler is the grid view and sub_recyclerList is the list view; only one of them is
     * visible at a time.
     */
    RecyclerView sub_recycler, sub_recyclerList;
    private ProgressDialog dialog;
    BrowseSubcategoryAdapter adapter;
    LinearLayout layoutMain;
    LinearLayout LL_layout;
    InnerCategoryAdapter innerCategoryAdapter;
    ListViewSubcategoryAdapter listViewSubcategoryAdapter;
    /**
     * jsonMyObject1 holds the parent category JSON taken from the arguments.
     */
    String jsonMyObject, jsonMyObject1;
    /**
     * Parsed parent category. Its ID is sent with every page request and checked for the view-all
     * decision, and its name becomes the title.
     */
    Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy Categorydata;
    MaterialCardView txtViewAllResults;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mcommonMethods;
    ProgressBar progressBar;
    /**
     * Filled in onResume from shared preferences and passed as extras when another activity opens;
     * they are 0.0 until the first resume.
     */
    double lat, lang;
    GridLayoutManager layoutManagerGrid;
    LinearLayoutManager layoutManagerLinear;
    LinearLayout gridinactive, list_inactive;
    String area;
    ImageView imageViewList, imageViewGrid;
    TextView txtGrid, txtList;
    RelativeLayout layout_no_internet_connection;
    TextView txtRetry;
    LinearLayout grid_active, list_active;
    /**
     * Paging guard shared by both scroll listeners. While it is true, neither listener starts
     * another page request.
     */
    boolean loading;
    /**
     * Item count reported by the server. Paging stops once the shared list holds this many rows.
     */
    int totalCount;
    /**
     * The one list instance handed to both adapters. Changing it once and notifying both adapters
     * keeps the grid and the list in step.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata = new ArrayList<>();
    /**
     * Indicator from the arguments (0 when absent). The values 1 and 2 choose the target container
     * and the follow-up action, and it is passed on unchanged to child fragments.
     */
    int listener = 0;
    /**
     * Offset of the last page requested. The first page uses 0, each further page adds 20, and a
     * failed page takes the 20 back.
     */
    int skipValue = 0;
    /**
     * Set to 1 only when the first-page request fails and back to 0 when it gets an HTTP success;
     * the retry button refetches only when it is 1.
     */
    int retryIndicator = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_subcategory, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry "Categorydata" as a JSON string, because the title and every
        // request below read fields of the object parsed from it.
        Gson gson = new GsonBuilder().create();
        if (getArguments() != null) {
            // Callers store this value with putSerializable, but getString still returns it
            // because the stored object is a String.
            jsonMyObject1 = getArguments().getString("Categorydata").toString();
            // Callers box the indicator through putSerializable; getInt reads the Integer back and
            // returns 0 if the key is missing.
            listener = getArguments().getInt("Indicator");
        }
        Categorydata = gson.fromJson(jsonMyObject1, Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy.class);
        sub_recycler = view.findViewById(com.callkisan.android.R.id.sub_recycler);
        imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(Categorydata.getCategoryName());
        txtViewAllResults = view.findViewById(com.callkisan.android.R.id.txtViewAllResults);
        layoutMain = view.findViewById(R.id.layoutMain);
        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        layoutMain = view.findViewById(R.id.layoutMain);
        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        gridinactive = view.findViewById(com.callkisan.android.R.id.gridinactive);
        sub_recyclerList = view.findViewById(com.callkisan.android.R.id.sub_recyclerList);
        txtGrid = view.findViewById(R.id.txtGrid);
        txtList = view.findViewById(R.id.txtList);
        imageViewList = view.findViewById(com.callkisan.android.R.id.imageViewList);
        imageViewGrid = view.findViewById(com.callkisan.android.R.id.imageViewGrid);
        // Kept in a field because the grid scroll listener reads its positions to decide when to
        // load another page.
        layoutManagerGrid = new GridLayoutManager(getContext(), 2);
        sub_recycler.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
        if (Build.VERSION.SDK_INT >= 23) {
            innerCategoryAdapter = new InnerCategoryAdapter(getContext(), subbCategorydata, this);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            sub_recycler.setLayoutManager(layoutManagerGrid);
        }
        sub_recycler.setItemAnimator(new DefaultItemAnimator());
        sub_recycler.setAdapter(innerCategoryAdapter);
        // Given the same subbCategorydata instance as the grid adapter, so rows added for one view
        // appear in the other.
        listViewSubcategoryAdapter = new ListViewSubcategoryAdapter(getContext(), 1, subbCategorydata, this);
        layoutManagerLinear = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sub_recyclerList.setLayoutManager(layoutManagerLinear);
        sub_recyclerList.setItemAnimator(new DefaultItemAnimator());
        sub_recyclerList.setAdapter(listViewSubcategoryAdapter);
        // Back goes through the activity's back handling, which can return to the previous level
        // because child levels are added with addToBackStack.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Opens the post listing for the parent category itself with indicator 4, using the
        // location last read in onResume.
        txtViewAllResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(getActivity(), ListAllPostsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lang", lang);
                bundle.putString("area", area);
                bundle.putInt("indicator", 4);
                // "Data" carries the full category JSON and "data" only its ID; the two keys
                // differ only in case.
                bundle.putSerializable("Data", new Gson().toJson(Categorydata));
                bundle.putSerializable("data", Categorydata.getCategoryID());
                bundle.putSerializable("categoryname", Categorydata.getCategoryName());
                ii.putExtras(bundle);
                startActivity(ii);

            }
        });
        LL_layout = view.findViewById(R.id.LL_layout);
        // Only the overload that takes a Datum shows this dialog; the other paths just dismiss it,
        // which does nothing when it is not showing.
        dialog = new ProgressDialog(getActivity());
        mAllsharedpreference = new Allsharedpreference(getActivity());
        mcommonMethods = new CommonMethods(getActivity());
        progressBar = view.findViewById(R.id.progressBar);
        list_inactive = view.findViewById(com.callkisan.android.R.id.list_inactive);


        // The grid button swaps drawables and text colours, and clears the colour filters that
        // the list button sets on the two icons.
        gridinactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtGrid.setTextColor(getResources().getColor(R.color.red));
                txtList.setTextColor(getResources().getColor(R.color.black));
                imageViewGrid.clearColorFilter();
                imageViewList.clearColorFilter();
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.icon_list));
                sub_recycler.setVisibility(View.VISIBLE);
                sub_recyclerList.setVisibility(View.GONE);
            }
        });
        // List mode multiplies red into the list icon and black into the grid icon, and swaps in
        // the inactive grid drawable and the active list drawable.
        list_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtList.setTextColor(getResources().getColor(R.color.red));
                txtGrid.setTextColor(getResources().getColor(R.color.black));
                imageViewList.setColorFilter(ActivityCompat.getColor(getActivity(), R.color.red), PorterDuff.Mode.MULTIPLY);
                imageViewGrid.setColorFilter(ActivityCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                sub_recycler.setVisibility(View.GONE);
                sub_recyclerList.setVisibility(View.VISIBLE);
                imageViewGrid.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_grid_inactive));
                imageViewList.setImageDrawable(getResources().getDrawable(R.drawable.list_active));
            }
        });
        // Starts the first-page load. It must come after progressBar, the preferences helper and
        // the dialog are assigned above, because the request reads them before it returns.
        Fetch_all_Category_Inner_CategoriesApi(Categorydata.getCategoryID());
        // Paging trigger for the grid, checked only on downward scrolls. Example: totalCount 45
        // with 20 rows, 6 visible and the first visible at position 14 gives 6 + 14 >= 20, so skip
        // becomes 20. After that page arrives, 40 < 45 asks for skip 40, and at 45 rows paging
        // stops.
        sub_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = layoutManagerGrid.getChildCount();
                    int totalItemCount = layoutManagerGrid.getItemCount();
                    int firstVisibleItemPosition = layoutManagerGrid.findFirstVisibleItemPosition();
                    if (!loading) {

                        if (subbCategorydata.size() < totalCount) {
                            // firstVisibleItemPosition is -1 when no row is laid out, so the
                            // second check blocks a request on an empty view.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                                // A view with fewer than 10 items never pages, even if the server
                                // reports more.
                                if (totalItemCount >= 10) {
                                    // The offset is raised before the request because the request
                                    // body reads skipValue when it is built.
                                    skipValue = skipValue + 20;
                                    // Set before the call and cleared when the page response
                                    // arrives or fails, or the first page loads, so at most one page
                                    // request is in flight at a time.
                                    loading = true;
                                    Fetch_all_Category_Inner_CategoriesApi_Skip(Categorydata.getCategoryID());
                                }
                            }
                        }
                    }
                }
            }
        });


        // Same paging rule for the list, measured with the linear manager. Both views share
        // skipValue and loading, so switching views in the middle of a scroll continues from the
        // same offset.
        sub_recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = layoutManagerLinear.getChildCount();
                    int totalItemCount = layoutManagerLinear.getItemCount();
                    int firstVisibleItemPosition = layoutManagerLinear.findFirstVisibleItemPosition();
                    if (!loading) {

                        if (subbCategorydata.size() < totalCount) {
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                                if (totalItemCount >= 10) {
                                    skipValue = skipValue + 20;
                                    loading = true;
                                    Fetch_all_Category_Inner_CategoriesApi_Skip(Categorydata.getCategoryID());
                                }
                            }
                        }
                    }
                }
            }
        });

        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps after the fragment is detached, when getContext() would be
                // null.
                if (isAdded()) {
                    // When still offline the tap does nothing and the no-connection layout stays.
                    if (Utility.isConnected(getContext())) {
                        // 0 means the last first-page request did not fail, so only the main
                        // layout is shown again; 1 also refetches the first page.
                        if (retryIndicator == 0) {
                            layoutMain.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                        } else {
                            layoutMain.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);
                            Fetch_all_Category_Inner_CategoriesApi(Categorydata.getCategoryID());
                        }
                    }
                }

            }
        });


    }

    /**
     * Loads the first page (skip 0, limit 20) and replaces the shared list with it. The progress
     * bar shows until a callback or the catch block hides it.
     */
    private void Fetch_all_Category_Inner_CategoriesApi(String CategoryID) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        // Each request carries the same three credentials from shared preferences under these
        // keys.
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", CategoryID);
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 20);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> fetch_all_Category_Inner_Categories = apiService.getFetch_all_Category_Inner_Categories(jsonObject);
        // The try covers only exceptions thrown while enqueuing. Retrofit runs the callbacks later
        // on Android's main thread, so they can touch views.
        try {
            fetch_all_Category_Inner_Categories.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        dialog.dismiss();
                        progressBar.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // Clears the paging guard and marks the first page as loaded, even before
                        // the body's success flag is checked.
                        loading = false;
                        retryIndicator = 0;
                        Fetch_all_Home_Screen_Categories fetch_all_home_screen_categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // Rows are replaced only when the body reports success.
                        if (fetch_all_home_screen_categories.getSuccess()) {
                            subbCategorydata.clear();
                            subbCategorydata.addAll(fetch_all_home_screen_categories.getExtras().getData());
                            // Field value used by the scroll listeners to know when every row is
                            // loaded.
                            totalCount = fetch_all_home_screen_categories.getExtras().getCount();
                            // On an empty page the list is still cleared, and both adapters are
                            // notified below.
                            if (fetch_all_home_screen_categories.getExtras().getData().size() > 0) {
                                // A local that shadows the totalCount field. It sums the
                                // direct-subcategory counts of the loaded rows and is used only
                                // for the view-all decision.
                                int totalCount = 0;
                                for (Fetch_all_Home_Screen_Categories.Datum datum : subbCategorydata) {
                                    totalCount += datum.getTotalDirectSubCategories();
                                }
                                // Example: three rows with 0 children each sum to 0, so view-all
                                // shows unless the parent is the one fixed category ID; any row
                                // with children hides it. On an empty page the visibility stays as
                                // it was.
                                if (totalCount == 0) {
                                    if (Categorydata.getCategoryID().equals("c1ea8aff-6046-4956-926d-4869b05250b0")) {
                                        txtViewAllResults.setVisibility(View.GONE);
                                    } else {
                                        txtViewAllResults.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    txtViewAllResults.setVisibility(View.GONE);
                                }
                            }
                            listViewSubcategoryAdapter.notifyDataSetChanged();
                            innerCategoryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-2xx reply leaves the list, the retry flag and the loading flag
                        // unchanged and only shows a toast.
                        dialog.dismiss();
                        progressBar.setVisibility(View.GONE);
                        mcommonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The retry flag is set first so the retry button refetches. The no-connection
                    // layout appears only if the device is actually offline; otherwise the main
                    // layout stays.
                    retryIndicator = 1;
                    CheckInternetConnection();
                    dialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            progressBar.setVisibility(View.GONE);
            mcommonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Chooses between the main layout and the no-connection layout from the current connectivity.
     * The isAdded check covers callbacks that arrive after the fragment has left its activity,
     * when getContext() would be null.
     */
    private void CheckInternetConnection() {
            if(isAdded()) {
                if (Utility.isConnected(getContext())) {
                    layoutMain.setVisibility(View.VISIBLE);
                    layout_no_internet_connection.setVisibility(View.GONE);
                } else {
                    layoutMain.setVisibility(View.GONE);
                    layout_no_internet_connection.setVisibility(View.VISIBLE);
                }
            }
    }

    /**
     * Loads the next page at skipValue with no progress indicator. A failed page steps skipValue
     * back and clears loading, so scrolling asks for it again; HTTP and network failures also
     * show a toast.
     */
    private void Fetch_all_Category_Inner_CategoriesApi_Skip(String CategoryID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", CategoryID);
        // Uses the offset the scroll listener has just raised. The limit matches the step of 20
        // used in the listeners and the failure paths.
        jsonObject.addProperty("skip", skipValue);
        jsonObject.addProperty("limit", 20);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> fetch_all_Category_Inner_Categories = apiService.getFetch_all_Category_Inner_Categories(jsonObject);
        try {
            fetch_all_Category_Inner_Categories.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Fetch_all_Home_Screen_Categories fetch_all_home_screen_categories = gson.fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        // When success is false or the call fails, loading is cleared and
                        // skipValue steps back, so scrolling requests the same page again.
                        if (fetch_all_home_screen_categories.getSuccess()) {
                            loading = false;
                            // A successful empty page leaves the rows and totalCount unchanged but
                            // keeps the advanced offset, so the next qualifying scroll asks for
                            // the following offset.
                            if (fetch_all_home_screen_categories.getExtras().getData().size() > 0) {
                                // Refreshed on each non-empty page, so a changed server count
                                // moves the point where paging stops.
                                totalCount = fetch_all_home_screen_categories.getExtras().getCount();
                                int start = subbCategorydata.size();
                                // Inserting at the current size appends the page after the
                                // existing rows.
                                subbCategorydata.addAll(subbCategorydata.size(), fetch_all_home_screen_categories.getExtras().getData());
                                // The range starts at the size before appending; for example, 20
                                // rows plus 20 new inserts positions 20 to 39.
                                listViewSubcategoryAdapter.notifyItemRangeInserted(start, subbCategorydata.size() - start);
                                // Both adapters are notified because they share the list,
                                // including the one whose view is hidden.
                                innerCategoryAdapter.notifyItemRangeInserted(start, subbCategorydata.size() - start);
                            }
                        } else {
                            skipValue = skipValue - 20;
                            loading = false;
                        }
                    } else {
                        skipValue = skipValue - 20;
                        loading = false;
                        mcommonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    skipValue = skipValue - 20;
                    loading = false;
                    mcommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Only a synchronous failure to enqueue ends up here, and it just shows a toast.
            mcommonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Overload with no arguments. When rows are loaded it builds new adapters over the shared
     * list, attaches new grid and linear layout managers and adds another offset decoration; on an
     * empty list it does nothing.
     */
    private void Fetch_all_Category_Inner_CategoriesApi() {
        if (subbCategorydata.size() > 0) {
            // The margin and the screen sizes below are read into locals only.
            int verticalmargin = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            sub_recycler.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.gallery_spacing));
            if (Build.VERSION.SDK_INT >= 23) {
                innerCategoryAdapter = new InnerCategoryAdapter(getContext(), subbCategorydata, this);
            }
            if (Build.VERSION.SDK_INT >= 23) {
                sub_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            sub_recycler.setItemAnimator(new DefaultItemAnimator());
            sub_recycler.setAdapter(innerCategoryAdapter);
            listViewSubcategoryAdapter = new ListViewSubcategoryAdapter(getContext(), 1, subbCategorydata, this);
            sub_recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            sub_recyclerList.setItemAnimator(new DefaultItemAnimator());
            sub_recyclerList.setAdapter(listViewSubcategoryAdapter);
        }
    }

    /**
     * Sends the tapped category's ID to the recent-category endpoint and shows no progress. A
     * success body is parsed only into a local flag. An error body with code 1 clears every stored
     * preference and moves to the splash activity, finishing this one, and code 2 shows the
     * server's message. Other codes and network failures are ignored.
     */
    private void updateRecentSearch(Fetch_all_Home_Screen_Categories.Datum allListCategory) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", allListCategory.getCategoryID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updateRecentCategory(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Fetch_all_Category_Inner_Categories fetch_all_category_inner_categories = new Gson().fromJson(jsonObject, Fetch_all_Category_Inner_Categories.class);
                        boolean success = fetch_all_category_inner_categories.getSuccess();
                    } else {
                        // On a non-2xx reply Retrofit leaves body() null, so the code it reacts to
                        // comes from the error body.
                        Validate_Login_OTP validate_login_otpResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otpResponse.getExtras().getCode() == 1) {
                            mcommonMethods.showToast("Session Expired");
                            mAllsharedpreference.clearAllSharedPreferences();
                            mcommonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otpResponse.getExtras().getCode() == 2) {
                            mcommonMethods.showToast(validate_login_otpResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Overload that takes a tapped row. A non-cancelable dialog blocks the screen while up to 50
     * children of that row are fetched, and the reply decides whether to push another level, open
     * an activity or only record the category. LL_layout is made visible on every outcome.
     */
    private void Fetch_all_Category_Inner_CategoriesApi(Fetch_all_Home_Screen_Categories.Datum allListCategory) {
        dialog.setTitle("Please Wait");
        dialog.setCancelable(false);
        dialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", allListCategory.getCategoryID());
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 50);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        final Call<JsonObject> fetch_all_Category_Inner_Categories = apiService.getFetch_all_Category_Inner_Categories(jsonObject);
        try {
            fetch_all_Category_Inner_Categories.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Fetch_all_Category_Inner_Categories fetch_all_category_inner_categories = new Gson().fromJson(jsonObject, Fetch_all_Category_Inner_Categories.class);
                        if (fetch_all_category_inner_categories.getSuccess()) {
                            LL_layout.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                            if (fetch_all_category_inner_categories.getExtras().getData().size() > 0) {
                                // Indicator 1 pushes the next level into fragment_sub_category and
                                // indicator 2 into fragment_special_order; any other value does
                                // nothing with the fetched children.
                                if (listener == 1) {
                                    FragmentManager fm = getFragmentManager();
                                    Bundle args = new Bundle();
                                    // The fetched children go in under "Subcategorydata"; the new
                                    // fragment also gets the indicator and the tapped row as its
                                    // parent category.
                                    args.putSerializable("Subcategorydata", new Gson().toJson(fetch_all_category_inner_categories.getExtras().getData()));
                                    args.putSerializable("Indicator", listener);
                                    args.putSerializable("Categorydata", new Gson().toJson(allListCategory));
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    SubcategoryFragment innerCategoryFragment = new SubcategoryFragment();
                                    innerCategoryFragment.setArguments(args);
                                    transaction.hide(SubcategoryFragment.this);
                                    transaction.replace(R.id.fragment_sub_category, innerCategoryFragment);
                                    // With the transaction on the back stack, back undoes the
                                    // replace and the hide together and returns to this level.
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else if (listener == 2) {
                                    FragmentManager fm = getFragmentManager();
                                    Bundle args = new Bundle();
                                    args.putSerializable("Subcategorydata", new Gson().toJson(fetch_all_category_inner_categories.getExtras().getData()));
                                    args.putSerializable("Indicator", listener);
                                    args.putSerializable("Categorydata", new Gson().toJson(allListCategory));
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    SubcategoryFragment innerCategoryFragment = new SubcategoryFragment();
                                    innerCategoryFragment.setArguments(args);
                                    transaction.replace(R.id.fragment_special_order, innerCategoryFragment);
                                    transaction.addToBackStack(null);
                                    transaction.hide(SubcategoryFragment.this);
                                    transaction.commit();
                                }
                            } else {
                                // With no children, indicator 1 opens an activity and indicator 2
                                // only records the category as recent.
                                if (listener == 1) {
                                    if (allListCategory.getWhetherCanTransport()) {
                                        Intent ii = new Intent(getActivity(), SelectTransportFiltersActivity.class);
                                        Bundle bundle = new Bundle();
                                        // Here the location goes in as the stored preference
                                        // strings, not the doubles that onClick sends, and the
                                        // saved search location is not consulted.
                                        bundle.putSerializable("lat", mAllsharedpreference.getShared_String("Latitude"));
                                        bundle.putSerializable("lang", mAllsharedpreference.getShared_String("Longitude"));
                                        bundle.putSerializable("area", mAllsharedpreference.getShared_String("Area"));
                                        bundle.putString("data", new Gson().toJson(allListCategory));
                                        bundle.putInt("indicator", 1);
                                        bundle.putSerializable("categoryname", allListCategory.getCategoryName());
                                        ii.putExtras(bundle);
                                        startActivity(ii);
                                    } else {
                                        Intent ii = new Intent(getActivity(), ListAllPostsActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("lat", mAllsharedpreference.getShared_String("Latitude"));
                                        bundle.putSerializable("lang", mAllsharedpreference.getShared_String("Longitude"));
                                        bundle.putSerializable("area", mAllsharedpreference.getShared_String("Area"));
                                        bundle.putInt("indicator", 3);
                                        bundle.putSerializable("data", allListCategory.getCategoryID());
                                        bundle.putSerializable("categoryname", allListCategory.getCategoryName());
                                        ii.putExtras(bundle);
                                        startActivity(ii);
                                    }

                                } else if (listener == 2) {
                                    updateRecentSearch(allListCategory);
                                }
                            }
                        } else {
                            LL_layout.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }

                    } else {
                        LL_layout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        mcommonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    LL_layout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    mcommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception e) {
            LL_layout.setVisibility(View.VISIBLE);
            dialog.dismiss();
            mcommonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onClick(Fetch_all_Home_Screen_Categories.Datum allListCategory) {
        // A row with direct subcategories pushes a new instance of this fragment for it. The
        // indicator is kept, but the container is always fragment_sub_category, whatever the
        // indicator.
        if (allListCategory.getTotalDirectSubCategories() > 0) {
            FragmentManager fm = getFragmentManager();
            Bundle args = new Bundle();
            args.putSerializable("Indicator", listener);
            args.putSerializable("Categorydata", new Gson().toJson(allListCategory));
            FragmentTransaction transaction = fm.beginTransaction();
            SubcategoryFragment innerCategoryFragment = new SubcategoryFragment();
            innerCategoryFragment.setArguments(args);
            transaction.hide(SubcategoryFragment.this);
            transaction.replace(R.id.fragment_sub_category, innerCategoryFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            // The recent-category update is fired and not awaited, so the activity below opens at
            // once.
            updateRecentSearch(allListCategory);
            // Transport categories go to the filter screen with indicator 1 and the full JSON
            // under "data". The others go to the post listing with indicator 3, the JSON under
            // "Data" and the ID under "data".
            if (allListCategory.getWhetherCanTransport()) {
                Intent ii = new Intent(getActivity(), SelectTransportFiltersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lang", lang);
                bundle.putString("area", area);
                bundle.putString("data", new Gson().toJson(allListCategory));
                bundle.putInt("indicator", 1);
                bundle.putSerializable("categoryname", allListCategory.getCategoryName());
                ii.putExtras(bundle);
                startActivity(ii);
            } else {
                Intent ii = new Intent(getActivity(), ListAllPostsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lang", lang);
                bundle.putString("area", area);
                bundle.putInt("indicator", 3);
                bundle.putSerializable("Data", new Gson().toJson(allListCategory));
                bundle.putSerializable("data", allListCategory.getCategoryID());
                bundle.putSerializable("categoryname", allListCategory.getCategoryName());
                ii.putExtras(bundle);
                startActivity(ii);
            }
        }
    }

    @Override
    public void onAddClick(Fetch_all_Home_Screen_Categories.Datum allListCategory) {
        // Only indicator 1 opens the create-post screen; taps on the add button are ignored for
        // other indicators.
        if (listener == 1) {
            Intent ii = new Intent(getActivity(), CreatePostActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", new Gson().toJson(allListCategory));
            ii.putExtras(bundle);
            getActivity().startActivity(ii);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A saved search location takes priority over the stored device location. Either way the
        // stored strings must parse as numbers, since parseDouble throws otherwise.
        if (mAllsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
            lat = Double.parseDouble(mAllsharedpreference.getShared_String("Search_Latitude"));
            lang = Double.parseDouble(mAllsharedpreference.getShared_String("Search_Longitude"));
            area = mAllsharedpreference.getShared_String("Search_Area");

        } else {
            // Runs on every resume, so returning from another activity picks up any location
            // change made there.
            lat = Double.parseDouble(mAllsharedpreference.getShared_String("Latitude"));
            lang = Double.parseDouble(mAllsharedpreference.getShared_String("Longitude"));
            area = mAllsharedpreference.getShared_String("Area");
        }
    }
}
