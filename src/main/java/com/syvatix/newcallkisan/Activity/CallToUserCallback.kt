/*
 * Handles the server reply to a request made for one post. A successful reply whose parsed success
 * flag is true hands sharing to ListAllPostsActivity with mode 3: it uses the stored Firebase link
 * if one exists, or asks for a new one. An HTTP error body is read for extras.code, where 1 logs
 * the user out and 2 shows the server message. A network failure shows a fixed toast.
 */
package com.syvatix.newcallkisan.Activity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallToUserCallback(
    private val album: ListAllPostData?,
    private val postsActivity: ListAllPostsActivity
) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val body = response.body()
            val postsResponse: ListAllPostsResponse =
                Gson().fromJson(body, ListAllPostsResponse::class.java)
            if (postsResponse.success) {
                // album is taken as non-null; the !! throws if the callback was built with null.
                if (album!!.whetherFirebaseLinkGenerated){
                    postsActivity.shareDirectLink(3, album!!.firebaseLink)
                }else{
                    postsActivity.generateNewLink(album!!, 3)

                }

            }
        } else {
            val gson = Gson()
            val message: Validate_Login_OTP =
                gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
            // Code 1 opens SplashActivity, finishing this one, and then clears all stored
            // preferences. Any code other than 1 or 2 is ignored without feedback.
            if (message.extras!!.code == 1){
                postsActivity.mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                postsActivity.mAllsharedPreference!!.clearAllSharedPreferences()
            }else if(message.extras!!.code == 2){
                postsActivity.mCommonmethods!!.showToast(message.extras!!.msg)
            }


        }

    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        postsActivity.mCommonmethods!!.showToast("Check Internet Connection")
    }


}
