package com.syvatix.newcallkisan.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The base of the upload services' connectivity receivers (registered for CONNECTIVITY_ACTION);
 * each subclass resumes its own upload in onReceive.
 */
public class NetworkChangeBroadCastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
