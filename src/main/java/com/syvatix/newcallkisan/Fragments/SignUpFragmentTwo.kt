/*
 * Collects a user's gender and age and sends them, with the name and user name passed in as
 * arguments, to a profile-update endpoint through Retrofit. The same screen serves two flows
 * chosen by the "indicator" argument. In flow 1 it is a signup step with a Next button that leads
 * on to NewSearchLocationActivity. In flow 2 it edits existing values, shows a Save button,
 * pre-selects them and returns RESULT_OK. onCreateView inflates the layout and calls init, which
 * binds views, wires listeners, fills the age spinner and applies the arguments. Next and Save
 * both run UpdateProfile, which blocks touches behind a progress dialog until the asynchronous
 * callback clears it.
 */
package com.syvatix.newcallkisan.Fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Pojo.Search_All_Places
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.Pojo.UserProfileRequestPojo
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.Utils.CustomProgressDialog

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpFragmentTwo : Fragment() {

    /**
     * Gender code sent unchanged in the request: 1 for the male row, 2 for female, 3 for other. It
     * holds whichever row was tapped last, or the value restored from the arguments in flow 2.
     */
    var gender = 1
    lateinit var layoutMale: LinearLayout
    lateinit var layoutFemale: LinearLayout
    lateinit var layoutOther : LinearLayout
    lateinit var Txt_inactiveFmale: TextView
    lateinit var Txt_inactiveother: TextView
    lateinit var txt_activemale: TextView
    lateinit var editTextAge: EditText
    lateinit var Imv_female: ImageView
    lateinit var ImV_male: ImageView
    lateinit var ImV_others: ImageView
    lateinit var layoutNext:LinearLayout
    var mCommonmethods:CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    lateinit var imageViewBack: ImageView// Back Button
    /**
     * These are assigned only when arguments are present. UpdateProfile reads both, so arguments
     * carrying "Name" and "UserName" must be supplied before Next or Save can be used.
     */
    lateinit var strName:String
    lateinit var strUserName:String
    lateinit var spinner: Spinner
    lateinit var dialog: CustomProgressDialog
    lateinit var txtSave: TextView//Save Button Edit Profile
    /**
     * Stays 0 until the arguments are read. 1 selects the signup flow and 2 the edit flow. With
     * any other value neither the visibility branch in init nor the navigation branch after a
     * successful save runs.
     */
    var indicator :Int = 0
    lateinit var layoutToolbar: RelativeLayout

    /**
     * Must run on the freshly inflated view before it is shown. Views are bound first, because the
     * click listeners and the argument handling below all touch them.
     */
    fun init(view:View){

        dialog = CustomProgressDialog()
        // Runs when the dialog is dismissed through its own cancel path. It clears
        // FLAG_NOT_TOUCHABLE, which showDialogue set, so the screen accepts touches again.
        dialog!!.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        })
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonmethods = CommonMethods(requireActivity())

        Txt_inactiveFmale = view.findViewById(R.id.Txt_inactiveFmale)
        txt_activemale = view.findViewById(R.id.txt_activemale)
        Txt_inactiveother = view.findViewById(R.id.Txt_inactiveother)
        editTextAge = view.findViewById(R.id.age)
        Imv_female = view.findViewById(R.id.Imv_female)
        ImV_male = view.findViewById(R.id.ImV_male)
        ImV_others = view.findViewById(R.id.ImV_others)
        layoutNext = view.findViewById(R.id.layoutNext)
        txtSave = view.findViewById(R.id.txtSave)
        layoutMale = view.findViewById(R.id.layoutMale)
        layoutFemale = view.findViewById(R.id.layoutFemale)
        layoutOther = view.findViewById(R.id.layoutOther)
        layoutToolbar = view.findViewById(R.id.layoutToolbar)
        imageViewBack = view.findViewById(com.callkisan.android.R.id.imageViewBack)


        // Each of the three row listeners sets gender and redraws all three options, so exactly
        // one appears selected. Icons are swapped only on Lollipop and later, while the label
        // colours are always updated.
        layoutFemale.setOnClickListener {

            gender = 2
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Imv_female.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
                ImV_male.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                ImV_others.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
            }
            Txt_inactiveFmale.setTextColor(resources.getColor(R.color.black))
            txt_activemale.setTextColor(resources.getColor(R.color.warm_grey))
            Txt_inactiveother.setTextColor(resources.getColor(R.color.warm_grey))
        }


        // Leaves without sending anything. The host activity finishes with RESULT_CANCELED and an
        // empty Intent.
        imageViewBack.setOnClickListener {
            val intent = Intent()
            requireActivity().setResult(Activity.RESULT_CANCELED, intent)
            requireActivity().finish() }


        layoutOther.setOnClickListener {
            gender = 3
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Imv_female.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                ImV_male.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                ImV_others.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
            }
            Txt_inactiveFmale.setTextColor(resources.getColor(R.color.warm_grey))
            txt_activemale.setTextColor(resources.getColor(R.color.warm_grey))
            Txt_inactiveother.setTextColor(resources.getColor(R.color.black))

        }

        layoutMale.setOnClickListener {
            gender = 1

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Imv_female.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                ImV_male.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
                ImV_others.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
            }
            Txt_inactiveFmale.setTextColor(resources.getColor(R.color.warm_grey))
            txt_activemale.setTextColor(resources.getColor(R.color.black))
            Txt_inactiveother.setTextColor(resources.getColor(R.color.warm_grey))

        }

        // Ages 18 to 100 inclusive give 83 entries, and an age sits at index age minus 18, so 30
        // is at position 12. UpdateProfile casts selectedItem to Int, which holds because only Int
        // values are added.
        val dataList: MutableList<Int> = ArrayList()
        for (i in 18..100) {
            dataList.add(i)
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, dataList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner = view.findViewById(R.id.spinnerAge)
        spinner.adapter = arrayAdapter


        // Both name strings are force-unwrapped, so a missing key throws here. A missing
        // "indicator" counts as 1.
        val bundle = this.arguments
        if (bundle != null) {
            strName = bundle.getString("Name")!!
            strUserName = bundle.getString("UserName")!!
            indicator = bundle.getInt("indicator",1)

            // Signup flow: the toolbar holding Save is hidden and Next is shown.
            if(indicator == 1){
                layoutToolbar.visibility = View.GONE
                layoutNext.visibility = View.VISIBLE
            }
            else if(indicator == 2){
                layoutToolbar.visibility = View.VISIBLE
                layoutNext.visibility = View.GONE
                gender = bundle.getInt("gender")
                if(gender == 1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Imv_female.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                        ImV_male.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
                        ImV_others.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                    }
                    Txt_inactiveFmale.setTextColor(resources.getColor(R.color.warm_grey))
                    txt_activemale.setTextColor(resources.getColor(R.color.black))
                    Txt_inactiveother.setTextColor(resources.getColor(R.color.warm_grey))
                }
                else if(gender == 2){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Imv_female.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
                        ImV_male.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                        ImV_others.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                    }
                    Txt_inactiveFmale.setTextColor(resources.getColor(R.color.black))
                    txt_activemale.setTextColor(resources.getColor(R.color.warm_grey))
                    Txt_inactiveother.setTextColor(resources.getColor(R.color.warm_grey))
                }
                else if(gender == 3){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Imv_female.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                        ImV_male.setImageDrawable(resources.getDrawable(R.drawable.unselected_btn))
                        ImV_others.setImageDrawable(resources.getDrawable(R.drawable.selcted_radiobtn))
                    }
                    Txt_inactiveFmale.setTextColor(resources.getColor(R.color.warm_grey))
                    txt_activemale.setTextColor(resources.getColor(R.color.warm_grey))
                    Txt_inactiveother.setTextColor(resources.getColor(R.color.black))
                }
                // The stored age must lie in 18..100 to be found. For any other value the first
                // age, 18, is selected.
                val age = bundle.getInt("age")
                spinner.setSelection(maxOf(0, dataList.indexOf(age)))
            }
        }


        // Save and Next do the same work. Only one of them is visible, depending on indicator.
        txtSave.setOnClickListener {
            UpdateProfile()
        }

        layoutNext.setOnClickListener {

            UpdateProfile()
        }

    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the host window so taps are ignored while the request is in
     * flight, then shows the dialog.
     */
    private fun showDialogue(){
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog!!.show(requireActivity(), "Loading...")
    }

    private fun dismissDialogue(){
        // Acts only while the dialog is showing. A second call, as in the success path, therefore
        // does nothing.
        if (dialog != null && dialog!!.dialog != null && dialog!!.dialog!!.isShowing) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog!!.dialog!!.dismiss()
        }
    }


    /**
     * Builds the request from the session values in shared preferences, the argument strings, the
     * current gender field and the spinner's selected age, then sends it asynchronously.
     */
    private fun UpdateProfile() {

        showDialogue()
        val requestpojo = UserProfileRequestPojo()
        // Session credentials are read from the shared preference keys API_KEY, SessionId and
        // USERID.
        requestpojo.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        requestpojo.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        requestpojo.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        requestpojo.name = strName
        requestpojo.gender = gender
        requestpojo.age = spinner.selectedItem as Int
        requestpojo.uSERNAME = strUserName

        // enqueue returns at once. The result arrives later in onResponse or onFailure, which
        // Retrofit on Android delivers on the main thread.
        val apiService = RetrofitAPIClientNew.getRetrofitClient(context).create(APIService::class.java)
        val apiResponse = apiService.getUpdate_Basic_Profile_Information(requestpojo)

        // This try covers only the synchronous setup of the call. Exceptions thrown later inside
        // the callbacks are not caught here.
        try {
            apiResponse!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    // A 2xx status still carries its own success flag, so the body is parsed as
                    // Update_Basic_Profile_Information and checked below.
                    if (response.isSuccessful) {

                        dismissDialogue()
                        val jsonObject = response.body()
                        val mSearch_All_Places =
                            Gson().fromJson(jsonObject, Update_Basic_Profile_Information::class.java)
                        val success = mSearch_All_Places.success

                        // On success the three login flags are stored before any navigation, so
                        // they are already set when the next screen opens.
                        if (success) {

                            dismissDialogue()
                            mAllsharedPreference!!.setShared_Booleen("IS_ALREADY_LOGIN", true)
                            mAllsharedPreference!!.setShared_Booleen("IS_SIGNUP_COMPLETED", true)
                            mAllsharedPreference!!.setShared_Booleen("Reg_One", true)

                            // CLEAR_TASK together with NEW_TASK makes the location search the root
                            // of a fresh task and removes this screen and those before it. The
                            // fade transition is applied after finish.
                            if (indicator == 1){
                                val intent = Intent(activity, NewSearchLocationActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                requireActivity().finish()
                                requireActivity().overridePendingTransition(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                )
                            }
                            else if (indicator ==2 ) {
                                val intent = Intent()
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }

                        } else {
                            dismissDialogue()
                            mCommonmethods!!.showToast(mSearch_All_Places.extras.status)
                        }

                    } else {

                        // For a non-2xx status the error body is parsed as Search_All_Places. The
                        // generic message appears whenever its success flag is not true, including
                        // when it is null.
                        dismissDialogue()
                        val gson = Gson()
                        val mSearch_All_Places: Search_All_Places = gson.fromJson(response.errorBody()!!.charStream(), Search_All_Places::class.java)
                        val success = mSearch_All_Places.success
                        if (success != true) {
                            mCommonmethods!!.showToast("Something went wrong")
                        }
                    }
                }

                // Called when no usable response arrives, for example on a network failure. The
                // call is cancelled, touches are re-enabled and the user is told to check the
                // connection.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    apiResponse.cancel()
                    dismissDialogue()
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            dismissDialogue()
            mCommonmethods!!.showToast(e.message)
        }
    }





    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // init then wires everything before the view is handed back.
        val view = inflater.inflate(R.layout.fragment_sign_up_two, container, false)

        init(view)
        return view
    }
}
