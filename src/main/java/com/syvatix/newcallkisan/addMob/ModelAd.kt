package com.syvatix.newcallkisan.addMob

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native-ad row in a list that otherwise holds posts.
 */
class ModelAd(val nativeAd: NativeAd?)
