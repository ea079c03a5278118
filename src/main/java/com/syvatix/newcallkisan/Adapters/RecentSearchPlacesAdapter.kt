/*
 * Shows a list of recently searched places, one row each, and reports the tapped row's place to
 * the caller through ClickToPost. Categorydata holds the constructor's list, and both getItemCount
 * and onBindViewHolder read it. onCreateViewHolder inflates each row from
 * new_search_location_adapter. onBindViewHolder splits each place's displayString at commas into a
 * main line and a sub line, so the row layout must provide txtLocation, txtSubLocation and
 * layoutClick.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.RecentPlaceData
import com.syvatix.newcallkisan.Pojo.RecentPlaceInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.Utility

class RecentSearchPlacesAdapter(
    var context: Context,
    Categorydata: List<RecentPlaceData>, var clickToPost: ClickToPost
) :
    RecyclerView.Adapter<RecentSearchPlacesAdapter.ViewHolder>() {
    /**
     * Holds the same list reference the constructor received. Nothing here copies or sorts it, so
     * row order follows the caller's list.
     */
    var Categorydata: List<RecentPlaceData> = ArrayList()
    var allsharedpreference: Allsharedpreference? = null

    /**
     * Implemented by the caller. It receives the placeInformation of the tapped row, not the
     * RecentPlaceData wrapper around it.
     */
    interface ClickToPost {
        fun onClickRecentPlace(album: RecentPlaceInformation)
    }

    init {
        this.Categorydata = Categorydata
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_search_location_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val display_string = Categorydata[position].placeInformation.displayString
        // Comma-separated parts: the first two form the main line, the rest the sub line
        val arr = display_string.split(",".toRegex()).toTypedArray()
        // Each part is trimmed of spaces and control characters. With three parts, the third goes
        // alone on the sub line. With more, the third onwards are joined with commas.
        if (arr.size > 2) {
            viewHolder.txtSubLocation.visibility = View.VISIBLE
            // Example: "A, B, C" gives a main line of the first two parts joined by ", " and a sub
            // line of "C". With "A, B, C, D" the main line is the same and the sub line becomes
            // "C, D".
            viewHolder.txtLocation.text =
                Utility.upperCaseString(arr[0].trim { it <= ' ' }) + ", " + Utility.upperCaseString(
                    arr[1].trim { it <= ' ' })
            if (arr.size == 3) {
                viewHolder.txtSubLocation.text =
                    Utility.upperCaseString(arr[2].trim { it <= ' ' })
            } else {
                viewHolder.txtSubLocation.text = arr.drop(2).joinToString(", ") {
                    Utility.upperCaseString(it.trim { c -> c <= ' ' })
                }
            }
        } else if (arr.size == 2) {
            viewHolder.txtLocation.text = Utility.upperCaseString(arr[0].trim { it <= ' ' })
            viewHolder.txtSubLocation.text =
                Utility.upperCaseString(arr[1].trim { it <= ' ' })
            viewHolder.txtSubLocation.visibility = View.VISIBLE
        } else {
            // A display string with no comma, including an empty one, splits into exactly one
            // part. So arr[0] always exists here, and that same text fills both lines.
            viewHolder.txtLocation.text = Utility.upperCaseString(arr[0].trim { it <= ' ' })
            viewHolder.txtSubLocation.text =
                Utility.upperCaseString(arr[0].trim { it <= ' ' })
            viewHolder.txtSubLocation.visibility = View.VISIBLE
        }
        // When clicked, the listener reads Categorydata at the position captured during this bind.
        viewHolder.layoutClick.setOnClickListener { clickToPost.onClickRecentPlace(Categorydata[position].placeInformation) }
    }

    override fun getItemCount(): Int {
        return Categorydata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Each new row holder assigns a fresh Allsharedpreference to the adapter-wide field.
            // The field therefore holds the instance made for the most recently created holder.
            allsharedpreference = Allsharedpreference(context)
        }

        val txtLocation: MediumFont = itemView.findViewById<View>(com.callkisan.android.R.id.txtLocation) as MediumFont
        val layoutClick: RelativeLayout = itemView.findViewById<View>(R.id.layoutClick) as RelativeLayout
        val txtSubLocation: MediumFont = itemView.findViewById(R.id.txtSubLocation)
    }
}
