package com.syvatix.newcallkisan.Services;

import android.content.BroadcastReceiver;

/**
 * The receiver type of the login OTP listeners; each subclass reads the SMS Retriever result in
 * its own onReceive.
 */
public abstract class LoginBroadCastReceiver extends BroadcastReceiver {
}
