/*
 * Reads optional search parameters from the launching intent and passes them as arguments to a
 * MyBusinessFragment placed in this activity's container. An indicator of 1 means a location
 * search, so latitude, longitude and area are passed too. Any other value sends only the indicator
 * and search key. Without an indicator extra, the fragment receives indicator 0 and a null key.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syvatix.newcallkisan.Fragments.MyBusinessFragment;
import com.syvatix.newcallkisan.R;

public class UserProfilePageActivity extends AppCompatActivity {

    int SearchIndicator;
    String SearchKey;
    Double searchLatitude,searchLongitude;
    String searchArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_page);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null && bundle.containsKey("indicator")){
            SearchIndicator = bundle.getInt("indicator");
            SearchKey = bundle.getString("SearchKey");
            // Location extras are read only in this case; otherwise the Double fields stay null.
            if(SearchIndicator == 1){
                searchLatitude = bundle.getDouble("lat");
                searchLongitude = bundle.getDouble("lang");
                searchArea = bundle.getString("area");
            }

        }
        Fragment fragment = new MyBusinessFragment();
        Bundle args = new Bundle();
        args.putInt("indicator", SearchIndicator);
        // Uses the same check as above, because the Double fields are only set in that case and
        // putDouble would fail unboxing null.
        if(SearchIndicator == 1){
            args.putDouble("lat", searchLatitude);
            args.putDouble("lang", searchLongitude);
            args.putString("area", searchArea);
        }
        args.putString("SearchKey", SearchKey);
        fragment.setArguments(args);
        loadFragment(fragment);
    }

    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_user_profile, fragment);
        // Allows the commit even after state has been saved, at the cost of the change possibly
        // being lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
