package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Pojo.PaymentStatusResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility

import java.net.URISyntaxException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentWebViewActivity : AppCompatActivity() {


    lateinit var layoutParent: LinearLayout
    lateinit var layout_no_internet_connection: RelativeLayout
    lateinit var txtRetry: TextView
    lateinit var dialog: CustomProgressDialog
    lateinit var mCommonMethods: CommonMethods
    lateinit var mProgressBar: ProgressBar
    lateinit var webView: WebView
    lateinit var layoutContent: RelativeLayout
    /**
     * orderId holds the page URL that gets loaded into the WebView, and paymentId is sent as
     * Payment_Request_ID in the status request. Both stay empty when the Intent has no "Order_Id"
     * extra.
     */
    var orderId = ""
    var paymentId = ""
    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Milliseconds between a navigation and the status request it triggers.
     */
    private val DELAY_CHECK: Long = 2000
    /**
     * Shared by retryUPIStatusCheck and onDestroy, which removes every pending callback so that no
     * queued check fires after the activity is destroyed.
     */
    private val statusHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_web_view)
        txtRetry = findViewById(com.callkisan.android.R.id.txtRetry)
        layoutParent = findViewById(R.id.layoutParent)
        layoutContent = findViewById(R.id.layoutContent)
        mProgressBar = findViewById(R.id.mProgressBar)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)
        dialog = CustomProgressDialog()
        // The dismiss callback clears the same FLAG_NOT_TOUCHABLE that showDialogue sets, so
        // touches return whichever way the loading state ends.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                this@PaymentWebViewActivity.window.clearFlags(FLAG_NOT_TOUCHABLE)
            }
        })
        layout_no_internet_connection = findViewById(com.callkisan.android.R.id.layout_no_internet_connection)

        webView = findViewById(R.id.webView);
        // Restores the back/forward history that onSaveInstanceState stored, for example after a
        // rotation.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        val imgBack = findViewById<View>(com.callkisan.android.R.id.imageViewBack)
        imgBack.setOnClickListener {
            finish()
        }
        val extras = intent.extras
        // Without the "Order_Id" extra nothing is loaded, and neither the content nor the
        // no-connection layout is toggled here.
        if (extras != null && extras.containsKey("Order_Id")) {
            orderId = extras.getString("Order_Id", "");
            paymentId = extras.getString("payment_id", "");
            // Connectivity is checked only once, here. When offline, only the no-connection layout
            // is shown and the WebView is never configured or loaded.
            if (Utility.isConnected(applicationContext)) {
                layout_no_internet_connection.visibility = View.GONE
                layoutContent.visibility = View.VISIBLE
                webView.settings.javaScriptEnabled = true

                // Set a WebViewClient on the WebView to handle page loading and errors
                webView.setWebViewClient(object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Display the progress bar when the page starts loading
                        mProgressBar.visibility = View.VISIBLE
                        // The WebView is hidden while each page loads and shown again in
                        // onPageFinished, so the progress bar takes its place until the page is
                        // drawn.
                        webView.visibility = View.GONE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Dismiss the progress bar when the page has finished loading
                        mProgressBar.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        // Any URL beginning with "http", which includes "https", skips this block;
                        // every other scheme enters it.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            if (url.startsWith("intent://")) {
                                try {
                                    val context: Context = view.context
                                    val intent = Intent.parseUri(
                                        url,
                                        Intent.URI_INTENT_SCHEME
                                    )
                                    if (intent != null) {
                                        // Before launching, the Intent is narrowed. The BROWSABLE
                                        // category limits targets to activities that accept links
                                        // from a browser. Clearing component and selector keeps
                                        // the page from naming an exact class. Masking out the
                                        // four grant flags keeps it from passing on URI
                                        // permissions held by this app.
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.component = null
                                        intent.selector = null
                                        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                                        view.stopLoading()
                                        val packageManager: PackageManager = context.packageManager
                                        // resolveActivity returns null when no installed app
                                        // handles the Intent. Nothing starts then, but true is
                                        // still returned, so the WebView ignores the link.
                                        val info: ResolveInfo? = packageManager.resolveActivity(
                                            intent,
                                            PackageManager.MATCH_DEFAULT_ONLY
                                        )
                                        if (info != null) {
                                            context.startActivity(intent)
                                        }
                                        return true
                                    }
                                } catch (e: URISyntaxException) {
                                    Log.v("LoadingUPI", e.message!!)
                                }
                            }
                            // Non-intent schemes also reach this false, so the WebView attempts to
                            // load them itself.
                            return false
                        }
                        // Web page loads trigger a delayed payment status check
                        try {
                            // Each call posts its own delayed check. A redirect chain through
                            // three http URLs therefore queues three status requests, each two
                            // seconds after its navigation.
                            retryUPIStatusCheck();
                            Log.v("PAYMENT_URL", url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Returning false lets the WebView load the URL normally; the status check
                        // only runs alongside it.
                        return false
                    }

                })
                webView.loadUrl(orderId);
            } else {
                layout_no_internet_connection.visibility = View.VISIBLE
                layoutContent.visibility = View.GONE
            }
        }
        // Retry only acts when onCreate ran without saved state, because the lambda captures this
        // onCreate's savedInstanceState.
        txtRetry.setOnClickListener(View.OnClickListener {
            if (savedInstanceState == null) {
                loadWebViewUrl()
            }
        })
    }

    private fun loadWebViewUrl() {
    }

    private fun showDialogue() {
        // FLAG_NOT_TOUCHABLE makes the window ignore touch input while the status request is in
        // flight, so taps cannot change the page underneath it.
        window.setFlags(
            FLAG_NOT_TOUCHABLE,
            FLAG_NOT_TOUCHABLE
        )
        mProgressBar.visibility = View.VISIBLE
    }

    private fun dismissDialogue() {
        mProgressBar.visibility = View.GONE
        window.clearFlags(FLAG_NOT_TOUCHABLE)
    }

    /**
     * Routes every navigation back into the same WebView. It finishes the activity when a finished
     * page URL contains one of three wallet-recharge paths.
     */
    private fun startWebView(url: String) {
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // Matching uses contains, so the host and query string do not matter. Only
                    // pay-completed clears the history and broadcasts the refresh action before
                    // finishing.
                    if (url.contains("/wallet-recharge/failed")) {
                        finish()
                    } else if (url.contains("/wallet-recharge/pay-completed")) {
                        webView.clearHistory()
                        val intent = Intent()
                        intent.action = "com.package.ACTION_CLASS_CABILY_MONEY_REFRESH"
                        // This is a system-wide broadcast through sendBroadcast, unlike the
                        // LocalBroadcastManager broadcast in checkPaymentStatus.
                        sendBroadcast(intent)
                        finish()
                    } else if (url.contains("/wallet-recharge/pay-cancel")) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLoadResource(
                view: WebView,
                url: String
            ) {
            }
        })
        webView.loadUrl(url)
    }

    /**
     * Asks the server for the status of paymentId, authenticated by the API key, user id and
     * session id read from shared preferences. Touch input is blocked from the start of the
     * request until its callback or an enqueue exception.
     */
    private fun checkPaymentStatus() {
        showDialogue()
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("Payment_Request_ID", paymentId)
        // Retrofit's enqueue runs the request off the main thread, and on Android it delivers
        // callbacks on the main thread, so the callbacks can change views directly.
        val call = RestApiClient.getClient().create(APIService::class.java)
            .fetchInstamojoPaymentStatus(params)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    dismissDialogue()
                    if (response.isSuccessful) {                                  //succesfull response
                        val response_statuscheck: PaymentStatusResponse =
                            Gson().fromJson(
                                response.body(),
                                PaymentStatusResponse::class.java
                            )
                        // When success is false, the returned status text is shown as a toast. A
                        // successful response whose status is not "Completed" leaves the activity
                        // open and schedules nothing; only the next http navigation triggers
                        // another check.
                        if (response_statuscheck.success) {
                            Log.v(
                                "PaymentStatus",
                                response_statuscheck.extras.paymentRequestData.status
                            )
                            // equals is case-sensitive, so a status of "completed" would not
                            // match.
                            if (response_statuscheck.extras.paymentRequestData.status.equals("Completed")) {
                                // The local broadcast reaches only receivers registered in this
                                // process with LocalBroadcastManager for "refresh_status_home".
                                // setResult lets a caller that used startActivityForResult see
                                // RESULT_OK.
                                val intent = Intent("refresh_status_home");
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent);
                                setResult(RESULT_OK)
                                finish()
                            }
                        } else {
                            mCommonMethods.showToast(response_statuscheck.extras.paymentRequestData.status)
                        }


                    } else {
                        // Error bodies are parsed as Validate_Login_OTP to read extras.code. Code
                        // 1 clears all preferences and replaces this screen with SplashActivity;
                        // code 2 shows the server message; any other code shows nothing.
                        val response_fail: Validate_Login_OTP =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        if (response_fail.extras.code != null) {
                            if (response_fail.extras.code == 1) {
                                mCommonMethods.showToast("Session Expired")
                                mAllsharedPreference.clearAllSharedPreferences()
                                mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                            } else if (response_fail.extras.code == 2) {
                                mCommonMethods.showToast(response_fail.extras.msg)
                            }
                        }

                    }
                }

                // Network or conversion failures only show a connection toast; no retry is
                // scheduled.
                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    dismissDialogue()
                    mCommonMethods.showToast("Check Internet Connection")
                }
            })
        } catch (ex: java.lang.Exception) {
            mCommonMethods.showToast(ex.message)
            dismissDialogue()
        }
    }

    fun retryUPIStatusCheck() {
        // The handler is created with the activity on the UI thread, so the check and its UI
        // changes run there too.
        statusHandler.postDelayed({
            // The isFinishing guard keeps a check that fires after finish() from starting a
            // request on a closing screen.
            if (!isFinishing) {
                checkPaymentStatus();
            }
        }, DELAY_CHECK)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history that onCreate passes to restoreState.
        webView.saveState(outState);
    }

    override fun onDestroy() {
        // A null token removes every callback and message posted to statusHandler, including all
        // queued status checks.
        statusHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
