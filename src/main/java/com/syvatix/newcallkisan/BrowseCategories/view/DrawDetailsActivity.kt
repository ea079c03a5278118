/*
 * Shows the details of one draw passed in through intent extras. onCreate reads a serialized
 * ActiveDrawData, an indicator and a millisecond difference, then styles the status label,
 * colours, cut-off line and play button, and fills the ViewPager with ticket and winner fragments.
 * An indicator of 1 gives the my-draws layout with a single "My Tickets" tab, and 2 gives the
 * results layout with "Winners" and "My Tickets" tabs. showTimer runs a countdown whose latest
 * remaining value goes to PlayActivity when play is tapped. A RESULT_OK back from PlayActivity
 * closes this screen with RESULT_OK as well.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.PlayActivity
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityDrawDetailsBinding
import org.jetbrains.anko.textColor

class DrawDetailsActivity : AppCompatActivity() {

    /**
     * Built in setupViewPager and stays null for any indicator other than 1 or 2, in which case
     * the pager gets no adapter and no tabs.
     */
    private var adapter: ViewPagerAdapter? = null
    /**
     * Kept as a field so showTimer can cancel an earlier countdown and onDestroy can stop the
     * running one.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: ActivityDrawDetailsBinding
    /**
     * Filled from the "drawData" extra; setupViewPager and the play button's click handler read
     * its drawID.
     */
    private var drawData: ActiveDrawData? = null
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        binding.mImageViewBack.setOnClickListener {
            finish()
        }

        // Everything except the back button and the tab linkage depends on the extras, so with no
        // extras the screen keeps its layout defaults.
        if (intent!!.extras != null) {
            val extras = intent.extras
            // The extra must hold an ActiveDrawData, because casting a missing value with the
            // non-null cast throws.
            drawData = extras!!.getSerializable("drawData") as ActiveDrawData
            // Absent keys read as 0, so a missing indicator takes the results-layout branch below
            // and adds no pager tabs.
            val indicator = extras.getInt("indicator")
            val difference = extras.getLong("difference")

            // Must run before the play button is used, because it is also where the button's click
            // listener is installed.
            showTimer(difference)

            setupViewPager(binding.viewpager, indicator)

            // The my-draws view shows play and cut-off only while the difference is zero or
            // positive. The styling chain further down can still override these visibilities.
            if (indicator == 1) {
                binding.layoutResultDraws.visibility = View.GONE
                binding.layoutMyDraws.visibility = View.VISIBLE
                if (difference < 0) {
                    binding.txtCutOffTime.visibility = View.GONE
                    binding.btnPlay.visibility = View.GONE
                } else {
                    binding.txtCutOffTime.visibility = View.VISIBLE
                    binding.btnPlay.visibility = View.VISIBLE
                }
            } else {
                binding.layoutResultDraws.visibility = View.VISIBLE
                binding.layoutMyDraws.visibility = View.GONE
                binding.btnPlay.visibility = View.GONE
            }

            if (drawData != null) {

                // Maps status codes 1 to 9 to a label and a coloured circle, and any other code to
                // "Pending". The cut-off chain below then sets txtTimer and imgStatus again in
                // each of its branches.
                if (indicator == 1) {
                    val status = drawData!!.drawStatus
                    if (status == 1) {
                        binding.txtTimer.text = "New Draw"
                        binding.imgStatus.background = resources.getDrawable(R.drawable.background_green_circle)
                    } else if (status == 2) {
                        binding.txtTimer.text = "Active"
                        binding.imgStatus.background = resources.getDrawable(R.drawable.background_green_circle)
                    } else if (status == 3) {
                        binding.txtTimer.text = "In activated"
                        binding.imgStatus.background = resources.getDrawable(R.drawable.background_rejected_circle)
                    } else if (status == 4) {
                        binding.txtTimer.text = "Completed"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                    } else if (status == 5) {
                        binding.txtTimer.text = "Winner Awarded"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                        binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.pumpkin_orange)
                    } else if (status == 6) {
                        binding.txtTimer.text = "Cancelled"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                    } else if (status == 7) {
                        binding.txtTimer.text = "In Progress"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                        binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.pumpkin_orange)
                    } else if (status == 8) {
                        binding.txtTimer.text = "Withheld"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                    } else if (status == 9) {
                        binding.txtTimer.text = "Paused"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                    }else {
                        binding.txtTimer.text = "Pending"
                        binding.imgStatus.background =
                            resources.getDrawable(R.drawable.background_orange_circle)
                    }
                }

                val cutOffDate = drawData!!.currentTime
                // Requires timingInformation to be non-null. The result's sign decides the styling
                // branch below: a negative value means the cut-off has passed.
                val cutoffTimer = Utility.getCutOffTimerSeconds(cutOffDate, drawData!!.timingInformation!!.cutOffTime)

                // The range is inclusive, so the line is shown for 1 up to 86399999. Outside that
                // range the line is hidden only for indicator 1, and other indicators keep their
                // current visibility.
                if (cutoffTimer in 1..86399999) {
                    binding.txtCutOffTime.visibility = View.VISIBLE
                } else if (indicator == 1) {
                    binding.txtCutOffTime.visibility = View.GONE
                }

                // Branch order matters. A passed cut-off wins unless the status is 8, then comes
                // paused (9), then active before cut-off (status 2 with a positive value), then
                // withheld, and anything else falls back to "In Progress". For example, status 9
                // with a negative cutoffTimer shows "In Progress", and status 2 with cutoffTimer
                // exactly 0 reaches the final else.
                if (cutoffTimer < 0 && drawData!!.drawStatus != 8) {
                    // The title turns orange in the my-draws view and black in the results view.
                    if (indicator == 1)
                        binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.pumpkin_orange))
                    else
                        binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.black))
                    binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.pumpkin_orange)
                    binding.txtTimer.textColor = resources.getColor(R.color.pumpkin_orange)
                    binding.imgStatus.background = resources.getDrawable(R.drawable.background_orange_circle)
                    binding.txtCutOffTime.visibility = View.INVISIBLE
                    binding.txtTimer.text = "In Progress"
                    binding.btnPlay.visibility = View.INVISIBLE
                }else if (drawData!!.drawStatus == 9) {
                    binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.brownish_grey))
                    binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.brownish_grey)
                    binding.txtTimer.textColor = resources.getColor(R.color.brownish_grey)
                    binding.imgStatus.background = resources.getDrawable(R.drawable.background_rectangle_box)
                    binding.txtTimer.text = "Paused"
                    binding.btnPlay.visibility = View.INVISIBLE
                    binding.txtCutOffTime.visibility = View.INVISIBLE
                }else if (cutoffTimer > 0 && drawData!!.drawStatus == 2) {
                    binding.txtTimer.textColor = resources.getColor(R.color.dodger_blue)
                    binding.imgStatus.background = resources.getDrawable(R.drawable.background_dodger_blue_circle)
                    binding.txtTimer.text = "Active"
                    binding.btnPlay.visibility = View.VISIBLE
                    binding.txtCutOffTime.visibility = View.VISIBLE

                    // Each bucket from 1 to 5 gets its own title and play-button colour. Any other
                    // return value leaves the colours that were set earlier.
                    when (Utility.getCutOffTimeDifference(cutoffTimer)) {
                        1 -> {
                            binding.txtSponserName.setTextColor(
                                applicationContext.resources.getColor(R.color.azure))
                            binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.azure)
                        }
                        2 -> {
                            binding.txtSponserName.setTextColor(
                                applicationContext.resources.getColor(R.color.pumpkin_orange))
                            binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.pumpkin_orange)
                        }
                        3 -> {
                            binding.txtSponserName.setTextColor(
                                applicationContext.resources.getColor(R.color.dark_hot_pink_two))
                            binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.dark_hot_pink_two)
                        }
                        4 -> {
                            binding.txtSponserName.setTextColor(
                                applicationContext.resources.getColor(R.color.green_thick))
                            binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.green_thick)
                        }
                        5 -> {
                            binding.txtSponserName.setTextColor(
                                applicationContext.resources.getColor(R.color.purple_two))
                            binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.purple_two)
                        }
                    }
                }else if (drawData!!.drawStatus == 8) {
                    binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.red))
                    binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.red)
                    binding.txtTimer.textColor = resources.getColor(R.color.red)
                    binding.imgStatus.background = resources.getDrawable(R.drawable.background_rejected_circle)
                    binding.txtTimer.text = "Withheld"
                    binding.btnPlay.visibility = View.INVISIBLE
                    binding.txtCutOffTime.visibility = View.INVISIBLE
                }else {
                    if (indicator == 1)
                        binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.pumpkin_orange))
                    else
                        binding.txtSponserName.setTextColor(applicationContext.resources.getColor(R.color.black))
                    binding.btnPlay.backgroundTintList = AppCompatResources.getColorStateList(applicationContext, R.color.pumpkin_orange)
                    binding.txtTimer.textColor = resources.getColor(R.color.pumpkin_orange)
                    binding.imgStatus.background = resources.getDrawable(R.drawable.background_orange_circle)
                    binding.txtCutOffTime.visibility = View.INVISIBLE
                    binding.txtTimer.text = "In Progress"
                    binding.btnPlay.visibility = View.INVISIBLE
                }
                // These texts are set after the styling chain, so every branch shows them the same
                // way.
                binding.txtCutOffTime.text = "Cut Off Time : ${Utility.getCutOffTime(drawData!!.timingInformation!!.cutOffTime)}"
                binding.txtSponserName.text = drawData!!.drawTitle

                binding.txtResultDate.text = "Drawing ${Utility.getTime(drawData!!.timingInformation!!.resultTime)}"
                binding.txtDrawNumber.text = drawData!!.drawNumber

                binding.txtTicketsPurchased.text = drawData!!.totalPurchasedTickets.toString()
                // Only status 6 reads "Cancelled"; every other status shows "Closed".
                if (drawData!!.drawStatus == 6) {
                    binding.txtDrawStatus.text = "Cancelled"
                } else {
                    binding.txtDrawStatus.text = "Closed"
                }

                // Both winningInformation and its available flag must be non-null for the checks
                // here to pass.
                val winners = drawData!!.winningInformation!!.available

                // When winners are available, the check icon and the "Winner" label are shown;
                // otherwise both are hidden.
                if (winners!!) {
                    binding.imgStatusWinning.setImageDrawable(resources.getDrawable(R.drawable.icon_awesome_check_circle))
                    binding.txtWinners.visibility = View.VISIBLE

                    val count = drawData!!.winningInformation!!.data.winRank.toString()

                    binding.txtWinners.text = "Winner"
                    binding.imgStatusWinning.visibility = View.VISIBLE

                } else {
                    binding.imgStatusWinning.visibility = View.GONE
                    binding.imgStatusWinning.setImageDrawable(resources.getDrawable(R.drawable.noun_cross_1364738))
                    binding.txtWinners.visibility = View.GONE
                    binding.txtWinners.text = "Winner"
                }
            }

        }

        // Runs even without extras. Tab labels come from the adapter's getPageTitle in the order
        // the fragments were added.
        binding.slidingTabs.setupWithViewPager(binding.viewpager)
    }

    /**
     * Starts a one-second countdown over timeDifference milliseconds and wires the play button.
     * remainingTimer starts at 0 and is overwritten on each tick. The click listener captures it,
     * so PlayActivity receives the most recent remaining milliseconds.
     */
    private fun showTimer(timeDifference: Long) {
        var diff = timeDifference
        var remainingTimer = 0L
        // Cancels any earlier countdown so that only one timer updates remainingTimer.
        countDownTimer?.cancel()
        // For a timeDifference of zero or less, the platform CountDownTimer calls onFinish at once
        // without ticking, so remainingTimer stays 0.
        countDownTimer = object : CountDownTimer(timeDifference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diff = millisUntilFinished
                remainingTimer = millisUntilFinished
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24

                // Splits the remaining time into whole units by repeated divide and remainder. For
                // example, 90,061,000 ms gives 1 day with 3,661,000 left, then 1 hour with 61,000
                // left, then 1 minute with 1,000 left, then 1 second.
                val elapsedDays = diff / daysInMilli
                diff %= daysInMilli

                val elapsedHours = diff / hoursInMilli
                diff %= hoursInMilli

                val elapsedMinutes = diff / minutesInMilli
                diff %= minutesInMilli

                val elapsedSeconds = diff / secondsInMilli

                if (elapsedHours < 10) "0$elapsedHours" else java.lang.String.valueOf(elapsedHours)
                if (elapsedMinutes < 10) "0$elapsedMinutes" else java.lang.String.valueOf(elapsedMinutes)
                if (elapsedSeconds < 10) "0$elapsedSeconds" else java.lang.String.valueOf(elapsedSeconds)
            }

            override fun onFinish() {}
        }.start()

        val value: Int
        value = if (timeDifference < 86400000L) {
            -1
        } else if (timeDifference == 86400000L) {
            0
        } else {
            1
        }

        // Sends the remaining countdown as "CutOffTime", the whole draw as "DrawData" and its id
        // as "DrawID". Request code 555 is the one onActivityResult checks for.
        binding.btnPlay.setOnClickListener {
            val intent = Intent(applicationContext, PlayActivity::class.java)
            intent.putExtra("CutOffTime", remainingTimer)
            intent.putExtra("DrawData", drawData)
            intent.putExtra("DrawID", drawData!!.drawID)
            startActivityForResult(intent, 555)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

    }

    /**
     * Only request 555 returning RESULT_OK passes RESULT_OK to this screen's caller and closes it;
     * any other result leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Stops the countdown before teardown so that no more ticks run against a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    /**
     * Indicator 1 adds a single "My Tickets" page. Indicator 2 adds "Winners" first and "My
     * Tickets" second, and both fragments get the same args Bundle carrying "drawId", which is
     * null when drawData is null.
     */
    private fun setupViewPager(viewPager: ViewPager, indicator: Int) {
        if (indicator == 1) {
            val myTicketFragment = MyTicketsFragment()
            val args = Bundle()
            args.putString("drawId", drawData?.drawID)
            myTicketFragment.arguments = args

            adapter = ViewPagerAdapter(supportFragmentManager, this)
            adapter!!.addFragment(myTicketFragment, "My Tickets")

            viewPager.adapter = adapter
        } else if (indicator == 2) {
            val myTicketFragment = MyTicketsFragment()
            val opponentTicketFragment = MyWinnersFragment()
            val args = Bundle()
            args.putString("drawId", drawData?.drawID)
            myTicketFragment.arguments = args
            opponentTicketFragment.arguments = args

            adapter = ViewPagerAdapter(supportFragmentManager, this)
            adapter!!.addFragment(opponentTicketFragment, "Winners")
            adapter!!.addFragment(myTicketFragment, "My Tickets")

            viewPager.adapter = adapter
        }

    }

    /**
     * Holds pages in two parallel lists indexed by position. The manager must be non-null because
     * of the non-null assertion in the superclass call.
     */
    class ViewPagerAdapter(manager: FragmentManager?, private val context: Context) :
        FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        /**
         * The position must be below getCount, or the list lookup throws.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * The page count follows the fragment list only, not the title list.
         */
        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * A null title adds the fragment but no title. The two lists then drift apart, and later
         * getPageTitle positions point at the wrong title or past the end.
         */
        fun addFragment(fragment: Fragment, title: String?) {
            mFragmentList.add(fragment)
            if (title != null) {
                mFragmentTitleList.add(title)
            }
        }

        /**
         * Looks up the title at the same position as the fragment, which only lines up while every
         * addFragment call supplied a title, as both callers in setupViewPager do.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

}
