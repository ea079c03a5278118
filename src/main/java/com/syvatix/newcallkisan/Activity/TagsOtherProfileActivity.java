/*
 * Displays a tag's profile page, fetches that tag's details from the server and lets the user
 * follow or unfollow it. The screen is opened in one of two modes: with a serialized TagsData
 * object (indicator 1) or with only a tag string (indicator 2). onCreate reads the intent and
 * calls fetchTagCompleteInformation. Its response decides which follow card is visible, rebuilds
 * the two-page pager and installs the custom tab views. followUser and unFollowUser send the tagId
 * kept from the last fetch and then fetch again, so the UI is redrawn from server state rather
 * than toggled locally. Every request carries the API key, user id and session id read from shared
 * preferences.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.TagsOtherUserPostFragment;
import com.syvatix.newcallkisan.Fragments.TagsOtherUserStatusFragment;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.Pojo.TagsDetailData;
import com.syvatix.newcallkisan.Pojo.TagsDetailsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagsOtherProfileActivity extends AppCompatActivity implements ViewPagerEx.OnPageChangeListener {

    CommonMethods mCommonMethods;
    Allsharedpreference allsharedpreference;
    Button editprofile;
    ViewPager viewpager;
    TabLayout sliding_tabs;
    TextView txtAddress, txtName, txtTitle, txtDescription;
    private ViewPagerAdapter adapter;
    /**
     * Static, so the static nested ViewPagerAdapter can read it in getTabView without an activity
     * reference. setupViewPager replaces it with count-based labels on every successful fetch, and
     * its two entries line up with the two pages.
     */
    public static String[] tabTitles = new String[]{"Post", "Status"};
    /**
     * Selects the launch mode: 1 reads a TagsData under "data" and 2 reads the plain "Tag" string.
     * Any other value leaves the screen without a fetch.
     */
    int indicator;
    /**
     * tagId is what the follow and unfollow requests send. In mode 1 it starts from the intent
     * data, and every successful fetch overwrites it with the server's value. In mode 2 it stays
     * null until the first fetch succeeds.
     */
    String tagId, Tag;
    TagsData tagsData;
    ImageView back;
    MaterialCardView cardViewFollow, cardViewFollowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags_other_profile);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(TagsOtherProfileActivity.this);
        indicator = getIntent().getIntExtra("indicator", 0);
        Tag = getIntent().getStringExtra("Tag");
        viewpager = findViewById(R.id.viewpager);
        sliding_tabs = findViewById(R.id.sliding_tabs);
        editprofile = findViewById(R.id.editprofile);
        txtAddress = findViewById(R.id.txtAddress);
        cardViewFollow = findViewById(R.id.cardViewFollow);
        cardViewFollowing = findViewById(R.id.cardViewFollowing);
        txtTitle = findViewById(R.id.txtTitle);
        txtDescription = findViewById(R.id.txtDescription);
        txtName = findViewById(R.id.txtNameNav);
        back = findViewById(R.id.back);

        cardViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser();
            }
        });

        cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unFollowUser();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The edit-profile button shared by the layout is never shown on this screen.
        editprofile.setVisibility(View.GONE);

        if (indicator == 1) {
            tagsData = (TagsData) getIntent().getSerializableExtra("data");
            // If the "data" extra is missing, no fetch runs and the title stays empty.
            if (tagsData != null) {
                tagId = tagsData.getTagID();
                txtTitle.setText(tagsData.getTag());
                fetchTagCompleteInformation();
            }
        } else if (indicator == 2) {
            // The title must be set before the fetch, because setupViewPager reads the tag text
            // back from txtTitle to pass to both fragments.
            txtTitle.setText(Tag);
            fetchTagCompleteInformation();
        }
    }

    /**
     * A fresh adapter is built on each call, so a refetch after follow or unfollow replaces the
     * pages rather than adding to them.
     */
    private void setupViewPager(ViewPager viewPager, String noOfActivePosts, String noOfActiveStories) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), TagsOtherProfileActivity.this);
        // Example: 5 posts and 2 stories give "MARKET - 5" and "STATUS - 2".
        tabTitles = new String[]{"MARKET - " + noOfActivePosts, "STATUS - " + noOfActiveStories};
        Bundle bundle = getIntent().getExtras();
        Fragment firstFragment = new TagsOtherUserPostFragment();
        Bundle bundle1 = new Bundle();
        // Each fragment receives the trimmed title text as its "Tag" argument, so the text
        // onCreate put in txtTitle is the tag the fragment works with.
        bundle1.putString("Tag", txtTitle.getText().toString().trim());
        firstFragment.setArguments(bundle1);
        // Only the fragment is stored by addFragment; the visible tab label comes from tabTitles
        // through getTabView.
        adapter.addFragment(firstFragment, "Post-" + noOfActivePosts);

        Fragment secondFragment = new TagsOtherUserStatusFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("Tag", txtTitle.getText().toString().trim());
        secondFragment.setArguments(bundle2);
        adapter.addFragment(secondFragment, "Status-" + noOfActiveStories);

        viewPager.setAdapter(adapter);
    }

    /**
     * Requests the full details of the tag and redraws the follow state, the pager and the tabs
     * from the reply. It is called once from onCreate and again after every follow or unfollow.
     */
    private void fetchTagCompleteInformation() {

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));

        // Mode 1 identifies the tag by TagID and marks the request as a tag search with
        // Search_Input. Mode 2 sends only the tag text. The two modes also call different
        // endpoints below.
        if (indicator == 1) {
            jsonObject.addProperty("TagID", tagsData.getTagID());
            jsonObject.addProperty("Whether_Tag_Search", true);
            jsonObject.addProperty("Search_Input", Tag);
        } else if (indicator == 2) {
            jsonObject.addProperty("Tag", Tag);
        }

        final APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = null;
        if (indicator == 1) {
            call = apiService.fetchTagCompleteInformation(jsonObject);
        } else if (indicator == 2) {
            call = apiService.fetchTagCompleteInfo(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        TagsDetailsResponse fetchUserDetailsResponse;
                        fetchUserDetailsResponse = gson.fromJson(object, TagsDetailsResponse.class);
                        // The tag detail object is read through the response extras' getPostID
                        // accessor.
                        TagsDetailData tagsDetailData = fetchUserDetailsResponse.getExtras().getPostID();
                        // The tag id is refreshed from the reply, so follow and unfollow use the
                        // server's id even in mode 2, where the intent supplied none.
                        tagId = tagsDetailData.getTagID();
                        // Exactly one card is visible at a time. The Following card (tap to
                        // unfollow) shows when the user already follows the tag; otherwise the
                        // Follow card shows.
                        if (tagsDetailData.getWhetherFollowing()){
                            cardViewFollowing.setVisibility(View.VISIBLE);
                            cardViewFollow.setVisibility(View.GONE);
                        }else {
                            cardViewFollowing.setVisibility(View.GONE);
                            cardViewFollow.setVisibility(View.VISIBLE);
                        }
                        // The pager and its adapter are rebuilt on every fetch. The counts are
                        // turned into strings for the tab labels.
                        setupViewPager(viewpager, String.valueOf(tagsDetailData.getNoOfActivePosts()), String.valueOf(tagsDetailData.getNoOfActiveStories()));
                        // setupWithViewPager recreates the tabs from the adapter, so the custom
                        // views must be applied afterwards, in the loop below.
                        sliding_tabs.setupWithViewPager(viewpager);
                        for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
                            TabLayout.Tab tab = sliding_tabs.getTabAt(i);
                            // getTabView(i) indexes tabTitles. The tab count matches the adapter's
                            // two pages, which matches the array's two entries.
                            tab.setCustomView(adapter.getTabView(i));
                        }
                        // Extending ViewPagerOnTabSelectedListener and calling super keeps tab
                        // taps moving the pager. The overrides only recolour: a selected tab gets
                        // a darkest-gray icon and blueberry title, an unselected one a gray icon
                        // and darkest-gray title. The null checks skip tab views lacking those
                        // children.
                        sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                super.onTabSelected(tab);
                                int tabIconColor = ContextCompat.getColor(TagsOtherProfileActivity.this, R.color.darkestgray);
                                if (tab.view.findViewById(R.id.image) != null) {
                                    ImageView tabIcon = tab.view.findViewById(R.id.image);
                                    tabIcon.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                                }
                                if (tab.view.findViewById(R.id.title) != null) {
                                    TextView tabtitle = tab.view.findViewById(R.id.title);
                                    tabtitle.setTextColor(getResources().getColor(R.color.blueberry));
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                super.onTabUnselected(tab);

                                int tabIconColor = ContextCompat.getColor(TagsOtherProfileActivity.this, R.color.gray);
                                if (tab.view.findViewById(R.id.image) != null) {
                                    ImageView tabIcon = tab.view.findViewById(R.id.image);
                                    tabIcon.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                                }
                                if (tab.view.findViewById(R.id.title) != null) {
                                    TextView tabtitle = tab.view.findViewById(R.id.title);
                                    tabtitle.setTextColor(getResources().getColor(R.color.darkestgray));
                                }
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                super.onTabReselected(tab);
                            }
                        });

                        // setupWithViewPager already selects tab 0, so setCurrentItem(0) alone
                        // would fire no callback. Bouncing to page 1 and back runs both listener
                        // paths, leaving tab 0 coloured as selected and tab 1 as unselected.
                        viewpager.setCurrentItem(1);
                        viewpager.setCurrentItem(0);
                    } else {

                        // For an HTTP error, the error body is parsed for its extras code. Code 2
                        // shows the server message as a toast, and code 1 takes no action here.
                        final Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (validate_login_otp.getExtras().getCode() == 1) {


                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());

                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Called when the request cannot complete, for example when no connection is
                    // available.
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // enqueue returns at once and the callbacks run later, so this catch only covers
            // exceptions thrown while creating or queueing the call.
            mCommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Sends a follow request for the current tagId. On success it refetches the tag details, which
     * flips the visible card and updates the counts.
     */
    private void followUser() {

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("TagID", tagId);

        final APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = apiService.followTag(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse fetchUserDetailsResponse;
                        fetchUserDetailsResponse = gson.fromJson(object, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        // The refetch redraws the cards and rebuilds the pager from the server's
                        // new state.
                        fetchTagCompleteInformation();
                    } else {
                        final Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {

                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Mirror of followUser that calls unFollowTag. On success it also refetches, so the Follow
     * card returns and the counts update.
     */
    private void unFollowUser() {

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("TagID", tagId);

        final APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = apiService.unFollowTag(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse fetchUserDetailsResponse;
                        fetchUserDetailsResponse = gson.fromJson(object, FetchUserDetailsResponse.class);
                        fetchUserDetailsResponse.getExtras().getPostID();
                        fetchTagCompleteInformation();

                    } else {
                        // Error handling matches the other requests: code 2 shows the server's
                        // message and code 1 is left without action.
                        final Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {

                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Holds the pages in insertion order, so the first fragment added is page 0. Being static, it
     * keeps only the context passed in and reads labels from the static tabTitles.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private Context context;
        int[] tabIcons = {
                R.drawable.ic_post, R.drawable.video6
        };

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
            // The page count is the number of fragments added: two after setupViewPager.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        public View getTabView(int position) {
            // The tab layout is inflated with no parent because TabLayout attaches it when
            // setCustomView is called.
            View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView title = view.findViewById(R.id.title);
            title.setText(tabTitles[position]);
            ImageView icon = view.findViewById(R.id.image);
            // The icon is hidden, so each tab shows only its text label.
            icon.setVisibility(View.GONE);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty page title because the visible labels come from the custom tab
            // views.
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
}
