/*
 * Feeds a RecyclerView from one mixed list in which native ad entries and post entries sit side by
 * side. getItemViewType tags each position as 0 for a ModelAd and 1 otherwise, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts both the item and the holder to the
 * same pair. A post row is filled by a long onBind that sets the visibility of each view group
 * from the post's flags (sponsored, post type, first gallery record, link preview), then
 * onClickListenersView wires the row's taps. Most taps go to the shared click listener; sponsored
 * taps open a browser and the status card opens an activity. A like tap changes the post object in
 * place before the listener hears of it, so later rebinds show the new count.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.CreateTextStatusActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.addMob.AdMobNativeStyle
import com.syvatix.newcallkisan.addMob.ModelAd
import com.syvatix.newcallkisan.databinding.ItemNativeBinding
import com.syvatix.newcallkisan.databinding.LayoutPostResultsAdapterBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import com.squareup.picasso.Picasso

/**
 * Anything in items that is not a ModelAd is cast to ListAllPostData, so the list may only hold
 * those two types. currentLatLangs is the fixed origin for every distance shown in market rows.
 * mContext is cast to AppCompatActivity when opening the status page or the video player, so those
 * paths need an activity context.
 */
class ListAllPostResultsAdapter(private val picasso: Picasso, val mContext: Context, val allsharedPreference: Allsharedpreference, val items: List<Any>, val mClickListener: ListAllHomeitemAdapter.onClickListener, val currentLatLangs: LatLng) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because RecyclerView reuses holders, any view that onBind leaves untouched for a post keeps
     * whatever the previously bound post set on it, so each branch below must set the views it
     * depends on.
     */
    inner class ListAllPostsLinearViewHolder(private val viewDataBinding: LayoutPostResultsAdapterBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutPostResultsAdapterBinding

        init {
            mBinding = viewDataBinding
        }

        /**
         * position is passed unchanged into the click listener callbacks so the host can find and
         * refresh the same list entry later.
         */
        fun onBind(post: ListAllPostData, position: Int) {
            mBinding.txtUnits.text = post.transactionTypeName
            // Rating text and icon show only when the user is a business account and the business
            // status flag is also true; a business account without that status hides both.
            if (post.getUserInformation().whetherBusinessAccount) {
                if (post.getUserInformation().whether_Business_Account_Status) {
                    mBinding.txtRating.visibility = View.VISIBLE
                    mBinding.rating1.visibility = View.VISIBLE
                } else {
                    mBinding.txtRating.visibility = View.GONE
                    mBinding.rating1.visibility = View.GONE
                }
            } else {
                mBinding.txtRating.visibility = View.GONE
                mBinding.rating1.visibility = View.GONE
            }
            // Colour bands for the rating icon: up to 1.5 gray, above 1.5 up to 3.0 yellow, above
            // 3.0 up to 5.0 green.
            if (post.getUserInformation().rating <= 1.5) {
                mBinding.rating1.setColorFilter(ContextCompat.getColor(mContext, R.color.gray), PorterDuff.Mode.SRC_IN)
            }
            if (post.getUserInformation().rating > 1.5 && post.getUserInformation().rating <= 3.0) {
                mBinding.rating1.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow), PorterDuff.Mode.SRC_IN)
            }
            if (post.getUserInformation().rating > 3.0 && post.getUserInformation().rating <= 5.0) {
                mBinding.rating1.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN)
            }
            // Example: rating 4.0 with totalRatings 12 gives "4.0" next to a green icon and " (12
            // Ratings)".
            mBinding.txtRating.text = post.getUserInformation().rating.toString()
            mBinding.txtFollowers.text = " (" + post.getUserInformation().totalRatings + " Ratings)"
            if (post.getUserInformation() != null) {
                mBinding.textCategoryName.text = post.getUserInformation().name
            }
            mBinding.txtLocation.text = Utility.getDisplayString(post.getAddressInformation().address)
            mBinding.txtStatusSaves.text = post.noOfSaves.toString()
            // Comment and like counts go blank at zero (0 gives "", 3 gives "3"), while saves,
            // views and shares are always written as numbers, including 0.
            if (post.noOfComments > 0) mBinding.txtComments.text = post.noOfComments.toString() else mBinding.txtComments.text = ""
            if (post.noOfLikes > 0) {
                mBinding.txtLikes.text = post.noOfLikes.toString()
            } else {
                mBinding.txtLikes.text = ""
            }
            // txtMessages and txtStatusShares both receive noOfViews; txtShares is the only field
            // given noOfShares.
            mBinding.txtMessages.text = post.noOfViews.toString()
            mBinding.txtSaves.text = post.noOfSaves.toString()
            mBinding.txtShares.text = post.noOfShares.toString()
            mBinding.txtStatusShares.text = post.noOfViews.toString()
            mBinding.txtPostLikes.text = post.noOfLikes.toString()
            mBinding.txtMessage.hint = " I am interested in this post"
            // Both the status-layout and the post-layout bookmark icons are set, so whichever
            // layout is visible matches the saved state; the like icons below follow the same
            // pattern.
            if (post.whether_Post_Saved) {
                mBinding.imageViewStatusSaves.setImageDrawable(mContext.resources.getDrawable(R.drawable.save_active))
                mBinding.imgBookmark.setImageDrawable(mContext.resources.getDrawable(R.drawable.save_active))
            } else {
                mBinding.imageViewStatusSaves.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_bookmark))
                mBinding.imgBookmark.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_bookmark))
            }
            if (post.whetherLiked) {
                mBinding.imageViewPostLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_ctive))
                mBinding.imageViewLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_ctive))
            } else {
                mBinding.imageViewPostLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_inactive))
                mBinding.imageViewLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_inactive))
            }
            mBinding.txtCategoryTypeNew.text = post.categoryName
            mBinding.txtCategoryType.text = post.getUserInformation().uSERNAME

            // A null sponsor flag counts as not sponsored here, so such posts get the menu and
            // time shown.
            if ((post.whetherSponsorPost == false || post.whetherSponsorPost == null)) {
                 mBinding.imageViewMenu.visibility=View.VISIBLE
                 mBinding.txtTime.visibility = View.VISIBLE

                // Post type 1 is a market listing. The contact card shows when whetherCanCalls is
                // true or null and hides only when it is explicitly false. Post types other than 1
                // and 2 change none of the views in these branches.
                if (post.postType != null && post.postType == 1) {
                    if (post.whetherCanCalls != null) {
                        if (post.whetherCanCalls) {
                            mBinding.cardViewContact.visibility = View.VISIBLE
                        } else {
                            mBinding.cardViewContact.visibility = View.GONE
                        }
                    } else {
                        mBinding.cardViewContact.visibility = View.VISIBLE
                    }
                    mBinding.txtCategoryTypeNew.visibility = View.VISIBLE
                    // The price is tried first as an integer: "1500" is shown as "₹. " plus
                    // Utility's Indian-format grouping, and "0" or a negative value hides the
                    // price. A value such as "249.5", or a null price, makes parseInt throw, and
                    // control moves to the catch.
                    try {
                        if (Integer.parseInt(post.price) > 0) {
                            mBinding.view1.visibility = View.GONE
                            mBinding.txtPrice.visibility = View.VISIBLE
                            mBinding.txtPrice.text = ("₹. " + Utility.getIndianFormatPrice(post.price))
                        } else {
                            mBinding.view1.visibility = View.GONE
                            mBinding.txtPrice.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        mBinding.view1.visibility = View.GONE
                        mBinding.txtPrice.visibility = View.GONE
                        // Price may be a decimal value that parseInt rejects
                        try {
                            // Fallback for non-integer prices: "249.5" parses as 249.5 and is
                            // shown raw as "₹. 249.5" without Indian grouping. A null or
                            // unparseable price leaves the price hidden, because the views were
                            // already hidden at the top of the catch.
                            if (post.price != null) {
                                if (post.price.toDouble() > 0) {
                                    mBinding.view1.visibility = View.GONE
                                    mBinding.txtPrice.text = "₹. " + post.price
                                    mBinding.txtPrice.visibility = View.VISIBLE
                                } else {
                                    mBinding.view1.visibility = View.GONE
                                    mBinding.txtPrice.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        e.printStackTrace()
                    }
                    mBinding.txtUnits.text = post.transactionTypeName
                    mBinding.imageViewNext.visibility = View.GONE
                    mBinding.layoutStatus.visibility = View.GONE

                    mBinding.layoutPost.visibility = View.VISIBLE

                    mBinding.layoutPostDetails.visibility = View.VISIBLE

                    mBinding.imageViewPost.visibility = View.VISIBLE
                    // The !! calls throw if the post has no location. The distance runs from the
                    // adapter's currentLatLangs to the post. It is rounded by Utility and shown
                    // with " km" appended.
                    val sourceLatLngs = LatLng(post.getAddressInformation().location!!.latitude, post.getAddressInformation().location!!.longitude)
                    val distance = Utility.CalculationByDistance(currentLatLangs, sourceLatLngs)
                    mBinding.txtDistance.text = Utility.roundOfDoubleValue(distance) + " km"
                    // Market rows show the formatted creation date followed by "Market"; status
                    // rows below put "Status" before the date instead.
                    mBinding.txtTime.text = Utility.getOrderNewDate(post.createdAt) + "  " + "Market"
                } else if (post.postType != null && post.postType == 2) {
                    mBinding.txtCategoryTypeNew.visibility = View.GONE
                    mBinding.cardViewContact.visibility = View.GONE

                    mBinding.imageViewNext.visibility = View.GONE

                    mBinding.layoutStatus.visibility = View.GONE

                    mBinding.layoutPost.visibility = View.VISIBLE

                    mBinding.imageViewPost.visibility = View.GONE

                    mBinding.layoutPostDetails.visibility = View.GONE
                    mBinding.txtTime.text = "Status" + "   " + Utility.getOrderNewDate(post.createdAt)
                }
            } else {
                // Sponsored posts hide contact, follow, menu and post details
                mBinding.txtCategoryTypeNew.visibility = View.GONE
                mBinding.cardViewContact.visibility = View.GONE

                mBinding.imageViewNext.visibility = View.GONE

                mBinding.layoutStatus.visibility = View.GONE

                mBinding.layoutPost.visibility = View.VISIBLE

                mBinding.imageViewPost.visibility = View.GONE

                mBinding.txtTime.visibility= View.GONE

                mBinding.layoutPostDetails.visibility = View.GONE
                mBinding.txtFollow.visibility = View.GONE
                mBinding.imageViewMenu.visibility = View.GONE
            }
            // This listener is attached for every row, but the card only receives taps when the
            // link-preview logic below makes it visible.
            mBinding.cardViewStatus.setOnClickListener { v: View? -> openStatusPage(post) }

            // With an available image the profile picture loads through Glide with full disk
            // caching. Otherwise a local placeholder drawable is set, which also replaces any
            // image left by a recycled row.
            if (post.getUserInformation().whetherImageAvailable) Glide.with(mContext).load(post.getUserInformation().imageInformation.image250).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.imageViewProfile) else mBinding.imageViewProfile.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_profile_individual))

            // Only the first gallery record drives the thumbnail. Media type 2 is handled as a
            // video and always shows the play icon. Any other type loads the image and shows the
            // play icon only when the link preview marks a video link with ogType "video.other".
            if (post.galleryRecordsInformation.size > 0) {
                if (post.galleryRecordsInformation[0].getMediaType() != 2) {
                    picasso.load(post.galleryRecordsInformation[0].getImageInformation().imageOriginal).into(mBinding.imageViewLogo)
                    if (post.addInfoAvailable) {
                        if (post.additionalInformation.whetherVideoLink != null && post.additionalInformation.whetherVideoLink) {
                            if (post.additionalInformation.ogType != null && post.additionalInformation.ogType == "video.other") {
                                mBinding.playicon.visibility = View.VISIBLE
                            } else {
                                mBinding.playicon.visibility = View.GONE
                            }
                        } else {
                            mBinding.playicon.visibility = View.GONE
                        }
                    } else {
                        mBinding.playicon.visibility = View.GONE
                    }
                } else {
                    mBinding.playicon.visibility = View.VISIBLE
                    if (post.galleryRecordsInformation[0].getVideoInformation().whetherThumbnailImageAvailable) {
                        picasso.load(post.galleryRecordsInformation[0].getVideoInformation().imageInformation.imageOriginal).into(mBinding.imageViewLogo)
                    } else {
                        // Cancelling before clearing stops a still-pending Picasso load from an
                        // earlier post from filling this recycled view after it is blanked.
                        picasso.cancelRequest(mBinding.imageViewLogo)
                        mBinding.imageViewLogo.setImageDrawable(null)
                    }
                }
                // The badge always starts at 1 because only the first record is shown here; three
                // records give "1/3", and a single record hides the badge.
                if (post.galleryRecordsInformation.size > 1) {
                    mBinding.countcard.visibility = View.VISIBLE
                    mBinding.count.text = "1/" + post.galleryRecordsInformation.size
                } else {
                    mBinding.countcard.visibility = View.GONE
                }
            } else {
                picasso.cancelRequest(mBinding.imageViewLogo)
                mBinding.imageViewLogo.setImageDrawable(null)
                mBinding.playicon.visibility = View.GONE
                mBinding.countcard.visibility = View.GONE
            }
            // Three layouts are chosen here. A video link shows the preview frame with og
            // description and site name and puts the title in txtPostDescription. Additional info
            // without a video link shows the text-status card with its background and font. No
            // additional info shows the frame with the plain title.
            if (post.addInfoAvailable) {
                if (post.additionalInformation.whetherVideoLink != null && post.additionalInformation.whetherVideoLink) {
                    mBinding.layoutFrame.visibility = View.VISIBLE
                    mBinding.cardViewStatus.visibility = View.GONE
                    mBinding.layoutBusiness.visibility = View.VISIBLE
                    mBinding.txtOgDescription.text = post.additionalInformation.ogDescription
                    mBinding.txtOgSiteName.text = post.additionalInformation.ogSiteName
                    mBinding.txtPostDescription.visibility = View.VISIBLE
                    mBinding.imageViewMore.visibility = View.GONE
                    // The try keeps a failing title read from aborting the rest of onBind; on
                    // failure the description keeps the visibility set just above.
                    try {
                        if (post.title.isNotEmpty()) {
                            mBinding.txtPostDescription.text = post.title
                            mBinding.txtPostDescription.visibility = View.VISIBLE
                        } else {
                            mBinding.txtPostDescription.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mBinding.layoutBusiness.visibility = View.GONE
                    mBinding.layoutFrame.visibility = View.GONE
                    mBinding.cardViewStatus.visibility = View.VISIBLE
                    mBinding.txtPostDescription.visibility = View.GONE
                    try {
                        // Line count is only known after layout, so truncate in a posted runnable
                        mBinding.editTextStatus.post(Runnable {
                            mBinding.editTextStatus.setText(post.title)
                            // Example: a title that lays out to 8 lines is capped at 6 with an end
                            // ellipsis and the more icon shown, while 4 lines get unlimited lines
                            // and no icon. The else branch must reset both values because a
                            // recycled view may still carry the 6-line cap.
                            if (mBinding.editTextStatus.lineCount > 6) {
                                mBinding.editTextStatus.ellipsize = TextUtils.TruncateAt.END
                                mBinding.editTextStatus.maxLines = 6
                                mBinding.imageViewMore.visibility = View.VISIBLE
                            } else {
                                mBinding.editTextStatus.ellipsize = null
                                mBinding.editTextStatus.maxLines = Int.MAX_VALUE
                                mBinding.imageViewMore.visibility = View.GONE
                            }
                        })
                        // Exceptions from Utility.setBackgroundColor are swallowed, so a position
                        // it rejects leaves the background the layout already had.
                        if (post.additionalInformation.colorPosition != null) {
                           try {
                               val colorPosition = post.additionalInformation.colorPosition
                               Utility.setBackgroundColor(colorPosition, mBinding.textBackgroundLayout)
                            } catch (e: Exception) {
                            }
                        }
                        if (post.additionalInformation.fontPosition != null) {
                            try {
                                // colorPosition here holds the font position. Only values above 0
                                // apply a typeface, so 0 or below keeps whatever typeface the view
                                // already has.
                                val colorPosition = post.additionalInformation.fontPosition
                                if (colorPosition > 0) Utility.setTypeFace(mContext, post.additionalInformation.fontPosition, mBinding.editTextStatus)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                mBinding.layoutBusiness.visibility = View.GONE
                mBinding.imageViewMore.visibility = View.GONE
                try {
                    if (post.title.isNotEmpty()) {
                        mBinding.txtPostDescription.text = post.title
                        mBinding.txtPostDescription.visibility = View.VISIBLE
                    } else {
                        mBinding.txtPostDescription.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mBinding.layoutFrame.visibility = View.VISIBLE
                mBinding.cardViewStatus.visibility = View.GONE
            }
            // Utility joins the tags into one string, finds the spans marked by '#', and styles
            // them through setSpanComment. LinkMovementMethod is set so clickable spans in the
            // text react to taps. An empty tag list hides the line.
            if (post.tags.size > 0) {
                mBinding.txtDescription.visibility = View.VISIBLE
                val description = Utility.listOfStringsToSingleSpace(post.tags)
                val spans = Utility.getSpans(description, '#')
                val spanableText = SpannableString(description)
                Utility.setSpanComment(mContext, spanableText, spans)
                mBinding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
                mBinding.txtDescription.text = spanableText
            } else {
                mBinding.txtDescription.visibility = View.GONE
            }
            // The featured badge tracks whetherBoostedPost; the same flag decides below whether
            // the owner still sees the boost option.
            if (post.whetherBoostedPost) mBinding.btnFeatured.visibility = View.VISIBLE else mBinding.btnFeatured.visibility = View.GONE
            mBinding.btnBoost.setOnClickListener { v: View? -> mClickListener.onClickBoost(post, position) }
            // Owner check: when the stored "USERID" equals the post's user id, the follow button
            // is hidden, and the boost layout appears only if the post is not yet boosted. Other
            // users never see the boost layout.
            if (allsharedPreference.getShared_String("USERID") == post.getUSERID()) {
                mBinding.txtFollow.visibility = View.GONE
                if (post.whetherBoostedPost) mBinding.layoutBoostPost.visibility = View.GONE else mBinding.layoutBoostPost.visibility = View.VISIBLE
            } else {
                mBinding.layoutBoostPost.visibility = View.GONE
                if (post.getUserInformation().whether_Following) {
                    mBinding.txtFollow.text = "Following"
                    mBinding.txtFollow.setTextColor(mContext.resources.getColor(R.color.warm_grey))
                } else {
                    mBinding.txtFollow.setTextColor(mContext.resources.getColor(R.color.dodger_blue))
                    mBinding.txtFollow.text = "Follow"
                }
                // The follow button shows only when the sponsor flag is explicitly false, so a
                // null flag hides it here even though the visibility block above treats null as
                // not sponsored.
                if (post.whetherSponsorPost != null && post.whetherSponsorPost == false) mBinding.txtFollow.visibility = View.VISIBLE else mBinding.txtFollow.visibility = View.GONE
            }
            // Listeners are re-attached on each bind so their lambdas capture this post and
            // position rather than those of a row previously shown in this holder.
            onClickListenersView(mBinding, post, position)
        }
    }

    /**
     * Holder for native ad rows; it only fills a template view from the ModelAd at that position.
     */
    inner class ListNativeViewHolder(private val viewDataBinding: ItemNativeBinding) : RecyclerView.ViewHolder(viewDataBinding.getRoot()) {
        private var mBinding: ItemNativeBinding

        init {
            mBinding = viewDataBinding
        }

        fun onBind(modelData: ModelAd, position: Int) {
            // The outline shadow colour setters exist only from API 28 (P), so older devices keep
            // the default card shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mBinding.itemCard.setOutlineAmbientShadowColor(mContext.getColor(R.color.colorPrimaryDark))
                mBinding.itemCard.setOutlineSpotShadowColor(mContext.getColor(R.color.colorPrimaryDark))
            }
            // A ModelAd without a loaded native ad leaves the template as it was, which in a
            // recycled holder can be the previous ad.
            if (modelData.nativeAd != null) {
                val styles = AdMobNativeStyle.Builder().build()
                mBinding.itemNative.setStyles(styles)
                mBinding.itemNative.setNativeAd(modelData.nativeAd)
            }
        }
    }

    /**
     * Loads a URL through Glide with DiskCacheStrategy.ALL, the same way the profile picture is
     * loaded in onBind.
     */
    private fun updateImageView(imageView: ImageView, url: String) {
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * Loads a URL through the injected Picasso instance with its default settings, as the gallery
     * thumbnails are loaded.
     */
    private fun updateImageViewNew(imageView: ImageView, url: String) {
        picasso.load(url).into(imageView)
    }

    /**
     * holder is the row binding and album is the bound post. Most taps pass the post and its
     * adapter position to mClickListener, which does the actual work.
     */
    private fun onClickListenersView(holder: LayoutPostResultsAdapterBinding, album: ListAllPostData, position: Int) {
        // The profile header sends sponsored posts to the browser and everything else to the
        // profile view, so a null sponsor flag counts as non-sponsored here.
        holder.layoutProfile.setOnClickListener { v: View? ->
            if (album.whetherSponsorPost != null && album.whetherSponsorPost) onClickSponsoredPost(album) else mClickListener.onClickProfileView(album)
        }
        // Unlike the header, the profile picture reacts only when the sponsor flag is explicitly
        // false; null and true do nothing.
        holder.imageViewProfile.setOnClickListener { v: View? -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickProfileView(album) }
        holder.cardViewContact.setOnClickListener { v: View? -> mClickListener.onClickCall(album, position) }
        holder.txtFollow.setOnClickListener { v: View? -> mClickListener.onClickFolloe(album, position) }
        holder.imageViewProfile.setOnClickListener { v: View? -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickProfileView(album) }
        holder.txtCategoryTypeNew.setOnClickListener { v: View? -> mClickListener.onClickCategory(album, position) }
        holder.imageViewLogo.setOnClickListener { v: View? ->
            if (album.whetherSponsorPost != null && album.whetherSponsorPost) onClickSponsoredPost(album) else mClickListener.onClickPost(album)
        }
        holder.playicon.setOnClickListener { v: View? -> mClickListener.onClickPost(album) }
        holder.imageViewMenu.setOnClickListener { v: View? -> mClickListener.onClickMenu(album, holder.imageViewMenu, position) }
        holder.cardViewShare.setOnClickListener { v: View? -> mClickListener.onClickShare(album, position, holder.imageViewThumbnail) }
        holder.layoutStatusLikes.setOnClickListener { v: View? -> mClickListener.onClickLike(album, position) }
        // The like is applied to the post object before the listener call. Example: 5 likes, not
        // liked, then a tap gives liked and 6; a second tap returns to 5. The count text goes
        // blank at 0. Because the object itself changes, a later rebind shows the same state.
        holder.layoutPostLike.setOnClickListener { v: View? ->
            album.whetherLiked = !album.whetherLiked
            if (album.whetherLiked) {
                holder.imageViewPostLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_ctive))
                Log.e("Like", "like")
                album.noOfLikes = album.noOfLikes + 1
            } else {
                Log.e("UnLike", "Unlike")
                holder.imageViewPostLike.setImageDrawable(mContext.resources.getDrawable(R.drawable.like_inactive))
                album.noOfLikes = album.noOfLikes - 1
            }
            if (album.noOfLikes > 0) {
                holder.txtLikes.text = album.noOfLikes.toString()
            } else {
                holder.txtLikes.text = ""
            }
            mClickListener.onClickLike(album, position)
        }
        holder.layoutStatusSaves.setOnClickListener { v: View? -> mClickListener.onClickSave(album, position) }
        holder.layoutPostSave.setOnClickListener { v: View? -> mClickListener.onClickSave(album, position) }
        holder.layoutPostShare.setOnClickListener { v: View? -> mClickListener.onClickShare(album, position, holder.imageViewThumbnail) }
        holder.layoutStatusShare.setOnClickListener { v: View? -> mClickListener.onClickShare(album, position, holder.imageViewThumbnail) }
        // A null comment permission counts as allowed; only an explicit false shows the
        // "Permission denied" toast instead of forwarding the tap.
        holder.layoutComments.setOnClickListener { v: View? ->
            if (album.whetherCanComments != null) {
                if (album.whetherCanComments) {
                    mClickListener.onClickComment(album, position)
                } else {
                    Toast.makeText(mContext, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            } else {
                mClickListener.onClickComment(album, position)
            }
        }
        // INVISIBLE rather than GONE keeps the comment button's space when comments are
        // disallowed, so the other action buttons do not shift.
        if (album.whetherCanComments != null) if (album.whetherCanComments) holder.layoutComments.visibility = View.VISIBLE else holder.layoutComments.visibility = View.INVISIBLE else holder.layoutComments.visibility = View.VISIBLE
        // Calls follow the same rule as comments: null or true forwards the tap, and explicit
        // false shows the toast.
        holder.layoutPostCall.setOnClickListener { v: View? ->
            if (album.whetherCanCalls != null) {
                if (album.whetherCanCalls) {
                    mClickListener.onClickCall(album, position)
                } else {
                    Toast.makeText(mContext, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            } else {
                mClickListener.onClickCall(album, position)
            }
        }
        // Post details open only for posts whose sponsor flag is explicitly false; sponsored posts
        // and posts with a null flag ignore the tap.
        holder.layoutClickPost.setOnClickListener { v: View? -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickPostDetails(album) }
        holder.imageViewNext.setOnClickListener { v: View? -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickPostDetails(album) }
        // The message field's current text is sent as it stands, including an empty string when
        // nothing was typed; the hint set in onBind is not part of the text.
        holder.imageViewAdd.setOnClickListener { v: View? -> mClickListener.sendChatMessage(album, holder.txtMessage.text.toString()) }
    }

    /**
     * Picks the best available video URL in order: the first entry of allVideoResolutions when all
     * resolutions are converted, then the processed original URL, then the raw upload URL. The
     * first case needs a non-empty resolution list. The chosen URL and image data go to
     * PlayFullSizeVideo, followed by a fade transition on the host activity.
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", videoData.allVideoResolutions[0].url))
        } else if (videoData.whetherVideoProcessed) {
            mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", videoData.videoOriginalURL))
        } else {
            mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", videoData.videoRawUrl))
        }
        (mContext as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType 0 comes only from ModelAd positions in getItemViewType; each other value inflates a
     * post row. attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemNativeBinding = ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListNativeViewHolder(itemNativeBinding)
        } else {
            val binding = LayoutPostResultsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListAllPostsLinearViewHolder(binding)
        }
    }

    /**
     * Decides by the item's type, just as getItemViewType does, so the holder cast always matches
     * the holder that onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is ModelAd) {
            val list = holder as ListNativeViewHolder
            list.onBind(items[position] as ModelAd, position)
        } else {
            val list = holder as ListAllPostsLinearViewHolder
            list.onBind(items[position] as ListAllPostData, position)
        }
    }

    /**
     * Vibrates, then starts CreateTextStatusActivity with the whole post serialized under
     * "PostData" and FLAG_ACTIVITY_NEW_TASK set. The fade transition must follow startActivity to
     * apply to that launch.
     */
    private fun openStatusPage(backendData: ListAllPostData) {
        Utility.vibrate(mContext)
        val intent = Intent(mContext, CreateTextStatusActivity::class.java)
        val bundle = Bundle()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        bundle.putSerializable("PostData", backendData)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
        (mContext as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Only the item's class matters: 0 for ModelAd and 1 for anything else, which onBindViewHolder
     * then treats as ListAllPostData.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ModelAd) {
            0
        } else {
            1
        }
    }

    /**
     * Opens a fixed sponsor URL with ACTION_VIEW; nothing from the post itself is used in the
     * intent.
     */
    private fun onClickSponsoredPost(album: ListAllPostData) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://sponsor.example/"))
        mContext.startActivity(browserIntent)
    }
}
