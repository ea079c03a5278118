/*
 * Shows uploaded gallery items as thumbnails, each with a delete button that removes the entry
 * from the caller's mutable uploadedMedia list and refreshes the rows. Images load through Glide
 * from each item's url only when indicator is 1. For other values, the ImageView is left as the
 * layout or a recycled row set it. Because the list object is the caller's own, a removal here
 * changes the list the caller holds.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R

class UploadedGalleryAdapter(var context: Context, var uploadedMedia: MutableList<GalleryArrayRequestPojo>, var indicator: Int) :
    RecyclerView.Adapter<UploadedGalleryAdapter.MyViewHolder>() {




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_uploaded_gallery_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (indicator == 1){
            Glide.with(context).load(uploadedMedia.get(position).url).into(holder.imgUploaded)
        }

        // position is the value captured at bind time. A removal happens only when it equals the
        // current last index. For example, with 3 items only the row bound at position 2 deletes.
        holder.img_delete.setOnClickListener {
            // Only the last item in the list can be removed
            if (position == uploadedMedia.size - 1){
                uploadedMedia.get(position)
                uploadedMedia.removeAt(position)
                // notifyItemRemoved signals the single removal. notifyDataSetChanged then rebinds
                // the rows, so their listeners capture their new positions.
                notifyItemRemoved(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return uploadedMedia.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgUploaded: ImageView = view.findViewById(R.id.imgUploaded)
        var img_delete: ImageView = view.findViewById(R.id.img_delete)

    }
}
