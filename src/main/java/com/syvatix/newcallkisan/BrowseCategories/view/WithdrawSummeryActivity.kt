/*
 * Shows a withdrawal summary of the requested amount, service charge and final amount, all taken
 * from the launching intent, and submits the withdrawal through the view model. Session
 * credentials and transaction limits are read from shared preferences and passed to the view model
 * before any observer is attached. The view model's LiveData then drives the UI: showProgressbar
 * blocks touches, the service-amount response fills the charge fields, and messages become toasts
 * or a connection retry. A successful withdrawal opens a popup whose OK button broadcasts a
 * refresh and finishes with RESULT_OK, while back navigation finishes with RESULT_CANCELED.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithdrawSummaryViewModel
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.ServiceAmountData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityWithdrawSummeryBinding

import org.koin.android.viewmodel.ext.android.viewModel

class WithdrawSummeryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWithdrawSummeryBinding
    private val viewModel by viewModel<WithdrawSummaryViewModel>()
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawSummeryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        binding.mImageViewBack.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Each !! throws if the key is missing, so these three session values must already be
        // stored when this screen opens.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        // An empty string skips the limits entirely, leaving whatever minimum and maximum the view
        // model already holds.
        val commonSettings = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettings != "") {
            val commonSettingsData =
                Gson().fromJson(commonSettings, CommonSettingsData::class.java)
            // The let skips setting limits when Gson returns null instead of an object.
            commonSettingsData?.let {
                viewModel.setMinimumAmount(it.minimumTransactionAmount)
                viewModel.setMaximumAmount(it.maximumTransactionAmount)
            }
        }

        viewModel.apply {
            // Seeding false makes the first callback hide the progress bar and clear the touch
            // block, and it lets onBackPressed, which checks for exactly false, finish the screen.
            showProgressbar.value = false
            showProgressbar.observe(this@WithdrawSummeryActivity, Observer {
                if (it) {
                    showDialogue()
                } else {
                    dismissDialogue()
                }
            })

            showProgressbarFetch.observe(this@WithdrawSummeryActivity, Observer {
                if (it) {
                    binding.mProgressBar.visibility = View.VISIBLE
                } else {
                    binding.mProgressBar.visibility = View.GONE
                }
            })

            fetchWithdrawResponse.observe(this@WithdrawSummeryActivity, Observer {
                // A null success counts as failure, so nothing happens and the summary stays on
                // screen.
                if (it.success == true) {
                    showSuccessPopup()
                }
            })

            fetchServiceAmountResponse.observe(this@WithdrawSummeryActivity, Observer {
                if (it.success == true) {
                    binding.layoutCharges.visibility = View.VISIBLE
                    binding.btnWithdraw.visibility = View.VISIBLE
                    // These writes replace the intent values and drop the rupee prefix, and
                    // extras.data must be non-null here.
                    binding.txtServiceCharges.text = it.extras.data.serviceAmount.toString()
                    binding.txtFinalAmount.text = it.extras.data.amount.toString()
                }
            })

            messageData.observe(this@WithdrawSummeryActivity, Observer {
                // This message retries via checkInternetConnection, the "Active" message shows a
                // connection toast, "Unknown Error!" is suppressed, and any other text is shown as
                // is.
                if (it == "Check Internet connection") {
                    checkInternetConnection()
                } else if (it == "Active Internet connection") {
                    Toast.makeText(
                        applicationContext,
                        "Check Internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (it != "Unknown Error!") {
                    Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show()
                }
            })

            val bundle = this@WithdrawSummeryActivity.intent.extras
            if (bundle != null) {
                // The cast throws if "ServiceCharges" is absent or of another type, and "Amount"
                // must parse as a number. For example, "500" is shown as "₹ 500.0".
                val data = bundle.getSerializable("ServiceCharges") as ServiceAmountData
                val amount = bundle.getString("Amount")

                binding.txtAmount.text = "₹ ${amount!!.toDouble()}"
                binding.txtServiceCharges.text = "₹ ${data.serviceAmount}"
                binding.txtFinalAmount.text = "₹ ${data.amount}"

                // Without extras this listener is never set, so the withdraw button does nothing
                // and the retry click has no effect.
                binding.btnWithdraw.setOnClickListener {
                    viewModel.withdrawAmount(amount)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a withdrawal is running (true) or if the value is null.
        if (viewModel.showProgressbar.value == false) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Retries the withdrawal by simulating a button click, which sends the same amount to
     * withdrawAmount again.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(applicationContext)) {
            binding.btnWithdraw.performClick()
        } else {
            mCommonMethods.showToast("Check Internet Condition")
        }
    }

    // Blocks touches on the window while the request is running
    private fun showDialogue() {
        binding.mProgressBar.visibility = View.VISIBLE
        // Passing the flag as its own mask changes only that bit, so every other window flag is
        // kept. Touches stay blocked until dismissDialogue clears it.
        this@WithdrawSummeryActivity.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    private fun dismissDialogue() {
        // This must run when showProgressbar turns false, otherwise the whole window stays
        // unresponsive.
        binding.mProgressBar.visibility = View.GONE
        this@WithdrawSummeryActivity.window
            .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private fun showSuccessPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_success_withdrawal_popup, null)
        builder.setView(dialogView)

        val txtHead = dialogView.findViewById<TextView>(R.id.txtHead)
        val txtCreditValue = dialogView.findViewById<TextView>(R.id.txtCreditValue)
        val txtFreeCreditsText = dialogView.findViewById<TextView>(R.id.txtFreeCreditsText)

        // Copies whatever final amount text is on screen, which may be the rupee-prefixed intent
        // value or the unprefixed response value.
        txtCreditValue.text = binding.txtFinalAmount.text.toString()
        val btnOk = dialogView.findViewById<Button>(R.id.btnOk)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

        alertDialog.setCancelable(false)
        btnOk.setOnClickListener {
            alertDialog.dismiss()
            // The broadcast goes out before finish so any receiver registered for this action can
            // refresh its page, and RESULT_OK tells the caller the withdrawal succeeded.
            val intent = Intent("refresh_referral_page")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
