/*
 * Runs as a started service that, while it is alive, listens for SMS Retriever broadcasts and
 * stores a one-time code from the message in preferences. onCreate registers an anonymous receiver
 * and onDestroy unregisters it. A successful retrieval calls stopSelf, which leads to onDestroy
 * and ends the listening.
 */
package com.syvatix.newcallkisan.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;

public class MyBrodcastRecieverService extends Service {
    /**
     * Created in onCreate and cleared in onDestroy; unregisterReceiver needs this same instance.
     */
    public LoginBroadCastReceiver br_ScreenOffReceiver;
    @Override
    public void onCreate() {
        registerScreenOffReceiver();


    }

    @Override
    public void onDestroy() {
        stopSelf();
        unregisterReceiver(br_ScreenOffReceiver);
        br_ScreenOffReceiver=null;

    }


    private void registerScreenOffReceiver() {
        br_ScreenOffReceiver = new LoginBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Allsharedpreference mAllsharedpreference=new Allsharedpreference(context);

                // Other actions are ignored. Only SUCCESS is handled, so a timeout or any other
                // status code stores nothing.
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
                                stopSelf();
                                // Example: "Your OTP is 4821xy" split on spaces gives "is" at
                                // index 2, whose substring(0,4) throws. A body such as "Login OTP
                                // 4821xy" yields "4821". A message needs at least three words, and
                                // a third word of at least four characters.
                                String smsOTPm = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                                smsOTPm.split(".");
                                // The OTP is the first four characters of the third word
                                String finalotp = smsOTPm.split(" ")[2].substring(0,4);
                                // The flag and the code are written as two separate preference
                                // entries.
                                mAllsharedpreference.setShared_Booleen("IS_OTP_RECEIVED", true);
                                mAllsharedpreference.setShared_String("RECEIVED_OTP", finalotp);
                                Log.v("MYOTP","SUCCESS SAVED");
                                break;
                        }
                    }
                }
            }

        };

        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(br_ScreenOffReceiver, filter);

    }



    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
