package com.syvatix.newcallkisan.Utils;

import android.net.Uri;

/**
 * Progress of a video trim (Utility.startTrim): started, finished with the trimmed file,
 * cancelled, or failed.
 */
public interface OnVideoTrimListener {
    void onTrimStarted();

    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
