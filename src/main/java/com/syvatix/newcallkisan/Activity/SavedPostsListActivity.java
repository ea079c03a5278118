/*
 * Shows saved items in two tabs, posts and statuses, with each tab labelled by a count fetched
 * from the server. On every onResume, fetchUserCompleteInformation posts the stored credentials to
 * the user-information endpoint. On success it calls setupViewPager, which builds a new adapter
 * and rewrites the static tabTitles array that the adapter's getTabView reads; it then binds the
 * tabs and installs custom tab views and icon tinting. Because of this order, tabTitles must be
 * replaced before any getTabView call, and the pager has no adapter until the first successful
 * response.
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
import com.google.gson.reflect.TypeToken;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.PostViewSavedPostsFragment;
import com.syvatix.newcallkisan.Fragments.StatusViewSavedFragment;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedPostsListActivity extends AppCompatActivity {
    ViewPager viewpager;
    List<ListAllPostData> Entries = new ArrayList<>();
    TextView txtNoData,txtTitle;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ImageView imgBack;
    TabLayout sliding_tabs ;
    int indicator;
    /**
     * Placeholder labels that setupViewPager replaces with space-prefixed counts: 4 saved posts
     * and 2 saved statuses give " 4" and " 2". Since the array is static, every instance of the
     * activity and the adapter shares it.
     */
    public static String[] tabTitles = {
            "Post", "Status",

    };
    private ViewPagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_view_staus_post_fragment);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        commonMethods = new CommonMethods(SavedPostsListActivity.this);

        viewpager = findViewById(R.id.viewpager);
        sliding_tabs = findViewById(R.id.sliding_tabs);
        txtNoData=findViewById(com.callkisan.android.R.id.txtNoData);
        txtTitle=findViewById(R.id.txtTitle);
        imgBack=findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Adds the posts fragment at index 0 and the status fragment at index 1. This order must match
     * the indices of tabTitles and tabIcons, and the empty title passed to addFragment is ignored.
     */
    private void setupViewPager(ViewPager viewPager, String push_count, String live_count) {
        adapter = null;
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), SavedPostsListActivity.this);
        tabTitles=new String[]{" "+push_count," "+live_count};
        adapter.addFragment(new PostViewSavedPostsFragment(), "");
        adapter.addFragment(new StatusViewSavedFragment(), "");
        viewPager.setAdapter(adapter);
    }

    private void fetchUserCompleteInformation() {
        JsonObject jsonObjectOne = new JsonObject();
        jsonObjectOne.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObjectOne.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObjectOne.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObjectOne.addProperty("Whether_Business_Search", false);
        jsonObjectOne.addProperty("Whether_Profile_Search", false);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchUserInformation(jsonObjectOne);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Type listType = new TypeToken<FetchUserDetailsResponse>() {
                        }.getType();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(jsonObject, listType);
                        UserInformation userInformation = fetchUserDetailsResponse.getExtras().getPostID();

                        // Total_Saved_Posts and Total_Saved_Status are turned into text and become
                        // the labels of tab 0 and tab 1.
                        setupViewPager(viewpager,String.valueOf(userInformation.getPostStatusInformation().getTotal_Saved_Posts()),
                                String.valueOf(userInformation.getPostStatusInformation().getTotal_Saved_Status()));
                        sliding_tabs.setupWithViewPager(viewpager);
                        // setupWithViewPager creates one tab per page, with blank text from
                        // getPageTitle. This loop then gives each tab the custom_tab view holding
                        // its count and icon.
                        for (int i = 0; i < sliding_tabs.getTabCount(); i++) {

                            TabLayout.Tab tab = sliding_tabs.getTabAt(i);
                            tab.setCustomView(adapter.getTabView(i));
                        }
                        // Because the listener extends ViewPagerOnTabSelectedListener, the super
                        // calls still switch pages when a tab is tapped. The overrides tint the
                        // selected tab's icon darkestgray and the unselected tab's icon gray, and
                        // the null checks skip any tab view without an image.
                        sliding_tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                super.onTabSelected(tab);
                                int selectedColor = ContextCompat.getColor(SavedPostsListActivity.this, R.color.darkestgray);

                                View selectedView = tab.view;

                                if (selectedView.findViewById(R.id.image) != null) {
                                    ImageView tabIcon = selectedView.findViewById(R.id.image);
                                    tabIcon.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                                }


                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                super.onTabUnselected(tab);

                                int unselectedColor = ContextCompat.getColor(SavedPostsListActivity.this, R.color.gray);
                                View unselectedView = tab.view;

                                if (unselectedView.findViewById(R.id.image) != null) {
                                    ImageView tabIcon = unselectedView.findViewById(R.id.image);
                                    tabIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
                                }

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                super.onTabReselected(tab);

                            }
                        });


                        // Moving to page 1 and back to 0 makes the tab layout select tab 0 again.
                        // That runs onTabSelected and tints its icon, which would not happen if
                        // page 0 simply stayed current.
                        viewpager.setCurrentItem(1);
                        viewpager.setCurrentItem(0);
                    } else {
                        // On a non-2xx response the error body is parsed as Validate_Login_OTP,
                        // and a toast appears only when the extras code is 2; other codes are
                        // silent.
                        Type listType = new TypeToken<Validate_Login_OTP>() {
                        }.getType();
                        Validate_Login_OTP otpModel = new Gson().fromJson(response.errorBody().charStream(), listType);
                        if (otpModel.getExtras().getCode() == 2) {
                            commonMethods.showToast(otpModel.getExtras().getMsg());

                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The same message is shown whatever the cause of the failure.
                    commonMethods.showToast("Check Internet Connection");

                }
            });
        }
        catch (Exception e)
        {
            commonMethods.showToast(e.getMessage());
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserCompleteInformation();
    }

    /**
     * Keeps the fragments in the order they were added. getTabView reads the label from the static
     * tabTitles array and the icon from tabIcons by position, so it works only for positions 0 and
     * 1, the length of both arrays.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        int[] tabIcons = {
                R.drawable.ic_post,
                R.drawable.video6
        };
        private Context context;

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
            // A fresh tab layout is inflated per call; the label and icon set here are the only
            // visible tab content, since getPageTitle returns blank text.
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView tv = v.findViewById(R.id.title);
            tv.setText(tabTitles[position]);
            ImageView img = v.findViewById(R.id.image);
            img.setImageResource(tabIcons[position]);
            return v;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Blank, because the visible label comes from the custom view that getTabView builds.
            return "";
        }
    }


}
