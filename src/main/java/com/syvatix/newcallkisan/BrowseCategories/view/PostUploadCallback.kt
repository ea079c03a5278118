/*
 * Handles the three choices of the post-upload bottom sheet for BrowseResultsFragment. Each choice
 * first dismisses the sheet. It then opens the uploaded post, continues to the WhatsApp share
 * sheet with the title and dynamic link, or launches BoostUserPostActivity with the album as
 * "postData". The fragment must still be attached when a choice is made, because requireActivity
 * needs its host.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserStatusListActivity
import com.syvatix.newcallkisan.Fragments.PostUploadBottomSheet
import com.syvatix.newcallkisan.Pojo.ListAllPostData

class PostUploadCallback(
    private val bottomSheet: PostUploadBottomSheet,
    private val postType: Int,
    private val fragment: BrowseResultsFragment,
    private val postId: String,
    private val title: String,
    private val dynamicLink: String,
    private val album: ListAllPostData
) : PostUploadBottomSheet.Callback {
    override fun onSelectViewPost() {
        bottomSheet.dismiss()
        val bundle = Bundle()

        val intent: Intent
        // Type 1 opens the single post by its id. Any other value opens the status list at
        // position 0 with no preloaded data.
        if (postType == 1) {
            intent = Intent(
                fragment.requireActivity(),
                UserPostDetailsActivity::class.java
            )
            bundle.putSerializable("postId", postId)
        } else {
            intent = Intent(
                fragment.requireActivity(),
                UserStatusListActivity::class.java
            )
            bundle.putSerializable("Data", null)
            bundle.putSerializable("indicator", 1)
            bundle.putSerializable("Position", 0)
        }

        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    override fun onSelectContinue() {
        bottomSheet.dismiss()
        fragment.openWhatsappBottomSheet(title, dynamicLink)
    }

    override fun onSelectBoost() {
        bottomSheet.dismiss()
        val bundle = Bundle()
        val intent = Intent(
            fragment.requireActivity(),
            BoostUserPostActivity::class.java
        )
        // BoostUserPostActivity passes this same "postData" key on to its fragment.
        bundle.putSerializable("postData", album)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

}
