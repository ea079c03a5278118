/*
 * Shows another user's or a business's profile header from the launching intent and two tabs of
 * that owner's posts and statuses. An indicator extra of 1 reads the data extra as
 * UserInformation, 2 reads it as AllBusiness, and any other value leaves the header texts as the
 * layout sets them. Both tab fragments receive the id from the intent's UserID extra under the key
 * UserId. The edit profile button is always hidden here.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.Fragments.OtherUserPostsFragment;
import com.syvatix.newcallkisan.Fragments.OtherUserStatusFragment;
import com.syvatix.newcallkisan.Pojo.AllBusiness;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessOtherProfileActivity extends AppCompatActivity implements ViewPagerEx.OnPageChangeListener {

    ViewPager viewpager;
    TabLayout sliding_tabs;
    Button editprofile;
    UserInformation userInformation;
    AllBusiness allBusiness;
    int indicator;
    TextView txtAddress, txtTitle, txtDescription, txtName;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_other_profile);

        viewpager = findViewById(R.id.viewpager);
        sliding_tabs = findViewById(R.id.sliding_tabs);
        editprofile = findViewById(R.id.editprofile);
        txtAddress = findViewById(R.id.txtAddress);
        txtTitle = findViewById(R.id.txtTitle);
        txtDescription = findViewById(R.id.txtDescription);
        txtName = findViewById(R.id.txtNameNav);
        back = findViewById(R.id.back);

        // Defaults to 0 when the extra is missing, which matches neither branch, so no header text
        // is set.
        indicator = getIntent().getIntExtra("indicator", 0);

        if (indicator == 1) {
            // The cast must match the indicator: an extra of another Serializable type throws
            // ClassCastException here; a missing extra gives null and is skipped.
            userInformation = (UserInformation) getIntent().getSerializableExtra("data");
            if (userInformation != null) {
                txtName.setText(userInformation.getName());
                txtDescription.setText(userInformation.getSummary());
                txtAddress.setText(userInformation.getAddress());
                txtTitle.setText(userInformation.getuSERNAME());
            }
        } else if (indicator == 2) {
            allBusiness = (AllBusiness) getIntent().getSerializableExtra("data");
            if (allBusiness != null) {
                txtName.setText(allBusiness.getName());
                txtDescription.setText(allBusiness.getSummary());
                txtAddress.setText(allBusiness.getAddress());
                txtTitle.setText(allBusiness.getUSERNAME());
            }
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter must be set before setupWithViewPager so the two pages become two tabs;
        // getTabAt(0) and getTabAt(1) rely on exactly those two.
        setupViewPager(viewpager);
        sliding_tabs.setupWithViewPager(viewpager);
        int[] tabIcons_selected = {
                R.drawable.iconshopping_basket,
                R.drawable.icon__status
        };
        sliding_tabs.getTabAt(0).setIcon(tabIcons_selected[0]);
        sliding_tabs.getTabAt(1).setIcon(tabIcons_selected[1]);

        // Hidden because the screen shows someone else's profile.
        editprofile.setVisibility(View.GONE);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The intent's id extra is read as UserID but stored for the fragments as UserId, the key
        // they receive.
        Bundle b = getIntent().getExtras();
        Fragment fragment = new OtherUserPostsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserId", b.getString("UserID"));
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, "Post");
        Fragment statusFragment = new OtherUserStatusFragment();
        // The same Bundle object becomes both fragments' arguments, so both get the identical
        // UserId.
        bundle.putString("UserId", b.getString("UserID"));
        statusFragment.setArguments(bundle);
        adapter.addFragment(statusFragment, "Status");
        viewPager.setAdapter(adapter);
    }

    /**
     * The three page change callbacks take no action.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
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
         * Adds to both lists together so a title's index always equals its fragment's page index.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the title given to addFragment, so the tabs read Post and Status beneath
            // their icons.
            return mFragmentTitleList.get(position);
        }
    }
}
