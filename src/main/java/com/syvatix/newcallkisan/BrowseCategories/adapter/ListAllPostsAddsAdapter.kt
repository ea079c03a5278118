/*
 * Turns a mixed list of native ads and posts into RecyclerView rows. getItemViewType marks each
 * item as 0 for a ModelAd and 1 for anything else, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the item and hands it to that holder's onBind. A post row
 * sets its text and icons, then shows or hides whole sections depending on the sponsored flag, the
 * post type and any link or status data. It loads the profile picture through Glide and gallery
 * thumbnails through Picasso, and finally attaches click listeners that forward to the shared
 * onClickListener. The like toggle writes straight into the post object from items, so later
 * rebinds of that row show the new state.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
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
import com.syvatix.newcallkisan.Pojo.AllVideoResolution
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
 * items is read by index in getItemViewType and onBindViewHolder, so it must stay in step with
 * what the RecyclerView was last told. currentLatLangs is the origin for every distance label.
 * mContext is cast to AppCompatActivity when a page is opened, so it has to be an activity of that
 * type.
 */
class ListAllPostsAddsAdapter(private val picasso: Picasso,
                            val mContext: Context,
                            val allsharedPreference: Allsharedpreference,
                            val items: List<Any>,
                            val mClickListener: ListAllHomeitemAdapter.onClickListener,
                            val currentLatLangs: LatLng) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for post rows. Holders are recycled, so onBind sets most views explicitly in both
     * branches of a condition, so that state left by the previous row does not carry over.
     */
    inner class ListAllPostsLinearViewHolder(private val viewDataBinding: LayoutPostResultsAdapterBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        /**
         * Filled in init from the constructor argument, so the !! accesses below never meet null
         * once the holder exists.
         */
        private var mBinding: LayoutPostResultsAdapterBinding? = null

        init {
            this.mBinding = viewDataBinding
        }

        /**
         * Runs in this order: header and rating, counters and icons, sections for sponsored and
         * typed posts, media, link or status text, tags, boost and follow, then click listeners.
         * position is only passed on to the callbacks.
         */
        fun onBind(post: ListAllPostData, position: Int) {
            mBinding!!.txtUnits.setText(post.transactionTypeName)
            mBinding!!.textCategoryName.text = post.userInformation.name
            // The rating appears only when the account is a business, its business status is true,
            // and the post is not sponsored. A business account whose status is false therefore
            // shows no rating.
            if (post.userInformation.whetherBusinessAccount && post.userInformation.whether_Business_Account_Status) {
                // whetherSponsorPost is nullable. Here null counts as not sponsored, so a null
                // flag on a valid business account shows the rating.
                if (post.whetherSponsorPost != null && post.whetherSponsorPost) {
                    mBinding!!.txtRating.visibility = View.GONE
                    mBinding!!.rating1!!.visibility = View.GONE
                } else {
                    mBinding!!.txtRating.visibility = View.VISIBLE
                    mBinding!!.rating1!!.visibility = View.VISIBLE
                }
            } else {
                mBinding!!.txtRating.visibility = View.GONE
                mBinding!!.rating1!!.visibility = View.GONE
            }
            // Rating icon tint by band: up to 1.5 gray, above 1.5 up to 3.0 yellow, above 3.0 up
            // to 5.0 green. For example, 2.4 is yellow and 4.2 is green.
            if (post.userInformation.rating <= 1.5)
                mBinding!!.rating1!!.setColorFilter(ContextCompat.getColor(mContext, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            else if (post.userInformation.rating > 1.5 && post.userInformation.rating <= 3.0)
                mBinding!!.rating1!!.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow), android.graphics.PorterDuff.Mode.SRC_IN);
            else if (post.userInformation.rating > 3.0 && post.userInformation.rating <= 5.0)
                mBinding!!.rating1!!.setColorFilter(ContextCompat.getColor(mContext, R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);
            // The label is filled even when the rating views are hidden, so it is already correct
            // if a later bind makes them visible.
            mBinding!!.txtRating.text = "" + post.userInformation.getRating()
            // totalRatings is turned into an Int before display, so a value of 12 shows as " (12
            // Ratings)".
            mBinding!!.txtFollowers.setText(" (" + post.userInformation.totalRatings.toInt() + " Ratings)")
            mBinding!!.txtLocation.setText(Utility.getDisplayString(post.addressInformation.address))
            mBinding!!.txtStatusSaves.setText("" + post.noOfSaves)
            // A count of zero leaves the label empty rather than showing "0". The like toggle in
            // onClickListenersView follows the same rule, so the label stays consistent after a
            // tap.
            if (post.noOfComments.toInt() > 0)
                mBinding!!.txtComments.setText("" + post.noOfComments)
            else mBinding!!.txtComments.text = ""
            if (post.noOfLikes.toInt() > 0)
                mBinding!!.txtLikes.setText("" + post.noOfLikes)
            else mBinding!!.txtLikes.text = ""
            mBinding!!.txtMessages.setText("" + post.noOfViews)
            mBinding!!.txtSaves.setText("" + post.noOfSaves)
            mBinding!!.txtShares.setText("" + post.noOfShares)
            mBinding!!.txtStatusShares.setText("" + post.noOfViews)
            mBinding!!.txtPostLikes.setText("" + post.noOfLikes)
            mBinding!!.txtMessage.setHint(" I am interested in this post")
            // Each flag sets the icon in both the status layout and the post layout, because both
            // exist in every row and the branches below decide which one is shown.
            if (post.whether_Post_Saved) {
                mBinding!!.imageViewStatusSaves.setImageDrawable(mContext.getResources().getDrawable(R.drawable.save_active))
                mBinding!!.imgBookmark.setImageDrawable(mContext.getResources().getDrawable(R.drawable.save_active))
            } else {
                mBinding!!.imageViewStatusSaves.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_bookmark))
                mBinding!!.imgBookmark.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_bookmark))
            }
            if (post.whetherLiked) {
                mBinding!!.imageViewPostLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_ctive))
                mBinding!!.imageViewLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_ctive))
            } else {
                mBinding!!.imageViewPostLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_inactive))
                mBinding!!.imageViewLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_inactive))
            }
            mBinding!!.txtCategoryTypeNew.setText(post.getCategoryName())
            mBinding!!.txtCategoryType.text = post.userInformation.getuSERNAME()
            // Sponsored posts strip the row down to layoutPost, with no category, contact card,
            // time, details, follow or menu. Other posts branch on postType: 1 is labelled Market
            // and 2 is labelled Status.
            if (post.whetherSponsorPost != null && post.whetherSponsorPost) {
                mBinding!!.txtCategoryTypeNew.visibility = View.GONE
                mBinding!!.cardViewContact.visibility = View.GONE
                mBinding!!.imageViewNext.visibility = View.GONE
                mBinding!!.layoutStatus.visibility = View.GONE
                mBinding!!.layoutPost.visibility = View.VISIBLE
                mBinding!!.imageViewPost.visibility = View.GONE
                mBinding!!.txtTime.visibility = View.GONE
                mBinding!!.layoutPostDetails.visibility = View.GONE
                mBinding!!.txtFollow.visibility = View.GONE
                mBinding!!.imageViewMenu.visibility = View.GONE
            } else {
                mBinding!!.txtTime.visibility = View.VISIBLE
                mBinding!!.imageViewMenu.visibility = View.VISIBLE
                // Type 1 shows the category, the price, the post image, the details and a
                // distance.
                if (post.postType != null && post.postType.toInt() == 1) {
                    // whetherCanCalls has three states. True shows the contact card, false hides
                    // it, and null shows it as well.
                    if (post.whetherCanCalls != null && post.whetherCanCalls) mBinding!!.cardViewContact.visibility = View.VISIBLE else if (post.whetherCanCalls != null) mBinding!!.cardViewContact.visibility = View.GONE else mBinding!!.cardViewContact.visibility = View.VISIBLE
                    mBinding!!.txtCategoryTypeNew.visibility = View.VISIBLE
                    try {
                        // "1200" passes the check and is formatted by getIndianFormatPrice, while
                        // "0" hides the price. When toInt throws, the catch below takes over.
                        if (post.price.toInt() > 0) {
                            mBinding!!.view1.visibility = View.GONE
                            mBinding!!.txtPrice.visibility = View.VISIBLE
                            mBinding!!.txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(post.price))
                        } else {
                            mBinding!!.view1.visibility = View.GONE
                            mBinding!!.txtPrice.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        mBinding!!.view1.visibility = View.GONE
                        mBinding!!.txtPrice.visibility = View.GONE
                        // The price may be a decimal value that does not parse as an integer
                        try {
                            if (post.price != null) {
                                if (post.price.toDouble() > 0) {
                                    mBinding!!.view1.visibility = View.GONE
                                    // A value that reaches this fallback, such as 99.5, is shown
                                    // unformatted as "₹. 99.5".
                                    mBinding!!.txtPrice.setText("\u20B9. " + post.price)
                                    mBinding!!.txtPrice.visibility = View.VISIBLE
                                } else {
                                    mBinding!!.view1.visibility = View.GONE
                                    mBinding!!.txtPrice.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                        }
                        e.printStackTrace()
                    }
                    mBinding!!.txtUnits.setText(post.transactionTypeName)
                    mBinding!!.imageViewNext.visibility = View.GONE
                    mBinding!!.layoutStatus.visibility = View.GONE
                    mBinding!!.layoutPost.visibility = View.VISIBLE
                    mBinding!!.layoutPostDetails.visibility = View.VISIBLE
                    mBinding!!.imageViewPost.visibility = View.VISIBLE

                    // Type 1 posts must carry a location with both coordinates. The !! operators
                    // throw otherwise, and the bind fails.
                    val postLatLng = LatLng(post.addressInformation.location!!.latitude!!,
                            post.addressInformation.location!!.longitude!!)
                    // Distance runs from currentLatLangs to the post's location. Utility rounds it
                    // and the code appends " km".
                    mBinding!!.txtDistance.text = Utility.roundOfDoubleValue(Utility.CalculationByDistance(currentLatLangs, postLatLng)) + " km"
                    mBinding!!.txtTime.text = Utility.getOrderNewDate(post.createdAt) + "  Market"
                } else if (post.postType != null && post.postType.toInt() == 2) {
                    mBinding!!.txtCategoryTypeNew.visibility = View.GONE
                    mBinding!!.cardViewContact.visibility = View.GONE
                    mBinding!!.imageViewNext.visibility = View.GONE
                    mBinding!!.layoutStatus.visibility = View.GONE
                    mBinding!!.layoutPost.visibility = View.VISIBLE
                    mBinding!!.imageViewPost.visibility = View.GONE
                    mBinding!!.txtTime.text = "Status   " + Utility.getOrderNewDate(post.createdAt)
                    mBinding!!.layoutPostDetails.visibility = View.GONE
                }
            }
            // Tapping the status card opens the status page for this post.
            mBinding!!.cardViewStatus.setOnClickListener(View.OnClickListener { v -> openStatusPage(post) })
            // Profile pictures go through Glide with full disk caching. Without an image, the row
            // shows the default individual-profile drawable.
            if (post.userInformation.whetherImageAvailable) updateImageView(mBinding!!.imageViewProfile, post.userInformation.imageInformation.image250) else mBinding!!.imageViewProfile.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_profile_individual))
            // Only the first gallery record picks the thumbnail. mediaType 2 is handled as video
            // and shows the play icon.
            if (post.galleryRecordsInformation.size > 0) {
                if (post.galleryRecordsInformation[0].mediaType != null && post.galleryRecordsInformation[0].mediaType.toInt() == 2) {
                    mBinding!!.playicon.visibility = View.VISIBLE
                    if (post.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) updateImageViewNew(mBinding!!.imageViewLogo, post.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal) else {
                        // No thumbnail exists, so any pending Picasso load for this recycled view
                        // is cancelled before clearing it. Otherwise a late load from the previous
                        // row could still fill the image.
                        picasso.cancelRequest(mBinding!!.imageViewLogo)
                        mBinding!!.imageViewLogo.setImageDrawable(null)
                    }
                } else {
                    updateImageViewNew(mBinding!!.imageViewLogo, post.galleryRecordsInformation[0].imageInformation.imageOriginal)
                    // For an image record, the play icon appears only when the link preview is a
                    // video link whose ogType equals "video.other".
                    if (post.addInfoAvailable) {
                        if (post.additionalInformation.whetherVideoLink != null && post.additionalInformation.whetherVideoLink) {
                            if (post.additionalInformation.ogType != null && post.additionalInformation.ogType.equals("video.other")) mBinding!!.playicon.visibility = View.VISIBLE else mBinding!!.playicon.visibility = View.GONE
                        } else mBinding!!.playicon.visibility = View.GONE
                    } else mBinding!!.playicon.visibility = View.GONE
                }
                // The badge shows the first item out of the total, so three records give "1/3". A
                // single record hides it.
                if (post.galleryRecordsInformation.size > 1) {
                    mBinding!!.countcard.visibility = View.VISIBLE
                    mBinding!!.count.text = "1/" + post.galleryRecordsInformation.size
                } else mBinding!!.countcard.visibility = View.GONE
            } else {
                // With no gallery records, the pending load is cancelled and the image cleared, as
                // for a video without a thumbnail.
                picasso.cancelRequest(mBinding!!.imageViewLogo)
                mBinding!!.imageViewLogo.setImageDrawable(null)
                mBinding!!.playicon.visibility = View.GONE
                mBinding!!.countcard.visibility = View.GONE
            }
            // With additional info, a video link shows the preview frame with its og description
            // and site name, and the title goes in txtPostDescription. Without a video link, the
            // post is shown as a text status card.
            if (post.addInfoAvailable) {
                if (post.additionalInformation.whetherVideoLink != null && post.additionalInformation.whetherVideoLink) {
                    mBinding!!.layoutFrame.visibility = View.VISIBLE
                    mBinding!!.cardViewStatus.visibility = View.GONE
                    mBinding!!.layoutBusiness.visibility = View.VISIBLE
                    mBinding!!.txtOgDescription.text = post.additionalInformation.ogDescription
                    mBinding!!.txtOgSiteName.text = post.additionalInformation.ogSiteName
                    mBinding!!.txtPostDescription.visibility = View.VISIBLE
                    mBinding!!.imageViewMore.visibility = View.GONE
                    // A null title throws inside the try and is only logged, so the description
                    // keeps the visibility set just above.
                    try {
                        if (post.title.length > 0) {
                            mBinding!!.txtPostDescription.text = post.title
                            mBinding!!.txtPostDescription.visibility = View.VISIBLE
                        } else mBinding!!.txtPostDescription.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mBinding!!.layoutBusiness.visibility = View.GONE
                    mBinding!!.layoutFrame.visibility = View.GONE
                    mBinding!!.cardViewStatus.visibility = View.VISIBLE
                    mBinding!!.txtPostDescription.visibility = View.GONE
                    try {
                        // Line count is only known after layout, so ellipsize once the text is laid out
                        mBinding!!.editTextStatus.post {
                            mBinding!!.editTextStatus.setText(post.title)
                            // A status longer than 6 lines is clamped to 6 with an ellipsis and
                            // the more icon is shown, so a 9-line status shows 6. The else branch
                            // removes the limit again, because a recycled view may still hold
                            // maxLines 6 from a long status.
                            if (mBinding!!.editTextStatus.lineCount > 6) {
                                mBinding!!.editTextStatus.ellipsize = TextUtils.TruncateAt.END
                                mBinding!!.editTextStatus.maxLines = 6
                                mBinding!!.imageViewMore.visibility = View.VISIBLE
                            } else {
                                mBinding!!.editTextStatus.ellipsize = null
                                mBinding!!.editTextStatus.maxLines = Int.MAX_VALUE
                                mBinding!!.imageViewMore.visibility = View.GONE
                            }
                        }
                        // Any non-null colour position is applied. A font is applied only for
                        // positions above 0, so 0 keeps the view's current typeface.
                        if (post.additionalInformation.colorPosition != null) Utility.setBackgroundColor(post.additionalInformation.colorPosition.toInt(), mBinding!!.textBackgroundLayout)
                        if (post.additionalInformation.fontPosition != null && post.additionalInformation.fontPosition.toInt() > 0) Utility.setTypeFace(mContext, post.additionalInformation.fontPosition.toInt(), mBinding!!.editTextStatus)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Without additional info, this is a plain post: the frame and the description are
                // shown, and the status card is hidden.
                mBinding!!.layoutBusiness.visibility = View.GONE
                mBinding!!.imageViewMore.visibility = View.GONE
                try {
                    if (post.title.length > 0) {
                        mBinding!!.txtPostDescription.text = post.title
                        mBinding!!.txtPostDescription.visibility = View.VISIBLE
                    } else mBinding!!.txtPostDescription.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mBinding!!.layoutFrame.visibility = View.VISIBLE
                mBinding!!.cardViewStatus.visibility = View.GONE
            }
            // Tags are joined with single spaces, the words marked with '#' become spans through
            // Utility, and LinkMovementMethod lets clickable spans on the text receive taps.
            if (post.tags.size > 0) {
                mBinding!!.txtDescription.visibility = View.VISIBLE
                val taggedData = Utility.listOfStringsToSingleSpace(post.tags)
                val spans = Utility.getSpans(taggedData, '#')
                val dotted_text = SpannableString(taggedData)
                Utility.setSpanComment(mContext, dotted_text, spans)
                mBinding!!.txtDescription.movementMethod = LinkMovementMethod.getInstance()
                mBinding!!.txtDescription.text = dotted_text
            } else mBinding!!.txtDescription.visibility = View.GONE
            if (post.whetherBoostedPost) {
                mBinding!!.btnFeatured!!.visibility = View.VISIBLE
            } else {
                mBinding!!.btnFeatured!!.visibility = View.GONE
            }
            // The post belongs to the current user when the stored "USERID" equals post.userid.
            // That user gets no follow button and sees the boost layout only while the post is not
            // yet boosted.
            if (allsharedPreference!!.getShared_String("USERID") == post.userid) {
                mBinding!!.txtFollow.visibility = View.GONE
                if (post.whetherBoostedPost) {
                    mBinding!!.layoutBoostPost.visibility = View.GONE
                } else mBinding!!.layoutBoostPost.visibility = View.VISIBLE
            } else {
                mBinding!!.layoutBoostPost.visibility = View.GONE
                // For other users' posts, the follow label and its colour follow
                // whether_Following.
                if (post.userInformation.whether_Following) {
                    mBinding!!.txtFollow.text = "Following"
                    mBinding!!.txtFollow.setTextColor(mContext.getResources().getColor(R.color.warm_grey))
                } else {
                    mBinding!!.txtFollow.setTextColor(mContext.getResources().getColor(R.color.dodger_blue))
                    mBinding!!.txtFollow.text = "Follow"
                }
                // Here only an explicit false shows the follow button, so a null sponsor flag
                // hides it. This differs from the rating check above, where null counted as not
                // sponsored.
                if (post.whetherSponsorPost != null && !post.whetherSponsorPost) mBinding!!.txtFollow.visibility = View.VISIBLE else mBinding!!.txtFollow.visibility = View.GONE
            }
            // Listeners are reattached on every bind so that they hold this row's post and
            // position, not those of the row the holder showed before.
            onClickListenersView(mBinding!!, post, position)
        }
    }

    /**
     * Holder for native ad rows, which the adapter gives view type 0.
     */
    inner class ListNativeViewHolder(private val viewDataBinding: ItemNativeBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: ItemNativeBinding? = null

        init {
            this.mBinding = viewDataBinding
        }

        fun onBind(modelData: ModelAd, position: Int) {
            // The outline shadow colour setters exist only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mBinding!!.itemCard.outlineAmbientShadowColor = mContext.getColor(R.color.colorPrimaryDark)
                mBinding!!.itemCard.outlineSpotShadowColor = mContext.getColor(R.color.colorPrimaryDark)
            }
            // A null nativeAd leaves the template untouched. Otherwise the template gets a
            // default-built style first and then the ad.
            if (modelData.nativeAd != null) {
                val templateStyle = AdMobNativeStyle.Builder()
                        .build()
                val template = mBinding!!.itemNative
                template.setStyles(templateStyle)
                template.setNativeAd(modelData.nativeAd)
            }
        }
    }

    /**
     * View type 0 inflates the native ad layout, and any other value inflates the post layout.
     * This mirrors getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ListNativeViewHolder(ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else ListAllPostsLinearViewHolder(LayoutPostResultsAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType using the same ModelAd test. Every other element
        // must be a ListAllPostData, or the cast throws.
        if (items[position] is ModelAd) (holder as ListNativeViewHolder).onBind(items[position] as ModelAd, position) else (holder as ListAllPostsLinearViewHolder).onBind(items[position] as ListAllPostData, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 0 for native ad rows, 1 for post rows
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ModelAd) 0 else 1
    }


    private fun updateImageView(imageView: ImageView, url: String) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk, so
        // profile pictures shown again need not be fetched again.
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    private fun updateImageViewNew(imageView: ImageView, url: String) {
        // Gallery images use Picasso, which lets onBind cancel a pending load with cancelRequest
        // on the same view.
        picasso.load(url).into(imageView)
    }

    /**
     * The post travels as a Serializable extra under "PostData", so ListAllPostData must be
     * Serializable. The activity is started with FLAG_ACTIVITY_NEW_TASK, and then a fade
     * transition is applied through the AppCompatActivity cast.
     */
    private fun openStatusPage(backendData: ListAllPostData) {
        Utility.vibrate(mContext)
        val intent = Intent(mContext, CreateTextStatusActivity::class.java)
        val extras = Bundle()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        extras.putSerializable("PostData", backendData)
        intent.putExtras(extras)
        mContext.startActivity(intent)
        (mContext as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun onClickSponsoredPost(album: ListAllPostData) {
        // Sponsored taps open one fixed web page through ACTION_VIEW in whichever app handles it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://sponsor-offer.example/"))
        mContext.startActivity(browserIntent)
    }

    /**
     * Listeners are split by sponsor flag. Taps on the profile layout or the image open the
     * sponsor page for sponsored posts and call the listener otherwise, while details and
     * profile-picture taps act only when the flag is explicitly false.
     */
    private fun onClickListenersView(holder: LayoutPostResultsAdapterBinding, album: ListAllPostData, position: Int) {
        holder.layoutProfile.setOnClickListener(View.OnClickListener { v ->
            if (album.whetherSponsorPost != null && album.whetherSponsorPost) onClickSponsoredPost(album) else mClickListener.onClickProfileView(album)
        })
        holder.btnBoost.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickBoost(album, position) })
        holder.imageViewProfile.setOnClickListener(View.OnClickListener { v -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickProfileView(album) })
        holder.cardViewContact.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickCall(album, position) })
        holder.txtFollow.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickFolloe(album, position) })
        holder.imageViewProfile.setOnClickListener(View.OnClickListener { view ->
            if (album.whetherSponsorPost != null && !album.whetherSponsorPost) {
                mClickListener.onClickProfileView(album)
            }
        })
        holder.txtCategoryTypeNew.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickCategory(album, position) })
        holder.imageViewLogo.setOnClickListener(View.OnClickListener { view ->
            if (album.whetherSponsorPost != null && album.whetherSponsorPost) onClickSponsoredPost(album) else mClickListener.onClickPost(album)
        })
        holder.playicon.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickPost(album) })
        holder.imageViewMenu.setOnClickListener(View.OnClickListener { view -> mClickListener.onClickMenu(album, holder.imageViewMenu, position) })
        holder.cardViewShare.setOnClickListener(View.OnClickListener { view ->
            mClickListener.onClickShare(album, position, holder.imageViewThumbnail)
        })
        holder.layoutStatusLikes.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickLike(album, position) })
        // The like is toggled locally before the callback. The flag flips, the icon changes and
        // the count moves, so 4 likes drop to 3 on unlike, and 1 drops to 0, which empties the
        // label. album is the same object held in items, so a rebind keeps the change.
        holder.layoutPostLike.setOnClickListener(View.OnClickListener { v ->
            album.whetherLiked = !album.whetherLiked
            if (album.whetherLiked) {
                holder.imageViewPostLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_ctive))
                Log.e("Like", "like")
                album.noOfLikes = album.noOfLikes.toInt() + 1
            } else {
                Log.e("UnLike", "Unlike")
                holder.imageViewPostLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_inactive))
                album.noOfLikes = album.noOfLikes.toInt() - 1
            }
            if (album.noOfLikes.toInt() > 0) holder.txtLikes.setText("" + album.noOfLikes) else holder.txtLikes.text = ""
            mClickListener.onClickLike(album, position)
        })
        holder.layoutStatusSaves.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickSave(album, position) })
        holder.layoutPostSave.setOnClickListener(View.OnClickListener { v -> mClickListener.onClickSave(album, position) })
        holder.layoutPostShare.setOnClickListener(View.OnClickListener { view ->
            mClickListener.onClickShare(album, position, holder.imageViewThumbnail)
        })
        holder.layoutStatusShare.setOnClickListener(View.OnClickListener { view ->
            mClickListener.onClickShare(album, position, holder.imageViewThumbnail)
        })
        // whetherCanComments has three states. True or null forward to onClickComment, and false
        // shows a "Permission denied" toast.
        holder.layoutComments.setOnClickListener(View.OnClickListener { view ->
            if (album.whetherCanComments != null && album.whetherCanComments) {
                mClickListener.onClickComment(album, position)
            } else if (album.whetherCanComments != null) Toast.makeText(mContext, "Permission denied", Toast.LENGTH_SHORT).show() else mClickListener.onClickComment(album, position)
        })
        // A false flag makes the comments layout INVISIBLE, which keeps its space in the layout.
        // True or null make it visible.
        if (album.whetherCanComments != null && album.whetherCanComments) holder.layoutComments.visibility = View.VISIBLE else if (album.whetherCanComments != null) holder.layoutComments.visibility = View.INVISIBLE else holder.layoutComments.visibility = View.VISIBLE
        // Calls follow the same three-state rule as comments: true or null call onClickCall, and
        // false shows the toast.
        holder.layoutPostCall.setOnClickListener(View.OnClickListener { view ->
            if (album.whetherCanCalls != null && album.whetherCanCalls) mClickListener.onClickCall(album, position) else if (album.whetherCanCalls != null) Toast.makeText(mContext, "Permission denied", Toast.LENGTH_SHORT).show() else mClickListener.onClickCall(album, position)
        })
        holder.layoutClickPost.setOnClickListener(View.OnClickListener { view -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickPostDetails(album) })
        holder.imageViewNext.setOnClickListener(View.OnClickListener { view -> if (album.whetherSponsorPost != null && !album.whetherSponsorPost) mClickListener.onClickPostDetails(album) })
        // Sends whatever text is in txtMessage at the time of the tap, and leaves the field as it
        // is.
        holder.imageViewAdd.setOnClickListener(View.OnClickListener { v -> mClickListener.sendChatMessage(album, holder.txtMessage.text.toString()) })
    }

    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", (videoData.allVideoResolutions[0] as AllVideoResolution).url))
        } else if (videoData.whetherVideoProcessed) mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", videoData.getVideoOriginalURL())) else mContext.startActivity(Intent(mContext, PlayFullSizeVideo::class.java).putExtra("ImageData", videoData.imageInformation).putExtra("url", videoData.getVideoRawUrl()))
        (mContext as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
