/*
 * Shows business users as grid cards, each with the user's name, image and location. RecyclerView
 * builds one holder per visible card, and each holder's onBind fills that card from the
 * UserInformation at its position. Tapping a card passes that user to
 * OnBusinessUsersClickListener.onClickLinear. The adapter reads the list it was given directly, so
 * the number of cards always equals the list size.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutBusinessUsersGridAdapterBinding
import com.squareup.picasso.Picasso

class BrowseBusinessUsersGridAdapter(val mContext: Context, val items: List<UserInformation>,
                                     val onClickListener: OnBusinessUsersClickListener) :
    RecyclerView.Adapter<BrowseBusinessUsersGridAdapter.BrowseUserGridViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserGridViewHolder {
        val viewDataBinding = LayoutBusinessUsersGridAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BrowseUserGridViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size


    /**
     * Copies the binding into mBinding in init, so mBinding is set before onBind can run and the
     * !! checks below do not fail.
     */
    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutBusinessUsersGridAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        private var mBinding: LayoutBusinessUsersGridAdapterBinding? = null

        init {
            this.mBinding = viewDataBinding
        }


        fun onBind(post: UserInformation) {
            mBinding!!.txtBusinessName.text = post.name
            if (post.whetherImageAvailable) {
                Picasso.get().load(post.imageInformation.imageOriginal)
                    .into(mBinding!!.imgview)
            } else {
                // Holders are recycled, so a Picasso load started for an earlier user could still
                // finish into this view; cancelling it first means the default profile image
                // stays.
                Picasso.get().cancelRequest(mBinding!!.imgview)
                mBinding!!.imgview.setImageResource(R.drawable.ic_profile_individual)
            }

            // Any exception from getDisplayString is printed and then ignored. The location text
            // then keeps whatever the view held before, which on a recycled card is the last
            // user's location.
            try {
                mBinding!!.txtLocation.text = Utility.getDisplayString(post.address)
            } catch (e: Exception) {
                e.printStackTrace()
            }




            // The click listener is replaced on every bind, so a tap always reports the user bound
            // most recently.
            mBinding!!.cardViewStatus.setOnClickListener {
                onClickListener.onClickLinear(post)
            }
        }
    }
}
