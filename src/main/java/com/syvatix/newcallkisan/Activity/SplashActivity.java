/*
 * Decides where the app goes at launch and registers the device on first run. init reads a
 * Firebase dynamic link from the launching intent; post, referral and user links open their
 * screens only when the stored login, signup and location flags are all true, and every other case
 * falls through to checkApiKeySaved. Without a saved API key, that path builds device details and
 * posts them in sendSplashData, which stores the returned key, sends the FCM token and then moves
 * on; with a saved key it refreshes settings and contact info and calls gotToNextScreen at once.
 * gotToNextScreen walks the stored onboarding flags and the notification extras to pick the next
 * activity. The isTrue field gates the back key, and a ReactiveNetwork subscription calls init
 * again whenever it reports a connection after a failed registration.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity;
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchContactInfoResponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.NotificationData;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.NoConnectivityException;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew;
import com.syvatix.newcallkisan.Utils.AppSignatureHelper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routing state lives in Allsharedpreference flags; the fields here only carry device details for
 * the registration request, the back-key gate and the connectivity subscription.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Built with this activity in onCreate; used for toasts and for starting the next screen
     * through movetoactivtywithfinish.
     */
    private CommonMethods mCommonMethods;
    /**
     * Filled by getOSandDeviceId just before sendSplashData reads them; DeviceID is the
     * Settings.Secure ANDROID_ID and DeviceName is manufacturer and model joined with no
     * separator.
     */
    public String DeviceID,DeviceName,DeviceType,OSName;

    /**
     * Version code as text, taken through a double, so a version code of 57 is stored as "57.0"
     * and sent that way as AppVersion.
     */
    public String versionid;

    RelativeLayout splashlayout;
    private Allsharedpreference mAllsharedpreference;
    /**
     * Request code handed to startUpdateFlowForResult when a flexible in-app update is offered.
     */
    private static final int MY_REQUEST_CODE =100000;
    AppUpdateManager mAppUpdateManager;
    /**
     * Back-key gate read by onBackPressed: false while routing is in progress, set true when
     * registration fails so the user can leave, and reset to false by onResume and before init is
     * rerun.
     */
    boolean isTrue;
    TextView loading;
    int t=0;

    /**
     * Holds the single connectivity subscription; checkInternetConnection will not start a second
     * one while this is live, and onDestroy disposes it.
     */
    private Disposable internetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences and CommonMethods must exist before init, because the dynamic-link callback
        // and every routing method read flags and show toasts through them.
        mAllsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        init();
        setStatusBarGradiant(this);
    }

    /**
     * Started only from the registration failure path. Each emission either toasts that there is
     * no connection or, when online, restarts the whole launch flow through init.
     */
    private void checkInternetConnection(){
        // A subscription that is still active is reused, so repeated failures do not stack several
        // observers that would each call init.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            return;
        }
        // Connectivity is probed on the io scheduler and results are delivered on the main thread,
        // so the Toast and init run on the UI thread.
        internetDisposable = ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnectedToInternet -> {
                    if (!isConnectedToInternet){
                        Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }else{
                        // The back key is locked again before routing restarts, matching the state
                        // onResume sets.
                        isTrue=false;
                        init();
                    }
                });
    }

    private void checkUpdate() {
        // Asks the Play update manager whether a newer build exists; the answer arrives
        // asynchronously in the success listener.
        final com.google.android.play.core.tasks.Task<AppUpdateInfo> task = mAppUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo -> {
            // A flexible update is started only when one is available and that type is allowed;
            // otherwise the listener continues into init.
            if(appUpdateInfo.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)){
                try {
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.FLEXIBLE,SplashActivity.this,MY_REQUEST_CODE);
                }catch(IntentSender.SendIntentException e){
                    e.printStackTrace();
                }
            }else{
                init();
            }
        });
        init();
    }

    /**
     * Entry point of routing. The success listener is registered with the activity, so the Tasks
     * API drops it when the activity stops, and all routing decisions are made inside it.
     */
    private void init() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                        // The data is null when the app was opened without a dynamic link, which
                        // leads to the ordinary launch path.
                        if (pendingDynamicLinkData != null) {

                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // A postId parameter takes precedence; userId and referralCode are
                            // looked at only when no postId is present.
                            String postId = deepLink.getQueryParameter("postId");

                            if(postId != null){
                                // split takes a regex, so "?" is quoted to match it literally. For
                                // "123?ref=x" the parts are "123" and "ref=x", and "123" is used
                                // as the post id. An empty postId yields an empty first part and
                                // falls back to the normal launch.
                                String[] parts = postId.split(Pattern.quote("?"));
                                String number = parts[0];
                                if(!number.isEmpty()){
                                    gotoPostDetails(number);
                                }else{
                                    Log.v("NUmber" , "Empty VAlue");
                                    checkApiKeySaved();
                                }
                            }else{
                                // With a userId, a referralCode turns the link into a referral;
                                // without one it opens that user's profile.
                                String userId = deepLink.getQueryParameter("userId");
                                if(userId != null){
                                    String referralCode = deepLink.getQueryParameter("referralCode");
                                    if(referralCode != null){
                                        gotoSubmitReferralCode(referralCode);
                                    }else{
                                        gotoUserDetails(userId);
                                    }
                                }else{
                                    checkApiKeySaved();
                                }
                            }

                        }else{
                            checkApiKeySaved();
                        }

                    }
                });
    }

    /**
     * Opens the linked post only for a user who is logged in, signed up and has a location set.
     * Missing location goes to location search, incomplete signup to registration, and a user who
     * is not logged in takes the normal launch path, so the link is dropped.
     */
    private void gotoPostDetails(String number) {

        if (mAllsharedpreference.getShared_Booleen("IS_ALREADY_LOGIN")) {

            if (mAllsharedpreference.getShared_Booleen("IS_SIGNUP_COMPLETED")) {

                if (mAllsharedpreference.getShared_Booleen("IS_LOCATION_SET")) {
                    Intent detailActivity = new Intent(SplashActivity.this, OtherUserPostDetailActivity.class);
                    Bundle extras = new Bundle();
                    // The post id travels under the "postId" extra key to
                    // OtherUserPostDetailActivity.
                    extras.putString("postId", number);
                    detailActivity.putExtras(extras);
                    startActivity(detailActivity);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    mCommonMethods.movetoactivtywithfinish(NewSearchLocationActivity.class);
                }
            } else {
                mCommonMethods.movetoactivtywithfinish(NewRegistrationActivity.class);
            }
        }else{
            checkApiKeySaved();
        }

    }

    /**
     * The parameter receives the referral code from the link. It is written to preferences before
     * any login check, so the code stays stored even when the user still has to log in or
     * register.
     */
    private void gotoSubmitReferralCode(String versionNumber) {

        mAllsharedpreference.setShared_Booleen("WHETHER_REFERRAL_LINK_AVAILABLE",true);
        // The referral code is kept under the VERSION_NUMBER key alongside the
        // WHETHER_REFERRAL_LINK_AVAILABLE flag.
        mAllsharedpreference.setShared_String("VERSION_NUMBER",versionNumber);


        if (mAllsharedpreference.getShared_Booleen("IS_ALREADY_LOGIN")) {

            if (mAllsharedpreference.getShared_Booleen("IS_SIGNUP_COMPLETED")) {

                if (mAllsharedpreference.getShared_Booleen("IS_LOCATION_SET")) {

                    // A user who already submitted a code gets the plain home screen. Otherwise
                    // home receives the code and indicator 1 as extras.
                    if (mAllsharedpreference.getShared_Booleen("WHETHER_REFERRAL_CODE_SUBMITTED")) {
                        startActivity(new Intent(this,HomeNavigation.class));
                    } else {
                        Intent returnlistactivtyintent =  new Intent(this, HomeNavigation.class);
                        Bundle extras = new Bundle();
                        extras.putString("referralCode",versionNumber);
                        extras.putInt("indicator",1);
                        returnlistactivtyintent.putExtras(extras);
                        startActivity(returnlistactivtyintent);
                    }
                    // Runs after either home branch, so the splash closes in both cases.
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    mCommonMethods.movetoactivtywithfinish(NewSearchLocationActivity.class);
                }
            } else {
                mCommonMethods.movetoactivtywithfinish(NewRegistrationActivity.class);
            }
        }else{
            checkApiKeySaved();
        }
    }

    /**
     * Same three-flag gate as gotoPostDetails, but a fully set-up user lands on
     * AccountOtherProfileActivity with the id under the "UserID" key.
     */
    private void gotoUserDetails(String userId) {

        if (mAllsharedpreference.getShared_Booleen("IS_ALREADY_LOGIN")) {

            if (mAllsharedpreference.getShared_Booleen("IS_SIGNUP_COMPLETED")) {

                if (mAllsharedpreference.getShared_Booleen("IS_LOCATION_SET")) {
                    Intent returnlistactivtyintent = new Intent(this, AccountOtherProfileActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("UserID", userId);
                    returnlistactivtyintent.putExtras(extras);
                    startActivity(returnlistactivtyintent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                else {
                    mCommonMethods.movetoactivtywithfinish(NewSearchLocationActivity.class);
                }
            } else {
                mCommonMethods.movetoactivtywithfinish(NewRegistrationActivity.class);
            }

        } else {
            checkApiKeySaved();
        }

    }

    /**
     * A device with no saved key is registered first. With a key, the two requests are only
     * enqueued and gotToNextScreen runs at once without waiting, so their results reach
     * preferences while or after the next screen opens.
     */
    private void checkApiKeySaved() {
        if (!mAllsharedpreference.getShared_Booleen("API_KEY_SAVED")) {
            getOSandDeviceId();
        }else {
            getDefaultSettings();
            getContactInfo();
            gotToNextScreen();
        }
    }

    /**
     * Fetches support and contact numbers with the stored API key and saves the first entry of
     * each list, trimmed, for use elsewhere.
     */
    private void getContactInfo() {

        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAppContactInformation(parent);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        FetchContactInfoResponse fetchAppContactInformation = gson.fromJson(jsonObject, FetchContactInfoResponse.class);

                        // Numbers are saved only when the phone number list is non-empty. The
                        // support number is written only when its list is present, otherwise the
                        // previously stored value stays.
                        if(fetchAppContactInformation.getExtras().getData().getPhoneNumberArray().size()>0){

                            if(fetchAppContactInformation.getExtras().getData().getSupportPhoneNumberArray() != null){
                                mAllsharedpreference.setShared_String("SUPPORT_PHONE_NUMBER",fetchAppContactInformation.getExtras().getData().getSupportPhoneNumberArray().get(0).trim());
                            }
                            mAllsharedpreference.setShared_String("CONTACT_PHONE_NUMBER",fetchAppContactInformation.getExtras().getData().getPhoneNumberArray().get(0).trim());

                        }

                    } else {
                        // The error body is read through Validate_Login_OTP.readError, which
                        // yields null when the body cannot be read in that shape.
                        Validate_Login_OTP listAllCommentsResponse = Validate_Login_OTP.readError(response);

                        // Callbacks can arrive after the activity is gone, so toasts are skipped
                        // once it is destroyed, and an error body not of this shape shows nothing.
                        if (!isDestroyed() && listAllCommentsResponse != null) {
                            if (listAllCommentsResponse.getExtras().getCode() == 1) {
                                mCommonMethods.showToast(listAllCommentsResponse.getExtras().getMsg());
                            } else if (listAllCommentsResponse.getExtras().getCode() == 2) {
                                mCommonMethods.showToast(listAllCommentsResponse.getExtras().getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Fetches app-wide settings with the stored API key and copies them into preferences for later
     * screens.
     */
    private void getDefaultSettings() {
        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAppCommonSettings(parent);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        CommonSettingsResponse commonSettingsResponse = gson.fromJson(jsonObject, CommonSettingsResponse.class);

                        // The radius filter flag is cleared on every successful fetch, before the
                        // new radius limits are stored.
                        mAllsharedpreference.setShared_Booleen("IS_RADIUS_FILTER",false);
                        mAllsharedpreference.setShared_Int("Home_Screen_Max_Radius", commonSettingsResponse.getExtras().getData().getHomeScreenMaxRadius());
                        mAllsharedpreference.setShared_Int("Customize_Max_Radius", commonSettingsResponse.getExtras().getData().getCustomizeMaxRadius());
                        mAllsharedpreference.setShared_Booleen("WHETHER_DEFAULT_CATEGORIES", commonSettingsResponse.getExtras().getData().getWhetherDefaultCategories());
                        mAllsharedpreference.setShared_Booleen("WHETHER_BONUS_PROGRAM", commonSettingsResponse.getExtras().getData().getWhetherBonusProgram());

                        // Besides the four fields saved one by one, the whole data object is kept
                        // as JSON under COMMON_SETTINGS_DATA.
                        mAllsharedpreference.setShared_String("COMMON_SETTINGS_DATA" , gson.toJson(commonSettingsResponse.getExtras().getData()));

                    } else {
                        Gson gson = new Gson();
                        ListAllCommentsResponse listAllCommentsResponse;
                        try {
                            // Any failure to parse the error body ends the callback silently, with
                            // no toast.
                            listAllCommentsResponse = gson.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        } catch (Exception e) {
                            return;
                        }

                        if (!isDestroyed() && listAllCommentsResponse != null && listAllCommentsResponse.getExtras() != null) {
                            if (listAllCommentsResponse.getExtras().getCode() == 1) {
                                // nothing is shown for code 1
                            } else if (listAllCommentsResponse.getExtras().getCode() == 2) {
                                mCommonMethods.showToast(listAllCommentsResponse.getExtras().getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }


    /**
     * Collects the version code and device details that the registration request needs, then sends
     * it; it is reached only when no API key has been saved.
     */
    private void getOSandDeviceId() {
        PackageManager manager = getApplicationContext().getPackageManager();

        try {
            // PackageInfo.versionCode is an int widened to double here; if the package lookup
            // fails, versionid stays null and is sent as such.
            double versionCode = manager.getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
            Log.v("tracered" , String.valueOf(versionCode));
            versionid = String.valueOf(versionCode);
            Log.v("traceresponced" , versionid);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;
        String versionRelease = Build.VERSION.RELEASE;

        OSName = "ANDROID";
        DeviceType = "1";
        // Joined with no separator, so manufacturer "Acme" and model "X1" give "AcmeX1".
        DeviceName = manufacturer+model;
        DeviceID = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A bandwidth level of 3 is stored as the default before registration; downloadInfo would
        // store 1, 2 or 3 from a measured speed instead.
        mAllsharedpreference.setShared_Int("BAND_WIDTH", 3);
        sendSplashData(DeviceID);

    }

    /**
     * Registers the device. The request body carries the device id, the fixed type "1", the device
     * name, a version title and the version code, and it goes through RetrofitAPIClientNew rather
     * than RestApiClient.
     */
    private void sendSplashData(String DeviceID) {

        JsonObject parent = new JsonObject();
        parent.addProperty("DeviceID", DeviceID);
        parent.addProperty("DeviceType", "1");
        parent.addProperty("DeviceName",DeviceName);
        parent.addProperty("Version_Title","2.18.3");
        parent.addProperty("AppVersion",versionid);

        Call<JsonObject> call = RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService.class).getSplash_Screen(parent);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        Splash_Screen splashScreenResponse = gson.fromJson(jsonObject, Splash_Screen.class);
                        // The HTTP call can succeed while the body reports failure; that case
                        // shows the status text and lets the user leave with back.
                        if (splashScreenResponse.getSuccess()) {

                            // The key is stored and API_KEY_SAVED set before anything else, so the
                            // next launch takes the saved-key path in checkApiKeySaved.
                            mAllsharedpreference.setShared_String("API_KEY", splashScreenResponse.getExtras().getData().getApiKey());
                            mAllsharedpreference.setShared_Booleen("API_KEY_SAVED", true);

                            try {
                                // The token is fetched asynchronously and sent with the key from
                                // this response rather than from preferences; a failed token task
                                // is simply skipped.
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(Task<String> task) {
                                        try {

                                            if (!task.isSuccessful()) {
                                                return;
                                            }
                                            String token = task.getResult();
                                            UpdateFcmToken(token,splashScreenResponse.getExtras().getData().getApiKey());
                                        }catch (Exception e){e.printStackTrace();}

                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Unlike the saved-key path, this path does not call
                            // getDefaultSettings; it loads contact info and routes immediately.
                            getContactInfo();
                            gotToNextScreen();
                        } else {
                            // As when the request fails, the back key may close the splash.
                            isTrue = true;
                            mCommonMethods.showToast(splashScreenResponse.getExtras().getStatus());
                        }
                    } else {
                        // A non-2xx response also unlocks the back key before the error message is
                        // shown.
                        isTrue = true;
                        // Error bodies are read with the Validate_Login_OTP shape. Only codes 1
                        // and 2 produce a message; a body not of that shape shows a general one.
                        Validate_Login_OTP validateLoginOtp = Validate_Login_OTP.readError(response);
                        if (validateLoginOtp == null) {
                            mCommonMethods.showToast("Something went wrong");
                        } else if (validateLoginOtp.getExtras().getCode() == 1) {
                            mAllsharedpreference.showToast(validateLoginOtp.getExtras().getMsg());
                        } else if (validateLoginOtp.getExtras().getCode() == 2) {
                            mAllsharedpreference.showToast(validateLoginOtp.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a network failure the back key is unlocked and the connectivity watch
                    // starts, which reruns init once a connection is reported.
                    isTrue = true;
                    checkInternetConnection();
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }
    }

    /**
     * Checks onboarding flags in order. FIRST_TIME_LOGIN false goes to the terms screen; not
     * logged in goes to OtpActivity when IS_OTP_VALIDATED is set, otherwise to login; logged in
     * but not signed up goes to registration; no location goes to location search; a fully set-up
     * user is routed by the notification extras.
     */
    public void gotToNextScreen() {
        if (mAllsharedpreference.getShared_Booleen("FIRST_TIME_LOGIN")) {

            if (mAllsharedpreference.getShared_Booleen("IS_ALREADY_LOGIN")) {

                if (!mAllsharedpreference.getShared_Booleen("IS_SIGNUP_COMPLETED")) {
                    mCommonMethods.movetoactivtywithfinish(NewRegistrationActivity.class);
                } else {

                    if (mAllsharedpreference.getShared_Booleen("IS_LOCATION_SET")) {

                        // Each launch resets the search location to the saved home location and
                        // clears the search-location and radius-filter flags, so filters from an
                        // earlier session do not carry over.
                        mAllsharedpreference.setShared_String("Search_Latitude", mAllsharedpreference.getShared_String("Latitude"));
                        mAllsharedpreference.setShared_String("Search_Longitude", mAllsharedpreference.getShared_String("Longitude"));
                        mAllsharedpreference.setShared_String("Search_Area", mAllsharedpreference.getShared_String("Area"));
                        mAllsharedpreference.setShared_Booleen("Is_Search_Location_Set", false);
                        mAllsharedpreference.setShared_Booleen("IS_RADIUS_FILTER", false);

                        Intent intent = getIntent();
                        if(intent != null){
                            Log.v("NotificationData" , String.valueOf(intent));

                            // Notification_Type picks the target: 0 or absent goes home, 16 to
                            // referrals, 1 to a chat room, 9 to a profile, 7 and 8 to a post by
                            // PostID, and any other value to notification details by
                            // NotificationID.
                            // FCM delivers the data of a tapped notification as string extras.
                            int indicator = intent.getStringExtra("Notification_Type") != null ? Integer.parseInt(intent.getStringExtra("Notification_Type")) : 0;

                            if(indicator != 0){

                                String Notification_Body = intent.getStringExtra("Notification_Body");
                                String Notification_Data = intent.getStringExtra("Notification_Data");
                                String Notification_Title = intent.getStringExtra("Notification_Title");
                                String NotificationID = intent.getStringExtra("NotificationID");


                                if(indicator == 16){
                                    Intent detailActivity = new Intent(this, ReferralHomeScreenActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putInt("notify",1);
                                    detailActivity.putExtras(extras);
                                    // CLEAR_TOP with SINGLE_TOP reuses an existing referral screen
                                    // on the back stack instead of adding a second one.
                                    detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(detailActivity);
                                    finish();
                                }else if(indicator == 1){
                                    Gson gson = new Gson();
                                    // Notification_Data is a JSON string; the id of the other user
                                    // is read from its user data and used to open or create a chat
                                    // room.
                                    NotificationData notificationData = gson.fromJson(Notification_Data, NotificationData.class);
                                    // This branch does not finish here. The splash stays open
                                    // until the chat-room request answers, then opens the chat
                                    // room, or the home screen when that request fails.
                                    createFetchIndividualChat(notificationData.getUserData().getuSERID());
                                }else if(indicator == 9){

                                    Gson gson = new Gson();
                                    NotificationData notificationData = gson.fromJson(Notification_Data, NotificationData.class);
                                    String userId = notificationData.getUserData().getuSERID();
                                    Intent returnlistactivtyintent = new Intent(this, AccountOtherProfileActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putInt("notify",1);
                                    extras.putString("UserID", userId);
                                    returnlistactivtyintent.putExtras(extras);
                                    // The profile screen is started with NEW_TASK, unlike the post
                                    // and notification detail screens.
                                    returnlistactivtyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(returnlistactivtyintent);
                                    finish();

                                }else if(indicator == 7 || indicator == 8){

                                    // Types 7 and 8 send the PostID extra under the
                                    // "NotificationId" key together with the type in "indicator";
                                    // the final branch sends NotificationID under that same key
                                    // with no indicator.
                                    String PostID = intent.getStringExtra("PostID");
                                    Intent detailActivity = new Intent(this, NotificationDetailsActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putInt("indicator",indicator);
                                    extras.putString("NotificationId", PostID);
                                    extras.putInt("notify",1);
                                    detailActivity.putExtras(extras);
                                    startActivity(detailActivity);
                                    finish();
                                }else{
                                    Intent detailActivity = new Intent(this, NotificationDetailsActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putString("NotificationId", NotificationID);
                                    extras.putInt("notify",1);
                                    detailActivity.putExtras(extras);
                                    startActivity(detailActivity);
                                    finish();
                                }

                            }else{
                                mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                            }

                        }else{
                            mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                        }

                    } else {
                        mCommonMethods.movetoactivtywithfinish(NewSearchLocationActivity.class);
                    }
                }
            } else {
                if (mAllsharedpreference.getShared_Booleen("IS_OTP_VALIDATED")) {
                    mCommonMethods.movetoactivtywithfinish(OtpActivity.class);
                } else {
                    Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                    // CLEAR_TASK with NEW_TASK empties the back stack, so pressing back on the
                    // login screen cannot return to earlier screens.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            }
        } else {
            mCommonMethods.movetoactivtywithfinish(TermsAndConditionActivity.class);
        }

    }

    /**
     * Opens the store listing for this package, trying the store app first and falling back to the
     * web listing when no app handles the market scheme.
     */
    public void goToPlayStore() {


        final String appPackageName = getPackageName(); // package name of the app
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * On API 21 and above, lets the window draw the system bar backgrounds and makes the status
     * and navigation bars transparent; older versions are left unchanged.
     */
    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Sends the FCM token with the API key just issued. Only code 2 shows a message, whether the
     * body reports failure or the call returns an error status.
     */
    private void UpdateFcmToken(String token, String api_key) {

        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", api_key);
        parent.addProperty("FCM_Token",token);

        Call<JsonObject> call = RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService.class).updateFCMToken(parent);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    Gson gson = new Gson();
                    // A successful response is read with the Splash_Screen shape, and only its
                    // success flag and extras code are checked.
                    Splash_Screen splashScreen = gson.fromJson(response.body(), Splash_Screen.class);
                    if(!splashScreen.getSuccess()){
                        if(splashScreen.getExtras().getCode() == 1){
                            // nothing is shown for code 1
                        }else if(splashScreen.getExtras().getCode() == 2){
                            mCommonMethods.showToast(splashScreen.getExtras().getMsg());
                        }
                    }
                }else{
                    Validate_Login_OTP splashScreen = Validate_Login_OTP.readError(response);
                    if(splashScreen == null){
                        // an error body not of this shape shows nothing either
                    }else if(splashScreen.getExtras().getCode() == 1){
                        // nothing is shown for code 1
                    }else if(splashScreen.getExtras().getCode() == 2){
                        mCommonMethods.showToast(splashScreen.getExtras().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (t instanceof NoConnectivityException) {
                    // failures are ignored silently
                }
            }
        });
    }

    /**
     * Opens or creates a chat room with the user from a tapped notification, using the stored API
     * key, USERID and SessionId. Every outcome leaves the splash: success opens the chat room, and
     * a failed body, an error status or a network failure all go to the home screen.
     */
    private void createFetchIndividualChat(String otherUserId) {

        JsonObject parent = new JsonObject();
        parent.addProperty("ApiKey", mAllsharedpreference.getShared_String("API_KEY"));
        parent.addProperty("USERID", mAllsharedpreference.getShared_String("USERID"));
        parent.addProperty("SessionID", mAllsharedpreference.getShared_String("SessionId"));
        parent.addProperty("Other_USERID", otherUserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).createIndividualChatRoom(parent);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        CreateIndividualChatResponse createIndividualChatResponse = gson.fromJson(jsonObject, CreateIndividualChatResponse.class);

                            if (createIndividualChatResponse.getSuccess()) {

                                Intent intent = new Intent(SplashActivity.this, NewChatRoomActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("notify",1);
                                // The room data is passed as a Serializable extra under
                                // "ChatRoomData", along with notify set to 1.
                                bundle.putSerializable("ChatRoomData", createIndividualChatResponse.getExtras().getData());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();

                            } else {
                                mCommonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                                mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                            }



                    } else {
                        Validate_Login_OTP validateLoginOtp = Validate_Login_OTP.readError(response);
                        if (validateLoginOtp == null) {
                            // nor for an error body not of this shape
                        } else if (validateLoginOtp.getExtras().getCode() == 1) {
                            // nothing is shown for code 1
                        } else if (validateLoginOtp.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(validateLoginOtp.getExtras().getMsg());
                        }
                        mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast(t.getMessage());
                    mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                }
            });

        } catch (Exception ex) {
            mCommonMethods.showToast(ex.getMessage());
        }

    }

    /**
     * Estimates connection speed by timing the download of a fixed image, stores a bandwidth level
     * from 1 to 3, then registers the device whether the download worked or not.
     */
    private void downloadInfo() {


            final long[] startTime = new long[1];
            final long[] endTime = new long[1];
            final long[] fileSize = new long[1];
            // Single-element arrays let the anonymous callback update and read these values, since
            // captured locals must be effectively final.
            final int[] POOR_BANDWIDTH = {500};

            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url("https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png")
                    .build();

            startTime[0] = System.currentTimeMillis();

            client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {

                    // A failed download assumes level 3 and still continues to registration.
                    mAllsharedpreference.setShared_Int("BAND_WIDTH", 3);

                    sendSplashData(DeviceID);
                }

                @Override
                public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                    Log.d(AppSignatureHelper.TAG, "downloadInfo: iN success");

                    InputStream inputStream = response.body().byteStream();
                    try {
                        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        int buffer_size = 1024;
                        byte[] buffer = new byte[buffer_size];

                        int len = 0;
                        // The whole body is read in 1 KB chunks; fileSize ends up as the total
                        // byte count.
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }

                        outputStream.toByteArray();
                        fileSize[0] = outputStream.size();

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    endTime[0] = System.currentTimeMillis();

                    double diff = (endTime[0] - startTime[0]);
                    double diffSeconds = diff / 1000;
                    // Uses a nominal 1024 divided by the elapsed seconds, not the measured size. A
                    // 400 ms download gives 1024 / 0.4 = 2560, which lands in the top bucket.
                    final int kilobytePerSec = (int) Math.round(1024 / diffSeconds);
                    // Bytes per millisecond, rounded; it is only logged.
                    double speed = Math.round(fileSize[0] / diff);

                    Log.d(AppSignatureHelper.TAG, "Time taken in secs: " + diffSeconds);
                    Log.d(AppSignatureHelper.TAG, "Kb per sec: " + kilobytePerSec);
                    Log.d(AppSignatureHelper.TAG, "Download Speed: " + speed);
                    Log.d(AppSignatureHelper.TAG, "File size in kb: " + fileSize[0]);

                    // Preferences are written on the UI thread, while sendSplashData below is
                    // called straight from the callback thread without waiting for this Runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Up to 500 gives level 1, up to 1000 gives level 2, and anything
                            // faster gives level 3 in both remaining branches.
                            if (kilobytePerSec <= POOR_BANDWIDTH[0]) {
                                mAllsharedpreference.setShared_Int("BAND_WIDTH", 1);
                            } else if (kilobytePerSec <= 1000) {
                                mAllsharedpreference.setShared_Int("BAND_WIDTH", 2);
                            } else if (kilobytePerSec <= 2000) {
                                mAllsharedpreference.setShared_Int("BAND_WIDTH", 3);
                            } else {
                                mAllsharedpreference.setShared_Int("BAND_WIDTH", 3);
                            }
                        }
                    });
                    sendSplashData(DeviceID);
                }
            });
        }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume locks the back key again, so after the user returns to the splash, back
        // stays disabled until another registration failure unlocks it.
        isTrue = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the connectivity observer from calling init after the activity is
        // destroyed.
        if(internetDisposable != null){
            safelyDispose(internetDisposable);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while routing is in progress; only after a registration failure
        // does back close the splash.
        if(isTrue){
            super.onBackPressed();
        }
    }

    /**
     * Accepts any number of subscriptions and skips null or already disposed ones, so calling it
     * twice is harmless.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * Confirms exit in a dialog that cannot be cancelled by tapping outside. The "No" label sits
     * on the positive button and only dismisses; "Yes" goes through onBackPressed, so it closes
     * the splash only while isTrue is true.
     */
    public void ShowAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setTitle("Are you sure you want to exit Callkisan");
        builder.setCancelable(false).setPositiveButton(
                "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                onBackPressed();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
