/*
 * Lets the user withdraw wallet money to a saved UPI or bank beneficiary. It first loads the
 * cached user record from shared preferences, or asks the view model for it, then shows the wallet
 * balance and the beneficiary details. Each edit of the amount is checked against the wallet
 * balance and the minimum and maximum transaction amounts held in the view model, and the add
 * button appears only when the amount passes. Pressing add asks the view model for service
 * charges, whose response opens the summary screen with request code 600; a RESULT_OK from there,
 * or a successful withdraw response, finishes this screen with RESULT_OK. Progress LiveData
 * toggles a touch-blocking spinner, and message LiveData drives retries and toasts.
 */
package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.AddBeneficiaryActivity
import com.syvatix.newcallkisan.BrowseCategories.view.WithdrawSummeryActivity
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithDrawAmountViewModel
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityWithdrawAmountBinding
import java.io.Serializable
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Result for the caller: RESULT_CANCELED from the back arrow or back press, and RESULT_OK once a
 * withdrawal completes here or in the summary screen.
 */
class WithdrawAmountActivity : AppCompatActivity() {
    /**
     * Supplied by Koin's viewModel delegate, so it is created on first access and keeps its
     * LiveData across configuration changes.
     */
    private val viewModel:
            WithDrawAmountViewModel by viewModel()

    private lateinit var binding: ActivityWithdrawAmountBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var dialog: CustomProgressDialog
    lateinit var mCommonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = CustomProgressDialog()
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)
        binding.mImageViewBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // The view model needs these identifiers before getUserInfo or any other request below is
        // issued; a null from preferences throws here because of !!.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        // With no cached record, no user data is shown and no user request is made from this
        // block.
        val mUserData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (mUserData != "") {
            val userData = Gson().fromJson(mUserData, UserInformation::class.java)
            if (userData != null) {
                // A cached record that already has a beneficiary is shown at once; otherwise fresh
                // data is fetched, and the fetchUserInfoResponse observer renders it when it
                // arrives.
                if (userData.whetherBankBeneficiaryAccount) {
                    handleUserResponse(userData)
                } else {
                    viewModel.getUserInfo()
                }
            }
        }
        /**
         * Button Observers
         */
        binding.btnAdd.setOnClickListener {
            mCommonMethods.hideSoftKeyboard()
            // The add button becomes visible only after the text watcher has accepted the typed
            // amount, so the service charge request gets an amount that passed every range check.
            viewModel.fetchServiceAmount(binding.edtAmount.text.toString().trim().toInt())
        }

        binding.btnWithdraw.setOnClickListener {
            mCommonMethods.hideSoftKeyboard()
            // Sends the figure displayed in txtFinalAmount, not the raw text of edtAmount.
            viewModel.withdrawAmount(binding.txtFinalAmount.text.toString().trim().toInt())
        }

        /**
         * SetUp Observers For Response
         */
        viewModel.showProgressbar.value = false
        // Both flags start false, so the observers below hide the spinner, and onBackPressed and
        // checkInternetConnection see a defined value instead of null.
        viewModel.showProgressbarFetch.value = false

        // The fetched record is cached under USER_DATA so a later launch can render it without a
        // request, and is then shown.
        viewModel.fetchUserInfoResponse.observe(this, Observer {
            if (it.success) {
                mAllsharedPreference.setShared_String(
                    "USER_DATA",
                    Gson().toJson(it.extras.postID)
                )
                handleUserResponse(it.extras.postID)
            }
        })

        // Both progress flags drive the same overlay, so whichever flag changed last decides
        // whether the spinner is shown.
        viewModel.showProgressbar.observe(this, Observer { show ->
            if (show) {
                showDialogue()
            } else {
                dismissDialogue()
            }
        })

        viewModel.showProgressbarFetch.observe(this, Observer { show ->
            if (show) {
                showDialogue()
            } else {
                dismissDialogue()
            }
        })
        // A successful withdrawal reports RESULT_OK to the caller and closes the screen.
        viewModel.fetchWithdrawResponse.observe(this, Observer {
            if (it.success == true) {
                setResult(RESULT_OK)
                finish()
            }
        })
        viewModel.fetchServiceAmountResponse.observe(this, Observer {
            if (it.success == true) {
                // The service charges and the typed amount string go to the summary screen;
                // request code 600 is matched in onActivityResult.
                val intent = Intent(applicationContext, WithdrawSummeryActivity::class.java)
                val bundle = Bundle()

                // The cast throws ClassCastException if the charges object does not implement
                // Serializable.
                bundle.putSerializable("ServiceCharges", it.extras.data as Serializable)
                bundle.putString(
                    "Amount", findViewById<EditText>(R.id.edtAmount).text.toString()
                )
                intent.putExtras(bundle)

                startActivityForResult(intent, 600)
            }
        })
        // Three fixed strings are handled. "Check Internet connection" triggers a connectivity
        // check and retry, and "Active Internet connection" clears both flags and shows a
        // connectivity toast. "Unknown Error!" is ignored without clearing the flags, and any
        // other text clears them and is shown as a toast.
        viewModel.messageData.observe(this, Observer {
            if (it == "Check Internet connection") {
                checkInternetConnection()

            } else if (it == "Active Internet connection") {
                viewModel.showProgressbar.value = false
                viewModel.showProgressbarFetch.value = false
                Toast.makeText(applicationContext, "Check Internet connection", Toast.LENGTH_LONG).show()

            } else if (it != "Unknown Error!") {
                viewModel.showProgressbar.value = false
                viewModel.showProgressbarFetch.value = false
                Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show()
            }
        })
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            // Every edit first hides the withdraw button and the charges panel, so charges shown
            // for an earlier amount must be fetched again.
            override fun afterTextChanged(s: Editable) {
                binding.btnWithdraw.visibility = View.GONE
                binding.layoutCharges.visibility = View.GONE
                if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                    val amount =
                        findViewById<EditText>(R.id.edtAmount).text.toString().trim().toInt()
                    val walletAmount = viewModel.walletBalance.value!!
                    val txnMaxAmount = viewModel.minimumAmount.value!!
                    // Here txtMaxAmount holds the minimum amount, and a wallet below it blocks any
                    // withdrawal. With minimum 100, maximum 5000 and wallet 3000, typing 50 gives
                    // the minimum error, 4000 gives insufficient funds and 2000 shows add. With
                    // wallet 8000, typing 6000 gives the maximum error.
                    if (walletAmount < txnMaxAmount) {
                        binding.txtError.text =
                            "Insufficient Funds To Withdraw.\nMinimum Withdrawable Amount Is " + txnMaxAmount
                        binding.txtError.visibility = View.VISIBLE
                        binding.btnAdd.visibility = View.GONE
                    } else if (amount >= txnMaxAmount) {
                        // Above the maximum, insufficient funds is reported ahead of the maximum
                        // limit when both apply.
                        val useWalleyBalance = viewModel.maximumAmount.value!!
                        if (amount > useWalleyBalance) {
                            if (amount > walletAmount) {
                                binding.txtError.text = "Insufficient Funds"
                                binding.txtError.visibility = View.VISIBLE
                                binding.btnAdd.visibility = View.GONE
                            } else {
                                binding.txtError.text =
                                    "Withdrawable Amount Should Be Maximum " + useWalleyBalance
                                binding.txtError.visibility = View.VISIBLE
                                binding.btnAdd.visibility = View.GONE
                            }
                        } else {
                            if (amount > walletAmount) {
                                binding.txtError.text = "Insufficient Funds"
                                binding.txtError.visibility = View.VISIBLE
                                binding.btnAdd.visibility = View.GONE
                            } else {
                                binding.btnAdd.visibility = View.VISIBLE
                                binding.txtError.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.txtError.text =
                            "Withdrawable Amount Should Be Minimum " + txnMaxAmount
                        binding.txtError.visibility = View.VISIBLE
                        binding.btnAdd.visibility = View.GONE
                    }
                } else {
                    // Clearing the field hides the error and the add button, then repeats the
                    // below-minimum message so it stays visible while the wallet cannot cover the
                    // minimum.
                    binding.txtError.visibility = View.GONE
                    binding.btnAdd.visibility = View.GONE
                    val walletAmount = viewModel.walletBalance.value!!
                    val txnMaxAmount = viewModel.minimumAmount.value!!
                    if (walletAmount < txnMaxAmount) {
                        binding.txtError.text =
                            "Insufficient Funds to Withdraw.\nMinimum Withdrawable Amount is " + txnMaxAmount
                        binding.txtError.visibility = View.VISIBLE
                        binding.btnAdd.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

    }


    /**
     * Leaving is allowed when either progress flag equals false; when neither does, both true or
     * unset, the press is ignored, and super is never called.
     */
    override fun onBackPressed() {
        val showLayout = viewModel.showProgressbar.value
        if (showLayout == false || viewModel.showProgressbarFetch.value == false) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while the spinner shows, so no button can
     * be pressed mid-request, until dismissDialogue clears it.
     */
    private fun showDialogue() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.mProgressBar.visibility = View.VISIBLE
    }

    private fun dismissDialogue() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.mProgressBar.visibility = View.GONE

    }


    /**
     * Can run more than once: from the cache, after a fetch, and after the beneficiary is edited.
     * Each run resets the wallet balance and limits in the view model and rebinds the edit
     * listeners to the latest record.
     */
    private fun handleUserResponse(userData: UserInformation) {

        viewModel.setWalletBalance(userData.walletInformation.availableAmount)

        binding.txtWithDrawableAmount.text = "₹ " + userData.walletInformation.availableAmount
        // Account type 1 shows the bank layout; null or any other value shows the UPI layout.
        if (userData.bankBeneficiaryAccountInformation.bankAccountType == null || userData.bankBeneficiaryAccountInformation.bankAccountType != 1) {
            binding.txtUpiAddress.text = userData.bankBeneficiaryAccountInformation.getUPIAddress()
            binding.txtName.text = userData.bankBeneficiaryAccountInformation.getUPIDetails().customerName
            binding.layoutUpiDetails.visibility = View.VISIBLE
            binding.layoutBankDetails.visibility = View.GONE
        } else {
            binding.layoutBankDetails.visibility = View.VISIBLE
            binding.layoutUpiDetails.visibility = View.GONE
            binding.txtBankAddress.text =
                userData.bankBeneficiaryAccountInformation.bankDetails.bank +
                        ", " + userData.bankBeneficiaryAccountInformation.bankDetails.branch
            binding.txtIfsc.text = userData.bankBeneficiaryAccountInformation.ifsc
            binding.txtAccountNumber.text = userData.bankBeneficiaryAccountInformation.accountNumber
            binding.txtReceiverName.text = userData.bankBeneficiaryAccountInformation.name
        }
        // Limits come from cached common settings; if that entry is empty, the view model keeps
        // whatever limits it already had.
        val mCommonSettings =
            mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (mCommonSettings != "") {
            val commonSettings =
                Gson().fromJson(mCommonSettings, CommonSettingsData::class.java)
            if (commonSettings != null) {
                viewModel.setMinimumAmount(commonSettings.minimumTransactionAmount)
                viewModel.setMaximumAmount(commonSettings.maximumTransactionAmount)
            }
        }
        // minimumAmount must hold a value by this point or !! throws; the same below-minimum
        // message as the text watcher is shown before any typing.
        val txnMaxAmount = viewModel.minimumAmount.value!!
        if (userData.walletInformation.availableAmount < txnMaxAmount) {
            binding.txtError.text =
                "Insufficient Funds to Withdraw.\nMinimum Withdrawable Amount is " + txnMaxAmount
            binding.txtError.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.GONE
        }
        // Both edit actions open the beneficiary editor with the current record under request code
        // 500; a RESULT_OK from it reloads user info.
        binding.editUpi.setOnClickListener {
            val intent = Intent(applicationContext, AddBeneficiaryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("BankData", userData.bankBeneficiaryAccountInformation)
            intent.putExtras(bundle)
            startActivityForResult(intent, 500)
        }

        binding.editBank.setOnClickListener {
            val intent = Intent(applicationContext, AddBeneficiaryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("BankData", userData.bankBeneficiaryAccountInformation)
            intent.putExtras(bundle)
            startActivityForResult(intent, 500)

        }
    }

    /**
     * The retry depends on which flag is still true. A pending fetch reissues getUserInfo, and a
     * pending showProgressbar request clicks add again, which repeats the service charge request.
     * When offline, only a toast is shown and the flags stay as they are.
     */
    private fun checkInternetConnection() {
        val connection = Utility.isConnected(applicationContext)
        if (connection) {
            if (viewModel.showProgressbarFetch.value == true) {
                viewModel.showProgressbarFetch.value = false
                viewModel.getUserInfo()
            } else if (viewModel.showProgressbar.value == true) {
                viewModel.showProgressbar.value = false
                binding.btnAdd.performClick()

            } else {
                viewModel.showProgressbar.value = false
                viewModel.showProgressbarFetch.value = false
            }
        } else {
            Toast.makeText(applicationContext, "Check Internet Connection", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Only RESULT_OK is acted on. Code 500 refreshes the user data after a beneficiary edit, and
     * 600 passes RESULT_OK up and closes once the summary screen succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 500) {
                viewModel.getUserInfo()
            }
            if (requestCode == 600) {
                setResult(RESULT_OK)
                finish()
            }

        }

    }


}
