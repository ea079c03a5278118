package com.syvatix.newcallkisan.addMob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The card that shows a loaded native ad in a list row or the call sheet. It is shown once it
 * holds an ad, and stays hidden while it has none.
 */
public class AdMobNativeTemplate extends FrameLayout {

    private AdMobNativeStyle styles = new AdMobNativeStyle.Builder().build();
    private NativeAd nativeAd;

    public AdMobNativeTemplate(Context context) {
        super(context);
    }

    public AdMobNativeTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdMobNativeStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(nativeAd != null ? VISIBLE : GONE);
    }
}
