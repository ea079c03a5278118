/*
 * Edits a post or status in a foreground service by uploading its new media and then calling the
 * update API. A start command reads the request and starts a chain of callbacks. When a new video
 * is present, a thumbnail is made and uploaded, then the video file. Next, each remaining
 * non-video gallery item gets an upload link and is uploaded, and finally the gallery array is
 * built and sent. The steps share the gallery position, the upload flags, videoId and the last
 * update call, and resumeUpload reads them to restart at the failed step after a network loss.
 * Progress, errors and success go out as local broadcasts, and the shared-preference flag
 * IS_STOPPED is checked between steps so a cancel halts the chain.
 */
package com.syvatix.newcallkisan.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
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

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePostService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so
     * getInstance returns null before creation and after destruction.
     */
    private static UpdatePostService mSevice;
    VideoUploadServiceCallBack serviceCallBack;
    Context mContext;
    /**
     * Last update or status call built by callApi; callApiRecall clones it to send the same
     * request again, and it stays null until callApi first runs.
     */
    Call<JsonObject> apiResponse;
    Allsharedpreference mAllsharedPreference;
    List<GalleryArrayRequestPojo> galleryImages = new ArrayList<>();
    /**
     * Video ID from the video link response; publishVideo adds a video entry only when this is
     * non-empty.
     */
    String videoId = "";
    /**
     * Divisor for the shared progress bar, set from the media count. With no new video and an
     * empty list it keeps its previous value, starting at zero.
     */
    int totalApis = 0;
    /**
     * Set true as soon as callApi starts, so resumeUpload resends the saved call instead of
     * rebuilding the gallery array.
     */
    boolean isFinalApiFinished = false;
    /**
     * Read from the start extras; nextAction removes only newly added video entries when this is
     * 1, and removes every video entry otherwise.
     */
    int indicator;
    /**
     * Index of the gallery item being uploaded, reset to 0 on every start command and advanced
     * past video entries (media type 2).
     */
    int uploadImagePosition = 0;
    /**
     * Replaced on each start by the request's updated media; getDynamicLink writes each uploaded
     * image ID back into the item at uploadImagePosition.
     */
    List<GalleryArrayRequestPojo> uploadedMediaList = new ArrayList<>();
    /**
     * Copied from the request; when true, the thumbnail and video uploads run before the gallery
     * items and the publish waits 30 seconds.
     */
    boolean isVideoUploaded = false;
    /**
     * Becomes true only after the video file upload succeeds, which tells resumeUpload not to
     * start over from the thumbnail.
     */
    boolean isVideoUploadedServer;
    /**
     * Request received in the start intent; publishVideo fills its gallery array and callApi sends
     * it as JSON.
     */
    Create_PostpojoRequest postVideoRequest;
    boolean isMarketPost = false;
    /**
     * Never assigned in this class, so it stays false and onUnbind returns false.
     */
    boolean mAllowRebind;
    /**
     * Kept current by the connectivity observer; resumeUpload defers itself while this is false.
     */
    boolean mIsConnected = false;
    private Disposable internetDisposable;
    /**
     * Running percent for all uploads, sent with every progress broadcast and reset to 0 on each
     * start command.
     */
    int totalProgress = 0;
    /**
     * Latest progress info seen; reports with a lower ID belong to an older upload and are
     * dropped.
     */
    private ProgressInfo mLastUploadingingInfo;
    /**
     * Share of totalProgress already counted for the current upload ID, so each new report adds
     * only the difference.
     */
    int mLastCurrentProgress = 0;
    /**
     * Set by resumeUpload when offline; the next reconnect clears it and resumes.
     */
    boolean mResumePending = false;
    /**
     * Main-looper handler that runs the delayed publish; onDestroy removes its pending callbacks
     * so the publish cannot run after destruction.
     */
    private final Handler mPublishHandler = new Handler(Looper.getMainLooper());
    private final IBinder mBinder = new LocalBinder();

    public UpdatePostService() {
    }


    /**
     * Stores only the callback; mContext and the preferences are set later in onCreate.
     */
    public UpdatePostService(VideoUploadServiceCallBack serviceCallBack, Context context) {
        this.serviceCallBack = serviceCallBack;
    }


    /**
     * Bound clients in the same process reach this instance through LocalBinder.getService.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return mAllowRebind;
    }

    public void setCallbacks(VideoUploadServiceCallBack callbacks) {
        serviceCallBack = callbacks;
    }

    /**
     * Returns the instance saved by onCreate, or null while no service is alive.
     */
    public static UpdatePostService getInstance() {
        return mSevice;
    }

    @Override
    public void onCreate() {
        mContext = this;
        mSevice = this;
        mAllsharedPreference = new Allsharedpreference(this);
        // Connectivity is observed on the main thread. A reconnect resumes the upload from the
        // saved state when a step was left waiting for the network, and each loss broadcasts a
        // waiting message.
        internetDisposable = ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    if (!isConnected) {
                        mIsConnected = false;
                        sendErrorMessage("2 Network issue, We'll upload your post when you are back online");
                    } else {
                        mIsConnected = true;
                        sendErrorMessage("Network connected!");
                        if (mResumePending) {
                            mResumePending = false;
                            resumeUpload(mContext);
                        }
                    }
                });
    }

    /**
     * Chooses the step to repeat from the saved state. Past the first gallery item, it re-requests
     * the link for the current item, or publishes or resends once the list is done. At position 0
     * with a new video that the server has not yet received, it restarts from the thumbnail. If
     * the item at the current position is a video entry, no step is started.
     */
    private void resumeUpload(Context mContext) {
        if (!mIsConnected) {
            // The next reconnect resumes from here.
            mResumePending = true;
            return;
        }
        Log.v("CurrentPosition", "Connected " + uploadImagePosition);
        // A position above zero means the video stage, if any, is finished and the gallery walk
        // was in progress.
        if (uploadImagePosition > 0) {
            if (uploadImagePosition != uploadedMediaList.size()) {
                if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                }
            } else {
                if (!isFinalApiFinished) {
                    publishVideo();
                } else {
                    callApiRecall();
                }
            }
        } else {
            // Example: a failed video upload leaves position 0, isVideoUploaded true and
            // isVideoUploadedServer false, so the chain restarts at createBitmapAndUpload.
            if (isVideoUploaded) {
                if (isVideoUploadedServer) {
                    if (uploadImagePosition != uploadedMediaList.size()) {
                        if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                            getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                        }
                    } else {
                        if (!isFinalApiFinished) {
                            publishVideo();
                        } else {
                            callApiRecall();
                        }
                    }
                } else {
                    // The thumbnail is made and uploaded again, followed by a new video link and
                    // video upload.
                    createBitmapAndUpload(postVideoRequest);
                }
            } else {
                if (uploadImagePosition != uploadedMediaList.size()) {
                    if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                        getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                    }
                } else {
                    if (!isFinalApiFinished) {
                        publishVideo();
                    } else {
                        callApiRecall();
                    }
                }
            }
        }
    }

    /**
     * IS_STOPPED is written first so that any step still in flight sees it and stops instead of
     * continuing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAllsharedPreference.setShared_Booleen("IS_STOPPED", true);
        stopForeground(true);
        stopSelf();
        safelyDispose(internetDisposable);
        mPublishHandler.removeCallbacksAndMessages(null);
        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", false);
        // A newer instance may already have replaced the static reference; only this instance's
        // own entry is cleared.
        if (mSevice == this) mSevice = null;
    }

    /**
     * Each disposable is skipped when null or already disposed, so this can run twice without
     * error.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    public void stopService() {
        stopForeground(true);
        stopSelf();
    }


    /**
     * A Retrofit Call can run only once, so the saved update call is cloned to send the same
     * request body again. Success or a server error stops the service.
     */
    private void callApiRecall() {
        Log.v("CurrentPosition", "Recall Api ");
        // The clone reuses the request built by callApi, so the gallery array is not rebuilt on a
        // resend.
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
                // Only a NoConnectivityException leads to a retry. Other failures stop the
                // service and send their message.
                if (t instanceof NoConnectivityException) {
                    apiResponse.cancel();
                    resumeUpload(mContext);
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
     * Every start command resets the position, progress and pending resume. For "startservice" it
     * loads the request and runs the first step on a new thread, and "stopservice" ends the
     * foreground state. With a null intent nothing runs.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        uploadImagePosition = 0;
        totalProgress = 0;
        mResumePending = false;
        if (intent != null) {
            if (intent.getAction().equals("startservice")) {
                mAllsharedPreference.setShared_Booleen("IS_STOPPED", false);
                // The whole edit request arrives serialized under "Data"; its updated media list
                // becomes the gallery list for this run.
                postVideoRequest = (Create_PostpojoRequest) intent.getSerializableExtra("Data");
                uploadedMediaList = postVideoRequest.getUpdatedMedia();
                isVideoUploaded = postVideoRequest.isNewVideoUploaded();
                // Both extras are optional and keep their previous values when absent.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("indicator")) {
                        indicator = bundle.getInt("indicator", 0);
                    }
                    if (bundle.containsKey("market_post")) {
                        isMarketPost = bundle.getBoolean("market_post", false);
                    }
                }
                //call apis
                new Thread(new Runnable() {
                    public void run() {
                        // Example of the count: two gallery items give 2 * 2 + 3 = 7, so each
                        // upload's percent is divided by 7; a new video with no items gives 3.
                        if (isVideoUploaded) {
                            showNotification("Uploading Media Files", "Please wait! Status is uploading....");
                            if (uploadedMediaList.size() > 0) {
                                totalApis = uploadedMediaList.size() * 2 + 3;
                            } else {
                                totalApis = 3;
                            }
                        } else {
                            if (uploadedMediaList.size() > 0) {
                                showNotification("Uploading Media Files", "Please wait! Status is uploading....");
                                totalApis = uploadedMediaList.size() * 2 + 3;
                            } else {
                                showNotification("Uploading Status", "Please wait! Status is uploading....");
                            }
                        }

                        // With a new video the chain goes thumbnail, video, then gallery items;
                        // without one it goes straight to the gallery items.
                        if (isVideoUploaded) {
                            createBitmapAndUpload(postVideoRequest);
                        } else {
                            // The chain starts at the first item that is not a video; with none,
                            // the post is published.
                            while (uploadImagePosition < uploadedMediaList.size() && uploadedMediaList.get(uploadImagePosition).getMediType() == 2)
                                uploadImagePosition++;
                            if (uploadImagePosition < uploadedMediaList.size()) {
                                if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                                }
                            } else {
                                publishVideo();
                            }
                        }
                    }
                }).start();
            } else if (intent.getAction().equals("stopservice")) {
                // Only the foreground state and the service end here; steps already enqueued still
                // deliver their callbacks.
                stopForeground(true);
                stopSelf();
            }
        }
        // START_STICKY lets the system recreate the service after it is killed and call this
        // method again with a null intent, which does nothing here.
        return START_STICKY;
    }

    /**
     * Builds an ongoing notification and puts the service in the foreground under ID 101, so a
     * later call replaces the same notification. Tapping it opens HomeNavigation with indicator 1,
     * and the "Cancel Upload" action broadcasts "action1" to ActionReceiver.
     */
    private void showNotification(String title, String message) {
        Intent notificationIntent = new Intent(this, HomeNavigation.class);
        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 1);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtras(bundle);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Intent notificationIntent1 = new Intent(this, ActionReceiver.class);
        notificationIntent1.putExtra("action", "action1");
        // Request codes 0 and 1 keep the activity and broadcast pending intents apart.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, 1, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "default";
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later require a channel before a notification can be posted on it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "Default", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Notification builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel,
                        "Cancel Upload", pendingIntent1)
                .setContentText(message)
                .setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), android.R.drawable.stat_sys_upload))
                .setContentIntent(pendingIntent).build();
        startForeground(101, builder);
    }


    /**
     * Exactly one response is expected: the Void response is read only when jsResponse is null.
     * The error body is parsed as Validate_Login_OTP, code 1 clears all stored preferences, and
     * every code then stops the service and broadcasts the server message.
     */
    private void clearPref(Response<Void> response, Response<JsonObject> jsResponse) {
        Gson gson = new Gson();
        Validate_Login_OTP message;
        if (jsResponse == null) {
            message = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
        } else {
            message = gson.fromJson(jsResponse.errorBody().charStream(), Validate_Login_OTP.class);
        }
        switch (message.getExtras().getCode()) {
            case 1:
                mAllsharedPreference.clearAllSharedPreferences();
                break;
            case 2:
                break;
        }
        stopForeground(true);
        stopSelf();
        sendErrorMessage(message.getExtras().getMsg());
    }

    /**
     * Progress from every upload feeds one bar. Example with totalApis 7: a report of 50% adds 50
     * / 7 = 7, and a later report of 100% adds 14 - 7 = 7, so this upload contributes 14 in all. A
     * new upload ID starts its share from zero.
     */
    private ProgressListener getUploadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (mLastUploadingingInfo == null) {
                    mLastUploadingingInfo = progressInfo;
                }
                // Late reports from a finished upload are dropped so they cannot pull the total
                // back.
                if (progressInfo.getId() < mLastUploadingingInfo.getId()) {
                    return;
                }

                if (progressInfo.getId() > mLastUploadingingInfo.getId()) {
                    mLastUploadingingInfo = progressInfo;
                    mLastCurrentProgress = 0;
                }

                int progress = mLastUploadingingInfo.getPercent();
                // Integer division splits each call's percent by the number of calls. The result
                // replaces this call's earlier share of the running total, so the total grows only
                // by the new part.
                int currentProgress = progress / totalApis;
                totalProgress = totalProgress + currentProgress - mLastCurrentProgress;
                mLastCurrentProgress = currentProgress;
                sendBroadCastProgress(totalProgress);
                Log.d("TAG", "--Upload-- " + currentProgress + " %  " + mLastUploadingingInfo.getSpeed() + " byte/s  " + mLastUploadingingInfo.toString());

                if (mLastUploadingingInfo.isFinish()) {
                    Log.d("TAG", "--Upload-- finish");
                }
            }

            // A failed upload broadcasts progress 0, but totalProgress is left as it was.
            @Override
            public void onError(long id, Exception e) {
                sendBroadCastProgress(0);
            }
        };
    }

    /**
     * Builds the gallery array in a fixed order: the new video, then newly uploaded images (media
     * type 1), then existing items not newly added, with their own type and ID. With a new video
     * the update call runs after a 30000 ms delay, and IS_STOPPED is checked again when the delay
     * ends.
     */
    private void publishVideo() {
        JsonObject jsonObject = new JsonObject();
        List<GalleryArray> galleryArrays = new ArrayList<>();
        // The video is added only when a new one was uploaded and a video ID came back.
        if (isVideoUploaded) {
            int mediatype_video = 2;
            if (!videoId.equals("")) {
                GalleryArray galleryArray = new GalleryArray();
                galleryArray.setMediaType(mediatype_video);
                galleryArray.setVideoID(videoId);
                galleryArrays.add(galleryArray);
            }
        }
        // Only image entries are taken from the gallery list; their image IDs were filled in by
        // getDynamicLink during the walk.
        if (uploadedMediaList.size() > 0) {
            for (int i = 0; i < uploadedMediaList.size(); i++) {
                if (uploadedMediaList.get(i).getMediType() == 1) {
                    int mediatype_image = 1;
                    GalleryArray galleryArray = new GalleryArray();
                    galleryArray.setMediaType(mediatype_image);
                    galleryArray.setImageID(uploadedMediaList.get(i).getImageID());
                    galleryArrays.add(galleryArray);
                }
            }
        }
        // Items already on the server keep their stored image or video ID so the update does not
        // drop them.
        if (postVideoRequest.getUploadedMedia().size() > 0) {
            for (int i = 0; i < postVideoRequest.getUploadedMedia().size(); i++) {
                if (!postVideoRequest.getUploadedMedia().get(i).isNewlyAdded()) {
                    GalleryArray galleryArray1 = new GalleryArray();
                    galleryArray1.setMediaType(postVideoRequest.getUploadedMedia().get(i).getMediType());
                    if (postVideoRequest.getUploadedMedia().get(i).getMediType() == 1) {
                        galleryArray1.setImageID(postVideoRequest.getUploadedMedia().get(i).getImageID());
                    } else {
                        galleryArray1.setVideoID(postVideoRequest.getUploadedMedia().get(i).getVideoId());
                    }
                    galleryArrays.add(galleryArray1);
                }
            }
        }
        postVideoRequest.setGalleryArray(galleryArrays);
        // IS_TIMER_ON stays true for the length of the 30 second wait and is cleared before the
        // recheck.
        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
            if (isVideoUploaded) {
                mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", true);
                mPublishHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", false);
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
     * doInBackground only returns true, and the pre and post steps do nothing more than the base
     * class.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

        }

    }

    /**
     * Requests a video upload link for the given extension and thumbnail image ID, then uploads
     * the file. A server error goes to clearPref, and a network failure goes to resumeUpload,
     * which restarts from the thumbnail while the server has not received the video.
     */
    private void getDynamicLinkVideo(String extension, final String videoUrl, final String thumnailImageId) {
        Call<JsonObject> call1 = RetrofitAPIClientNew.getRetrofitClient(mContext).create(APIService.class).getVideoLink(extension, thumnailImageId);
        try {
            call1.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        UploadUrlResponse uploadUrlResponse;
                        JsonObject jsonResponse = response.body();
                        uploadUrlResponse = new Gson().fromJson(jsonResponse, UploadUrlResponse.class);
                        // The video ID is saved before IS_STOPPED is checked, so it stays set even
                        // when the chain stops here.
                        videoId = uploadUrlResponse.getExtras().getData().getVideoID();
                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                            videoUpload(videoUrl, uploadUrlResponse.getExtras().getPresignedUrl());
                        } else {
                            stopSelf();
                            stopForeground(true);
                        }
                    } else {
                        clearPref(null, response);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The try block catches only exceptions thrown while enqueuing; failures in
                    // the callback arrive through these methods.
                    resumeUpload(mContext);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
                }
            });
        } catch (Exception ex) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(ex.getMessage());
        }
    }

    /**
     * Sends the file as a video/mp4 body to the presigned URL through a client that reports
     * progress to the shared listener. On success it skips video entries and starts the gallery
     * walk, or publishes when no items remain.
     */
    private void videoUpload(String videoUrl, String presignedUrl) {
        File videoFile = new File(videoUrl);
        RequestBody videFileBody = RequestBody.create(MediaType.parse("video/mp4"), videoFile);
        Call<Void> getLink = UploadUtil.getRetrofitInstance(presignedUrl, getUploadListener()).create(APIService.class).updateImage(presignedUrl, videFileBody);
        try {
            getLink.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // Set before the walk so that a later network failure resumes the gallery
                        // instead of uploading the video again.
                        isVideoUploadedServer = true;
                        // Video entries left in the list are skipped; past the last item, the
                        // post is published.
                        while (uploadImagePosition < uploadedMediaList.size() && uploadedMediaList.get(uploadImagePosition).getMediType() == 2)
                            uploadImagePosition++;
                        if (uploadImagePosition < uploadedMediaList.size()) {
                            if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                                if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                                } else {
                                    stopSelf();
                                    stopForeground(true);
                                }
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
                        clearPref(response, null);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    resumeUpload(mContext);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
                }
            });
        } catch (Exception ex) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(ex.getMessage());
        }
    }

    /**
     * Each progress tick goes out as "refresh2" with indicator 1. It also checks connectivity, so
     * an offline tick also sends the waiting message.
     */
    private void sendBroadCastProgress(int progress) {
        Intent intent1 = new Intent("refresh2");
        intent1.putExtra("indicator", 1);
        intent1.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
        if (!Utility.isConnected(mContext))
            sendErrorMessage("Network issue, We'll upload your post when you are back online");
    }

    /**
     * Sends "refresh4" and "refresh2" with indicator 4 at once, then "refresh_status_home" 2000 ms
     * later. The no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one.
     */
    private void sendBroadCastProgressSuccess() {
        Intent intent1 = new Intent("refresh4");
        intent1.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);

        Intent intent = new Intent("refresh2");
        intent.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        new Handler().postDelayed(() -> {
            Intent intent11 = new Intent("refresh_status_home");
            intent11.putExtra("indicator", 4);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent11);
        }, 2000);
    }

    /**
     * Indicator 2 carries a message; it is used for failures and also for connectivity notices
     * such as "Network connected!".
     */
    private void sendErrorMessage(String msg) {
        Intent intent = new Intent("refresh2");
        intent.putExtra("indicator", 2);
        intent.putExtra("message", msg);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    //call publish/ update api
    private void callApi() {
        // Marks the final step before sending, so that a connectivity failure during this call
        // leads resumeUpload to resend it.
        Log.v("CurrentPosition", "Publish Api ");
        isFinalApiFinished = true;
        postVideoRequest.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
        APIService apiService = RetrofitAPIClientNew.getRetrofitClient(mContext).create(APIService.class);
        // Request indicator 1 selects the post update and 2 the status update; any other value
        // leaves apiResponse as it was.
        if (postVideoRequest.getIndicator() == 1) {
            apiResponse = apiService.updatePost(new Gson().toJsonTree(postVideoRequest).getAsJsonObject());
        } else if (postVideoRequest.getIndicator() == 2) {
            apiResponse = apiService.updateStatus(new Gson().toJsonTree(postVideoRequest).getAsJsonObject());
        }
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Gson gson = new Gson();
                    Splash_Screen pojo;
                    if (response.isSuccessful()) {
                        JsonObject json = response.body();
                        // After sendBroadCastProgressSuccess, a further "refresh4" is sent with no
                        // extras.
                        Intent intent = new Intent("refresh4");
                        sendBroadCastProgressSuccess();
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        stopForeground(true);
                        stopSelf();
                    } else {
                        // Only a 400 error body is parsed and reported. Other error codes stop
                        // the service and send the status message.
                        if (response.code() == 400) {
                            stopForeground(true);
                            stopSelf();
                            pojo = gson.fromJson(response.errorBody().charStream(), Splash_Screen.class);
                            switch (pojo.getExtras().getCode()) {
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    break;
                            }
                            sendErrorMessage(pojo.getExtras().getMsg());
                        } else {
                            stopForeground(true);
                            stopSelf();
                            sendErrorMessage(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (t instanceof NoConnectivityException) {
                        apiResponse.cancel();
                        resumeUpload(mContext);
                        sendErrorMessage("Network issue, We'll upload your post when you are back online");
                    } else {
                        stopForeground(true);
                        stopSelf();
                        sendErrorMessage(t.getMessage());
                    }
                }
            });
        } catch (Exception ex) {
            stopForeground(true);
            stopSelf();
            sendErrorMessage(ex.getMessage());
        }
    }

    /**
     * Returned from onBind; gives bound clients in the same process direct access to this service.
     */
    public class LocalBinder extends Binder {
        public UpdatePostService getService() {
            return UpdatePostService.this;
        }
    }

    /**
     * Callback type held in serviceCallBack, set through the constructor or setCallbacks.
     */
    public interface VideoUploadServiceCallBack {
        void ShowResponse(String message);
    }

    /**
     * Makes a thumbnail from the request's video. On success, passing the request to
     * getDynamicLink selects the thumbnail path. On error the thumbnail is skipped and nextAction
     * runs with the request's existing thumbnail ID.
     */
    private void createBitmapAndUpload(Create_PostpojoRequest albumArrayRequestPojo) {
        UploadUtil.createBitmap(this, albumArrayRequestPojo.getVideoUrl(), new UploadUtil.CreateBitmapListener() {
            @Override
            public void onBitmapCreated(String extension, File file) {
                getDynamicLink(extension, file.getAbsolutePath(), albumArrayRequestPojo);
            }

            @Override
            public void onError() {
                nextAction(albumArrayRequestPojo);
            }
        });
    }

    /**
     * A non-null request means the file is the video thumbnail; a null request means it is the
     * gallery item at uploadImagePosition. A server error goes to clearPref, an exception stops
     * the service, and a network failure goes to resumeUpload.
     */
    private void getDynamicLink(String extension, String filePath, Create_PostpojoRequest albumArrayRequestPojo) {
        UploadUtil.getDynamicImageLink(extension, new UploadUtil.CallApiJSONListener() {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                // The thumbnail's image ID travels with the upload and is stored in the request
                // only after the upload succeeds.
                if (albumArrayRequestPojo != null) {
                    JsonObject jsonResponse = response.body();
                    UploadUrlResponse uploadUrlResponse = new Gson().fromJson(jsonResponse, UploadUrlResponse.class);
                    String thumbNailaImageID = uploadUrlResponse.getExtras().getData().getImageID();
                    imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), filePath, thumbNailaImageID, albumArrayRequestPojo);
                } else {
                    JsonObject jsonResponse = response.body();
                    UploadUrlResponse uploadUrlResponse = new Gson().fromJson(jsonResponse, UploadUrlResponse.class);
                    // The ID is written into the current item before uploading, so publishVideo
                    // can later list it as an image.
                    uploadedMediaList.get(uploadImagePosition).setImageID(uploadUrlResponse.getExtras().getData().getImageID());
                    if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                        imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), filePath, null, null);
                    } else {
                        stopSelf();
                        stopForeground(true);
                    }
                }
            }

            @Override
            public void onUnSuccess(Response<JsonObject> response) {
                clearPref(null, response);
            }

            @Override
            public void onError(Exception e) {
                stopForeground(true);
                stopSelf();
                sendErrorMessage(e.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                resumeUpload(mContext);
                sendErrorMessage("Network issue, We'll upload your post when you are back online");
            }
        });
    }

    /**
     * Removes video entries from the gallery list before the video link is requested, so the later
     * walk sees fewer entries. Example: [image, new video, old video] becomes [image, old video]
     * with indicator 1 and [image] otherwise.
     */
    private void nextAction(Create_PostpojoRequest albumArrayRequestPojo) {

        if (indicator == 1) {
            Iterator<GalleryArrayRequestPojo> iterator = uploadedMediaList.iterator();
            while (iterator.hasNext()) {
                GalleryArrayRequestPojo galleryArrayRequestPojo = iterator.next();
                if (galleryArrayRequestPojo.getMediType() == 2) {
                    if (galleryArrayRequestPojo.isNewlyAdded()) {
                        iterator.remove();
                    }
                }
            }
        } else {
            Iterator<GalleryArrayRequestPojo> iterator = uploadedMediaList.iterator();
            while (iterator.hasNext()) {
                GalleryArrayRequestPojo galleryArrayRequestPojo = iterator.next();
                if (galleryArrayRequestPojo.getMediType() == 2) {
                    iterator.remove();
                }

            }
        }
        // The link request uses the thumbnail image ID saved by imageUpload, or the request's
        // earlier value when thumbnail creation failed.
        getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()), postVideoRequest.getVideoUrl(), postVideoRequest.getThumbnailImageId());
    }

    /**
     * Uploads a file to the presigned URL with shared progress reporting. A thumbnail upload moves
     * on to nextAction, and a gallery upload moves on to the next item or to publishVideo.
     */
    private void imageUpload(String presignedUrl, String filePath, String thumbNailaImageID, Create_PostpojoRequest albumArrayRequestPojo) {
        UploadUtil.imageUpload(presignedUrl, new File(filePath), getUploadListener(), new UploadUtil.CallApiListener() {
            @Override
            public void onSuccess(Response<Void> response) {
                // Saving the thumbnail ID here lets nextAction pass it with the video link
                // request.
                if (albumArrayRequestPojo != null) {
                    albumArrayRequestPojo.setThumbnailImageId(thumbNailaImageID);
                    nextAction(albumArrayRequestPojo);
                } else {
                    // Moves to the next gallery item that is not a video. Past the last item, the
                    // post is published.
                    uploadImagePosition++;
                    while (uploadImagePosition < uploadedMediaList.size() && uploadedMediaList.get(uploadImagePosition).getMediType() == 2)
                        uploadImagePosition++;
                    if (uploadImagePosition < uploadedMediaList.size()) {
                        if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                            if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
                                getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                            } else {
                                stopSelf();
                                stopForeground(true);
                            }
                        }
                    } else {
                        publishVideo();
                    }
                }
            }

            @Override
            public void onUnSuccess(Response<Void> response) {
                // A non-success upload response has its error body parsed by clearPref, which
                // stops the service.
                clearPref(response, null);
            }

            @Override
            public void onError(Exception e) {
                // Errors and failures are handled the same way for gallery items and for the
                // thumbnail path.
                stopForeground(true);
                stopSelf();
                sendErrorMessage(e.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                resumeUpload(mContext);
                sendErrorMessage("Network issue, We'll upload your post when you are back online");
            }
        });
    }
}
