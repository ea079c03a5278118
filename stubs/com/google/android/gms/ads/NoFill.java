// Part of the Google Mobile Ads stand-in (not a class of the SDK): every ad request ends in "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {
    }

    /** Reports error code 3 (no fill) to a load callback on the main thread, as the SDK does. */
    public static void report(Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(
                new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
