/*
 * Shows the point packs a user can buy, keeping only packs worth at least the minimum passed in by
 * the launching screen, and starts a payment when one is tapped. The activity reacts to view model
 * LiveData for the loading state, the payment-busy state, the fetched list, the payment start
 * response and messages. A successful payment start opens PaymentWebViewActivity with request code
 * 202. Either a RESULT_OK from that screen or a verified Cashfree callback returns the stored
 * selectedPoints to the caller as "purchased_points". The identity values and the minimum are set
 * on the view model before the first fetch.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFPaymentComponent
import com.cashfree.pg.ui.api.upi.intent.CFIntentTheme
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckout
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.BuyPointsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BuyPointsViewModel
import com.syvatix.newcallkisan.Pojo.AvailableUtilityPointsData
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityBuyPointsBinding
import org.koin.android.viewmodel.ext.android.viewModel

class BuyPointsActivity : AppCompatActivity(), BuyPointsAdapter.OnClickDrawsListener, CFCheckoutResponseCallback {

    private lateinit var binding: ActivityBuyPointsBinding
    private val viewModel: BuyPointsViewModel by viewModel()

    private lateinit var mAllsharedPreference : Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    /**
     * Holds only the packs that passed the minimum filter. checkInternetConnection refetches when
     * this list is empty.
     */
    private var listItems: ArrayList<AvailableUtilityPointsData> = ArrayList()
    private lateinit var mAdapter: BuyPointsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAllsharedPreference = Allsharedpreference(applicationContext)

        // With no extras, or extras without "boost_selected", the minimum is 0, so every pack with
        // a non-negative point value is kept.
        intent.extras?.let {
            val points = it.getInt("boost_selected",0)
            viewModel.setMinBoostPoints(points)
        }?: run {
            viewModel.setMinBoostPoints(0)
        }


        mCommonMethods= CommonMethods(this)

        // These run before getBoostPointsData below, so the fetch has its credentials. The !!
        // means each of these preference keys must be present.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        viewModel.getBoostPointsData()

        // This is set before the observer is registered. LiveData hands the current false value to
        // the new observer on start, so the payment overlay is hidden and window touches are
        // enabled at launch.
        viewModel.showProgressbarPayment.value = false

        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

       binding.mImageViewBack.setOnClickListener {
            finish()
        }

        viewModel.showProgressbar.observe(this) { isTrue ->
            showProgressBar(isTrue)
        }

        // While true, showDialogue makes the whole window ignore touches with FLAG_NOT_TOUCHABLE.
        // Only a false value clears that flag again.
        viewModel.showProgressbarPayment.observe(this){isTrue->
            if (isTrue){
                showDialogue()
            }else{
                dismissDialogue()
            }
        }

        viewModel.fetchUtilityPointsResponse.observe(this) {
            onFetchUtilityPoints(it)
        }

        viewModel.initiatePaymentResponse.observe(this) {
            onInitiatePayment(it)
        }

        viewModel.messageData.observe(this) {
            onMessage(it)
        }


    }


    /**
     * Matches the exact message strings the view model posts. "Unknown Error!" is dropped
     * silently, and any unmatched text is shown as a long toast.
     */
    private fun onMessage(msg: String) {

        when (msg) {
            "Check Internet connection" -> {
                checkInternetConnection()
            }
            "Active Internet connection" -> {
              binding.layoutMain.visibility= View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
            "Unknown Error!" -> {
                // Unknown errors are not shown to the user
            }
            else -> {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A response with success false changes no views here. By then the progress observer has
     * hidden the bar, and the list and empty text stay as they were.
     */
    private fun onFetchUtilityPoints(response: FetchUtilityPointsResponse) {
        if (response.success) {
            if (response.extras.data.isNotEmpty()) {

                // A new list replaces the old one, so a refetch does not append duplicates. For
                // example, with a minimum of 100 and packs worth 50, 100 and 250, only 100 and 250
                // are shown.
                listItems = ArrayList()
                for (data in response.extras.data) {
                    if (data.point.toInt() >= viewModel.minBoostPoint.value!!)
                        listItems.add(data)
                }
                if (listItems.isNotEmpty()) {

                    // The adapter is rebuilt on each fetch. This activity is its click listener,
                    // so taps arrive in onClickBuysCoins.
                    mAdapter = BuyPointsAdapter(this, listItems, this)
                    binding.mRecyclerView.adapter = mAdapter

                    binding.txtNoData.visibility = View.GONE
                    binding.mRecyclerView.visibility = View.VISIBLE

                } else {
                    binding.mRecyclerView.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            } else {
                binding.mRecyclerView.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun onInitiatePayment(response: InitiatePaymentResponse) {
        if (response.success) {

            // The request's longurl goes out as the "Order_Id" extra and its id as "payment_id". A
            // response with success false opens nothing.
            val orderID=response.extras.data.paymentRequestData.longurl
            val paymentId = response.extras.data.paymentRequestData.id

            proceedForNextPage(orderID,paymentId)
        }
    }

    /**
     * Showing the bar hides both the list and the empty text. Hiding it only hides the bar, and
     * onFetchUtilityPoints decides which content view appears.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (isTrue) {
            binding.txtNoData.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
            binding.mProgressBar.visibility = View.VISIBLE
        } else {
            binding.mProgressBar.visibility = View.GONE
        }
    }

    /**
     * When connected with packs already loaded, this only reveals the main layout. When the list
     * is empty, it refetches first. With no connection it shows the retry layout, whose txtRetry
     * calls this method again.
     */
    private fun checkInternetConnection() {
        val isNetwork = Utility.isConnected(applicationContext)

        if (isNetwork) {
            if (listItems.isNotEmpty()) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                viewModel.getBoostPointsData()
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }
        } else {
            binding.layoutMain.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    /**
     * Request code 202 must match the check in onActivityResult. Otherwise a successful web
     * payment would not be reported back.
     */
    private fun proceedForNextPage(orderID:String,paymentId: String ) {
        val intent = Intent(applicationContext, PaymentWebViewActivity::class.java)
        val bundle= Bundle()
        bundle.putString("Order_Id", orderID )
        bundle.putString("payment_id", paymentId )
        intent.putExtras(bundle)
        startActivityForResult(intent,202)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The pack's points are stored before the payment starts, so either success path can later
     * return them as "purchased_points".
     */
    override fun onClickBuysCoins(position: Int, drawData: AvailableUtilityPointsData) {
        if (Utility.isConnected(applicationContext)) {
            viewModel.setSelectedPoints(drawData.point.toInt())
            viewModel.initiatePayment(drawData.utilityPointID)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }

    }

    /**
     * Cashfree success callback. It clears the overlay, then returns the stored points with
     * RESULT_OK, the same result the web view path produces.
     */
    override fun onPaymentVerify(orderID: String?) {
        viewModel.showProgressbarPayment.value = false
        val intent= Intent()
        intent.putExtra("purchased_points",viewModel.selectedPoints.value!!)
        setResult(RESULT_OK,intent)
        finish()
    }

    /**
     * The activity stays open so another pack can be picked. If cfErrorResponse is null, the
     * template prints "null" for both parts of the message.
     */
    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {
        viewModel.showProgressbarPayment.value = false
        mCommonMethods.showToast("Failed  ${cfErrorResponse?.message}\n${cfErrorResponse?.description}")
    }

    private fun initiateSDKPayment(orderID: String) {
        viewModel.showProgressbarPayment.value = true
    }

    /**
     * Builds a Cashfree session from the token and order id in the SANDBOX environment. It wraps
     * that session in a UPI intent checkout with a black-on-white theme and hands it to the SDK.
     * The overlay is raised first so nothing is tapped while the SDK runs. The outcome arrives
     * through onPaymentVerify or onPaymentFailure.
     */
    fun doDropCheckoutPayment(
            token: String,
            orderID: String
    ) {
        viewModel.showProgressbarPayment.value = true
        try {
            val session = CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.SANDBOX)
                    .setPaymentSessionID(token)
                    .setOrderId(orderID)
                    .build()

            // Define the theme for the Cashfree-provided UI
            val cfUPIIntentUITheme = CFIntentTheme.CFIntentThemeBuilder()
                    .setPrimaryTextColor("#000000") // color should be HexCode
                    .setBackgroundColor("#FFFFFF") // color should be HexCode
                    .build()

            // Define the payment mode
            val cfPaymentModes = CFPaymentComponent.CFPaymentComponentBuilder()
                    .add(CFPaymentComponent.CFPaymentModes.UPI)
                    .build()


            val cfupiIntentCheckout = CFUPIIntentCheckout.CFUPIIntentBuilder().build()

            val upiPayment =
                    CFUPIIntentCheckoutPayment.CFUPIIntentPaymentBuilder()
                            .setSession(session)
                            .setCfUPIIntentCheckout(cfupiIntentCheckout)
                            .setCfIntentTheme(cfUPIIntentUITheme)
                            .build()
            CFPaymentGatewayService.getInstance().doPayment(this@BuyPointsActivity, upiPayment)
        } catch (e: CFException) {
            e.printStackTrace()
            mCommonMethods.showToast(e.message)
            viewModel.showProgressbarPayment.value = false
        }
    }



    private fun showDialogue() {
        binding.mProgressBarPayment.visibility = View.VISIBLE
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun dismissDialogue() {
        binding.mProgressBarPayment.visibility = View.GONE
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Only request 202 with RESULT_OK finishes this screen. A cancelled or failed web payment
     * leaves it open with no message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==202){
            if (resultCode== RESULT_OK){
                val intent= Intent()
                intent.putExtra("purchased_points",viewModel.selectedPoints.value!!)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }
}
