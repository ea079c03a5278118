/*
 * Shows a list of draw winners in which every row shows the same equal share of the prize. The row
 * count and the prize total are fixed when the adapter is created. Each view holder keeps its
 * binding from creation, and onBind reads the adapter's two totals to fill in the row.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.BrowseCategories.view.DrawDetailsActivity
import com.syvatix.newcallkisan.databinding.LayoutWinningsAmountsAdapterBinding

/**
 * mTotalWinners sets the number of rows. When it is zero, no row is ever bound, so the division in
 * onBind never runs with a zero divisor.
 */
class ListAllDrawWinningsAdapters(
    val mContext: Context,
    val mWinningAmount: Int,
    val mTotalWinners: Int
) :
    RecyclerView.Adapter<ListAllDrawWinningsAdapters.BrowseUserGridViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserGridViewHolder {

        val mBinding = LayoutWinningsAmountsAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrowseUserGridViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return mTotalWinners
    }

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {

        holder.onBind(holder, position)
    }


    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutWinningsAmountsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutWinningsAmountsAdapterBinding? = null

        /**
         * The holder argument is not used. Only position and the adapter's totals decide the text.
         */
        fun onBind(holder: BrowseUserGridViewHolder, position: Int) {

            // Every winner gets an equal share of the total amount
            val winningAmount = mWinningAmount / mTotalWinners
            // Integer division drops any remainder, so 1000 shared by 3 winners shows "₹ 333" on
            // every row.
            mBinding!!.txtAmount.text = "₹ " + winningAmount
            // Positions start at zero, so the first row reads "Winner - 1".
            mBinding!!.txtWinner.text = "Winner - " + (position + 1)

        }


        init {
            // The binding is set here before any onBind call, which is what lets the non-null
            // assertions in onBind succeed.
            mBinding = viewDataBinding
        }
    }

    /**
     * This needs mContext to be an AppCompatActivity, because the cast throws otherwise. It opens
     * DrawDetailsActivity with a fade in and a fade out.
     */
    private fun openDrawDetailsActivity() {
        mContext.startActivity(Intent(mContext, DrawDetailsActivity::class.java))
        (mContext as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

}
