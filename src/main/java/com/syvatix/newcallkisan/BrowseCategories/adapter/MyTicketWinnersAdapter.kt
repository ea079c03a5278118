/*
 * Shows a list of DrawTicketsData as rows, each giving a winning ticket's number, prize, rank,
 * draw number and result time. RecyclerView calls onCreateViewHolder to inflate a row through view
 * binding. It then calls onBindViewHolder, which passes the item at that position to the holder's
 * onBind, and onBind writes formatted text into the row. getItemCount sets the number of rows to
 * the size of items.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syvatix.newcallkisan.Pojo.DrawTicketsData
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutMyTicketWinnersAdapterBinding

class MyTicketWinnersAdapter(val mContext: Context, val items: List<DrawTicketsData>) :
    RecyclerView.Adapter<MyTicketWinnersAdapter.BrowseUserGridViewHolder>() {

    private fun updateImageView(imageView: ImageView, url: String) {
        Glide
                .with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing the parent still
     * lets the row's layout params be resolved.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyTicketWinnersAdapter.BrowseUserGridViewHolder {
        val layoutBinding = LayoutMyTicketWinnersAdapterBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return BrowseUserGridViewHolder(layoutBinding)
    }

    /**
     * RecyclerView only passes positions below getItemCount, so indexing items stays in range as
     * long as the list is not changed without telling the adapter.
     */
    override fun onBindViewHolder(browseUserGridViewHolder: BrowseUserGridViewHolder, position: Int) {
        browseUserGridViewHolder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutMyTicketWinnersAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutMyTicketWinnersAdapterBinding = viewDataBinding



        fun onBind(drawTicketsData: DrawTicketsData) {


            // Each field gets a fixed prefix: ticketNumber 1234, winAmount 500 and winRank 1 show
            // as "Ticket # 1234", "₹ 500" and "Winner - 1".
            mBinding.txtTicketNumber.text = "Ticket # ${drawTicketsData.ticketNumber}"
            mBinding.txtPrizeMoney.text = "₹ ${drawTicketsData.winAmount}"
            mBinding.txtWinner.text = "Winner - ${drawTicketsData.winRank}"
            mBinding.txtDrawNumber.text = drawTicketsData.drawInformation.drawNumber
            // drawNumber is shown as it is, while resultTime goes through Utility.getTime and then
            // after "Drawing ".
            mBinding.txtDrawDate.text="Drawing ${Utility.getTime(drawTicketsData.drawInformation.timingInformation.resultTime)}"

        }


    }


}
