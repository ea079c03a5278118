/*
 * Shows a paged list of active draws for the stored user and place, fetching ten at a time through
 * ActiveDrawsViewModel and appending each successful page to listItems, which the adapter
 * displays. Loading starts at skip 0 in onViewCreated, and scrolling to the bottom raises the skip
 * by ten. A date filter change, a local broadcast, an OK result from a draw screen or a reconnect
 * with an empty list clears the list and fetches again from skip 0. The skip value also decides
 * which progress bar shows and whether the adapter is fully refreshed or told only of inserted
 * rows. View model messages either switch between the main layout and a no-connection layout or
 * appear as toasts.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity
import com.syvatix.newcallkisan.BrowseCategories.PlayActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ActiveDrawsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ActiveDrawsViewModel
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentActiveDrawsBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import org.jetbrains.anko.textColor
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Receives play and details taps from ActiveDrawsAdapter rows and opens the matching activity for
 * a result.
 */
class ActiveDrawsFragment : Fragment(), ActiveDrawsAdapter.OnClickDrawsListener {
    private val viewModel: ActiveDrawsViewModel by viewModel()
    /**
     * This one list object is handed to the adapter at creation and is only ever mutated in place,
     * never reassigned, so each change must be followed by the matching adapter notify call.
     */
    private val listItems = mutableListOf<ActiveDrawData>()
    private lateinit var binding: FragmentActiveDrawsBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var mAdapter: ActiveDrawsAdapter
    lateinit var mCommonMethods: CommonMethods
    /**
     * Kept so onDestroyView can unregister the same receiver that onViewCreated registered.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentActiveDrawsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity() as Activity)

        // Each of these preference keys must already be stored, because the !! operator throws a
        // NullPointerException on a missing value.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        viewModel.setPlaceId(mAllsharedPreference.getShared_String("ADDRESS_ID")!!)
        // The first page starts at skip 0 with a limit of 10; the scroll listener below steps the
        // skip by the same 10.
        viewModel.setSkipValue(0)
        viewModel.setLimitValue(10)
        viewModel.getActiveDraws()

        mAdapter = ActiveDrawsAdapter(requireContext(), listItems, this)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list is scrolled to the bottom and has come to rest
                if (!recyclerView.canScrollVertically(1)) {
                    // A state of 0 is RecyclerView.SCROLL_STATE_IDLE, so paging waits until a
                    // fling at the bottom has stopped.
                    if (newState == 0) {
                        val totalCount = viewModel.totalCount.value
                        // Paging happens only while the server reports more items than are held
                        // and no fetch is running. For example, with a totalCount of 25 and 20
                        // items held, the skip moves from 10 to 20 and one more page loads; at 25
                        // held, nothing more is requested.
                        if (totalCount != null && totalCount > listItems.size && viewModel.showProgressbar.value != true) {
                            viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 10) }
                            viewModel.getActiveDraws()
                        }
                    }
                }
            }
        })
        binding.txtClear.setOnClickListener {
            viewModel.setWhetherDateFilter(false)
        }
        binding.txtDateFilter.setOnClickListener {
            showPicker()
        }
        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

        with(viewModel) {
            // These observers are tied to the fragment view's lifecycle.
            showProgressbar.observe(viewLifecycleOwner, {
                showProgressBar(it)
            })
            // A failed response leaves the list and views unchanged; only successful pages are
            // appended.
            fetchActiveDrawsResponse.observe(viewLifecycleOwner, { response ->
                if (response.success) {
                    val previousSize = listItems.size
                    // Inserting at the old size appends the page. For example, with 10 items held
                    // and 10 new ones, rows 10 to 19 are added and notifyItemRangeInserted(10, 10)
                    // is sent.
                    listItems.addAll(previousSize, response.extras.data)
                    if (listItems.isNotEmpty()) {
                        // The first page gets a full refresh; later pages only report their
                        // inserted range, so the rows already shown keep their place.
                        if (viewModel.skipValue.value == 0) {
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mAdapter.notifyItemRangeInserted(previousSize, listItems.size - previousSize)
                        }
                        binding.txtNoData.visibility = View.GONE
                        binding.mRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.mRecyclerView.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            })

            // Either value, on or off, restarts the list: the old rows are dropped and the first
            // page is fetched again under the new filter state.
            whetherDateFilter.observe(viewLifecycleOwner, { response ->
                val removedCount = listItems.size
                listItems.clear()
                mAdapter.notifyItemRangeRemoved(0, removedCount)
                viewModel.setSkipValue(0)
                viewModel.getActiveDraws()
                // When the filter is active, the clear button shows and the filter button takes
                // the white-on-active style; otherwise both return to the plain style.
                if (response) {
                    binding.txtClear.visibility = View.VISIBLE
                    binding.txtDateFilter.textColor = resources.getColor(R.color.white)
                    binding.txtDateFilter.background = resources.getDrawable(R.drawable.search_background_active)
                } else {
                    binding.txtClear.visibility = View.GONE
                    binding.txtDateFilter.textColor = resources.getColor(R.color.black)
                    binding.txtDateFilter.background = resources.getDrawable(R.drawable.pale_blue_background_circle)
                }
            })
            // The message text picks the action: one string rechecks connectivity, one shows the
            // no-connection layout, the unknown-error string is ignored and any other text becomes
            // a long toast.
            messageData.observe(viewLifecycleOwner, { message ->
                when {
                    message == "Check Internet connection" -> {
                        checkInternetConnection()
                    }
                    message == "Active Internet connection" -> {
                        binding.layoutMain.visibility = View.GONE
                        binding.layoutNoInternetConnection.visibility = View.VISIBLE
                    }
                    message == "Unknown Error!" -> {
                        // no message is shown for unknown errors
                    }
                    else -> {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
        // Handles refresh_active_draws broadcasts. An intent carrying the indicator extra only
        // scrolls to the top; any other intent reloads from the first page and brings back the
        // main layout.
        val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.hasExtra("indicator")) {
                            binding.mRecyclerView.scrollToPosition(0)
                        } else {
                            val removedCount = listItems.size
                            listItems.clear()
                            mAdapter.notifyItemRangeRemoved(0, removedCount)
                            viewModel.setSkipValue(0)
                            viewModel.getActiveDraws()
                            binding.layoutMain.visibility = View.VISIBLE
                            binding.layoutNoInternetConnection.visibility = View.GONE
                        }
                    }
                }
        refreshReceiver = receiver
        // Registration happens here and unregistration in onDestroyView, so the receiver never
        // touches the binding after the view is gone.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                receiver, IntentFilter("refresh_active_draws")
        )
    }

    override fun onDestroyView() {
        refreshReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        refreshReceiver = null
        super.onDestroyView()
    }

    /**
     * When connected with items already loaded, only the main layout is restored; when the list is
     * empty, the first page is fetched again. Without a connection, the no-connection layout is
     * shown instead.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(requireContext())) {
            if (listItems.isNotEmpty()) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                listItems.clear()
                mAdapter.notifyItemRangeRemoved(0, listItems.size)
                viewModel.setSkipValue(0)
                viewModel.getActiveDraws()
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }
        } else {
            binding.layoutMain.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    //selecting date
    private fun showPicker() {
        // Today in UTC milliseconds from MaterialDatePicker.
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .apply { timeInMillis = todayInUtcMilliseconds }

        val dateRangeStartMonth = Calendar.getInstance()
        dateRangeStartMonth.add(Calendar.MONTH, 2)

        val defaultStartMonth = Calendar.getInstance().apply {
            set(Calendar.MONTH, get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH))
        }
        // Default end of the selected range.
        val defaultEndMonth = Calendar.getInstance().apply {
            // Seven days ahead serves as the preselected end of the range.
            add(Calendar.DAY_OF_YEAR, 7)
        }
        // Throws if the calendar theme attribute cannot be resolved
        val theme = resolveOrThrow(requireContext(), R.attr.materialCalendarTheme)
        // Only allow dates from today onward.
        val builder = CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now())
        val picker =
                MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText("Select dates")
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setCalendarConstraints(builder.build())
                        // Use setSelection to have a current selection marked for a date or date range when the
                        // picker first opens.
                        .setSelection(
                                Pair(
                                        // Current day in UTC milliseconds.
                                        todayInUtcMilliseconds,
                                        // End date that is seven days from today.
                                        defaultEndMonth.timeInMillis
                                )
                        )
                        .setTheme(R.style.ThemeOverlay_App_DatePicker)
                        .build()
        picker.show(childFragmentManager, "Picker")
        // MaterialDateRangePicker returns a date range as a Pair<Long, Long>.
        // Get MaterialDateRangePicker callbacks.
        picker.addOnPositiveButtonClickListener {

            // The picker returns each end as UTC milliseconds at the start of the chosen day.
            var startdate = it.first
            val StartDate: String = getDate(startdate, "dd-MM-yyyy")
            if (StartDate != null) {
                viewModel.setStartDate(StartDate)
            }

            var enddate = it.second
            var EndDate: String = getDate(enddate, "dd-MM-yyyy")
            if (EndDate != null) {
                viewModel.setEndDate(EndDate)
            }
            // This is set after both dates are stored, so the reload started by the observer
            // already sees the new range.
            viewModel.setWhetherDateFilter(true)
        }


        picker.addOnNegativeButtonClickListener {

        }
        // On cancelling the date picker.
        picker.addOnCancelListener {

        }

        picker.addOnDismissListener {

        }

    }

    /**
     * The Date taken from the Calendar is a fixed instant, so only the formatter's UTC zone
     * decides the printed day. This keeps a UTC-midnight value from the picker on its chosen day
     * instead of shifting it to the previous day in zones west of UTC.
     */
    fun getDate(milliSeconds: Long, dateFormat: String?): String {
        // The output uses UTC and the device's default locale.
        val formatter = SimpleDateFormat(dateFormat)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.getTime())
    }

    /**
     * With skip 0, a full-screen spinner replaces the list and the no-data text; for later pages,
     * a separate bottom bar shows while the list stays visible. Hiding the first-page spinner does
     * not bring the list back, because the response observer sets list and no-data visibility.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (viewModel.skipValue.value == 0) {
            when {
                isTrue -> {
                    binding.txtNoData.visibility = View.GONE
                    binding.mRecyclerView.visibility = View.GONE
                    binding.mProgressBar.visibility = View.VISIBLE
                }
                else -> {
                    binding.mProgressBar.visibility = View.GONE
                }
            }
        } else {
            when {
                isTrue -> {
                    binding.progressBarSkip.visibility = View.VISIBLE
                }
                else -> {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Looks up the attribute in the context's theme, following references, and returns its data;
     * an unresolved attribute throws with the attribute's resource name.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
    }

    /**
     * Passes the row's diff as CutOffTime along with the draw and its ID. This shares request code
     * 555 with onClickDetails, so both screens lead to the same reload in onActivityResult.
     */
    override fun onClickPlay(
            position: Int,
            drawData: ActiveDrawData,
            diff: Long,
    ) {

        val intent = Intent(requireActivity(), PlayActivity::class.java)
        intent.putExtra("CutOffTime", diff)
        intent.putExtra("DrawData", drawData)
        intent.putExtra("DrawID", drawData.drawID)
        startActivityForResult(intent, 555)
        (requireContext() as AppCompatActivity).overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        )

    }

    override fun onClickDetails(
            position: Int,
            drawData: ActiveDrawData,
            diff: Long
    ) {
        val intent = Intent(requireActivity(), ActiveDrawDetailsActivity::class.java)
        intent.putExtra("CutOffTime", diff)
        intent.putExtra("DrawData", drawData)
        intent.putExtra("DrawID", drawData.drawID)
        startActivityForResult(intent, 555)
        (requireContext() as AppCompatActivity).overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        )
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from either draw screen clears the list and reloads from the first page, so
        // any change made there shows up.
        if (resultCode == Activity.RESULT_OK && requestCode == 555) {
            val removedCount = listItems.size
            listItems.clear()
            mAdapter.notifyItemRangeRemoved(0, removedCount)
            viewModel.setSkipValue(0)
            viewModel.getActiveDraws()
        }
    }
}
