/*
 * First step of sign-up: it collects a display name and a username, gets a server-suggested
 * username from the name or checks a typed one, and on success opens SignUpFragmentTwo with both
 * values. onCreateView inflates the layout and init wires every view and listener. buttonNext and
 * imageViewReload call searchLocations, which fills editTextUserName from the reply. layoutNext
 * checks both fields locally, then calls validateUserName. Both network paths end in loadFragment.
 * showDialogue and dismissDialogue pair the progress dialog with FLAG_NOT_TOUCHABLE on the
 * activity window, so the screen takes no taps while a request runs.
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Pojo.Search_All_Places
import com.syvatix.newcallkisan.Pojo.SuggestUserNameRespons
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility

import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpFragmentOne : androidx.fragment.app.Fragment() {
    lateinit var layoutUserName: LinearLayout
    lateinit var txtHint: LinearLayout

    lateinit var editTextUserName: EditText
    lateinit var imageViewReload: ImageView
    lateinit var buttonNext: TextView

    lateinit var layoutNext: TextView
    /**
     * Created in init and shared by showDialogue, dismissDialogue and onDestroy, so none of them
     * may run before init.
     */
    lateinit var dialog: CustomProgressDialog

    lateinit var ediTextName: EditText
    /**
     * Both helpers stay null until init sets them, and the request methods dereference them with
     * !!.
     */
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sign_up_one, container, false)
        init(view)
        return view
    }

    /**
     * The touch flag is set before the dialog appears, so a second tap cannot enqueue a duplicate
     * request while one is pending.
     */
    private fun showDialogue() {
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.show(requireActivity(), "Loading...")
    }

    private fun dismissDialogue() {
        // The guard lets this run more than once with no effect after the first call, as the
        // success path of validateUserName does. The flag is only cleared when a dialog is
        // actually showing.
        if (dialog.dialog != null && dialog.dialog!!.isShowing) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog.dialog!!.dismiss()
        }
    }

    fun init(view: View) {
        dialog = CustomProgressDialog()
        // Whenever CustomProgressDialog calls onDismiss, touch input is restored on the window,
        // even if the dialog was closed without going through dismissDialogue.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        })
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonmethods = CommonMethods(requireActivity())

        txtHint = view.findViewById(R.id.txtHint)
        imageViewReload = view.findViewById(R.id.imageViewReload)

        buttonNext = view.findViewById(R.id.buttonNext)
        layoutUserName = view.findViewById(R.id.layoutUserName)

        editTextUserName = view.findViewById(R.id.editTextUserName)

        ediTextName = view.findViewById(R.id.ediTextName)
        // The name field gets focus first because both the suggestion and the later checks start
        // from it.
        ediTextName.requestFocus()

        Utility.setFontToRegular_EditTexts(ediTextName, activity)
        Utility.setFontToRegular_EditTexts(editTextUserName, activity)

        layoutNext = view.findViewById(R.id.layoutNext)
        layoutNext.setOnClickListener(View.OnClickListener {
            // UserName holds the text of ediTextName (the display name) and UserName2 holds the
            // text of editTextUserName (the username).
            val UserName = ediTextName.text.toString()
            val UserName2 = editTextUserName.text.toString()


            // This pattern needs a total length of 3 to 30 and only letters, digits, dots and
            // underscores. The first character cannot be a dot, underscore or digit, and the last
            // cannot be a dot or underscore. For example, "ram_kumar" passes; "_ram", "9ram",
            // "ram." and "ab" all fail.
            val USER_NAME_PATTERN = "^(?=.{3,30}$)(?![_.0-9])[a-zA-Z0-9._]+(?<![_.])$"

            val pattern = Pattern.compile(USER_NAME_PATTERN)
            val matcher = pattern.matcher(UserName2)


            val pattern1 = Pattern.compile("^[A-Za-z^\\u0000-\\u007F]")
            val matcher1 = pattern1.matcher(UserName)
            // The name must have at least 3 characters before the username is checked, and spaces
            // count toward that length.
            if (UserName.length > 2) {

                if (UserName2.isEmpty()) {
                    // An empty username shows an inline error and hides txtHint, while a pattern
                    // mismatch at 120 shows txtHint with no error text.
                    txtHint!!.visibility = View.GONE
                    editTextUserName!!.error = "User name can't be empty"
                    editTextUserName!!.requestFocus()
                } else {
                    if (matcher.find()) {
                        validateUserName(UserName2)
                    } else {
                        txtHint!!.visibility = View.VISIBLE
                    }
                }
            } else {
                ediTextName!!.error = "Name should be minimum of 3 characters"
                ediTextName!!.requestFocus()
            }
        })

        imageViewReload.setOnClickListener(
            View.OnClickListener {
                val name = ediTextName.text.toString()
                // Runs of whitespace are collapsed before sending, so "Ram   Kumar" goes out as
                // "Ram Kumar". The length check still uses the raw text.
                val collapsedName = name.replace("\\s+".toRegex(), " ")
                if (name.isNotEmpty() && name.length > 2) {
                    searchLocations(collapsedName)
                } else {
                    ediTextName.error = "Name should be minimum of 3 characters"
                    ediTextName.requestFocus()
                }
            })

        // Clearing the name field brings back buttonNext and hides the username row. Any other
        // edit leaves the layout as it is.
        ediTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    buttonNext.visibility = View.VISIBLE
                    layoutUserName.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        buttonNext.setOnClickListener {
            val name = ediTextName.text.toString()
            val collapsedName = name.replace("\\s+".toRegex(), " ")
            if (name.isNotEmpty() && name.length > 2) {
                searchLocations(collapsedName)
            } else {
                ediTextName.error = "Name should be minimum of 3 characters"
                ediTextName.requestFocus()
            }
        }
    }

    /**
     * Closing the dialog here stops it from outliving the fragment and clears the touch-blocking
     * flag on the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogue()
    }

    /**
     * The request body takes ApiKey, USERID and SessionID from shared preferences, plus the
     * candidate username. A 2xx reply with success true moves to the next step. A non-2xx reply is
     * read as the same response type, and its message is shown on the username field.
     */
    private fun validateUserName(UserName2: String) {
        showDialogue()
        val mJsonObject = JsonObject()
        mJsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        mJsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        mJsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        mJsonObject.addProperty("USERNAME", UserName2)
        // The call is built before the try block, so an exception while building it is not caught
        // below.
        val mApiResponse: Call<JsonObject>? =
            RetrofitAPIClientNew.getRetrofitClient(context)!!.create(APIService::class.java).validateUsername(
                mJsonObject
            )
        try {
            val apiService = RestApiClient.getClient()!!.create(
                APIService::class.java
            )
            mApiResponse!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        dismissDialogue()
                        val mJsonObject = response.body()
                        val gson = Gson()
                        val mResponse =
                            gson.fromJson(mJsonObject, SuggestUserNameRespons::class.java)
                        // On a 2xx reply, success decides the outcome. If it is false, the dialog
                        // closes and the user stays on this step with no message.
                        val result: Boolean = mResponse.success!!
                        if (result) {
                            dismissDialogue()
                            loadFragment()
                        }
                    } else {
                        dismissDialogue()
                        val gson = Gson()
                        val mResponse: SuggestUserNameRespons =
                            gson.fromJson(response.errorBody()!!.charStream(), SuggestUserNameRespons::class.java)
                        val result: Boolean = mResponse.success!!
                        if (!result) {
                            editTextUserName.error = mResponse.extras!!.msg

                            editTextUserName.requestFocus()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    dismissDialogue()
                    // After a transport failure the call is cancelled and the user gets a
                    // connectivity toast.
                    mApiResponse.cancel()
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            dismissDialogue()
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * The username field is cleared first, so a stale username is never carried into the next step
     * if the suggestion fails.
     */
    private fun searchLocations(name: String) {
        editTextUserName.setText("")
        showDialogue()
        val mJsonObject = JsonObject()
        mJsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        mJsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        mJsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        mJsonObject.addProperty("Input", name)
        val mApiResponse: Call<JsonObject>? =
            RetrofitAPIClientNew.getRetrofitClient(context)!!.create(APIService::class.java).suggestUserName(mJsonObject)
        try {
            val apiService = RestApiClient.getClient()!!.create(
                APIService::class.java
            )
            mApiResponse!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        dismissDialogue()
                        val mJsonObject = response.body()
                        val gson = Gson()
                        val mResponse =
                            gson.fromJson(mJsonObject, SuggestUserNameRespons::class.java)
                        val result: Boolean = mResponse.success!!
                        if (result) {
                            // The suggested username has to be written into the field before
                            // loadFragment runs, because loadFragment reads the field to build its
                            // arguments.
                            editTextUserName.setText(mResponse.extras!!.data)
                            loadFragment()
                        }
                    } else {
                        dismissDialogue()
                        val gson = Gson()
                        val mResponse: SuggestUserNameRespons =
                            gson.fromJson(response.errorBody()!!.charStream(), SuggestUserNameRespons::class.java)
                        val result: Boolean = mResponse.success!!
                        if (!result) {
                            // Unlike validateUserName, a rejection here is shown on the name
                            // field. If the reply has no extras, the error is set to null.
                            ediTextName.error = mResponse.extras?.msg
                            ediTextName.requestFocus()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    dismissDialogue()
                    mApiResponse.cancel()
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * The next step receives indicator 1, the name with whitespace runs collapsed, and the
     * username trimmed. This fragment is hidden and replaced inside fragment_registration. Adding
     * the transaction to the back stack lets Back return to this step.
     */
    private fun loadFragment() {
        val fragment: Fragment = SignUpFragmentTwo()
        val fm: FragmentManager? = fragmentManager
        val mArgs: Bundle = Bundle()
        mArgs.putInt("indicator", 1)
        mArgs.putSerializable("Name", ediTextName.text.toString().replace("\\s+".toRegex(), " "))
        mArgs.putSerializable("UserName", editTextUserName.text.toString().trim())
        fragment.arguments = mArgs
        val transaction: FragmentTransaction = fm!!.beginTransaction()
        transaction.hide(this)
        transaction.replace(R.id.fragment_registration, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
