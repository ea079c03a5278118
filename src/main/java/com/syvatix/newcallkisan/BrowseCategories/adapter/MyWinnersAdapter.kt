/*
 * Shows a list of DrawTicketsData as winner rows with the ticket number, winner name, prize, rank
 * and a profile picture. RecyclerView inflates each row through view binding and passes the item
 * at each position to the holder's onBind. onBind fills the text fields. It then loads the user's
 * 250-size image with Glide, or shows a bundled profile icon when the user has no image. Every
 * bind sets the picture in one branch or the other, so a recycled row never keeps a previous
 * user's photo.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syvatix.newcallkisan.Pojo.DrawTicketsData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.LayoutWinnersAdapterBinding

class MyWinnersAdapter(val mContext: Context, val items: List<DrawTicketsData>) :
    RecyclerView.Adapter<MyWinnersAdapter.BrowseUserGridViewHolder>() {

    /**
     * DiskCacheStrategy.ALL keeps both the downloaded original and the decoded result on disk, so
     * rows that scroll back in load from cache instead of the network.
     */
    private fun updateImageView(imageView: ImageView, url: String) {
        Glide
                .with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyWinnersAdapter.BrowseUserGridViewHolder {
        val layoutBinding = LayoutWinnersAdapterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
        )
        return BrowseUserGridViewHolder(layoutBinding)
    }

    override fun onBindViewHolder(browseUserGridViewHolder: BrowseUserGridViewHolder, position: Int) {
        browseUserGridViewHolder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutWinnersAdapterBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutWinnersAdapterBinding = viewDataBinding

        /**
         * Example: ticketNumber 77, winAmount 1000 and winRank 2 show as "Ticket # 77", "₹ 1000"
         * and "Winner - 2", and the name is shown as it is.
         */
        fun onBind(drawTicketsData: DrawTicketsData) {
            mBinding.txtTicketNumber.text = "Ticket # ${drawTicketsData.ticketNumber}"
            mBinding.txtName.text = drawTicketsData.userInformation.name
            mBinding.txtPrizeMoney.text = "₹ ${drawTicketsData.winAmount}"
            mBinding.txtWinner.text = "Winner - ${drawTicketsData.winRank}"

            // Both branches must set the view because holders are reused. Without the else, a row
            // for a user with no image would keep the picture from the row's last user.
            if (drawTicketsData.userInformation.whetherImageAvailable) {

                updateImageView(
                        mBinding.imgProfilePic,
                        drawTicketsData.userInformation.imageInformation.image250
                )
            } else {


                // Clearing first cancels any Glide load still running for this view, so a request
                // that finishes late cannot overwrite the placeholder icon.
                Glide.with(mContext).clear(mBinding.imgProfilePic)
                mBinding.imgProfilePic.setImageDrawable(
                        mContext.getDrawable(
                                R.drawable.ic_profile_individual
                        )
                )
            }
        }


    }

}
