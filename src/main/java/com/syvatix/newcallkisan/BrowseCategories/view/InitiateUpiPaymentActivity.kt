/*
 * Collects a UPI address, checks its shape locally with a regex, asks the view model to verify it
 * remotely, and shows the returned customer name before revealing the add button. The view model's
 * LiveData fields drive the screen: progress flags, the verification response, the verified flag
 * and message strings. The activity also writes those fields itself. User id, session id and API
 * key come from shared preferences and are handed to the view model before any request can start.
 * While either progress flag is true, the window ignores touches and the back press is swallowed.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.UpiPaymentViewModel
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityInitiateUpiPaymentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class InitiateUpiPaymentActivity : AppCompatActivity() {
    /**
     * Injected through Koin's lazy viewModel delegate and scoped to this activity.
     */
    private val viewModel: UpiPaymentViewModel by viewModel()
    lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference

    private var mUPIStatusURL: String = ""
    /**
     * Delay in milliseconds (2000 ms, two seconds) passed to postDelayed in retryUPIStatusCheck.
     */
    private val DELAY_CHECK: Long = 2000
    lateinit var dialog: CustomProgressDialog

    private lateinit var binding: ActivityInitiateUpiPaymentBinding

    /**
     * Asks the user for a UPI address, verifies it and shows
     * the account holder name before the payment can be started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitiateUpiPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAllsharedPreference = Allsharedpreference(applicationContext)

        mCommonMethods = CommonMethods(this)
        dialog = CustomProgressDialog()
        // When the dialog is dismissed, FLAG_NOT_TOUCHABLE is cleared so the window accepts
        // touches again.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }

        })
        // Each of the three preference reads uses !!, so a missing USERID, SessionId or API_KEY
        // value throws and crashes onCreate.
        viewModel.setUserId(
            mAllsharedPreference.getShared_String("USERID")!!
        )
        viewModel.setSessionID(
            mAllsharedPreference.getShared_String("SessionId")!!
        )
        viewModel.setApiKey(
            mAllsharedPreference.getShared_String("API_KEY")!!
        )
        // Both flags start as false rather than null because onBackPressed compares them with ==
        // false, and a null value would make back presses do nothing.
        viewModel.showProgressbar.value = false
        viewModel.showProgressbarUpi.value = false


        // If an extras bundle exists but has no Order_Id, the !! below throws.
        val bundle = intent.extras
        if (bundle != null) {
            val orderId = bundle.getString("Order_Id")
            viewModel.order_Id.value = orderId!!
            fetchOrder(orderId)
        }

        binding.edtUpiAddress.requestFocus()
        binding.txtVerify.setOnClickListener {
            mCommonMethods.hideSoftKeyboard()
            // The keyboard is hidden first, then the trimmed address is sent for remote
            // verification; the result arrives through validateUpiAddressResponse.
            viewModel.validateUpiId(findViewById<TextInputEditText>(R.id.edt_upi_address).text.toString().trim())
        }

        binding.btnAdd.setOnClickListener {
            initiateUpiPayment()
        }

        // Starting unverified makes the upiAddressVerified observer hide the name, the add button
        // and the tick image.
        viewModel.setUpiVerified(false)

        // Every edit resets verification, so a changed address has to be verified again before the
        // add button returns.
        binding.edtUpiAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                var edittext = s.toString()
                // The trim drops leading and trailing characters at or below a space. Input made
                // only of whitespace takes the else branch, which resets verification but leaves
                // the error and verify-button state as they were.
                if (edittext.trim { it <= ' ' }.isNotEmpty()) {
                    // For example, "ab.c-1@okbank" passes and shows Verify, while "abc@ok1" fails
                    // because only letters may follow the @.
                    var flag = validateUPI(s.toString())
                    if (flag) {
                        binding.txtVerify.visibility = View.VISIBLE
                        binding.imageViewUpi.visibility = View.GONE
                        binding.textFieldUpiAddress.isErrorEnabled = false
                        viewModel.setUpiVerified(false)
                        binding.btnAdd.visibility = View.GONE
                    } else {
                        binding.textFieldUpiAddress.error = "Invalid UPI Address"
                        binding.textFieldUpiAddress.requestFocus()
                        binding.btnAdd.visibility = View.GONE
                        viewModel.setUpiVerified(false)
                        binding.txtVerify.visibility = View.GONE

                    }
                } else {
                    viewModel.setUpiVerified(false)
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

        /**
         * Event Callbacks for update in Internet
         *      Progress Bar
         *      UPI Name
         *      Verify Button
         */
        viewModel.run {
            // The general progress flag toggles mProgressBar and touch blocking through
            // showDialogue and dismissDialogue.
            showProgressbar.observe(this@InitiateUpiPaymentActivity, {
                if (it) {
                    showDialogue()
                } else {
                    dismissDialogue()
                }
            })
            // The UPI flag drives its own spinner but sets and clears the same window flag as
            // showProgressbar, each independently of the other.
            showProgressbarUpi.observe(this@InitiateUpiPaymentActivity, {
                if (it) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                    binding.mProgressBarUpi.visibility = View.VISIBLE
                } else {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    binding.mProgressBarUpi.visibility = View.GONE
                }
            })

            validateUpiAddressResponse.observe(
                this@InitiateUpiPaymentActivity,
                androidx.lifecycle.Observer {
                    // An unsuccessful response changes nothing in this observer.
                    if (it.success) {
                        binding.txtVerify.visibility = View.GONE
                        binding.txtUpiUserName.text =
                            it.extras.data.customerName
                        // Setting verified to true fires the upiAddressVerified observer, which
                        // reveals the name and the add button.
                        viewModel.setUpiVerified(true)
                    }
                })

            upiAddressVerified.observe(this@InitiateUpiPaymentActivity, androidx.lifecycle.Observer {
                // The UPI spinner is hidden on every update, including the false values set on
                // each keystroke.
                binding.mProgressBarUpi.visibility = View.GONE
                if (it) {
                    binding.txtUpiUserName.visibility = View.VISIBLE
                    binding.btnAdd.visibility = View.VISIBLE
                    binding.btnAdd.isEnabled = true
                    binding.txtVerify.visibility = View.GONE
                    binding.imageViewUpi.visibility = View.VISIBLE
                } else {
                    binding.txtUpiUserName.visibility = View.GONE
                    binding.txtUpiUserName.text = ""
                    binding.btnAdd.visibility = View.GONE

                    binding.imageViewUpi.visibility = View.GONE

                }
            })


            // Messages are matched as exact strings. Only "Check Internet connection" leads to a
            // connectivity re-check; every other branch stops both spinners, and text that matches
            // nothing is shown verbatim in a toast.
            messageData.observe(this@InitiateUpiPaymentActivity, androidx.lifecycle.Observer {
                if (it.equals("Check Internet connection")) {
                    checkInternetConnection()
                } else if (it.equals("Active Internet connection")) {
                    showProgressbar.value = false
                    showProgressbarUpi.value = false
                    Toast.makeText(applicationContext, "Check Internet connection", Toast.LENGTH_LONG).show()
                } else if (it.equals("Invalid IFSC Code")) {
                    showProgressbar.value = false
                    showProgressbarUpi.value = false
                    binding.outlinedTextFieldIfsc.error = "IFSC code is not valid"
                    binding.outlinedTextFieldIfsc.requestFocus()
                } else if (it.equals("Unknown Error!")) {
                    showProgressbar.value = false
                    showProgressbarUpi.value = false
                } else {
                    showProgressbar.value = false
                    showProgressbarUpi.value = false
                    Toast.makeText(applicationContext, "$it", Toast.LENGTH_LONG).show()
                }
            })
        }
    }


    fun retryUPIStatusCheck() {
        val handler = Handler()
        handler.postDelayed({
        }, DELAY_CHECK)
    }

    private fun initiateUpiPayment() {


    }

    private fun fetchOrder(orderID: String) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When online, only one pending action is resolved. If the general spinner is on, it is simply
     * stopped. Otherwise, if the UPI spinner is on, it is stopped and validation is resent with
     * the current trimmed address. When offline, both spinners stop and a toast is shown.
     */
    fun checkInternetConnection() {
        val isConnected = Utility.isConnected(applicationContext)
        if (isConnected) {
            if (viewModel.showProgressbar.value == true) {
                viewModel.showProgressbar.value = false
            } else if (viewModel.showProgressbarUpi.value == true) {
                viewModel.showProgressbarUpi.value = false
                viewModel.validateUpiId(binding.edtUpiAddress.text.toString().trim())
            }
        } else {
            viewModel.showProgressbar.value = false
            viewModel.showProgressbarUpi.value = false
            mCommonMethods.showToast("Check Internet Condition")
        }
    }

    /**
     * The pattern is compiled on each call and must match the whole trimmed string: one or more
     * letters, digits, dots, hyphens or underscores, then @, then letters only.
     */
    fun validateUPI(upi: String): Boolean {
        val upi_id_regex =
            Pattern.compile("[a-zA-Z0-9.\\-_]+@[a-zA-Z]+", Pattern.CASE_INSENSITIVE)
        val isUpi = upi_id_regex.matcher(upi.trim())
        return isUpi.matches()
    }

    /**
     * Back is ignored while either flag is true or still null; otherwise the activity finishes
     * with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (viewModel.showProgressbar.value == false && viewModel.showProgressbarUpi.value == false) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window from receiving touch events while loading, so no buttons
     * can be pressed.
     */
    private fun showDialogue() {
        // Progress Bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        binding.mProgressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the bar, then restores touch input; this also undoes touch blocking set by the UPI
     * spinner.
     */
    private fun dismissDialogue() {
        binding.mProgressBar.visibility = View.GONE

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}
