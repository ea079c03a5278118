/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications, and
 * uploads refreshed FCM tokens. onMessageReceived rebuilds the preference helper and passes the
 * message to handleRemoteMessage. That method broadcasts a local "NotificationRefresh" event, then
 * reads the type, title, body and a type-specific id from the data map and calls the four-argument
 * sendNotification, which picks the target activity from the same type number. onNewToken sends
 * the token to the server through UpdateFcmToken only after an API key has been saved. The
 * preference helper is the state that the message path, the token path and
 * createFetchIndividualChat share.
 */
package com.syvatix.newcallkisan.Services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Activity.NotificationDetailsActivity;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatRoomData;
import com.syvatix.newcallkisan.Pojo.NotificationData;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Allsharedpreference mAllSharedPreference;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A new instance is made for every message. onNewToken loads this field itself when it is
        // still null.
        mAllSharedPreference = new Allsharedpreference(getApplicationContext());
        handleRemoteMessage(remoteMessage);
    }

    private void handleRemoteMessage(RemoteMessage remoteMessage) {

        try {
            Map<String, String> data = remoteMessage.getData();
            /*Refresh Notification Screen Whenever a Notification Is Received*/
            Intent intent = new Intent("NotificationRefresh");
            // The refresh broadcast goes out before any parsing, so it is sent even when the data
            // that follows is malformed.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            Log.v("NotificationData", "New Request " );
            // If the key is missing or not a number, parseInt throws. The catch below logs the
            // error and no notification is shown.
            int Notification_Type = Integer.parseInt(data.get("Notification_Type"));
            String Notification_Body = data.get("Notification_Body");
            String Notification_Data = data.get("Notification_Data");
            String Notification_Title = data.get("Notification_Title");
            // Type 1 shows nothing. Every other type ends in the four-argument sendNotification,
            // and only the payload key differs.
            if (Notification_Type != 1) {//Fetch  Data From Notification
                switch (Notification_Type) {
                    case 9:
                        Gson gson = new Gson();
                        // Notification_Data must be JSON that contains user data. For type 9, the
                        // user id becomes the Data argument.
                        NotificationData notificationData = gson.fromJson(Notification_Data, NotificationData.class);
                        sendNotification(Notification_Title, Notification_Body,
                                notificationData.getUserData().getuSERID(), Notification_Type);
                        break;
                    case 7: {
                        // Types 7, 8 and 2 pass the value under "PostID". Types 3, 4 and any other
                        // type pass "NotificationID".
                        sendNotification(Notification_Title, Notification_Body, data.get("PostID"),Notification_Type);
                        break;
                    }
                    case 8: {
                        sendNotification(Notification_Title, Notification_Body, data.get("PostID"),Notification_Type);
                        break;
                    }
                    case 2:
                        sendNotification(Notification_Title, Notification_Body, data.get("PostID"),Notification_Type);
                        break;
                    case 3:
                        sendNotification(Notification_Title, Notification_Body, data.get("NotificationID"), Notification_Type);
                        break;
                    case 4:
                        sendNotification(Notification_Title, Notification_Body, data.get("NotificationID"), Notification_Type);
                        break;
                    default:
                        // Types 16 and 17 also arrive here. sendNotification ignores Data for them
                        // and opens the referral screen.
                        sendNotification(Notification_Title, Notification_Body, data.get("NotificationID"), Notification_Type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("NotificationData", e.getMessage());
        }
    }

    @Override
    public void onNewToken(String s) {
        // The token is sent only if API_KEY_SAVED is true. Otherwise it is not sent.
        super.onNewToken(s);
        //Making a Retrofit Request To Save Tokens To Server
        if (mAllSharedPreference == null)
            mAllSharedPreference = new Allsharedpreference(getApplicationContext());
        if (mAllSharedPreference.getShared_Booleen("API_KEY_SAVED"))
                UpdateFcmToken(s);
    }

    /**
     * Posts ApiKey and the new token as a JSON body through the RetrofitAPIClientNew client.
     * enqueue returns at once, and the result arrives later in the callbacks below.
     */
    private void UpdateFcmToken(String registeredFCMToken) {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("FCM_Token", registeredFCMToken);
        APIService mApiService = RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService.class);
        Call<JsonObject> call = mApiService.updateFCMToken(mJsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The body is read as Splash_Screen. A false success flag leads to the extras
                    // code check.
                    if (!gson.fromJson(response.body(), Splash_Screen.class).getSuccess()) {
                        Splash_Screen splash_screen = gson.fromJson(response.body(), Splash_Screen.class);
                        if (splash_screen.getExtras().getCode() == 1) {

                        } else if (splash_screen.getExtras().getCode() == 0) {

                        }
                    }
                } else {
                    Gson gson = new Gson();
                    // A non-2xx reply is parsed from the error body instead, using the same
                    // Splash_Screen shape.
                    Splash_Screen splash_screen = gson.fromJson(response.errorBody().charStream(), Splash_Screen.class);
                    if (splash_screen.getExtras().getCode() == 1) {

                    } else if (splash_screen.getExtras().getCode() == 0) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (t instanceof NoConnectivityException) {

                }
            }
        });

    }


    /**
     * Starts as true and becomes false only when a process at IMPORTANCE_FOREGROUND lists this
     * app's package in pkgList.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    private void sendNotification(String Notification_Title, String Notification_body) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getApplicationContext(), HomeNavigation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_ONE_SHOT: the PendingIntent can be sent once and then no longer
        // works.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
        try {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "CallKisan")
                            .setSmallIcon(R.drawable.group_80370)
                            .setContentTitle(Notification_Title)
                            .setContentText(Notification_body)
                            .setColor(getResources().getColor(R.color.dark_hot_pink_two))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setVibrate(new long[]{1000, 1000, 1000, 1000})
                            .setSound(alarmSound)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // Uses the fixed ID 0, so each call replaces the last notification shown with ID 0,
            // including one from the chat overload.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } catch (Exception x) {
            Log.v("NotificationData", String.valueOf(x.getMessage()));
        }
    }

    /**
     * Chooses the activity from indicator. Type 9 opens a profile with "UserID". Type 2 opens post
     * details with "postId". Types 7 and 8 open notification details with "indicator" and
     * "NotificationId". Types 16 and 17 open the referral screen with "notify"=1. Any other type
     * opens notification details with only "NotificationId".
     */
    private void sendNotification(String Notification_Title, String Notification_body, String Data, int indicator) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent;
        if (indicator == 9) {
            intent = new Intent(getApplicationContext(), AccountOtherProfileActivity.class);
            Bundle mBundle=new Bundle();
            mBundle.putString("UserID",Data);
            intent.putExtras(mBundle);

        }

         else if (indicator == 2 ) {
             intent = new Intent(getApplicationContext(), UserPostDetailsActivity.class);
             Bundle mBundle = new Bundle();
             mBundle.putString("postId", Data);
             intent.putExtras(mBundle);
         }else if ((indicator == 7|| indicator ==8)){
             intent = new Intent(getApplicationContext(), NotificationDetailsActivity.class);
             Bundle mBundle = new Bundle();
             mBundle.putInt("indicator", indicator);
             mBundle.putString("NotificationId", Data);
             intent.putExtras(mBundle);
        }else if (indicator ==16||indicator ==17) {
             intent = new Intent(getApplicationContext(), ReferralHomeScreenActivity.class);
             Bundle mBundle =new Bundle();
             mBundle.putInt("notify",1);
             intent.putExtras(mBundle);
        }else {
             intent = new Intent(getApplicationContext(), NotificationDetailsActivity.class);
             Bundle mBundle = new Bundle();
             mBundle.putString("NotificationId", Data);
             intent.putExtras(mBundle);
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity, which then
        // gets the intent through onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // The notification ID is the request code, so each notification keeps its own
            // PendingIntent and extras.
            int notificationId = getNotificationId();
            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent. Because the
            // request code differs for each notification, the replacement does not reach the
            // extras of other notifications.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "CallKisan")
                            .setSmallIcon(R.drawable.group_80370)
                            .setContentTitle(Notification_Title)
                            .setContentText(Notification_body)
                            .setColor(getResources().getColor(R.color.dark_hot_pink_two))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setVibrate(new long[]{1000, 1000, 1000, 1000})
                            .setSound(alarmSound)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            ;
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The ID differs per notification, so several notifications can stay visible at once.
            notificationManager.notify(notificationId/* ID of notification */, notificationBuilder.build());
        } catch (Exception x) {
            Log.v("NotificationData", String.valueOf(x.getMessage()));

        }


    }

    /**
     * A counter from a random start, taken modulo 9000, so IDs run from 100 to 9099. An ID is never
     * 0, so these never replace the fixed-ID notifications, and within one process an ID repeats
     * only after 9000 others.
     */
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(new Random().nextInt(9000));

    /**
     * Example: a counter value of 8999 gives 8999 % 9000 + 100 = 9099, and the next value, 9000,
     * gives 0 + 100 = 100.
     */
    private static int getNotificationId() {
        int LOWER_RANGE = 100;
        int UPPER_RANGE = 9000;

        // The & Integer.MAX_VALUE clears the sign bit, so after the counter overflows to negative
        // values the modulo stays in 0..8999.
        return ((NEXT_NOTIFICATION_ID.getAndIncrement() & Integer.MAX_VALUE) % UPPER_RANGE) + LOWER_RANGE;
    }

    /**
     * Opens the chat room with ids, message count, name and image taken from mGroupData. Any of
     * these getters returning null throws before a notification is built.
     */
    private void sendNotification(String Notification_Title, String Notification_body, CreateIndividualChatRoomData mGroupData) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getApplicationContext(), NewChatRoomActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("indicator", 1);
        mBundle.putString("ChatRoomID", mGroupData.getChatroomData().getChatroomID());
        mBundle.putString("UserChatRoomID", mGroupData.getUserChatroomData().getUserChatroomID());
        mBundle.putString("UserID", mGroupData.getUserData().getUSERID());
        mBundle.putInt("TotalCount", mGroupData.getChatroomData().getNoOfMessage());
        mBundle.putString("Name", mGroupData.getUserData().getName());
        mBundle.putString("ImageUrl", mGroupData.getUserData().getImageInformation().getImageOriginal());
        mBundle.putBoolean("WhetherImageAvailable", mGroupData.getUserData().getWhetherImageAvailable());
        intent.putExtras(mBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 is shared by every chat notification, so a newer call replaces the
            // extras of the PendingIntent that an earlier one still holds.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        } else {

            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        try {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "CallKisan")
                            .setSmallIcon(R.drawable.group_80370)
                            .setContentTitle(Notification_Title)
                            .setContentText(Notification_body)
                            .setColor(getResources().getColor(R.color.dark_hot_pink_two))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setVibrate(new long[]{1000, 1000, 1000, 1000})
                            .setSound(alarmSound)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // Uses ID 0, the same as the two-argument overload, so the two replace each other.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } catch (Exception x) {
            Log.v("NotificationData", String.valueOf(x.getMessage()));
        }
    }

    /**
     * Asks the RestApiClient server for the chat room with otherUSERID, using the stored ApiKey,
     * USERID and SessionId. On success it shows a chat notification; otherwise it shows a toast or
     * resets the session.
     */
    private void createFetchIndividualChat(final String title, final String message, final String otherUSERID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", otherUSERID);
        APIService mApiService =                RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = mApiService.createIndividualChatRoom(jsonObject);
        // This try only covers exceptions thrown while enqueueing, not exceptions thrown later
        // inside the callbacks.
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        CreateIndividualChatResponse createIndividualChatRoomResponse = gson.fromJson(jsonObject, CreateIndividualChatResponse.class);
                        if (createIndividualChatRoomResponse.getSuccess()) {
                            sendNotification(title, message, createIndividualChatRoomResponse.getExtras().getData());
                        } else {
                            Toast.makeText(MyFirebaseMessagingService.this, createIndividualChatRoomResponse.getExtras().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Gson gson = new Gson();
                        // Error replies are read as Validate_Login_OTP. Code 1 restarts the splash
                        // screen and clears all preferences; code 2 only shows a toast.
                        Validate_Login_OTP mResponseOTP = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mResponseOTP.getExtras().getCode() == 1) {
                            Intent i = new Intent(getApplicationContext(), SplashActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // NEW_TASK is required because the activity is started from a service
                            // context rather than from an activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            mAllSharedPreference.clearAllSharedPreferences();
                            Toast.makeText(MyFirebaseMessagingService.this, mResponseOTP.getExtras().getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (mResponseOTP.getExtras().getCode() == 2) {
                            Toast.makeText(MyFirebaseMessagingService.this, mResponseOTP.getExtras().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Retrofit on Android delivers callbacks on the main thread, so these toasts
                    // can be shown directly.
                    Toast.makeText(MyFirebaseMessagingService.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception x) {
            Toast.makeText(this, x.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
