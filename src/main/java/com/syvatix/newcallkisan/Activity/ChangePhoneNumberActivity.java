/*
 * Hosts the one-time-password step for changing the phone number. On first creation it reads the
 * stored "PhoneNumber" preference and places an OtpFragment into the fragment_change_phone_number
 * container, passing that number and an "indicator" of 1 as arguments. Back presses close the
 * activity when exactly one back-stack entry remains.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Fragments.OtpFragment;
import com.syvatix.newcallkisan.R;

public class ChangePhoneNumberActivity extends AppCompatActivity {
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mCommonMethods;
    String PhoneNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        mAllsharedpreference = new Allsharedpreference(this.getApplicationContext());
        mCommonMethods = new CommonMethods(ChangePhoneNumberActivity.this);
        PhoneNumber = mAllsharedpreference.getShared_String("PhoneNumber");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already holds, so adding again would stack a second
        // OtpFragment.
        if (savedInstanceState == null) loadFragment();
    }
    private void loadFragment() {
        Fragment fr = new OtpFragment();
        Bundle b=new Bundle();
        b.putString("PhoneNumber",PhoneNumber);
        b.putInt("indicator",1);
        fr.setArguments(b);
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction mTransaction = fm.beginTransaction();
        // The add is not put on the back stack, so this first fragment adds no back-stack entry of
        // its own.
        mTransaction.add(R.id.fragment_change_phone_number, fr);
        // commitAllowingStateLoss commits even after state has been saved, without throwing, at
        // the cost that this add may not survive a restore.
        mTransaction.commitAllowingStateLoss();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        // With exactly one entry left, popping it would return to the bare container. Finishing
        // instead leaves the screen in one step; with zero or several entries the default pop or
        // finish applies.
        if(getSupportFragmentManager().getBackStackEntryCount()==1)finish();
        else super.onBackPressed();
    }
}
