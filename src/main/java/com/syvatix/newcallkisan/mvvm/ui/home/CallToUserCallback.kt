/*
 * Handles the reply to the call request sent by MHomeFragment.callToUser, then has the fragment
 * place the call. A successful reply is parsed as a post-list response. If it reports success, the
 * post's saved short link goes to shareDirectLink with indicator 3; if the post has no link yet,
 * generateNewLink builds and saves one and then reaches shareDirectLink with the same 3. An error
 * body is read for a code: 1 leaves for the splash screen and clears stored preferences, and 2
 * shows the server's message.
 */
package com.syvatix.newcallkisan.mvvm.ui.home

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallToUserCallback(private val album: ListAllPostData?, private val fragment: MHomeFragment) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val obj = response.body()
            val gson = Gson()
            val albumGetList = gson.fromJson(obj, ListAllPostsResponse::class.java)
            if (albumGetList.getSuccess()!!) {
                // album and its link flag must both be non-null here, or !! throws.
                if (album!!.getWhetherFirebaseLinkGenerated()!!) {
                    fragment.shareDirectLink(3, album.getFirebaseLink())
                } else {
                    fragment.generateNewLink(album, 3)
                }
            }
        } else {
            val gson = Gson()
            val obj = gson.fromJson(
                response.errorBody()!!.charStream(),
                Validate_Login_OTP::class.java
            )
            if (obj.getExtras()!!.getCode() != null) {
                if (obj.getExtras()!!.getCode() == 1) {
                    fragment.commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                    fragment.allsharedpreference!!.clearAllSharedPreferences()
                } else if (obj.getExtras()!!.getCode() == 2) {
                    fragment.commonMethods!!.showToast(obj.getExtras()!!.getMsg())
                }
            }
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        fragment.commonMethods!!.showToast("Check Internet Connection")
    }

}
