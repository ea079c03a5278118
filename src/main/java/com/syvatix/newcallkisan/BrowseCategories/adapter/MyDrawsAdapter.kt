/*
 * Binds a list of draws to rows that each show a title, cut-off and result times, ticket count and
 * a status badge, and that run a one-second CountDownTimer to the draw's cut-off. A row's look
 * comes from its drawStatus code and from the sign of the time left before cut-off. Each bound
 * holder owns one timer. The adapter tracks bound holders so their timers can be cancelled when a
 * row is recycled or, if the context is a LifecycleOwner, when that owner is destroyed. Clicks on
 * the row or the play button report the row's position, its draw and the milliseconds left as of
 * the last tick.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutMyDrawsAdapterBinding

/**
 * items is read by getItemCount and by position in onBindViewHolder and the row click. mContext
 * supplies resources and, when it is a LifecycleOwner, the destroy hook in init.
 */
class MyDrawsAdapter(
    val mContext: Context,
    val items: List<ActiveDrawData>,
    var currentTime: String,
    var onClickDrawsListener: OnClickDrawsListener
) : RecyclerView.Adapter<MyDrawsAdapter.BrowseUserGridViewHolder>() {

    /**
     * Holds every holder bound and not yet recycled, so that each live timer can be reached for
     * cancelling. It is a set, so rebinding the same holder adds it only once.
     */
    private val boundHolders = mutableSetOf<BrowseUserGridViewHolder>()

    /**
     * Cleanup at ON_DESTROY happens only when mContext implements LifecycleOwner. For any other
     * context, timers stop only on recycle, on rebind or when they finish.
     */
    init {
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancel first and then clear, so no running timer is dropped from the set while
                // it is still ticking.
                boundHolders.forEach { it.timer?.cancel() }
                boundHolders.clear()
            }
        })
    }

    /**
     * Both callbacks receive the bound position, the draw and the milliseconds left before
     * cut-off. That value is 0 until the row's timer has ticked.
     */
    interface OnClickDrawsListener{
        fun onClickDetails(position: Int, drawData: ActiveDrawData,diff:Long)
        fun onClickPlay(position: Int, drawData: ActiveDrawData,diff:Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrowseUserGridViewHolder(
            LayoutMyDrawsAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            ),
    )

    override fun onBindViewHolder(holder: BrowseUserGridViewHolder, position: Int) {
       // The holder is added after onBind, by which time onBind has started its new timer.
       holder.onBind(holder, position,items[position])
       boundHolders.add(holder)
    }

    override fun onViewRecycled(holder: BrowseUserGridViewHolder) {
        // Cancelling here stops a recycled row's timer before the holder is reused for another
        // item.
        holder.timer?.cancel()
        boundHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Only stores the value. No row is rebound, and onBind takes its time from each drawData.
     */
    fun setServerCurrentTime(stringCurrent: String) {
        this.currentTime = stringCurrent
    }
    fun getServerCurrentTime(): String {
        return currentTime
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast requires mContext to be an AppCompatActivity, or it throws ClassCastException. The
     * activity is started with no extras and then given a fade-in/fade-out transition.
     */
    private fun openDrawDetailsActivity() {
        mContext.startActivity(Intent(mContext, ActiveDrawDetailsActivity::class.java))
        (mContext as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutMyDrawsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding = viewDataBinding
        /**
         * The timer started by the latest onBind. The adapter reads it to cancel the timer on
         * recycle and on destroy.
         */
        var timer: CountDownTimer? = null

        /**
         * holder is this same holder. It is used here only to attach the row click.
         */
        fun onBind(holder: BrowseUserGridViewHolder,position:Int, drawData: ActiveDrawData) {
            // A reused holder may still have the previous item's timer running. Cancelling it
            // keeps one timer per holder.
            if (timer != null) {
                timer!!.cancel()
            }

            // diff is the running remainder in onTick while milliseconds are split into days,
            // hours, minutes and seconds.
            var diff  =0L
            // Remaining time until cut-off, passed on to the click listeners
            var remainingTime = 0L
            // The result is used both as the CountDownTimer length in milliseconds and, by its
            // sign, to choose the styling branch below. A negative value means cut-off has passed.
            var cutOfTimer = Utility.getCutOffTimerSeconds(drawData.currentTime, drawData.timingInformation.cutOffTime)
            // Ticks once per 1000 ms until cutOfTimer has elapsed.
            timer = object : CountDownTimer(
                cutOfTimer, 1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    diff = millisUntilFinished
                    // Each tick overwrites the value that both click lambdas read, so a click
                    // reports the time as of the latest tick.
                    remainingTime = millisUntilFinished

                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60
                    val daysInMilli = hoursInMilli * 24

                    // Example with 3,723,000 ms left: 0 days, remainder 3,723,000; 1 hour,
                    // remainder 123,000; 2 minutes, remainder 3,000; 3 seconds.
                    val elapsedDays = diff / daysInMilli
                    diff = diff % daysInMilli

                    val elapsedHours = diff / hoursInMilli
                    diff = diff % hoursInMilli

                    val elapsedMinutes = diff / minutesInMilli
                    diff = diff % minutesInMilli

                    val elapsedSeconds = diff / secondsInMilli

                    // Values under 10 get a leading zero, so 1 becomes "01" and 12 stays "12".
                    // Days are split off first, so hours stay within 0–23.
                    val hous = if (elapsedHours < 10) "0$elapsedHours" else elapsedHours.toString()
                    val min =
                        if (elapsedMinutes < 10) "0$elapsedMinutes" else elapsedMinutes.toString()
                    val sec =
                        if (elapsedSeconds < 10) "0$elapsedSeconds" else elapsedSeconds.toString()


                }

                // Nothing is restyled when the countdown ends. The row changes look only when it
                // is next bound.
                override fun onFinish() {

                }
            }
            // When cutOfTimer is zero or negative, CountDownTimer.start() goes straight to
            // onFinish and onTick never runs, so remainingTime stays 0.
            timer!!.start()


            // Sets a label and badge per status code, and anything outside 1–9 shows "Pending".
            // The cut-off checks that follow restyle these same views.
            when (drawData.drawStatus) {
                1 -> {
                    mBinding.txtTimer.setText("New Draw")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_green_circle))
                }

                2 -> {
                    mBinding.txtTimer.setText("Active")
                    mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.green))
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_green_circle))
                }
                3 -> {
                    mBinding.txtTimer.setText("In activated")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_rejected_circle))
                }
                4 -> {
                    mBinding.txtTimer.setText("Completed")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
                5 -> {
                    mBinding.txtTimer.setText("Winner Awarded")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))

                }
                6 -> {
                    mBinding.txtTimer.setText("Cancelled")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
                7 -> {
                    mBinding.txtTimer.setText("In Progress")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
                8 -> {
                    mBinding.txtTimer.setText("Withheld")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
                9 -> {
                    mBinding.txtTimer.setText("Paused")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
                else -> {
                    mBinding.txtTimer.setText("Pending")
                    mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                }
            }
            // The order of checks decides the result. Once cut-off has passed, any status except 8
            // shows "In Progress". For example, status 9 with cutOfTimer -5000 takes this branch,
            // not the "Paused" one.
            if (cutOfTimer < 0 && drawData.drawStatus!=8) {

                mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                    mContext,
                    R.color.pumpkin_orange
                )
                mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))
                mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))
                mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                mBinding.txtCutOffTime.visibility = View.INVISIBLE
                mBinding.txtTimer.setText("In Progress")
                mBinding.btnPlay.visibility = View.INVISIBLE
            }else if (drawData.drawStatus == 9) {
                mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                    mContext,
                    R.color.brownish_grey
                )
                mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.brownish_grey))
                mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.brownish_grey))
                mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_rectangle_box))
                mBinding.txtTimer.setText("Paused")
                mBinding.btnPlay.visibility = View.INVISIBLE
                mBinding.txtCutOffTime.visibility = View.INVISIBLE
            }else if (cutOfTimer > 0 && drawData.drawStatus == 2) {
                mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.dodger_blue))
                mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_dodger_blue_circle))
                mBinding.txtTimer.setText("Active")

                mBinding.btnPlay.visibility = View.VISIBLE
                mBinding.txtCutOffTime.visibility = View.VISIBLE
                // The band returned for cutOfTimer picks the play-button tint and the title color.
                // Any value other than 1–5 leaves both as they were.
                when (Utility.getCutOffTimeDifference(cutOfTimer)) {
                    1 -> {
                        mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                            mContext,
                            R.color.azure
                        )
                        mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.azure))
                    }
                    2 -> {
                        mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                            mContext,
                            R.color.pumpkin_orange
                        )
                        mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))

                    }
                    3 -> {
                        mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                            mContext,
                            R.color.dark_hot_pink_two
                        )
                        mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.dark_hot_pink_two))

                    }
                    4 -> {
                        mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                            mContext,
                            R.color.green_thick
                        )
                        mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.green_thick))

                    }
                    5 -> {
                        mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                            mContext,
                            R.color.purple_two
                        )
                        mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.purple_two))

                    }
                }
            }
            else if(drawData.drawStatus == 8){
                // Status 8 always ends here, whatever the cut-off time, because the first branch
                // excludes it and the others require 9 or 2.
                mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                    mContext,
                    R.color.red
                )
                mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.red))
                mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.red))
                mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_rejected_circle))
                mBinding.txtTimer.setText("Withheld")
                mBinding.btnPlay.visibility = View.INVISIBLE
                mBinding.txtCutOffTime.visibility = View.INVISIBLE
            }
            else {

                // Covers every remaining case: cut-off not yet passed with a status other than 2,
                // 8 or 9, and status 2 with cutOfTimer exactly 0.
                mBinding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(
                    mContext,
                    R.color.pumpkin_orange
                )
                mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))
                mBinding.txtTimer.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))
                mBinding.imgStatus.setBackground(mContext.resources.getDrawable(R.drawable.background_orange_circle))
                mBinding.txtCutOffTime.visibility = View.INVISIBLE
                mBinding.txtTimer.setText("In Progress")
                mBinding.btnPlay.visibility = View.INVISIBLE
            }

            mBinding.txtSponserName.setText(drawData.drawTitle)
            // The cut-off label is set even when a branch above has hidden the view.
            mBinding.txtCutOffTime.setText("Cut-Off Time : "+ Utility.getCutOffTime(drawData.timingInformation.cutOffTime))

            mBinding.txtDrawDate.setText("Drawing "+Utility.getTime(drawData.timingInformation.resultTime))
            mBinding.txtPrizeMoney.setText(drawData.drawNumber)
            val totalPurchasedTickets: Int = drawData.totalPurchasedTickets
            // The count is joined to the label as plain digits, with no formatting.
            mBinding.txtTicketsPurchased.setText("My Tickets - " + totalPurchasedTickets)

            // position and drawData are captured at bind time. remainingTime is read when the
            // click happens.
            mBinding.btnPlay.setOnClickListener{
                onClickDrawsListener.onClickPlay(position,drawData,remainingTime)
            }
            holder.itemView.setOnClickListener{
                // items[position] is the same draw as drawData as long as the list is unchanged
                // after binding.
                onClickDrawsListener.onClickDetails(position,items[position],remainingTime)
            }




        }
    }
}
