/*
 * Lists point packs for purchase, showing each pack's coin count and rupee amount. Each row's
 * click is forwarded to the OnClickDrawsListener given at construction, together with the row
 * position and the pack data. The caller handles the purchase; the adapter only displays the packs
 * and forwards taps.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.AvailableUtilityPointsData
import com.syvatix.newcallkisan.databinding.LayoutBuyPointsAdapterBinding

class BuyPointsAdapter(
    val mContext: Context,
    val items: List<AvailableUtilityPointsData>,
    var onClickDrawsListener: OnClickDrawsListener,

    ) : RecyclerView.Adapter<BuyPointsAdapter.BrowseUserGridViewHolder>() {

    /**
     * Callback the owning screen implements. It receives the position and pack captured when the
     * row was bound.
     */
    interface OnClickDrawsListener {
        fun onClickBuysCoins(position: Int, drawData: AvailableUtilityPointsData)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserGridViewHolder {
        val viewDataBinding = LayoutBuyPointsAdapterBinding.inflate(

            LayoutInflater.from(parent.context), parent, false)
        return BrowseUserGridViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {
        // Passes the holder itself along with the position, so onBind can attach the click
        // listener to this holder's itemView.
        holder.onBind(holder, position, items[position])

    }

    override fun getItemCount() = items.size


    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutBuyPointsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {


        var elapsedSeconds = 0
        private var mBinding: LayoutBuyPointsAdapterBinding? = null

        init {
            this.mBinding = viewDataBinding
        }


        fun onBind(holder: BrowseUserGridViewHolder, position: Int, drawData: AvailableUtilityPointsData) {

            // The point value is converted to Int before display, so a pack shows text such as
            // "100 Coins".
            mBinding!!.txtCoins.text = "${drawData.point.toInt()} Coins"
            // The amount is inserted unchanged after "Rs ", so it shows in whatever form the data
            // holds it.
            mBinding!!.txtAmount.text = "Rs ${drawData.amount}"


            // Replaced on each bind, so the callback gets the position and data from this bind.
            holder.itemView.setOnClickListener {
                onClickDrawsListener.onClickBuysCoins(position, drawData)

            }
        }
    }

    private fun openDrawDetailsActivity() {
        val intent = Intent(mContext, ActiveDrawDetailsActivity::class.java)
        mContext.startActivity(intent)
        (mContext as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in,
            android.R.anim.fade_out)

    }
}
