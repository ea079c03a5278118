/*
 * Lists purchasable point packs and pays for a chosen pack through the Cashfree UPI intent
 * checkout. onViewCreated copies the user id, session id and API key from shared preferences into
 * BuyPointsViewModel, requests the packs and then reacts to the view model's LiveData. Fetched
 * packs are filtered into listItems, which the retry logic also reads to decide whether to fetch
 * again. A tapped pack goes to viewModel.initiatePayment. doDropCheckoutPayment opens the
 * checkout, and the SDK reports back through onPaymentVerify or onPaymentFailure because the
 * fragment registers itself as the checkout callback. The showProgressbarPayment flag drives a
 * spinner that also blocks touches on the window.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.CFSession.CFSessionBuilder
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFPaymentComponent
import com.cashfree.pg.ui.api.CFPaymentComponent.CFPaymentComponentBuilder
import com.cashfree.pg.ui.api.upi.intent.CFIntentTheme.CFIntentThemeBuilder
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckout.CFUPIIntentBuilder
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment.CFUPIIntentPaymentBuilder
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.BuyPointsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BuyPointsViewModel
import com.syvatix.newcallkisan.Pojo.AvailableUtilityPointsData
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBuyPointsBinding
import org.koin.android.viewmodel.ext.android.getViewModel

class BuyPointsFragment : Fragment(), BuyPointsAdapter.OnClickDrawsListener,
    CFCheckoutResponseCallback {

    /**
     * Assigned in onViewCreated; the payment callbacks and doDropCheckoutPayment read it, so they
     * rely on that having run first.
     */
    lateinit var mCommonMethods: CommonMethods

    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    private val viewModel by lazy { getViewModel<BuyPointsViewModel>() }
    private lateinit var mAdapter: BuyPointsAdapter
    /**
     * Holds only packs above the minimum from the last successful fetch; checkInternetConnection
     * treats an empty list as "nothing loaded yet" and fetches again.
     */
    private var listItems: MutableList<AvailableUtilityPointsData> = mutableListOf()
    private lateinit var mAllsharedPreference: Allsharedpreference

    private lateinit var binding: FragmentBuyPointsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBuyPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())

        // If the arguments lack boost_selected, 0 is used as the minimum; if there are no
        // arguments at all, setMinBoostPoints is not called here.
        arguments?.let { bundle ->
            val boostSelected = bundle.getInt(
                "boost_selected",
                0
            )
            viewModel.setMinBoostPoints(boostSelected)
        }

        try {
            // Registered before any payment can start, so the checkout results reach
            // onPaymentVerify and onPaymentFailure on this fragment; a CFException is only printed
            // and setup continues.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
        } catch (e: CFException) {
            e.printStackTrace()
        }

        mCommonMethods = CommonMethods(requireActivity())
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        viewModel.getBoostPointsData()
        // Set to false before the observers below attach, so the first value they receive runs
        // dismissDialogue and clears any touch block left on the window.
        viewModel.showProgressbarPayment.value = false

        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

        binding.mImageViewBack.setOnClickListener {
            // Does nothing when the fragment has no fragment manager.
            fragmentManager?.popBackStack()
        }

        viewModel.apply {

            // These observers are bound to this fragment's view lifecycle.
            showProgressbar.observe(viewLifecycleOwner) {
                showProgressBar(it)
            }

            showProgressbarPayment.observe(viewLifecycleOwner) { isTrue ->
                if (isTrue)
                    showDialogue()
                else dismissDialogue()
            }
            fetchUtilityPointsResponse.observe(viewLifecycleOwner) {
                onFetchUtilityPointsResponse(it)
            }
            initiatePaymentResponse.observe(viewLifecycleOwner) {
                if (it.success) {
                }
            }
            messageData.observe(viewLifecycleOwner) {
                // Messages are matched by exact text; "Unknown Error!" is swallowed silently and
                // any other text is shown as a long toast.
                when (it) {
                    "Active Internet connection" -> {
                        binding.layoutMain.visibility = View.GONE
                        binding.layoutNoInternetConnection.visibility = View.VISIBLE
                    }

                    "Check Internet connection" -> {
                        checkInternetConnection()
                    }

                    "Unknown Error!" -> {
                    }

                    else -> Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Keeps packs whose point is strictly above minBoostPoint, which must already hold a value;
     * with a minimum of 100 and packs of 50, 100 and 200, only the 200 pack is listed. A new
     * adapter is built each time, and a response whose success is not true leaves the views
     * unchanged.
     */
    private fun onFetchUtilityPointsResponse(it: FetchUtilityPointsResponse) {
        if (it.success == true) {
            if (it.extras.data.isNotEmpty()) {
                listItems = mutableListOf()
                for (data in it.extras.data) {
                    if (data.point > viewModel.minBoostPoint.value!!) {
                        listItems.add(data)
                    }
                }

                if (listItems.isNotEmpty()) {
                    mAdapter = BuyPointsAdapter(requireContext(), listItems, this)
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

    /**
     * Showing hides both the list and the empty-state text; hiding touches only the spinner and
     * leaves those views for onFetchUtilityPointsResponse to set.
     */
    private fun showProgressBar(i: Boolean) {
        if (i) {
            binding.txtNoData.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
            binding.mProgressBar.visibility = View.VISIBLE
        } else
            binding.mProgressBar.visibility = View.GONE
    }

    /**
     * Online with packs loaded only shows the main layout again; online with none loaded also
     * refetches; offline shows the no-connection layout.
     */
    private fun checkInternetConnection() {
        val isInternetConnection: Boolean = Utility.isConnected(requireContext())
        if (isInternetConnection) {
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

    override fun onClickBuysCoins(position: Int, drawData: AvailableUtilityPointsData) {
        // Only the pack's utilityPointID is sent to start the payment.
        viewModel.initiatePayment(drawData.utilityPointID!!)
    }

    /**
     * On success the payment flag is cleared, which unblocks touches through the observer, and the
     * host activity is finished.
     */
    override fun onPaymentVerify(orderID: String?) {
        viewModel.showProgressbarPayment.value = false
        mCommonMethods.showToast("SuccessFull  $orderID")
        activity?.finish()
    }

    /**
     * On failure the user stays on this screen and sees the SDK's message and description.
     */
    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {
        viewModel.showProgressbarPayment.value = false
        mCommonMethods.showToast("Failed  ${cfErrorResponse?.message}\n${cfErrorResponse?.description}")
    }

    /**
     * The payment flag is set first, so touches are blocked while the SDK launches; if building or
     * launching throws a CFException, the flag is reset and the error is shown.
     */
    fun doDropCheckoutPayment(token: String, orderID: String) {
        viewModel.showProgressbarPayment.value = true
        try {
            // The session ties the payment session token to the order id.
            val session: CFSession =
                CFSessionBuilder().setEnvironment(CFSession.Environment.SANDBOX)
                    .setPaymentSessionID(token).setOrderId(orderID).build()
            val primaryTextColor = "#000000"
            val backgroundColor = "#FFFFFF"
            // Black text on a white background for the UPI app chooser.
            val theme = CFIntentThemeBuilder()
                .setPrimaryTextColor(primaryTextColor)
                .setBackgroundColor(backgroundColor)
                .build()
            val components = CFPaymentComponentBuilder()
                .add(CFPaymentComponent.CFPaymentModes.UPI)
                .build()
            val cfuiIntentCheckout = CFUPIIntentBuilder()
                .build()
            val cfupiIntentCheckoutPayment = CFUPIIntentPaymentBuilder()
                .setSession(session)
                .setCfUPIIntentCheckout(cfuiIntentCheckout)
                .setCfIntentTheme(theme)
                .build()
            CFPaymentGatewayService.getInstance().doPayment(requireActivity(), cfupiIntentCheckoutPayment)
        } catch (e: CFException) {
            e.printStackTrace()
            mCommonMethods.showToast(e.message)
            viewModel.showProgressbarPayment.value = false
        }
    }

    // Blocks touches on the window while the payment is in progress
    private fun showDialogue() {
        binding.mProgressBarPayment.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE covers the whole window, so no other pack can be tapped until
        // dismissDialogue clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun dismissDialogue() {
        binding.mProgressBarPayment.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
