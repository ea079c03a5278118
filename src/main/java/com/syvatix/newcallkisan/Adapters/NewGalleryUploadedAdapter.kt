/*
 * Shows media the user has picked for upload as thumbnails, each with a delete icon. A delete tap
 * is reported through the OnClickListener callback, so the owner decides how the list changes. The
 * indicator passed at construction controls whether thumbnails are loaded from each item's url.
 * mediType controls whether a play icon is shown.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R

/**
 * indicator is read on every bind, so changing it takes effect only for rows bound afterwards.
 */
class NewGalleryUploadedAdapter(
        var context: Context,
        var uploadedMedia: List<GalleryArrayRequestPojo>,
        var indicator: Int,
        var onClickListener: OnClickListener
) : RecyclerView.Adapter<NewGalleryUploadedAdapter.MyViewHolder>() {

    /**
     * Caches the three views of layout_uploaded_gallery_adapter.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imgUploaded: ImageView
        lateinit var imageViewPlay: ImageView
        var img_delete: ImageView

        init {
            imageViewPlay = view.findViewById<ImageView>(R.id.imageViewPlay)
            imgUploaded = view.findViewById<ImageView>(R.id.imgUploaded)
            img_delete = view.findViewById<ImageView>(R.id.img_delete)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_uploaded_gallery_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Only indicator 1 loads the url, with a colorAccent fill shown until the image arrives.
        // For any other value, imgUploaded is not set here.
        if (indicator == 1) {
            val url = uploadedMedia[position].url
            Glide.with(holder.itemView.context)
                    .load(url)
                    .apply(
                            RequestOptions().placeholder(
                                    ColorDrawable(
                                            ContextCompat.getColor(
                                                    holder.itemView.context,
                                                    R.color.colorAccent
                                            )
                                    )
                            )
                    )
                    .into(holder.imgUploaded)
        }


        // 1 hides the play icon and 2 shows it; any other mediType leaves its visibility as it
        // was.
        if (uploadedMedia[position].mediType == 1) {
            holder.imageViewPlay.visibility = View.GONE;
        } else if (uploadedMedia[position].mediType == 2) {
            holder.imageViewPlay.visibility = View.VISIBLE;
        }
        // Sends the item and its bind-time position to the owner. The adapter neither removes the
        // item nor notifies itself, so the owner must update uploadedMedia and call a notify
        // method.
        holder.img_delete.setOnClickListener {
            onClickListener.onRemove(uploadedMedia[position], position)
        }
    }

    override fun getItemCount(): Int {
        return uploadedMedia.size
    }


    /**
     * Callback the owner implements to handle removal of an uploaded item.
     */
    interface OnClickListener {
        fun onRemove(data: GalleryArrayRequestPojo, position: Int)

    }

}
