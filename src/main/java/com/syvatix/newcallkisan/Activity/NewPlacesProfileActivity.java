/*
 * Shows the profile screen for one place. It reads the place's display string from the launching
 * intent, and a search key as well when opened in search mode. It posts these with the stored API
 * key, user ID and session ID to fetch the place's details. The response decides which of the
 * follow and following cards is shown, and it builds a two-page pager of post and status fragments
 * whose tab labels carry the counts. Tapping either card sends a follow or unfollow request, and a
 * successful reply triggers a fresh details fetch, which rebuilds the pager and flips the cards.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.PlacesPostsFragment;
import com.syvatix.newcallkisan.Fragments.PlacesStatusFragment;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.TagsDetailData;
import com.syvatix.newcallkisan.Pojo.TagsDetailsResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPlacesProfileActivity extends AppCompatActivity {
    Allsharedpreference allsharedpreference;
    private ViewPagerAdapter adapter;
    Button editprofile;
    ImageView back;
    TextView txtName,txtAddress, txtTitle,txtDescription;
    TabLayout sliding_tabs;
    MaterialCardView cardViewFollow,cardViewFollowing;
    ViewPager viewpager;
    /**
     * 1 means the screen was opened from a place search. Any other value, including the default 0
     * when the extra is absent, sends a plain lookup.
     */
    int indicator;
    String searchKey;
    /**
     * Identifies the place in the details, follow and unfollow requests, and is handed to both
     * fragments under the "Tag" key.
     */
    String Display_String;

    /**
     * Static, so it is shared by every instance of this activity. setupViewPager replaces it with
     * count-bearing labels, and getTabView indexes it by tab position, so it must have at least as
     * many entries as the adapter has pages.
     */
    public static String[] tabTitles = new String[]{"Post", "Status"};
    CommonMethods mCommonMethods;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_places_profile);
        allsharedpreference=new Allsharedpreference(getApplicationContext());
        mCommonMethods=new CommonMethods(this);

        // getIntExtra falls back to 0, so a missing extra means no search fields are added to the
        // request.
        indicator=getIntent().getIntExtra("indicator",0);
        if(indicator==1){
            searchKey=getIntent().getStringExtra("searchKey");
        }
        Display_String=getIntent().getStringExtra("Display_String");
        viewpager=findViewById(R.id.viewpager);
        sliding_tabs=findViewById(R.id.sliding_tabs);
        editprofile=findViewById(R.id.editprofile);
        txtAddress=findViewById(R.id.txtAddress);
        cardViewFollow=findViewById(R.id.cardViewFollow);
        cardViewFollowing=findViewById(R.id.cardViewFollowing);
        txtTitle=findViewById(R.id.txtTitle);
        txtDescription=findViewById(R.id.txtDescription);
        txtName=findViewById(R.id.txtNameNav);
        back=findViewById(R.id.back);


        // The title is set straight from the intent, before any network reply, so it shows while
        // the details load.
        txtTitle.setText(Utility.getDisplayString(Display_String));

        cardViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followPlace();
            }
        });
        cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unFollowPlace();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The edit profile button is hidden on every visit to this screen.
        editprofile.setVisibility(View.GONE);
        // The pager, tabs and follow cards are only set up once this asynchronous call answers;
        // until then the pager has no adapter.
        fetchPlaceCompleteInformation();
    }


    /**
     * Builds a new adapter on every call, so each refetch after follow or unfollow replaces the
     * pages. For example, with noOfPost "12" and noOfStatus "3", the tabs read "MARKET - 12" and
     * "STATUS - 3".
     */
    private void setupViewPager(ViewPager viewPager,String noOfPost,String noOfStatus) {
        adapter = new NewPlacesProfileActivity.ViewPagerAdapter(getSupportFragmentManager(), NewPlacesProfileActivity.this);
        Bundle b = getIntent().getExtras();

        // These labels are what the tabs display, because getTabView reads tabTitles by position.
        tabTitles=new String[]{"MARKET - " + noOfPost, "STATUS - " + noOfStatus};

        Fragment placesPostsFragment = new PlacesPostsFragment();
        Bundle tag = new Bundle();
        // Both fragments get the same place identifier under "Tag". The post fragment is added
        // first, so it becomes page 0 and the status fragment page 1.
        tag.putString("Tag", Display_String);
        placesPostsFragment.setArguments(tag);

        adapter.addFragment(placesPostsFragment, "Post-"+noOfPost);

        Fragment placesStatusFragment = new PlacesStatusFragment();
        Bundle storyBundle = new Bundle();
        storyBundle.putString("Tag", Display_String);
        placesStatusFragment.setArguments(storyBundle);
        adapter.addFragment(placesStatusFragment, "Status-"+noOfStatus);

        // Attaching the adapter here is what lets setupWithViewPager create one tab per page
        // afterwards.
        viewPager.setAdapter(adapter);
    }
    /**
     * Requests the full place details. It sends the session credentials plus Display_String, and
     * adds the search flag and input when indicator is 1.
     */
    private void fetchPlaceCompleteInformation() {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mJsonObject.addProperty("Display_String", Display_String);
        if(indicator==1){
            mJsonObject.addProperty("Whether_Place_Search",true);
            mJsonObject.addProperty("Search_Input",searchKey);
        }

        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers the
        // callbacks on the main thread, so the views can be touched inside them.
        Call<JsonObject> mCall = RestApiClient.getClient().create(APIService.class).fetchPlaceCompleteInformation(mJsonObject);
        // This catch only covers exceptions thrown while enqueuing; anything thrown inside the
        // callbacks is not caught here.
        try {
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // For a non-2xx reply the error body is read as Validate_Login_OTP. Code 2
                    // shows the server's message as a toast, while code 1, a null parse or missing
                    // extras do nothing.
                    if (!response.isSuccessful()) {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp == null || validate_login_otp.getExtras() == null || validate_login_otp.getExtras().getCode() == 1) {
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    } else {
                        JsonObject mJsonObject = response.body();
                        // Gson conversion
                        TagsDetailsResponse mTagsDetailsResponse = new Gson().fromJson(mJsonObject, TagsDetailsResponse.class);
                        // The nested object returned by getPostID carries the following flag and
                        // the post and story counts used below.
                        TagsDetailData mTagsDetailData=mTagsDetailsResponse.getExtras().getPostID();
                        // Exactly one of the two cards is visible afterwards: following when the
                        // user already follows the place, follow otherwise.
                        if (mTagsDetailData.getWhetherFollowing()==true) {
                            cardViewFollowing.setVisibility(View.VISIBLE);
                            cardViewFollow.setVisibility(View.GONE);
                        } else {
                            cardViewFollowing.setVisibility(View.GONE);
                            cardViewFollow.setVisibility(View.VISIBLE);
                        }

                        setupViewPager(viewpager,String.valueOf(mTagsDetailData.getNoOfPosts()),String.valueOf(mTagsDetailData.getNoOfStories()));
                        // setupWithViewPager makes one tab per adapter page. getPageTitle returns
                        // "", so the labels come only from the custom views set in the loop below.
                        sliding_tabs.setupWithViewPager(viewpager);
                        // Each tab gets the inflated custom_tab view for its position, whose title
                        // text comes from tabTitles.
                        for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
                            TabLayout.Tab tab = sliding_tabs.getTabAt(i);
                            tab.setCustomView(adapter.getTabView(i));
                        }
                        // Extends ViewPagerOnTabSelectedListener, so the super calls keep moving
                        // the pager to the tapped tab while the overrides recolour the custom
                        // views.
                        TabLayout.ViewPagerOnTabSelectedListener tabListener = new TabLayout.ViewPagerOnTabSelectedListener(viewpager) {

                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                super.onTabSelected(tab);

                                // The selected tab's icon is tinted darkestgray with SRC_IN, and
                                // its title is coloured blueberry.
                                int activeColor = ContextCompat.getColor(NewPlacesProfileActivity.this, R.color.darkestgray);
                                if (tab.view.findViewById(R.id.image) != null) {
                                    ((ImageView) tab.view.findViewById(R.id.image)).setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
                                }
                                if (tab.view.findViewById(R.id.title) != null) {
                                    ((TextView) tab.view.findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.blueberry));
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                super.onTabUnselected(tab);
                                // An unselected tab's icon is tinted gray, and its title goes back
                                // to darkestgray.
                                int inactiveColor = ContextCompat.getColor(NewPlacesProfileActivity.this, R.color.gray);
                                if (tab.view.findViewById(R.id.image) != null) {
                                    ((ImageView) tab.view.findViewById(R.id.image)).setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
                                }
                                if (tab.view.findViewById(R.id.title) != null) {
                                    ((TextView) tab.view.findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.darkestgray));
                                }
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                super.onTabReselected(tab);
                            }
                        };
                        // Registered only after the custom views are set, so the findViewById
                        // lookups on tab.view can find the custom title and image.
                        sliding_tabs.setOnTabSelectedListener(tabListener);

                        // switch pages when there is more than one
                        viewpager.setCurrentItem(1);
                        // Leaves the pager on the first page.
                        viewpager.setCurrentItem(0);
                        // Applies the selected colours to the tab that is already selected.
                        TabLayout.Tab selectedTab = sliding_tabs.getTabAt(sliding_tabs.getSelectedTabPosition());
                        // The tab that is already selected gets no selection event of its own, so
                        // the listener is invoked directly to give it the active colours.
                        if (selectedTab != null) {
                            tabListener.onTabSelected(selectedTab);
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached when the request cannot complete, for example with no connection,
                    // and shows a fixed message.
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the same credentials and Display_String as the details fetch, but without search
     * fields. On success it fetches the details again, which updates the cards and counts.
     */
    private void followPlace() {

        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mJsonObject.addProperty("Display_String", Display_String);

        Call<JsonObject> mCall = RestApiClient.getClient().create(APIService.class).followPlace(mJsonObject);
        try {
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!response.isSuccessful()) {
                        // Error replies are handled as in the details fetch: code 2 shows the
                        // server message, and code 1 does nothing.
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                    } else {
                        JsonObject mJsonObject = response.body();
                        // Gson conversion
                        FetchUserDetailsResponse mFetchUserDetailsResponse = new Gson().fromJson(mJsonObject, FetchUserDetailsResponse.class);
                        mFetchUserDetailsResponse.getExtras().getPostID();

                        // Refetching is what switches the visible card from follow to following,
                        // since this method changes no views itself.
                        fetchPlaceCompleteInformation();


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
     * Mirrors followPlace against the unfollow endpoint. The card flips back only when the
     * following refetch reports the new state.
     */
    private void unFollowPlace() {

        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        mJsonObject.addProperty("Display_String", Display_String);

        Call<JsonObject> mCall = RestApiClient.getClient().create(APIService.class).unFollowPlace(mJsonObject);
        try {
            mCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!response.isSuccessful()) {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {

                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validate_login_otp.getExtras().getMsg());

                        }
                    } else {
                        JsonObject mJsonObject = response.body();
                        // Gson conversion
                        FetchUserDetailsResponse mFetchUserDetailsResponse = new Gson().fromJson(mJsonObject, FetchUserDetailsResponse.class);
                        mFetchUserDetailsResponse.getExtras().getPostID();

                        // As in followPlace, the card swap and count update come from the rebuilt
                        // details, not from this reply.
                        fetchPlaceCompleteInformation();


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
     * Serves its pages in the order they were added; getCount is the list size, so the two
     * addFragment calls give two pages.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private Context context;
        int tabIcons[] = {R.drawable.ic_post, R.drawable.video6};

        public ViewPagerAdapter(FragmentManager manager, Context context) {
            super(manager);
            this.context = context;

        }

        @Override
        public Fragment getItem(int position) {
            // The position comes from the pager and must be below the number of added fragments.
            return mFragmentList.get(position);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        /**
         * Inflates custom_tab with no parent, sets the label from the static tabTitles at this
         * position, and hides the icon. The title argument given to addFragment is not what
         * appears on the tab.
         */
        public View getTabView(int position) {

            View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView tabText = view.findViewById(R.id.title);
            tabText.setText(tabTitles[position]);

            ImageView tabImage = view.findViewById(R.id.image);
            tabImage.setVisibility(View.GONE);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returning "" leaves the default tab text empty, so only the custom views show
            // labels.
            return "";
        }
    }
}
