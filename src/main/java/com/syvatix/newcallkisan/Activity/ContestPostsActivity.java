/*
 * Shows one contest, received as a serialized ContestData under the "Data" extra, with a header
 * (tag title, optional image, a create-button label chosen from the post type) and three tabs of
 * posts. onCreate wires every view and listener first, then, only when the intent has extras,
 * reads the contest into album and builds the pager. The info icon, terms card and create card
 * handlers all read album when tapped, so they depend on that step having run. The info and terms
 * handlers share popup, which fills one dialog layout in two ways, and the create card hands the
 * same contest to a media-picker bottom sheet.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.ContestPostFragment;
import com.syvatix.newcallkisan.Fragments.ContestRecentFragment;
import com.syvatix.newcallkisan.Fragments.ContestUserPostsFragment;
import com.syvatix.newcallkisan.Pojo.ContestData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.PickMediaBottomSheetFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ContestPostsActivity extends AppCompatActivity {
    private ViewPager viewpager;
    private Allsharedpreference allsharedpreference;
    private CommonMethods mCommonMethods;
    TextView txtTitle,txtPostType;
    /**
     * Contest read from the intent in onCreate; it stays null when the intent carries no extras,
     * and popup, setupViewPager and the create handler all read it from here.
     */
    ContestData album;
    ImageView imageViewPost;
    /**
     * Holds the dialog most recently built by popup; its close icon and button listeners dismiss
     * whatever this field holds at click time, which is the dialog they were attached to because
     * popup reassigns it before wiring them.
     */
    AlertDialog alertDialogListAllReports;
    private TabLayout sliding_tabs;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_posts);
        allsharedpreference=new Allsharedpreference(getApplicationContext());
        mCommonMethods=new CommonMethods(ContestPostsActivity.this);
        viewpager =  findViewById(R.id.viewpager);
        txtTitle=findViewById(R.id.txtTitle);
        txtPostType=findViewById(R.id.txtPostType);
        imageViewPost=findViewById(R.id.imageViewPost);
        sliding_tabs =  findViewById(R.id.sliding_tabs);
        // The tabs are linked before any adapter exists; the TabLayout follows adapter changes on
        // the pager, so it builds the Trending, Recent and Self tabs once setupViewPager sets the
        // adapter.
        sliding_tabs.setupWithViewPager(viewpager);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.imageViewInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(2);
            }
        });

        findViewById(R.id.cardVieCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickMediaBottomSheetFragment bottomsheet = new PickMediaBottomSheetFragment();
                Bundle bundle=new Bundle();
                // album is passed as it stands, so the sheet receives null under "Data" if the
                // intent had no extras.
                bundle.putSerializable("Data",album);
                bottomsheet.setArguments(bundle);
                bottomsheet.show(getSupportFragmentManager(),"bottombar");
            }
        });
        findViewById(R.id.cardViewTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup(1);
            }
        });
        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            album= (ContestData) b.getSerializable("Data");
            // A failure from getImageInformation or from Picasso is only logged, and the header
            // image stays empty instead of ending the activity.
            try{
                if(album.getWhetherImageAvailable())
                    Picasso.get().load(album.getImageInformation().getImageOriginal()).into(imageViewPost);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            // For example, post type 2 shows "Create Status"; any value outside 1 to 3, such as 0,
            // falls through to "Participate".
            if(album.getContestPostType()==1)
                txtPostType.setText("Create Post");
            else if(album.getContestPostType()==2)
                txtPostType.setText("Create Status");
            else if(album.getContestPostType()==3)
                txtPostType.setText("Create Post or Status");
            else
                txtPostType.setText("Participate");
            txtTitle.setText(album.getTag());
            // A limit of 3 covers every other page of the three tabs, so once created all three
            // fragments are kept rather than destroyed when the user swipes away.
            viewpager.setOffscreenPageLimit(3);
            setupViewPager(viewpager);
        }
    }
    // t == 1 shows the terms and conditions, t == 2 the contest description
    private void popup(final int t) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContestPostsActivity.this);
        View view = getLayoutInflater().inflate(R.layout.layout_contest_terms_popup, null);
        builder.setView(view);
        // The dialog is created before its views are wired so the close listeners below have a
        // dialog to dismiss.
        alertDialogListAllReports = builder.create();
        // Any exception in this block, for example a view missing from the inflated layout, is
        // only logged; the dialog is still positioned and shown after it.
        try {
            final Button buttonReport = view.findViewById(R.id.buttonReport);
            TextView txtTitle=view.findViewById(R.id.txtTitle);
            TextView txtTermsConditions=view.findViewById(R.id.txtTermsConditions);

            // Any t other than 1 or 2 leaves the texts as the layout defines them.
            if(t==1)
            {
                txtTitle.setText("Terms & Conditions");
                txtTermsConditions.setText(album.getContestTermsAndCondition());
            }
            else if(t==2)
            {
                txtTermsConditions.setText(album.getContestDescription());
                txtTitle.setText(album.getTag());
            }

            final ImageView imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });
            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gravity and animation are set on the window after create and before show, so they apply
        // to the first appearance.
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();
    }
    private void setupViewPager(ViewPager viewPager) {
        // Tab order follows the order of addFragment calls: Trending at position 0, Recent at 1,
        // Self at 2.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Fragment fragment = new ContestPostFragment();
        // One Bundle object is given to all three fragments; each later putSerializable writes the
        // same album under the same key, so every fragment sees identical arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data",album);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, "Trending");


        Fragment fragmentRecent = new ContestRecentFragment();
        bundle.putSerializable("Data",album);
        fragmentRecent.setArguments(bundle);
        adapter.addFragment(fragmentRecent, "Recent");


        Fragment fragmentSelf = new ContestUserPostsFragment();
        bundle.putSerializable("Data",album);
        fragmentSelf.setArguments(bundle);
        adapter.addFragment(fragmentSelf, "Self");

        viewPager.setAdapter(adapter);

    }
    /**
     * Keeps two parallel lists, pages and titles, which stay aligned index for index because
     * addFragment is the only method that adds to them.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            // position must be below getCount; the pager only asks for indexes in that range.
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        /**
         * Appends to both lists together; in setupViewPager all three calls happen before
         * setAdapter, so the pager sees the full count from the start.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
