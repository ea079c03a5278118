/*
 * Shows the user's withdrawable wallet balance, places a points fragment beneath it, and sends the
 * withdraw button to either a withdrawal screen or a beneficiary-setup screen depending on whether
 * a bank beneficiary is recorded. Session keys and transaction limits are read from shared
 * preferences and passed to the view model in onCreate. Each resume redraws the balance from
 * cached USER_DATA. A successful return from either child screen requests fresh user info, whose
 * response is drawn and written back to that cache. Progress, connectivity and error messages
 * arrive through view model LiveData observers.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.WithdrawAmountActivity
import com.syvatix.newcallkisan.BrowseCategories.AddBeneficiaryActivity
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WalletViewModel
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityWalletBinding
import org.koin.android.viewmodel.ext.android.viewModel

class WalletActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWalletBinding
    private val viewModel by viewModel<WalletViewModel>()
    private lateinit var mAllsharedPreference : Allsharedpreference
    lateinit var mCommonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        binding.mImageViewBack.setOnClickListener {
            finish()
        }

        // The points balance and log show below the withdrawable amount.
        if (savedInstanceState == null) {
            // Adding the fragment only on a fresh start avoids a second copy after recreation,
            // when the fragment manager restores the existing one.
            supportFragmentManager.beginTransaction().replace(R.id.walletPoints, WalletFragment()).commit()
        }

        // Each !! throws if the preference read returns null, so these keys must already be stored
        // before the screen opens.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        val commonSettingsData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        // An empty string means no settings are cached, and the limits are then never set. A
        // parsed object whose limit field is null throws at the !!.
        if (commonSettingsData != ""){
            val commonSettingsData = Gson().fromJson(commonSettingsData, CommonSettingsData::class.java)
            if (commonSettingsData != null){
                viewModel.setMinimumAmount(commonSettingsData.minimumTransactionAmount!!)
                viewModel.setMaximumAmount(commonSettingsData.maximumTransactionAmount!!)
            }
        }

        binding.btnWithDraw.setOnClickListener {
            // The value is null until handleUserResponse has run, and null fails this check, so
            // the user is routed to beneficiary setup.
            if (viewModel.whetherBeneficiaryAdded.value == true ){
                //Go to withdraw amount page
                val intent = Intent(applicationContext, WithdrawAmountActivity::class.java)
                // Request codes 600 and 700 are matched in onActivityResult to trigger a refresh.
                startActivityForResult(intent, 600)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }else{
                //Go to bank account info page
                val intent = Intent(applicationContext, AddBeneficiaryActivity::class.java)
                startActivityForResult(intent, 700)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        viewModel.fetchUserInfoResponse.observe(this, Observer { fetchUserInfoResponse ->
            if (fetchUserInfoResponse.success){
                // The response is also cached as USER_DATA, so the next onResume redraws the same
                // data.
                handleUserResponse(fetchUserInfoResponse.extras.postID)
                mAllsharedPreference.setShared_String("USER_DATA", Gson().toJson(fetchUserInfoResponse.extras.postID))
                mAllsharedPreference.setShared_Booleen("WHETHER_REFERRAL_CODE_SUBMITTED", fetchUserInfoResponse.extras.postID.whetherReferralInformationSubmitted)
            }
        })

        viewModel.showProgressbar.observe(this, Observer {
            showProgressBar(it)
        })

        viewModel.messageData.observe(this, Observer {
            // Messages are matched by exact text. The connection-check text runs
            // checkInternetConnection, the active-connection text shows a fixed toast, "Unknown
            // Error!" is silenced, and any other text is shown as a toast.
            if (it == "Check Internet connection"){
                checkInternetConnection()
            }
            else if (it == "Active Internet connection"){
                Toast.makeText(applicationContext,"Check Internet connection",Toast.LENGTH_LONG).show()
            }
            else if (it != "Unknown Error!"){
                Toast.makeText(applicationContext,it,Toast.LENGTH_LONG).show()
            }
        })
    }


    private fun updateUserInfo() {
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (userData != ""){
            val data = Gson().fromJson(userData, UserInformation::class.java)
            if (data != null){
                handleUserResponse(data)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after a child activity closes, using
        // whatever was last cached.
        updateUserInfo()
    }

    private fun checkInternetConnection() {
        if (Utility.isConnected(applicationContext)){
            // A response that has already arrived only needs the main layout revealed. Otherwise
            // the user info is requested.
            if (viewModel.fetchUserInfoResponse.value != null) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                viewModel.getUserInfo()
            }
        }else{
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    private fun showProgressBar(isTrue: Boolean) {
        if (isTrue){
            // INVISIBLE rather than GONE keeps the layout's space, so the screen does not jump
            // when loading ends.
            binding.layoutMain.visibility = View.INVISIBLE
            binding.mProgressBar.visibility = View.VISIBLE
        }else{
            binding.layoutMain.visibility = View.VISIBLE
            binding.mProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave the shown balance unchanged.
        if (resultCode == RESULT_OK){
            when (requestCode){
                600, 700 ->{
                    viewModel.getUserInfo()
                }
            }
        }

    }

    /**
     * Prefixes the rupee sign and a space to the amount's string form, so an amount printing as
     * 250 shows as "₹ 250". The beneficiary flag is then stored in the view model, where the
     * withdraw button reads it.
     */
    private fun handleUserResponse(userData: UserInformation) {
        //Updating wallet amount
        binding.txtWithDrawableAmount.text = "\u20B9 "+userData.walletInformation.availableAmount.toString()

        //Checking whether bank account added
        val whetherBankAccountIsAdded = userData.whetherBankBeneficiaryAccount
        viewModel.setBeneficiaryAdded(whetherBankAccountIsAdded)
    }
}
