package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable

class NewHomeMarketFragment : Fragment(),
    ListAllHomeitemAdapter.onClickListener, ListAllPostsGridAdapter.OnItemClickListener,
    RecentAdapter.OnClickListener, NavigationView.OnNavigationItemSelectedListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {


    private lateinit var mAllsharedPreference: Allsharedpreference
    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    /**
     * Holds posts mixed with other item types, so callers cast entries to ListAllPostData by
     * position.
     */
    lateinit var listAllPostDataNew: MutableList<Any>

    override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        val menu = PopupMenu(requireContext(), imageView)
        // The menu depends on ownership and postType. Any postType other than 1 or 2 shows an
        // empty popup.
        if (album.getUSERID().equals(mAllsharedPreference.getShared_String("USERID"))) {
            when (album.postType) {
                1 -> menu.menuInflater.inflate(
                    R.menu.user_home_screen_post_menu,
                    menu.menu
                )
                2 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.own_status_menu,
                    menu.menu
                )
            }
        } else {
            when (album.postType) {
                1 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.layout_other_user_post_menu,
                    menu.menu
                )
                2 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.other_status_menu,
                    menu.menu
                )
            }
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    override fun onClickPostDetails(album: ListAllPostData?) {
        // A null album never matches the stored USERID, so it opens the other-user screen.
        if (mAllsharedPreference.getShared_String("USERID")
                .equals(album?.getuSERID(), ignoreCase = false)
        ) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClickLike(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        likePost(album, position)
    }

    private fun likePost(album: ListAllPostData, position: Int) {
        // The request goes out only when connected. Which call is made depends on whetherLiked as
        // it stands when the click arrives.
        if (Utility.isConnected(requireContext())) {
            if (album.whetherLiked) {
                getViewModel().likePost(getDefaultParamsForPost(album))
            } else {
                getViewModel().unLikePost(getDefaultParamsForPost(album))
            }

        } else {
            getMCommonMethods().showToast("Check Internet Connection")
        }
    }

    /**
     * The credentials come from shared preferences on every call. Note the preference key
     * "SessionId" against the field name "SessionID".
     */
    private fun getDefaultParamsForPost(album: ListAllPostData): JsonObject {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("PostID", album.postID)
        return params
    }

    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {

        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        getViewModel().sharePost(getDefaultParamsForPost(album))
        // A cached link is shared straight away and needs no connection check. Only a new link is
        // gated on connectivity. sharePost is sent before either branch.
        if (album.whetherFirebaseLinkGenerated) {
            shareDirectLink(1, album.firebaseLink)
        } else {
            if (Utility.isConnected(requireContext())) {
                generateNewLink(album, 1)
            } else {
                getMCommonMethods().showToast("Check Internet Connection")
            }
        }
    }

    override fun onClickComment(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.getuSERID(), ignoreCase = false)
        ) {
            // For another user's post, a null whether_Blocked does nothing at all. Only an
            // explicit false opens comments.
            if (album.userInformation.whether_Blocked != null) {
                if (!album.userInformation.whether_Blocked!!) {
                    val intent = Intent(requireActivity(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album as Serializable?)
                    intent.putExtras(bundle)
                    // Request code 3 marks the result as coming from the comments screen.
                    startActivityForResult(intent, 3)
                } else {
                    getMCommonMethods().showToast("Permission Denied")
                }
            }
        } else {
            val intent = Intent(requireActivity(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivityForResult(intent, 3)
        }
    }

    private fun proceedPostCallAfterAd(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            if (album.whetherFirebaseLinkGenerated) {
                shareDirectLink(3, album.firebaseLink)
            } else {
                // With indicator 3 the call is placed only once link creation succeeds, while
                // callToUser below runs at once. A failed link request still reports the call but
                // dials nothing.
                generateNewLink(album, 3)
            }
            callToUser(album)
        } else {
            getMCommonMethods().showToast("Check Internet Connection")
        }
    }

    override fun onClickCall(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.getuSERID(), ignoreCase = false)
        ) {
            // An interstitial ad is shown only when one is loaded. Without one, the call continues
            // at once.
            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall?.show(requireActivity())
                showInterstitialAdCall(album, position)
            } else {
                proceedPostCallAfterAd(album, position)
            }
        } else {
            getMCommonMethods().showToast("Can't make a call to self")
        }
    }


    fun proceedPostClickAfterAd(album: ListAllPostData) {
        // Exactly one item with mediaType 2 opens the video player. Anything else, including an
        // empty list, opens the gallery.
        if (album.galleryRecordsInformation.size == 1 && album.galleryRecordsInformation[0].mediaType == 2) {
            val videoInformation = album.galleryRecordsInformation[0].videoInformation
            openPlayVideoActivity(videoInformation)
        } else {
            val intent = Intent(requireActivity(), ViewGalleryActivity::class.java)
            val bundle = Bundle()
            val galleryRecordsInformation = album.galleryRecordsInformation
            bundle.putSerializable("GalleryData", galleryRecordsInformation as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    private fun callToUser(album: ListAllPostData) {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("Other_USERID", album.userInformation.getuSERID())
        // Whether_Post marks the call as made from a post, so PostID is sent with it.
        params.addProperty("Whether_Post", true)
        params.addProperty("PostID", album.postID)
        getViewModel().callUser(params)
    }

    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        // Falls back to category and transaction type, e.g. "Tractor-Sell" when the title is
        // empty.
        val postTitle = if (data.title.isNotEmpty()) {
            data.title
        } else {
            "${data.categoryName}-${data.transactionTypeName}"
        }
        // Only the first media item supplies the preview image: the original image for mediaType
        // 1, the thumbnail for mediaType 2. Otherwise it stays empty.
        val imageUrl = if (data.galleryRecordsInformation.size > 0) {
            if (data.galleryRecordsInformation[0].mediaType == 1) {
                data.galleryRecordsInformation[0].imageInformation.imageOriginal
            } else if (data.galleryRecordsInformation[0].mediaType == 2) {
                if (data.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    data.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
        val dynamicLink = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://app.example/?postId=${data.postID}?postType=${data.postType}"))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.app")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                if (postTitle == null) {
                    null
                } else {
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(postTitle)
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build()
                }!!
            ).buildShortDynamicLink().addOnSuccessListener { link ->
                // Cache the new link on the post that is currently selected, then share it
                val position = getViewModel().getCurrentPostPosition().value
                if (position != null) {

                    (listAllPostDataNew[position] as ListAllPostData).whetherFirebaseLinkGenerated =
                        true
                    (listAllPostDataNew[position] as ListAllPostData).firebaseLink =
                        link.shortLink.toString()
                    postAdapterLinear?.notifyItemChanged(position)
                    shareDirectLink(indicator, link.shortLink.toString())
                }
                // Runs even when no position is set, so the server can get the link although
                // nothing is shared. Its PostID comes from getCurrentPost(), which must be
                // non-null.
                updateDynamicLink(link.shortLink.toString(), indicator)
            }
    }

    private fun updateDynamicLink(strUr: String, indicator: Int) {
        getViewModel().updateDynamicLink(getDefaultParamsForDynamicLink(strUr))
    }

    private fun getDefaultParamsForDynamicLink(dynamicLink: String): JsonObject {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("Firebase_Link", dynamicLink)
        params.addProperty("PostID", getViewModel().getCurrentPost().value!!.postID)
        return params
    }

    // indicator: 1 = share via chooser, 2 = copy to clipboard, 3 = call the post owner
    private fun shareDirectLink(indicator: Int, url: String) {
        // Every branch reads the post from getCurrentPost(), so setCurrentPost must run first or
        // the !! throws.
        when (indicator) {
            1 -> {
                var fileName = ""
                if (getViewModel().getCurrentPost().value!!.title.isNotEmpty()) {
                    // Share text is "<title> <url>", or "<transactionTypeName> <url>" without a
                    // title. The url also goes in as the subject.
                    fileName = getViewModel().getCurrentPost().value!!.title + " " + url
                } else {
                    fileName =
                        getViewModel().getCurrentPost().value!!.transactionTypeName + " " + url
                }
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, fileName)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                Utility.placeCall(
                    requireContext(),
                    getViewModel().getCurrentPost().value!!.userInformation.phoneNumber,
                    getViewModel().getCurrentPost().value
                )
            }
            2 -> {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = url
                getMCommonMethods().showToast("Copied to clipboard")
            }
        }

    }

}
