/*
 * Opens BrowseResultsFragment inside fragment_category_posts and forwards launch extras chosen by
 * the integer indicator. The fragment is added only on a first start, because a recreated activity
 * gets its fragment back from the fragment manager.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syvatix.newcallkisan.BrowseCategories.view.BrowseResultsFragment
import com.syvatix.newcallkisan.R

class NewBrowseResultsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_browse_results)

        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    private fun loadFragment() {
        val extras = intent.extras
        if (extras != null) {
            val fragment: Fragment = BrowseResultsFragment()
            val supportFragmentManager = supportFragmentManager
            val bundle = Bundle()
            // This reads the lowercase "indicator" key, and a missing value yields 0.
            val i = extras.getInt("indicator")
            bundle.putInt("indicator", i)

            // The indicator decides which extras are passed on. For 1, 3 and 4, "Data" is copied
            // into "categoryData" together with "SearchInput". For 5, lowercase "data" is copied
            // under the same name. For any other value, such as 0 or 2, the bundle is never
            // attached, so the fragment starts with no arguments at all, not even the indicator.
            when (i) {
                1 -> {
                    val data = extras.getString("Data")
                    val searchInput = extras.getString("SearchInput")
                    bundle.putString("categoryData", data)
                    bundle.putString("SearchInput", searchInput)
                    fragment.arguments = bundle
                }

                3 -> {
                    val data = extras.getString("Data")
                    val searchInput = extras.getString("SearchInput")
                    bundle.putString("categoryData", data)
                    bundle.putString("SearchInput", searchInput)
                    fragment.arguments = bundle
                }

                4 -> {
                    val data = extras.getString("Data")
                    val searchInput = extras.getString("SearchInput")
                    bundle.putString("categoryData", data)
                    bundle.putString("SearchInput", searchInput)
                    fragment.arguments = bundle
                }
                5 -> {
                    val searchData: String? = extras.getString("data")
                    val searchInput = extras.getString("SearchInput")

                    bundle.putString("data", searchData)
                    bundle.putString("SearchInput", searchInput)
                    fragment.arguments = bundle
                }
            }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_category_posts, fragment)
            // Plain commit throws IllegalStateException if it runs after the activity state has
            // been saved.
            transaction.commit()
        }
    }
}
