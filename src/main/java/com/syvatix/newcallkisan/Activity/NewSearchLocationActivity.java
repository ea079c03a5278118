/*
 * Lets the user choose a location in one of three ways: typing a search, picking a recent place,
 * or using the device's current GPS fix. The choice is then recorded on the app's server. Typed
 * text longer than two characters goes to the server's place search, whose resultType picks what
 * the list shows; the search key and the add button instead query Google Places Autocomplete
 * through PlacesTask and ParserTask. Selections end in updateRecentLocation or updateLocation. If
 * IS_LOCATION_SET is already true, the place goes back to the caller as the activity result;
 * otherwise it is saved to preferences and HomeNavigation starts as a fresh task. The field
 * apiResponse always holds the latest Retrofit call, so dismissing the progress dialog or pressing
 * back cancels that one request.
 */
package com.syvatix.newcallkisan.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.GooglePlaceSearchAdapter;
import com.syvatix.newcallkisan.Adapters.PlacesClientSearchAdapter;
import com.syvatix.newcallkisan.Adapters.RecentSearchPlacesAdapter;
import com.syvatix.newcallkisan.Adapters.SearchPlacesAdapter;
import com.syvatix.newcallkisan.Pojo.AddressComponent;
import com.syvatix.newcallkisan.Pojo.FetchPlaceData;
import com.syvatix.newcallkisan.Pojo.FetchPlaceResponse;
import com.syvatix.newcallkisan.Pojo.GooglePlaceData;
import com.syvatix.newcallkisan.Pojo.GooglePlaceResponse;
import com.syvatix.newcallkisan.Pojo.GoogleSearchApiRequest;
import com.syvatix.newcallkisan.Pojo.RecentPlaceData;
import com.syvatix.newcallkisan.Pojo.RecentPlaceInformation;
import com.syvatix.newcallkisan.Pojo.RecentPlacesResponse;
import com.syvatix.newcallkisan.Pojo.Search_All_Places;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.Utils.AutoCompleteAdapter;
import com.syvatix.newcallkisan.Utils.CustomProgressDialog;
import com.syvatix.newcallkisan.Utils.HttpHandler;
import com.syvatix.newcallkisan.Utils.PlaceJSONParser;
import com.syvatix.newcallkisan.Utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapters and the location and Places APIs call back into this activity through the
 * implemented interfaces. SelectType, onSearchResultSelected, onClickRecentPlace and onClickPlace
 * are the entry points for a picked place, and each leads to a server request or a returned
 * result.
 */
public class NewSearchLocationActivity extends AppCompatActivity implements SearchPlacesAdapter.ClickToPost,
        GooglePlaceSearchAdapter.ClickToPost, AutoCompleteAdapter.SearchResultListener,
        RecentSearchPlacesAdapter.ClickToPost, GoogleApiClient.ConnectionCallbacks, LocationListener, PlacesClientSearchAdapter.OnClickListener {
    ImageView imageViewClose;
    private MediumFont txtCancel;
    RecyclerView recyclerViewRecent;
    private ImageView imageViewBack;
    private MediumFont txtEmpty;
    private RelativeLayout layoutCurrentLocation;
    private RecyclerView recyclerView;
    LinearLayout layoutRecentSearch;
    CustomProgressDialog mProgressDialog;
    /**
     * Holds the last place picked from the Google result list in SelectType(GooglePlaceData); it
     * is only assigned, never read, in this class.
     */
    private GooglePlaceData albumx;
    /**
     * Comes from the "indicator" intent extra and stays 0 when there are no extras. A value of 0
     * or 1 selects the regular recent-location endpoints and any other value the transport ones.
     * In updateRecentLocation, 0 and 1 send Whether_Transport false and 2 sends true.
     */
    int indicator;
    /**
     * Last resultType from searchLocations: 1 hides the list, 2 shows server places, 3 shows
     * Google places.
     */
    private int resultType;
    private Allsharedpreference mAllsharedPreference;
    private CommonMethods mCommonmethods;
    private Search_All_Places.Source album;
    /**
     * Stays null until fetchRecentLocations succeeds. The text-cleared branches of the TextWatcher
     * check for null, so a first-time user with no fetched recents sees no recent section.
     */
    List<RecentPlaceData> albumListRecents;
    RelativeLayout layout_no_internet_connection, mainLayout;
    TextView txtClearAll;
    private ProgressDialog dialog;
    ImageView txtGo;
    public EditText editTextSearch;
    /**
     * Coordinates of the fix last handled by updateLocationUI; lang holds the longitude.
     */
    private double lat, lang;
    TextView txtRetry;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mCurrentLocation;
    private LocationRequest mLocationRequest;
    /**
     * Both intervals are 100 ms. Only the first fix after a start is acted on, so the short
     * interval just makes that first fix arrive quickly.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 100;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            100;
    private LocationCallback mLocationCallback;
    /**
     * Boxed Boolean that the location callback unboxes, so onCreate must assign it before updates
     * can start; a null here would throw in onLocationResult.
     */
    private Boolean mRequestingLocationUpdates;
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Request code shared by startResolutionForResult and the onActivityResult switch; the two
     * must match for the settings dialog's answer to be handled.
     */
    private final int REQUEST_CHECK_SETTINGS = 1010;
    /**
     * Request code checked in onRequestPermissionsResult; any other code falls into the denial
     * branch.
     */
    private final int PERMISSIONS_REQUEST = 100;
    /**
     * Set true only when IS_LOCATION_SET was already true in onCreate. While it stays false,
     * onBackPressed does nothing, so a user who has no saved location cannot leave this screen
     * with the back key.
     */
    boolean isTrue;
    /**
     * Set to 1 only by a failed fetchRecentLocations, and every other request resets it to 0. The
     * Retry button re-fetches recents only while it is 1.
     */
    int retryIndicator = 0;
    /**
     * Latest Retrofit call from whichever request ran last; each request method overwrites it. The
     * dialog-dismiss callback and onBackPressed cancel it, and searchLocations compares against it
     * to drop stale responses.
     */
    Call<JsonObject> apiResponse = null;
    private Disposable internetDisposable;
    /**
     * Updated on the main thread by the ReactiveNetwork subscription. It is false until the first
     * emission arrives, so a very early search may show the connection toast even when online.
     */
    boolean isConnected;
    //Google Place search api implementation......
    List<AutocompletePrediction> mResultList = new ArrayList<>();
    PlacesClient placesClient;
    PlacesClientSearchAdapter mAdapterPlacesClient;

    /**
     * Blocks all touches on the window while the custom dialog shows. dismissDialogue or the
     * dialog's cancel callback must clear FLAG_NOT_TOUCHABLE, or the screen stays frozen after the
     * dialog is gone.
     */
    private void showDialogue() {
        if (mProgressDialog != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.show(this, "Please wait...");
        }
    }


    /**
     * Checks getDialog() for null so it can be called when nothing was shown, as onDestroy and
     * several failure paths do. It also lifts the touch block set by showDialogue.
     */
    private void dismissDialogue() {
        if (mProgressDialog != null && mProgressDialog.getDialog() != null) {
            mProgressDialog.getDialog().dismiss();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    /**
     * Builds the screen: views, location request objects, click and text listeners, then reads the
     * intent and the IS_LOCATION_SET flag to decide between first-time setup and returning a
     * picked place. The progress dialog is created first because the later listeners and requests
     * rely on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_location);
        mProgressDialog = new CustomProgressDialog();
        // Runs when the user dismisses the custom dialog. It lifts the touch block and cancels the
        // call in apiResponse. Retrofit then reports the cancel through that call's onFailure,
        // which runs CheckInternetConnection.
        mProgressDialog.setCallback(new CustomProgressDialog.onCancelListener() {
            @Override
            public void onDismiss() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (apiResponse != null)
                    apiResponse.cancel();
            }
        });
        // Connectivity is checked on the io scheduler and delivered on the main thread, where
        // isConnected is read by the search listeners. The Disposable is kept so onDestroy can end
        // the subscription.
        internetDisposable = ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isConnected -> {
                            this.isConnected = isConnected;

                        });
        mAllsharedPreference = new Allsharedpreference(getApplicationContext());
        mCommonmethods = new CommonMethods(this);
        layout_no_internet_connection = findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = findViewById(com.callkisan.android.R.id.txtRetry);
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack);
        txtCancel = findViewById(R.id.txtCancel);
        txtGo = findViewById(R.id.txtGo);
        txtClearAll = findViewById(R.id.txtClearAll);
        recyclerViewRecent = findViewById(R.id.recyclerViewRecent);
        layoutRecentSearch = findViewById(R.id.layoutRecentSearch);
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose);
        recyclerView = findViewById(R.id.recyclerView);
        editTextSearch = findViewById(R.id.editTextSearch);
        Utility.setFontToRegular_EditTexts(editTextSearch, this);
        layoutCurrentLocation = findViewById(R.id.layoutCurrentLocation);
        txtEmpty = findViewById(R.id.txtEmpty);
        dialog = new ProgressDialog(this);
        // The fused client delivers fixes to mLocationCallback. The settings client first checks
        // that the device's location settings satisfy mLocationRequest.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);
        mRequestingLocationUpdates = false;
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Acts only while mRequestingLocationUpdates is false. updateLocationUI sets it to
                // true before geocoding, so only the first fix after a start leads to an address
                // lookup, and later fixes are ignored. It goes back to false in onCreate, when
                // updates are started, and when the settings dialog is cancelled.
                if (!mRequestingLocationUpdates) {
                    mCurrentLocation = locationResult.getLastLocation();
                    updateLocationUI();
                }
            }
        };
        // High-accuracy request; the settings request built from it is created once here and
        // reused by every startLocationUpdated call.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewRecent.setLayoutManager(layoutManager);
        recyclerViewRecent.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // If fine location is already granted, it goes straight to checkLocationPermision.
        // Otherwise an explanatory popup appears first, and that popup's Allow button calls the
        // same method, which asks the system.
        layoutCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.checkWriteExternalPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkLocationPermision();
                } else {
                    showLocationPermissionPopup();
                }
            }
        });
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSearch.setText("");
            }
        });
        txtClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearRecentLocations();

            }
        });
        // Typing a search action with more than two trimmed characters runs the Google
        // Autocomplete path: "ab" does nothing, "abc" starts PlacesTask. Returning false leaves
        // the IME's default handling in place.
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editTextSearch.getText().toString().trim().length() > 2) {
                        if (isConnected) {
                            PlacesTask placesTask = new PlacesTask();
                            placesTask.execute(editTextSearch.getText().toString().trim());
                        } else {
                            mCommonmethods.showToast("Please check internet connection");
                        }

                    }
                }
                return false;
            }
        });

        // Same Autocomplete search as the search key, but it also restores mainLayout in case the
        // offline layout is showing.
        findViewById(R.id.layoutAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextSearch.getText().toString().trim().length() > 2) {
                    if (isConnected) {
                        mainLayout.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                        PlacesTask placesTask = new PlacesTask();
                        placesTask.execute(editTextSearch.getText().toString().trim());
                    } else {
                        mCommonmethods.showToast("Please check internet connection");
                    }
                }
            }
        });
        editTextSearch.requestFocus();

        // Every edit is re-evaluated in afterTextChanged. More than two trimmed characters fire a
        // server search on each keystroke. Text of exactly "" or only spaces shows recents again.
        // One or two visible characters, such as "ab", match no branch and leave the screen as it
        // was.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 2) {
                    layoutRecentSearch.setVisibility(View.GONE);
                    imageViewClose.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutAdd).setVisibility(View.VISIBLE);
                    if (isConnected) {
                        // searchLocations only enqueues a Retrofit call, so it runs here on the
                        // main thread. On Android, Retrofit delivers its callbacks there too.
                        searchLocations(s.toString());
                    } else {
                        mCommonmethods.showToast("Please check internet connection");
                    }

                } else if (s.toString().equals("")) {
                    recyclerView.setVisibility(View.GONE);
                    mCommonmethods.hideSoftKeyboard();
                    findViewById(R.id.layoutAdd).setVisibility(View.GONE);
                    if (albumListRecents != null) {
                        if (albumListRecents.size() > 0) {
                            setAdapter();
                            layoutRecentSearch.setVisibility(View.VISIBLE);
                        } else {
                            layoutRecentSearch.setVisibility(View.GONE);
                        }
                    }
                } else if (s.toString().trim().length() == 0) {
                    mCommonmethods.hideSoftKeyboard();
                    findViewById(R.id.layoutAdd).setVisibility(View.GONE);
                    if (albumListRecents != null) {
                        if (albumListRecents.size() > 0) {
                            setAdapter();
                            layoutRecentSearch.setVisibility(View.VISIBLE);
                        } else {
                            layoutRecentSearch.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });

        // Missing extras leave indicator at 0, which selects the regular endpoints.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            indicator = bundle.getInt("indicator");

        }
        // A false IS_LOCATION_SET marks first-time setup. The back arrow is hidden, recents are
        // not fetched and isTrue stays false, so the user must pick a place to move on.
        if (!mAllsharedPreference.getShared_Booleen("IS_LOCATION_SET")) {
            imageViewBack.setVisibility(View.GONE);
            findViewById(R.id.layoutAdd).setVisibility(View.GONE);
        } else {
            fetchRecentLocations();
            isTrue = true;
            imageViewBack.setVisibility(View.VISIBLE);
        }

        // Re-fetches recents only when the last failure came from fetchRecentLocations
        // (retryIndicator 1); otherwise it only swaps the offline layout back for the main one.
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isConnected(getApplicationContext())) {
                    if (retryIndicator == 1) {
                        mainLayout.setVisibility(View.VISIBLE);
                        layout_no_internet_connection.setVisibility(View.GONE);
                        fetchRecentLocations();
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
    }

    /**
     * Binds the Places SDK adapter, backed by mResultList and placesClient, to the results list;
     * taps on it arrive in onClickPlace.
     */
    private void initAutoCompleteTextView() {

        mAdapterPlacesClient = new PlacesClientSearchAdapter(mResultList, placesClient, this);
         recyclerView.setAdapter(mAdapterPlacesClient);

    }

    /**
     * Non-cancelable explanation shown before the system permission request. Deny only closes it;
     * Allow calls checkLocationPermision, which requests the permission or starts updates if it is
     * already granted.
     */
    private void showLocationPermissionPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NewSearchLocationActivity.this);
        dialogBuilder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_location_permission_popup, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView txtHead = dialogView.findViewById(R.id.txtHead);
        TextView txtDescription = dialogView.findViewById(R.id.txtDescription);
        TextView txtDeny = dialogView.findViewById(R.id.txtDeny);
        TextView txtAllow = dialogView.findViewById(R.id.txtAllow);

        txtDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        txtAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               checkLocationPermision();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Reuses the permission popup layout with its texts replaced. It is reached from
     * onRequestPermissionsResult once the system will no longer show its own request, and APP
     * SETTINGS sends the user to the system settings through Utility.openSettings.
     */
    private void gotoAppSettings() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NewSearchLocationActivity.this);
        dialogBuilder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_location_permission_popup, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView txtHead = dialogView.findViewById(R.id.txtHead);
        TextView txtDescription = dialogView.findViewById(R.id.txtDescription);
        txtDescription.setText("Callkisan uses this to provide more relevant and personalised experiences, like helping you to check in, find local events and get better ads \nTo enable this, click app settings below and activate Location under the permission menu");
        TextView txtDeny = dialogView.findViewById(R.id.txtDeny);
        txtDeny.setText("NOT NOW");
        TextView txtAllow = dialogView.findViewById(R.id.txtAllow);
        txtAllow.setText("APP SETTINGS");
        txtDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        txtAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.openSettings(NewSearchLocationActivity.this);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * On API 23 and above, it starts location updates and returns true when fine location is
     * granted; otherwise it asks the system, and the answer comes back in
     * onRequestPermissionsResult under PERMISSIONS_REQUEST.
     */
    private boolean checkLocationPermision() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdated();
                return true;
            } else {
                // Permission to access the location is missing, so request it
                ActivityCompat.requestPermissions(NewSearchLocationActivity.this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
            }
        }
        return false;
    }

    /**
     * Turns the first fix into an address. Geocoder asks for at most one result, and that
     * address's line, postal code, locality, sub-admin area and admin area go to
     * fetchAddressDetails, with sub-locality sent as "". Every failure path dismisses the dialog
     * opened by startLocationUpdated and shows a toast; the success path leaves the dialog up for
     * the server requests that follow.
     */
    private void updateLocationUI() {
        if (mCurrentLocation != null) {

            lat = mCurrentLocation.getLatitude();
            lang = mCurrentLocation.getLongitude();

            List<Address> addresses = new ArrayList<>();
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            try {
                if (Geocoder.isPresent()) {
                    if (isConnected) {
                        mRequestingLocationUpdates = true;
                        addresses = geocoder.getFromLocation(
                                mCurrentLocation.getLatitude(),
                                mCurrentLocation.getLongitude(),
                                1); // Here 1 represent max location result to returned
                        if (addresses.size() > 0) {
                            // Argument order maps getSubAdminArea to admin_level_1 and
                            // getAdminArea to admin_lavel_2, so the server receives the sub-admin
                            // area as Admin_Lvl1.
                            fetchAddressDetails(addresses.get(0).getAddressLine(0), addresses.get(0).getPostalCode(), "",
                                    addresses.get(0).getLocality(), addresses.get(0).getSubAdminArea(), addresses.get(0).getAdminArea(),
                                    addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                        } else {
                            dismissDialogue();
                            mCommonmethods.showToast("Unable to fetch the location");
                        }
                    } else {
                        dismissDialogue();
                        mCommonmethods.showToast("Please check internet connection");
                    }
                } else {
                    dismissDialogue();
                    mCommonmethods.showToast("Unable to fetch location");
                }

            } catch (IOException e) {
                e.printStackTrace();
                dismissDialogue();
                mCommonmethods.showToast("Unable to fetch location");
            }
        } else {
            dismissDialogue();
            mCommonmethods.showToast("Unable to fetch location");
        }
    }

    /**
     * Shows the dialog, then verifies the device settings before asking for fixes. On success it
     * resets the first-fix latch and requests updates with a null Looper, so callbacks run on this
     * thread's looper. On failure, only RESOLUTION_REQUIRED gets the system dialog, whose answer
     * returns in onActivityResult; other status codes only dismiss the dialog.
     */
    private void startLocationUpdated() {
        showDialogue();
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                        mRequestingLocationUpdates = false;
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, null);

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        int statusCode = ((ApiException) e).getStatusCode();
                        dismissDialogue();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes
                                    .RESOLUTION_REQUIRED:
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the
                                    // result in onActivityResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(NewSearchLocationActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {

                                }
                                break;
                        }
                    }
                });
    }


    /**
     * Loads the user's recent places, choosing the endpoint by indicator. On success it replaces
     * albumListRecents and shows the section only if the list is non-empty. An error body with
     * code 2 shows its message and code 1 is silent. A failed call shows the offline layout when
     * disconnected and sets retryIndicator to 1, so Retry reloads recents.
     */
    private void fetchRecentLocations() {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        object.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        object.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        if (indicator == 0 || indicator == 1) {
            apiResponse = mAPIService.fetchUserRecentLocation(object);
        } else {
            apiResponse = mAPIService.fetchUserRecentTransportLocation(object);
        }

        // The try only covers enqueue itself, such as Retrofit refusing a call that was already
        // executed; exceptions thrown later inside the callbacks are not caught here.
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        RecentPlacesResponse recentPlacesResponse = gson.fromJson(object, RecentPlacesResponse.class);
                        albumListRecents = new ArrayList<>();
                        albumListRecents.addAll(recentPlacesResponse.getExtras().getData());

                        if (recentPlacesResponse.getExtras().getData().size() > 0) {
                            layoutRecentSearch.setVisibility(View.VISIBLE);
                            setAdapter();
                        } else
                            layoutRecentSearch.setVisibility(View.GONE);
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CheckInternetConnection();
                    retryIndicator = 1;
                }
            });
        } catch (Exception e) {
            mCommonmethods.showToast(e.getMessage());
        }

    }


    /**
     * Shows either the main layout or the offline layout according to Utility.isConnected; the
     * Retry button inside the offline layout reverses it.
     */
    private void CheckInternetConnection() {
        mCommonmethods.hideSoftKeyboard();
        if (Utility.isConnected(getApplicationContext())) {
            mainLayout.setVisibility(View.VISIBLE);
            layout_no_internet_connection.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.GONE);
            layout_no_internet_connection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears recents on the server through the endpoint that matches indicator. Only a successful
     * response empties the local list and hides the section; a failure shows the offline layout
     * when disconnected.
     */
    private void clearRecentLocations() {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        object.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        object.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        if (indicator == 0 || indicator == 1) {
            apiResponse = mAPIService.clearRecentLocation(object);
        } else {
            apiResponse = mAPIService.clearUserRecentTransportLocations(object);
        }

        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        retryIndicator = 0;
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        RecentPlacesResponse recentPlacesResponse = gson.fromJson(object, RecentPlacesResponse.class);
                        albumListRecents.clear();
                        layoutRecentSearch.setVisibility(View.GONE);
                    } else {
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CheckInternetConnection();
                    retryIndicator = 0;
                }
            });
        } catch (Exception e) {
            mCommonmethods.showToast(e.getMessage());
        }

    }


    /**
     * Builds a new adapter over albumListRecents on every call, showing the recents list and
     * hiding the results list.
     */
    private void setAdapter() {
        recyclerViewRecent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        RecentSearchPlacesAdapter mAdapter = new RecentSearchPlacesAdapter(this, albumListRecents, NewSearchLocationActivity.this);
        recyclerViewRecent.setAdapter(mAdapter);
    }


    /**
     * Sends the geocoded address to the server, which returns a place ID and coordinates. A null
     * admin_level_1 is sent as "" under Admin_Lvl1. The display name passed on is locality plus ",
     * " plus admin_level_1, or admin_lavel_2 when admin_level_1 is null. Each part goes through
     * Utility.upperCaseString, and the server's coordinates replace the geocoder's.
     */
    private void fetchAddressDetails(final String place, final String pincode, String sub_locality, final String locality,
                                     final String admin_level_1, final String admin_lavel_2, double lat, double lang) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("Place", place);
        jsonObject.addProperty("Pincode", pincode);
        jsonObject.addProperty("Sub_Locality", sub_locality);
        jsonObject.addProperty("Locality", locality);
        jsonObject.addProperty("Admin_Lvl2", admin_lavel_2);
        if (admin_level_1 != null) {
            jsonObject.addProperty("Admin_Lvl1", admin_level_1);
        } else {
            jsonObject.addProperty("Admin_Lvl1", "");
        }
        jsonObject.addProperty("Latitude", lat);
        jsonObject.addProperty("Longitude", lang);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        apiResponse = mAPIService.fetchGPSPlaceInformation(jsonObject);

        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        FetchPlaceResponse fetchPlaceResponse = gson.fromJson(object, FetchPlaceResponse.class);
                        FetchPlaceData fetchPlaceData = fetchPlaceResponse.getExtras().getData();
                        if (admin_level_1 != null) {
                            updateRecentLocation(fetchPlaceData.getPlaceID(), Utility.upperCaseString(locality) + ", " + Utility.upperCaseString(admin_level_1),
                                    fetchPlaceData.getLocation().getLatitude(), fetchPlaceData.getLocation().getLongitude());
                        } else {
                            updateRecentLocation(fetchPlaceData.getPlaceID(), Utility.upperCaseString(locality) + ", " + Utility.upperCaseString(admin_lavel_2),
                                    fetchPlaceData.getLocation().getLatitude(), fetchPlaceData.getLocation().getLongitude());
                        }
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                // Dismisses the dialog and then shows the offline layout if the device is
                // disconnected.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissDialogue();
                    apiResponse.cancel();
                    CheckInternetConnection();
                    retryIndicator = 0;
                }
            });
        } catch (Exception e) {
            dismissDialogue();
            mCommonmethods.showToast(e.getMessage());
        }
    }


    /**
     * Sends a place resolved through Google (from LatLongTask or getPlaceInfo) to the server with
     * its address components. On success it records the server's place ID, display string and
     * coordinates through updateRecentLocation, which keeps the dialog open until the chain ends.
     */
    private void fetchAddressDetailsGoogle(final String place, double lat, double lang, List<AddressComponent> admin_lvl1) {
        GoogleSearchApiRequest request = new GoogleSearchApiRequest();
        request.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
        request.setuSERID(mAllsharedPreference.getShared_String("USERID"));
        request.setSessionID(mAllsharedPreference.getShared_String("SessionId"));
        request.setPlace(place);
        request.setAddressComponents(admin_lvl1);
        request.setLatitude(lat);
        request.setLongitude(lang);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        apiResponse = mAPIService.fetchGooglePlaceInformation(request);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        retryIndicator = 0;
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        FetchPlaceResponse fetchPlaceResponse = gson.fromJson(object, FetchPlaceResponse.class);
                        FetchPlaceData fetchPlaceData = fetchPlaceResponse.getExtras().getData();
                        updateRecentLocation(fetchPlaceData.getPlaceID(), Utility.getDisplayString(fetchPlaceData.getDisplayString()),
                                fetchPlaceData.getLocation().getLatitude(), fetchPlaceData.getLocation().getLongitude());
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissDialogue();
                    retryIndicator = 0;
                    apiResponse.cancel();
                    CheckInternetConnection();
                }
            });
        } catch (Exception e) {
            dismissDialogue();
            mCommonmethods.showToast(e.getMessage());
        }
    }


    /**
     * A single granted result starts location updates. Otherwise, on API 23 and above, it acts
     * only when the system will no longer show its request (shouldShowRequestPermissionRationale
     * false). The first such denial just sets IS_LOCATION_FIRST, and every later one opens the
     * app-settings popup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdated();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissions.length > 0 && !this.shouldShowRequestPermissionRationale(permissions[0])) {

                    if (mAllsharedPreference.getShared_Booleen("IS_LOCATION_FIRST")) {
                        gotoAppSettings();
                    } else {
                        mAllsharedPreference.setShared_Booleen("IS_LOCATION_FIRST", true);
                    }
                }
            } else {
                checkLocationPermision();
            }
        }
    }

    /**
     * Removes mLocationCallback from the fused client; the completion listener does nothing with
     * the result.
     */
    public void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * RESULT_OK from the location-settings dialog goes back through checkLocationPermision, which
     * starts updates again. RESULT_CANCELED resets the first-fix latch, and the dialog was already
     * dismissed in startLocationUpdated's failure listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        checkLocationPermision();
                        break;
                    case Activity.RESULT_CANCELED:
                        mRequestingLocationUpdates = false;
                        break;
                }
                break;
        }
    }


    /**
     * Called by SearchPlacesAdapter for a server search result. It shows the dialog and records
     * the place as recent under the server's own place ID and coordinates.
     */
    @Override
    public void SelectType(Search_All_Places.Source album) {
        this.album = album;
        showDialogue();
        updateRecentLocation(album.getPlaceID(), Utility.getDisplayString(album.getDisplayString()), album.getLocation().getLat(),
                album.getLocation().getLon());
    }

    /**
     * Adds the place to the user's recents; indicator values other than 0, 1 or 2 send no
     * Whether_Transport field. On success with IS_LOCATION_SET, it returns addressId, area, lat
     * and lang to the caller and finishes, and onDestroy then dismisses the dialog; otherwise it
     * continues to updateLocation. Error bodies with code 2 show their message.
     */
    private void updateRecentLocation(String placeId, String place, double lat, double lang) {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        object.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        object.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        object.addProperty("PlaceID", placeId);

        switch (indicator) {
            case 0:
                object.addProperty("Whether_Transport", false);
                break;
            case 1:
                object.addProperty("Whether_Transport", false);

                break;
            case 2:
                object.addProperty("Whether_Transport", true);

                break;
        }

        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        apiResponse = mAPIService.addUserRecentLocation(object);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        if (mAllsharedPreference.getShared_Booleen("IS_LOCATION_SET")) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("addressId", placeId);
                            returnIntent.putExtra("area", place);
                            returnIntent.putExtra("lat", lat);
                            returnIntent.putExtra("lang", lang);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        } else {
                            updateLocation(placeId, place, lat, lang);
                        }
                        retryIndicator = 0;

                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissDialogue();
                    apiResponse.cancel();
                    CheckInternetConnection();
                    retryIndicator = 0;
                }
            });
        } catch (Exception e) {
            dismissDialogue();
            mCommonmethods.showToast(e.getMessage());
        }
    }

    /**
     * Sets the chosen place as the user's location on the server, then saves it locally and opens
     * home through saveAddressGoHome. Failures dismiss the dialog and show the offline layout when
     * disconnected.
     */
    private void updateLocation(String placeId, String place, double lat, double lang) {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        object.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        object.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        object.addProperty("PlaceID", placeId);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        apiResponse = mAPIService.updateUserLocation(object);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        saveAddressGoHome(placeId, place, lat, lang);

                        retryIndicator = 0;
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP mResponseErrorBody = gson.fromJson(response.errorBody().charStream(),
                                Validate_Login_OTP.class);
                        if (mResponseErrorBody.getExtras().getCode() == 1) {
                        } else if (mResponseErrorBody.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(mResponseErrorBody.getExtras().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissDialogue();
                    apiResponse.cancel();
                    CheckInternetConnection();
                    retryIndicator = 0;
                }
            });
        } catch (Exception e) {
            dismissDialogue();
            mCommonmethods.showToast(e.getMessage());
        }
    }

    /**
     * Writes the same place ID, name and coordinates under both the current and the Search_ keys,
     * with coordinates stored as text (18.52 becomes "18.52"). It then sets IS_LOCATION_SET, so
     * the next visit to this screen returns a result instead. NEW_TASK with CLEAR_TASK makes
     * HomeNavigation the only activity in the new task.
     */
    private void saveAddressGoHome(String placeId, String place, double lat, double lang) {
        mCommonmethods.hideSoftKeyboard();
        mAllsharedPreference.setShared_String("ADDRESS_ID", placeId);
        mAllsharedPreference.setShared_String("Latitude", String.valueOf(lat));
        mAllsharedPreference.setShared_String("Longitude", String.valueOf(lang));
        mAllsharedPreference.setShared_String("Search_Latitude", String.valueOf(lat));
        mAllsharedPreference.setShared_String("Search_Longitude", String.valueOf(lang));
        mAllsharedPreference.setShared_String("Area", place);
        mAllsharedPreference.setShared_String("Search_Area", place);
        mAllsharedPreference.setShared_Booleen("IS_LOCATION_SET", true);
        Intent intent = new Intent(this, HomeNavigation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("area", place);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lang", lang);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Called by GooglePlaceSearchAdapter for a Google result from the server search. Unlike the
     * server-place SelectType, it skips updateRecentLocation and either returns the place directly
     * or goes straight to updateLocation.
     */
    @Override
    public void SelectType(GooglePlaceData album) {
        this.albumx = album;
        if (mAllsharedPreference.getShared_Booleen("IS_LOCATION_SET")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("addressId", album.getPlaceId());
            returnIntent.putExtra("area", album.getAddress());
            returnIntent.putExtra("lat", album.getLat());
            returnIntent.putExtra("lang", album.getLng());
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            updateLocation(album.getPlaceId(), album.getAddress(), album.getLat(), album.getLng());
        }
    }

    //Google Place search api implementation......
    @Override
    public void onSearchResultSelected(String result) {
        // result is used as a Google place ID. The progress dialog shown here stays up until
        // LatLongTask or the chained server requests dismiss it, or the activity finishes.
        showDialogue();
        new LatLongTask(result, mProgressDialog).execute();
    }

    /**
     * A recent place is already known to the server, so it is returned to the caller as is, or set
     * through updateLocation on first-time setup, without being added to recents again.
     */
    @Override
    public void onClickRecentPlace(RecentPlaceInformation placeInformation) {
        if (mAllsharedPreference.getShared_Booleen("IS_LOCATION_SET")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("addressId", placeInformation.getPlaceID());
            returnIntent.putExtra("area", Utility.getDisplayString(placeInformation.getDisplayString()));
            returnIntent.putExtra("lat", placeInformation.getLocation().getLatitude());
            returnIntent.putExtra("lang", placeInformation.getLocation().getLongitude());
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            updateLocation(placeInformation.getPlaceID(), Utility.getDisplayString(placeInformation.getDisplayString()),
                    placeInformation.getLocation().getLatitude(), placeInformation.getLocation().getLongitude());
        }
    }

    /**
     * Fetches Google Place Details for the chosen autocomplete place ID on a background thread. It
     * then sends the address, coordinates and address components to the server through
     * fetchAddressDetailsGoogle.
     */
    private class LatLongTask extends AsyncTask<Void, Void, String> {
        private String placeID;
        private CustomProgressDialog dialog;

        public LatLongTask(String id, CustomProgressDialog d) {
            placeID = id;
            dialog = d;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String Address_response;
            HttpHandler mHttpHandler = new HttpHandler();
            String addressGeoLocation = "";


            // The query is built as placeid=<URL-encoded id>&key=<server key> and appended to the
            // Place Details JSON endpoint.
            String API_KEY = "key=" + getResources().getString(R.string.google_server_key);
            String placeID_encoded = "";
            try {
                placeID_encoded = "placeid=" + URLEncoder.encode(placeID, "utf-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String url2 = placeID_encoded + "&" + API_KEY;
            url2 = "https://maps.googleapis.com/maps/api/place/details/json?" + url2;

            try {
                Address_response = mHttpHandler.makeServiceCall(url2);
                addressGeoLocation = Address_response;
                Log.e("API CALLED AGAIN", String.valueOf(true));
            } catch (Exception ex) {
                Log.d("Background Task", ex.toString());
            }
            // Returns an empty string when the call throws. new JSONObject("") then throws
            // JSONException in onPostExecute, where it is logged and the dialog dismissed.
            return addressGeoLocation;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Proceeds only when the response status is "OK". It reads
                // result.geometry.location for lat and lng, formatted_address as the place name,
                // and address_components as a list. Any other status dismisses the dialog with a
                // retry toast, and missing keys throw JSONException, which also dismisses it.
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("status").equals("OK")){
                    JSONObject jsonResult = jsonObject.getJSONObject("result");

                    JSONObject geometry = jsonResult.getJSONObject("geometry");
                    JSONObject location = geometry.getJSONObject("location");

                    JSONArray addressComponentsArray = jsonResult.getJSONArray("address_components");
                    // The anonymous TypeToken subclass keeps the List<AddressComponent> element
                    // type, which erasure would otherwise lose, so Gson builds AddressComponent
                    // objects instead of maps.
                    Type listType = new TypeToken<List<AddressComponent>>() {
                    }.getType();

                    List<AddressComponent> album = new Gson().fromJson(addressComponentsArray.toString(), listType);

                    fetchAddressDetailsGoogle(jsonResult.getString("formatted_address"),
                            location.getDouble("lat"),
                            location.getDouble("lng"),
                            album);
                }
                else {
                    dismissDialogue();
                    Toast.makeText(NewSearchLocationActivity.this, "Please try again later.", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialogue();
            }
        }
    }

    //End Google Place search api implementation......

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Stops fused updates when the Google API client connection is suspended.
        stopLocationUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Copies the fix into local variables only; the fields lat and lang are left unchanged.
        double lat = location.getLatitude();
        double lng = location.getLongitude();
    }


    private void locationUpdates() {


    }


    @Override
    public void onClickPlace(AutocompletePrediction prediction) {
        // Called by PlacesClientSearchAdapter when a Places SDK prediction is tapped.
        parsePlaceData(prediction);

    }

    /**
     * Looks up the prediction's place through the Places SDK, asking for ID, name, address,
     * coordinates and address components. A null prediction builds no request and nothing happens.
     * On success the place goes to getPlaceInfo; failures are only printed, and no dialog is
     * involved on this path.
     */
    private void parsePlaceData(AutocompletePrediction prediction) {
        try {
            String Place_id = null;
            if (prediction != null) {
                Place_id = prediction.getPlaceId();
            }
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
            FetchPlaceRequest request = null;
            if (Place_id != null) {
                request = FetchPlaceRequest.builder(Place_id, placeFields).build();
            }

            if (request != null) {
                placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<com.google.android.libraries.places.api.net.FetchPlaceResponse>() {
                    @Override
                    public void onSuccess(com.google.android.libraries.places.api.net.FetchPlaceResponse fetchPlaceResponse) {
                        Place place = fetchPlaceResponse.getPlace();
                        getPlaceInfo(place);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the SDK's address components into the app's AddressComponent objects, setting both
     * short and long names from getName and copying the types. It then sends the address and
     * coordinates on through fetchAddressDetailsGoogle.
     */
    private void getPlaceInfo(Place place){
        Gson gson=new Gson();
        AddressComponent data;
        List<AddressComponent> album_addressCompoents=new ArrayList<>();
        List<com.google.android.libraries.places.api.model.AddressComponent> addressComponentList=place.getAddressComponents().asList();
        for(int k=0;k<addressComponentList.size();k++){
            data=new AddressComponent();
            data.setShortName(addressComponentList.get(k).getName());
            data.setLongName(addressComponentList.get(k).getName());
            data.setTypes(addressComponentList.get(k).getTypes());
            album_addressCompoents.add(data);
        }

        fetchAddressDetailsGoogle(place.getAddress(), place.getLatLng().latitude, place.getLatLng().longitude, album_addressCompoents);
    }


    /**
     * Sends the typed text to the server's combined place search. Every keystroke replaces
     * apiResponse, so typing "pun" then "pune" sends two calls, and only the one still held in
     * apiResponse updates the list. Responses that are not HTTP-successful, or whose success flag
     * is false, change nothing on screen.
     */
    public void searchLocations(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        object.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        object.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        object.addProperty("Search_Input", text);
        APIService mAPIService = RestApiClient.getClient().create(APIService.class);
        apiResponse = mAPIService.searchAllPlaces(object);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        Search_All_Places searchAllPlacesResponse = gson.fromJson(object, Search_All_Places.class);
                        // The call == apiResponse check drops responses from older keystrokes that
                        // finish after a newer request was sent.
                        if (searchAllPlacesResponse.getSuccess() && call == apiResponse) {
                            retryIndicator = 0;
                            resultType = searchAllPlacesResponse.getExtras().getResultType();

                            if (resultType == 1) {
                                recyclerView.setVisibility(View.GONE);
                                txtEmpty.setVisibility(View.GONE);
                            } else if (resultType == 2) {
                                if (searchAllPlacesResponse.getExtras().getData().size() > 0) {
                                    // If the box was cleared while the request was in flight,
                                    // recents stay visible and the results list hidden, even
                                    // though its adapter is replaced.
                                    if (editTextSearch.getText().toString().length() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerViewRecent.setVisibility(View.GONE);
                                    } else {
                                        recyclerViewRecent.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }

                                    txtEmpty.setVisibility(View.GONE);
                                    SearchPlacesAdapter mAdapter = new SearchPlacesAdapter(NewSearchLocationActivity.this,
                                            searchAllPlacesResponse.getExtras().getData(), NewSearchLocationActivity.this);
                                    recyclerView.setAdapter(mAdapter);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    txtEmpty.setVisibility(View.VISIBLE);
                                }
                            } else if (resultType == 3) {
                                // For resultType 3, the same body is parsed a second time as
                                // GooglePlaceResponse, because the Google results sit under a
                                // different extras shape.
                                GooglePlaceResponse placeResponse = gson.fromJson(object, GooglePlaceResponse.class);
                                if (placeResponse.getExtras().getGooglePlaceData().size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    txtEmpty.setVisibility(View.GONE);
                                    GooglePlaceSearchAdapter mAdapter = new GooglePlaceSearchAdapter(NewSearchLocationActivity.this,
                                            placeResponse.getExtras().getGooglePlaceData(), NewSearchLocationActivity.this);
                                    recyclerView.setAdapter(mAdapter);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    txtEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Runs for network errors and also for cancellation; either way it shows the
                    // offline layout only when Utility.isConnected reports no connection.
                    retryIndicator = 0;
                    call.cancel();
                    CheckInternetConnection();

                }
            });
        } catch (Exception e) {
            mCommonmethods.showToast(e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // Location updates are removed whenever the activity pauses, including while the settings
        // resolution dialog covers it. The RESULT_OK path in onActivityResult requests them again.
        super.onPause();
        if (mFusedLocationClient != null && mLocationCallback != null) {
            stopLocationUpdates();
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing, for example after a result is returned with
        // finish(), and ends the connectivity subscription so it does not outlive the activity.
        super.onDestroy();
        dismissDialogue();
        safelyDispose(internetDisposable);
    }

    /**
     * Skips null or already-disposed entries, so it can be called with subscriptions that never
     * started.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back works only when a location was already set. It cancels the in-flight request first
        // so its callback does not run against a closing screen; otherwise the key press is
        // swallowed.
        if (isTrue) {
            dismissDialogue();
            if (apiResponse != null)
                apiResponse.cancel();
            super.onBackPressed();
        }
    }


    /**
     * Queries Google Places Autocomplete with the typed text, limited to India by
     * components=country:in. onPreExecute shows the dialog, and onPostExecute passes the raw JSON
     * to ParserTask, which dismisses it. If the HTTP call throws, data stays "", the parse fails
     * in ParserTask, and nothing is shown.
     */
    private class PlacesTask extends AsyncTask<String, Void, String> {
        private String val = "";

        protected String doInBackground(String... url) {
            String input = "";
            try {
                // URL-encodes the text so spaces and symbols survive the query string; for example
                // "new delhi" is sent as input=new+delhi.
                input = "input=" + URLEncoder.encode(url[0], "utf-8");

            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            String API_KEY = "key=" + getResources().getString(R.string.google_server_key);

            String parameters = input + "&components=country:in" + "&" + API_KEY;

            String url2 = "https://maps.googleapis.com/maps/api/place/autocomplete/json?" + parameters + "";
            String data = "";
            try {
                HttpHandler mHttpHandler = new HttpHandler();
                data = mHttpHandler.makeServiceCall(url2);
                Log.e("API CALLED", String.valueOf(true));
            } catch (Exception ex) {
                Log.d("Background Task", ex.toString());
            }

            return data;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParserTask jsonParserAsyncTask = new ParserTask();
            jsonParserAsyncTask.execute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialogue();
        }
    }


    /**
     * Parses the Autocomplete JSON off the main thread with PlaceJSONParser into maps, each map
     * being one prediction. A parse failure leaves places null.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<HashMap<String, String>>> {
        JSONObject jObject;

        // Doing the parsing of the received data in background thread
        protected List<HashMap<String, String>> doInBackground(String... jsonData) {
            List<HashMap<String, String>> places = null;
            PlaceJSONParser placeJsonParser = new PlaceJSONParser();
            try {
                jObject = new JSONObject(jsonData[0]);
                places = placeJsonParser.parse(jObject);
            } catch (Exception e) {
                Log.d("Exception", e.toString());
            }
            return places;
        }

        // Updating UI with the parsed data
        protected void onPostExecute(List<HashMap<String, String>> result) {
            // The dialog from PlacesTask is dismissed first, whatever the parse result.
            dismissDialogue();
            String[] from = new String[]{"description"};
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(getBaseContext(), result, NewSearchLocationActivity.this);
            // A null result leaves the list untouched. An empty list still gets a new adapter, but
            // the list's visibility does not change.
            if (result != null) {
                if (result.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Replaces the layout manager set in onCreate with a fresh vertical one before
                // attaching the autocomplete adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }
        }
    }

}
