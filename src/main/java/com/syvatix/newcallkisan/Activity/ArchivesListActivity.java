/*
 * Shows two archive tabs, Post and Status, whose tab labels are the user's archived post and
 * status counts. Each onResume sends the stored API key, user id and session id to the user
 * information endpoint. A successful reply builds a new pager adapter with the two archive
 * fragments, gives every tab a custom icon-and-count view, and tints icons as tabs are selected
 * and unselected. An error reply with code 2 shows its message in a toast, and a failed request
 * shows a connection toast.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter;
import com.syvatix.newcallkisan.Fragments.PostViewArchiveFragmnet;
import com.syvatix.newcallkisan.Fragments.StatusViewArchiveFragment;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArchivesListActivity extends AppCompatActivity implements ListAllHomeitemAdapter.onClickListener {

    ViewPager viewpager;
    TabLayout sliding_tabs;
    /**
     * getTabView indexes this by tab position, so it must hold one entry per tab, two here.
     */
    public static String[] tabTitles = {"Post", "Status"};
    private ViewPagerAdapter adapter;
    ImageView imgBack;
    TextView txtNoData, txtTitle;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    List<ListAllPostData> Entries = new ArrayList<>();
    int indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives_list);
        // Built before onResume, where fetchUserCompleteInformation reads the saved credentials
        // through it.
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(this);

        viewpager = findViewById(R.id.viewpager);
        sliding_tabs = findViewById(R.id.sliding_tabs);
        // This id comes from the com.callkisan.android R class, unlike the other views, which use
        // this app's R.
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        txtTitle = findViewById(R.id.txtTitle);
        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Asks the server for the current user's own record, with both search flags false, and builds
     * the tabs only after the reply arrives, so the pager stays empty until then.
     */
    private void fetchUserCompleteInformation() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Whether_Business_Search", false);
        jsonObject.addProperty("Whether_Profile_Search", false);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> userCategories = apiService.fetchUserInformation(jsonObject);
        try {
            userCategories.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject listAllPostResponse = response.body();
                        // The profile sits under extras and getPostID in the reply; its post
                        // status information supplies both counts, so 5 archived posts and 2
                        // archived statuses become the tab texts " 5" and " 2".
                        UserInformation userInformation = new Gson().fromJson(listAllPostResponse, FetchUserDetailsResponse.class).getExtras().getPostID();

                        setupViewPager(viewpager, String.valueOf(userInformation.getPostStatusInformation().getTotal_Archived_Posts()), String.valueOf(userInformation.getPostStatusInformation().getTotal_Archived_Status()));
                        // Must run after setAdapter in setupViewPager, since it creates one tab
                        // for each adapter page.
                        sliding_tabs.setupWithViewPager(viewpager);

                        for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
                            // Replaces each tab's default look with the inflated custom_tab view,
                            // which holds the icon and count.
                            sliding_tabs.getTabAt(i).setCustomView(adapter.getTabView(i));
                        }

                        // The ViewPagerOnTabSelectedListener superclass moves the pager to the
                        // tapped tab; the overrides add only the icon tinting.
                        sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                super.onTabSelected(tab);
                                // SRC_IN keeps the icon's shape but paints it fully in the
                                // darkestgray color.
                                int blue = ContextCompat.getColor(ArchivesListActivity.this, R.color.darkestgray);

                                // A tab without the custom layout has no image view, so it is left
                                // untinted instead of failing.
                                if (tab.view.findViewById(R.id.image) != null) {
                                    ImageView img = tab.view.findViewById(R.id.image);
                                    img.setColorFilter(blue, android.graphics.PorterDuff.Mode.SRC_IN);
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                super.onTabUnselected(tab);

                                int grey = ContextCompat.getColor(ArchivesListActivity.this, R.color.gray);

                                if (tab.view.findViewById(R.id.image) != null) {
                                    ImageView img = tab.view.findViewById(R.id.image);
                                    img.setColorFilter(grey, android.graphics.PorterDuff.Mode.SRC_IN);
                                }
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                super.onTabReselected(tab);
                            }
                        });

                        // Switch pages so the first tab gets its selected state
                        viewpager.setCurrentItem(1);
                        viewpager.setCurrentItem(0);
                    } else {
                        try {
                            // The error body is read in the same shape as the login OTP reply; a
                            // null body, missing extras or code 1 do nothing, and only code 2
                            // shows the server's message.
                            Validate_Login_OTP errorDetails = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                            if (errorDetails == null || errorDetails.getExtras() == null) {
                            } else if (errorDetails.getExtras().getCode() == 1) {
                            } else if (errorDetails.getExtras().getCode() == 2) {
                                commonMethods.showToast(errorDetails.getExtras().getMsg());
                            }
                        } catch (Exception e) {
                            // An error body that cannot be read is ignored like other codes.
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Runs when the request could not complete at all, such as no network, not on
                    // an HTTP error status.
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while queueing the call; callback failures arrive in
            // onFailure.
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Likepost carries the archived post count and Dislike the archived status count, both already
     * turned into strings.
     */
    private void setupViewPager(ViewPager viewPager, String Likepost, String Dislike) {

        // A fresh adapter is made on every successful fetch, so each resume replaces the previous
        // pages.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), this);
        // This overwrites the shared static titles with the archived post and status counts, which
        // getTabView shows beside the icons.
        tabTitles = new String[]{" " + Likepost, " " + Dislike};

        // Adding order fixes page indexes: Post is page 0 and Status page 1, matching the
        // positions in img and tabTitles.
        adapter.addFragment(new PostViewArchiveFragmnet(), "Post");
        adapter.addFragment(new StatusViewArchiveFragment(), "Status");
        viewPager.setAdapter(adapter);
    }

    /**
     * The adapter callbacks from here to onBottomReached take no action in this activity.
     */
    @Override
    public void onClickPostDetails(ListAllPostData data) {

    }

    @Override
    public void onClickLike(ListAllPostData data, int position) {

    }

    @Override
    public void onClickProfileView(ListAllPostData data) {

    }

    @Override
    public void onClickMenu(ListAllPostData data, ImageView imageView, int position) {

    }

    @Override
    public void onClickComment(ListAllPostData data, int position) {

    }

    @Override
    public void onClickShare(ListAllPostData data, int position, ImageView imageView) {

    }

    @Override
    public void onClickBoost(ListAllPostData data, int position) {

    }

    @Override
    public void onClickFolloe(ListAllPostData data, int position) {

    }

    @Override
    public void onClickSave(ListAllPostData data, int position) {

    }

    @Override
    public void onClickCall(ListAllPostData data, int position) {

    }

    @Override
    public void sendChatMessage(ListAllPostData data, String message) {

    }

    @Override
    public void onClickPost(ListAllPostData data) {

    }

    @Override
    public void onClick(ListAllPostData data, boolean isFresh, int position, boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void onClickTag(String tag) {

    }

    @Override
    public void onClickCategory(ListAllPostData data, int position) {

    }

    @Override
    public void onBottomReached() {

    }

    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private Context context;
        /**
         * Tab icons by page index: the post icon for page 0 and the video6 drawable for page 1.
         */
        int img[] = {R.drawable.ic_post, R.drawable.video6};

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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        public View getTabView(int position) {
            // Inflated with no parent, because TabLayout attaches the view itself when it becomes
            // the tab's custom view.
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView tv = v.findViewById(R.id.title);
            // Reads the static tabTitles, which setupViewPager has already set to the counts.
            tv.setText(tabTitles[position]);
            ImageView img2 = v.findViewById(R.id.image);
            img2.setImageResource(img[position]);
            return v;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles keep setupWithViewPager from putting text on the tabs; the custom views
            // show the labels.
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate refreshes the counts each time the screen returns
        // to the front.
        fetchUserCompleteInformation();
    }
}
