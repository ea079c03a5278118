/*
 * Shows the activity_user_draws layout and adds no logic of its own.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvatix.newcallkisan.R

class UserDrawsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_draws)
    }
}
