/*
 * Binds a list of post records to cards in a RecyclerView and passes taps back through the
 * ClickToPost callbacks. onCreateViewHolder inflates a card, and the ViewHolder init looks up its
 * views and also sets the adapter's shared-preference field. onBindViewHolder reads that field, so
 * a holder must exist before the first bind. That order is what RecyclerView follows. Each bind
 * fills the text and image, computes a distance from a stored coordinate pair, and shows either
 * the image layout or the coloured text-status layout.
 */
package com.syvatix.newcallkisan.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.card.MaterialCardView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility

/**
 * The adapter keeps the list it is given and never copies or changes it, so item count and
 * positions follow whatever list the caller passes in.
 */
class ListAllCategoryPostAdapter(
    var context: Context,
    var Categorydata: List<ListAllPostData>,
    var clickToPost: ClickToPost
) :
    RecyclerView.Adapter<ListAllCategoryPostAdapter.ViewHolder>() {
    /**
     * Stays null until the first ViewHolder is built, and every holder then replaces it with a new
     * instance for the same context.
     */
    var allsharedpreference: Allsharedpreference? = null

    /**
     * Every callback gets the post record, and the callbacks that change a card also get the
     * adapter position so the caller can update that item.
     */
    interface ClickToPost {
        fun SelectType(album: ListAllPostData)
        fun onClickSave(album: ListAllPostData, position: Int)
        fun onClickLike(album: ListAllPostData, position: Int)
        fun onClickShare(album: ListAllPostData, imageView: ImageView, position: Int)
        fun onClickCall(album: ListAllPostData)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.busineespost_adapter,
            viewGroup, false
        )
        return ViewHolder(v)
    }

    /**
     * Every field is set again on each bind, because recycled holders still carry the visibility,
     * icons and image of the post they showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.txtTime.text = Utility.getTime(Categorydata[position].createdAt)
        holder.textCategoryName.text = Categorydata[position].title
        // The price is turned into a string before formatting, and "₹. " is placed in front of the
        // result.
        holder.txtCost.text =
            "₹. " + Utility.getIndianFormatPrice(Categorydata[position].price.toString())
        holder.txtCategoryType.text = Categorydata[position].transactionTypeName
        holder.txtAddress.text = Utility.getDisplayString(Categorydata[position].addressInformation.address)
        // When the search-location flag is set, the distance is measured from the stored search
        // coordinates; otherwise the stored default coordinates are used.
        if (allsharedpreference!!.getShared_Booleen("Is_Search_Location_Set")) {
            val fuel_lat_long =
                LatLng(
                    allsharedpreference!!.getShared_String("Search_Latitude")!!.toDouble(),
                    allsharedpreference!!.getShared_String("Search_Longitude")!!.toDouble()
                )
            val distance = Utility.CalculationByDistance(
                fuel_lat_long,
                LatLng(
                    Categorydata[position].addressInformation.location!!.latitude!!,
                    Categorydata[position].addressInformation.location!!.longitude!!
                )
            )
            // The distance is rounded by Utility.roundOfDoubleValue and " km" is added, so a value
            // near 3.4 would be shown as that rounded text followed by " km".
            holder.txtDistance.text =
                Utility.roundOfDoubleValue(distance) + " km"
        } else {
            val fuel_lat_long =
                LatLng(
                    allsharedpreference!!.getShared_String("Latitude")!!.toDouble(),
                    allsharedpreference!!.getShared_String("Longitude")!!.toDouble()
                )
            val distance = Utility.CalculationByDistance(
                fuel_lat_long,
                LatLng(
                    Categorydata[position].addressInformation.location!!.latitude!!,
                    Categorydata[position].addressInformation.location!!.longitude!!
                )
            )
            holder.txtDistance.text =
                Utility.roundOfDoubleValue(distance) + " km"
        }
        holder.txtWeight.text = Categorydata[position].quantity.toString()
        // The image is cleared first so a recycled card never keeps the previous post's picture.
        // Posts with no gallery, or a video with no thumbnail, are left with an empty image.
        Glide.with(context).clear(holder.imageViewLogo)
        if (Categorydata[position].galleryRecordsInformation.size > 0) {
            // media type 2 is a video, 1 an image
            if (Categorydata[position].galleryRecordsInformation[0].mediaType != null && Categorydata[position].galleryRecordsInformation[0].mediaType == 2) {
                // For videos, only the thumbnail image is loaded, and only when the record says a
                // thumbnail exists.
                if (Categorydata[position].galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    Glide.with(context).load(Categorydata[position].galleryRecordsInformation[0].videoInformation.imageInformation.image550)
                        .into(holder.imageViewLogo)
                }
            } else if (Categorydata[position].galleryRecordsInformation[0].mediaType != null && Categorydata[position].galleryRecordsInformation[0].mediaType == 1) {
                Glide.with(context)
                    .load(Categorydata[position].galleryRecordsInformation[0].imageInformation.image550)
                    .into(holder.imageViewLogo)
            }
        }
        // Each listener uses the position captured at this bind, and the lint warning about that
        // is suppressed on the parameter.
        holder.layoutClick.setOnClickListener {
            clickToPost.SelectType(Categorydata[position])
        }
        holder.imageViewSave.setOnClickListener {
            clickToPost.onClickSave(Categorydata[position], position)
        }
        holder.imageViewShare.setOnClickListener {
            clickToPost.onClickShare(Categorydata[position], holder.imageViewLogo, position)
        }
        // A null whetherCanCalls is treated as allowing calls. Only an explicit false stops the
        // call callback from running.
        holder.imageViewCall.setOnClickListener {
            if (Categorydata[position].whetherCanCalls != null) {
                if (Categorydata[position].whetherCanCalls == true) {
                    clickToPost.onClickCall(Categorydata[position])
                }
            } else {
                clickToPost.onClickCall(Categorydata[position])
            }
        }

        holder.imageViewLike.setOnClickListener {
            clickToPost.onClickLike(Categorydata[position], position)
        }
        // The save and like icons are set in both branches, so a recycled card shows only the
        // state of its current post.
        if (Categorydata[position].whether_Post_Saved) {
            holder.imageViewSave.setImageDrawable(context.resources.getDrawable(R.drawable.save_active))
        } else {
            holder.imageViewSave.setImageDrawable(context.resources.getDrawable(R.drawable.ic_bookmark))
        }
        if (Categorydata[position].whetherLiked) {
            holder.imageViewLike.setImageDrawable(context.resources.getDrawable(R.drawable.like_ctive))
        } else {
            holder.imageViewLike.setImageDrawable(context.resources.getDrawable(R.drawable.like_inactive))
        }
        // A post with additional information is shown as a text status: the title and image are
        // hidden, and the title goes into the status card instead.
        if (Categorydata[position].addInfoAvailable) {
            holder.textCategoryName.visibility = View.GONE
            holder.imageViewLogo.visibility = View.GONE
            holder.cardViewStatus.visibility = View.VISIBLE
            // If setting the colour or font throws, the exception is only printed. The status card
            // stays visible with whatever was applied before the failure.
            try {
                holder.editTextStatus.text = Categorydata[position].title
                Utility.setBackgroundColor(
                    Categorydata[position].additionalInformation.colorPosition,
                    holder.textBackgroundLayout
                )
                Utility.setTypeFace(
                    context,
                    Categorydata[position].additionalInformation.fontPosition,
                    holder.editTextStatus
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // These visibilities are restored here because the holder may last have shown a
            // text-status post.
            holder.textCategoryName.visibility = View.VISIBLE
            holder.cardViewStatus.visibility = View.GONE
            holder.imageViewLogo.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return Categorydata.size
    }

    /**
     * Inner class, so it can reach the adapter's context and shared-preference field.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewSave: ImageView
        var imageViewShare: ImageView
        var imageViewCall: ImageView
        lateinit var imageViewLike: ImageView
        lateinit var editTextStatus: TextView
        lateinit var cardViewStatus: MaterialCardView
        lateinit var textBackgroundLayout: RelativeLayout
        var txtTime: TextView
        var txtDistance: TextView
        val cardviewlayout: CardView
        val imageViewLogo: ImageView
        val textCategoryName: TextView
        val txtWeight: TextView
        val txtCost: TextView
        val txtCategoryType: TextView
        val txtAddress: TextView
        val layoutClick: LinearLayout

        init {
            imageViewSave = itemView.findViewById(R.id.imageViewSave)
            imageViewShare = itemView.findViewById(R.id.imageViewShare)
            imageViewCall = itemView.findViewById(R.id.imageViewCall)
            imageViewLike = itemView.findViewById(R.id.imageViewLike)
            editTextStatus = itemView.findViewById(R.id.editTextStatus)
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus)
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout)
            imageViewLogo = itemView.findViewById(R.id.imageViewLogo)
            // Creating the preference object here is what makes the non-null assertions in
            // onBindViewHolder succeed.
            allsharedpreference = Allsharedpreference(context)
            textCategoryName = itemView.findViewById(R.id.textCategoryName)
            txtWeight = itemView.findViewById(R.id.txtWeight)
            txtCost = itemView.findViewById(R.id.txtCost)
            txtCategoryType = itemView.findViewById(R.id.txtCategoryType)
            txtAddress = itemView.findViewById(R.id.txtAddress)
            layoutClick = itemView.findViewById(R.id.layoutClick)
            txtTime = itemView.findViewById(R.id.txtTime)
            txtDistance = itemView.findViewById(R.id.txtDistance)
            // cardviewlayout is looked up but is not used by the bind logic.
            cardviewlayout = itemView.findViewById(R.id.cardviewlayout)
        }
    }


}
