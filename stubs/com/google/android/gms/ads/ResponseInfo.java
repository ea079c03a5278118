// Stand-in for Google Mobile Ads' ResponseInfo: the app only logs it, and no ad server answers here.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
