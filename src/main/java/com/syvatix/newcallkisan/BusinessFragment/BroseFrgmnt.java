/*
 * Fetches up to 30 home-screen categories with the stored API key, user ID and session ID, and
 * shows them in a vertical list whose adapter calls back into this fragment. A tap on a top-level
 * category goes through onClick, which re-reads it as a next-tier category and asks the server for
 * its inner categories. That answer decides between a subcategory screen, a transport-filter
 * screen, a post list, or handing the category back to the host activity. Taps on nested
 * categories arrive in onSelect and are routed from their subcategory count alone. The search
 * location read in onViewCreated feeds every route that opens a filter or post list, and
 * retryIndicator tells the retry button whether the last load failed.
 */
package com.syvatix.newcallkisan.BusinessFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.CreatePostActivity;
import com.syvatix.newcallkisan.Activity.FrameLayoutActivity;
import com.syvatix.newcallkisan.Activity.ListAllPostsActivity;
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity;
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.ListAllBrowseitems;
import com.syvatix.newcallkisan.Adapters.RecentAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.NoConnectivityException;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the browse list of home-screen categories and routes a picked category onward. The
 * "Indicator" argument (held in mode) selects the mode: 1 opens activities, 2 works inside a
 * host that has R.id.fragment_special_order and can return a result.
 */
public class BroseFrgmnt extends Fragment implements BrowseSubcategoryAdapter.onSelectCategory, ListAllBrowseitems.onMoreClickListener {
    private RecyclerView recent_recycler, Recycler_all_categories;
    private List<Fetch_all_Home_Screen_Categories.ImageInformation> albumList = new ArrayList<>();
    private RecentAdapter recentAdapter;
    private CommonMethods mcommonMethods;
    /**
     * Modal progress for the inner-category request; every outcome of that request dismisses it,
     * and onDestroy dismisses it again in case the fragment goes away while the request is
     * pending.
     */
    private ProgressDialog dialog;
    RelativeLayout layout_no_internet_connection;
    TextView txtRetry;
    private RelativeLayout seach_home;
    private LinearLayout linear_location;
    LinearLayout layoutMain;
    private ListAllBrowseitems listAllBrowseitems;
    /**
     * Location picked once in onViewCreated and passed unchanged to the transport-filter and
     * post-list screens.
     */
    double lat, lang;
    String area;
    private Allsharedpreference mAllsharedpreference;
    private ProgressBar progressBar;
    private MediumFont noCategorieslist;
    private ImageView imageViewBack;
    private LinearLayout LL_Total;
    private Toolbar toolbar;
    /**
     * Taken from the "Indicator" argument; it stays 0 when no arguments are given, and then
     * neither mode branch of the inner-category routing runs and onAddSelect ignores taps.
     */
    private int mode;
    /**
     * Set to 1 when the category load fails and back to 0 when it succeeds; the retry button
     * refetches only while it is 1.
     */
    int retryIndicator = 0;
    /**
     * Kept in a field so onDestroyView unregisters the very receiver that onViewCreated
     * registered.
     */
    private BroadcastReceiver refreshReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.browse_fragmentlayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seach_home = view.findViewById(com.callkisan.android.R.id.seach_home);
        linear_location = view.findViewById(R.id.linear_location);
        recent_recycler = view.findViewById(R.id.recent_recycler);
        noCategorieslist = view.findViewById(R.id.noCategorieslist);
        progressBar = view.findViewById(R.id.progressBar);
        imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack);
        LL_Total = view.findViewById(R.id.LL_Total);
        toolbar = view.findViewById(R.id.toolbar);
        // getActivity() is non-null only once the fragment is attached, which holds by
        // onViewCreated, so the dialog is built here.
        dialog = new ProgressDialog(getActivity());
        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        layoutMain = view.findViewById(R.id.layoutMain);
        mAllsharedpreference = new Allsharedpreference(getContext());
        mcommonMethods = new CommonMethods(getActivity());
        Recycler_all_categories = view.findViewById(R.id.Recycler_all_categories);
        // Without arguments the toolbar keeps the visibility set in the layout.
        if (getArguments() != null) {
            mode = getArguments().getInt("Indicator");
            // Mode 1 hides the toolbar; any other value shows it.
            if (mode == 1) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while still offline or detached, so the offline layout stays up
                // until a tap finds a connection.
                if (isAdded() && Utility.isConnected(getContext())) {

                    // 0 means the last load did not fail, so only the layouts are swapped; 1 means
                    // it failed, so the list is fetched again.
                    if (retryIndicator == 0) {

                        LL_Total.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                    } else {
                        LL_Total.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                        Fetch_all_Home_Screen_Categories();
                    }
                }
            }
        });
        // A saved search location, when flagged as set, takes precedence over the stored device
        // location. Double.parseDouble throws unless the stored string is a number, so the
        // matching latitude and longitude keys must have been saved before this screen opens.
        if (mAllsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
            lat = Double.parseDouble(mAllsharedpreference.getShared_String("Search_Latitude"));
            lang = Double.parseDouble(mAllsharedpreference.getShared_String("Search_Longitude"));
            area = mAllsharedpreference.getShared_String("Search_Area");
        } else {
            lat = Double.parseDouble(mAllsharedpreference.getShared_String("Latitude"));
            lang = Double.parseDouble(mAllsharedpreference.getShared_String("Longitude"));
            area = mAllsharedpreference.getShared_String("Area");
        }
        // Registered here and unregistered in onDestroyView, so it lives as long as the view. Any
        // "RefreshBrowse" broadcast that carries a refreshIndicator extra scrolls the list back to
        // the top, whatever the extra's value.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                refreshReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent.hasExtra("refreshIndicator")) {
                            Recycler_all_categories.scrollToPosition(0);

                        }
                    }
                }, new IntentFilter("RefreshBrowse"));
        // First load; later loads come only from the retry button.
        Fetch_all_Home_Screen_Categories();
    }

    /**
     * Chooses between the content and the offline layout by the connection state at call time;
     * only the no-connectivity failure path calls it.
     */
    private void CheckInternetConnection() {

        if (Utility.isConnected(getContext())) {
            LL_Total.setVisibility(View.VISIBLE);
            layout_no_internet_connection.setVisibility(View.GONE);
        } else {
            LL_Total.setVisibility(View.GONE);
            layout_no_internet_connection.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the credentials with a fixed window of skip 0 and limit 30, so only the first 30
     * categories are ever requested. Retrofit delivers both callbacks on the main thread, which is
     * why they can change views directly.
     */
    private void Fetch_all_Home_Screen_Categories() {
        // Every callback branch hides this spinner again.
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 30);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).getFetch_all_Home_Screen_Categories(jsonObject);
        // enqueue returns at once; this catch sees only exceptions thrown while enqueueing, while
        // network failures reach onFailure and HTTP errors arrive as unsuccessful responses.
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        // Gson maps the body onto the POJO; a false success flag only stops the
                        // spinner and shows no message.
                        Fetch_all_Home_Screen_Categories mFetch_all_Home_Screen_Categories = new Gson().fromJson(jsonObject, Fetch_all_Home_Screen_Categories.class);
                        if (mFetch_all_Home_Screen_Categories.getSuccess()) {
                            // Reset so a later retry tap only hides the offline layout instead of
                            // reloading.
                            retryIndicator = 0;
                            LL_Total.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (mFetch_all_Home_Screen_Categories.getExtras().getData().size() > 0) {
                                noCategorieslist.setVisibility(View.GONE);
                                Recycler_all_categories.setVisibility(View.VISIBLE);
                                // A fresh adapter is built on each successful load, and this
                                // fragment is passed once for each listener interface it
                                // implements.
                                listAllBrowseitems = new ListAllBrowseitems(getContext(), mFetch_all_Home_Screen_Categories, 1, BroseFrgmnt.this, BroseFrgmnt.this);
                                Recycler_all_categories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                Recycler_all_categories.setItemAnimator(new DefaultItemAnimator());
                                Recycler_all_categories.setAdapter(listAllBrowseitems);

                                // Appends each category's image information to albumList in list
                                // order.
                                for (int i = 0; i < mFetch_all_Home_Screen_Categories.getExtras().getData().size(); i++) {
                                    albumList.add(mFetch_all_Home_Screen_Categories.getExtras().getData().get(i).getImageInformation());
                                }

                            } else {
                                // Empty data: the no-categories text replaces the list.
                                LL_Total.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                noCategorieslist.setVisibility(View.VISIBLE);
                                Recycler_all_categories.setVisibility(View.GONE);
                            }

                        } else {
                            LL_Total.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // Non-2xx HTTP status: the content area stays as it is and a generic toast
                        // is shown.
                        LL_Total.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        mcommonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Any transport failure hides the content and sets retryIndicator so the retry
                    // button refetches.
                    progressBar.setVisibility(View.GONE);
                    // For NoConnectivityException the layouts follow a fresh connection check,
                    // which can show the content again if the device is already back online; any
                    // other failure always shows the offline layout.
                    if (t instanceof NoConnectivityException) {
                        LL_Total.setVisibility(View.GONE);
                        retryIndicator = 1;
                        CheckInternetConnection();
                    } else {
                        LL_Total.setVisibility(View.GONE);
                        retryIndicator = 1;
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception ex) {
            // Reached only when enqueue itself throws; the exception message goes straight to a
            // toast.
            progressBar.setVisibility(View.GONE);
            LL_Total.setVisibility(View.VISIBLE);
            mcommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Routes a nested category picked in the adapter. One with direct subcategories opens
     * FrameLayoutActivity with the current mode and the category as JSON; a leaf opens the
     * transport-filter screen when it can be transported, otherwise the post list. No mode check
     * is made, so activities are started in mode 2 as well.
     */
    @Override
    public void onSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy allNEXTTIERCATEGORy, String categoryList) {
        // Example: a category with 3 direct subcategories opens FrameLayoutActivity; one with 0
        // falls through to the transport check.
        if (allNEXTTIERCATEGORy.getTotalDirectSubCategories() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Indicator", mode);
            bundle.putSerializable("Categorydata", new Gson().toJson(allNEXTTIERCATEGORy));
            Intent mIntent = new Intent(getActivity(), FrameLayoutActivity.class);
            mIntent.putExtras(bundle);
            startActivity(mIntent);

        } else {
            if (allNEXTTIERCATEGORy.getWhetherCanTransport()) {
                Intent mIntent = new Intent(getActivity(), SelectTransportFiltersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("lat", lat);
                bundle.putSerializable("lang", lang);
                bundle.putSerializable("area", area);
                bundle.putString("data", new Gson().toJson(allNEXTTIERCATEGORy));
                // The receiving screen reads this under the lowercase key "indicator", separate
                // from the "Indicator" key that carries the mode.
                bundle.putInt("indicator", 1);
                bundle.putSerializable("categoryname", allNEXTTIERCATEGORy.getCategoryName());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(getActivity(), ListAllPostsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("lat", lat);
                bundle.putSerializable("lang", lang);
                bundle.putSerializable("area", area);
                bundle.putInt("indicator", 3);
                // Two keys differ only by case: "data" holds the categoryList string from the
                // adapter, "Data" the whole category as JSON.
                bundle.putSerializable("data", categoryList);
                bundle.putSerializable("Data", new Gson().toJson(allNEXTTIERCATEGORy));
                bundle.putSerializable("categoryname", allNEXTTIERCATEGORy.getCategoryName());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        }
    }

    /**
     * Opens post creation for the chosen category only in mode 1; in any other mode the tap is
     * ignored.
     */
    @Override
    public void onAddSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy allNEXTTIERCATEGORy) {
        if (mode == 1) {
            Intent mIntent = new Intent(getActivity(), CreatePostActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", new Gson().toJson(allNEXTTIERCATEGORy));
            mIntent.putExtras(bundle);
            getActivity().startActivity(mIntent);
        }
    }


    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so a later RefreshBrowse broadcast cannot reach
        // the old RecyclerView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }

    /**
     * Asks for up to 50 inner categories of categoryList behind the modal dialog, then routes by
     * mode and by whether any came back. With results, mode 1 opens FrameLayoutActivity with the
     * parent and its subcategories, and mode 2 puts a SubcategoryFragment carrying the same data
     * into R.id.fragment_special_order. With none, mode 1 routes the parent as a leaf and mode 2
     * returns it to the caller.
     */
    private void Fetch_all_Category_Inner_CategoriesApi(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy mAllNEXTTIERCATEGORy, String categoryList) {
        dialog.setTitle("Please Wait");
        dialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("CategoryID", categoryList);
        jsonObject.addProperty("skip", 0);
        jsonObject.addProperty("limit", 50);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).getFetch_all_Category_Inner_Categories(jsonObject);
        try {

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Stops once the fragment is detached, since getActivity() and
                    // getFragmentManager() below would then return null; the dialog is then left
                    // for onDestroy to dismiss.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        dialog.dismiss();
                        JsonObject jsonObject = response.body();
                        Fetch_all_Category_Inner_Categories mFetch_all_Category_Inner_Categories = new Gson().fromJson(jsonObject, Fetch_all_Category_Inner_Categories.class);
                        // A false success flag leaves the dialog dismissed with no navigation and
                        // no message.
                        if (mFetch_all_Category_Inner_Categories.getSuccess()) {
                            if (mFetch_all_Category_Inner_Categories.getExtras().getData().size() > 0) {
                                if (mode == 1) {
                                    Bundle bundle = new Bundle();
                                    // The subcategory list is sent as a JSON string, with the mode
                                    // under "Indicator" and the parent under "Categorydata".
                                    bundle.putSerializable("Subcategorydata", new Gson().toJson(mFetch_all_Category_Inner_Categories.getExtras().getData()));
                                    bundle.putSerializable("Indicator", mode);
                                    bundle.putSerializable("Categorydata", new Gson().toJson(mAllNEXTTIERCATEGORy));
                                    Intent mIntent = new Intent(getActivity(), FrameLayoutActivity.class);
                                    mIntent.putExtras(bundle);
                                    startActivity(mIntent);
                                } else if (mode == 2) {
                                    FragmentManager fragmentManager = getFragmentManager();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("Subcategorydata", new Gson().toJson(mFetch_all_Category_Inner_Categories.getExtras().getData()));
                                    bundle.putSerializable("Indicator", mode);
                                    bundle.putSerializable("Categorydata", new Gson().toJson(mAllNEXTTIERCATEGORy));
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    SubcategoryFragment mSubcategoryFragment = new SubcategoryFragment();
                                    mSubcategoryFragment.setArguments(bundle);
                                    transaction.replace(R.id.fragment_special_order, mSubcategoryFragment);
                                    // Adding the transaction to the back stack makes Back return
                                    // to this browse list instead of leaving the host.
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }

                            } else {
                                // No inner categories: the parent is handled as a leaf, as
                                // onSelect does for a category with no direct subcategories.
                                if (mode == 1) {
                                    if (mAllNEXTTIERCATEGORy.getWhetherCanTransport()) {
                                        Intent mIntent = new Intent(getActivity(), SelectTransportFiltersActivity.class);
                                        Bundle bundle = new Bundle();
                                        // As in onSelect, lat and lang travel as boxed Doubles
                                        // of the location chosen in onViewCreated.
                                        bundle.putSerializable("lat", lat);
                                        bundle.putSerializable("lang", lang);
                                        bundle.putSerializable("area", area);
                                        bundle.putString("data", new Gson().toJson(mAllNEXTTIERCATEGORy));
                                        bundle.putInt("indicator", 1);
                                        bundle.putSerializable("categoryname", mAllNEXTTIERCATEGORy.getCategoryName());
                                        mIntent.putExtras(bundle);
                                        startActivity(mIntent);

                                    } else {
                                        Intent mIntent = new Intent(getActivity(), ListAllPostsActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("lat", lat);
                                        bundle.putSerializable("lang", lang);
                                        bundle.putSerializable("area", area);
                                        bundle.putInt("indicator", 3);
                                        // Here "data" carries the category's own ID, where
                                        // onSelect passes the adapter's categoryList string.
                                        bundle.putSerializable("data", mAllNEXTTIERCATEGORy.getCategoryID());
                                        bundle.putSerializable("Data", new Gson().toJson(mAllNEXTTIERCATEGORy));
                                        bundle.putSerializable("categoryname", mAllNEXTTIERCATEGORy.getCategoryName());
                                        mIntent.putExtras(bundle);
                                        startActivity(mIntent);

                                    }
                                } else if (mode == 2) {
                                    // Mode 2 hands the picked leaf back as JSON under
                                    // "Categorydata" and finishes the host activity, so the caller
                                    // reads it from the result Intent.
                                    Intent mIntent = new Intent();
                                    mIntent.putExtra("Categorydata", new Gson().toJson(mAllNEXTTIERCATEGORy));
                                    getActivity().setResult(Activity.RESULT_OK, mIntent);
                                    getActivity().finish();
                                }

                            }

                        }

                    } else {
                        dialog.dismiss();
                        mcommonMethods.showToast("Something went wrong");
                    }

                }

                // Every failure, including no connectivity, only shows a toast here;
                // retryIndicator and the offline layout are left untouched.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mcommonMethods.showToast("Check Internet Connection");
                    dialog.dismiss();
                }
            });
        } catch (Exception ex) {
            dialog.dismiss();
            mcommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Turns a top-level Datum into an AllNEXTTIERCATEGORy through a JSON round trip, so fields
     * with matching JSON names carry over and the others keep their defaults; the Datum's category
     * ID becomes the query's CategoryID.
     */
    @Override
    public void onClick(Fetch_all_Home_Screen_Categories.Datum mDatum) {
        String jsonObject = new Gson().toJson(mDatum);
        Fetch_all_Category_Inner_CategoriesApi(new Gson().fromJson(jsonObject, Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy.class), mDatum.getCategoryID());

    }
}
