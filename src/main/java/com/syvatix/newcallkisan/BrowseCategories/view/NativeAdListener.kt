/*
 * Ad listener that logs native ad load outcomes under the "logAdapterCoin" tag and then falls
 * through to the base AdListener.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("logAdapterCoin", "Native Ad Failed A - ${loadAdError.message}")
        // The response info goes on its own line, next to the error message.
        Log.d("logAdapterCoin", "Native Ad Failed B - ${loadAdError.responseInfo}")
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        Log.d("logAdapterCoin", "Native Ad Loaded")
        super.onAdLoaded()
    }
}
