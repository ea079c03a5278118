/*
 * Shows search results as rows with a category name, a post count and an optional thumbnail, and
 * hands the tapped item back through the onClick callback the caller supplies. Each row is
 * inflated from search_adapter, and its views are looked up once in ViewHolder. onBindViewHolder
 * then fills them from Categorydata at the row's position. The list passed in must be non-null,
 * because getItemCount reads its size with a non-null assertion.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.R

class SearchPostAdapter(var context: Context, var Categorydata: List<SearchPostData?>?, var clicktoPost: onClick):
    RecyclerView.Adapter<SearchPostAdapter.ViewHolder>() {

    var allsharedpreference: Allsharedpreference? = null
    /**
     * Resolves the row's four views once per inflated row, so binding only has to set values. Each
     * new holder also assigns a fresh Allsharedpreference to the adapter-wide allsharedpreference
     * field.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val textCategoryName: TextView
        val txtCount: TextView
        val layoutClick: LinearLayout

        init {
            allsharedpreference = Allsharedpreference(context)
            imageView = itemView.findViewById(R.id.imageView)
            textCategoryName= itemView.findViewById(R.id.textCategoryName)
            txtCount = itemView.findViewById(R.id.txtCount)
            layoutClick = itemView.findViewById(R.id.layoutClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.search_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A null item or any other exception here is printed, the row's click listener is cleared,
        // and the remaining steps for that row are skipped.
        try {
            viewHolder.textCategoryName.text = Categorydata?.get(position)?.categoryName
            // Builds the count label. For example, a docCount of 12 shows "12 Posts".
            viewHolder.txtCount.text = "${Categorydata!!.get(position)!!.docCount} Posts"
            // The image is requested only when the flag is true; otherwise the ImageView is
            // cleared.
            if (Categorydata!!.get(position)!!.whetherImageAvailable == true){
                // Uses the image100 size from the item's image information.
                Glide.with(context).load(Categorydata!!.get(position)!!.imageInformation?.image100).into(viewHolder.imageView)
            } else {
                Glide.with(context).clear(viewHolder.imageView)
            }
            // The listener reads Categorydata at the bound position when it is tapped, so the
            // callback receives whatever element sits at that index at tap time.
            viewHolder.layoutClick.setOnClickListener {
                clicktoPost.onClickListener(Categorydata!!.get(position))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewHolder.layoutClick.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return Categorydata!!.size
    }

    /**
     * The caller implements this to receive the tapped SearchPostData, which may be null because
     * the list's element type allows null.
     */
    interface onClick{
        fun onClickListener(album: SearchPostData?)
    }
}
