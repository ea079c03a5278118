/*
 * Binds posts into grid cells that show a title, a type label, a featured badge, a preview of the
 * first gallery item, a price, a location and an optional styled status card. Rows are recycled,
 * so every branch in onBind sets each view's visibility both ways and clears the image when there
 * is nothing to load. This keeps one post's content from showing on another post's cell. Images go
 * through Glide at 200 by 200 with full disk caching. Taps are passed to the OnItemClickListener
 * with the bound post.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutPostsGridAdapterBinding

/**
 * Items are typed as Any, but each one is cast to ListAllPostData when bound, so any other element
 * type throws ClassCastException.
 */
class ListAllPostsGridAdapter(val mContext: Context,
                              val items: MutableList<Any>,
                             val mClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<ListAllPostsGridAdapter.ListAllPostsGridHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAllPostsGridHolder {
        val mBinding = LayoutPostsGridAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListAllPostsGridHolder(mBinding)
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * DiskCacheStrategy.ALL keeps both the original download and the resized 200 by 200 result on
     * disk.
     */
    private fun updateImageView(imageView: ImageView, url: String?) {
        Glide.with(mContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(200, 200)
            .into(imageView)
    }

    override fun onBindViewHolder(holder: ListAllPostsGridHolder, position: Int) {

        holder.onBind(items[position] as ListAllPostData)
    }

    inner class ListAllPostsGridHolder(private val viewDataBinding: LayoutPostsGridAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutPostsGridAdapterBinding = viewDataBinding

        /**
         * Every view is set again on each bind, because the holder may still show the previous
         * post.
         */
        fun onBind(post: ListAllPostData) {
            mBinding.txtName.text = post.title
            mBinding.txtUnits.text = post.transactionTypeName

            if (post.whetherBoostedPost) {
                mBinding.btnFeatured.setVisibility(View.VISIBLE)
            } else {
                mBinding.btnFeatured.setVisibility(View.GONE)
            }
            // Only the first gallery entry is previewed. The multiposts view appears whenever the
            // post has at least one entry.
            if (post.galleryRecordsInformation.size > 0) {
                mBinding.multiposts.setVisibility(View.VISIBLE)
                // A mediaType of 2 takes the branch that shows the play overlay and reads the
                // image from videoInformation.
                if (post.galleryRecordsInformation[0].mediaType == 2) {
                    mBinding.imageViewPlay.setVisibility(View.VISIBLE)
                    if (post.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                        updateImageView(
                            mBinding.imgMain,
                            post.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                        )
                    } else {
                        // Without a thumbnail, the image is cleared so a recycled cell doesn't
                        // keep an earlier post's picture.
                        Glide.with(mContext).clear(mBinding.imgMain)
                    }
                } else {
                    updateImageView(
                        mBinding.imgMain,
                        post.galleryRecordsInformation[0].imageInformation.imageOriginal
                    )
                    mBinding.imageViewPlay.setVisibility(View.GONE)
                }
            } else {
                mBinding.multiposts.setVisibility(View.GONE)
                mBinding.imageViewPlay.setVisibility(View.GONE)
                Glide.with(mContext).clear(mBinding.imgMain)
            }
            // A price such as "1500" passes toInt and is shown through
            // Utility.getIndianFormatPrice. Zero or a negative value hides the view. A value that
            // toInt rejects goes to the fallback below.
            try {
                if (post.price.toInt() > 0) {
                    mBinding.txtPrice.setVisibility(View.VISIBLE)
                    mBinding.txtPrice.text = "₹. " + Utility.getIndianFormatPrice(post.price)
                } else {
                    mBinding.txtPrice.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                // Prices that are not whole numbers are shown as they are
                try {
                    // A price that parses as a double is shown unformatted, so "250.50" appears as
                    // "₹. 250.50". A null or non-numeric price hides the price view.
                    if (post.price != null) {
                        if (post.price.toDouble() > 0) {
                            mBinding.txtPrice.text = "₹. " + post.price
                            mBinding.txtPrice.setVisibility(View.VISIBLE)
                        } else {
                            mBinding.txtPrice.setVisibility(View.GONE)
                        }
                    } else {
                        mBinding.txtPrice.setVisibility(View.GONE)
                    }
                } catch (ex: Exception) {
                    mBinding.txtPrice.setVisibility(View.GONE)
                    ex.printStackTrace()
                }

                // The outer error is logged only after the fallback has already set the price
                // view.
                e.printStackTrace()
            }
            // The location text is set on every bind, whatever the image and price branches did.
            mBinding.txtLocation.text = Utility.getDisplayString(post.addressInformation.address)

            // Each bind replaces the listener, so a tap always reports the post now shown in this
            // cell.
            mBinding.layoutClick.setOnClickListener{
                mClickListener.onClick(post)
            }

            // Status posts hide the normal frame and show a card. The card shows the title, with a
            // background colour and typeface chosen by the post's stored positions. If styling
            // fails, the error is only logged and the card keeps whatever styling it already had.
            if (post.addInfoAvailable) {
                mBinding.layoutFrame.setVisibility(View.GONE)
                mBinding.cardViewStatus.setVisibility(View.VISIBLE)
                try {
                    mBinding.editTextStatus.text = post.title
                    Utility.setBackgroundColor(
                        post.additionalInformation.colorPosition,
                        mBinding.textBackgroundLayout
                    )
                    Utility.setTypeFace(
                        mContext,
                        post.additionalInformation.fontPosition,
                        mBinding.editTextStatus
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            } else {
                mBinding.layoutFrame.setVisibility(View.VISIBLE)
                mBinding.cardViewStatus.setVisibility(View.GONE)
            }

        }

    }

    /**
     * Receives the tapped post from the listener set in onBind.
     */
    interface OnItemClickListener {
        fun onClick(album: ListAllPostData)
    }

}
