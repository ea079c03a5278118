/*
 * Shows subcategory cards, each with a name and an optional Picasso-loaded image. Each card also
 * has an add icon that is visible only when the category has no direct subcategories. A card tap
 * goes to onClick and an add-icon tap goes to onAddClick on the supplied listener.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import com.squareup.picasso.Picasso

class InnerCategoryAdapter(var context: Context, var subbCategorydata: List<Fetch_all_Home_Screen_Categories.Datum>, var onclickListener : onClickListener) : RecyclerView.Adapter<InnerCategoryAdapter.ViewHolder>()  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inner_subcategory, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // whetherImageAvailable must be non-null, or the !! throws during binding.
        if (subbCategorydata.get(position).whetherImageAvailable!!){
            Picasso.get().load(subbCategorydata.get(position).imageInformation?.image250).into(holder.imagesubcategry)

        }else{
            // Holders are recycled, so cancelling the pending load and clearing the drawable stops
            // an earlier row's image from landing in this row.
            Picasso.get().cancelRequest(holder.imagesubcategry)
            holder.imagesubcategry.setImageDrawable(null)
        }
        holder.categoryname.text =subbCategorydata.get(position).categoryName
        holder.subcategorylayout.setOnClickListener{
            onclickListener.onClick(subbCategorydata.get(position))
        }
        // For example, totalDirectSubCategories 0 shows the add icon and 3 hides it. Both branches
        // set visibility because a recycled view keeps the previous row's state.
        if (subbCategorydata.get(position).totalDirectSubCategories==0){
            holder.add.visibility=View.VISIBLE
           }else{
            holder.add.visibility=View.GONE

        }
        // The listener is attached even when the icon is GONE, but a GONE view receives no taps.
        holder.add.setOnClickListener{
            onclickListener.onAddClick(subbCategorydata.get(position))
        }

    }

    override fun getItemCount(): Int {
        return subbCategorydata.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val subcategorylayout = itemView.findViewById<CardView>(R.id.subcategorylayout)!!
        val imagesubcategry = itemView.findViewById<ImageView>(R.id.imagesubcategry)!!
        var categoryname = itemView.findViewById<TextView>(R.id.categoryname)!!
        val add = itemView.findViewById<ImageView>(R.id.add)!!

    }
    /**
     * The adapter calls back through this interface. onClick handles card taps and onAddClick
     * handles add-icon taps, each with the tapped row's Datum.
     */
    interface onClickListener {
       fun onClick(album: Fetch_all_Home_Screen_Categories.Datum)
        fun onAddClick(album: Fetch_all_Home_Screen_Categories.Datum)
    }
}
