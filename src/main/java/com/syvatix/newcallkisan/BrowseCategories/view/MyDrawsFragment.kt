/*
 * Shows a paged list of the user's active draws, loaded ten at a time through the view model, and
 * appends each successful response to listItems, the list the adapter holds. onViewCreated gives
 * the view model the stored user, session, key and place values, then wires paging on
 * scroll-to-bottom, swipe refresh, a date-range filter and retry, and observes the view model's
 * LiveData. Each reset path clears listItems, sets skip back to 0 and calls getActiveDraws, so the
 * response observer can tell a first page from a later one by the skip value. Play and details
 * both open another activity with request code 555, and an OK result from either one reloads the
 * list from the start.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.PlayActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.MyDrawsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.MyDrawsViewModel
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentMyDrawsBinding

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's click listener, so a tap on a row's play or details action comes back to
 * onClickPlay or onClickDetails.
 */
class MyDrawsFragment : Fragment(), MyDrawsAdapter.OnClickDrawsListener {
    /**
     * Koin resolves this lazily on first access, so the first read in onViewCreated creates or
     * fetches it.
     */
    private val viewModel by viewModel<MyDrawsViewModel>()
    private lateinit var binding: FragmentMyDrawsBinding

    private lateinit var mAdapter: MyDrawsAdapter
    /**
     * The adapter holds this same list object. Loads append to it and resets clear it in place, so
     * each change must be followed by a notify call on the adapter.
     */
    private val listItems: MutableList<ActiveDrawData> = ArrayList()

    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDrawsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        viewModel.apply {
            // The !! throws a NullPointerException if any of these four keys comes back null, so
            // the values must be stored before this fragment opens.
            setUserId(mAllsharedPreference.getShared_String("USERID")!!)
            setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
            setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
            setPlaceId(mAllsharedPreference.getShared_String("ADDRESS_ID")!!)
            // Paging starts at offset 0 with a page size of 10. The scroll listener advances skip
            // by the same 10, so the two numbers must change together.
            setSkipValue(0)
            setLimitValue(10)
            // This is set before showProgressbar is observed below, because showProgressBar reads
            // isSwipeToRefresh with !!.
            setIsSwipeToRefresh(false)

            if (Utility.isConnected(requireContext())) {
                getActiveDraws()
            } else {
                // When offline at start, no request is made. The retry text or a later swipe has
                // to start the first load.
                binding.swipeToRefreshLayout.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }

        mAdapter = MyDrawsAdapter(requireContext(), listItems, "", this)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has been scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A page is requested only while the server total exceeds the rows shown and
                    // no load is showing progress. For example, a total of 25 with 20 rows loaded
                    // fetches skip 20, while 20 of 20 does nothing. A null progress value counts
                    // as idle.
                    if (viewModel.totalCount.value != null && viewModel.totalCount.value!! > listItems.size && viewModel.showProgressbar.value != true) {
                        if (viewModel.skipValue.value != null) {
                            // The offset moves before the call so that getActiveDraws requests the
                            // next page, not the one just shown.
                            viewModel.setSkipValue(viewModel.skipValue.value!! + 10)
                        }
                        viewModel.getActiveDraws()
                    }
                }
            }
        })

        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

        binding.swipeToRefreshLayout.setColorSchemeResources(
            R.color.dodger_blue_3,
            R.color.dodger_blue_3,
            R.color.dodger_blue_3
        )
        binding.txtDateFilter.setOnClickListener { showPicker() }
        // Setting the flag to false is enough to reload the list, because the whatever-the-value
        // observer on whetherDateFilter clears the list and fetches again.
        binding.txtClear.setOnClickListener { viewModel.setWhetherDateFilter(false) }

        /** SwipeRefreshLayout **/
        binding.swipeToRefreshLayout.setOnRefreshListener {
            val connected = Utility.isConnected(requireContext())
            if (connected) {
                // The list is cleared before the reload, so the response observer, seeing skip 0,
                // fills an empty list with the fresh first page.
                listItems.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.apply {
                    setIsSwipeToRefresh(true)
                    setSkipValue(0)
                    setLimitValue(10)
                    getActiveDraws()
                }

                // The swipe flag and spinner are reset on a fixed 1.5 s timer, not when the
                // response arrives. Until then showProgressBar leaves the other progress bars
                // untouched.
                Handler().postDelayed({
                    viewModel.setIsSwipeToRefresh(false)
                    binding.swipeToRefreshLayout.isRefreshing = false
                }, 1500)
            } else {
                binding.swipeToRefreshLayout.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }

        viewModel.apply {
            showProgressbar.observe(viewLifecycleOwner) {
                showProgressBar(it)
            }

            fetchActiveDrawsResponse.observe(viewLifecycleOwner) {
                // Only successful responses change the list. Any other response leaves the current
                // rows and visibility as they are.
                if (it.success) {
                    mAdapter.setServerCurrentTime("")
                    val size = listItems.size
                    listItems.addAll(size, it.extras.data)
                    if (listItems.isNotEmpty()) {
                        // At skip 0 every row is new, so all rows are announced from position 0.
                        // Otherwise only the new tail is announced: 10 rows plus a page of 10
                        // inserts 10 items from position 10.
                        if (viewModel.skipValue.value == 0) {
                            mAdapter.notifyItemRangeInserted(0, listItems.size)
                        } else {
                            mAdapter.notifyItemRangeInserted(size, listItems.size - size)
                        }
                        binding.txtNoData.visibility = View.GONE
                        binding.mRecyclerView.visibility = View.VISIBLE
                    } else {
                        // Shows the no-data text only when the list is still empty after
                        // appending, which means a first page with no rows.
                        binding.mRecyclerView.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            }

            // Runs on every change of the flag, whether from the picker's OK button or the Clear
            // text, and always reloads from the first page. LiveData also delivers the current
            // value when observation starts, so a flag that already holds a value triggers a load
            // as well.
            whetherDateFilter.observe(viewLifecycleOwner) {
                listItems.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.apply {
                    setSkipValue(0)
                    setLimitValue(10)
                    getActiveDraws()
                }

                // Only the styling depends on the flag. True gives the active look and shows
                // Clear, false restores the default look.
                if (it) {
                    binding.txtClear.visibility = View.VISIBLE
                    binding.txtDateFilter.setTextColor(resources.getColor(R.color.white))
                    binding.txtDateFilter.background =
                        resources.getDrawable(R.drawable.search_background_active)
                } else {
                    binding.txtClear.visibility = View.GONE
                    binding.txtDateFilter.setTextColor(resources.getColor(R.color.black))
                    binding.txtDateFilter.background =
                        resources.getDrawable(R.drawable.pale_blue_background_circle)
                }
            }

            messageData.observe(viewLifecycleOwner) {
                // These branches compare exact strings, so they must match the text the view model
                // posts. "Unknown Error!" is ignored on purpose, and any other message is shown as
                // a toast.
                if (it == "Check Internet connection") {
                    checkInternetConnection()
                } else if (it == "Active Internet connection") {
                    binding.swipeToRefreshLayout.visibility = View.GONE
                    binding.layoutNoInternetConnection.visibility = View.VISIBLE
                } else if (it == "Unknown Error!") {
                } else {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun deleteItems() {
        object : AsyncTask<Void, List<ActiveDrawData>, List<ActiveDrawData>>() {
            override fun doInBackground(vararg voids: Void): List<ActiveDrawData> {
                return listItems
            }

            override fun onProgressUpdate(vararg values: List<ActiveDrawData>) {}

            override fun onPostExecute(dataList: List<ActiveDrawData>) {
            }
        }.execute()
    }

    /**
     * Opens a date-range picker that allows only dates from today onward, with today through seven
     * days ahead selected at the start. On OK, both bounds are stored as dd-MM-yyyy text before
     * the filter flag is set.
     */
    private fun showPicker() {
        // initialise
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()

        val calendar: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("UTC")) // Today's date in UTC
        calendar.timeInMillis = todayInUtcMilliseconds

        val monthsAfter = Calendar.getInstance()
        monthsAfter.add(Calendar.MONTH, 2)
        val monthBefore = Calendar.getInstance()
        monthBefore.set(Calendar.MONTH, monthBefore.get(Calendar.MONTH))
        monthBefore.set(Calendar.DAY_OF_MONTH, monthBefore.get(Calendar.DAY_OF_MONTH))

        val nextWeek = Calendar.getInstance()
        // This is the device-zone time seven days from now, used as the end of the range that is
        // selected at the start.
        nextWeek.add(Calendar.DAY_OF_YEAR, 7)


        // theme color
        resolveOrThrow(
            requireContext(),
            R.attr.materialCalendarTheme
        )

        // constraints builder
        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointForward.now()
            )

        // material date picker dialog
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTitleText("Select dates")
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(
                androidx.core.util.Pair(
                    todayInUtcMilliseconds,
                    nextWeek.timeInMillis
                )
            ) //    <-- Set selction
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()
        picker.show(childFragmentManager, "Picker")

        picker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener { pair: Pair<Long, Long> ->
            val startDate =
                getDate((pair.first as Long), "dd-MM-yyyy") // we get selected first date
            if (startDate != null) {
                viewModel.setStartDate(startDate)
            }
            val endtDate =
                getDate((pair.second as Long), "dd-MM-yyyy") // we get selected second date
            if (endtDate != null) {
                viewModel.setEndDate(endtDate)
            }
            // The flag is set last, so the reload started by the whetherDateFilter observer runs
            // only after both dates are stored.
            viewModel.setWhetherDateFilter(true)
        })

        picker.addOnNegativeButtonClickListener { }
        picker.addOnCancelListener { }
        picker.addOnDismissListener { }
    }

    /**
     * Returns the resolved data of a theme attribute. If the current theme does not define the
     * attribute, it throws IllegalArgumentException naming the attribute's resource.
     */
    private fun resolveOrThrow(context: Context, attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
    }

    /**
     * This formats in UTC with the device's default locale. For example, 0L with "dd-MM-yyyy"
     * gives 01-01-1970.
     */
    fun getDate(milliSeconds: Long, dateFormat: String?): String? {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * When connected and rows are already shown, this only swaps the offline layout back to the
     * list. When connected with an empty list, it restarts from offset 0 and fetches. When
     * offline, it shows the offline layout.
     */
    private fun checkInternetConnection() {
        val connected = Utility.isConnected(requireContext())
        if (connected) {
            if (listItems.isNotEmpty()) {
                binding.swipeToRefreshLayout.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                listItems.clear()
                mAdapter.notifyItemRangeRemoved(0, listItems.size)
                viewModel.setSkipValue(0)
                viewModel.getActiveDraws()
                binding.swipeToRefreshLayout.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }
        } else {
            binding.swipeToRefreshLayout.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    /**
     * During a swipe refresh this does nothing, since the swipe layout shows its own spinner. At
     * skip 0 the full-screen bar hides the list and the no-data text. On later pages only the
     * bottom bar is toggled. Hiding the full-screen bar does not bring the list back; the response
     * observer does that.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (!viewModel.isSwipeToRefresh.value!!) {
            if (viewModel.skipValue.value == 0) {
                if (isTrue) {
                    binding.txtNoData.visibility = View.GONE
                    binding.mRecyclerView.visibility = View.GONE
                    binding.mProgressBar.visibility = View.VISIBLE
                } else {
                    binding.mProgressBar.visibility = View.GONE
                }
            } else {
                if (isTrue) {
                    binding.progressBarSkip.visibility = View.VISIBLE
                } else {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 555 is the request code shared by onClickPlay and onClickDetails. An OK result from
            // either screen hides the list and reloads it from offset 0. Other results leave the
            // list unchanged.
            when (requestCode) {
                555 -> {
                    binding.mRecyclerView.visibility = View.GONE
                    listItems.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.setSkipValue(0)
                    viewModel.getActiveDraws()
                }
            }
        }
    }

    /**
     * Passes the time difference given by the adapter as CutOffTime, along with the draw and its
     * ID. The cast below throws a ClassCastException unless the host activity is an
     * AppCompatActivity.
     */
    override fun onClickPlay(position: Int, drawData: ActiveDrawData, diff: Long) {
        val mIntent = Intent(requireActivity(), PlayActivity::class.java)
        mIntent.putExtra("CutOffTime", diff)
        mIntent.putExtra("DrawData", drawData as Serializable)
        mIntent.putExtra("DrawID", drawData.drawID)
        startActivityForResult(mIntent, 555)
        (requireContext() as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Sends the draw, the adapter's time difference and an indicator of 1 in a single bundle. The
     * result comes back to onActivityResult under the same request code as play.
     */
    override fun onClickDetails(position: Int, drawData: ActiveDrawData, diff: Long) {
        val mIntent = Intent(requireActivity(), DrawDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("drawData", drawData as Serializable)
        bundle.putInt("indicator", 1)
        bundle.putLong("difference", diff)
        mIntent.putExtras(bundle)
        startActivityForResult(mIntent, 555)
        (requireContext() as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
