/*
 * Receives the result of an interstitial ad load and, on success, saves the ad in the shared
 * HomeNavigation.mInterstitialAdMainCall field.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.syvatix.newcallkisan.Activity.HomeNavigation

class InterstitialFullScreenLoadCallback() : InterstitialAdLoadCallback() {
    /**
     * A failed load leaves the shared field unchanged, so any earlier ad stays in place.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        HomeNavigation.mInterstitialAdMainCall = interstitialAd
    }
}
