/*
 * Lists place search results as rows that show each GooglePlaceData address. Tapping a row hands
 * that item to the ClickToPost callback given by the creator. Each holder creation also builds a
 * new Allsharedpreference and stores it in the adapter's field.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.GooglePlaceData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont

class GooglePlaceSearchAdapter(var context: Context, var Categorydata:List<GooglePlaceData>, var clickToPost: GooglePlaceSearchAdapter.ClickToPost) : RecyclerView.Adapter<GooglePlaceSearchAdapter.ViewHolder>() {

    /**
     * This field stays null until the first ViewHolder is created. After that, every new holder
     * overwrites it.
     */
    var allsharedpreference: Allsharedpreference? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GooglePlaceSearchAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_location_adpater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: GooglePlaceSearchAdapter.ViewHolder, position: Int) {
        holder.txtLocation.text=Categorydata.get(position).address

        // The listener is replaced on each bind and reads the item at the position bound here.
        holder.layoutClick.setOnClickListener{
            clickToPost.SelectType(Categorydata.get(position))
        }
    }

    override fun getItemCount(): Int {
        return Categorydata.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            allsharedpreference = Allsharedpreference(context)
        }

        /**
         * The !! makes a missing view id fail when the holder is created rather than later during
         * binding.
         */
        val txtLocation = itemView.findViewById<MediumFont>(com.callkisan.android.R.id.txtLocation)!!
        val layoutClick = itemView.findViewById<RelativeLayout>(R.id.layoutClick)!!
    }
    interface ClickToPost {
        fun SelectType(album: GooglePlaceData)
    }
}
