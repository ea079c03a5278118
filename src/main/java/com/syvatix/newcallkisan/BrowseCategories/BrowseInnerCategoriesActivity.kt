/*
 * Hosts BrowseChildFragment for one next-tier category. On a first start only, loadFragment copies
 * the indicator, category id and category JSON from the launch intent into the fragment's
 * arguments and adds the fragment to fragment_inner_category.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.syvatix.newcallkisan.BrowseCategories.view.BrowseChildFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R

class BrowseInnerCategoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_inner_categories)

        // On recreation the fragment manager restores the fragment itself, so adding one here as
        // well would stack a duplicate.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    private fun loadFragment() {
        val extras = intent.extras
        if (extras != null) {
            val i = extras.getInt("Indicator", 0)
            val s: String = extras.getString("Categorydata").toString()
            val categoryId = extras.getString("categoryId")

            // The JSON is parsed into AllNEXTTIERCATEGORy and then written back to a JSON String
            // below, so the fragment receives a String under Categorydata.
            val data = Gson().fromJson(s, Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy::class.java)

            val fragment: Fragment = BrowseChildFragment()
            val supportFragmentManager = supportFragmentManager
            val bundle = Bundle()

            // The fragment reads the same "Indicator" key as the intent.
            bundle.putInt("Indicator", i)
            bundle.putString("categoryId", categoryId)
            bundle.putSerializable("Categorydata", Gson().toJson(data))
            fragment.arguments = bundle

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_inner_category, fragment)

            // Unlike commit, this does not throw when the activity state is already saved, though
            // the add may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }
}
