/*
 * Shows the referral terms and conditions layout as a static screen whose back image finishes the
 * activity without returning any result.
 */
package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.syvatix.newcallkisan.R

class ReferralTermsConditionsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_terms_conditions)
        findViewById<ImageView>(R.id.mImageViewBack).setOnClickListener {
            finish()
        }
    }
}
