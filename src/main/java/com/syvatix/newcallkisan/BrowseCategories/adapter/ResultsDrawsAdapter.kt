/*
 * Lists finished draws in a RecyclerView and reports row taps to an OnClickDrawsListener supplied
 * by the caller. Binding a row fills in the status label, title, result time, draw number, winner
 * icon and text, and the purchased ticket count from one ActiveDrawData. A tap sends the bound
 * position, the item at that position and a diff value back to the listener, which decides what
 * happens next. The adapter itself does not navigate on a tap.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvatix.newcallkisan.BrowseCategories.view.DrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutResultsDrawsAdapterBinding

class ResultsDrawsAdapter(
    val mContext: Context,
    val items : List<ActiveDrawData>,
    var onClickDrawsListener: OnClickDrawsListener,
) : RecyclerView.Adapter<ResultsDrawsAdapter.BrowseUserGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserGridViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val movieItemBinding = LayoutResultsDrawsAdapterBinding.inflate(layoutInflater, parent, false)
        return BrowseUserGridViewHolder(movieItemBinding)
    }

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {
        holder.onBind(holder,position,items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutResultsDrawsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutResultsDrawsAdapterBinding = viewDataBinding
        /**
         * diff is never reassigned in this method, so every tap reports a diff of 0 to the
         * listener.
         */
        fun onBind(holder: BrowseUserGridViewHolder, position: Int, drawData: ActiveDrawData) {
            var diff: Long = 0
            when (drawData.drawStatus) {
                3, 4, 5 -> {
                }
                else -> {
                    drawData.drawStatus
                }
            }
            // Status 6 shows Cancelled. Every other status, including a null one, shows Closed.
            if(drawData.drawStatus != null && drawData.drawStatus==6){
                mBinding.txtStatus.text = "Cancelled"
            }else {
                mBinding.txtStatus.text = "Closed"
            }
            mBinding.txtSponserName.text = drawData.drawTitle
            mBinding.txtResultDate.text = Utility.getTime(drawData.timingInformation.resultTime)
            mBinding.txtDrawNumber.text = drawData.drawNumber
            // The check icon and winner text are visible only when winning information is
            // available. In the false case a cross icon is still set even though both views become
            // INVISIBLE, so they keep their layout space. Setting the icon in both branches keeps
            // a recycled row from carrying over the previous item's icon.
            when (drawData.winningInformation.available) {
                true -> {
                    mBinding.imgStatus.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_awesome_check_circle))
                    mBinding.txtWinners.visibility = View.VISIBLE
                    mBinding.imgStatus.visibility = View.VISIBLE
                    "${drawData.winningInformation.data.winRank}"
                    mBinding.txtWinners.text =
                        "Winner"
                }
                false -> {
                    mBinding.imgStatus.setImageDrawable(mContext.resources.getDrawable(R.drawable.noun_cross_1364738))
                    mBinding.txtWinners.visibility = View.INVISIBLE
                    mBinding.imgStatus.visibility = View.INVISIBLE
                    mBinding.txtWinners.text = "Winner"
                }
                else -> {}
            }
            // The ticket count is shown as plain digits, for example 12 becomes "12", with no
            // formatting.
            mBinding.txtTicketsPurchased.text = drawData.totalPurchasedTickets.toString()
            // A new click listener is set on each bind, replacing the one from the view's previous
            // item. It captures this bind's position and looks up items[position] again when
            // tapped.
            holder.itemView.setOnClickListener {
                onClickDrawsListener.onClickDetails(position, items[position], diff)
            }
        }
    }
    /**
     * Callback for draw rows. A row tap calls onClickDetails with the row position, its item and
     * diff. onClickPlay takes the same arguments.
     */
    interface OnClickDrawsListener{
        fun onClickDetails(position: Int, drawData : ActiveDrawData,diff:Long)
        fun onClickPlay(position: Int, drawData : ActiveDrawData,diff:Long)
    }

    /**
     * Opens DrawDetailsActivity with fade animations. mContext must be an AppCompatActivity, or
     * the cast throws.
     */
    private fun openDrawDetailsActivity() {
        mContext.startActivity(Intent(mContext, DrawDetailsActivity::class.java))
        (mContext as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
