/*
 * Shows a profile screen. It fetches a user record from the server using the stored user id and
 * session, fills the header views, rating, follower counts and business status from it, and builds
 * a tabbed pager beneath. onViewCreated binds the views and click handlers, registers a local
 * broadcast receiver for upload progress and refresh requests, and reads optional search arguments
 * before it starts the first fetch. fetchUserCompleteInformation is the only path to the server,
 * and its mode decides whether the spinner and pager are rebuilt or only the text fields refresh.
 * The fields latitude, longitude, retryIndicator and the search fields carry state between the
 * fetch callback and the click handlers.
 */
package com.syvatix.newcallkisan.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.BussinessProfile;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserFollowersActivity;
import com.syvatix.newcallkisan.Activity.UserReviewsActivity;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.StatusUploadService;
import com.syvatix.newcallkisan.Services.UpdatePostService;
import com.syvatix.newcallkisan.Services.UpdateStatusService;
import com.syvatix.newcallkisan.Services.Upload_Service;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the profile views, the fragment implements ViewPagerEx.OnPageChangeListener, and its
 * three callbacks here are empty.
 */
public class MyBusinessFragment extends Fragment implements ViewPagerEx.OnPageChangeListener {

    TextView txtTitle, txtName, txtSummary, txtAddress, txtBusinessType, txtRetry;
    /**
     * Coordinates of the user's location from the last successful fetch. The address click builds
     * a geo URI from them, so before any response arrives they are 0.0.
     */
    double latitude, longitude;
    /**
     * Rebuilt on every full fetch by setupViewPager, and read right after by the tab loop to
     * create the custom tab views.
     */
    private ViewPagerAdapter adapter;
    private ProgressBar mProgressBar;

    /**
     * Set to 1 when a fetch fails and back to 0 on success. The retry text refetches only when it
     * is 1; otherwise it just reveals the main layout again.
     */
    int retryIndicator = 0;

    Allsharedpreference allsharedpreference;

    ProgressBar progressBarUploading;
    LinearLayout layoutUploadingPost;
    TextView txtUploading;
    ImageView imageViewClose;

    CoordinatorLayout mainLayout;

    CommonMethods mCommonMethods;

    ImageView business_on, business_off;
    TabLayout sliding_tabs;
    ImageView back;
    AppBarLayout app_bar;
    ViewPager viewpager;
    CircleImageView imageViewProfile;
    TextView txtFollowing;
    TextView txtFollowers;
    LinearLayout layoutRatings, layoutWriteRatings, layoutRight;
    TextView txtRating, txtReviewsCount;
    LinearLayout layoutFollowing, layoutFollowers;
    MaterialCardView cardViewBusinessProfile;
    LinearLayout editprofile;
    RelativeLayout layout_no_internet_connection;

    /**
     * Search inputs taken from the fragment arguments. SearchIndicator 1 adds area, coordinates
     * and key to each request as a business search, 2 adds only the key as a profile search, and 0
     * (no arguments) sends the plain request.
     */
    Double searchLatitude, searchLongitude;
    String searchArea;
    int SearchIndicator;
    String SearchKey;

    /**
     * Static, so it is shared by every instance and read by the static adapter's getTabView.
     * setupViewPager overwrites it with labels that carry the post and status totals, so tab views
     * must be created after that call.
     */
    public static String[] tabTitles = new String[]{"Post", "Status"};

    /**
     * Kept so that onDestroyView can unregister the same receiver that onViewCreated registered.
     */
    BroadcastReceiver refreshReceiver;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached. All view lookups happen in onViewCreated,
        // where the view tree already exists.
        return inflater.inflate(R.layout.fragment_mybusiness, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_no_internet_connection = view.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
        mainLayout = view.findViewById(com.callkisan.android.R.id.mainLayout);
        txtRetry = view.findViewById(com.callkisan.android.R.id.txtRetry);
        app_bar = view.findViewById(R.id.app_bar);
        layoutRight = view.findViewById(R.id.layoutRight);
        txtRating = view.findViewById(R.id.txtRating);
        txtReviewsCount = view.findViewById(R.id.txtReviewsCount);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        // The preference wrapper supplies the API key, user id and session id for every request,
        // and it stores upload progress and the cached user record.
        allsharedpreference = new Allsharedpreference(getContext());
        mCommonMethods = new CommonMethods(getActivity());
        txtUploading = view.findViewById(R.id.txtUploading);
        imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
        progressBarUploading = view.findViewById(R.id.progressBarUploading);
        layoutUploadingPost = view.findViewById(R.id.layoutUploadingPost);
        viewpager = view.findViewById(R.id.viewpager);
        txtFollowers = view.findViewById(R.id.txtFollowers);
        txtFollowing = view.findViewById(R.id.txtFollowing);
        layoutFollowing = view.findViewById(R.id.layoutFollowing);
        layoutFollowers = view.findViewById(R.id.layoutFollowers);
        cardViewBusinessProfile = view.findViewById(R.id.cardViewBusinessProfile);
        sliding_tabs = view.findViewById(R.id.sliding_tabs);
        editprofile = view.findViewById(R.id.edit);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSummary = view.findViewById(R.id.txtSummary);
        txtAddress = view.findViewById(R.id.txtAddress);
        txtName = view.findViewById(R.id.txtNameNav);
        back = view.findViewById(R.id.back);
        business_on = view.findViewById(R.id.business_on);
        business_off = view.findViewById(R.id.business_off);
        layoutWriteRatings = view.findViewById(R.id.layoutWriteRatings);
        layoutRatings = view.findViewById(R.id.layoutRatings);
        txtBusinessType = view.findViewById(R.id.txtBusinessType);
        imageViewProfile = view.findViewById(R.id.imageViewProfile);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });

        // The ratings area opens the reviews screen for the stored user id, passing the displayed
        // name and indicator 2.
        view.findViewById(R.id.layoutRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), UserReviewsActivity.class);
                Bundle b = new Bundle();
                b.putString("user_name", txtName.getText().toString());
                b.putString("userId", allsharedpreference.getShared_String("USERID"));
                b.putInt("indicator", 2);
                i.putExtras(b);
                startActivity(i);

            }
        });

        txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale,
                // and %f prints six decimals, so latitude 12.5 and longitude 77.25 give
                // geo:12.500000,77.250000.
                String uri = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
            }
        });

        // Following and followers open the same activity and differ only in the indicator extra, 1
        // for following and 2 for followers. Both pass the title text as the user name.
        layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), UserFollowersActivity.class);
                Bundle b = new Bundle();
                b.putString("userName", txtTitle.getText().toString());
                b.putInt("indicator", 1);
                i.putExtras(b);
                startActivity(i);
            }
        });

        layoutFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), UserFollowersActivity.class);
                Bundle b = new Bundle();
                b.putString("userName", txtTitle.getText().toString());
                b.putInt("indicator", 2);
                i.putExtras(b);
                startActivity(i);
            }
        });


        // The edit button, the title and the profile image all open the business profile screen
        // with no extras. Only the business-profile card passes indicator 1.
        editprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(getContext(), BussinessProfile.class);
                startActivity(intent1);
            }
        });

        cardViewBusinessProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getContext(), BussinessProfile.class);
                Bundle b = new Bundle();
                b.putInt("indicator", 1);
                intent1.putExtras(b);
                startActivity(intent1);
            }
        });

        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(getContext(), BussinessProfile.class);
                startActivity(intent1);
            }
        });

        imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(getContext(), BussinessProfile.class);
                startActivity(intent1);
            }
        });


        // Registered per view and removed in onDestroyView. Broadcasts with action refresh4 are
        // routed by their indicator extra: 1 updates the upload banner, 2 shows a message in it, 4
        // does a full refetch and hides it, 5 refreshes only the text fields, and any other value
        // hides the banner. A broadcast without the extra expands the app bar instead.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.hasExtra("indicator")) {

                    int indicator = intent.getIntExtra("indicator", 0);
                    if (indicator == 1) {

                        // The progress banner shows only while at least one of the four upload or
                        // update services is running. Once none runs, a progress broadcast sets
                        // the bar to 100 and hides the banner instead.
                        if (Utility.isMyServiceRunning(context, Upload_Service.class) || Utility.isMyServiceRunning(context, StatusUploadService.class)
                                || Utility.isMyServiceRunning(context, UpdatePostService.class) || Utility.isMyServiceRunning(context, UpdateStatusService.class)) {

                            int progress = intent.getIntExtra("progress", 0);
                            // The raw progress is stored before it is capped for display.
                            allsharedpreference.setShared_Int("LAST_PROGRESS", progress);

                            layoutUploadingPost.setVisibility(View.VISIBLE);
                            imageViewClose.setVisibility(View.VISIBLE);

                            // Display is capped at 75. A progress of 90 stores 90 but shows 75
                            // with the ready-soon text, while 40 shows 40 with the uploading text.
                            if (progress >= 75) {
                                progressBarUploading.setProgress(75);
                                txtUploading.setText("Post will be ready in 30 secs");
                            } else {
                                progressBarUploading.setProgress(progress);
                                txtUploading.setText("Post uploading");
                            }

                        } else {

                            progressBarUploading.setProgress(100);
                            txtUploading.setText("Post Uploaded SuccessFully");
                            layoutUploadingPost.setVisibility(View.GONE);

                        }


                    } else if (indicator == 2) {

                        // The message text from the broadcast replaces the banner label and leaves
                        // the progress bar where it was.
                        String message = intent.getStringExtra("message");
                        layoutUploadingPost.setVisibility(View.VISIBLE);
                        imageViewClose.setVisibility(View.VISIBLE);
                        txtUploading.setText(message);

                    } else if (indicator == 4) {
                        // Mode 1 shows the spinner and rebuilds the pager, so a finished upload
                        // reloads everything, including the post and status totals in the tab
                        // labels.
                        fetchUserCompleteInformation(1);
                        progressBarUploading.setProgress(100);
                        txtUploading.setText("Post Uploaded SuccessFully");
                        layoutUploadingPost.setVisibility(View.GONE);

                    } else if (indicator == 5) {
                        // Mode 2 skips the spinner and the pager rebuild and only refreshes the
                        // header fields from the new response.
                        fetchUserCompleteInformation(2);

                    } else {

                        layoutUploadingPost.setVisibility(View.GONE);

                    }

                } else {
                    // A plain refresh4 broadcast with no indicator scrolls the collapsing header
                    // back open.
                    app_bar.setExpanded(true);

                }

            }
        }, new IntentFilter("refresh4"));

        // Closing the banner does not hide it directly. A dialog asks whether to wait or to stop
        // the running upload services.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkServicesRunningToProceed();
            }
        });
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isAdded guards the getContext call, which returns null once the fragment is
                // detached.
                if (isAdded()) {
                    if (Utility.isConnected(getContext())) {

                        // Only a failed fetch leaves retryIndicator at 1. After a mere
                        // connectivity loss the retry shows the content again without a new
                        // request.
                        if (retryIndicator == 1) {

                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);

                            fetchUserCompleteInformation(1);

                        } else {

                            mainLayout.setVisibility(View.VISIBLE);
                            layout_no_internet_connection.setVisibility(View.GONE);

                        }

                    } else {
                        mainLayout.setVisibility(View.GONE);
                        layout_no_internet_connection.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // Arguments are optional. Without an indicator key the back button keeps its layout
        // visibility and SearchIndicator stays 0.
        Bundle args = this.getArguments();

        if (args != null && args.containsKey("indicator")) {

            back.setVisibility(View.VISIBLE);

            SearchIndicator = args.getInt("indicator");
            SearchKey = args.getString("SearchKey");

            if (SearchIndicator == 1) {

                // The longitude is read from the key lang. Both values are boxed into Double
                // fields, which addProperty later accepts as Number values.
                searchLatitude = (Double) args.getDouble("lat");
                searchLongitude = (Double) args.getDouble("lang");
                searchArea = args.getString("area");
            }

        }

        // This first listener only tints the tab image, dark grey when selected and grey when not.
        // Once data arrives the fetch installs a second listener in its place that also recolours
        // the title.
        sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int tabIconColor = ContextCompat.getColor(getActivity(), R.color.darkestgray);

                // The image lookup can return null when a tab has no custom view with that id, so
                // the tint is applied only when the view is found.
                if (tab.view.findViewById(R.id.image) != null && tab.view.findViewById(R.id.image) != null) {
                    ImageView tabImageView = tab.view.findViewById(R.id.image);
                    tabImageView.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

                int tabIconColor = ContextCompat.getColor(getActivity(), R.color.gray);
                if (tab.view.findViewById(R.id.image) != null) {
                    ImageView tabImageView = tab.view.findViewById(R.id.image);
                    tabImageView.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });

        // The initial load uses mode 1, which hides the main layout behind the spinner until the
        // response arrives.
        fetchUserCompleteInformation(1);



    }

    @Override
    public void onDestroyView() {
        // Unregistering here, before the views go away, keeps later broadcasts from touching views
        // of a destroyed layout.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    /**
     * Shows either the main layout or the no-connection layout based on current connectivity, with
     * isAdded guarding the context lookup.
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
     * The dialog cannot be cancelled. WAIT only closes it, while CANCEL UPLOAD hides the banner
     * and stops whichever upload services are running.
     */
    private void checkServicesRunningToProceed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Post Upload in Progress");
        builder.setMessage("Post is already in progress. Please allow more time to complete your previous post.\nDo you want to cancel the previous post or wait for the upload  to complete?");
        builder.setCancelable(false)
                .setPositiveButton("WAIT", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL UPLOAD", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        layoutUploadingPost.setVisibility(View.GONE);
                        stopServices();
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Each of the four services is checked and stopped on its own, so any combination of them
     * running is handled, and one that is not running is skipped.
     */
    private void stopServices() {

        if (Utility.isMyServiceRunning(getContext(), Upload_Service.class)) {
            getActivity().stopService(new Intent(getActivity(), Upload_Service.class));
        }
        if (Utility.isMyServiceRunning(getContext(), StatusUploadService.class)) {
            getActivity().stopService(new Intent(getActivity(), StatusUploadService.class));
        }
        if (Utility.isMyServiceRunning(getContext(), UpdatePostService.class)) {
            getActivity().stopService(new Intent(getActivity(), UpdatePostService.class));
        }
        if (Utility.isMyServiceRunning(getContext(), UpdateStatusService.class)) {
            getActivity().stopService(new Intent(getActivity(), UpdateStatusService.class));
        }
    }

    /**
     * Creates a fresh adapter on the child fragment manager, since the pages are nested inside
     * this fragment, and rewrites the static tabTitles: totals 12 and 3 give MARKET - 12 and
     * STATUS - 3. Only one page is added, so the pager and the tab strip hold a single tab.
     */
    private void setupViewPager(ViewPager viewPager, String totalPosts, String totalStatus) {
        adapter = null;
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity());
        tabTitles = new String[]{"MARKET - " + totalPosts, "STATUS - " + totalStatus};

        adapter.addFragment(new PostviewFragment(), "");

        viewPager.setAdapter(adapter);
    }


    /**
     * Pager adapter backed by a list of fragments. Page titles are blank because tab labels come
     * from the custom views built by getTabView.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private Context context;
        int[] tabIcons = {
                R.drawable.ic_post,
                R.drawable.video6
        };

        /**
         * The context is kept only to inflate tab views in getTabView.
         */
        public ViewPagerAdapter(FragmentManager manager, Context context) {
            super(manager);
            this.context = context;
        }


        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Only the fragment is kept. Page order is insertion order, and getCount is the list size.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }


        /**
         * Inflated without a parent, so the caller attaches it through setCustomView. The label
         * comes from the static tabTitles at the same index and the icon is hidden, so position
         * must be below tabTitles.length.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

            TextView tv = view.findViewById(R.id.title);
            tv.setText(tabTitles[position]);
            ImageView img = view.findViewById(R.id.image);
            img.setVisibility(View.GONE);

            return view;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sends one user-information request. indcator 1 is the full load: it hides content behind the
     * spinner, restores it on response and rebuilds the pager and tabs. Any other value only
     * updates the header fields. The search fields set in onViewCreated are added to every call.
     * Retrofit delivers the callback on the Android main thread, so views are updated directly
     * inside it.
     */
    private void fetchUserCompleteInformation(final int indcator) {

        if (indcator == 1) {
            mainLayout.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        JsonObject postParam = new JsonObject();
        // Every request carries the API key, user id and session id from preferences. Search keys
        // are appended only when SearchIndicator is 1 or 2.
        postParam.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        postParam.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        postParam.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));

        if (SearchIndicator == 1) {

            postParam.addProperty("Address", searchArea);
            postParam.addProperty("Latitude", searchLatitude);
            postParam.addProperty("Longitude", searchLongitude);
            postParam.addProperty("Whether_Business_Search", true);
            postParam.addProperty("Search_Input", SearchKey);

        } else if (SearchIndicator == 2) {

            postParam.addProperty("Whether_Profile_Search", true);
            postParam.addProperty("Search_Input", SearchKey);
        }

        // enqueue runs asynchronously, and nothing after the try block waits for the result.
        Call<JsonObject> loginCall = RestApiClient.getClient().create(APIService.class).fetchUserInformation(postParam);

        try {
            loginCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // The spinner is hidden here only in mode 1, matching where it was shown.
                    if (indcator == 1) {
                        mainLayout.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (response.isSuccessful()) {

                        JsonObject res = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse payloadResponse = gson.fromJson(res, FetchUserDetailsResponse.class);
                        // The user record sits under extras in the response and is read through
                        // getPostID.
                        UserInformation userInformation = payloadResponse.getExtras().getPostID();

                        txtName.setText(userInformation.getName());
                        txtSummary.setText(userInformation.getSummary());
                        txtTitle.setText(userInformation.getuSERNAME());

                        // The whole record is cached as JSON under USER_DATA on every successful
                        // fetch, whatever the mode.
                        allsharedpreference.setShared_String("USER_DATA", gson.toJson(userInformation));

                        latitude = userInformation.getLocation().getLatitude();
                        longitude = userInformation.getLocation().getLongitude();

                        txtFollowers.setText(String.valueOf(userInformation.getFollowInfomration().getTotalFollowers()));
                        txtFollowing.setText(String.valueOf(userInformation.getFollowInfomration().getTotalFollowing()));

                        // The reviews area appears only when the account is a business and its
                        // business status is on.
                        if (userInformation.getWhetherBusinessAccount() && userInformation.getWhether_Business_Account_Status()) {
                            layoutRight.setVisibility(View.VISIBLE);
                        } else {
                            layoutRight.setVisibility(View.GONE);
                        }

                        // A rating above zero shows the score and the count: 4.5 with 12 ratings
                        // shows 4.5 and 12 Reviews. A rating of zero shows the write-a-rating
                        // prompt instead.
                        if (userInformation.getRating() > 0.0) {

                            layoutWriteRatings.setVisibility(View.GONE);
                            layoutRatings.setVisibility(View.VISIBLE);
                            txtRating.setText(String.valueOf(userInformation.getRating()));
                            txtReviewsCount.setText(userInformation.getTotalRatings() + " Reviews");

                        } else {

                            layoutWriteRatings.setVisibility(View.VISIBLE);
                            layoutRatings.setVisibility(View.GONE);
                        }

                        // Glide and the pager setup need an attached fragment, so they are skipped
                        // if the response comes after detaching. The header text set above is
                        // still updated.
                        if (isAdded()) {

                            if (userInformation.getWhetherImageAvailable()) {
                                Glide.with(getContext()).load(userInformation.getImageInformation().getImageOriginal()).into(imageViewProfile);
                            }

                            if (indcator == 1) {

                                setupViewPager(viewpager, String.valueOf(userInformation.getPostStatusInformation().getTotalPosts()), String.valueOf(userInformation.getPostStatusInformation().getTotalStatus()));
                                sliding_tabs.setupWithViewPager(viewpager);


                                // setupWithViewPager creates one tab per adapter page, and each
                                // tab gets the custom view built from tabTitles at its index.
                                for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
                                    sliding_tabs.getTabAt(i).setCustomView(adapter.getTabView(i));
                                }

                                // This listener replaces the one set in onViewCreated. It tints
                                // the icon as before and also colours the selected title blueberry
                                // and unselected titles dark grey.
                                sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        super.onTabSelected(tab);
                                        int tabIconColor = ContextCompat.getColor(getContext(), R.color.darkestgray);

                                        if (tab.view.findViewById(R.id.image) != null) {
                                            ImageView tabImageView = tab.view.findViewById(R.id.image);
                                            tabImageView.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                                        }

                                        if (tab.view.findViewById(R.id.title) != null) {
                                            TextView tabTextView = tab.view.findViewById(R.id.title);
                                            tabTextView.setTextColor(getResources().getColor(R.color.blueberry));
                                        }
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                        super.onTabUnselected(tab);

                                        int tabIconColor = ContextCompat.getColor(getContext(), R.color.gray);
                                        if (tab.view.findViewById(R.id.image) != null) {
                                            ImageView tabImageView = tab.view.findViewById(R.id.image);
                                            tabImageView.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                                        }

                                        if (tab.view.findViewById(R.id.title) != null) {
                                            TextView tabTextView = tab.view.findViewById(R.id.title);
                                            tabTextView.setTextColor(getResources().getColor(R.color.darkestgray));
                                        }
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                        super.onTabReselected(tab);
                                    }
                                });


                                // The final call leaves the first page current.
                                viewpager.setCurrentItem(1);
                                viewpager.setCurrentItem(0);
                            }
                        }

                        // The card offering a business profile is shown only for accounts that are
                        // not business accounts.
                        if (userInformation.getWhetherBusinessAccount()) {
                            cardViewBusinessProfile.setVisibility(View.GONE);
                        } else {
                            cardViewBusinessProfile.setVisibility(View.VISIBLE);
                        }

                        txtAddress.setText(userInformation.getAddress());

                        // For a business account the type title is filled in, and the address,
                        // type and on icon show only while the business status is on; otherwise
                        // the off icon shows. Accounts that are not business accounts always see
                        // the off icon.
                        if (userInformation.getWhetherBusinessAccount()) {

                            txtBusinessType.setText(userInformation.getBusinessTypeData().getBusinessTypeTitle());

                            if (userInformation.getWhether_Business_Account_Status()) {
                                business_on.setVisibility(View.VISIBLE);
                                business_off.setVisibility(View.GONE);

                                txtAddress.setVisibility(View.VISIBLE);
                                txtBusinessType.setVisibility(View.VISIBLE);
                            } else {
                                txtAddress.setVisibility(View.GONE);
                                business_on.setVisibility(View.GONE);
                                business_off.setVisibility(View.VISIBLE);
                                txtBusinessType.setVisibility(View.GONE);

                            }
                        } else {
                            txtAddress.setVisibility(View.GONE);
                            txtBusinessType.setVisibility(View.GONE);
                            business_on.setVisibility(View.GONE);
                            business_off.setVisibility(View.VISIBLE);

                        }

                        // An empty summary hides its view, so the blank line takes no space in the
                        // header.
                        if (userInformation.getSummary().length() > 0) {
                            txtSummary.setVisibility(View.VISIBLE);
                        } else {
                            txtSummary.setVisibility(View.GONE);
                        }
                        txtSummary.setText(userInformation.getSummary());

                        // Success clears the retry flag, and the connectivity check then decides
                        // which layout is visible.
                        retryIndicator = 0;
                        CheckInternetConnection();

                    } else {

                        // The error body is parsed as Validate_Login_OTP. Code 1 ends the session
                        // by clearing all preferences and moving to SplashActivity, code 2 shows
                        // the server message, and any other code, or a body not of that shape, is
                        // silent.
                        Validate_Login_OTP payloadResponse = Validate_Login_OTP.readError(response);
                        if (payloadResponse == null) {
                            return;
                        }

                        if (payloadResponse.getExtras().getCode() == 1) {

                            mCommonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);

                        } else if (payloadResponse.getExtras().getCode() == 2) {

                            mCommonMethods.showToast(payloadResponse.getExtras().getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // On failure the spinner is hidden in both modes. When the fragment is
                    // attached, the no-connection layout is shown on either branch: directly while
                    // the device is connected, or through CheckInternetConnection while it is not.
                    mProgressBar.setVisibility(View.GONE);
                    if (isAdded()) {

                        if (Utility.isConnected(getContext())) {

                            mainLayout.setVisibility(View.GONE);
                            layout_no_internet_connection.setVisibility(View.VISIBLE);
                        } else {

                            CheckInternetConnection();
                        }

                        // Marks the failure so that the retry button refetches in mode 1.
                        retryIndicator = 1;
                    }


                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while queuing the call and shows the message as a toast.
            // Errors in the response itself arrive through the callbacks above.
            mProgressBar.setVisibility(View.GONE);
            mCommonMethods.showToast(e.getMessage());
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
