/*
 * Shows a list of point log entries in a RecyclerView, with one row for each PointsResponseData.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder. The holder fills in the amount, description, arrow icon and date. Items are read
 * straight from the items list by index, so the list must not change size unless the adapter is
 * told about it.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.PointsResponseData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutPointLogsAdapterBinding

/**
 * mContext supplies the row drawables. It must be an AppCompatActivity, or the cast in
 * openDrawDetailsActivity fails.
 */
class PointLogsAdapter(
    val mContext: Context,
    val items : List<PointsResponseData>
) : RecyclerView.Adapter<PointLogsAdapter.BrowseUserGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserGridViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val movieItemBinding = LayoutPointLogsAdapterBinding.inflate(layoutInflater, parent, false)
        return BrowseUserGridViewHolder(movieItemBinding)
    }

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {
        holder.onBind(holder,position,items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutPointLogsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutPointLogsAdapterBinding = viewDataBinding
        var elapsedSeconds: Int = 0
        /**
         * Picks the row text by type code. Code 14 shows the user's points, the rupee amount paid
         * and an up arrow. Code 15 shows the boost points with a leading minus and a down arrow.
         * Code 16 shows the entry's own amount with an up arrow. Any other type, or a null one,
         * leaves the amount, description and icon as the recycled view last had them. Only the
         * date step runs for every type.
         */
        fun onBind(holder: BrowseUserGridViewHolder, position: Int, drawData: PointsResponseData) {
            // Any exception from reading the nested data or setting views is printed and
            // swallowed. The steps after the failing one are skipped, so the date can stay stale
            // for that row.
            try {
                if (drawData.type != null && drawData.type == 14) {
                    mBinding.txtAmout.text = drawData.data.userPointData.point.toString()
                    mBinding.txtDescription.text = "Buy Coins.Paid Rs.${drawData.data.userPointData.amount}"
                    mBinding.imgUp.setImageDrawable(mContext.getDrawable(R.drawable.ic_right_up))
                }
                else if (drawData.type != null && drawData.type == 15) {
                    mBinding.txtAmout.text = "-${drawData.data.boostPostReferenceData.boostPoints}"
                    mBinding.imgUp.setImageDrawable(mContext.getDrawable(R.drawable.ic_right_down))
                    mBinding.txtDescription.text = "Boost a post"
                }
                else if (drawData.type != null && drawData.type == 16) {
                    mBinding.txtAmout.text = drawData.amount.toString()
                    mBinding.txtDescription.text = "Free Coins from Callkisan."
                    mBinding.imgUp.setImageDrawable(mContext.getDrawable(R.drawable.ic_right_up))
                }
                mBinding.txtDate.text = Utility.getTime(drawData.time).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens ActiveDrawDetailsActivity with a fade-in and fade-out transition. The cast throws
     * ClassCastException if mContext is not an AppCompatActivity.
     */
    private fun openDrawDetailsActivity() {
        mContext.startActivity(Intent(mContext, ActiveDrawDetailsActivity::class.java))
        (mContext as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
