package com.syvatix.newcallkisan.BrowseCategories.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.ActivityMyDrawsBinding

class MyDrawsActivity : AppCompatActivity() {


    private lateinit var binding: ActivityMyDrawsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDrawsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize toolbar and fragment

        binding.mImageViewBack.setOnClickListener { finish() }
        loadFragment()
    }

    private fun loadFragment() {
        // Get the bundle from the intent
        val bundle = intent.extras
        // Without intent extras nothing is loaded, so the container stays empty and the title
        // keeps its layout text.
        bundle?.let {
            // Initialize fragments
            val fragmentwinners = MyWinnersFragment()
            val fragmentplaying = MyDrawsFragment()

            // Get the indicator value from the bundle
            val indicator = it.getInt("indicator")

            // Build a bundle holding the indicator
            val args = Bundle().apply {
                putInt("indicator", indicator)
            }

            // Update toolbar text based on the indicator
            when (indicator) {
                1 -> {
                    binding.txtNameNav.text = "My Winners"
                    // Load fragment
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.fragment_category_posts, fragmentwinners)
                    }.commit()
                }
                2 -> {
                    binding.txtNameNav.text = "My Playings"
                    // Load fragment
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.fragment_category_posts, fragmentplaying)
                    }.commit()
                }
                else -> {}
            }
        }
    }
}
