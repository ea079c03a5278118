/*
 * Hosts a browse screen by placing a NewBrowseFrgment into the fragment_special_order container
 * when the activity is first created.
 */
package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syvatix.newcallkisan.Fragments.BrowseFragment
import com.syvatix.newcallkisan.Fragments.NewBrowseFrgment
import com.syvatix.newcallkisan.R

class CategoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)

        // This runs only on first creation; on recreation the fragment manager restores the
        // fragment instance.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    /**
     * Uses add rather than replace, so any fragment already in the container stays beneath the new
     * one; commitAllowingStateLoss runs even after state is saved, but the change can then be lost
     * on restore.
     */
    private fun loadFragment() {
        val fragment: Fragment = NewBrowseFrgment()
        val fragmentManger = supportFragmentManager.beginTransaction()
        fragmentManger.add(R.id.fragment_special_order, fragment)
        fragmentManger.commitAllowingStateLoss()
    }

    /**
     * Builds the same transaction as loadFragment, but puts a BrowseFragment into the same
     * container.
     */
    private fun loadFragment1() {
        val fragment: Fragment = BrowseFragment()
        val fragmentManger = supportFragmentManager.beginTransaction()
        fragmentManger.add(R.id.fragment_special_order, fragment)
        fragmentManger.commitAllowingStateLoss()
    }
}
