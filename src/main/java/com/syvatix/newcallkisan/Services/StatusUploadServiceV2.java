/*
 * Runs an Android foreground service that uploads the media of a post or status and then publishes
 * it through the REST API. A start intent carries a Create_PostpojoRequest. When it holds a new
 * video, a thumbnail is made and sent first, then the video, then each image; otherwise only the
 * images go up, one after another, each first asking the server for a presigned URL and an image
 * or video id. After the last upload, publishVideo builds the gallery array from the ids gathered
 * and callApi sends it. Progress, errors and success go out as local broadcasts. The IS_STOPPED
 * preference and the fields tracking list position and finished steps let the chain halt, or
 * resume from where it was when the network returns.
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
import retrofit2.Retrofit;

/**
 * Runs as a started service and can also be bound in-process through LocalBinder. onStartCommand
 * replaces the request, the media list and the video flag. uploadImagePosition, videoId,
 * totalProgress and the finished flags keep whatever an earlier start on the same instance left.
 */
public class StatusUploadServiceV2 extends Service {

    /**
     * Handed to every bound client; its getService returns this same instance, so the client can
     * call setCallbacks or stopService directly.
     */
    private final IBinder mBinder = new LocalBinder();
    VideoUploadServiceCallBack serviceCallBack;
    Context mContext;
    boolean mAllowRebind;
    List<GalleryArrayRequestPojo> galleryImages = new ArrayList<>();
    /**
     * Video id returned by getVideoLink; it stays empty until that request succeeds, and
     * publishVideo adds a video entry only when it is non-empty.
     */
    String videoId = "";
    /**
     * Divisor for upload progress. The start thread sets it to twice the media count plus 3, or 3
     * for a video with no other media. It is not set on the path that publishes directly, where no
     * upload listener runs.
     */
    int totalApis = 0;
    /**
     * Becomes true as soon as callApi sends the publish request, so a later resume re-sends a copy
     * of that request through callApiRecall instead of building it again.
     */
    boolean isFinalApiFinished = false;
    /**
     * Last instance whose onCreate ran; read through getInstance, and null before any instance is
     * created.
     */
    private static StatusUploadServiceV2 mSevice;
    /**
     * Index into uploadedMediaList of the image being uploaded. imageUpload moves it past video
     * entries; a value equal to the list size means every image is done and publishing comes next.
     */
    int uploadImagePosition = 0;
    List<GalleryArrayRequestPojo> uploadedMediaList = new ArrayList<>();

    boolean isVideoUploaded = false;
    /**
     * Set once the video file itself has reached its presigned URL. While isVideoUploaded is true
     * and this is still false, a resume at position 0 starts the whole video chain over from the
     * thumbnail.
     */
    boolean isVideoUploadedServer;
    boolean isMarketPost = false;
    Allsharedpreference mAllsharedPreference;

    /**
     * Publish call built by callApi. It is kept so callApiRecall can clone it, because a Retrofit
     * Call can be executed only once.
     */
    Call<JsonObject> apiResponse;
    Create_PostpojoRequest postVideoRequest;
    /**
     * Taken from the start intent's indicator extra. nextAction uses it to choose which video
     * entries to drop; publishCall reads the request's own indicator instead.
     */
    int indicator;

    public StatusUploadServiceV2() {

    }

    public StatusUploadServiceV2(VideoUploadServiceCallBack callback, Context myActivity) {
        serviceCallBack = (VideoUploadServiceCallBack) callback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A client is binding to the service with bindService()
        return mBinder;
    }

    /**
     * mAllowRebind is never assigned, so this returns false and the system does not call onRebind
     * when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return mAllowRebind;
    }

    /**
     * Replaces the callback given to the two-argument constructor; a bound client calls it after
     * getService.
     */
    public void setCallbacks(VideoUploadServiceCallBack callbacks) {
        this.serviceCallBack = callbacks;
    }


    public class LocalBinder extends Binder {

        public StatusUploadServiceV2 getService() {
            // Return this instance of the service so clients can call public methods
            return StatusUploadServiceV2.this;
        }
    }

    /*
     * interface for clients
     * */
    public interface VideoUploadServiceCallBack {
        void ShowResponse(String response);
    }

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
        protected void onPostExecute(final Boolean success) {

        }
    }

    /**
     * Latest progress record seen. It is a field rather than being held per listener, so every
     * listener made by getUploadListener compares against the same record.
     */
    private ProgressInfo mLastUploadingingInfo;
    private Disposable internetDisposable;
    /**
     * Starts true so that the first connected emission in onCreate does not count as a reconnect.
     */
    boolean mIsConnected = true;

    public static StatusUploadServiceV2 getInstance() {
        return mSevice;
    }


    @Override
    public void onCreate() {

        // Stored before subscribing so resumeUpload and the network callbacks have a Context, and
        // getInstance can reach this service.
        mContext = this;
        mSevice = this;
        mAllsharedPreference = new Allsharedpreference(StatusUploadServiceV2.this);


        // ReactiveNetwork emits the current state on subscribe and then each change. The upload
        // starts online (the preview checks the network first), so only a reconnect resumes from
        // the saved position; resuming on the first emission would run the upload twice at once.
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    if (!isConnected) {
                        mIsConnected = false;
                        sendErrorMessage("2 Network issue, We'll upload your post when you are back online");
                    } else if (!mIsConnected) {
                        mIsConnected = true;
                        sendErrorMessage("Network connected!");
                        resumeUpload(mContext);
                    }
                });

    }

    private void resumeUpload(Context context) {

        // Nothing is retried while offline; the reconnect branch in onCreate sets mIsConnected
        // back to true and calls this method again.
        if (!mIsConnected)
            return;

        Log.v("CurrentPosition", "Connected " + String.valueOf(uploadImagePosition));
        // A position above 0 means at least one image has finished. On the video path images start
        // only after the video upload succeeds, so this branch skips the video checks and goes on
        // with the image at the position or, past the end, with the publish step.
        if (uploadImagePosition > 0) {
            if (uploadImagePosition != uploadedMediaList.size()) {

                if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()),
                            uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                }
            } else {

                // isFinalApiFinished tells whether the publish request has already been sent; if
                // so, the saved call is re-sent as a clone.
                if (!isFinalApiFinished)
                    publishVideo();
                else
                    callApiRecall();
            }
            return;
        }

        // At position 0 with a new video, either the video is already on the server and the images
        // start at index 0, or the chain restarts at createBitmapAndUpload, which makes a fresh
        // thumbnail and asks for a new video link.
        if (isVideoUploaded) {
            if (isVideoUploadedServer) {
                if (uploadImagePosition != uploadedMediaList.size()) {

                    if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                        getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()),
                                uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                    }
                } else {

                    if (!isFinalApiFinished)
                        publishVideo();
                    else
                        callApiRecall();
                }
            } else
                createBitmapAndUpload(postVideoRequest);
        } else {
            // Without a new video, the same choice between the next image and the publish step
            // applies. If the entry at the position is a video, nothing is started here.
            if (uploadImagePosition != uploadedMediaList.size()) {

                if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()),
                            uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                }
            } else {

                if (!isFinalApiFinished)
                    publishVideo();
                else
                    callApiRecall();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IS_STOPPED is read before each next step of the chain, so callbacks that arrive after
        // destruction stop the service instead of going on. onStartCommand sets it back to false
        // on the next start.
        mAllsharedPreference.setShared_Booleen("IS_STOPPED", true);
        stopForeground(true);
        stopSelf();
        // Ends the connectivity subscription so the observer from onCreate no longer calls
        // resumeUpload on this instance.
        safelyDispose(internetDisposable);
    }

    /**
     * Skips null entries and ones already disposed, so it works for a subscription that never
     * started or was ended earlier.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();

            }
        }
    }


    /**
     * Public so a bound client can end the upload; stopForeground(true) also removes the
     * notification with id 101.
     */
    public void stopService() {
        stopForeground(true);
        stopSelf();
    }

    private void callApiRecall() {


        Log.v("CurrentPosition", "Recall Api ");


        // clone gives a fresh copy of the last publish request, since the saved Call has already
        // been executed and cannot be enqueued again.
        apiResponse.clone().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // A non-2xx reply goes to clearPref, which reads the error body, may clear all
                // preferences, and stops the service.
                if (!response.isSuccessful()) {
                    clearPref(null, response);
                    return;
                }

                Gson gson = new Gson();

                // The resend succeeded, so the service stops first and then broadcasts success on
                // refresh4, refresh2 and, after a delay, refresh_status_home.
                stopForeground(true);
                stopSelf();


                sendBroadCastProgressSuccess();


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only a NoConnectivityException leads to a resume; after other failures the
                // resend waits for a reconnect.
                if (t instanceof NoConnectivityException) {
                    apiResponse.cancel();
                    // Internet connection error
                    resumeUpload(mContext);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
                } else
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
            }
        });


    }

    @Override
    public int onStartCommand(Intent Intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null Intent; in that case
        // nothing is read and no upload starts.
        if (Intent != null) {
            String action = Intent.getAction();
            if (action.equals("startservice")) {
                //upload
                mAllsharedPreference.setShared_Booleen("IS_STOPPED", false);
                // The request arrives as a Serializable extra under Data. Its updated media
                // becomes the upload list, and its new-video flag chooses the video path.
                postVideoRequest = (Create_PostpojoRequest) Intent.getSerializableExtra("Data");
                uploadedMediaList = postVideoRequest.getUpdatedMedia();
                isVideoUploaded = postVideoRequest.isNewVideoUploaded();
                Bundle bundle = Intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("indicator"))
                        indicator = bundle.getInt("indicator", 0);

                    if (bundle.containsKey("market_post"))
                        isMarketPost = bundle.getBoolean("market_post", false);
                }

                // Only the first step of the chain is started on this thread; each later step is
                // started from the callback of the request before it.
                new Thread(new Runnable() {
                    public void run() {

                        if (isVideoUploaded) {
                            showNotification("Uploading Media Files", "Please wait! Status is uploading....");
                            if (uploadedMediaList.size() > 0) {
                                // Each media item counts twice and 3 is added. For 3 items
                                // totalApis is 3*2+3 = 9, so one upload at 100% adds 100/9 = 11 to
                                // the progress shown.
                                totalApis = (uploadedMediaList.size() * 2) + 3;
                            } else
                                totalApis = 3;
                        } else {
                            // With no new video and no media, the notification says Uploading
                            // Status and totalApis is left alone, because no upload follows.
                            if (uploadedMediaList.size() > 0) {

                                showNotification("Uploading Media Files", "Please wait! Status is uploading....");
                                totalApis = (uploadedMediaList.size() * 2) + 3;
                            } else
                                showNotification("Uploading Status", "Please wait! Status is uploading....");
                        }

                        // The video path begins with the thumbnail; images wait until the video
                        // has been sent.
                        if (isVideoUploaded) {
                            createBitmapAndUpload(postVideoRequest);
                        } else {
                            if (uploadedMediaList.size() > 0) {

                                // The first image is read at uploadImagePosition, which is 0
                                // unless this instance has already moved it.
                                if (uploadedMediaList.get(0).getMediType() != 2) {
                                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                                }
                            } else
                                publishVideo();
                        }

                    }
                }).start();

            } else if (action.equals("stopservice")) {
                // stopservice ends the foreground state and stops the service; onDestroy then sets
                // IS_STOPPED.
                stopForeground(true);
                stopSelf();
            }
        }
        // int START_STICKY is used for services that are explicitly started and stopped as needed
        return START_STICKY;
    }

    /**
     * Puts the service in the foreground with notification id 101; calling it again replaces that
     * notification's title and text.
     */
    private void showNotification(String title, String message) {
        Intent notificationIntent = new Intent(this, HomeNavigation.class);

        Bundle bundle = new Bundle();
        bundle.putInt("indicator", 1);
        // Tapping the notification opens HomeNavigation with indicator 1. CLEAR_TOP together with
        // SINGLE_TOP hands the intent to an existing instance instead of stacking a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtras(bundle);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        Intent i2 = new Intent(this, ActionReceiver.class);
        i2.putExtra("action", "action1");
        // Request code 1 keeps this broadcast PendingIntent apart from the content intent's code
        // 0; the Cancel Upload action sends action1 to ActionReceiver.
        PendingIntent pi2 = PendingIntent.getBroadcast(this, 1, i2, PendingIntent.FLAG_UPDATE_CURRENT);

        final String PRIMARY_CHANNEL = "default";

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O on; creating the default channel again
        // on later calls leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    PRIMARY_CHANNEL,
                    "Default",
                    NotificationManager.IMPORTANCE_HIGH
            );

            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = new NotificationCompat.Builder(this, PRIMARY_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Upload", pi2)
                .setContentText(message)
                .setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), android.R.drawable.stat_sys_upload))
                .setContentIntent(pendingIntent)
                .build();

        startForeground(101, notification);
    }


    /**
     * Sum of the shares of uploads that reported finish; the progress listener shows the running
     * upload's share on top of it.
     */
    int totalProgress = 0;


    /**
     * One of the two responses is expected to be non-null: the Void one from file uploads or the
     * JSON one from API calls. The error body is parsed into Validate_Login_OTP; extras code 1
     * clears all shared preferences, and in every case the service stops and the server's message
     * is broadcast.
     */
    private void clearPref(Response<Void> response, Response<JsonObject> responseJson) {

        Validate_Login_OTP validate_login_otp;
        Gson gson = new Gson();
        if (responseJson == null)
            validate_login_otp = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
        else
            validate_login_otp = gson.fromJson(responseJson.errorBody().charStream(), Validate_Login_OTP.class);


        if (validate_login_otp.getExtras().getCode() == 1) {
            mAllsharedPreference.clearAllSharedPreferences();
        }
        stopForeground(true);
        stopSelf();
        sendErrorMessage(validate_login_otp.getExtras().getMsg());
    }

    private ProgressListener getUploadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (mLastUploadingingInfo == null) {
                    mLastUploadingingInfo = progressInfo;
                }
                // Events with a lower id than the last one seen belong to an earlier request and
                // are dropped; a higher id starts tracking a new request.
                if (progressInfo.getId() < mLastUploadingingInfo.getId()) {
                    return;
                } else if (progressInfo.getId() > mLastUploadingingInfo.getId()) {
                    mLastUploadingingInfo = progressInfo;
                }

                // Each upload's share is its percent divided by totalApis, using integer division,
                // shown on top of the shares of finished uploads. With 2 media items totalApis is
                // 2*2+3 = 7, so an upload at 50% shows 7 above them.
                int currentProgress = mLastUploadingingInfo.getPercent() / totalApis;
                sendBroadCastProgress(totalProgress + currentProgress);
                Log.d("TAG", "--Upload-- " + currentProgress + " %  " + mLastUploadingingInfo.getSpeed() + " byte/s  " + mLastUploadingingInfo.toString());
                if (mLastUploadingingInfo.isFinish()) {
                    // A finished upload's share is added into totalProgress, so the next upload's
                    // share is shown on top of it.
                    totalProgress = totalProgress + currentProgress;
                    Log.d("TAG", "--Upload-- finish");
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // An upload error resets the shown progress to 0; totalProgress itself is not
                // changed.
                sendBroadCastProgress(0);
            }
        };
    }

    /**
     * Builds the gallery array in three parts: the new video, the newly uploaded images, then the
     * media kept from before. The request is then sent through callApi, after a wait when a video
     * was uploaded.
     */
    private void publishVideo() {
        JsonObject galleryRequest = new JsonObject();
        List<GalleryArray> galleryArrayList = new ArrayList<>();

        if (isVideoUploaded) {
            // videoId is empty when the video link request never succeeded, and then no video
            // entry is added.
            if (!videoId.equals("")) {
                GalleryArray galleryArray = new GalleryArray();
                galleryArray.setMediaType(2);
                galleryArray.setVideoID(videoId);
                galleryArrayList.add(galleryArray);
            }
        }
        if (uploadedMediaList.size() > 0) {
            for (int i = 0; i < uploadedMediaList.size(); i++) {
                // Only images are taken here, each with the id that getDynamicLink stored on it
                // while it was uploaded.
                if (uploadedMediaList.get(i).getMediType() == 1) {
                    GalleryArray galleryArray = new GalleryArray();
                    galleryArray.setMediaType(1);
                    galleryArray.setImageID(uploadedMediaList.get(i).getImageID());
                    galleryArrayList.add(galleryArray);
                }
            }

        }

        if (postVideoRequest.getUploadedMedia().size() > 0) {

            for (int i = 0; i < postVideoRequest.getUploadedMedia().size(); i++) {

                // Media not newly added were uploaded earlier; they are sent again with their
                // existing image or video id so the published post keeps them.
                if (!((GalleryArrayRequestPojo) postVideoRequest.getUploadedMedia().get(i)).isNewlyAdded()) {
                    GalleryArray galleryArray = new GalleryArray();
                    galleryArray.setMediaType(((GalleryArrayRequestPojo) postVideoRequest.getUploadedMedia().get(i)).getMediType());
                    if (((GalleryArrayRequestPojo) postVideoRequest.getUploadedMedia().get(i)).getMediType() == 1)
                        galleryArray.setImageID(((GalleryArrayRequestPojo) postVideoRequest.getUploadedMedia().get(i)).getImageID());
                    else
                        galleryArray.setVideoID(((GalleryArrayRequestPojo) postVideoRequest.getUploadedMedia().get(i)).getVideoId());

                    galleryArrayList.add(galleryArray);
                }
            }
        }
        postVideoRequest.setGalleryArray(galleryArrayList);
        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED")) {
            if (isVideoUploaded) {

                // With a new video the publish waits 30000 ms. IS_TIMER_ON is true during the
                // wait, and IS_STOPPED is checked again when the wait ends, so a stop during the
                // wait prevents the publish.
                mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAllsharedPreference.setShared_Booleen("IS_TIMER_ON", false);

                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                            callApi();
                        else {
                            stopSelf();
                            stopForeground(true);
                        }
                    }
                }, 30000);
            } else
                callApi();
        } else {
            stopSelf();
            stopForeground(true);
        }

    }

    /**
     * Asks the API for a presigned upload URL for the video, passing the thumbnail image id. The
     * returned video id is saved before the file upload so publishVideo can include it.
     */
    private void getDynamicLinkVideo(String extension, final String localFilePath, String imageId) {
        Retrofit retrofit = RetrofitAPIClientNew.getRetrofitClient(mContext);
        APIService api = retrofit.create(APIService.class);
        Call<JsonObject> jsonResponse = api.getVideoLink(extension, imageId);


        try {
            jsonResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        Gson gson = new Gson();
                        UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonResponse, UploadUrlResponse.class);
                        videoId = uploadUrlResponse.getExtras().getData().getVideoID();

                        if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                            videoUpload(localFilePath, uploadUrlResponse.getExtras().getPresignedUrl());
                        else {
                            stopSelf();
                            stopForeground(true);
                        }

                    } else {
                        // A non-2xx reply ends the upload through clearPref.
                        clearPref(null, response);
                    }
                }

                // On a transport failure the chain goes to resumeUpload; with the video not yet on
                // the server, that means a new thumbnail and a new link.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Internet connection error
                    resumeUpload(mContext);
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
     * Sends the video file as video/mp4 to the presigned URL. UploadUtil builds the Retrofit
     * instance with the progress listener, so this upload reports into the same progress total.
     */
    private void videoUpload(String localfilePath, String presignedURL) {
        File sourceFile = new File(localfilePath);

        RequestBody sourceFileBody = RequestBody.create(MediaType.parse("video/mp4"), sourceFile);

        Retrofit retrofit = UploadUtil.getRetrofitInstance(presignedURL, getUploadListener());
        APIService api = retrofit.create(APIService.class);


        Call<Void> callVideo = api.updateImage(presignedURL, sourceFileBody);

        try {
            callVideo.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // From here on a resume goes on to the images instead of sending the video
                        // again.
                        isVideoUploadedServer = true;

                        if (uploadedMediaList.size() > 0) {

                            // Images follow at uploadImagePosition once the video is on the
                            // server.
                            if (uploadedMediaList.get(0).getMediType() != 2) {


                                if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                                    getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                                else {
                                    stopSelf();
                                    stopForeground(true);
                                }
                            }
                        } else if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                            publishVideo();
                        else {
                            stopForeground(true);
                            stopSelf();
                        }

                    } else {

                        // clearPref reads the error body of the Void response.
                        clearPref(response, null);

                    }
                }

                public void onFailure(Call<Void> call, Throwable t) {

                    // isVideoUploadedServer is still false here, so a resume at position 0 goes
                    // back to createBitmapAndUpload.
                    resumeUpload(mContext);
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
     * Progress, error and success events all use the refresh2 action; receivers tell them apart by
     * indicator: 1 for progress, 2 for an error, 4 for success.
     */
    private void sendBroadCastProgress(int progress) {

        Intent intentRefresh = new Intent("refresh2");
        intentRefresh.putExtra("indicator", 1);
        intentRefresh.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefresh);
        // Each progress event also checks connectivity and, when offline, broadcasts the network
        // message as well.
        if (!Utility.isConnected(mContext))
            sendErrorMessage("Network issue, We'll upload your post when you are back online");
    }

    /**
     * Success goes out on refresh4 and refresh2 at once, and on refresh_status_home after 2000 ms
     * through a Handler on the calling thread's looper.
     */
    private void sendBroadCastProgressSuccess() {

        Intent intentRefresh = new Intent("refresh4");
        intentRefresh.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefresh);

        Intent intentRefresh2 = new Intent("refresh2");
        intentRefresh2.putExtra("indicator", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefresh2);

        new Handler().postDelayed(() ->
        {
            Intent intentRefreshStatusHome = new Intent("refresh_status_home");
            intentRefreshStatusHome.putExtra("indicator", 4);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefreshStatusHome);

        }, 2000);

    }

    private void sendErrorMessage(String message) {

        Intent intentRefresh = new Intent("refresh2");
        intentRefresh.putExtra("indicator", 2);
        intentRefresh.putExtra("message", message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefresh);
    }


    /**
     * Sends the publish request once the gallery array is set. The API key is read from shared
     * preferences at send time.
     */
    private void callApi() {


        Log.v("CurrentPosition", "Publish Api ");

        // Set before enqueueing, so if this call fails, resumeUpload takes the callApiRecall path
        // and re-sends a clone rather than running publishVideo again.
        isFinalApiFinished = true;

        postVideoRequest.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
        Retrofit retrofit = RetrofitAPIClientNew.getRetrofitClient(mContext);
        APIService api = retrofit.create(APIService.class);
        // publishCall picks updatePost or updateStatus by the request's indicator.
        apiResponse = publishCall(api);


        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // refresh4 is broadcast here as well as inside sendBroadCastProgressSuccess.
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body();
                        Gson gson = new Gson();


                        Intent intentRefresh = new Intent("refresh4");
                        sendBroadCastProgressSuccess();
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRefresh);
                        stopForeground(true);
                        stopSelf();
                    } else if (response.code() == 400) {



                        // A 400 reply stops the service and shows the message parsed from the
                        // error body as Splash_Screen, without clearing preferences.
                        stopForeground(true);
                        stopSelf();

                        Gson gson = new Gson();
                        Splash_Screen apiResponse = gson.fromJson(response.errorBody().charStream(), Splash_Screen.class);

                        sendErrorMessage(apiResponse.getExtras().getMsg());

                    } else {
                        // Other error codes go through clearPref, which clears preferences when
                        // the body's code is 1.
                        clearPref(null, response);
                    }
                }

                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // A NoConnectivityException also cancels the saved call before the resume;
                    // other failures resume too. Because isFinalApiFinished is already true, the
                    // resume re-sends a clone once online.
                    if (t instanceof NoConnectivityException) {
                        apiResponse.cancel();
                        // Internet connection error
                        resumeUpload(mContext);
                        sendErrorMessage("Network issue, We'll upload your post when you are back online");
                    } else {
                        resumeUpload(mContext);
                        sendErrorMessage("Network issue, We'll upload your post when you are back online");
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
     * The call that publishes the request. Indicator 1 sends updatePost and indicator 2 sends
     * updateStatus.
     */
    Call<JsonObject> publishCall(APIService api) {
        // Any other indicator returns apiResponse unchanged, which is null before the first
        // publish call is built.
        if (postVideoRequest.getIndicator() == 1)
            return api.updatePost(new Gson().toJsonTree(postVideoRequest).getAsJsonObject());
        else if (postVideoRequest.getIndicator() == 2)
            return api.updateStatus(new Gson().toJsonTree(postVideoRequest).getAsJsonObject());
        return apiResponse;
    }

    /**
     * Makes a thumbnail from the video at the request's video URL. On success the thumbnail is
     * uploaded first; if it cannot be made, nextAction sends the video without a new thumbnail id.
     */
    private void createBitmapAndUpload(Create_PostpojoRequest Request) {

        UploadUtil.createBitmap(this, Request.getVideoUrl(), new UploadUtil.CreateBitmapListener() {

            @Override
            public void onBitmapCreated(String extension, File file) {
                getDynamicLink(extension, file.getAbsolutePath(), Request);
            }

            @Override
            public void onError() {
                nextAction(Request);
            }
        });
    }

    /**
     * Asks for a presigned image URL and an image id. With a request given, the id becomes the
     * video's thumbnail; with null, it is stored on the media item at uploadImagePosition before
     * that item's file is sent.
     */
    private void getDynamicLink(String extension, final String localFilePath, Create_PostpojoRequest videoPostRequest) {

        UploadUtil.getDynamicImageLink(extension, new UploadUtil.CallApiJSONListener() {
            @Override
            public void onSuccess(Response<JsonObject> jsonResponse) {
                if (videoPostRequest != null) {

                    JsonObject jsonResponseBody = jsonResponse.body();
                    Gson gson = new Gson();
                    UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonResponseBody, UploadUrlResponse.class);
                    String thumbNailaImageID = uploadUrlResponse.getExtras().getData().getImageID();
                    imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), localFilePath, thumbNailaImageID, videoPostRequest);

                } else {
                    JsonObject jsonResponseBody = jsonResponse.body();
                    Gson gson = new Gson();
                    UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonResponseBody, UploadUrlResponse.class);
                    uploadedMediaList.get(uploadImagePosition).setImageID(uploadUrlResponse.getExtras().getData().getImageID());


                    if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                        imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), localFilePath, null, null);
                    else {
                        stopSelf();
                        stopForeground(true);
                    }
                }

            }

            @Override
            public void onUnSuccess(Response<JsonObject> jsonResponse) {
                // A non-2xx reply ends the upload through clearPref, for thumbnails and images
                // alike.
                clearPref(null, jsonResponse);
            }

            @Override
            public void onError(Exception e) {
                // An exception raised around the request stops the service and shows its message;
                // no resume is tried.
                stopForeground(true);
                stopSelf();
                sendErrorMessage(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport failures go to resumeUpload, which repeats this step once the network
                // is back.
                resumeUpload(mContext);
                sendErrorMessage("Network issue, We'll upload your post when you are back online");
            }
        });
    }

    /**
     * Runs after the thumbnail step whatever its outcome (success, failure, error or a bitmap that
     * could not be made) and then starts the video link request. Removing entries shrinks the list
     * the images are uploaded from, but totalApis keeps the count made before the removal.
     */
    private void nextAction(Create_PostpojoRequest postVideoRequest1) {
        // Drop video entries from the media list before uploading the video itself
        if (indicator == 1) {
            Iterator<GalleryArrayRequestPojo> iterator = uploadedMediaList.iterator();
            while (iterator.hasNext()) {
                GalleryArrayRequestPojo galleryArray = iterator.next();
                if (galleryArray.getMediType() == 2 && galleryArray.isNewlyAdded())
                    iterator.remove();
            }
        } else {
            Iterator<GalleryArrayRequestPojo> iterator = uploadedMediaList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getMediType() == 2)
                    iterator.remove();
            }
        }


        // The thumbnail id is read from the request, so it is the one imageUpload just set, or
        // whatever the request already held when that step did not succeed.
        getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()),
                postVideoRequest.getVideoUrl(), postVideoRequest.getThumbnailImageId());
    }

    /**
     * Sends a local file to a presigned URL with the progress listener. A non-null request marks a
     * thumbnail upload; null marks a media image.
     */
    private void imageUpload(String presignedUrl, String localFilePath, String thumbNailaImageID, Create_PostpojoRequest videoPostRequest) {
        UploadUtil.imageUpload(presignedUrl, new File(localFilePath), getUploadListener(), new UploadUtil.CallApiListener() {
            @Override
            public void onSuccess(Response<java.lang.Void> response) {
                // Thumbnail done: its id is saved on the request before nextAction reads it for
                // the video link.
                if (videoPostRequest != null) {
                    videoPostRequest.setThumbnailImageId(thumbNailaImageID);
                    nextAction(videoPostRequest);

                } else {
                    // The position moves to the next item that is not a video before the bounds
                    // check. Past the last item, the post is published.
                    uploadImagePosition++;
                    while (uploadImagePosition < uploadedMediaList.size() && uploadedMediaList.get(uploadImagePosition).getMediType() == 2)
                        uploadImagePosition++;
                    if (uploadImagePosition < uploadedMediaList.size()) {

                        if (uploadedMediaList.get(uploadImagePosition).getMediType() != 2) {
                            if (!mAllsharedPreference.getShared_Booleen("IS_STOPPED"))
                                getDynamicLink(Utility.getExtension(uploadedMediaList.get(uploadImagePosition).getUrl()), uploadedMediaList.get(uploadImagePosition).getUrl(), null);
                            else {
                                stopSelf();
                                stopForeground(true);
                            }
                        }
                    }
                    else {

                        // All images are sent; publishVideo builds the gallery and publishes,
                        // after the 30 second wait when a video was uploaded.
                        publishVideo();
                    }
                }
            }

            @Override
            public void onUnSuccess(Response<java.lang.Void> response) {
                // A non-2xx upload reply ends the service through clearPref with the Void
                // response.
                clearPref(response, null);
            }

            @Override
            public void onFailure(Throwable e) {

                // Media image failures resume. After a failed thumbnail upload the video upload
                // goes ahead without a new thumbnail id.
                if (videoPostRequest == null) {

                    resumeUpload(mContext);
                    sendErrorMessage("Network issue, We'll upload your post when you are back online");
                } else
                    nextAction(videoPostRequest);
            }

            @Override
            public void onError(Exception e) {
                // Errors are reported for media images; after a thumbnail error the video upload
                // goes ahead without a new thumbnail id.
                if (videoPostRequest == null) {

                    stopForeground(true);
                    stopSelf();

                    sendErrorMessage(e.getMessage());

                } else
                    nextAction(videoPostRequest);
            }
        });


    }


}
