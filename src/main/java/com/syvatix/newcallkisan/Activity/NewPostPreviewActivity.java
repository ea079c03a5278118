/*
 * Shows a read-only preview of a post passed in the intent as "Data", then hands it to a
 * background upload service. onCreate fills the views either as a coloured text status card or as
 * a media collage. Both Next buttons lead to onNextAction, which removes video entries (in edit
 * mode only the newly added ones). It then either asks the user about an upload that is still
 * running or starts publishing. For a new post a post-request ID is first fetched and stored on
 * the album; with indicator 1 the service starts directly. Each network step shows a
 * touch-blocking progress dialog and keeps its Call in a field, so dismissing the dialog cancels
 * it.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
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
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.SliderAdapterExample;
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.Pojo.GeneratePostRequestResponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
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
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Implements the upload service's callback interface so the activity can be stored in
 * serviceCallBack; the one callback method has an empty body.
 */
public class NewPostPreviewActivity extends AppCompatActivity implements Upload_Service.VideoUploadServiceCallBack {

    /**
     * Set to this activity at the start of onCreate.
     */
    Upload_Service.VideoUploadServiceCallBack serviceCallBack;
    /**
     * The post being previewed, deserialised from the "Data" extra. It is null when the intent has
     * no extras, and every Next path reads it. The post-request ID and thumbnail image ID are
     * written into it before it is put into the service intent.
     */
    Create_PostpojoRequest album;

    UpdatePostService.VideoUploadServiceCallBack serviceCallBackNew;
    FrameLayout layoutFrame;
    SliderView sliderLayout;
    RelativeLayout textBackgroundLayout;
    boolean isLoading;
    PagerIndicator custom_indicator;
    TextView txtCategoryName;
    ChipGroup chipGroup;

    ReadMoreTextView txtDescription;
    ImageView imageViewLogo, imageViewCategory;

    TextView txtLocation, txtTransactionType, txtSwitch, txtCalls;
    TextView txtPrice, txtDistance, txtDescriptionTags;

    TextView txtTime, editTextStatus;
    MaterialCardView cardViewStatus;
    Allsharedpreference mAllsharedPreference;
    /**
     * Holds the most recent JSON call from generateRequestId or getDynamicLink; the progress
     * dialog's dismiss callback cancels whatever call is stored here.
     */
    Call<JsonObject> apiResponse;
    /**
     * The presigned image upload call from imageUpload, kept so the dismiss callback can cancel it
     * as well.
     */
    Call<Void> call;
    CustomProgressDialog mProgressDialgue;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "NewPostPreviewActivity";




    private RewardedAd rewardedAd;
    CommonMethods mCommonMethods;
    /**
     * FLAG_NOT_TOUCHABLE stops the window from taking taps while a request runs, so Next cannot
     * start a second chain meanwhile. The flag is cleared in dismissDialogue or in the dialog's
     * dismiss callback.
     */
    private void showDialogue() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);  //if you want to disable user interaction for the time progress is being shown.
        mProgressDialgue.show(NewPostPreviewActivity.this, "Please wait...");
    }

    /**
     * Does nothing unless the dialog exists and is showing, so success and error paths can both
     * call it without checking first; touches are re-enabled only in that case.
     */
    private void dismissDialogue() {
        if (mProgressDialgue != null
                && (mProgressDialgue.getDialog() != null)
                && (mProgressDialgue.getDialog().isShowing())) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);  //if you want enable user interaction when progress is hidden.
            mProgressDialgue.getDialog().dismiss();
        }
    }


    /**
     * Selects the flow. A value of 1 sends the post to startEditPostService and keeps videos that
     * were not newly added. Any other value takes the post-request ID path and drops every video,
     * including the default 0 when the extra is missing.
     */
    int indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post_preview);

        serviceCallBack = this;

        txtCalls = findViewById(R.id.txtCalls);

        mCommonMethods = new CommonMethods(NewPostPreviewActivity.this);

        mProgressDialgue = new CustomProgressDialog();
        // On dismiss, touches come back and both stored calls are cancelled. Retrofit then reports
        // the cancelled call to its onFailure, which shows the connection toast instead of moving
        // on to the next publishing step.
        mProgressDialgue.setCallback(new CustomProgressDialog.onCancelListener() {
            @Override
            public void onDismiss() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);  //if you want enable user interaction when progress is hidden.
                if (apiResponse != null) {
                    apiResponse.cancel();
                }
                if (call != null) {
                    call.cancel();
                }
            }
        });


        mAllsharedPreference = new Allsharedpreference(getApplicationContext());

        imageViewLogo = findViewById(R.id.imageViewLogo);
        txtDescriptionTags = findViewById(R.id.txtDescriptionTags);
        txtTime = findViewById(R.id.txtTime);
        editTextStatus = findViewById(R.id.editTextStatus);
        cardViewStatus = findViewById(R.id.cardViewStatus);
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout);

        txtSwitch = findViewById(R.id.txtSwitch);
        txtDescription = findViewById(R.id.txtDescription);
        txtTransactionType = findViewById(R.id.txtTransactionType);
        imageViewCategory = findViewById(R.id.imageViewCategory);
        txtCategoryName = findViewById(R.id.txtCategoryName);

        txtPrice = findViewById(R.id.txtPrice);
        txtDistance = findViewById(R.id.txtDistance);
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation);
        sliderLayout = findViewById(R.id.sliderLayout);
        custom_indicator = findViewById(R.id.custom_indicator);
        chipGroup = findViewById(R.id.chipGroup);
        layoutFrame = findViewById(R.id.layoutFrame);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every view below is filled only from these extras; with no extras the layout defaults
        // stay and album remains null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            album = (Create_PostpojoRequest) bundle.getSerializable("Data");
            // The "indicator" extra is optional; without it the field keeps 0.
            if (bundle.containsKey("indicator"))
                indicator = bundle.getInt("indicator", 0);

            txtLocation.setText(album.getAddress());

            // The price is a string. It is read as an integer first and, if that throws (for
            // example "250.50"), read again as a double. A positive value is shown as "₹. 250.50",
            // zero or a negative value hides the view, and a null price leaves the view as laid
            // out.
            try {
                if (album.getPrice() != null) {
                    if (Integer.parseInt(album.getPrice()) > 0) {
                        txtPrice.setText("₹. " + album.getPrice());
                        txtPrice.setVisibility(View.VISIBLE);
                    } else {
                        txtPrice.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                try {
                    if (album.getPrice() != null) {
                        if (Double.parseDouble(album.getPrice()) > 0) {
                            txtPrice.setText("₹. " + album.getPrice());
                            txtPrice.setVisibility(View.VISIBLE);
                        } else {
                            txtPrice.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e1) {

                }
                // The stack trace is printed after the double fallback either way; a value that
                // parses as neither number leaves the price view untouched.
                e.printStackTrace();
            }
            txtTransactionType.setText(album.getTransactionName());
            txtCategoryName.setText(album.getCategoryName());

            // Picasso is called only for a non-null, non-empty URL; otherwise the category image
            // keeps its layout default.
            if (album.getTransactionUrl() != null && !album.getTransactionUrl().equals(""))
                Picasso.get().load(album.getTransactionUrl()).into(imageViewCategory);

            // The comment and call toggles hide their rows with INVISIBLE rather than GONE, so the
            // rows keep their space in the layout while the switch label reads ON or OFF.
            if (album.getWhetherCanComment()) {
                txtSwitch.setText("ON");
                findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layoutComments).setVisibility(View.INVISIBLE);
                txtSwitch.setText("OFF");
            }

            if (album.getWhetherCanCalls()) {
                findViewById(R.id.cardViewContact).setVisibility(View.VISIBLE);
                txtCalls.setText("ON");
            } else {
                findViewById(R.id.cardViewContact).setVisibility(View.INVISIBLE);
                txtCalls.setText("OFF");
            }

            // Text-only status post: the slider, indicator, description and media frame are
            // hidden. The title is drawn on the card using the stored colour and font positions.
            // If applying them throws, the exception is only logged and the card keeps its default
            // look.
            if (album.getAddInfoAvailable()) {
                sliderLayout.setVisibility(View.GONE);
                custom_indicator.setVisibility(View.GONE);
                txtDescription.setVisibility(View.GONE);
                cardViewStatus.setVisibility(View.VISIBLE);
                layoutFrame.setVisibility(View.GONE);
                try {


                    editTextStatus.setText(album.getTitle());

                    Utility.setBackgroundColor(album.getAddInfo().getColorPosition(), textBackgroundLayout);

                    Utility.setTypeFace(getApplicationContext(), album.getAddInfo().getFontPosition(),
                            editTextStatus);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Media post: the title goes into the expandable description when non-empty, and
                // the chip group stays hidden in both cases.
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

                // createCollageView reorders album.getUploadedMedia() in place, moving the first
                // video to the front of that same list.
                createCollageView(album.getUploadedMedia());
            }

            // Tags are joined with single spaces, the positions of '#' in that string are
            // collected, and spans are set at those positions. LinkMovementMethod is what lets
            // clickable spans in a TextView react to taps.
            if (album.getTags().size() > 0) {
                txtDescriptionTags.setVisibility(View.VISIBLE);
                String str = Utility.listOfStringsToSingleSpace(album.getTags());
                ArrayList<Integer> odList = Utility.getSpans(str, '#');
                SpannableString spanString = new SpannableString(str);
                Utility.setSpanComment(getApplicationContext(), spanString, odList);
                txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
                txtDescriptionTags.setText(spanString);
            } else {
                txtDescriptionTags.setVisibility(View.GONE);
            }
        }


        // Both Next buttons behave the same way. They check the network before onNextAction, and
        // onNextAction checks again and stops quietly when offline.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isNetworkAvailable(getApplicationContext())) {
                    onNextAction();
                } else {
                    mCommonMethods.showToast("Check Internet Connection");
                }

            }
        });
        findViewById(R.id.next1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isNetworkAvailable(getApplicationContext())) {
                    onNextAction();
                } else {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            }
        });

        // Opens the viewer on albumListNew, the ordered copy made in createCollageView. It is used
        // rather than the album's own list, which onNextAction later shrinks.
        imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextFullMediaViewActivity(albumListNew);
            }
        });

        // Edit does exactly what the back arrow does.
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cardViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatusPage();
            }
        });
    }


    /**
     * Opens the text status editor with this post's title and its colour and font data. The
     * preview is not finished, so it stays underneath.
     */
    private void openStatusPage() {
        Utility.vibrate(getApplicationContext());
        Intent in = new Intent(getApplicationContext(), CreateTextStatusActivity.class);
        Bundle extras = new Bundle();

        extras.putString("title", album.getTitle());
        extras.putSerializable("addData", album.getAddInfo());


        in.putExtras(extras);
        startActivity(in);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Picks the video flag that matches the flow: isNewVideoUploaded when indicator is 1,
     * isVideoUploaded otherwise. For example, indicator 0 with isVideoUploaded true goes straight
     * to startService and never requests a post-request ID.
     */
    private void gotoNextActionAccordingly() {
        if (indicator == 1) {
            if (album.isNewVideoUploaded()) {
                startEditPostService();
            } else {
                onNextAction();
            }
        } else {
            if (album.isVideoUploaded()) {
                startService();
            } else {
                onNextAction();
            }
        }
    }

    /**
     * First step in publishing a new post. It asks the server for a post-request ID using the API
     * key, user ID and session ID saved in shared preferences. On success the ID goes into album
     * and startService hands the post off and finishes this activity.
     */
    private void generateRequestId() {
        showDialogue();

        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));

        // Held in the apiResponse field, so cancelling the progress dialog also cancels this
        // request.
        apiResponse = RestApiClient.getClient().create(APIService.class).generatePostCreationRequest(mJsonObject);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissDialogue();
                    if (response.isSuccessful()) {
                        JsonObject mJsonObj = response.body();
                        GeneratePostRequestResponse validate_RequestId_response = new Gson().fromJson(mJsonObj, GeneratePostRequestResponse.class);
                        // Both values are set before startService so they travel inside the
                        // serialised album extra.
                        album.setWhetherPostRequest(true);
                        album.setPostRequestID(validate_RequestId_response.getExtras().getData().getPostRequestID());
                        startService();
                    } else {
                        Gson gson = new Gson();
                        try {
                            // Error bodies are parsed as JSON. Code 1 moves to SplashActivity and
                            // then wipes all shared preferences, and code 2 shows the server's
                            // message. Any other code, or a body that cannot be parsed, is only
                            // logged.
                            ListAllCommentsResponse data = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                            if (data.getExtras().getCode() == 1) {
                                mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                                mAllsharedPreference.clearAllSharedPreferences();
                            } else if (data.getExtras().getCode() == 2) {
                                mCommonMethods.showToast(data.getExtras().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Also reached when the call was cancelled through the progress dialog.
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
     * Makes a full-screen thumbnail from the album's video path, compresses it to JPEG at quality
     * 70 and writes it to a new temp file. It then asks for an upload link named by the file's
     * extension. Any exception, such as a missing file or a failed thumbnail, is only logged and
     * ends the chain there.
     */
    private void createBitmapAndUpload() {
        try {
            File file = createImageFile();
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(album.getVideoUrl(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
            byte[] bitmapdata = bytes.toByteArray();
            FileOutputStream fos = new FileOutputStream(file.getPath());
            fos.write(bitmapdata);
            fos.close();

            if (bitmap != null) {
                getDynamicLink(Utility.getExtension(file.getAbsolutePath()), file);
            } else {
                onNextAction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image ID that comes back with the presigned URL. It is kept between getDynamicLink and
     * imageUpload and copied into album only after the upload succeeds.
     */
    String thumbNailaImageID;

    /**
     * Requests a presigned upload URL for the given file extension, then passes that URL and the
     * file to imageUpload. On an error body, code 1 clears all shared preferences and other codes
     * do nothing further.
     */
    private void getDynamicLink(String filetype, File file) {
        showDialogue();
        apiResponse = RestApiClient.getClient().create(APIService.class).getImageLink(filetype);
        try {
            apiResponse.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        dismissDialogue();
                        JsonObject mJsonObj = response.body();
                        UploadUrlResponse uploadUrlResponse = new Gson().fromJson(mJsonObj, UploadUrlResponse.class);
                        thumbNailaImageID = uploadUrlResponse.getExtras().getData().getImageID();

                        imageUpload(uploadUrlResponse.getExtras().getPresignedUrl(), file);
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP validate_login_response = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_response.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (validate_login_response.getExtras().getCode() == 0) {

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
     * Sends the JPEG file to the presigned URL through a separate Retrofit instance. Its OkHttp
     * client has connect, write and read timeouts of 1000 seconds each, far longer than OkHttp's
     * defaults. On success the stored image ID is set as the album's thumbnail and onNextAction
     * continues publishing.
     */
    private void imageUpload(String presignedUrl, File file) {
        showDialogue();

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        int readTimeOut = 1000; // seconds
        int writeTimeOut = 1000; // seconds
        int connectTimeout = 1000; // seconds

        // Add timeout for request, response and network
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS).build();


        // Retrofit.Builder throws if no base URL is given; the request itself is made with the
        // presignedUrl argument.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("http://www.dummy.com/")
                .build();

        // Stored in the call field so the progress dialog's dismiss callback can cancel it.
        call = retrofit.create(APIService.class).updateImage(presignedUrl, requestBody);

        try {
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        dismissDialogue();
                        album.setThumbnailImageId(thumbNailaImageID);
                        onNextAction();
                    } else {
                        dismissDialogue();
                        Gson gson = new Gson();
                        Validate_Login_OTP validate_login_response = gson.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_response.getExtras().getCode() == 1) {
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (validate_login_response.getExtras().getCode() == 0) {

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
     * Creates an empty temp file named "JPEG_" plus the current yyyyMMdd_HHmmss stamp, an
     * underscore, a random part and ".jpg". It lives in a "CallKisan" folder under the app's
     * external Pictures directory. Returns null when the folder cannot be created or the file
     * cannot be made.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = null;
        try {

            mediaFile = File.createTempFile(imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mediaFile;

    }


    /**
     * Fills the chip group with one chip per string; a null list leaves the group as it is. Each
     * chip keeps its own tag and opens TagsOtherProfileActivity with indicator 2 and that tag.
     */
    private void addProducts(List<String> generatedItems, ChipGroup productList) {
        if (generatedItems != null) {
            if (productList.getChildCount() == 0) {
                for (String tag : generatedItems) {
                    Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    productList.addView(chip);

                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(NewPostPreviewActivity.this, TagsOtherProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("indicator", 2);
                            bundle.putString("Tag", tag);
                            in.putExtras(bundle);
                            startActivity(in);
                        }
                    });
                }
            } else {
                // A group that already has chips is cleared first, so a second call replaces the
                // chips instead of adding to them.
                productList.removeAllViews();
                for (String tag : generatedItems) {
                    Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    productList.addView(chip);

                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(NewPostPreviewActivity.this, TagsOtherProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("indicator", 2);
                            bundle.putString("Tag", tag);
                            in.putExtras(bundle);
                            startActivity(in);
                        }
                    });
                }
            }
        }
    }

    /**
     * Ordered copy of the post's media made in createCollageView. The click handlers read it so
     * they still see the video even after onNextAction removes videos from the album's list.
     */
    List<GalleryArrayRequestPojo> albumListNew = new ArrayList<>();

    /**
     * Lays out the post's media in one of three ways: one large view for one to three items, a
     * four-tile grid for four or more, and a play icon marking a video in the large view.
     */
    private void createCollageView(List<GalleryArrayRequestPojo> backendData) {

        GalleryArrayRequestPojo videoUri = null;
        // Only the first video (media type 2) is taken out. Breaking right after the remove means
        // the for-each iterator is never advanced over the changed list.
        for (GalleryArrayRequestPojo data : backendData
        ) {
            if (data.getMediType() == 2) {
                videoUri = data;
                backendData.remove(data);
                break;
            }
        }


        imageViewLogo.setVisibility(View.GONE);
        findViewById(R.id.playicon).setVisibility(View.GONE);
        findViewById(R.id.videofound).setVisibility(View.GONE);
        findViewById(R.id.multiposts).setVisibility(View.VISIBLE);
        findViewById(R.id.imagefound).setVisibility(View.GONE);
        findViewById(R.id.countcard).setVisibility(View.GONE);
        findViewById(R.id.image1p).setVisibility(View.GONE);
        findViewById(R.id.image2p).setVisibility(View.GONE);
        findViewById(R.id.image3p).setVisibility(View.GONE);

        // Both branches put that video back at index 0, so when the post has a video it is always
        // shown first. Example: [image A, video V, image B] becomes [V, A, B].
        if (indicator == 1) {
            if (videoUri != null)
                backendData.add(0, videoUri);
            album.isNewVideoUploaded();
        } else {
            if (videoUri != null)
                backendData.add(0, videoUri);
            album.isVideoUploaded();
        }

        // Copies the reordered list. backendData is the album's own list, so later changes to it
        // do not change this copy's contents.
        albumListNew.addAll(album.getUploadedMedia());

        // Two or three items: only the first is shown in the single container, with a "1/N"
        // counter (for example "1/3"), and a play icon when that first item is a video.
        if (backendData.size() > 1 && backendData.size() < 4) {
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);

            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);


            imageViewLogo.setVisibility(View.VISIBLE);
            findViewById(R.id.countcard).setVisibility(View.VISIBLE);
            TextView count = findViewById(R.id.count);
            count.setText("1/" + backendData.size());
            if (backendData.get(0).getMediType() == 2) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(0).getUrl())
                        .into(imageViewLogo);
            } else {
                findViewById(R.id.playicon).setVisibility(View.GONE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(0).getUrl())
                        .into(imageViewLogo);
            }

            // Tapping the single container opens the full viewer on the ordered copy.
            findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(albumListNew);
                }
            });
        } else if (backendData.size() >= 4) {
            // Four or more items: the first four fill the grid tiles. Tiles one to three get a
            // play overlay when they hold a video.
            findViewById(R.id.playicon).setVisibility(View.GONE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor1).setVisibility(View.GONE);


            if (backendData.get(0).getMediType() == 2) {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                findViewById(R.id.image1p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(0).getUrl())
                        .into((ImageView) findViewById(R.id.image1));
            } else {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(0).getUrl())
                        .into((ImageView) findViewById(R.id.image1));
            }

            if (backendData.get(1).getMediType() == 2) {

                findViewById(R.id.image2).setVisibility(View.VISIBLE);

                findViewById(R.id.image2p).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.get(1).getUrl())
                        .into((ImageView) findViewById(R.id.image2));


            } else {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(1).getUrl())
                        .into((ImageView) findViewById(R.id.image2));
            }
            if (backendData.get(2).getMediType() == 2) {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);

                findViewById(R.id.image3p).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.get(2).getUrl())
                        .into((ImageView) findViewById(R.id.image3));

            } else {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.get(2).getUrl())
                        .into((ImageView) findViewById(R.id.image3));
            }

            // The fourth tile has no overlay view, so a video there looks like a plain image.
            if (backendData.get(3).getMediType() == 2) {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(3).getUrl())
                        .into((ImageView) findViewById(R.id.image4));


            } else {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.get(3).getUrl())
                        .into((ImageView) findViewById(R.id.image4));
            }

            // More than four items adds a "+N" label; for example, 7 items show "+3".
            if (backendData.size() > 4) {
                TextView anyMoreImages = findViewById(R.id.anymoreimages);
                anyMoreImages.setVisibility(View.VISIBLE);
                anyMoreImages.setText("+" + (backendData.size() - 4));
            }

            // The first tile plays its item full screen when it is a video; otherwise it opens the
            // gallery viewer on the whole copy.
            findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumListNew.get(0).getMediType() == 2) {
                        startActivity(new Intent(NewPostPreviewActivity.this,
                                PlayFullSizeVideo.class).putExtra("ImageData", albumListNew.get(0).getUrl()).putExtra("url", albumListNew.get(0).getUrl()));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        openNextFullMediaViewActivity(albumListNew);
                    }
                }
            });

            findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(albumListNew);
                }
            });

        } else if (backendData.size() == 1 && backendData.get(0).getMediType() == 2) {
            // A single video is shown in the large view with the play icon. An empty list, or a
            // single item of another media type, matches none of these branches. In that case the
            // multiposts view stays visible and the rest stays hidden.
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);

            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            imageViewLogo.setVisibility(View.VISIBLE);

            if (backendData.size() == 1) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);

            }
            Glide.with(getApplicationContext())
                    .load(backendData.get(0).getUrl())
                    .into(imageViewLogo);
        } else if (backendData.size() == 1 && backendData.get(0).getMediType() == 1) {
            // A single image (media type 1) is shown in the large view without a play icon.
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);


            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .load(backendData.get(0).getUrl())
                    .into(imageViewLogo);
        }


        // Checks the type in albumListNew but plays the URL at index 0 of backendData; right after
        // the reordering above, both lists hold the same first item.
        findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumListNew.get(0).getMediType() == 2) {
                    startActivity(new Intent(NewPostPreviewActivity.this,
                            PlayFullSizeVideo.class).putExtra("url", backendData.get(0).getUrl()));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    /**
     * Removes video entries from the album's media list and then starts publishing. It first
     * checks for an upload that is still running.
     */
    private void onNextAction() {
        if (indicator == 1) {
            // Edit mode removes only videos marked as newly added, so videos already in the post
            // stay in the list.
            Iterator<GalleryArrayRequestPojo> itr = album.getUploadedMedia().iterator();
            while (itr.hasNext()) {
                GalleryArrayRequestPojo mModelMedia = itr.next();
                if (mModelMedia.getMediType() == 2) {
                    if (mModelMedia.isNewlyAdded()) {
                        itr.remove();
                    }
                }
            }

        } else {
            // New-post mode removes every video, whether or not it was newly added. Example: [V,
            // A, B] becomes [A, B].
            Iterator<GalleryArrayRequestPojo> itr = album.getUploadedMedia().iterator();
            while (itr.hasNext()) {
                GalleryArrayRequestPojo mModelMedia = itr.next();
                if (mModelMedia.getMediType() == 2) {
                        itr.remove();

                }
            }
        }

        new Upload_Service(null, getApplicationContext());
        // The media list has already been changed by this point; offline, nothing further happens.
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            // If any of the three upload services is still running, the user is asked what to do
            // instead of a second upload starting alongside it.
            if (Utility.isMyServiceRunning(getApplicationContext(), StatusUploadService.class) || Utility.isMyServiceRunning(getApplicationContext(), Upload_Service.class) || Utility.isMyServiceRunning(getApplicationContext(), UpdatePostService.class)) {
                showPopupProceed();
            } else {
                if (indicator == 1)
                    startEditPostService();
                else
                    generateRequestId();

            }
        }
    }

    /**
     * The dialog can only be closed through its buttons. "CANCEL UPLOAD" stops each running upload
     * service and starts publishing again once if it stopped any.
     */
    private void showPopupProceed() {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(NewPostPreviewActivity.this);
        mbuilder.setCancelable(false);
        // The dialog reuses the discard-changes layout, so its header, text and both buttons are
        // retitled here; the txtBlock button becomes WAIT.
        View mview = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
        mbuilder.setView(mview);
        AlertDialog alertDialog1 = mbuilder.create();
        alertDialog1.show();
        alertDialog1.setCancelable(false);
        TextView mHeader = mview.findViewById(R.id.txtBlockUser);
        TextView mDecription = mview.findViewById(R.id.txtContent);
        mHeader.setText("Post Upload in Progress");
        mDecription.setText("Post is already in progress. Please allow more time to complete your previous post.\nDo you want to cancel the previous post or wait for the upload  to complete?");
        TextView mTxtCancel = mview.findViewById(R.id.txtCancel);
        TextView mTxtContinue = mview.findViewById(R.id.txtBlock);
        mTxtCancel.setText("CANCEL UPLOAD");
        mTxtContinue.setText("WAIT");
        mTxtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                boolean stoppedAny = false;

                if (Utility.isMyServiceRunning(getApplicationContext(), Upload_Service.class)) {
                    // Each running service is stopped by calling onDestroy directly on its static
                    // instance.
                    Upload_Service.getInstance().onDestroy();
                    stoppedAny = true;
                }
                if (Utility.isMyServiceRunning(getApplicationContext(), StatusUploadService.class)) {
                    StatusUploadService.getInstance().onDestroy();
                    stoppedAny = true;
                }
                if (Utility.isMyServiceRunning(getApplicationContext(), UpdatePostService.class)) {
                    UpdatePostService.getInstance().onDestroy();
                    stoppedAny = true;
                }
                // If no service was still running when the button was tapped, nothing restarts and
                // the user has to press Next again.
                if (stoppedAny) {
                    if (indicator == 1)
                        startEditPostService();
                    else
                        generateRequestId();
                }
            }
        });
        mTxtContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
    }

    /**
     * A list of exactly one video plays full screen using the first URL in albumListNew. Any other
     * list, including an empty one, is passed whole to the gallery viewer. That step casts the
     * list to Serializable, so the list must be a serializable implementation such as ArrayList.
     */
    private void openNextFullMediaViewActivity(List<GalleryArrayRequestPojo> backendData) {
        if (backendData.size() == 1 && backendData.get(0).getMediType() == 2) {
            if (backendData.get(0).getMediType() == 2) {
                startActivity(new Intent(this,
                        PlayFullSizeVideo.class).putExtra("ImageData", albumListNew.get(0).getUrl()).putExtra("url", albumListNew.get(0).getUrl()));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            Utility.vibrate(this);
            Intent in = new Intent(this, ViewGalleryPreviewActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("GalleryData", (Serializable) backendData);
            in.putExtras(b);
            startActivity(in);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    /**
     * Fills the image slider from the given list. It auto-cycles with a worm indicator, white for
     * the selected page and gray for the others, and moves every 4 seconds.
     */
    private void newSlider(List<GalleryArrayRequestPojo> galleryModelDataAll) {
        SliderAdapterExample adapterTouseSlider = new SliderAdapterExample(NewPostPreviewActivity.this);
        sliderLayout.setSliderAdapter(adapterTouseSlider);
        adapterTouseSlider.renewItems(galleryModelDataAll);

        sliderLayout.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        sliderLayout.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderLayout.setAutoCycleDirection(2);
        sliderLayout.setIndicatorSelectedColor(Color.WHITE);
        sliderLayout.setIndicatorUnselectedColor(Color.GRAY);
        sliderLayout.setScrollTimeInSec(4); //set scroll delay in seconds :
        sliderLayout.startAutoCycle();
    }

    /**
     * Starts StatusUploadService with the "startservice" action. The intent carries album,
     * indicator and market_post set to true. RESULT_OK is then set and this activity finishes, so
     * the caller's result arrives while the upload runs in the service.
     */
    private void startService() {
        StatusUploadService statusUploadService = new StatusUploadService(null, getApplicationContext());
        Intent startIntent = new Intent(getApplicationContext(), statusUploadService.getClass());
        startIntent.setAction("startservice");
        startIntent.putExtra("Data", album);
        startIntent.putExtra("indicator", indicator);
        startIntent.putExtra("market_post", true);
        startService(startIntent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Same as startService: same service, action and extras, including indicator, then RESULT_OK
     * and finish.
     */
    private void startEditPostService() {
        StatusUploadService statusUploadService = new StatusUploadService(null, getApplicationContext());
        Intent startIntent = new Intent(getApplicationContext(), statusUploadService.getClass());
        startIntent.setAction("startservice");
        startIntent.putExtra("Data", album);
        startIntent.putExtra("indicator", indicator);
        startIntent.putExtra("market_post", true);
        startService(startIntent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Empty body; the activity has already finished by the time it hands the post to the service.
     */
    @Override
    public void ShowResponse(String Respose) {

    }
}
