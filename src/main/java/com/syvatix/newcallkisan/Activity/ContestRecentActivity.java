/*
 * Shows the recent posts of a single contest. The contest arrives as serialized ContestData under
 * the "Data" extra; the header shows its tag and a create-button label derived from the post type,
 * and a ContestRecentFragment holding the same contest is placed in the frame container. The
 * create card opens the media-picker bottom sheet with that contest, reading the album field set
 * during onCreate.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvatix.newcallkisan.Fragments.ContestRecentFragment;
import com.syvatix.newcallkisan.Pojo.ContestData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.PickMediaBottomSheetFragment;

public class ContestRecentActivity extends AppCompatActivity {
    TextView txtTitle,txtPostType;
    ContestData album;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_recent);
        txtTitle=findViewById(R.id.txtTitle);
        txtPostType=findViewById(R.id.txtPostType);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.cardVieCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickMediaBottomSheetFragment bottomsheet = new PickMediaBottomSheetFragment();
                Bundle bundle=new Bundle();
                bundle.putSerializable("Data",album);
                bottomsheet.setArguments(bundle);
                bottomsheet.show(getSupportFragmentManager(),"bottombar");
            }
        });
        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            album= (ContestData) b.getSerializable("Data");
            // Same mapping as in the contest tabs screen: 1, 2 and 3 get their own labels, and any
            // other type, such as 0, shows "Participate".
            if(album.getContestPostType()==1)
                txtPostType.setText("Create Post");
            else if(album.getContestPostType()==2)
                txtPostType.setText("Create Status");
            else if(album.getContestPostType()==3)
                txtPostType.setText("Create Post or Status");
            else
                txtPostType.setText("Participate");
            txtTitle.setText(album.getTag());
            Fragment fragment = new ContestRecentFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data",album);
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * replace removes any fragment already in frame_container before adding, so recreating the
     * activity swaps in a fresh fragment instead of stacking a second one; commitAllowingStateLoss
     * lets the commit go ahead even after state has been saved, in which case the change may not
     * survive a restore.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
