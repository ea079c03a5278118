/*
 * Shows a read-only preview of a post built on an earlier screen and, once the user confirms,
 * hands it to a background upload service. onCreate reads a Create_PostpojoRequest and an
 * indicator from the intent, then lays out one of three views: a link preview, a styled text
 * status, or a media collage. Both next buttons lead to nextAction. It strips video entries,
 * checks whether an upload service is already running, and then either asks the user through
 * showPopupProceed or goes on. New posts first fetch a post request ID through generateRequestId,
 * while edits (indicator 1) skip that step; both paths end by starting StatusUploadService and
 * finishing. A touch-blocking progress dialog covers each network call, and dismissing it cancels
 * whichever Retrofit call is pending. A thumbnail chain (createBitmapAndUpload, getDynamicLink,
 * imageUpload) ends in nextAction.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Adapters.SliderAdapterExample;
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.Pojo.GeneratePostRequestResponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.StatusUploadService;
import com.syvatix.newcallkisan.Services.UpdatePostService;
import com.syvatix.newcallkisan.Services.Upload_Service;
import com.syvatix.newcallkisan.Utils.CustomProgressDialog;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.co.prnd.readmore.ReadMoreTextView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the slider and page-change listeners with empty bodies, and the upload service's
 * callback interface; onCreate stores this instance in serviceCallBack so startService can pass it
 * to the StatusUploadService constructor.
 */
public class StatusPreviewActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, StatusUploadService.VideoUploadServiceCallBack {

    /**
     * The post being previewed. It is changed in place here (media lists, post request ID,
     * thumbnail image ID) and then sent whole to the service as the "Data" extra.
     */
    Create_PostpojoRequest album;
    /**
     * 1 selects the edit path throughout: updatedMedia, isNewVideoUploaded, removal of newly added
     * videos only, and no post request ID. Any other value, including the default 0 when the extra
     * is absent, takes the new-post path.
     */
    int indicator;
    PagerIndicator custom_indicator;
    ChipGroup chipGroup;

    ImageView imageViewLogo;
    /**
     * Set to this in onCreate and given to the StatusUploadService constructor in startService;
     * startEditPostService passes null instead.
     */
    StatusUploadService.VideoUploadServiceCallBack serviceCallBack;
    UpdatePostService.VideoUploadServiceCallBack serviceCallBackNew;
    TextView txtDescriptionTags;
    MaterialCardView cardViewStatus;
    TextView editTextStatus;
    boolean isLoading;
    TextView txtSwitch;
    RelativeLayout textBackgroundLayout;
    FrameLayout layoutFrame;
    TextView txtOgDescription;
    TextView txtOgSiteName;
    RelativeLayout layoutBusiness;
    private static final String TAG = "StstusPreviewActivity";
    CustomProgressDialog mProgressDialgue;
    /**
     * Kept in a field so the progress dialog's dismiss callback can cancel it. Reassigned on every
     * generateRequestId and getDynamicLink call.
     */
    Call<JsonObject> apiResponse;
    CommonMethods mCommonMethods;
    Allsharedpreference mAllsharedPreference;

    ReadMoreTextView txtDescription;
    TextView txtDistance;

    TextView txtLocation;
    SliderView sliderLayout;

    /**
     * Carries the image ID from getDynamicLink's response to imageUpload's success handler. It is
     * copied into album only after the file upload itself succeeds, so a failed upload leaves
     * album without a thumbnail ID.
     */
    String thumbNailaImageID;
    /**
     * The thumbnail file upload call, kept in a field like apiResponse so the progress dialog's
     * dismiss callback can cancel it.
     */
    Call<Void> call;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private RewardedAd rewardedAd;

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches, so the next buttons can't launch a
     * second request while one is pending. dismissDialogue and the dismiss callback in onCreate
     * both clear the flag again.
     */
    private void showDialogue() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mProgressDialgue.show(this, "Please wait...");
    }

    private void dismissDialogue() {
        // Checks the helper, its dialog and the showing state, so calling this before any dialog
        // exists or after it has already closed does nothing; in that case the window flag is also
        // left unchanged here.
        if (mProgressDialgue != null && mProgressDialgue.getDialog() != null && mProgressDialgue.getDialog().isShowing()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialgue.getDialog().dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_preview);
        txtOgDescription = findViewById(R.id.txtOgDescription);
        txtOgSiteName = findViewById(R.id.txtOgSiteName);
        layoutBusiness = findViewById(R.id.layoutBusiness);
        mCommonMethods = new CommonMethods(this);
        mProgressDialgue = new CustomProgressDialog();
        // When the dialog reports a dismiss through this listener, touches are re-enabled and both
        // in-flight calls are cancelled. Retrofit delivers a cancelled call to its onFailure,
        // which shows the connection toast. Calling cancel on a call that has already completed
        // has no effect.
        mProgressDialgue.setCallback(new CustomProgressDialog.onCancelListener() {
            @Override
            public void onDismiss() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (apiResponse != null) {
                    apiResponse.cancel();
                }
                if (call != null) {
                    call.cancel();
                }
            }
        });
        mAllsharedPreference = new Allsharedpreference(getApplicationContext());
        // Captured so startService can hand this activity to the upload service as its
        // VideoUploadServiceCallBack.
        serviceCallBack = this;
        editTextStatus = findViewById(R.id.editTextStatus);
        txtDescriptionTags = findViewById(R.id.txtDescriptionTags);
        cardViewStatus = findViewById(R.id.cardViewStatus);
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout);
        txtSwitch = findViewById(R.id.txtSwitch);
        txtDescription = findViewById(R.id.txtDescription);
        // LinkMovementMethod makes links and clickable spans inside the description respond to
        // taps instead of being plain text.
        txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
        txtDistance = findViewById(R.id.txtDistance);
        // This id comes from a different package's R class than the other views.
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation);
        sliderLayout = findViewById(R.id.sliderLayout);
        custom_indicator = findViewById(R.id.custom_indicator);
        imageViewLogo = findViewById(R.id.imageViewLogo);
        chipGroup = findViewById(R.id.chipGroup);
        layoutFrame = findViewById(R.id.layoutFrame);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The screen expects a Create_PostpojoRequest under "Data". Every branch below and the
        // click handlers read album without a null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            album = (Create_PostpojoRequest) bundle.getSerializable("Data");
            // Without the key, indicator keeps its field default of 0, which means the new-post
            // path.
            if (bundle.containsKey("indicator"))
                indicator = bundle.getInt("indicator", 0);
            txtDescription.setText(album.getTitle());
            txtLocation.setText(album.getAddress());
            // The switch label and the comments area follow the post's comment setting. INVISIBLE
            // still reserves layout space, while GONE, used elsewhere, does not.
            if (album.getWhetherCanComment()) {
                txtSwitch.setText("ON");
                findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);

            } else {
                findViewById(R.id.layoutComments).setVisibility(View.INVISIBLE);

                txtSwitch.setText("OFF");
            }
            // Link-preview branch. It shows the page description, site name and image, and hides
            // every collage container except containerfor1 with its single image.
            if (album.getWhetherOgUrl()) {
                layoutBusiness.setVisibility(View.VISIBLE);
                txtOgDescription.setText(album.getAddInfo().getOgDescription());
                txtOgSiteName.setText(album.getOgSiteName());
                layoutFrame.setVisibility(View.VISIBLE);
                if (album.getTitle().length() > 0) {
                    chipGroup.setVisibility(View.GONE);
                    txtDescription.setVisibility(View.VISIBLE);
                    txtDescription.setText(album.getTitle());
                } else {
                    chipGroup.setVisibility(View.GONE);
                    txtDescription.setVisibility(View.GONE);
                }
                cardViewStatus.setVisibility(View.GONE);
                findViewById(R.id.multiposts).setVisibility(View.GONE);
                findViewById(R.id.imagefound).setVisibility(View.GONE);
                findViewById(R.id.videofound).setVisibility(View.GONE);
                findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
                findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
                findViewById(R.id.playicon).setVisibility(View.GONE);
                imageViewLogo.setVisibility(View.VISIBLE);
                // Appends the link's image as a media entry of type 3 to the list the service will
                // use for this mode: updatedMedia for an edit, uploadedMedia for a new post. The
                // image then travels with album when the service starts.
                if (indicator == 1) {
                    GalleryArrayRequestPojo ogImageMedia = new GalleryArrayRequestPojo();
                    ogImageMedia.setMediType(3);
                    ogImageMedia.setImagePath(album.getOgImageUrl());
                    album.getUpdatedMedia().add(ogImageMedia);
                } else {
                    GalleryArrayRequestPojo ogImageMedia = new GalleryArrayRequestPojo();
                    ogImageMedia.setMediType(3);
                    ogImageMedia.setImagePath(album.getOgImageUrl());
                    album.getUploadedMedia().add(ogImageMedia);
                }

                // Glide loads the bitmap asynchronously; imageViewLogo is filled only when
                // onResourceReady fires, so the view stays empty until then.
                Glide.with(this).asBitmap().load(album.getOgImageUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageViewLogo.setImageBitmap(resource);
                    }
                });
            } else {
                layoutBusiness.setVisibility(View.GONE);
                // Text-status branch. The title is shown on a colored card using the stored color
                // and font positions, and the media frame is hidden.
                if (album.getAddInfoAvailable()) {
                    layoutFrame.setVisibility(View.GONE);
                    custom_indicator.setVisibility(View.GONE);
                    txtDescription.setVisibility(View.GONE);
                    cardViewStatus.setVisibility(View.VISIBLE);
                    // Any exception from these three calls, such as a null addInfo, is printed,
                    // and the card keeps whatever text or style was already applied.
                    try {
                        editTextStatus.setText(album.getTitle());
                        Utility.setBackgroundColor(album.getAddInfo().getColorPosition(), textBackgroundLayout);
                        Utility.setTypeFace(getApplicationContext(), album.getAddInfo().getFontPosition(), editTextStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Media branch. The description shows only when the title is non-empty, and
                    // the collage is built from uploadedMedia.
                    layoutFrame.setVisibility(View.VISIBLE);
                    if (album.getTitle().length() > 0) {
                        chipGroup.setVisibility(View.GONE);
                        txtDescription.setVisibility(View.VISIBLE);
                        txtDescription.setText(album.getTitle());
                    } else {
                        chipGroup.setVisibility(View.GONE);
                        txtDescription.setVisibility(View.GONE);
                    }
                    cardViewStatus.setVisibility(View.GONE);
                    // The list passed is album's own uploadedMedia, so the reordering done in
                    // createCollageView also changes album.
                    createCollageView(album.getUploadedMedia());
                }

            }
            // Tags are joined into one string, the positions of '#' characters are found, and
            // spans are applied there. LinkMovementMethod makes those spans tappable.
            if (album.getTags().size() > 0) {
                txtDescriptionTags.setVisibility(View.VISIBLE);
                String text = Utility.listOfStringsToSingleSpace(album.getTags());
                ArrayList indexes = Utility.getSpans(text, '#');
                SpannableString spannable = new SpannableString(text);
                Utility.setSpanComment(getApplicationContext(), spannable, indexes);
                txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
                txtDescriptionTags.setText(spannable);

            } else {
                txtDescriptionTags.setVisibility(View.GONE);
            }
        }

        // The status card opens the text editor, and edit simply goes back. imageViewLogo opens
        // the full viewer with albumListNew, which only createCollageView fills, so it is empty in
        // the link and text branches.
        cardViewStatus.setOnClickListener(view -> openStatusPage());
        findViewById(R.id.edit).setOnClickListener(view ->
                onBackPressed());
        imageViewLogo.setOnClickListener(view -> openNextFullMediaViewActivity(albumListNew));
        // Both next buttons behave the same way. The network check here gives the toast;
        // nextAction checks again and does nothing silently when offline.
        findViewById(R.id.next).setOnClickListener(view -> {
            if (Utility.isNetworkAvailable(getApplicationContext()))
                nextAction();
            else {
                mCommonMethods.showToast("Check Internet Connection");
            }

        });
        findViewById(R.id.next1).setOnClickListener(view -> {
            if (Utility.isNetworkAvailable(getApplicationContext()))
                nextAction();
            else {
                mCommonMethods.showToast("Check Internet Connection");
            }

        });
    }

    /**
     * Asks the server for a post request ID using the stored API key, user ID and session ID. On
     * success it records the ID on album and starts the upload service, which also finishes this
     * activity.
     */
    private void generateRequestId() {
        showDialogue();
        JsonObject requestData = new JsonObject();
        requestData.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        requestData.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        requestData.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));

        APIService mApiService = RestApiClient.getClient().create(APIService.class);
        // Stored in the shared field so the dialog's dismiss callback can cancel this request.
        apiResponse = mApiService.generatePostCreationRequest(requestData);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissDialogue();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        GeneratePostRequestResponse generatePostRequestResponse = gson.fromJson(jsonObject, GeneratePostRequestResponse.class);
                        // Both values are set before startService so they are inside album when it
                        // is serialized into the service intent.
                        album.setWhetherPostRequest(true);
                        album.setPostRequestID(generatePostRequestResponse.getExtras().getData().getPostRequestID());
                        startService();
                    } else {
                        Gson mGson_Error = new Gson();
                        try {
                            // The error body is parsed only for its extras code and message. Code
                            // 1 sends the user to SplashActivity and clears all preferences, code
                            // 2 shows the server's message, and any other code just closes the
                            // dialog. A body that fails to parse is printed and ignored.
                            ListAllCommentsResponse mError_Logout = mGson_Error.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                            if (mError_Logout.getExtras().getCode() == 1) {
                                mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                                mAllsharedPreference.clearAllSharedPreferences();
                            } else if (mError_Logout.getExtras().getCode() == 2) {
                                mCommonMethods.showToast(mError_Logout.getExtras().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                    dismissDialogue();
                }
            });
        } catch (Exception e) {
            dismissDialogue();
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Starts the text-status editor with the current title and style. It uses startActivity, not a
     * result request, so changes made there do not flow back into album on this screen.
     */
    private void openStatusPage() {
        Utility.vibrate(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), CreateTextStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", album.getTitle());
        bundle.putSerializable("addData", album.getAddInfo());
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Runs when an upload service is already active. The user can either cancel it and start this
     * post, or wait.
     */
    private void showPopupProceed() {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // Cancelable is turned off on both the builder and the created dialog, so only the two
        // buttons can close it; back and outside taps are ignored.
        mBuilder.setCancelable(false);
        View mCustomContent = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
        mBuilder.setView(mCustomContent);
        final AlertDialog mAlertDialog = mBuilder.create();
        mAlertDialog.show();
        mAlertDialog.setCancelable(false);

        TextView txtBlockUser = mCustomContent.findViewById(R.id.txtBlockUser);
        TextView txtContent = mCustomContent.findViewById(R.id.txtContent);
        txtBlockUser.setText("Post Upload in Progress");
        txtContent.setText("Post is already in progress. Please allow more time to complete your previous post.\nDo you want to cancel the previous post or wait for the upload  to complete?");
        TextView txtCancel = mCustomContent.findViewById(R.id.txtCancel);
        TextView txtBlock = mCustomContent.findViewById(R.id.txtBlock);
        txtCancel.setText("CANCEL UPLOAD");
        txtBlock.setText("WAIT");
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                // The three checks are independent, and each running service that is found leads
                // to its own start call. On this path startService is reached directly, without
                // the generateRequestId round trip that nextAction uses when no upload is running.
                if (Utility.isMyServiceRunning(StatusPreviewActivity.this.getApplicationContext(), Upload_Service.class)) {
                    Upload_Service.getInstance().onDestroy();
                    if (indicator == 1) {
                        startEditPostService();
                    } else {
                        startService();

                    }
                }
                if (Utility.isMyServiceRunning(StatusPreviewActivity.this.getApplicationContext(), StatusUploadService.class)) {
                    StatusUploadService.getInstance().onDestroy();
                    if (indicator == 1) {
                        startEditPostService();
                    } else {
                        startService();

                    }
                }
                if (Utility.isMyServiceRunning(StatusPreviewActivity.this.getApplicationContext(), UpdatePostService.class)) {
                    UpdatePostService.getInstance().onDestroy();
                    if (indicator == 1) {
                        startEditPostService();
                    } else {
                        startService();

                    }
                }
            }
        });
        // WAIT only closes the dialog. The activity stays open and the user can press next again
        // later.
        txtBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * If the video for this mode is already flagged as uploaded, the post goes straight to the
     * service. Otherwise nextAction strips the videos and runs its service checks first.
     */
    private void gotoNextActionAccordingly() {
        if (indicator == 1) {
            if (album.isNewVideoUploaded()) {
                startEditPostService();
            } else {
                nextAction();
            }
        } else {
            if (album.isVideoUploaded()) {
                startService();
            } else {
                nextAction();
            }
        }
    }

    /**
     * Builds a full-screen thumbnail from album's video path, writes it as a JPEG into a new file,
     * and starts the upload chain. Exceptions are printed and end the chain, with no dialog shown
     * and no nextAction.
     */
    private void createBitmapAndUpload() {
        try {
            File file = createImageFile();
            // createVideoThumbnail takes a file path and returns null when no frame can be
            // extracted. In that case the post continues without a thumbnail through nextAction.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(album.getVideoUrl(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // 100 is the highest JPEG quality, so the thumbnail is compressed as little as the
                // format allows before being written out.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArrayImage = stream.toByteArray();

                // If createImageFile returned null, this line throws and the catch below only
                // prints the error.
                FileOutputStream fos = new FileOutputStream(file.getPath());
                fos.write(byteArrayImage);
                fos.close();
                // createImageFile always gives a ".jpg" name, so the extension asked for here
                // comes from that suffix.
                getDynamicLink(Utility.getExtension(file.getAbsolutePath()), file);
            } else {

                nextAction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the API for a presigned upload URL and an image ID for the given extension, then passes
     * the URL and file to imageUpload. The dialog opened here stays up on success and is closed by
     * imageUpload.
     */
    private void getDynamicLink(String extension, File file) {
        showDialogue();
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        apiResponse = apiService.getImageLink(extension);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // On success the dialog is left showing so it covers the file upload as well.
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        UploadUrlResponse uploadUrlResponse = gson.fromJson(jsonObject, UploadUrlResponse.class);
                        thumbNailaImageID = uploadUrlResponse.getExtras().getData().getImageID();
                        imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), file);


                    } else {
                        // Error code 1 clears all preferences but, unlike generateRequestId, does
                        // not leave this screen. Code 2 has no action, and any other code just
                        // closes the dialog.
                        dismissDialogue();
                        Gson mGson_Error = new Gson();
                        Validate_Login_OTP mError_Logout = mGson_Error.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mError_Logout.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mError_Logout.getExtras().getCode() == 2) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissDialogue();
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            dismissDialogue();
        }

    }

    /**
     * Sends the thumbnail file to the presigned URL. On success it records thumbNailaImageID on
     * album and continues through nextAction, which for a new post opens the dialog again for
     * generateRequestId.
     */
    private void imageUpload(String presignedUrl, File file) {
        // The body is built from the file with an image/jpeg type, and OkHttp reads the file when
        // the request is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // 1000-second connect, write and read timeouts keep a slow upload from being cut off by
        // OkHttp's default 10-second limits.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(1000, TimeUnit.SECONDS)
                .writeTimeout(1000, TimeUnit.SECONDS).readTimeout(1000, TimeUnit.SECONDS).build();
        // Retrofit will not build without a base URL. The actual target is the presigned URL
        // passed to updateImage for each call.
        Retrofit retrofitNew = new Retrofit.Builder().client(okHttpClient).baseUrl("http://www.dummy.com/").build();
        APIService mUploadFilesService = retrofitNew.create(APIService.class);
        call = mUploadFilesService.updateImage(presignedUrl, requestFile);
        try {
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // The thumbnail ID goes into album only here, after the upload succeeds, and
                    // before nextAction so it is serialized into the service intent.
                    if (response.isSuccessful()) {
                        dismissDialogue();
                        album.setThumbnailImageId(thumbNailaImageID);
                        nextAction();

                    } else {
                        dismissDialogue();
                        Gson mGson_Error = new Gson();
                        Validate_Login_OTP mError_Logout = mGson_Error.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (mError_Logout.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (mError_Logout.getExtras().getCode() == 2) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    dismissDialogue();
                    mCommonMethods.showToast("Check Internet Connection");

                }
            });
        } catch (Exception e) {
            dismissDialogue();
        }
    }

    /**
     * Creates an empty uniquely named JPEG file in a CallKisan folder under the app's external
     * pictures directory. It returns null when that folder can't be made or the file can't be
     * created.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir is app-specific storage that the system removes when the app is
        // uninstalled.
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan");
        boolean success = true;
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        File image = null;
        if (success) {
            try {
                // createTempFile inserts a random number between the prefix and ".jpg", so two
                // calls within the same second still get different names. It requires a prefix of
                // at least three characters, which "JPEG_..." satisfies.
                image = File.createTempFile(imageFileName, ".jpg", storageDir);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image;
    }

    /**
     * Fills the chip group with one clickable chip per tag. If chips already exist they are
     * removed first, so a repeat call replaces the set instead of appending. A null list leaves
     * the group as it is.
     */
    private void addProducts(List<String> tags, ChipGroup chipGroup) {
        if (tags != null) {
            if (chipGroup.getChildCount() == 0) {

                for (final String tag : tags) {
                    final Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    chipGroup.addView(chip);

                    chip.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(StatusPreviewActivity.this, TagsOtherProfileActivity.class);
                                    Bundle bundle = new Bundle();
                                    // Each chip opens TagsOtherProfileActivity with indicator 2
                                    // and its own tag under "Tag". The tag is captured per loop
                                    // pass through the final loop variable.
                                    bundle.putInt("indicator", 2);
                                    bundle.putString("Tag", tag);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            });
                }
            } else {
                chipGroup.removeAllViews();
                for (final String tag : tags) {
                    final Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    chipGroup.addView(chip);
                    chip.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(StatusPreviewActivity.this, TagsOtherProfileActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("indicator", 2);
                                    bundle.putString("Tag", tag);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            });
                }
            }

        }
    }

    /**
     * Filled once by createCollageView with the reordered uploadedMedia. This is the list given to
     * the gallery viewer, and image1's click reads its index 0 to decide between video and
     * gallery.
     */
    List<GalleryArrayRequestPojo> albumListNew = new ArrayList<>();

    /**
     * Moves the first video (media type 2) to the front, then picks a layout by item count: a
     * single cover with a counter for 2 or 3 items, a four-tile grid with an overflow label for 4
     * or more, and a single view for one video or one image. Play overlays appear on video tiles.
     */
    private void createCollageView(final List<GalleryArrayRequestPojo> backendData) {
        // Move the first video, if any, to the front of the list
        GalleryArrayRequestPojo videoArrayy = null;
        // Removing inside a for-each works here only because the loop breaks right after.
        // Continuing to iterate after the removal would throw ConcurrentModificationException.
        for (GalleryArrayRequestPojo image : backendData) {
            if (image.getMediType() == 2) {
                videoArrayy = image;
                backendData.remove(image);
                break;
            }
        }


        // Resets everything to a hidden baseline. If no branch below matches, such as an empty
        // list or a single item whose type is neither 1 nor 2, only multiposts stays visible.
        imageViewLogo.setVisibility(View.GONE);

        findViewById(R.id.playicon).setVisibility(View.GONE);
        findViewById(R.id.videofound).setVisibility(View.GONE);
        findViewById(R.id.multiposts).setVisibility(View.VISIBLE);
        findViewById(R.id.imagefound).setVisibility(View.GONE);
        findViewById(R.id.countcard).setVisibility(View.GONE);
        findViewById(R.id.image1p).setVisibility(View.GONE);
        findViewById(R.id.image2p).setVisibility(View.GONE);
        findViewById(R.id.image3p).setVisibility(View.GONE);

        // Reinserts the video at index 0 so it becomes the cover. For example, [image A, video V,
        // image B] becomes [V, A, B].
        if (indicator == 1) {
            if (videoArrayy != null)
                backendData.add(0, videoArrayy);
            album.isNewVideoUploaded();

        } else {
            if (videoArrayy != null)
                backendData.add(0, videoArrayy);
            album.isVideoUploaded();
        }
        // In the only call shown, backendData is this same uploadedMedia list, so albumListNew
        // receives the already reordered items.
        albumListNew.addAll(album.getUploadedMedia());


        // Two or three items: only the first is shown, with a play icon if it is a video, plus a
        // counter. For example, 3 items give "1/3".
        if (backendData.size() > 1 && backendData.size() < 4) {
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);

            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);

            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            findViewById(R.id.countcard).setVisibility(View.VISIBLE);
            TextView textView = findViewById(R.id.count);
            textView.setText("1/" + albumListNew.size());
            if (backendData.get(0).getMediType() == 2) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into(imageViewLogo);
            } else {
                findViewById(R.id.playicon).setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into(imageViewLogo);
            }
            findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNextFullMediaViewActivity(albumListNew);
                }
            });
        } else if (backendData.size() >= 4) {
            // Four or more items: the first four fill the grid. Tiles one to three get a play
            // overlay when they hold a video; tile four has no overlay set here.
            findViewById(R.id.playicon).setVisibility(View.GONE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor1).setVisibility(View.GONE);

            if (backendData.get(0).getMediType() == 2) {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                findViewById(R.id.image1p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into((ImageView) findViewById(R.id.image1));
            } else {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into((ImageView) findViewById(R.id.image1));
            }
            if (backendData.get(1).getMediType() == 2) {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(1).getUrl()).into((ImageView) findViewById(R.id.image2));
            } else {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(1).getUrl()).into((ImageView) findViewById(R.id.image2));
            }
            if (backendData.get(2).getMediType() == 2) {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);
                findViewById(R.id.image3p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(2).getUrl()).into((ImageView) findViewById(R.id.image3));
            } else {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(2).getUrl()).into((ImageView) findViewById(R.id.image3));
            }
            if (backendData.get(3).getMediType() == 2) {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext()).load(backendData.get(3).getUrl()).into((ImageView) findViewById(R.id.image4));
            } else {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.get(3).getUrl()).into((ImageView) findViewById(R.id.image4));
            }


            // Shows how many items did not fit the grid. For example, 7 items show "+3".
            if (backendData.size() > 4) {

                TextView anymoreimages = findViewById(R.id.anymoreimages);
                anymoreimages.setVisibility(View.VISIBLE);

                anymoreimages.setText("+" + (backendData.size() - 4));
            }

            // Tapping tile one plays a leading video directly in PlayFullSizeVideo; otherwise it
            // opens the gallery viewer.
            findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (albumListNew.get(0).getMediType() == 2) {
                        startActivity(new Intent(StatusPreviewActivity.this, PlayFullSizeVideo.class).putExtra("ImageData", albumListNew.get(0).getUrl())
                                .putExtra("url", albumListNew.get(0).getUrl()));
                        StatusPreviewActivity.this.overridePendingTransition(
                                android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        openNextFullMediaViewActivity(albumListNew);
                    }

                }
            });
            // The other tiles have no listener of their own; ImageViews are not clickable by
            // default, so their taps reach this container and open the gallery.
            findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNextFullMediaViewActivity(albumListNew);
                }
            });

        } else if (backendData.size() == 1 && backendData.get(0).getMediType() == 2) {
            // A single video: the cover view with the play icon shown.
            findViewById(R.id.multiposts).setVisibility(View.GONE);

            findViewById(R.id.imagefound).setVisibility(View.GONE);

            findViewById(R.id.videofound).setVisibility(View.GONE);

            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            imageViewLogo.setVisibility(View.VISIBLE);
            if (backendData.size() == 1) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
            }
            Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into(imageViewLogo);
        } else if (backendData.size() == 1 && backendData.get(0).getMediType() == 1) {
            // A single image of type 1: the cover view without a play icon.
            findViewById(R.id.multiposts).setVisibility(View.GONE);

            findViewById(R.id.imagefound).setVisibility(View.GONE);

            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext()).load(backendData.get(0).getUrl()).into(imageViewLogo);
        }
        // The play icon acts only when the first item is a video. It reads backendData, which
        // holds the reordered list.
        findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backendData.get(0).getMediType() == 2) {
                    startActivity(new Intent(StatusPreviewActivity.this, PlayFullSizeVideo.class)
                            .putExtra("url", backendData.get(0).getUrl()));
                    StatusPreviewActivity.this.overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    /**
     * Opens the link for posts with add-info and the gallery for everything else. The site-name
     * match is exact and case-sensitive, so only "Youtube.com" opens in the in-app
     * WebViewActivity. Any other site goes to whatever app handles ACTION_VIEW, and startActivity
     * throws ActivityNotFoundException if none does.
     */
    private void openNextFullMediaViewActivity(List<GalleryArrayRequestPojo> albumsList) {
        if (album.getAddInfoAvailable()) {
            if (album.getAddInfo().getOgSiteName().equals("Youtube.com")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ogUrl", album.getAddInfo().getOgDynamicUrl());
                intent.putExtras(bundle);
                startActivity(intent);
                this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(album.getAddInfo().getOgDynamicUrl()));
                startActivity(intent);
            }
        } else {
            Utility.vibrate(this);
            Intent intent = new Intent(this, ViewGalleryPreviewActivity.class);
            Bundle bundle = new Bundle();
            // putSerializable needs a Serializable, so the List is cast. This works for ArrayList
            // values such as albumListNew and would throw ClassCastException for a list type that
            // isn't Serializable.
            bundle.putSerializable("GalleryData", (Serializable) albumsList);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    /**
     * Removes video entries from uploadedMedia, then continues only when online. If any of the
     * three upload services is running it asks the user first; otherwise an edit goes straight to
     * the service and a new post first requests a post request ID.
     */
    private void nextAction() {
        if (indicator == 1) {
            // In edit mode only newly added videos are removed and existing ones stay. For
            // example, [old video, new video, image] becomes [old video, image]. Iterator.remove
            // is the supported way to delete while iterating.
            Iterator<GalleryArrayRequestPojo> iterator = album.getUploadedMedia().iterator();
            while (iterator.hasNext()) {
                GalleryArrayRequestPojo image = iterator.next();
                if (image.getMediType() == 2 && image.isNewlyAdded()) {
                    iterator.remove();
                }
            }
        } else {
            // For a new post every type-2 entry is removed, whether or not it is new.
            Iterator<GalleryArrayRequestPojo> iterator = album.getUploadedMedia().iterator();
            while (iterator.hasNext()) {
                GalleryArrayRequestPojo image = iterator.next();
                if (image.getMediType() == 2) {
                    iterator.remove();
                }
            }
        }
        // When offline this method does nothing and shows no message. The button handlers show the
        // toast before calling it, but the call from imageUpload has no such check.
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            if (Utility.isMyServiceRunning(getApplicationContext(), StatusUploadService.class) || Utility.isMyServiceRunning(getApplicationContext(), Upload_Service.class) || Utility.isMyServiceRunning(getApplicationContext(), UpdatePostService.class)) {
                showPopupProceed();
            } else {
                if (indicator == 1) {
                    startEditPostService();
                } else {
                    generateRequestId();

                }
            }
        }
    }

    /**
     * An AlertDialog version of the "already in progress" prompt. Services are checked in a fixed
     * order, and only the first running one gets a dialog. The positive button, labeled "No", only
     * closes; the negative button, "Yes", destroys that service's instance and starts this post.
     */
    private void copyPaste() {
        if (Utility.isMyServiceRunning(getApplicationContext(), StatusUploadService.class)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Status is already in progress. Do you want to cancel previous Post?");
            builder.setCancelable(false)
                    .setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            StatusUploadService.getInstance().onDestroy();
                            if (indicator == 1) {
                                startEditPostService();
                            } else {
                                startService();
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else if (Utility.isMyServiceRunning(getApplicationContext(), Upload_Service.class)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Post is already in progress. Do you want to cancel previous Post?");
            builder.setCancelable(false)
                    .setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Upload_Service.getInstance().onDestroy();
                            if (indicator == 1) {
                                startEditPostService();
                            } else {
                                startService();
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else if (Utility.isMyServiceRunning(getApplicationContext(), UpdatePostService.class)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Post is already in progress. Do you want to cancel previous Post?");
            builder.setCancelable(false)
                    .setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            UpdatePostService.getInstance().onDestroy();
                            if (indicator == 1) {
                                startEditPostService();
                            } else {
                                startService();
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * The instance built here is used only for getClass(); the service that actually runs is the
     * one Android creates from the intent. album goes as the serialized "Data" extra along with
     * the indicator. RESULT_OK is set before finishing so a caller that used
     * startActivityForResult knows the post was handed off.
     */
    private void startService() {
        StatusUploadService mVideoService = new StatusUploadService(serviceCallBack, getApplicationContext());
        Intent mServiceIntent = new Intent(getApplicationContext(), mVideoService.getClass());
        mServiceIntent.setAction("startservice");
        mServiceIntent.putExtra("Data", album);
        mServiceIntent.putExtra("indicator", indicator);
        startService(mServiceIntent);
        setResult(RESULT_OK);
        finish();
    }

    private void startEditPostService() {
        // Same as startService but with a null callback. It starts the same StatusUploadService
        // class, and the indicator extra tells the service it is an edit.
        StatusUploadService mVideoService = new StatusUploadService(null, getApplicationContext());
        Intent mServiceIntent = new Intent(getApplicationContext(), mVideoService.getClass());
        mServiceIntent.setAction("startservice");
        mServiceIntent.putExtra("Data", album);
        mServiceIntent.putExtra("indicator", indicator);
        startService(mServiceIntent);
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Builds one DefaultSliderView per image, keyed by its position as a string. HashMap iteration
     * follows hash order, so the views are not guaranteed to be created in position order.
     */
    private void setSliderImages(List<GalleryArrayRequestPojo> images) {
        HashMap<String, String> url_maps = new HashMap<>();
        for (int i = 0; i < images.size(); i++) {
            url_maps.put(String.valueOf(i), images.get(i).getUrl());

        }
        for (String name : url_maps.keySet()) {
            DefaultSliderView sliderView = new DefaultSliderView(getApplicationContext());
            sliderView
                    .description(name)
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterInside)
                    .setOnSliderClickListener(this);
            sliderView.bundle(new Bundle());
            sliderView.getBundle()
                    .putString("extra", name);
        }
    }

    /**
     * Connects SliderAdapterExample to sliderLayout and loads the images. The slider then starts
     * cycling automatically, advancing every 4 seconds with a worm-style indicator.
     */
    private void newSlider(List<GalleryArrayRequestPojo> images) {
        SliderAdapterExample adapter = new SliderAdapterExample(this);
        sliderLayout.setSliderAdapter(adapter);
        adapter.renewItems(images);

        sliderLayout.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType
        sliderLayout.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderLayout.setAutoCycleDirection(2);
        sliderLayout.setIndicatorSelectedColor(Color.WHITE);
        sliderLayout.setIndicatorUnselectedColor(Color.GRAY);
        sliderLayout.setScrollTimeInSec(4); //set scroll delay in seconds
        sliderLayout.startAutoCycle();
    }

    /**
     * Required by OnSliderClickListener; slider taps have no effect on this screen.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Required by OnPageChangeListener, like the two methods below; page changes trigger nothing
     * here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Callback from StatusUploadService. The content is ignored, and this activity finishes right
     * after starting the service in any case.
     */
    @Override
    public void ShowResponse(String content) {

    }
}
