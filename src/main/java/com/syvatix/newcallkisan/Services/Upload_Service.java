/*
 * Runs a post upload as a foreground Android service: a "startservice" intent carries a serialized
 * Create_PostpojoRequest, and a background thread shows the progress notification and starts the
 * first network step. With a video, the chain runs getDynamicLinkVideo and then videoUpload; each
 * media item then runs getDynamicLink and then imageUpload(String, String), which advances
 * uploadImagePosition; after the last item, publishVideo builds the gallery list and callApi sends
 * the create-post request. Successful Retrofit callbacks start the next step. The steps share
 * uploadImagePosition, totalApis, videoId, isVideoUploadedServer, isFinalApiFinished and
 * apiResponse, and changeListener reads these to resume at the right step after a network failure.
 * Progress, success and errors go out as LocalBroadcastManager intents, and the "IS_STOPPED"
 * shared-preference flag is checked between steps so that a cancel ends the chain at the next
 * check.
 */
package com.syvatix.newcallkisan.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest;
import com.syvatix.newcallkisan.Pojo.GalleryArray;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse;
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Works both as a started service, which drives the upload, and as a bound service, which hands
 * same-process clients this instance through LocalBinder.
 */
public class Upload_Service extends Service {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the instance being
     * destroyed, so getInstance never returns a destroyed service that was replaced by a newer
     * one.
     */
    private static Upload_Service mSevice;
    /**
     * Returned from onBind; clients call getService on it to reach this object directly.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Returned from onUnbind; while it is false, the system does not call onRebind when clients
     * bind again.
     */
    boolean mAllowRebind;
    /**
     * Set by the two-argument constructor or by a bound client through setCallbacks.
     */
    VideoUploadServiceCallBack serviceCallBack;
    /**
     * Assigned to the service itself in onCreate; the connectivity check in sendBroadCastProgress
     * and the create-post Retrofit client in callApi read it.
     */
    Context mContext;
    Allsharedpreference mAllsharedPreference;
    List<GalleryArrayRequestPojo> galleryImages = new ArrayList<>();
    /**
     * Deserialized from the "Data" extra. The chain writes image IDs into its uploaded-media
     * items, then publishVideo sets its gallery array and callApi sets the API key before the
     * whole object is serialized as the create-post body.
     */
    Create_PostpojoRequest postVideoRequest;
    /**
     * Index of the media item being worked on. It goes up by one after each successful image PUT,
     * and once it equals the uploaded-media size every item is done. changeListener resumes from
     * this index.
     */
    int uploadImagePosition = 0;
    /**
     * Filled from the video-link response. publishVideo adds a video gallery entry only when this
     * is not empty.
     */
    String videoId = "";
    /**
     * Countdown of remaining steps, used as the progress input. With two media items plus a video
     * it starts at 2 * 2 + 3 = 7, and each successful link request and file PUT decrements it
     * before it is broadcast.
     */
    int totalApis = 0;
    /**
     * Set as soon as callApi begins. On reconnect it picks between running publishVideo and
     * resending the stored call through callApiRecall.
     */
    boolean isFinalApiFinished = false;
    /**
     * The create-post call kept by callApi, so that callApiRecall can clone and resend it.
     */
    Call<JsonObject> apiResponse;
    /**
     * Set true when the video PUT succeeds. A reconnect at position 0 reads it to skip the video
     * steps.
     */
    boolean isVideoUploadedServer;
    /**
     * Copied from the request on start. A value of 3 makes sendBroadCastProgressSuccess also send
     * "market_result_refresh".
     */
    int FromPostCreatePage;
    /**
     * The literal action matches ConnectivityManager.CONNECTIVITY_ACTION, which changeListener
     * checks for on each broadcast it receives.
     */
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    /**
     * Bound to the main looper so the delayed publish runs there. onDestroy clears its pending
     * callbacks so a queued publish does not fire after the service is gone.
     */
    private final Handler mPublishHandler = new Handler(Looper.getMainLooper());

    /**
     * Android creates services through this no-argument constructor; onCreate then sets up the
     * fields.
     */
    public Upload_Service() {
    }

    /**
     * Stores only the callback. mContext is assigned in onCreate, not from this argument.
     */
    public Upload_Service(VideoUploadServiceCallBack serviceCallBack, Context mContext) {
        super();
        this.serviceCallBack = serviceCallBack;
    }

    /**
     * Hands back the LocalBinder, so a bound client works with this same instance and no IPC is
     * involved.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // A client is binding to the service with bindService()
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return mAllowRebind;
    }

    /**
     * Replaces any callback set earlier; a bound client calls it after getService.
     */
    public void setCallbacks(VideoUploadServiceCallBack callbacks) {
        serviceCallBack = callbacks;

    }

    /**
     * Runs before the first onStartCommand, so mAllsharedPreference is ready when onStartCommand
     * writes "IS_STOPPED".
     */
    @Override
    public void onCreate() {
        mContext = this;
        mSevice = this;
        mAllsharedPreference = new Allsharedpreference(this);
    }

    /**
     * Returns null until onCreate has run and after onDestroy.
     */
    public static Upload_Service getInstance() {
        return mSevice;
    }

    /**
     * A Retrofit Call can be executed only once, so the stored create-post call is cloned before
     * it is sent again. Any response ends the service, and only a successful one is broadcast as
     * success.
     */
    private void callApiRecall() {
        Log.v("CurrentPosition", "Recall Api ");
        // A Retrofit Call can be sent only once, hence the clone. The reconnect listener reaches
        // this method only when isFinalApiFinished is set, and callApi sets that flag right before
        // it stores apiResponse.
        Call<JsonObject> call = apiResponse.clone();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Gson gson = new Gson();

                    // The stop is requested before the outcome is inspected, so the service ends
                    // whether the response is a success or an error.
                    stopForeground(true);
                    stopSelf();
                if (response.isSuccessful()) {
                    sendBroadCastProgressSuccess();
                } else {
                    sendErrorMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A NoConnectivityException keeps the service running and waits for
                // changeListener. Any other failure stops the service and broadcasts the
                // throwable's message.
                if (t instanceof NoConnectivityException) {
                    apiResponse.cancel();
                    registerReceiver(changeListener, filter);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                } else {
                    stopForeground(true);
                    stopSelf();

                    sendErrorMessage(t.getMessage());
                }

            }
        });


    }

    /**
     * Registered after a network failure. On a connectivity broadcast that finds the device
     * connected, it picks the next step from uploadImagePosition, isVideoUploadedServer and
     * isFinalApiFinished, starts it, and unregisters itself. CONNECTIVITY_ACTION is a sticky
     * broadcast, so registering can deliver the current state at once.
     */
    private NetworkChangeBroadCastReciever changeListener = new NetworkChangeBroadCastReciever() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

                if (Utility.isConnected(getApplicationContext())) {
                    // Reported again at the current count. The reconnect itself does not decrement
                    // totalApis.
                    Log.v("CurrentPosition", "Connected " + String.valueOf(uploadImagePosition));
                    // Repeats the current progress before resuming; the reconnect itself is not
                    // counted as a finished step.
                    sendBroadCastProgress(totalApis);
                    // A position above 0 means at least one media item has already finished, so
                    // the video steps are not repeated.
                    if (uploadImagePosition > 0) {
                        // Example: with three media items and position 3, every item is done, so
                        // the else branch goes on to publishing.
                        if (uploadImagePosition != postVideoRequest.getUploadedMedia().size()) {
                            // Only items whose type is not 2 get a new upload link here; for a
                            // type-2 item no step is started. A fresh link is requested because
                            // the earlier presigned URL is not kept.
                            if (postVideoRequest.getUploadedMedia().get(uploadImagePosition).getMediType() != 2) {
                                getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                            }
                        } else {
                            // If publishing had not started, publishVideo rebuilds the gallery. If
                            // callApi had already run, its stored call is resent through
                            // callApiRecall.
                            if (!isFinalApiFinished) {
                                sendBroadCastProgress(0);
                                publishVideo();
                            } else {
                                sendBroadCastProgress(0);
                                callApiRecall();
                            }

                        }
                    } else {
                        // Position 0 with a video means either the video is still pending or it
                        // finished before any media item completed.
                        if (postVideoRequest.isVideoUploaded()) {
                            // isVideoUploadedServer becomes true once the video file itself has
                            // been sent. From then on a reconnect at
                            // position 0 goes on to the media items rather than requesting a new
                            // video link.
                            if (isVideoUploadedServer) {
                                if (uploadImagePosition != postVideoRequest.getUploadedMedia().size()) {
                                    if (postVideoRequest.getUploadedMedia().get(uploadImagePosition).getMediType() != 2) {
                                        getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                                    }
                                } else {
                                    if (!isFinalApiFinished) {
                                        sendBroadCastProgress(0);
                                        publishVideo();
                                    } else {
                                        sendBroadCastProgress(0);
                                        callApiRecall();
                                    }

                                }
                            } else {
                                // Starts the video over with a new link request; videoId is
                                // overwritten from the new response.
                                getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()), postVideoRequest.getVideoUrl(),postVideoRequest.getThumbnailImageId());
                            }

                        } else {
                            // With no video and nothing finished yet, this resumes at the first
                            // media item, or publishes when the list is empty.
                            if (uploadImagePosition != postVideoRequest.getUploadedMedia().size()) {
                                if (postVideoRequest.getUploadedMedia().get(uploadImagePosition).getMediType() != 2) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                                }
                            } else {
                                if (!isFinalApiFinished) {
                                    sendBroadCastProgress(0);
                                    publishVideo();
                                } else {
                                    sendBroadCastProgress(0);
                                    callApiRecall();
                                }

                            }
                        }

                    }
                    // Unregistering after a connected broadcast means one reconnect resumes the
                    // chain once; the next failure registers the listener again.
                    unregisterReceiver(changeListener);
                } else {
                    // While still offline the listener stays registered, and each further
                    // connectivity broadcast repeats this error message.
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                    Log.v("CurrentPosition", "Lost Connection " + String.valueOf(uploadImagePosition));

                }
            }

        }

    };

    /**
     * A null intent, as on a sticky restart, starts nothing. The intent must carry an action,
     * because getAction() is compared directly.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.getAction().equals("startservice")) {

                // Cleared on each start so a cancel from an earlier run does not halt this one;
                // every step checks this flag before moving on.
                mAllsharedPreference.setShared_Booleen("IS_STOPPED", false);
                // The "Data" extra must hold a serialized Create_PostpojoRequest, because the cast
                // and the calls below depend on it.
                postVideoRequest = (Create_PostpojoRequest) intent.getSerializableExtra("Data");
                FromPostCreatePage = postVideoRequest.getFromPostCreatePage();
                // The setup and the first request run off the calling thread. The later steps run
                // from the Retrofit callbacks.
                new Thread(new Runnable() {
                    public void run() {
                        if (postVideoRequest.isVideoUploaded()) {

                            showNotification("Uploading Media Files", "Please wait! Post is uploading....");
                            if (postVideoRequest.getUploadedMedia().size() > 0) {
                                // Two steps per media item plus three. Example: three items give 3
                                // * 2 + 3 = 9.
                                totalApis = (postVideoRequest.getUploadedMedia().size() * 2) + 3;
                                sendBroadCastProgress(totalApis);
                            } else {
                                // With a video but no media items, the countdown starts at 3.
                                totalApis = 3;
                                sendBroadCastProgress(totalApis);
                            }
                        } else {
                            if (postVideoRequest.getUploadedMedia().size() > 0) {

                                showNotification("Uploading Media Files", "Please wait! Post is uploading....");
                                totalApis = (postVideoRequest.getUploadedMedia().size() * 2) + 3;
                                sendBroadCastProgress(totalApis);
                            } else {
                                // Neither video nor media: totalApis stays 0, and the broadcast of
                                // 1 gives calculateProgress(1) = 100 / 1 + 1 = 101.
                                showNotification("Uploading Post", "Please wait! Status is uploading....");
                                sendBroadCastProgress(1);
                            }

                        }
                        // Picks the first step: the video link when there is a video, otherwise
                        // the first media item's link, otherwise publishing right away.
                        if (postVideoRequest.isVideoUploaded()) {
                            getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()), postVideoRequest.getVideoUrl(),postVideoRequest.getThumbnailImageId());
                        } else {
                            if (postVideoRequest.getUploadedMedia().size() > 0) {
                                if (postVideoRequest.getUploadedMedia().get(0).getMediType() != 2) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                                }
                            } else {
                                publishVideo();
                            }
                        }

                    }
                }).start();

            } else if (intent.getAction().equals("stopservice")) {

                // Removes the progress notification and ends the service; onDestroy then drops any
                // delayed publish that is still pending.
                stopForeground(true);
                stopSelf();
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent, which the null check above handles.
        return START_STICKY;
    }

    /**
     * Tears down what the chain may have left behind: the connectivity receiver, the delayed
     * publish and the timer flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        stopSelf();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so the call sits in a try block to cover runs that never registered it.
        try {
            if (changeListener != null)
                unregisterReceiver(changeListener);
        } catch (Exception e) {

        }
        mPublishHandler.removeCallbacksAndMessages(null);
        // Cleared here because the removed delayed publish would otherwise have cleared it.
        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", false);
        if (mSevice == this) mSevice = null;
    }

    /**
     * Callback a client can hand over through setCallbacks or the two-argument constructor.
     */
    public interface VideoUploadServiceCallBack {
        public void ShowResponse(String response);
    }

    /**
     * Turns the service into a foreground service with an ongoing notification. Tapping it opens
     * HomeNavigation with "indicator" 1, and its "Cancel Upload" action sends a broadcast to
     * ActionReceiver with the "action" extra "action1".
     */
    private void showNotification(String title, String discription) {
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                android.R.drawable.stat_sys_upload);

        Intent notificationIntent = new Intent(this, HomeNavigation.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 1);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notificationIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);
        Intent action1Intent = new Intent(this, ActionReceiver.class);
        action1Intent.putExtra("action", "action1");
        // Request code 1 keeps this PendingIntent apart from the content intent, which uses code
        // 0, and FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent action1PendingIntent = PendingIntent.getBroadcast(this, 1, action1Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "default";

        // Notification channels exist from Android O onward, and a notification posted there needs
        // its channel created first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Default",
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Upload", action1PendingIntent)
                .setContentText(discription)
                .setOngoing(true)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent);


        // Id 101 is shared with showSuccessFailureMessage, so a result notification replaces this
        // progress notification.
        startForeground(101, builder.build());
    }


    /**
     * Posts a dismissable notification under the same id 101 as the foreground notification,
     * replacing it with an error-icon message that opens HomeNavigation.
     */
    private void showSuccessFailureMessage(String title, String discription) {

        Intent notificationIntent = new Intent(this, HomeNavigation.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "default";

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Default",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_error)
                .setContentTitle(title)
                .setContentText(discription)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.callkisanlogo))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(101, notification);
    }


    /**
     * Reads the stream to its end in 1024-byte chunks and returns all the bytes. Example: a
     * 2500-byte stream is read as 1024, 1024 and 452 bytes. The stream is not closed here.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }


    /**
     * Sends the video file as the multipart part "video" through UploadAPiClient. On success it
     * takes the video ID from the response and moves on to the first media item or to publishing.
     */
    private void uploadFile(String isHd, String mFileUri) {
        File file = new File(mFileUri);
        final RequestBody fileToUpload = RequestBody.create(MediaType.parse("video/mp4"), file);
        final RequestBody quality = RequestBody.create(MediaType.parse("text"), isHd);
        MultipartBody.Part fileRequest = MultipartBody.Part.createFormData("video", file.getName(), fileToUpload);
        APIService apiService = UploadAPiClient.getClient().create(APIService.class);
        Call<JsonObject> call;
        // The boolean flag is true when isHd is not empty; the quality part is sent in both cases.
        if (isHd.length() > 0) {
            call = apiService.uploadFile(fileRequest, true, quality);
        } else {
            call = apiService.uploadFile(fileRequest, false, quality);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    JsonObject jsonObject = response.body();

                    Gson gson = new Gson();
                    UserImageDataPojo mVideoResponse = gson.fromJson(jsonObject, UserImageDataPojo.class);
                    videoId = mVideoResponse.getExtras().getVideoID();
                    if (postVideoRequest.getUploadedMedia().size() > 0) {

                        try {
                            if (postVideoRequest.getUploadedMedia().get(0).getMediType() != 2) {
                                // If the first item's file is missing, this constructor throws
                                // FileNotFoundException, and no link request is made.
                                FileInputStream inputStream = new FileInputStream(new File(postVideoRequest.getUploadedMedia().get(0).getUrl()));
                                getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }


                    } else {
                        publishVideo();
                    }
                } else {
                    Gson gsonError = new Gson();
                    Splash_Screen errorPojo = gsonError.fromJson(response.errorBody().charStream(), Splash_Screen.class);
                    // Error code 1 clears every stored shared preference.
                    if (errorPojo.getExtras().getCode() == 1) {
                        mAllsharedPreference.clearAllSharedPreferences();
                    } else if (errorPojo.getExtras().getCode() == 24) {

                    }
                    // Passing false keeps the notification on screen after the service leaves the
                    // foreground, unlike the other error paths.
                    stopForeground(false);
                    stopSelf();
                    sendErrorMessage(errorPojo.getExtras().getMsg());

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Any failure registers the listener, so the chain waits for a connectivity
                // broadcast.
                registerReceiver(changeListener, filter);

                sendErrorMessage(t.getMessage());
            }
        });
    }


    /**
     * Sends an image as the multipart part "image" named "image.jpg". On success it stores the
     * returned image ID on the current item, advances the position, and either reads and sends the
     * next item's bytes or publishes. A non-success response only clears preferences on code 1,
     * and a failure does nothing, so neither one stops the service or broadcasts.
     */
    private void imageUpload(byte[] fbImagePath) {

        final RequestBody imageToUpload = RequestBody.create(MediaType.parse("image/jpeg"), fbImagePath);
        MultipartBody.Part imageRequest = MultipartBody.Part.createFormData("image", "image.jpg", imageToUpload);
        Call<JsonObject> call;
        APIService apiService = UploadAPiClient.getClient().create(APIService.class);
        call = apiService.uploadImage(imageRequest);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        Gson gson = new Gson();
                        UserImageDataPojo mImageResponse = gson.fromJson(jsonObject, UserImageDataPojo.class);
                        postVideoRequest.getUploadedMedia().get(uploadImagePosition).setImageID(mImageResponse.getExtras().getImageID());
                        // Adds one to the position.
                        uploadImagePosition = ++uploadImagePosition;
                        if (uploadImagePosition != postVideoRequest.getUploadedMedia().size()) {
                            try {
                                // When the next item has type 2, nothing more is sent and
                                // publishing is not reached.
                                if (postVideoRequest.getUploadedMedia().get(uploadImagePosition).getMediType() != 2) {
                                    FileInputStream inputStream = new FileInputStream(new File(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()));
                                    imageUpload(getBytes(inputStream));
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        } else {
                            publishVideo();
                        }


                    } else {
                        Gson gsonError = new Gson();
                        Validate_Login_OTP errorPojo = gsonError.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorPojo.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (errorPojo.getExtras().getCode() == 24) {

                        }
                        return;

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Builds the gallery list: the video entry first, if a video was sent and videoId is set, then
     * one entry per type-1 item in list order. It then starts the create-post request, after a
     * 30-second wait when there is a video.
     */
    private void publishVideo() {

        JsonObject jsonObject = new JsonObject();
        List<GalleryArray> galleryList = new ArrayList<>();
        if (postVideoRequest.isVideoUploaded()) {
            if (!videoId.equals("")) {
                GalleryArray g = new GalleryArray();
                g.setMediaType(2);
                g.setVideoID(videoId);
                galleryList.add(g);
            }
        }
        if (postVideoRequest.getUploadedMedia().size() > 0) {
            for (int a = 0; a < postVideoRequest.getUploadedMedia().size(); a++) {
                // Only type-1 items become image entries. Example: items of types 1, 2 and 1 give
                // two image entries.
                if (postVideoRequest.getUploadedMedia().get(a).getMediType() == 1) {
                    GalleryArray g = new GalleryArray();
                    g.setMediaType(1);
                    g.setImageID(postVideoRequest.getUploadedMedia().get(a).getImageID());
                    galleryList.add(g);
                }
            }
        }
        // Stored on the request so it is serialized with the create-post body.
        postVideoRequest.setGalleryArray(galleryList);

        // A cancel that arrived during the media uploads ends the service here instead of creating
        // the post.
        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {

            if (postVideoRequest.isVideoUploaded()) {
                sendBroadCastProgress(0);
                // Marks the wait as running. The runnable clears it when it fires, and onDestroy
                // clears it if the service ends first.
                mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", true);

                // Create the post only after a 30 second delay when a video was uploaded
                mPublishHandler.postDelayed(new Runnable() {
                    public void run() {

                        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", false);
                        // Checked again because a cancel can arrive during the 30-second wait.
                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            callApi();
                        } else {
                            stopSelf();
                            stopForeground(true);
                        }
                    }

                }, 30000);
            } else {
                callApi();
            }

        } else {
            stopSelf();
            stopForeground(true);
        }

    }

    /**
     * Asks the upload API for an image link for the given extension. On success it decrements
     * totalApis, records the returned image ID on the current item, and sends the file to the
     * presigned URL. A failure registers changeListener and leaves the position unchanged, so a
     * resume requests a new link for the same item.
     */
    private void getDynamicLink(String extension, String filePath) {
        Call<JsonObject> uploadUrlCall;
        APIService apiService = UploadAPiClient.getClient().create(APIService.class);

        uploadUrlCall = apiService.getImageLink(extension);

        try {
            uploadUrlCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                    if (response.isSuccessful()) {
                        // Counts the link request as finished before its response body is used.
                        sendBroadCastProgress(--totalApis);
                        JsonObject jsonObject = response.body();

                        Gson gson = new Gson();
                        UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonObject, UploadUrlResponse.class);
                        // The ID is stored before the file is sent; a resumed attempt overwrites
                        // it with the ID from the new link.
                        postVideoRequest.getUploadedMedia().get(uploadImagePosition).setImageID(uploadUrlResponse.getExtras().getData().getImageID());
                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            imageUpload(filePath, uploadUrlResponse.getExtras().getPresignedUrl());
                        } else {
                            stopSelf();
                            stopForeground(true);
                        }


                    } else {
                        Gson gsonError = new Gson();
                        // The error body is parsed with Validate_Login_OTP only to read its code
                        // and message.
                        Validate_Login_OTP errorPojo = gsonError.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorPojo.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (errorPojo.getExtras().getCode() == 24) {

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(errorPojo.getExtras().getMsg());
                        return;

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    registerReceiver(changeListener, filter);

                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                }
            });

        } catch (Exception e) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }


    /**
     * Sends the raw image file as a JPEG body to the presigned URL using a dedicated client. Its
     * 1000-second connect, write and read timeouts are far longer than OkHttp's 10-second
     * defaults.
     */
    private void imageUpload(String filePath, String pre) {

        File file = new File(filePath);
        final RequestBody fileToUpload = RequestBody.create(MediaType.parse("image/jpeg"), file);

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1000, TimeUnit.SECONDS).writeTimeout(1000, TimeUnit.SECONDS).readTimeout(1000, TimeUnit.SECONDS).build();
        // Retrofit.Builder.build requires a base URL, so one is given even though the call
        // receives its target as the pre argument.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.dummy.com/")
                .build();

        APIService apiService = retrofit.create(APIService.class);

        Call<Void> call;
        call = apiService.updateImage(pre, fileToUpload);

        try {
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    if (response.isSuccessful()) {
                        // A successful PUT counts one step, and the position moves to the next
                        // item.
                        sendBroadCastProgress(--totalApis);
                        uploadImagePosition = uploadImagePosition + 1;
                        // Example: with two items, after the second PUT the position is 2, which
                        // is not below 2, so the chain goes on to publishing.
                        if (uploadImagePosition < postVideoRequest.getUploadedMedia().size()) {

                            if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                // When the next item has type 2, no step is started and publishing
                                // is not reached.
                                if (postVideoRequest.getUploadedMedia().get(uploadImagePosition).getMediType() != 2) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                                }
                            } else {
                                stopForeground(true);
                                stopSelf();
                            }
                        } else {
                            if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                publishVideo();
                            } else {
                                stopForeground(true);
                                stopSelf();
                            }


                        }
                    } else {
                        Gson gsonError = new Gson();
                        Validate_Login_OTP errorPojo = gsonError.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorPojo.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (errorPojo.getExtras().getCode() == 24) {

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(errorPojo.getExtras().getMsg());
                        return;

                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // The position has not moved, so a resume starts this same item again with a
                    // new link.
                    registerReceiver(changeListener, filter);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                }
            });
        } catch (Exception e) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }


    /**
     * Asks the upload API for a video link, passing the extension and the thumbnail ID. On success
     * it counts one step, keeps the returned video ID for publishVideo, and sends the file through
     * videoUpload.
     */
    private void getDynamicLinkVideo(String extension, String filePath, String thumbnailId) {
        Call<JsonObject> uploadUrlCall;
        APIService apiService = UploadAPiClient.getClient().create(APIService.class);

        uploadUrlCall = apiService.getVideoLink(extension, thumbnailId);

        try {
            uploadUrlCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        sendBroadCastProgress(--totalApis);
                        JsonObject jsonObject = response.body();

                        Gson gson = new Gson();
                        UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonObject, UploadUrlResponse.class);
                        videoId = uploadUrlResponse.getExtras().getData().getVideoID();
                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            // The whole video file goes to the presigned URL from this response.
                            videoUpload(filePath, uploadUrlResponse.getExtras().getPresignedUrl());
                        } else {
                            stopForeground(true);
                            stopSelf();
                        }


                    } else {
                        Gson gsonError = new Gson();
                        Validate_Login_OTP errorPojo = gsonError.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorPojo.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (errorPojo.getExtras().getCode() == 24) {

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(errorPojo.getExtras().getMsg());
                        return;

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    registerReceiver(changeListener, filter);

                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                }
            });


        } catch (Exception e) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }

    /**
     * Sends the video file as a video/mp4 body to the presigned URL, using a client with
     * 1000-second timeouts. On success it marks the video as sent and goes on to the first media
     * item or to publishing.
     */
    private void videoUpload(String filePath, String pre) {

        File file = new File(filePath);
        final RequestBody fileToUpload = RequestBody.create(MediaType.parse("video/mp4"), file);

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1000, TimeUnit.SECONDS).writeTimeout(1000, TimeUnit.SECONDS).readTimeout(1000, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.dummy.com/")
                .build();

        APIService apiService = retrofit.create(APIService.class);

        Call<Void> call;
        call = apiService.updateImage(pre, fileToUpload);

        try {
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    if (response.isSuccessful()) {
                        sendBroadCastProgress(--totalApis);
                        // Set before the next step starts, so a reconnect from here on skips the
                        // video steps.
                        isVideoUploadedServer = true;
                        if (postVideoRequest.getUploadedMedia().size() > 0) {
                            try {
                                // The check looks at item 0, and uploadImagePosition is still 0 on
                                // this path because media uploads begin only after the video.
                                if (postVideoRequest.getUploadedMedia().get(0).getMediType() != 2) {

                                    if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                        getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
                                    } else {
                                        stopForeground(true);
                                        stopSelf();
                                    }

                                }
                            } catch (Exception e) {
                                stopForeground(true);
                                stopSelf();
                                sendErrorMessage(e.getMessage());
                            }
                        } else {

                            if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                publishVideo();
                            } else {
                                stopForeground(true);
                                stopSelf();
                            }

                        }
                    } else {
                        Gson gsonError = new Gson();
                        Validate_Login_OTP errorPojo = gsonError.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorPojo.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (errorPojo.getExtras().getCode() == 24) {

                        }

                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(errorPojo.getExtras().getMsg());
                        return;

                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    registerReceiver(changeListener, filter);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");

                }
            });
        } catch (Exception e) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }


    /**
     * Marks publishing as begun, broadcasts full progress (calculateProgress(0) is 100), copies
     * the stored "API_KEY" into the request, and posts the whole request, converted to a Gson
     * tree, as the create-post body. The call is kept in apiResponse so that callApiRecall can
     * resend it.
     */
    private  void callApi() {

        isFinalApiFinished = true;
        sendBroadCastProgress(0);
        postVideoRequest.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
        Gson gson = new Gson();
        JsonObject jsonObject = gson.toJsonTree(postVideoRequest).getAsJsonObject();

        apiResponse = RetrofitAPIClientNew.getRetrofitClient(mContext).create(APIService.class).getCreate_Post(jsonObject);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        // This extra-less "refresh4" intent goes out after
                        // sendBroadCastProgressSuccess has already sent "refresh4" with
                        // "indicator" 4.
                        Intent intent1 = new Intent("refresh4");
                        sendBroadCastProgressSuccess();

                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                        stopForeground(true);
                        stopSelf();

                    } else {
                        stopForeground(true);
                        stopSelf();
                        // Only a 400 response body is parsed for a message. Other error codes
                        // broadcast the HTTP status message.
                        if (response.code() == 400) {
                            Gson gsonError = new Gson();
                            Splash_Screen errorPojo = gsonError.fromJson(response.errorBody().charStream(), Splash_Screen.class);
                            if (errorPojo.getExtras().getCode() == 1) {

                            } else if (errorPojo.getExtras().getCode() == 24) {

                            }
                            sendErrorMessage(errorPojo.getExtras().getMsg());
                        } else {
                            sendErrorMessage(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Any failure other than NoConnectivityException is broadcast as an error.
                    if (t instanceof NoConnectivityException) {
                        // The stored call is cancelled, and changeListener will later resend a
                        // clone of it through callApiRecall, since isFinalApiFinished is already
                        // set.
                        apiResponse.cancel();
                        registerReceiver(changeListener, filter);
                        sendErrorMessage("Network issue, We'll upload your post when you are back online");

                    } else {
                        stopForeground(true);
                        stopSelf();

                        sendErrorMessage(t.getMessage());
                    }

                }
            });
        } catch (Exception e) {
            // Covers a throw from enqueue itself; the service ends and the message is broadcast.
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }


    }

    /**
     * Broadcasts "refresh2" with "indicator" 1 and the converted percentage. If the device is
     * offline at that moment, it also registers changeListener and broadcasts the network error,
     * whatever the step.
     */
    private void sendBroadCastProgress(int newProgress) {
        int progress;
        progress = calculateProgress(newProgress);
        Intent intent = new Intent("refresh2");
        intent.putExtra("indicator", 1);
        intent.putExtra("progress", progress);

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        if (!Utility.isConnected(mContext)) {
            registerReceiver(changeListener, filter);
            sendErrorMessage("Network issue, We'll upload your post when you are back online");

        }
    }


    /**
     * Announces success at once on "refresh4" and "refresh2", both with "indicator" 4. Two seconds
     * later it sends "refresh_market", and "market_result_refresh" as well when FromPostCreatePage
     * is 3.
     */
    private void sendBroadCastProgressSuccess() {

        Intent intent = new Intent("refresh4");
        intent.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        intent = new Intent("refresh2");
        intent.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the thread the Retrofit callbacks run on.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent("refresh_market");
                intent.putExtra("indicator", 4);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                if (FromPostCreatePage == 3) {
                    Intent intent1 = new Intent("market_result_refresh");
                    intent1.putExtra("indicator", 4);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                }

            }

        }, 2000);

    }

    /**
     * Broadcasts "refresh2" with "indicator" 2 and the message. It does not stop the service;
     * callers do that where the upload ends.
     */
    private void sendErrorMessage(String errMessage) {

        Intent intent = new Intent("refresh2");
        intent.putExtra("indicator", 2);
        intent.putExtra("message", errMessage);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }


    /**
     * The parameter shadows the field, and the division binds first, so the result is (100 /
     * totalApis) + 1 in integer math. Examples: 0 gives 100, 3 gives 34, 7 gives 15, 9 gives 12.
     */
    public int calculateProgress(int totalApis) {
        int progress = 100;
        if (totalApis != 0) {
            progress = 100 / totalApis + 1;
        }

        return progress;

    }

    /**
     * Class used for the client Binder.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with IPC.
     */
    public class LocalBinder extends Binder {
        /**
         * Returns the running service instance, which a bound client uses to call setCallbacks.
         */
        public Upload_Service getService() {
            return Upload_Service.this;
        }
    }

    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
        }
    }
}
