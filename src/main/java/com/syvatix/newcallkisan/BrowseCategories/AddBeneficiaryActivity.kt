/*
 * Lets the user add or edit a payout beneficiary, either a bank account (account number,
 * confirmation, IFSC, receiver name) or a UPI address, and submits it through
 * BeneficiaryViewModel. Text watchers check input locally and start remote IFSC and UPI lookups.
 * The view model's LiveData results drive observers that switch the verification views, the add
 * button and the progress bars. While any of the three progress flags is true, the window ignores
 * touches and back presses do nothing. A BankData extra pre-fills the form and sets indicator 2;
 * with no extras, indicator 1 makes a successful save open WithdrawAmountActivity.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.WithdrawAmountActivity
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BeneficiaryViewModel
import com.syvatix.newcallkisan.Pojo.BankBeneficiaryAccountInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityAddBeneficiaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class AddBeneficiaryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddBeneficiaryBinding

    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Helper used here for hiding the soft keyboard and showing toasts.
     */
    lateinit var mCommonMethods: CommonMethods
    /**
     * Created in onCreate with a dismiss callback. This screen's progress is shown through the
     * inline progress bars, not through this dialog.
     */
    lateinit var dialog: CustomProgressDialog

    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance and its LiveData
     * outlive configuration changes of this activity.
     */
    private val viewModel by viewModel<BeneficiaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBeneficiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        this.mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        dialog = CustomProgressDialog()
        // If the progress dialog is dismissed, touches are enabled again so the screen is not left
        // frozen.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        })
        // The three keys must hold strings: a null makes the `as String` cast throw and onCreate
        // fails. The stored values are read back from the view model when the request JSON is
        // built.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID") as String)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId") as String)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY") as String)
        // The account field gets focus, but the keyboard is hidden so it does not cover the form
        // when the screen first opens.
        binding.edtActNumber.requestFocus()
        mCommonMethods.hideSoftKeyboard()
        // Switches between the bank and UPI forms. In bank mode, add is visible but enabled only
        // after the IFSC is verified. In UPI mode, add shows only for an already verified address;
        // otherwise the Verify link appears only if the current text passes validateUPI.
        binding.radioGroupAll.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            mCommonMethods.hideSoftKeyboard()
            when (checkedId) {
                R.id.radio_bank -> {
                    binding.edtActNumber.requestFocus()
                    binding.btnAdd.visibility = View.VISIBLE
                    binding.btnAdd.isEnabled = viewModel.ifscVerified.value == true
                    binding.layoutBankTransfer.visibility = View.VISIBLE
                    binding.layoutUpi.visibility = View.GONE
                }
                else -> {

                    binding.edtUpiAddress.requestFocus()
                    if (viewModel.upiAddressVerified.value == true) {
                        binding.btnAdd.visibility = View.VISIBLE
                        binding.btnAdd.isEnabled = viewModel.upiAddressVerified.value == true
                    } else {
                        binding.btnAdd.visibility = View.GONE
                        if (validateUPI(binding.edtUpiAddress.text.toString())) {
                            binding.txtVerify.visibility = View.VISIBLE
                            binding.btnAdd.visibility = View.GONE
                            binding.imageViewUpi.visibility = View.GONE
                        } else {
                            binding.btnAdd.visibility = View.GONE
                            binding.txtVerify.visibility = View.GONE
                        }
                    }
                    binding.layoutBankTransfer.visibility = View.GONE
                    binding.layoutUpi.visibility = View.VISIBLE
                }
            }
        })

        // Starts the remote UPI check on the trimmed address. The outcome is handled by the
        // validateUpiAddressResponse and upiAddressVerified observers below.
        binding.txtVerify.setOnClickListener(View.OnClickListener {
            mCommonMethods.hideSoftKeyboard()
            viewModel.validateUpiId(findViewById<TextInputEditText>(R.id.edt_upi_address).text.toString().trim())
        })

        // The general progress flag shows or hides the full-screen progress bar and blocks touches
        // while it is shown.
        viewModel.showProgressbar.observe(this) {
            if (it) {
                showDialogue()
            } else {
                dismissDialogue()
            }
        }


        // All three progress observers share the single FLAG_NOT_TOUCHABLE window flag. When any
        // one of them turns false it clears the flag, even if another request is still marked as
        // running.
        viewModel.showProgressbarIfsc.observe(this) {
            if (it) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.mProgressBarIfsc.visibility = View.VISIBLE
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.mProgressBarIfsc.visibility = View.GONE

            }
        }


        viewModel.showProgressbarUpi.observe(this) {
            if (it) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.mProgressBarUpi.visibility = View.VISIBLE
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.mProgressBarUpi.visibility = View.GONE

            }
        }


        // Only a successful response is handled here. The customer name is written first, then
        // setUpiVerified(true) lets the upiAddressVerified observer reveal it and show the add
        // button.
        viewModel.validateUpiAddressResponse.observe(this) {
            if (it.success) {
                binding.txtVerify.visibility = View.GONE
                binding.txtUpiUserName.text = it.extras.data.customerName
                viewModel.setUpiVerified(true)
            }
        }

        // On success the IFSC is marked verified and bank and branch are joined with a newline.
        // That text is later sent as Bank_Details.
        viewModel.validateIfscResponse.observe(this) {
            if (it.success) {
                viewModel.setIfscVerified(true)
                binding.txtBankDetails.text = it.extras.data.bank + "\n" + it.extras.data.branch
            }
        }

        // This is where bank mode enables the add button. A false value also empties
        // txtBankDetails, so details from an earlier IFSC cannot be submitted with a changed code.
        viewModel.ifscVerified.observe(this, Observer {
            binding.mProgressBarIfsc.visibility = View.GONE
            if (it) {
                binding.outlinedTextFieldIfsc.error = null
                binding.btnAdd.visibility = View.VISIBLE
                binding.btnAdd.isEnabled = true
                binding.txtBankDetails.visibility = View.VISIBLE
                binding.imageViewIfsc.visibility = View.VISIBLE
            } else {
                binding.txtBankDetails.text = ""
                binding.btnAdd.isEnabled = false
                binding.txtBankDetails.visibility = View.GONE
                binding.imageViewIfsc.visibility = View.GONE
            }
        })

        // Verified shows the customer name, the tick and the add button. Unverified hides them and
        // clears the name, so each edit of the address needs a new check.
        viewModel.upiAddressVerified.observe(this, Observer {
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


        // Any value emitted here is treated as success, because the response body is not
        // inspected. Indicator 1 (new beneficiary) continues to WithdrawAmountActivity with
        // request code 800; any other indicator returns RESULT_OK at once.
        viewModel.updateBeneficiaryResponse.observe(this, Observer {
            mCommonMethods.showToast("Bank details updated successfully")
            if (viewModel.indicator.value == 1) {
                startActivityForResult(
                    Intent(applicationContext, WithdrawAmountActivity::class.java),
                    800
                )
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                this.setResult(RESULT_OK)
                finish()
            }
        })

        // Messages are dispatched by exact string match. For "Check Internet connection" the
        // progress flags are deliberately left set, because checkInternetConnection reads them to
        // decide which request to repeat. Every other branch clears all three flags first.
        viewModel.messageData.observe(this, Observer {
            if (it == "Check Internet connection") {
                checkInternetConnection()
            } else if (it == "Active Internet connection") {
                // Clears all three progress flags and shows a long toast.
                viewModel!!.showProgressbar.value = false
                viewModel!!.showProgressbarIfsc.value = false
                viewModel!!.showProgressbarUpi.value = false

                Toast.makeText(
                    applicationContext,
                    "Check Internet connection",
                    Toast.LENGTH_LONG
                ).show()
            } else if (it == "Invalid IFSC Code") {
                // Clears the progress flags, puts an error on the IFSC field and moves focus
                // there.
                viewModel!!.showProgressbar.value = false
                viewModel!!.showProgressbarIfsc.value = false
                viewModel!!.showProgressbarUpi.value = false
                binding.outlinedTextFieldIfsc.error = "IFSC code is not valid"
                binding.outlinedTextFieldIfsc.requestFocus()
            } else if (it == "Unknown Error!") {
                viewModel!!.showProgressbar.value = false
                viewModel!!.showProgressbarIfsc.value = false
                viewModel!!.showProgressbarUpi.value = false
            } else {
                // Any message not matched above is shown to the user unchanged.
                viewModel!!.showProgressbar.value = false
                viewModel!!.showProgressbarIfsc.value = false
                viewModel!!.showProgressbarUpi.value = false
                Toast.makeText(
                    applicationContext,
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        })


        // The back arrow cancels without checking the progress flags, unlike onBackPressed.
        binding.mImageViewBack.setOnClickListener(View.OnClickListener {
            mCommonMethods.hideSoftKeyboard()
            setResult(RESULT_CANCELED)
            finish()
        })

        // When the account number is non-empty, its own error is cleared and it is compared with
        // the confirmation. A mismatch is flagged only once the confirmation has text. For
        // example, "123456" against "12345" flags the confirmation, while an empty confirmation
        // clears its error. An empty account number leaves all errors unchanged.
        binding.edtActNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var actNumber = binding.edtActNumber.text.toString().trim()
                var cnfActNumber = binding.edtCfmAccNum.text.toString().trim()
                if (actNumber.isNotEmpty()) {
                    binding.outlinedTextFieldNumber.isErrorEnabled = false
                    if (actNumber == cnfActNumber) {
                        binding.outlinedTextFieldConfirm.isErrorEnabled = false
                        binding.outlinedTextFieldName.isErrorEnabled = false
                    } else {
                        if (cnfActNumber.isNotEmpty()) {
                            binding.outlinedTextFieldConfirm.error =
                                "Account number does not match"
                        } else {
                            binding.outlinedTextFieldConfirm.isErrorEnabled = false
                        }
                    }
                }
            }
        })

        // An empty account number flags the account field. Otherwise, a non-empty confirmation is
        // compared with it and a mismatch flags the confirmation and focuses it. An empty
        // confirmation changes nothing.
        binding.edtCfmAccNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                var actNumber = binding.edtActNumber.text.toString().trim()
                var cnfActNumber = binding.edtCfmAccNum.text.toString().trim()
                if (actNumber.isEmpty()) {
                    binding.outlinedTextFieldNumber.error = "Enter valid account number"
                } else {
                    if (cnfActNumber.isNotEmpty()) {
                        if (actNumber == cnfActNumber) {
                            binding.outlinedTextFieldConfirm.isErrorEnabled = false
                        } else {
                            binding.outlinedTextFieldConfirm.error = "Account number does not match"
                            binding.outlinedTextFieldConfirm.requestFocus()
                        }

                    }
                }

            }
        })

        // A lookup starts only at exactly 11 trimmed characters. For example, "ABCD0123456"
        // triggers it, and deleting one character (10) calls setIfscVerified(false), which
        // disables add. The comparison is with false, so no lookup starts while the flag is true
        // or still null.
        binding.edtIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty() && p0.toString().trim().count() == 11) {
                    mCommonMethods.hideSoftKeyboard()
                    if (viewModel.ifscVerified.value == false)
                        viewModel.validateIfcCode(p0.toString().trim())
                } else {
                    viewModel.setIfscVerified(false)
                }
            }
        })

        // The counter shows the trimmed length against 40. Both branches write the same text, so "
        // ab " shows "2/ 40 ".
        binding.edtReceiverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().trim().count() > 0) {
                    binding.txtNamesCount.text = p0.toString().trim().count().toString() + "/ 40 "

                } else if (p0.toString().trim().count() == 0) {
                    binding.txtNamesCount.text = p0.toString().trim().count().toString() + "/ 40 "
                }
            }

            // At least six trimmed characters are needed: "abcdef" clears the error, while "abcd"
            // sets it and takes focus back to the name field.
            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty() && p0.toString().trim().count() > 5) {
                    binding.outlinedTextFieldName.isErrorEnabled = false
                } else {
                    binding.outlinedTextFieldName.error = "Name should be minimum 6 characters"
                    binding.outlinedTextFieldName.requestFocus()
                }
            }
        })

        binding.edtUpiAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The lambda trim strips every character up to and including space, so input made
                // only of spaces or control characters falls through to the reset branch.
                if (!p0.isNullOrEmpty() && p0.toString().trim { it <= ' ' }.isNotEmpty()) {
                    // Every edit resets verification to false, so a previously verified address
                    // must be verified again after any change. A well-formed address shows the
                    // Verify link; a malformed one shows an error and hides it.
                    var upiValidated = validateUPI(p0.toString())
                    if (upiValidated) {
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
        })

        binding.btnAdd.setOnClickListener(View.OnClickListener {
            mCommonMethods.hideSoftKeyboard()
            validateAndProceed()

        })

        // Starting all three flags at false matters: onBackPressed finishes only when each one is
        // exactly false, so a null value would block back.
        viewModel!!.showProgressbar.value = false
        viewModel!!.showProgressbarIfsc.value = false
        viewModel!!.showProgressbarUpi.value = false


        // A BankData extra means editing an existing beneficiary (indicator 2). Setting the radio
        // button and field texts below fires the radio listener and the text watchers, and the
        // explicit setIfscVerified or setUpiVerified call that follows fixes the final verified
        // state.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("BankData")) {
                viewModel.setIndicator(2)
                val mBeneficiaryAccountInformation =
                    bundle.getSerializable("BankData") as BankBeneficiaryAccountInformation

                // Account type 1 is a bank account and any other value is treated as UPI.
                // bankDetails must be non-null for type 1, and uPIDetails for the others, or the
                // `!!` throws.
                if (mBeneficiaryAccountInformation.bankAccountType == 1) {
                    binding.radioBank.isChecked = true
                    binding.edtActNumber.setText(mBeneficiaryAccountInformation.accountNumber)
                    binding.edtCfmAccNum.setText(mBeneficiaryAccountInformation.accountNumber)
                    binding.edtIfscCode.setText(mBeneficiaryAccountInformation.ifsc)
                    binding.edtReceiverName.setText(mBeneficiaryAccountInformation.name)
                    binding.txtBankDetails.visibility = View.VISIBLE
                    binding.txtBankDetails.text =
                        mBeneficiaryAccountInformation.bankDetails!!.bank + "\n" + mBeneficiaryAccountInformation.bankDetails.branch
                    viewModel.setIfscVerified(true)
                } else {
                    binding.edtUpiAddress.setText(mBeneficiaryAccountInformation.uPIAddress)
                    binding.radioUpi.isChecked = true
                    binding.txtVerify.visibility = View.GONE
                    binding.txtUpiUserName.text =
                        mBeneficiaryAccountInformation.uPIDetails!!.customerName
                    viewModel.setUpiVerified(true)
                }
                binding.btnAdd.isEnabled = true

            }
        } else {
            binding.btnAdd.isEnabled = false
            binding.btnAdd.visibility = View.VISIBLE
            viewModel.setIfscVerified(false)
            viewModel.setIndicator(1)
        }

    }

    /**
     * Online, this repeats only the first request whose flag is still true, in the order save, UPI
     * check, IFSC check. Each flag is cleared before its retry. Offline, all flags are cleared and
     * a toast is shown.
     */
    fun checkInternetConnection() {
        if (Utility.isConnected(applicationContext)) {
            if (viewModel!!.showProgressbar.value == true) {
                viewModel!!.showProgressbar.value = false
                validateAndProceed()
            } else if (viewModel!!.showProgressbarUpi.value == true) {
                viewModel!!.showProgressbarUpi.value = false
                viewModel.validateUpiId(binding.edtUpiAddress.text.toString().trim())
            } else if (viewModel!!.showProgressbarIfsc.value == true) {
                viewModel!!.showProgressbarIfsc.value = false
                viewModel.validateIfcCode(binding.edtIfscCode.text.toString().trim())
            }
        } else {
            viewModel!!.showProgressbar.value = false
            viewModel!!.showProgressbarIfsc.value = false
            viewModel!!.showProgressbarUpi.value = false
            mCommonMethods.showToast("Check Internet Condition")
        }
    }

    /**
     * A null argument becomes the text "null" through toString, which has no '@' and so fails.
     */
    fun validateUPI(upi: String?): Boolean {
        // matches() needs the whole trimmed input: allowed characters, '@', then letters.
        // "name@bank" passes; "x y@b z", "name@" and "@bank" fail.
        val regex = "[a-zA-Z0-9.\\-_]+@[a-zA-Z]+"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(upi.toString().trim())
        return matcher.matches()
    }


    /**
     * The back press finishes only when every flag is exactly false. While any request is running,
     * or a flag is null, the press is ignored, because super is not called.
     */
    override fun onBackPressed() {
        if (viewModel!!.showProgressbar.value == false && viewModel!!.showProgressbarIfsc.value == false && viewModel!!.showProgressbarUpi.value == false) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Blocks all touches on the window while the main progress bar is shown.
     */
    private fun showDialogue() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.mProgressBar.visibility = View.VISIBLE

    }

    /**
     * Hides the main progress bar and enables touches again.
     */
    private fun dismissDialogue() {
        binding.mProgressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Bank fields are checked in this order: account length at least 6, confirmation matches, IFSC
     * exactly 11 characters, IFSC verified, name not empty, name at least 6. The first check that
     * fails puts its error on that field and clears the others. For example, "12345" stops at the
     * first check. UPI mode needs a non-empty, verified address, then asks for confirmation before
     * saving.
     */
    private fun validateAndProceed() {

        if (binding.radioBank.isChecked) {
            var actNumber = binding.edtActNumber.text.toString().trim()
            var cnfActNumber = binding.edtCfmAccNum.text.toString().trim()
            var ifscCode = binding.edtIfscCode.text.toString().trim()
            var receiverName = binding.edtReceiverName.text.toString().trim()
            if (actNumber.length > 5) {
                if (actNumber == cnfActNumber) {
                    if (ifscCode.length == 11) {
                        binding.outlinedTextFieldIfsc.isErrorEnabled = false
                        if (viewModel.ifscVerified.value == true) {
                            binding.outlinedTextFieldIfsc.isErrorEnabled = false
                            if (receiverName.isNotEmpty()) {
                                if (receiverName.length > 5) {
                                    binding.outlinedTextFieldName.isErrorEnabled = false
                                    validateValuesToProceedBank()
                                } else {
                                    binding.outlinedTextFieldNumber.isErrorEnabled = false
                                    binding.outlinedTextFieldConfirm.isErrorEnabled = false
                                    binding.outlinedTextFieldIfsc.isErrorEnabled = false
                                    binding.outlinedTextFieldName.error =
                                        "Receiver name should be minimum 6 characters"
                                    binding.outlinedTextFieldName.requestFocus()
                                }
                            } else {
                                binding.outlinedTextFieldNumber.isErrorEnabled = false
                                binding.outlinedTextFieldConfirm.isErrorEnabled = false
                                binding.outlinedTextFieldIfsc.isErrorEnabled = false
                                binding.outlinedTextFieldName.error = "Please enter receiver's name"
                                binding.outlinedTextFieldName.requestFocus()
                            }
                        } else {
                            binding.outlinedTextFieldNumber.isErrorEnabled = false
                            binding.outlinedTextFieldConfirm.isErrorEnabled = false
                            binding.outlinedTextFieldName.isErrorEnabled = false
                            binding.outlinedTextFieldIfsc.error = "IFSC code is not valid"
                            binding.outlinedTextFieldIfsc.requestFocus()

                        }
                    } else {
                        binding.outlinedTextFieldNumber.isErrorEnabled = false
                        binding.outlinedTextFieldConfirm.isErrorEnabled = false
                        binding.outlinedTextFieldName.isErrorEnabled = false
                        binding.outlinedTextFieldIfsc.error = "IFSC code is not valid"
                        binding.outlinedTextFieldIfsc.requestFocus()
                    }
                } else {
                    binding.outlinedTextFieldNumber.isErrorEnabled = false
                    binding.outlinedTextFieldIfsc.isErrorEnabled = false
                    binding.outlinedTextFieldName.isErrorEnabled = false
                    binding.outlinedTextFieldConfirm.error = "Account number does not match"
                    binding.outlinedTextFieldConfirm.requestFocus()
                }
            } else {
                binding.outlinedTextFieldConfirm.isErrorEnabled = false
                binding.outlinedTextFieldIfsc.isErrorEnabled = false
                binding.outlinedTextFieldName.isErrorEnabled = false
                binding.outlinedTextFieldNumber.error = "Account number should be minimum 6 digits"
                binding.outlinedTextFieldNumber.requestFocus()
            }
        } else {
            if (binding.edtUpiAddress.text.toString().trim().isNotEmpty()) {
                if (viewModel!!.upiAddressVerified.value == true) {
                    showReferralBonusPopup(binding.txtUpiUserName.text.toString())
                } else {
                    // In UPI mode the error goes on the EditText itself, not on its text input
                    // layout.
                    binding.edtUpiAddress.error = "Please verify your UPI id"
                    binding.edtUpiAddress.requestFocus()
                }
            } else {
                binding.edtUpiAddress.error = "UPI Id should not be empty"
                binding.edtUpiAddress.requestFocus()
            }
        }
    }

    /**
     * Shows the verified name for confirmation before saving. Because setCancelable(false) is
     * applied, the dialog can be closed only with the close icon, which just dismisses it, or the
     * add button, which dismisses it and submits the UPI beneficiary.
     */
    private fun showReferralBonusPopup(creditValue: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        val mInflater = this.layoutInflater
        val mLayout = mInflater.inflate(R.layout.layout_confirm_benificiary_name_popup, null)
        dialogBuilder.setView(mLayout)

        val btnAdd: Button = mLayout.findViewById(R.id.btnAdd)
        val txtCreditValue: TextView = mLayout.findViewById(R.id.txtCreditValue)
        val imgBack: ImageView = mLayout.findViewById(R.id.imageViewClose)

        txtCreditValue.text = creditValue

        val dialogCoupon = dialogBuilder.create()
        dialogCoupon.show()
        dialogCoupon.setCancelable(false)

        imgBack.setOnClickListener {
            dialogCoupon.dismiss()
        }
        btnAdd.setOnClickListener {
            dialogCoupon.dismiss()
            validateValuesToProceedUpi()


        }

    }

    /**
     * Builds the UPI request with Bank_Account_Type 2 and the trimmed address. userId must not be
     * null, or the `!!` throws.
     */
    private fun validateValuesToProceedUpi() {
        val jsonObject = JsonObject().apply {
            addProperty("ApiKey", viewModel.apiKey.value)
            addProperty("USERID", viewModel.userId!!.value)
            addProperty("SessionID", viewModel.sessionId.value)
            addProperty("Bank_Account_Type", 2)
            addProperty("UPI_Address", binding.edtUpiAddress.text.toString().trim())
        }
        viewModel.updateBeneficiary(jsonObject)


    }

    /**
     * Bank_Account_Type 1 marks a bank account. Bank_Details is the displayed text, either
     * "bank\nbranch" from the IFSC lookup or the pre-filled details when editing.
     */
    private fun validateValuesToProceedBank() {
        // Validate values to call add Beneficiary API
        val jsonObject = JsonObject().apply {
            addProperty("ApiKey", viewModel.apiKey.value)
            addProperty("USERID", viewModel.userId!!.value)
            addProperty("SessionID", viewModel.sessionId.value)
            addProperty("Bank_Account_Type", 1)
            addProperty("Name", binding.edtReceiverName.text.toString().trim())
            addProperty("Account_Number", binding.edtActNumber.text.toString().trim())
            addProperty("IFSC", binding.edtIfscCode.text.toString().trim())
            addProperty("Bank_Details", binding.txtBankDetails.text.toString())
        }

        viewModel.updateBeneficiary(jsonObject)
    }

    /**
     * Only RESULT_OK for request 800 from the withdraw screen passes OK back and closes this
     * screen. A cancelled withdrawal leaves the form open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 800) {
            setResult(RESULT_OK)
            finish()

        }

    }

}
