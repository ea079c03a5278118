/*
 * Shows a list of draws in a RecyclerView, each row with a live countdown to its cut-off, a colour
 * picked from how near that cut-off is, and a status badge or play button chosen from the draw's
 * status code. Every bound row owns a CountDownTimer, and the adapter tracks the holders it has
 * bound so their timers stop when a row is recycled or when the host's lifecycle reaches
 * ON_DESTROY. When a row's countdown ends, that draw is removed from the shared items list and the
 * rows after it are rebound. Taps go to the OnClickDrawsListener with the remaining milliseconds
 * last seen by the row's timer.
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
import com.syvatix.newcallkisan.databinding.LayoutActiveDrawsAdapterBinding

/**
 * The items list is changed in place when a countdown ends, so anything else holding the same list
 * sees expired draws disappear.
 */
class ActiveDrawsAdapter(
    val mContext: Context,
    val items: MutableList<ActiveDrawData>,
    var onClickDrawsListener: OnClickDrawsListener
) :
    RecyclerView.Adapter<ActiveDrawsAdapter.BrowseUserGridViewHolder>() {

    /**
     * Holds the holders whose timers may be running; it is a set, so binding the same holder again
     * adds no duplicate.
     */
    private val boundHolders = mutableSetOf<BrowseUserGridViewHolder>()

    /**
     * Only a context that is a LifecycleOwner, such as an AppCompatActivity, gets this cleanup;
     * with any other context, timers stop only when a row is recycled or rebound.
     */
    init {
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancelling stops further ticks and onFinish, so no callback touches views or the
                // list after the screen is destroyed.
                boundHolders.forEach { it.timer?.cancel() }
                boundHolders.clear()
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrowseUserGridViewHolder {
        val viewDataBinding =
            LayoutActiveDrawsAdapterBinding.inflate(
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
        holder.onBind(holder, position, items[position])
        // Recorded after onBind has started the new timer, so the destroy observer can cancel it.
        boundHolders.add(holder)
    }

    override fun onViewRecycled(holder: BrowseUserGridViewHolder) {
        // A recycled holder's timer must stop, or it would keep writing the old draw's countdown
        // into views reused for another row and could later remove an item.
        holder.timer?.cancel()
        boundHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrowseUserGridViewHolder(private val viewDataBinding: LayoutActiveDrawsAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: LayoutActiveDrawsAdapterBinding = viewDataBinding
        /**
         * Replaced on each bind and null until the first one.
         */
        var timer: CountDownTimer? = null
        var elapsedSeconds: Int = 0

        fun onBind(
            holder: BrowseUserGridViewHolder,
            position: Int,
            drawData: ActiveDrawData
        ) {

            // Stops the countdown left from an earlier bind of this holder, so only one timer
            // drives these views and can remove a row.
            if (timer != null) {
                timer!!.cancel()
            }

            // diff is worn down by the tick's unit arithmetic, while left keeps the full remaining
            // milliseconds for the click callbacks and stays 0 until the first tick.
            var diff : Long = 0
            var left : Long = 0
            // Used both as the timer's length in milliseconds and, below, to pick the row's colour
            // state.
            val millisInFuture = Utility.getCutOffTimerSeconds(
                drawData.currentTime,
                drawData.timingInformation.cutOffTime
            )

            // Ticks once per second, and each tick overwrites the timer text.
            timer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    diff = millisUntilFinished
                    left = millisUntilFinished

                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60
                    val daysInMilli = hoursInMilli * 24

                    // Splits the remainder unit by unit: 93,784,000 ms gives 1 day, the 7,384,000
                    // left gives 2 hours, 184,000 gives 3 minutes and 4,000 gives 4 seconds, shown
                    // as 01:02:03:04.
                    val elapsedDays = diff / daysInMilli
                    diff %= daysInMilli

                    val elapsedHours = diff / hoursInMilli
                    diff %= hoursInMilli

                    val elapsedMinutes = diff / minutesInMilli
                    diff %= minutesInMilli

                    val elapsedSeconds = diff / secondsInMilli


                    var days = "" + elapsedDays
                    var hours = "" + elapsedHours
                    var minutes = "" + elapsedMinutes
                    var seconds = "" + elapsedSeconds

                    // Pads single digits to two places; a count of 100 days or more prints all its
                    // digits.
                    if (elapsedDays < 10)
                        days = "0$elapsedDays"

                    if (elapsedHours < 10)
                        hours = "0$elapsedHours"

                    if (elapsedMinutes < 10)
                        minutes = "0$elapsedMinutes"

                    if (elapsedSeconds < 10)
                        seconds = "0$elapsedSeconds"

                    mBinding.txtTimer.text = "$days:$hours:$minutes:$seconds"
                }

                override fun onFinish() {
                    // Posted, because a cut-off that has already passed ends the timer inside
                    // start(), while the list is still binding this row, when it can't be told.
                    holder.itemView.post {
                        try {
                            // Read when the post runs, not at bind, so it reflects removals made
                            // since; a holder no longer in the list yields NO_POSITION (-1), so
                            // removeAt throws and the catch swallows it.
                            val position: Int = holder.adapterPosition
                            items.removeAt(position)
                            notifyItemRemoved(position)
                            val size = items.size
                            // Rebinding the rows from the removed index onward refreshes the
                            // positions their click listeners captured and restarts their timers.
                            notifyItemRangeChanged(position, size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // These views are hidden even when the removal fails.
                    mBinding.btnPlay.visibility = View.GONE
                    mBinding.txtTimer.visibility = View.INVISIBLE
                    mBinding.txtCutOffTime.visibility = View.INVISIBLE
                }
            }.start()

            // Only states 1 to 5 are handled below; any other value leaves colours and visibility
            // as an earlier bind of this holder set them.
            val cutOffTimerState =
                Utility.getCutOffTimeDifference(millisInFuture)

            // Colour the row according to how close the cut-off is
            when (cutOffTimerState) {
                1 -> {
                    this.mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.azure))
                    mBinding.btnPlay.backgroundTintList =
                        AppCompatResources.getColorStateList(mContext, R.color.azure)
                    mBinding.txtTimer.visibility = View.VISIBLE
                    // Only state 1 shows the cut-off time text; states 2 to 5 hide it but keep its
                    // space in the layout.
                    mBinding.txtCutOffTime.visibility = View.VISIBLE
                }
                2 -> {
                    this.mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.pumpkin_orange))
                    mBinding.btnPlay.backgroundTintList =
                        AppCompatResources.getColorStateList(mContext, R.color.pumpkin_orange)
                    mBinding.txtTimer.visibility = View.VISIBLE
                    mBinding.txtCutOffTime.visibility = View.INVISIBLE
                }
                3 -> {
                    this.mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.dark_hot_pink_two))
                    mBinding.btnPlay.backgroundTintList =
                        AppCompatResources.getColorStateList(mContext, R.color.dark_hot_pink_two)
                    mBinding.txtTimer.visibility = View.VISIBLE
                    mBinding.txtCutOffTime.visibility = View.INVISIBLE
                }
                4 -> {
                    this.mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.green_thick))
                    mBinding.btnPlay.backgroundTintList =
                        AppCompatResources.getColorStateList(mContext, R.color.green_thick)
                    mBinding.txtTimer.visibility = View.VISIBLE
                    mBinding.txtCutOffTime.visibility = View.INVISIBLE
                }
                5 -> {
                    mBinding.txtSponserName.setTextColor(mContext.resources.getColor(R.color.purple_two))
                    mBinding.btnPlay.backgroundTintList =
                        AppCompatResources.getColorStateList(mContext, R.color.purple_two)
                    mBinding.txtTimer.visibility = View.VISIBLE
                    mBinding.txtCutOffTime.visibility = View.INVISIBLE
                }
            }

            mBinding.txtSponserName.text = drawData.drawTitle
            mBinding.txtCutOffTime.text =
                "Cut-Off Time : " + Utility.getCutOffTime(drawData.timingInformation.cutOffTime)
            mBinding.txtDrawDate.text =
                "Drawing " + Utility.getTime(drawData.timingInformation.resultTime)
            // The !! here and on the next line throws NullPointerException if winAmount or
            // totalPurchasedTickets is null, which fails the bind.
            mBinding.txtPrizeMoney.text = "₹ " + drawData.scheme1Information.winAmount!!
            mBinding.txtTicketsPurchased.text = "My Tickets - " + drawData.totalPurchasedTickets!!

            // Draw status codes as sent by the server
            when (drawData.drawStatus) {
                // Codes outside 1 to 6 keep the text and badge from the earlier bind of this
                // holder.
                1 -> {
                    mBinding.txtStatus.text = "New Draw"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_dodger_blue_circle)
                }
                2 -> {
                    mBinding.txtStatus.text = "Active"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_orange_circle)
                }
                3 -> {
                    mBinding.txtStatus.text = "In activated"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_rejected_circle)
                }
                4 -> {
                    mBinding.txtStatus.text = "Draw Completed"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_orange_circle)
                }
                5 -> {
                    mBinding.txtStatus.text = "Winner Awarded"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_orange_circle)
                }
                6 -> {
                    mBinding.txtStatus.text = "Draw Cancelled"
                    mBinding.imgStatus.background =
                        mContext.resources.getDrawable(R.drawable.background_orange_circle)
                }
            }

            // Only an active draw, status 2, shows the play button in place of the status badge.
            if (drawData.drawStatus == 2) {
                mBinding.layoutStatus.visibility = View.GONE
                mBinding.btnPlay.visibility = View.VISIBLE
            } else {
                mBinding.layoutStatus.visibility = View.VISIBLE
                mBinding.btnPlay.visibility = View.GONE
            }

            // position is the value captured at bind, while left is read at click time, so it
            // carries the remaining milliseconds from the latest tick.
            mBinding.btnPlay.setOnClickListener {
                onClickDrawsListener.onClickPlay(position, drawData, left)
            }

            // Unlike the play button, this looks up items[position] at click time, so it passes
            // whatever draw now sits at the captured index.
            holder.itemView.setOnClickListener {
                onClickDrawsListener.onClickDetails(
                    position,
                    items[position],
                    left
                )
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
     * diff receives the row's remaining milliseconds as of its last tick, or 0 if it has not
     * ticked yet.
     */
    interface OnClickDrawsListener {
        fun onClickPlay(position: Int, drawData: ActiveDrawData, diff: Long)
        fun onClickDetails(position: Int, drawData: ActiveDrawData, diff: Long)
    }
}
