/*
 * Lists boost point settings in a RecyclerView. Each bound row shows the setting's title, its
 * featured duration in days and the points it needs. A tap on the row's boost button goes to the
 * OnClickDrawsListener with the row's position and setting. Rows hold no timers or other state
 * beyond the items list.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.BoostPointsSettingsData
import com.syvatix.newcallkisan.databinding.LayoutBoostSettingsAdapterBinding

class BoostPointsSettingsAdapter(
    val mContext: Context,
    val items: MutableList<BoostPointsSettingsData>,
    var onClickDrawsListener: OnClickDrawsListener
) :
    RecyclerView.Adapter<BoostPointsSettingsAdapter.BrowseUserGridViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrowseUserGridViewHolder {
        val viewDataBinding =
            LayoutBoostSettingsAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BrowseUserGridViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(
        holder: BrowseUserGridViewHolder,
        position: Int
    ) {
        // Each bind replaces the button's listener, so a reused holder never reports the setting
        // it showed before.
        holder.onBind(holder, position, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutBoostSettingsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutBoostSettingsAdapterBinding = viewDataBinding
        var elapsedSeconds: Int = 0

        fun onBind(
            holder: BrowseUserGridViewHolder,
            position: Int,
            drawData: BoostPointsSettingsData
        ) {

            mBinding.txtTitle.text = drawData.boostPointSettingTitle

            // The !! on days here and on point below throws NullPointerException when either is
            // null, which fails the bind.
            mBinding.txtDuration.text = "Your post will appear as featured Post for " + drawData.days!!.toString() + " Days"

            mBinding.txtAmount.text = "Points needed " + drawData.point!!.toString()

            // position is the value captured at this bind and is not refreshed if the list changes
            // without a rebind.
            mBinding.btnBoost.setOnClickListener {
                onClickDrawsListener.onClickBoost(position, drawData)
            }
        }
    }

    private fun openDrawDetailsActivity() {
        mContext.startActivity(
            Intent(
                mContext,
                ActiveDrawDetailsActivity::class.java
            )
        )
        (mContext as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * The owner of the list receives the tapped row's index and setting here.
     */
    interface OnClickDrawsListener {
        fun onClickBoost(position: Int, drawData: BoostPointsSettingsData)
    }
}
