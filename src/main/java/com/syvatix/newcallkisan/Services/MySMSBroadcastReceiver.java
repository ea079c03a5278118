/*
 * Takes the SMS Retriever result, pulls a four-character code out of the message, and stores it
 * with an IS_OTP_RECEIVED flag in preferences. While the app is in the foreground, the code is
 * also passed to a listener; a timeout reports an error to that listener.
 */
package com.syvatix.newcallkisan.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Utils.Utility;

public class MySMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static, so a listener set through any instance also reaches instances created by the system
     * for each broadcast.
     */
    private static SMSListener smsListener;
    private Allsharedpreference mAllsharedpreference;
    private String SMS_BODY="Callkisan OTP for login is 1947. HECJV5mqXMq";
    private String SMS_BODY1="Callkisan OTP is 7637. HECJV5mqXMq";
    @Override
    public void onReceive(Context context, Intent intent) {
        mAllsharedpreference=new Allsharedpreference(context);
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = null;
            if (extras != null) {
                status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            }
            if (status != null) {
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String otp = ((String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE));

                        // The OTP is the last word of the first sentence
                        String msgbody=otp.split("\\.")[0];
                        // Example: "Your OTP is 4821. abc" gives "Your OTP is 4821" before the
                        // first period, and its last word is "4821". That word needs at least four
                        // characters, or substring throws.
                        String[] msgbodysplit=msgbody.split(" ");
                        String finalotp=msgbodysplit[msgbodysplit.length-1].substring(0,4);

                        mAllsharedpreference.setShared_Booleen("IS_OTP_RECEIVED",true);
                        mAllsharedpreference.setShared_String("RECEIVED_OTP",finalotp);
                        // The code is stored even when the app is in the background; only the
                        // listener call is skipped.
                        if (!Utility.isAppIsInBackground(context)) {
                            if (smsListener != null) {
                                smsListener.onSuccess(finalotp);
                            }
                        }

                        break;
                    // A timeout stores nothing and only notifies the listener, if one is set.
                    case CommonStatusCodes.TIMEOUT:
                       if (smsListener != null) {
                            smsListener.onError("Failed to extract from Broadcast Receiver");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Writes to the static field through an instance, which replaces the listener for all
     * receivers.
     */
    public void initSMSListener(SMSListener smsListener) {
        this.smsListener = smsListener;
    }
}
