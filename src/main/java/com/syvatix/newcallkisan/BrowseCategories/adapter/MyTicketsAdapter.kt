/*
 * Shows a list of DrawTicketsData as rows that show only the ticket number. RecyclerView inflates
 * each row through view binding in onCreateViewHolder. onBindViewHolder then hands the item at
 * that position to the holder's onBind, and the number of rows follows the size of items.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvatix.newcallkisan.BrowseCategories.view.DrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.DrawTicketsData
import com.syvatix.newcallkisan.databinding.LayoutTicketsAdpterBinding

class MyTicketsAdapter(val mContext: Context, val items: List<DrawTicketsData>) :
    RecyclerView.Adapter<MyTicketsAdapter.BrowseUserGridViewHolder>() {

    /**
     * The row is inflated against the parent with attachToRoot false, since RecyclerView adds the
     * view to the list itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyTicketsAdapter.BrowseUserGridViewHolder {
        val layoutBinding = LayoutTicketsAdpterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
        )
        return BrowseUserGridViewHolder(layoutBinding)
    }

    /**
     * The position comes from RecyclerView and is below items.size, so the lookup stays in range.
     */
    override fun onBindViewHolder(browseUserGridViewHolder: BrowseUserGridViewHolder, position: Int) {
        browseUserGridViewHolder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutTicketsAdpterBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutTicketsAdpterBinding = viewDataBinding

        fun onBind(drawTicketsData: DrawTicketsData) {
            // Unlike the winner rows, the ticket number is assigned bare, without a "Ticket #"
            // prefix.
            mBinding.txtTicketNumber.text=drawTicketsData.ticketNumber
        }


    }

    private fun openDrawDetailsActivity() {
        mContext.startActivity(Intent(mContext, DrawDetailsActivity::class.java))
        (mContext as AppCompatActivity).overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        )
    }

}
