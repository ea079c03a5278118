package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserStatusListActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Fragments.PostUploadBottomSheet
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding

/**
 * Shows browse results and handles menus, likes, saves, shares and boost prompts for the listed
 * posts.
 */
class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private lateinit var binding: FragmentBrowseResultsBinding

    private lateinit var mAllsharedPreference: Allsharedpreference

    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    /**
     * Holds mixed item types. Post items are cast to ListAllPostData by adapter position.
     */
    private var listAllPostDataNew: MutableList<Any> = ArrayList()

    private fun showBottomSheet(
        postId: String,
        dynamicLink: String,
        postType: Int,
        title: String,
        album: ListAllPostData,
    ) {
        Log.v("PostDetails", "$postId----$dynamicLink----$postType")
        val bottomSheet = PostUploadBottomSheet()
        bottomSheet.setCallback(object : PostUploadBottomSheet.Callback {
            override fun onViewPost() {
                bottomSheet.dismiss()
                val bundle = Bundle()
                // The apply blocks do not change the intent. They fill the outer bundle, which
                // must be complete before the bundle is attached below.
                val intent = if (postType == 1) {
                    Intent(requireActivity(), UserPostDetailsActivity::class.java)
                        .apply {
                            bundle.putSerializable("postId", postId)
                        }
                } else {
                    Intent(requireActivity(), UserStatusListActivity::class.java)
                        .apply {
                            bundle.putSerializable("Data", null)
                            bundle.putSerializable("indicator", 1)
                            bundle.putSerializable("Position", 0)
                        }
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onShare() {
                bottomSheet.dismiss()
                openWhatsappBottomSheet(title, dynamicLink)
            }

            override fun onBoost() {
                bottomSheet.dismiss()
                val bundle = Bundle()
                val intent = Intent(requireActivity(), BoostUserPostActivity::class.java)
                bundle.putSerializable("postData", album)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        // The sheet is shown only while attached and visible. Nothing else keeps it open, so the
        // timer closes it after 20000 ms. The catch stops a late dismiss from crashing.
        if (isAdded && isVisible) {
            bottomSheet.show(childFragmentManager, "Tag")
            // Dismiss the sheet automatically after 20 seconds
            Handler().postDelayed({
                try {
                    bottomSheet.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 20000L)
        }
    }

 private fun showBoostPopup(
        postId: String,
        dynamicLink: String,
        postType: Int,
        title: String,
        data: ListAllPostData,
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fragment_post_upload_bottom_sheet, null)

        val cardShare: View = dialogLayout.findViewById(R.id.cardViewShare)
        val imgClose: View = dialogLayout.findViewById(R.id.img_close)

        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtViewPost: View = dialogLayout.findViewById(R.id.txtViewPost)
        val cardViewNotNow: View = dialogLayout.findViewById(R.id.cardViewNotNow)
        txtViewPost.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            val intent = if (postType == 1) {
                Intent(requireActivity(), UserPostDetailsActivity::class.java)
                    .apply {
                        bundle.putSerializable("postId", postId)
                    }
            } else {
                Intent(requireActivity(), UserStatusListActivity::class.java)
                    .apply {
                        bundle.putSerializable("Data", null)
                        bundle.putSerializable("indicator", 1)
                        bundle.putSerializable("Position", 0)
                    }
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // This card opens the boost screen with the post data.
        cardViewNotNow.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            val intent = Intent(requireActivity(), BoostUserPostActivity::class.java)
            bundle.putSerializable("postData", data)
            intent.putExtras(bundle)
            startActivity(intent)

        }
        cardShare.setOnClickListener {
            dialog.dismiss()
            openWhatsappBottomSheet(title, dynamicLink)
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Dismiss the popup automatically after 20 seconds
        Handler().postDelayed({
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, (20 * 1000).toLong())

    }

    fun openWhatsappBottomSheet(title: String?, dynamicLink: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Kotlin templates write a null title or link as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, "$title $dynamicLink")
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        startActivity(Intent.createChooser(intent, "choose one"))
    }

 override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        // The post and position are stored before acting so later results can find the item in the
        // list.
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        val popupMenu = PopupMenu(requireContext(), imageView)
        // The menu depends on ownership and post type. Types other than 1 or 2 inflate nothing, so
        // the menu shows empty.
        if (album.getUSERID().equals(mAllsharedPreference.getShared_String("USERID"))) {
            if (album.getPostType() == 1) {
                popupMenu.menuInflater.inflate(R.menu.user_home_screen_post_menu, popupMenu.menu)
            } else if(album.getPostType() == 2) {
                popupMenu.menuInflater.inflate(R.menu.own_status_menu, popupMenu.menu)
            }
        } else {
            if (album.getPostType() == 1){
                popupMenu.menuInflater.inflate(R.menu.layout_other_user_post_menu, popupMenu.menu)
            }else if(album.getPostType() == 2) {
                popupMenu.menuInflater.inflate(R.menu.other_status_menu, popupMenu.menu)
            }

        }
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }
 override fun onClickPostDetails(album: ListAllPostData?) {
        // A null album never matches the stored user, so it opens the other-user screen.
        if (mAllsharedPreference.getShared_String("USERID").equals(album?.getuSERID())) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }
 /**
     * Like Post
     * @param [album]
     * @param [position]
     */
    override fun onClickLike(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().setCurrentPostPosition(position)
        likePost(album, position)
    }

    private fun likePost(album: ListAllPostData, position: Int) {
        // Without a connection, only a toast is shown and no request is sent.
        if (Utility.isConnected(requireContext())) {
            if (album.getWhetherLiked()) {
                getViewModel().likePost(getDefaultParamsForPost(album))

            } else {
                getViewModel().unLikePost(getDefaultParamsForPost(album))
            }
        } else {
            getMCommonMethods().showToast("Check Internet Connection")
        }
    }

    /**
     * Save Post
     * @param [album]
     * @param [position]
     */
    override fun onClickSave(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)

        getViewModel().setCurrentPostPosition(position)
        savePost(album, position)
    }

    private fun savePost(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            (listAllPostDataNew.get(position) as ListAllPostData).setWhether_Post_Saved(!album.getWhether_Post_Saved())
            postAdapterLinear.notifyItemChanged(position)
            if (album.getWhether_Post_Saved()) {
                getViewModel().savePost(getDefaultParamsForPost(album))

            } else {
                getViewModel().unSavePost(getDefaultParamsForPost(album))
            }
        } else {
            getMCommonMethods().showToast("Check Internet Connection")
        }
    }


    /**
     * Get default params for post
     * @param [album]
     */
    private fun getDefaultParamsForPost(album: ListAllPostData): JsonObject {
        // Every post request carries the stored API key, user and session, plus the post id.
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        jsonObject.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        jsonObject.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        jsonObject.addProperty("PostID", album.getPostID())
        return jsonObject
    }

    private fun getDefaultParamsForDynamicLink(
        strUrl: String,
        strPostId: String
    ): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonObject.addProperty("Firebase_Link", strUrl)
        jsonObject.addProperty("PostID", strPostId)
        return jsonObject
    }

    /**
     * Share post
     * @param [album]
     * @param [position]
     */
    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {
        getViewModel().setCurrentPost(album)

        getViewModel().setCurrentPostPosition(position)
        // The share is reported before any link check, so it is sent even when offline and no link
        // is produced.
        getViewModel().sharePost(getDefaultParamsForPost(album))
        // A link stored on the post is reused. A new one is built only when none exists, and only
        // when online.
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, album.getFirebaseLink())
        } else {
            if (Utility.isConnected(requireContext())) {
                generateNewLink(album, 1)
            } else
                getMCommonMethods().showToast("Check Internet Connection")
        }
    }

    /**
     * Generate new link
     * @param [data]
     * @param [indicator]
     */
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val title: String
        // An empty title falls back to category and transaction type. For example, "Seeds" and
        // "Sell" give "Seeds-Sell".
        title = if (data.getTitle().length > 0) {
            data.getTitle()
        } else {
            data.getCategoryName().toString() + "-" + data.getTransactionTypeName().toString()
        }
        var photo = ""
        // Only the first gallery item is used. An image gives its original. A video gives its
        // thumbnail only when one is available; otherwise photo keeps its initial value.
        if (data.getGalleryRecordsInformation().size > 0) {
            if (data.getGalleryRecordsInformation()
                    .get(0).getMediaType() == 1
            ) {
                photo = data.getGalleryRecordsInformation()
                    .get(0).getImageInformation().getImageOriginal()
            } else if (data.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (data.getGalleryRecordsInformation()
                        .get(0).getVideoInformation().getWhetherThumbnailImageAvailable()
                ) {
                    photo = data.getGalleryRecordsInformation()
                        .get(0).getVideoInformation().getImageInformation().getImageOriginal()
                }
            }
        }
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://app.example/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                title?.let {
                    // title is non-null, so let always runs and the !! cannot throw.
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(it)
                        .setImageUrl(Uri.parse(photo))
                        .setDescription("")
                        .build()
                }!!
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                // Indicator 100 shows the boost popup, any other indicator shares the link directly
                if (indicator == 100) {
                    // The popup, list reset and filter reset happen only while the fragment is
                    // attached and visible.
                    if (isAdded && isVisible) {
                        showBoostPopup(
                            data.getPostID(),
                            shortDynamicLink.shortLink.toString(),
                            data.getPostType().toInt(),
                            data.getTitle(),
                            data
                        )
                        clearPostData()
                        binding.txtFilter.visibility = View.GONE
                        getViewModel().setSelectionIndicator(1)
                        setFilters()
                    }
                } else {
                    // The new link is stored on the item at the remembered position so later
                    // shares reuse it. If no position is set, nothing is stored and nothing is
                    // shared.
                    getViewModel().getCurrentPostPosition().value?.let { position ->
                        (listAllPostDataNew.get(position) as ListAllPostData).setWhetherFirebaseLinkGenerated(
                            true
                        )
                        (listAllPostDataNew.get(position) as ListAllPostData).setFirebaseLink(
                            shortDynamicLink.shortLink.toString()
                        )
                        postAdapterLinear.notifyItemChanged(position)
                        shareDirectLink(indicator, shortDynamicLink.shortLink.toString())
                    }
                }
                // This runs for every indicator, even when the popup was skipped because the
                // fragment was hidden.
                updateDynamicLink(
                    shortDynamicLink.shortLink.toString(),
                    indicator, data.getPostID()
                )
            }

    }
}
