/*
 * Collects a six-character referral code through six one-character EditText boxes and sends it to
 * SubmitReferralCodeViewModel for validation. PinTextWatcher keeps each box to one character and
 * moves focus forward or back as text is added or removed. PinOnKeyListener steps focus back when
 * delete is pressed in an empty box. Filling the last box while all six hold text submits the code
 * automatically, and the button submits whatever is entered. The view model answers through three
 * LiveData streams: the user-details response, a progress flag and a message. An "indicator" extra
 * of 1 makes both success and back clear the stored referral data and restart this activity
 * instead of closing it.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.SubmitReferralCodeViewModel
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.databinding.ActivitySubmitReferralCodeBinding

import java.util.Locale

import org.koin.android.viewmodel.ext.android.viewModel

class SubmitReferralCodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubmitReferralCodeBinding
    /**
     * Holds the six boxes in order, and the watchers and key listeners index into it by position.
     * It must be assigned before any PinTextWatcher is built, because the watcher's init reads its
     * size.
     */
    lateinit var editTexts: Array<EditText>
    lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var dialog: CustomProgressDialog
    /**
     * Read from the "indicator" extra. A value of 1 selects the reset-and-restart path on success
     * and on back. Any other value, including the default 0 when no extras arrive, leads to
     * RESULT_OK or normal back behaviour.
     */
    var indicator: Int = 0
    var referralCode: String = ""

    private val viewModel: SubmitReferralCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mImageViewBack.setOnClickListener {
            onBackPressed()
        }

        // Refills the boxes from the stored "VERSION_NUMBER" value, but only when the
        // "WHETHER_REFERRAL_LINK_AVAILABLE" flag is true and the stored string is exactly six
        // characters long.
        binding.layoutUpdateReferralCode.setOnClickListener {
            if (mAllsharedPreference.getShared_Booleen("WHETHER_REFERRAL_LINK_AVAILABLE")) {
                if (mAllsharedPreference.getShared_String("VERSION_NUMBER").toString().length == 6) {
                    setOTP(mAllsharedPreference.getShared_String("VERSION_NUMBER")!!)
                }
            }
        }

        binding.btnReferralCode.setOnClickListener {
            getEditTextValues()
        }

        // The click listeners above read this field only when tapped, which happens after onCreate
        // has assigned it here.
        mAllsharedPreference = Allsharedpreference(applicationContext)

        mCommonMethods = CommonMethods(this)

        // The credentials go to the view model before any validation request can be made. Each !!
        // throws if the stored value is null.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        // The dismiss callback clears FLAG_NOT_TOUCHABLE, so the window takes touches again if the
        // dialog is closed.
        dialog = CustomProgressDialog().apply {
            setCallback(object : CustomProgressDialog.onCancelListener {
                override fun onDismiss() {
                    this@SubmitReferralCodeActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            })
        }


        editTexts = arrayOf(binding.editText1,binding.editText2,binding.editText3,binding.editText4,binding.editText5,binding.editText6)


        // Each watcher and key listener gets its box's position in editTexts, which it uses to
        // reach its own box and its neighbours.
        binding.editText1.addTextChangedListener(PinTextWatcher(0))
        binding.editText2.addTextChangedListener(PinTextWatcher(1))
        binding.editText3.addTextChangedListener(PinTextWatcher(2))
        binding.editText4.addTextChangedListener(PinTextWatcher(3))
        binding.editText5.addTextChangedListener(PinTextWatcher(4))
        binding.editText6.addTextChangedListener(PinTextWatcher(5))

        binding.editText1.setOnKeyListener(PinOnKeyListener(0))
        binding.editText2.setOnKeyListener(PinOnKeyListener(1))
        binding.editText3.setOnKeyListener(PinOnKeyListener(2))
        binding.editText4.setOnKeyListener(PinOnKeyListener(3))
        binding.editText5.setOnKeyListener(PinOnKeyListener(4))
        binding.editText6.setOnKeyListener(PinOnKeyListener(5))

        viewModel.fetchUserInfoResponse.observe(this, androidx.lifecycle.Observer { mFetchUserDetailsResponse: FetchUserDetailsResponse ->
            mFetchUserDetailsResponse.apply {
               // Only a successful response acts here, and a response whose success is false is
               // ignored by this observer.
               if (mFetchUserDetailsResponse.success) {
                   mCommonMethods.showToast("You and referrer get the free credits to play lucky draw")
                   // With any indicator but 1, the caller receives RESULT_OK. With 1, the stored
                   // flag and value are cleared and a new instance starts without extras, so its
                   // indicator falls back to 0.
                   if (this@SubmitReferralCodeActivity.indicator != 1) {
                       this@SubmitReferralCodeActivity.setResult(RESULT_OK)
                       finish()
                   } else {
                       mAllsharedPreference.setShared_Booleen("WHETHER_REFERRAL_LINK_AVAILABLE", false)
                       mAllsharedPreference.setShared_String("VERSION_NUMBER", "")
                       startActivity(Intent(this@SubmitReferralCodeActivity, SubmitReferralCodeActivity::class.java))
                       finish()
                       overridePendingTransition(
                           android.R.anim.fade_in,
                           android.R.anim.fade_out
                       )
                   }
               }
            }
        })

        viewModel.showProgressbar.observe(this) {
            // The flag selects showDialogue or dismissDialogue, and the !! throws if null is
            // posted.
            showProgressBar(it!!)
        }

        // Messages are toasted as they arrive, with two exceptions. "Active Internet connection"
        // is shown as "Check Internet connection", and "Unknown Error!" shows nothing.
        viewModel.messageData.observe(this, Observer {
            it!!.let {
                when (it.toString()) {
                    "Check Internet connection" -> {
                        Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show()
                    }
                    "Active Internet connection" -> {
                        Toast.makeText(applicationContext, "Check Internet connection", Toast.LENGTH_LONG).show()
                    }
                    "Unknown Error!" -> {

                    }
                    else -> {
                        Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })

        binding.editText1.requestFocus()

        // When extras exist, "referralCode" must be present or the !! throws. A missing
        // "indicator" reads as 0. The code is then placed into the boxes, which can submit it at
        // once.
        if (intent.extras != null) {
            indicator = intent.extras?.getInt("indicator")!!
            referralCode = intent.extras?.getString("referralCode")!!
            setOTP(referralCode)
        }

    }

    override fun onBackPressed() {
        // Mirrors the success path for indicator 1: the stored referral data is cleared and a
        // fresh instance replaces this one. Other indicators get the default back behaviour.
        if (indicator == 1) {
            mAllsharedPreference.setShared_Booleen("WHETHER_REFERRAL_LINK_AVAILABLE", false)
            mAllsharedPreference.setShared_String("VERSION_NUMBER", "")
            startActivity(Intent(this, SubmitReferralCodeActivity::class.java))
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun showProgressBar(isTrue: Boolean) {
        if (isTrue) {
            showDialogue()
        } else {
            dismissDialogue()
        }
    }

    private fun showDialogue() {
        // FLAG_NOT_TOUCHABLE blocks every touch on the window while the progress bar is visible,
        // and dismissDialogue clears it again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.mProgressBar.visibility = View.VISIBLE
    }

    private fun dismissDialogue() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.mProgressBar.visibility = View.GONE
    }

    /**
     * Empties every box holding non-blank text, then splits the code into one-character strings.
     * Only a code of exactly six characters is placed: "AB12CD" puts "A" in box 1 through "D" in
     * box 6. Any other length leaves the boxes empty, and focus ends on box 6 either way.
     */
    private fun setOTP(otp: String) {
        for (editText in editTexts) {
            if (editText.text.toString().trim().isNotEmpty()) {
                editText.setText("")
            }
        }
        val otpStringList = otp.chunked(1)
        otp.toCharArray()
        if (otpStringList.size == 6) {
            // Each append fires that box's PinTextWatcher. Filling box 6 while the others are full
            // therefore submits the code straight away.
            binding.editText1.append(otpStringList[0])
            binding.editText2.append(otpStringList[1])
            binding.editText3.append(otpStringList[2])
            binding.editText4.append(otpStringList[3])
            binding.editText5.append(otpStringList[4])
            binding.editText6.append(otpStringList[5])
        }
        binding.editText6.requestFocus()
    }

    /**
     * Concatenates the boxes in order, upper-casing each with the default locale, so
     * "a","b","1","2","c","d" becomes "AB12CD". Empty boxes add nothing, so the button can send a
     * string shorter than six characters.
     */
    private fun getEditTextValues() {
        var referralCode = ""
        referralCode += binding.editText1.text.toString().uppercase(Locale.getDefault())
        referralCode += binding.editText2.text.toString().uppercase(Locale.getDefault())
        referralCode += binding.editText3.text.toString().uppercase(Locale.getDefault())
        referralCode += binding.editText4.text.toString().uppercase(Locale.getDefault())
        referralCode += binding.editText5.text.toString().uppercase(Locale.getDefault())
        referralCode += binding.editText6.text.toString().uppercase(Locale.getDefault())
        viewModel.validateReferralCode(referralCode = referralCode)
    }

    inner class PinOnKeyListener internal constructor(private val currentIndex: Int) : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Reacts only to a delete key-down in an empty box, moving focus one box back unless
            // this is the first box. Returning false lets the key continue to default handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN && editTexts[currentIndex].text.toString().isEmpty()) {
                if (currentIndex != 0){
                    editTexts[currentIndex - 1].requestFocus()
                }
            }
            return false
        }
    }

    inner class PinTextWatcher internal constructor(private val currentIndex: Int) : TextWatcher {

        /**
         * isFirst and isLast are set exclusively: with six boxes, index 0 is first and index 5 is
         * last.
         */
        private var isFirst = false
        private var isLast = false
        private var newTypedString = ""

        init {
            if (currentIndex == 0)
                this.isFirst = true
            else if (currentIndex == editTexts.size - 1)
                this.isLast = true
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Records only the inserted characters, from start to start+count, trimmed. A deletion
            // has count 0, so it records an empty string.
            val text = s.subSequence(start, start + count).toString()
            newTypedString = text.trim()

        }

        override fun afterTextChanged(s: Editable) {
            // Cuts the inserted text to its first character: pasting "XYZ" leaves "X", and typing
            // into a filled box replaces its character.
            var text = newTypedString

            /* Detect paste event and set first char */
            if (text.length > 1)
                text = text[0].toString()

            // The watcher is detached around setText so that rewriting the box does not call it
            // again recursively.
            editTexts[currentIndex].removeTextChangedListener(this)
            editTexts[currentIndex].setText(text)
            editTexts[currentIndex].setSelection(text.length)
            editTexts[currentIndex].addTextChangedListener(this)

            // A single character moves focus forward. Empty text, from a deletion or
            // whitespace-only input, moves focus back.
            if (text.length == 1)
                moveToNext()
            else if (text.isEmpty())
                moveToPrevious()

        }

        private fun moveToNext(){
            // Focus moves forward from every box except the last. The code is submitted only from
            // the last box, and only when all six boxes hold non-blank text.
            if (!isLast) {
                editTexts[currentIndex + 1].requestFocus()
            }

            if (isAllEditTextsFilled() && isLast) {
                editTexts[currentIndex].isFocusable = true
                getEditTextValues()
            }
        }

        private fun moveToPrevious(){
            if (!isFirst){
                editTexts[currentIndex - 1].requestFocus()
            }
        }

        /**
         * Returns false at the first box whose trimmed text is empty, and true only when all boxes
         * have content.
         */
        private fun isAllEditTextsFilled(): Boolean {
            for (editText in editTexts){
                if (editText.text.toString().trim().isEmpty()){
                    return false
                }
            }
            return true
        }

    }



}
