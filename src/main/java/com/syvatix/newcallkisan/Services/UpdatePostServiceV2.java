/*
 * Uploads the media of an edited post or status and then sends the update request, running as a
 * foreground service. A "startservice" intent carries a Create_PostpojoRequest, and a background
 * thread picks the first step. If there is a new video, it gets a video upload link and uploads
 * the file. It then loops over the updated image items, getting a link and uploading each one, and
 * finally builds the gallery list and calls the post or status update API. Each step starts the
 * next one from its Retrofit callback, sharing uploadImagePosition, totalApis, videoId and the
 * completion flags, while the IS_STOPPED preference lets a stop request cut the chain at any step.
 * Progress, errors and success go out as local broadcasts, and a lost connection registers
 * changeListener, which resumes from the saved step when the device is back online.
 */
package com.syvatix.newcallkisan.Services;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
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
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Works as both a started and a bound service: onStartCommand drives the upload, while binding
 * hands clients this same instance through LocalBinder.
 */
public class UpdatePostServiceV2 extends Service {
    /**
     * Supplied through setCallbacks or the three-argument constructor.
     */
    VideoUploadServiceCallBack serviceCallBack;
    Allsharedpreference mAllsharedPreference;
    /**
     * Returned from onBind so a bound client can reach this instance through
     * LocalBinder.getService.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * getInstance returns null before creation and after destruction.
     */
    private static UpdatePostServiceV2 mSevice;
    Context mContext;
    /**
     * Holds the final update or status request so that callApiRecall can clone it after a
     * reconnect. The link-request methods declare a local with the same name, so only callApi
     * writes this field.
     */
    Call<JsonObject> apiResponse;
    /**
     * Read from the "Data" extra on start. publishVideo fills in its gallery array and callApi
     * sets its API key before it is serialized as the request body.
     */
    Create_PostpojoRequest postVideoRequest;
    List<GalleryArrayRequestPojo> galleryImages = new ArrayList<>();
    /**
     * Index into getUpdatedMedia of the item being uploaded. It advances past finished and skipped
     * items, and the network receiver reads it to decide where to resume.
     */
    int uploadImagePosition = 0;
    int indicator;
    /**
     * Stays empty until the video link response supplies an id, and publishVideo adds a video
     * entry only when it is non-empty.
     */
    String videoId = "";
    /**
     * Becomes true once the video file upload succeeds, so a reconnect resumes with the images
     * instead of uploading the video again.
     */
    boolean isVideoUploadedServer;
    /**
     * Number of remaining network steps, lowered by one after each successful link request or
     * upload and passed to sendBroadCastProgress. For example, a new video with 2 updated items
     * starts at 2*2+3 = 7.
     */
    int totalApis = 0;
    /**
     * Set as soon as callApi starts, so the reconnect handler retries that request through
     * callApiRecall instead of rebuilding it in publishVideo.
     */
    boolean isFinalApiFinished = false;
    /**
     * Bound to the main looper and used for the 30-second delay before publishing a post with a
     * new video. onDestroy clears it so the delayed publish does not run after the service ends.
     */
    private final Handler mPublishHandler = new Handler(Looper.getMainLooper());
    public class LocalBinder extends Binder {
        public UpdatePostServiceV2 getService() {
            return UpdatePostServiceV2.this;
        }
    }

    /**
     * Android instantiates a service through its public no-argument constructor.
     */
    public UpdatePostServiceV2() {
    }

    /**
     * Only the callback is stored; the context and indicator arguments are not kept.
     */
    public UpdatePostServiceV2(VideoUploadServiceCallBack serviceCallBack, Context context, int indicator) {
        this.serviceCallBack = serviceCallBack;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Defaults to false, so onUnbind returns false and the system will not call onRebind for later
     * binds.
     */
    boolean mAllowRebind;
    @Override
    public boolean onUnbind(Intent intent) {
        return mAllowRebind;
    }

    public void setCallbacks(VideoUploadServiceCallBack callbacks) {
        serviceCallBack = callbacks;
    }
    /**
     * Gives other components the running instance without binding, or null when no instance is
     * alive.
     */
    public static UpdatePostServiceV2 getInstance() {
        return mSevice;
    }
    @Override
    public void onCreate() {
        // mContext is later passed to Utility.isConnected and to RetrofitAPIClientNew.
        mContext = this;
        mSevice = this;
        mAllsharedPreference = new Allsharedpreference(this);
    }

    /**
     * Posts a dismissible notification that opens HomeNavigation. It uses id 101, the same id as
     * the foreground upload notification, so it replaces that notification's content instead of
     * adding a second one.
     */
    private void showSuccessFailureMessage(String title, String body) {
        Intent intent1 = new Intent(UpdatePostServiceV2.this, HomeNavigation.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(UpdatePostServiceV2.this, 0, intent1, 0);

        String NOTIFICATION_CHANNEL_ID = "default";
        String DEFAULT_CHANNEL_NAME = "Default";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and posting on a channel that was never
        // created shows nothing there. Creating a channel with an existing id does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        int notificationId = 101;
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(UpdatePostServiceV2.this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_upload)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), android.R.drawable.stat_sys_upload))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, builder.build());


    }
    /**
     * Writes IS_STOPPED first so any upload callback still in flight sees the stop and does not
     * start another step.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAllsharedPreference.setShared_Booleen("IS_STOPPED",true);

        stopForeground(true);
        stopSelf();

        // unregisterReceiver throws when the receiver is not currently registered, which is the
        // case unless a network failure registered it, so the exception is swallowed.
        try {
            if (changeListener != null) {
                unregisterReceiver(changeListener);
            }
        }catch (Exception e){}
        // Cancels the pending 30-second publish so callApi cannot run after the service is gone.
        mPublishHandler.removeCallbacksAndMessages(null);
        // Clears IS_TIMER_ON, which publishVideo sets for the duration of the publish delay.
        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON",false);
        if (mSevice == this) mSevice = null;
    }
    /**
     * A Retrofit Call can be executed only once, so the final request is retried through a clone.
     * Only a successful response is reported as success; any other response, or a failure other
     * than lost connectivity, is reported as an error.
     */
    private void callApiRecall(){
        Log.v("CurrentPosition","Recall Api ");
        // apiResponse was already executed by callApi, so only a clone of it can be enqueued
        // again.
        apiResponse.clone().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Gson gson = new Gson();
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
                // After a connectivity failure the service keeps running and waits on
                // changeListener; any other failure ends the service.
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
     * Handles two actions: "startservice" begins the upload and "stopservice" ends the service. A
     * null intent, which the system may deliver when it restarts a sticky service, does nothing
     * beyond returning START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String action = intent.getAction();

            if(action.equals("startservice")) {
                // Clears a stop left over from an earlier run; otherwise each IS_STOPPED check in
                // the chain would halt this upload.
                mAllsharedPreference.setShared_Booleen("IS_STOPPED",false);
                postVideoRequest = (Create_PostpojoRequest) intent.getSerializableExtra("Data");
                // The notification and the first request are started off the calling thread; each
                // later step is started from the previous request's callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        if (postVideoRequest.isNewVideoUploaded()) {
                            showNotification("Uploading Media Files", "Please wait! Post is uploading....");
                            if (postVideoRequest.getUpdatedMedia().size() > 0) {
                                // Each updated item is counted twice, once for its link request
                                // and once for its upload. With 3 items the total is 3*2+3 = 9,
                                // and the first progress sent is 100/9+1 = 12.
                                totalApis = (postVideoRequest.getUpdatedMedia().size()*2) + 3;
                                sendBroadCastProgress(totalApis);
                            } else {
                                // A new video with no updated media counts 3 steps, so the first
                                // progress is 100/3+1 = 34.
                                totalApis = 3;
                                sendBroadCastProgress(totalApis);
                            }

                        } else {
                            if (postVideoRequest.getUpdatedMedia().size() > 0) {

                                if(postVideoRequest.getIndicator() == 1) {
                                    showNotification("Updating Post", "Please wait! Post is updating....");
                                }
                                else {
                                    showNotification("Updating Status", "Please wait! Status is updating....");
                                }
                                totalApis = (postVideoRequest.getUpdatedMedia().size() * 2) + 3;
                                sendBroadCastProgress(totalApis);
                            } else {
                                if(postVideoRequest.getIndicator() == 1) {
                                    showNotification("Updating Post", "Please wait! Post is updating....");
                                }
                                else {
                                    showNotification("Updating Status", "Please wait! Status is updating....");
                                }
                                // With nothing to upload, totalApis stays 0 and this reports
                                // calculateProgress(1), which is 100/1+1 = 101.
                                sendBroadCastProgress(1);
                            }
                        }

                        // Chooses the first step: the video link when a new video is present,
                        // otherwise the first updated item that is not a video, and otherwise
                        // publishing right away.
                        if(postVideoRequest.isNewVideoUploaded()){
                            getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()),postVideoRequest.getVideoUrl(),postVideoRequest.getThumbnailImageId());
                        }else if(postVideoRequest.getUpdatedMedia().size()>0) {
                            // Leading updated items with media type 2 are skipped; when none
                            // remain, the post is published directly.
                            while(uploadImagePosition < postVideoRequest.getUpdatedMedia().size() && postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() ==2) {
                                uploadImagePosition = uploadImagePosition +1;
                            }
                            if(uploadImagePosition != postVideoRequest.getUpdatedMedia().size()) {
                                getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                            }else {
                                publishVideo();
                            }
                        }else {
                            publishVideo();
                        }

                    }
                }).start();
            }else if(action.equals("stopservice")){
                // Both calls run on the main thread here; onDestroy then sets IS_STOPPED so
                // in-flight callbacks stop the chain.
                stopForeground(true);
                stopSelf();
            }

        }
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent when no start request is pending.
        return START_STICKY;
    }

    /**
     * Promotes the service to the foreground with an ongoing notification that carries a "Cancel
     * Upload" action. It uses id 101 each time, so repeated calls update one notification.
     */
    private void showNotification(String title, String body) {

        Intent notificationIntent = new Intent(UpdatePostServiceV2.this, HomeNavigation.class);
        Bundle b = new Bundle();
        b.putInt("indicator", 1);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeNavigation instance receives the intent
        // instead of a new one being stacked, and the indicator 1 extra travels with it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtras(b);
        PendingIntent pendingIntent = PendingIntent.getActivity(UpdatePostServiceV2.this, 0, notificationIntent, 0);

        // The cancel action is sent as a broadcast to ActionReceiver with an "action" extra of
        // "action1". FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent that
        // already exists.
        Intent itemIntent = new Intent(UpdatePostServiceV2.this, ActionReceiver.class);
        itemIntent.putExtra("action", "action1");

        PendingIntent piIncrement = PendingIntent.getBroadcast(UpdatePostServiceV2.this, 1, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        String NOTIFICATION_CHANNEL_ID = "default";
        String DEFAULT_CHANNEL_NAME = "Default";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        int notificationId = 101;

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(UpdatePostServiceV2.this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_upload)
                        .setContentTitle(title)
                        .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Upload", piIncrement)
                        .setContentText(body)
                        .setOngoing(true)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), android.R.drawable.stat_sys_upload))
                        .setContentIntent(pendingIntent);

        // A started service must call startForeground with a notification to run in the
        // foreground. The same id keeps later calls from stacking notifications.
        startForeground(notificationId, builder.build());

    }


    /**
     * Reads the stream in 1024-byte chunks until read returns -1 and returns every byte read. It
     * does not close the stream.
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
     * Builds the gallery list in three parts: the new video (when the server gave it an id), then
     * earlier media that was not newly added, keeping its type and id, then the updated image
     * items with the ids from getDynamicLink. Updated items of other types are not added. When
     * IS_STOPPED is set, no request is sent.
     */
    private void publishVideo(){

        JsonObject jsonObject = new JsonObject();


        List<GalleryArray> galleryArrays = new ArrayList<>();
        if(postVideoRequest.isNewVideoUploaded()&&!videoId.equals("")) {
            GalleryArray galleryArray = new GalleryArray();
            galleryArray.setMediaType(2);
            galleryArray.setVideoID(videoId);
            galleryArrays.add(galleryArray);
        }

        if(postVideoRequest.getUploadedMedia().size() > 0){
            for(int i=0;i<postVideoRequest.getUploadedMedia().size();i++){
                // Newly added items are left out here; the updated-media loop below adds the new
                // images.
                if(!postVideoRequest.getUploadedMedia().get(i).isNewlyAdded()) {
                    GalleryArray galleryArray = new GalleryArray();
                    galleryArray.setMediaType(postVideoRequest.getUploadedMedia().get(i).getMediType());
                    // Type 1 keeps its image id and any other type keeps its video id.
                    if (postVideoRequest.getUploadedMedia().get(i).getMediType() == 1) {
                        galleryArray.setImageID(postVideoRequest.getUploadedMedia().get(i).getImageID());
                    } else {
                        galleryArray.setVideoID(postVideoRequest.getUploadedMedia().get(i).getVideoId());
                    }
                    galleryArrays.add(galleryArray);
                }
            }
        }

        if(postVideoRequest.getUpdatedMedia().size() > 0){
            for(int i=0;i<postVideoRequest.getUpdatedMedia().size();i++){

                // Only images are taken from the updated media, because their ids come from the
                // link responses stored in getDynamicLink.
                if(postVideoRequest.getUpdatedMedia().get(i).getMediType() == 1) {
                    GalleryArray galleryArray = new GalleryArray();
                    galleryArray.setMediaType(1);
                    galleryArray.setImageID(postVideoRequest.getUpdatedMedia().get(i).getImageID());
                    galleryArrays.add(galleryArray);
                }

            }
        }
        postVideoRequest.setGalleryArray(galleryArrays);

        if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")){

            if(postVideoRequest.isNewVideoUploaded()) {
                // calculateProgress(0) reports 100 before the wait.
                sendBroadCastProgress(0);
                // IS_TIMER_ON stays true for the 30 000 ms wait, 30 * 1000, and is cleared when it
                // ends or in onDestroy.
                mAllsharedPreference.setShared_Booleen("IS_TIMER_ON",true);
                mPublishHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON",false);
                        // Checks IS_STOPPED again because a stop may arrive during the 30-second
                        // wait.
                        if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            callApi();
                        }else{
                            stopSelf();
                            stopForeground(true);
                        }
                    }
                }, (30 * 1000));
            }else{
                callApi();
            }
        }

    }

    /**
     * Asks the API for an upload link for one image by extension. On success it counts one step
     * done, stores the returned image id on the current updated item, and uploads the file to the
     * presigned URL. A non-success response ends the service with the server's message, and any
     * failure waits for connectivity.
     */
    private void getDynamicLink(String imageExtension, String imageUrl) {

        Call<JsonObject> apiResponse = RestApiClient.getClient().create(APIService.class).getImageLink(imageExtension);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        sendBroadCastProgress(--totalApis);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        UploadUrlResponse uploadImageUrlResponse = gson.fromJson(jsonObject, UploadUrlResponse.class);
                        // The id is stored on the item at uploadImagePosition, and publishVideo
                        // reads it from there when building the gallery array.
                        postVideoRequest.getUpdatedMedia().get(uploadImagePosition).setImageID(uploadImageUrlResponse.getExtras().getData().getImageID());
                        if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            imageUpload(imageUrl, uploadImageUrlResponse.getExtras().getPresignedUrl());
                        }else{
                            stopForeground(true);
                            stopSelf();
                        }
                    } else {
                        // Error bodies are read in the Validate_Login_OTP shape so that its code
                        // and message can be used.
                        Validate_Login_OTP mCheckAuthentication = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // Error code 1 wipes every stored preference before the error message is
                        // reported.
                        if (mCheckAuthentication.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else {

                            mCheckAuthentication.getExtras().getCode();

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(mCheckAuthentication.getExtras().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Any failure, not only a lost connection, registers the reconnect receiver
                    // and leaves the service running at the same uploadImagePosition.
                    registerReceiver(changeListener, filter);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
                }
            });
        } catch (Exception e) {
            // Reached when enqueue itself throws; the service ends and the exception message is
            // reported.
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }

    /**
     * Uploads one local image file as an image/jpeg body to the presigned URL. On success it moves
     * to the next image or publishes the post once none remain; the response handling mirrors
     * getDynamicLink.
     */
    private void imageUpload(String URL, String presignedUrl) {
        File file = new File(URL);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The 10 000-second timeouts leave room for large files on slow connections.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)
                .writeTimeout(10000, TimeUnit.SECONDS)
                .readTimeout(10000, TimeUnit.SECONDS)
                .build();

        // Retrofit.Builder requires a base URL even though the call is made to presignedUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.dummy.com/")
                .build();
        Call<Void> call = retrofit.create(APIService.class).updateImage(presignedUrl, requestBody);
        try {
            call.enqueue(new Callback<Void>() {

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        sendBroadCastProgress(--totalApis);
                        // Moves past the finished item and any following items that are not
                        // images. For example, with types [1, 2, 1] at position 0 it stops at 2;
                        // with [1, 2] it reaches the list size of 2 and publishes.
                        uploadImagePosition = uploadImagePosition +1;
                        while(uploadImagePosition < postVideoRequest.getUpdatedMedia().size() && postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() !=1) {
                            uploadImagePosition = uploadImagePosition +1;
                        }
                        if(uploadImagePosition != postVideoRequest.getUpdatedMedia().size()){
                            if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                // Items that are not type 1 were skipped above, so this item is
                                // an image.
                                if(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() ==1) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                                }
                            }else{
                                stopForeground(true);
                                stopSelf();
                            }
                        }else{
                            // Reports 100 before building the final request.
                            sendBroadCastProgress(0);
                            publishVideo();
                        }
                    } else {

                        Validate_Login_OTP mCheckAuthentication = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mCheckAuthentication.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else {

                            mCheckAuthentication.getExtras().getCode();

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(mCheckAuthentication.getExtras().getMsg());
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
     * Asks the API for a video upload link by file extension and thumbnail image id, keeps the
     * returned video id for publishVideo, and uploads the video. Error and failure handling
     * matches getDynamicLink.
     */
    private void getDynamicLinkVideo(String imageExtension, String imageUrl, String thumbnailImageId) {

        Call<JsonObject> apiResponse = RestApiClient.getClient().create(APIService.class).getVideoLink(imageExtension,thumbnailImageId);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        sendBroadCastProgress(--totalApis);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        UploadUrlResponse uploadImageUrlResponse = gson.fromJson(jsonObject, UploadUrlResponse.class);
                        // Stored before the upload so publishVideo can add the video entry once
                        // the file is on the server.
                        videoId = uploadImageUrlResponse.getExtras().getData().getVideoID();
                        if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            videoUpload(imageUrl, uploadImageUrlResponse.getExtras().getPresignedUrl());
                        }else{

                            stopSelf();
                            stopForeground(true);
                        }
                    } else {
                        Validate_Login_OTP mCheckAuthentication = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mCheckAuthentication.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else {

                            mCheckAuthentication.getExtras().getCode();

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(mCheckAuthentication.getExtras().getMsg());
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
     * Uploads the local video file as video/mp4 to the presigned URL, using 1000-second timeouts.
     * On success it goes on to the images, or publishes when there are no updated items.
     */
    private void videoUpload(String URL, String presignedUrl) {
        File file = new File(URL);
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.SECONDS)
                .writeTimeout(1000, TimeUnit.SECONDS)
                .readTimeout(1000, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.dummy.com/")
                .build();
        Call<Void> call = retrofit.create(APIService.class).updateImage(presignedUrl, requestBody);
        try {
            call.enqueue(new Callback<Void>() {

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // Set before any later step, so a reconnect from here on resumes with the
                        // images and does not upload the video again.
                        isVideoUploadedServer = true;

                        // uploadImagePosition is still 0 at this point, so the image loop starts
                        // at the first updated item, and only when that item is not a video.
                        if(postVideoRequest.getUpdatedMedia().size() >0) {
                            sendBroadCastProgress(--totalApis);
                            if(postVideoRequest.getUpdatedMedia().get(0).getMediType() !=2) {
                                if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                                }else{
                                    stopSelf();
                                    stopForeground(true);
                                }
                            }
                        }else{
                            // A video with no updated items moves straight to publishing.
                            if(!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                sendBroadCastProgress(0);
                                publishVideo();
                            }else{
                                stopSelf();
                                stopForeground(true);
                            }
                        }
                    } else {

                        Validate_Login_OTP mCheckAuthentication = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mCheckAuthentication.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else {

                            mCheckAuthentication.getExtras().getCode();

                        }
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(mCheckAuthentication.getExtras().getMsg());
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
     * Uses integer division on the number of remaining steps, so progress rises as that number
     * falls: 7 gives 15, 3 gives 34, 1 gives 101, and 0 is handled separately as 100.
     */
    public int calculateProgress( int totalImages) {

        if (totalImages == 0) {
            return 100;
        } else {
            return (100 / totalImages) +1;
        }

    }

    /**
     * Sends a "refresh2" broadcast with indicator 1 and the progress value. It also checks
     * connectivity: when offline, it registers changeListener and reports the network error, so a
     * progress update can trigger the wait for reconnection.
     */
    private void sendBroadCastProgress( int totalImages) {

        int progress = calculateProgress(totalImages);
        Intent intent2 = new Intent("refresh2");
        intent2.putExtra("indicator", 1);
        intent2.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
         if(!Utility.isConnected(mContext)) {
             registerReceiver(changeListener, filter);
             sendErrorMessage("Network issue, We'll upload your post when you are back online");
         }
    }

    /**
     * Announces success on "refresh4" and "refresh2" with indicator 4. After 2000 ms it refreshes
     * either the status screens (indicator 2) or the market screens (any other indicator).
     */
    private void sendBroadCastProgressSuccess() {
        Intent intent = new Intent("refresh4");
        intent.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        Intent intent2 = new Intent("refresh2");
        intent2.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
        // new Handler() uses the looper of the calling thread; here that is the thread delivering
        // the Retrofit callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (postVideoRequest.getIndicator() == 2) {
                    Intent intent = new Intent("status_refresh");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    Intent intent3 = new Intent("refresh_status_home");
                    intent3.putExtra("indicator", 4);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent3);
                } else {
                    Intent intent = new Intent("refresh_market");
                    intent.putExtra("indicator", 4);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    Intent intent2 = new Intent("market_result_refresh");
                    intent2.putExtra("indicator", 4);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
                }


            }
        }, 2000);
    }

    /**
     * Errors share the "refresh2" action with progress; receivers tell them apart by indicator 2
     * and read the text from the "message" extra.
     */
    private void sendErrorMessage( String message) {
        Intent intent = new Intent("refresh2");
        intent.putExtra("indicator", 2);
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends the final request. It marks the step as started, attaches the stored API key,
     * serializes the whole request with Gson, and calls updatePost for indicator 1 or updateStatus
     * for indicator 2.
     */
    private void callApi(){
        isFinalApiFinished = true;
        sendBroadCastProgress(0);
        postVideoRequest.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
        APIService apiService = RetrofitAPIClientNew.getRetrofitClient(mContext).create(APIService.class);
        Gson gson = new Gson();
        // Any other indicator leaves apiResponse as it was; while it is still null, enqueue throws
        // and the catch below ends the service and reports the exception message.
        if (postVideoRequest.getIndicator() == 1) {
            apiResponse = apiService.updatePost(gson.toJsonTree(postVideoRequest).getAsJsonObject());
        } else if (postVideoRequest.getIndicator() == 2) {
            apiResponse = apiService.updateStatus(gson.toJsonTree(postVideoRequest).getAsJsonObject());
        }

        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // A second, extra-free "refresh4" broadcast follows the ones sent by
                        // sendBroadCastProgressSuccess.
                        Intent intent = new Intent("refresh4");
                        sendBroadCastProgressSuccess();

                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        stopForeground(true);
                        stopSelf();
                    } else {
                        // Only a 400 has its error body parsed and its message shown. Other
                        // failing codes show the HTTP status message.
                        if (response.code() == 400) {
                            // A 400 error body is read in the Splash_Screen shape to reach its
                            // message.
                            Splash_Screen updatePostLocal = gson.fromJson(response.errorBody().charStream(), Splash_Screen.class);
                            if (updatePostLocal.getExtras().getCode() == 1) {
                            } else {

                                updatePostLocal.getExtras().getCode();

                            }
                            sendErrorMessage(updatePostLocal.getExtras().getMsg());
                        } else {
                            sendErrorMessage(response.message());
                        }

                        stopForeground(true);
                        stopSelf();


                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // After a lost connection the request is cancelled and changeListener is
                    // registered; the reconnect handler then retries it through callApiRecall
                    // because isFinalApiFinished is already true.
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
        } catch (Exception e) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(e.getMessage());
        }
    }
    /**
     * Matches the system connectivity-change broadcast used to detect a reconnect.
     */
    IntentFilter filter = new IntentFilter(CONNECTIVITY_ACTION);
    // Resumes the pending upload step once the device is back online.
    private NetworkChangeBroadCastReciever changeListener = new NetworkChangeBroadCastReciever() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // Ignores every intent other than a connectivity change.
            if (CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (Utility.isConnected(getApplicationContext())) {
                    Log.v("CurrentPosition","Connected "+ String.valueOf(uploadImagePosition));

                    // A reconnect re-sends the current progress; the retried step counts itself.
                    sendBroadCastProgress(totalApis);
                    // A position above 0 means at least one item was uploaded or skipped, so resuming starts
                    // from that image or, when all are done, moves on to publishing.
                    if(uploadImagePosition > 0){
                        if(uploadImagePosition != postVideoRequest.getUpdatedMedia().size()){
                            if(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() !=2) {
                                getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                            }
                        }else{
                            if(isFinalApiFinished){
                                sendBroadCastProgress(0);
                                callApiRecall();
                            }else {
                                sendBroadCastProgress(0);
                                publishVideo();
                            }
                        }
                    }else {
                        // At position 0 with a new video, the video link step is repeated only if
                        // the video file has not yet reached the server.
                        if (postVideoRequest.isNewVideoUploaded()) {
                            if(isVideoUploadedServer) {
                                if(uploadImagePosition != postVideoRequest.getUpdatedMedia().size()){
                                    if(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() !=2) {
                                        getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                                    }
                                }else{
                                    if(isFinalApiFinished){
                                        sendBroadCastProgress(0);
                                        callApiRecall();
                                    }else {
                                        sendBroadCastProgress(0);
                                        publishVideo();
                                    }
                                }
                            }else{
                                // Restarts from the video link request, which also fetches a fresh
                                // presigned URL.
                                getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()), postVideoRequest.getVideoUrl(), postVideoRequest.getThumbnailImageId());
                            }
                        } else {

                            // With no new video and position 0, this resumes the first image, or
                            // retries or rebuilds the final request when there are no updated
                            // items.
                            if(uploadImagePosition != postVideoRequest.getUpdatedMedia().size()){
                                if(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() !=2) {
                                    getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
                                }
                            }else{
                                if(isFinalApiFinished){
                                    sendBroadCastProgress(0);
                                    callApiRecall();
                                }else {
                                    sendBroadCastProgress(0);
                                    publishVideo();
                                }
                            }
                        }
                    }
                    // Unregisters after handling one reconnect, so the next failure must register
                    // the receiver again.
                    unregisterReceiver(changeListener);
                } else {

                    // Losing the connection again only logs; the receiver stays registered and
                    // waits for the next connect.
                    Log.v("CurrentPosition","Lost Connection "+ String.valueOf(uploadImagePosition));

                }
            }
        }
    };
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(final String... args) {

            return true;


        }


        @Override
        protected void onPostExecute(Boolean result) {
        }


    }

}
