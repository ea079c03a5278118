/*
 * Lists businesses found by a search and passes the tapped business back through
 * ClickToPost.SelectType. Each row shows the business name and the address after
 * Utility.getDisplayString. It also shows either a remote image or a built-in profile icon. On
 * every bind the bussinessname block is made visible and relativebusinesscategory is hidden, so a
 * recycled row is reset to the business view before its fields are filled.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import de.hdodenhof.circleimageview.CircleImageView

class SearchBusinessPostsAdapter(
    var context: Context,
    Categorydata: List<AllBusiness>,
    var clickToPost: ClickToPost
) :
    RecyclerView.Adapter<SearchBusinessPostsAdapter.ViewHolder>() {
    /**
     * Keeps the constructor's list reference. getItemCount and onBindViewHolder read it, and row
     * order follows that list.
     */
    var Categorydata: List<AllBusiness> = ArrayList()
    var allsharedpreference: Allsharedpreference? = null

    interface ClickToPost {
        fun SelectType(album: AllBusiness?)
    }

    init {
        this.Categorydata = Categorydata
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.busineessearch_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed. Views set before the failing step
        // keep their new values, and those after it keep whatever the recycled row last showed.
        try {
            viewHolder.bussinessname!!.visibility = View.VISIBLE
            viewHolder.relativebusinesscategory!!.visibility = View.GONE
            viewHolder.textCategoryName.text = Categorydata[position].name
            viewHolder.txtAddress!!.text = Utility.getDisplayString(Categorydata[position].address)
            val whetherImageAvailable = Categorydata[position].whetherImageAvailable
            // When the flag is true, Glide loads imageInformation.image250 into prfimg1. Otherwise
            // the local ic_profile_individual drawable is set, which also replaces any image left
            // over from a recycled row.
            if (whetherImageAvailable) {
                Glide.with(context).load(Categorydata[position].imageInformation.image250)
                    .into(viewHolder.prfimg1)
            } else {
                viewHolder.prfimg1.setImageDrawable(context.resources.getDrawable(R.drawable.ic_profile_individual))
            }
            // Only the bussinessname block is clickable. It passes the AllBusiness at the
            // bind-time position, although SelectType would also accept null.
            viewHolder.bussinessname!!.setOnClickListener { clickToPost.SelectType(Categorydata[position]) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Categorydata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in the init block that follows. Kotlin runs initializers in declaration order,
         * so prfimg1 is set before the properties declared after that block.
         */
        lateinit var prfimg1: CircleImageView

        init {
            prfimg1 = itemView.findViewById(R.id.prfimg1)
            // Every holder creation replaces the adapter-wide Allsharedpreference with a new
            // instance.
            allsharedpreference = Allsharedpreference(context)
        }

        val textCategoryName: TextView =
            itemView.findViewById(R.id.textCategoryName)
        val txtCount: TextView = itemView.findViewById(R.id.txtCount)
        var txtAddress: TextView? = itemView.findViewById<View>(R.id.txtAddress) as TextView?
        var bussinessname: RelativeLayout? =
            itemView.findViewById<View>(R.id.bussinessname) as RelativeLayout?
        var relativebusinesscategory: RelativeLayout? =
            itemView.findViewById<View>(R.id.relativebusinesscategory) as RelativeLayout?
    }
}
