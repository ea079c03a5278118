/*
 * Hosts BoostSettingsFragment in this activity and copies the "postData" extra from the launching
 * intent into the fragment's arguments.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.ActivityBoostUserPostBinding

class BoostUserPostActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBoostUserPostBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostUserPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // only on first creation keeps a second copy out of the container.
        if (savedInstanceState == null) loadFragment()
    }

    private fun loadFragment() {
        // With no extras the container stays empty; the extras label lets the inner block read the
        // intent's bundle rather than the new one.
        intent.extras?.apply extras@{
            val fragment = BoostSettingsFragment()
            supportFragmentManager.beginTransaction().apply {
                // Pass the post data from the launching intent on to the fragment
                val bundle = Bundle().apply {
                    putSerializable("postData", this@extras.getSerializable("postData"))
                }
                fragment.arguments = bundle
                add(R.id.fragment_category_posts, fragment)
            }.commit()
        }
    }
}
