/*
 * Shows SignUpFragmentOne in R.id.fragment_registration and swallows the back button while the
 * public flag isTrue is false, its starting value.
 */
package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.syvatix.newcallkisan.Fragments.SignUpFragmentOne
import com.syvatix.newcallkisan.R

class NewRegistrationActivity : AppCompatActivity() {
    var isTrue:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_registration)
        // The fragment is added only on first creation, since after recreation the FragmentManager
        // restores it and another add would stack a duplicate.
        if (savedInstanceState == null) {
            loadFragment();
        }
    }

    private fun loadFragment() {
        // load fragment
        val fragment:Fragment = SignUpFragmentOne()
        val transaction:FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_registration,fragment)

        transaction.commit()


    }

    override fun onBackPressed() {
        // Back does nothing until isTrue becomes true.
        if (isTrue){
            super.onBackPressed()
        }

    }
}
