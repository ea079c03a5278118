// Stand-in for Google Mobile Ads' InitializationStatus: the app only receives it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
