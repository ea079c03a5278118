package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility

class BrowseResultsFragment : Fragment(),
    ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener,
    ListAllHomeitemAdapter.onClickListener , OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private lateinit var TAG: String

    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private lateinit var listAllPostDataNew: MutableList<Any>

    private lateinit var listAllBusinessUsers: MutableList<UserInformation>
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter


    private var mInterstitialAd: InterstitialAd? = null

    private var adRequest: AdRequest? = null

    private fun updateDynamicLink(strUr: String, indicator: Int, strPostID: String) {
        getViewModel().updateDynamicLink(getDefaultParamsForDynamicLink(strUr, strPostID))


    }

    /**
     * Indicator 1 shares, 2 copies to the clipboard, 3 places a call; any other value does
     * nothing. Cases 1 and 3 need currentPost to be set.
     */
    private fun shareDirectLink(indicator: Int, url: String) {
        when (indicator) {
            1 -> {
                val postDescription: String

                // An empty title falls back to the transaction type name. For example, title
                // "Tractor" gives "Tractor <url>".
                postDescription = if (getViewModel().currentPost.value!!.title.isNotEmpty()) {
                    getViewModel().currentPost.value!!.title + " " + url
                } else {
                    getViewModel().currentPost.value!!.transactionTypeName + " " + url
                }
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, postDescription)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e : Exception) {
                    e.printStackTrace()
                }


            }
            2 -> {


                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(url)
                mCommonMethods.showToast("Copied to clipboard")
            }
            3 -> {
                Utility.placeCall(
                    requireContext(),
                    getViewModel().currentPost.value!!.userInformation.phoneNumber,
                    getViewModel().currentPost.value
                )
            }
        }

    }


    override fun onClickComment(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        // The owner of a post may always open its comments. Others may only when whether_Blocked
        // is known and false. A null value does nothing, with no message.
        if (mAllsharedPreference.getShared_String("USERID").equals(album.userInformation.uSERID)) {

            val intent = Intent(requireActivity(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            // Request code 3 marks a return from the comments screen.
            startActivityForResult(intent, 3)

        } else {
            if (album.userInformation.whether_Blocked != null) {
                if (!album.userInformation.whether_Blocked) {
                    val intent = Intent(requireActivity(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else {
                    mCommonMethods.showToast("Permission Denied")
                }
            }
        }





    }


    private fun loadInterstitialAdFullScreen() {

        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad_unit),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // The loaded ad is kept both locally and in the shared HomeNavigation slot. A
                // failed load clears only the local one.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    HomeNavigation.mInterstitialAdMain = interstitialAd
                    mInterstitialAd = interstitialAd


                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    mInterstitialAd = null

                }
            })
    }


    private fun showInterstitialAdCall(album: ListAllPostData, position: Int) {

        if (HomeNavigation.mInterstitialAdMainCall != null){
            HomeNavigation.mInterstitialAdMainCall?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                // Dismissal and failure both go on to the call, so the ad never blocks it. The
                // shared ad is cleared so the same ad is not shown again, and the next one is
                // preloaded.
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    proceedPostCallAfterAd(album, position)
                    HomeNavigation.mInterstitialAdMainCall = null
                    loadInterstitialAdFullScreenCall()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    proceedPostCallAfterAd(album, position)
                    HomeNavigation.mInterstitialAdMainCall = null
                    loadInterstitialAdFullScreenCall()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }

    }

    private fun loadInterstitialAdFullScreenCall() {

        InterstitialAd.load(requireContext(),
            resources.getString(R.string.interstitial_call),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    HomeNavigation.mInterstitialAdMainCall = interstitialAd
                }

                // Only this path clears the shared call ad; a failed load leaves no stale ad for
                // onClickCall to show.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    HomeNavigation.mInterstitialAdMainCall = null
                }
            }
        )
    }

    /**
     * The current post must be set first: shareDirectLink(3, ...) reads it through currentPost.
     * Offline, neither the link step nor the call request runs.
     */
    private fun proceedPostCallAfterAd(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)

        if (Utility.isConnected(requireContext())) {

            if (album.whetherFirebaseLinkGenerated) {
                shareDirectLink(3, album.firebaseLink)
            } else {
                generateNewLink(album, 3)
            }
            callToUser(album)

        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    override fun onClickCall(album: ListAllPostData, position: Int) {






        // Calling one's own post is refused before any ad is shown or request is sent.
        if (mAllsharedPreference.getShared_String("USERID").equals(album.userInformation.uSERID)) {

            mCommonMethods.showToast("Can't make a call to self")

        } else {

            // With a preloaded call ad, the call goes ahead from that ad's dismiss or failure
            // callback; with none, it goes ahead at once.
            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall?.show(requireActivity())
                showInterstitialAdCall(album, position)
            } else {
                proceedPostCallAfterAd(album, position)
            }

        }


    }

    /**
     * Whether_Post true with PostID links the call request to this post, not just to the other
     * user.
     */
    private fun callToUser(album: ListAllPostData) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonObject.addProperty("Other_USERID", album.userInformation.uSERID)
        jsonObject.addProperty("Whether_Post",true)
        jsonObject.addProperty("PostID", album.postID)


        getViewModel().callUser(jsonObject)


    }


    override fun onClickFolloe(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        // Unfollowing needs confirmation; following happens at once.
        if (album.userInformation.whether_Following) {
            val builder = AlertDialog.Builder(requireContext())
            // Cancelable is off, so only the two buttons close the dialog.
            builder.setCancelable(false)
            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.show()
            alertDialog.setCancelable(false)
            val txtBlockUser = dialogView.findViewById<TextView>(R.id.txtBlockUser)
            val txtContent = dialogView.findViewById<TextView>(R.id.txtContent)

            txtBlockUser.text = "Unfollow"
            txtContent.text = "Do you want to unfollow this user?"


            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)
            val txtBlock = dialogView.findViewById<TextView>(R.id.txtBlock)
            txtBlock.text = "Unfollow"

            txtCancel.text = "Cancel"

            txtCancel.setOnClickListener { alertDialog.dismiss() }
            txtBlock.setOnClickListener {
                followUnfollowUser()
                alertDialog.dismiss()
            }
        } else {
            followUnfollowUser()
        }
    }

    override fun onClickBoost(album: ListAllPostData?, position: Int) {
        val intent = Intent(requireContext(), BoostUserPostActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("postData", album)
        intent.putExtras(bundle)
        // Request code 773 marks a return from the boost screen.
        startActivityForResult(intent, 773)
    }


    /**
     * Every post by this user gets the new following flag, not just the tapped one.
     */
    private fun followAdapterChange(USERID: String, whetherFollowing: Boolean) {
        for (`object` in listAllPostDataNew) {
            if (`object` is ListAllPostData) {
                if (`object`.uSERID == USERID) {
                    `object`.userInformation.whether_Following = whetherFollowing
                }
            }
        }

        for (`object` in listAllBusinessUsers) {
            if (`object`.uSERID == USERID) {
                // A business user's follower count moves by one: following 10 becomes 11,
                // unfollowing 10 becomes 9.
                if (whetherFollowing) {
                    `object`.followInfomration.totalFollowers =
                        `object`.followInfomration.totalFollowers + 1

                } else {

                    `object`.followInfomration.totalFollowers =
                        `object`.followInfomration.totalFollowers - 1
                }
            }

        }




        // The whole range of both adapters is redrawn, since matching rows may be anywhere in the
        // lists.
        requireActivity().runOnUiThread {


            businessUsersListAdapter.notifyItemRangeChanged(0, listAllBusinessUsers.size)
            postAdapterLinear.notifyItemRangeChanged(0, listAllPostDataNew.size)


        }



            }

    /**
     * Reads currentPost, so onClickFolloe must set it first.
     */
    private fun followUnfollowUser() {
        if (Utility.isConnected(requireContext())) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
            jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
            jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
            jsonObject.addProperty("Select_USERID", getViewModel().currentPost.value!!.uSERID)
            // Follow or unfollow is chosen from the state before the change.
            if (getViewModel().currentPost.value!!.userInformation.whether_Following) {
                getViewModel().unFollowUser(jsonObject)

            } else {
                getViewModel().followUser(jsonObject)
            }
            // The local lists take the toggled state right after the request is handed to the view
            // model, without waiting for its result.
            followAdapterChange(
                getViewModel().currentPost.value!!.uSERID,
                !getViewModel().currentPost.value!!.userInformation.whether_Following
            )


        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }


    /**
     * A null album fails the equality check, so it opens the other-profile screen with null data.
     */
    override fun onClickLinear(album: UserInformation?) {
        if (mAllsharedPreference.getShared_String("USERID").equals(album?.uSERID)) {
            startActivity(Intent(requireActivity(), UserProfilePageActivity::class.java))
        } else {
            val intent = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album)
            // FromBrowse = 1 tells the profile screen it was opened from browse results. Request
            // code 4000 marks the return.
            bundle.putInt("FromBrowse",1)
            bundle.putString("UserID", album?.uSERID)
            intent.putExtras(bundle)
            startActivityForResult(intent, 4000)
        }

    }





}
