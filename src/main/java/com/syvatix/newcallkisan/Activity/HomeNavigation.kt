package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.BrowseCategories.view.BrowseCategoriesFragment
import com.syvatix.newcallkisan.BrowseCategories.view.NewHomeMarketFragment
import com.syvatix.newcallkisan.BrowseCategories.view.NewHomeStatusFragment
import com.syvatix.newcallkisan.BrowseCategories.view.SubmitReferralCodeActivity
import com.syvatix.newcallkisan.Fragments.NewCallsFragment
import com.syvatix.newcallkisan.Fragments.NotificationsFragment
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.ActivityHomenavigationBinding

/**
 * The main screen: one tab of the bottom navigation shows at a time in frame_container, and the
 * fab opens the post composer. The tab chosen last is kept under Current_Fragment, which
 * SetLocationActivity also sets, so a start opens that tab.
 */
class HomeNavigation : AppCompatActivity() {
    lateinit var binding: ActivityHomenavigationBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    // Tabs are created once and then hidden and shown, so each keeps its view and its list.
    private val fragments = HashMap<Int, Fragment>()
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomenavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAllsharedPreference = Allsharedpreference(applicationContext)

        binding.bottomNavView.inflateMenu(R.menu.bottom_navigation_menu)
        binding.bottomNavView.setOnItemSelectedListener { item ->
            loadFragment(item.itemId)
            true
        }
        binding.fab.setOnClickListener {
            startActivity(Intent(this, CreatePostActivity::class.java))
        }

        // A stored id that is no tab of this menu (0 when never set) opens the market tab.
        val storedTab = mAllsharedPreference.getShared_Int("Current_Fragment")
        binding.bottomNavView.selectedItemId =
            if (binding.bottomNavView.menu.findItem(storedTab) != null) storedTab else R.id.navigation_home

        // A referral link from Splash carries referralCode and indicator 1 on to the code screen.
        if (savedInstanceState == null && intent.extras?.getString("referralCode") != null) {
            startActivity(Intent(this, SubmitReferralCodeActivity::class.java).putExtras(intent.extras!!))
        }
    }

    private fun loadFragment(itemId: Int) {
        mAllsharedPreference.setShared_Int("Current_Fragment", itemId)
        val fragment = fragments.getOrPut(itemId) {
            supportFragmentManager.findFragmentByTag(itemId.toString()) ?: when (itemId) {
                R.id.navigation_status -> NewHomeStatusFragment()
                R.id.navigation_browse -> BrowseCategoriesFragment.newInstance()
                R.id.navigation_calls -> NewCallsFragment()
                R.id.navigation_notifications -> NotificationsFragment()
                else -> NewHomeMarketFragment()
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        if (currentFragment == null) {
            supportFragmentManager.fragments
                .filter { it !== fragment && it.id == R.id.frame_container }
                .forEach { transaction.hide(it) }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.frame_container, fragment, itemId.toString())
        }
        transaction.commit()
        currentFragment = fragment
    }

    fun showBrowseFragment() {
        binding.bottomNavView.selectedItemId = R.id.navigation_browse
    }

    companion object {
        // Interstitial slots shared by the tabs and the results screens; null when none is loaded.
        var mInterstitialAdMain: InterstitialAd? = null
        var mInterstitialAdMainCall: InterstitialAd? = null
    }
}
