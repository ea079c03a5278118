/*
 * Hosts one profile-editing fragment chosen by the "Indicator" extra: 1 for the name, 2 for the
 * user name and 3 for the summary. The chosen fragment receives the "data" extra as its own "data"
 * argument. Any other indicator value, or an intent without extras, leaves the container empty.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvatix.newcallkisan.Fragments.UpdateNameFragment;
import com.syvatix.newcallkisan.Fragments.UpdateSummaryFragment;
import com.syvatix.newcallkisan.Fragments.UpdateUserNameFragment;
import com.syvatix.newcallkisan.R;

public class EditProfileModulesActivity extends AppCompatActivity {
    TextView txtTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_modules);
        Bundle b= getIntent().getExtras();
        // Fragments are added only on a fresh start; after recreation the FragmentManager restores
        // the fragment added earlier, and because loadFragment uses add rather than replace,
        // adding again would put a second copy in the container.
        if(b!=null && savedInstanceState==null)
        {
           int indicator= b.getInt("Indicator");
           String title=b.getString("Title");
            // A missing "Indicator" reads as 0, which matches no case and adds nothing.
            switch (indicator)
            {
                case 1:
                    loadFragment(new UpdateNameFragment(),b.getString("data"));
                    break;
                case 2:
                    loadFragment(new UpdateUserNameFragment(),b.getString("data"));
                    break;
                case 3:
                    loadFragment(new UpdateSummaryFragment(),b.getString("data"));
                    break;
            }


        }
    }
    private void loadFragment(Fragment fragment,String data) {

        // Each fragment gets a new Bundle holding only "data"; a missing "data" extra is passed on
        // as null.
        Bundle bundle=new Bundle();
        bundle.putString("data",data);
        fragment.setArguments(bundle);
        //  getting the fragment manager
        FragmentManager fragmentManager = getSupportFragmentManager();

        //  getting the fragment transaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //  adding the fragment
        fragmentTransaction.add(R.id.framContainer, fragment);


        //  committing the transaction
        fragmentTransaction.commitAllowingStateLoss();
    }
}
