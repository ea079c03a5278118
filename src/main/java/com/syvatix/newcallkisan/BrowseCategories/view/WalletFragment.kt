/*
 * Shows a wallet screen with the user's available points and a paged list of point-log entries.
 * The list can be filtered by a date range, refreshed with a swipe, and reloaded after a points
 * purchase. The fragment reads user id, session and API key from shared preferences into
 * WalletViewModel, which holds the paging state (skip, limit, date-filter flag), then asks it to
 * fetch. Results come back through LiveData observers that append each page to listItems, the list
 * PointLogsAdapter was built with. The balance is shown first from cached JSON, then refreshed
 * from the API and re-cached. A local "refresh_status_home" broadcast re-requests user info while
 * the view exists.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.PointLogsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WalletViewModel
import com.syvatix.newcallkisan.Pojo.PointsResponseData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.coroutines.utils.WrapContentLinearLayoutManager
import com.syvatix.newcallkisan.databinding.FragmentWalletBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import org.jetbrains.anko.textColor
import org.koin.android.viewmodel.ext.android.viewModel

class WalletFragment : Fragment() {
    private val viewModel: WalletViewModel by viewModel()
    private lateinit var binding: FragmentWalletBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    /**
     * Holds every fetched page in order. Each change here is followed by a notify call on
     * mAdapter, which was constructed with this same list reference.
     */
    private var listItems = mutableListOf<PointsResponseData>() //List of model class
    private lateinit var mAdapter: PointLogsAdapter
    /**
     * Kept in a field so onDestroyView can unregister the exact instance registered at the end of
     * onViewCreated.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        // The !! throws NullPointerException if any of these three preference keys returns null,
        // so they must be stored before this view is created.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        /* set skip and limit values */
        viewModel.setSkipValue(0)
        viewModel.setLimitValue(10)
        // Set before the flag's observer is attached, so its first delivery takes the inactive
        // branch and styles the date chip as unselected.
        viewModel.setWhetherDateFilter(false)

        /* Initially fetch the points logs */
        if (Utility.isConnected(requireContext())) {
            // When offline, nothing is fetched here and no message is shown; the list stays empty
            // until a refresh, filter or purchase reload.
            viewModel.fetchPointsLogs()
        }

        // Both progress-bar paths read this flag with !!, so it must hold a value before any
        // loading state is observed.
        viewModel.setIsSwipeToRefresh(false)
        binding.swipeToRefreshLayout.setColorSchemeResources(
            R.color.dark_hot_pink,
            R.color.dark_hot_pink,
            R.color.dark_hot_pink
        )

        // A pull sets the swipe flag, which hides both progress bars while the swipe spinner is
        // showing. If connected, it resets to the first page and refetches both user info and
        // logs.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            viewModel.setIsSwipeToRefresh(true)
            if (Utility.isConnected(requireContext())) {
                //Init variable
                listItems.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.setSkipValue(0)
                viewModel.setLimitValue(10)
                viewModel.setWhetherDateFilter(false)

                viewModel.getUserInfo()
                viewModel.fetchPointsLogs()
            }

            //Stop refreshing
            Handler().postDelayed({
                // Runs 2000 ms after the pull whether or not the fetch has finished, or even
                // started when offline, so later loads show their own progress bars again.
                viewModel.setIsSwipeToRefresh(false)
                binding.swipeToRefreshLayout.isRefreshing = false
            }, 2000)
        }

        binding.mRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Assigned before any listener can fire, because the refresh, clear and observer paths all
        // call notify methods on mAdapter.
        mAdapter = PointLogsAdapter(requireContext(), listItems)
        binding.mRecyclerView.adapter = mAdapter

        /* Recyclerview Scroll Listener */
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom of the list; also requiring
                // SCROLL_STATE_IDLE loads once when scrolling settles rather than on every frame.
                if ((!recyclerView.canScrollVertically(1))) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Loads more only when the total is known, items remain, and the current
                        // page is full. Example with total 35: skip 20 and 30 items gives 30 < 35
                        // and 20+10 <= 30, so skip becomes 30. While that page is in flight, 30+10
                        // <= 30 fails, which blocks a duplicate fetch. Once 35 items arrive, 35 >
                        // 35 fails and paging stops. The step of 10 matches the limit set
                        // elsewhere.
                        if (viewModel.totalCount.value != null && viewModel.totalCount.value!! > listItems.size && (viewModel.skipValue.value ?: 0) + 10 <= listItems.size) {
                            if (viewModel.skipValue.value != null) {
                                // If skipValue is null, the fetch still runs but with an unchanged
                                // skip.
                                viewModel.setSkipValue(viewModel.skipValue.value!! + 10)
                            }
                            viewModel.fetchPointsLogs()
                        }
                    }
                }
            }
        })

        binding.txtDateFilter.setOnClickListener {
            showPicker()
        }

        binding.txtClear.setOnClickListener {
            viewModel.setWhetherDateFilter(false)
            listItems.clear()
            mAdapter.notifyDataSetChanged()
            viewModel.setSkipValue(0)
            viewModel.setLimitValue(10)
            viewModel.fetchPointsLogs()
        }

        binding.btnAddPoints.setOnClickListener {
            // Request code 600 is the one onActivityResult checks for reloading the log.
            startActivityForResult(Intent(requireActivity(), BuyPointsActivity::class.java), 600)
        }

        /* Initially show saved user status information according to Shared preferences */
        updateUserInfo()

        /* Initially get data from API and update UI accordingly */
        viewModel.getUserInfo()

        //Observers
        /* Show progressbar for Recyclerview*/
        viewModel.showProgressbarRecyclerView.observe(viewLifecycleOwner) {
            // The bar is hidden during swipe refresh and for any page after the first (skip != 0),
            // so it appears only on loads that start from an empty list.
            if (!viewModel.isSwipeToRefresh.value!!) {
                if (viewModel.skipValue.value != 0) {
                    binding.mProgressBarRecyclerView.isVisible = false
                } else {
                    if (it) {
                        binding.mProgressBarRecyclerView.isVisible = true
                    } else {
                        binding.mProgressBarRecyclerView.isVisible = false
                    }
                }
            }
        }

        // On success, updates the balance and caches the user object as JSON under USER_DATA,
        // which updateUserInfo reads on the next view creation.
        viewModel.fetchUserInfoResponse.observe(viewLifecycleOwner) {
            if (it.success) {
                handleUserResponse(it.extras.postID)
                mAllsharedPreference.setShared_String(
                    "USER_DATA",
                    Gson().toJson(it.extras.postID)
                )
                mAllsharedPreference.setShared_Booleen(
                    "WHETHER_REFERRAL_CODE_SUBMITTED",
                    it.extras.postID.whetherReferralInformationSubmitted
                )
            }
        }

        viewModel.filterAllPointsResponse.observe(viewLifecycleOwner) {
            if (it.success) {
                // Appends at the end, so the old size is the first new position. Example: 10 items
                // plus a page of 10 gives notifyItemRangeInserted(10, 10). When skip is 0 the list
                // was just cleared, so a full notify is used instead.
                val positionStart = listItems.size
                listItems.addAll(positionStart, it.extras.data)
                // The empty state appears only when the whole list is empty. An empty later page
                // leaves the existing rows visible.
                if (listItems.isNotEmpty()) {
                    if (viewModel.skipValue.value != 0) {
                        mAdapter.notifyItemRangeInserted(positionStart, it.extras.data.size)
                    } else {
                        mAdapter.notifyDataSetChanged()
                    }
                    binding.cardViewMain.isVisible = true
                    binding.imgEmpty.isVisible = false
                    binding.txtNoData.isVisible = false
                    binding.mRecyclerView.isVisible = true
                } else {
                    binding.cardViewMain.isVisible = false
                    binding.imgEmpty.isVisible = true
                    binding.mRecyclerView.isVisible = false
                    binding.txtNoData.isVisible = true
                }
            }
        }

        // True is set only by confirming the date picker. It clears the list and fetches page one
        // using the start and end dates stored in the view model. False only restyles the chip,
        // because the Clear button does its own reload.
        viewModel.whetherDateFilter.observe(viewLifecycleOwner) { whetherDateFilter ->
            if (whetherDateFilter) {
                //Clear old items and reset variables
                listItems.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.setSkipValue(0)
                viewModel.setLimitValue(10)
                viewModel.fetchPointsLogs()

                binding.txtClear.isVisible = true
                binding.txtDateFilter.textColor = resources.getColor(R.color.white)
                binding.txtDateFilter.background =
                    resources.getDrawable(R.drawable.search_background_active)
            } else {
                binding.txtClear.isVisible = false
                binding.txtDateFilter.textColor = resources.getColor(R.color.black)
                binding.txtDateFilter.background =
                    resources.getDrawable(R.drawable.pale_blue_background_circle)
            }
        }

        /* Show progressbar */
        viewModel.showProgressbar.observe(viewLifecycleOwner) {
            showProgressBar(it)
        }

        // Only these three exact strings produce a toast; any other message value is ignored.
        viewModel.messageData.observe(viewLifecycleOwner) {
            when {
                it.equals("Check Internet connection") -> {
                    Toast.makeText(
                        requireContext(),
                        "Check Internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                }
                it.equals("Active Internet connection") -> {
                    Toast.makeText(
                        requireContext(),
                        "Check Internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                }
                it.equals("Unknown Error!") -> {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }

        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                viewModel.getUserInfo()
            }
        }
        // Paired with the unregister in onDestroyView, so the receiver lives exactly as long as
        // this view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                refreshReceiver!!,
                IntentFilter("refresh_status_home")
            )

    }

    private fun updateUserInfo() {
        // The !! throws if the preference returns null. An empty stored string skips parsing and
        // leaves the balance text as laid out.
        val userDataJson = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (userDataJson != "") {
            val gson = Gson()
            val userData: UserInformation? = gson.fromJson(
                userDataJson,
                UserInformation::class.java
            )
            userData?.apply {
                handleUserResponse(this)
            }
        }
    }

    private fun showPicker() {
        // MaterialDatePicker reports dates as UTC midnight milliseconds, which is why getDate
        // formats in UTC.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendarUtc: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarUtc.setTimeInMillis(today)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 2)

        val calendar1 = Calendar.getInstance()
        calendar1[Calendar.MONTH] = calendar1[Calendar.MONTH]
        calendar1[Calendar.DAY_OF_MONTH] = calendar1[Calendar.DAY_OF_MONTH]

        // Default selection covers the last seven days
        val calendar2 = Calendar.getInstance()
        // The default range runs from seven days before now (local time) to today's UTC midnight.
        calendar2.add(Calendar.DAY_OF_YEAR, -7)

        // Throws IllegalArgumentException naming the attribute if the current theme lacks
        // materialCalendarTheme, so the picker is never shown in that case.
        val mainTextColor: Int = resolveOrThrow(requireContext(), R.attr.materialCalendarTheme);
        // DateValidatorPointBackward.now() disables every day after the current moment, so no
        // range can end in the future.
        val constraintBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val mDatePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTitleText("Select dates")
            .setCalendarConstraints(constraintBuilder.build())
            .setSelection(
                Pair<Long, Long>(calendar2.getTimeInMillis(), today)
            )
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()

        mDatePicker.show(childFragmentManager, "Picker")

        // Each non-null bound is formatted as dd-MM-yyyy and stored. A null bound leaves the view
        // model's previous date in place. Setting the flag afterwards triggers the reload in the
        // whetherDateFilter observer.
        mDatePicker.addOnPositiveButtonClickListener { selection ->
            if (selection.first != null) {
                val date =
                    getDate(selection.first!!, "dd-MM-yyyy")
                if (date != null) {
                    viewModel.setStartDate(date)
                }
            }
            if (selection.second != null) {
                val date =
                    getDate(selection.second!!, "dd-MM-yyyy")
                if (date != null) {
                    viewModel.setEndDate(date)
                }
            }
            viewModel.setWhetherDateFilter(true)
        }

        mDatePicker.addOnNegativeButtonClickListener {
        }

        mDatePicker.addOnCancelListener {
        }
        mDatePicker.addOnDismissListener {
        }

    }

    /**
     * Resolves the attribute through the context's theme, following references, and returns the
     * raw data word of the resolved value.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
    }

    /**
     * Formats in UTC and the device's default locale.
     */
    fun getDate(milliSeconds: Long, dateFormat: String?): String? {
        // The formatter's UTC zone, not the Calendar's default zone, decides the printed day; the
        // Calendar only carries the instant. Example: 0 ms formats as 01-01-1970, even on a device
        // west of UTC where local time would still be 31 December 1969.
        val formatter = SimpleDateFormat(dateFormat)
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.time)
    }

    /**
     * When connected and a user response is already held, shows the main layout and hides the
     * offline layout. Otherwise it falls back to the cached user data; offline it only shows a
     * toast.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(requireContext())) {
            if (viewModel.fetchUserInfoResponse.value != null) {
                binding.layoutMain.isVisible = true
                binding.layoutNoInternetConnection.isVisible = false
            } else {
                /* Initially show saved user status information according to Shared preferences */
                updateUserInfo()
            }
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    private fun showProgressBar(isTrue: Boolean) {
        // Suppressed during swipe refresh so the main bar and the swipe spinner are not shown
        // together.
        if (!viewModel.isSwipeToRefresh.value!!) {
            if (isTrue) {
                binding.mProgressBar.isVisible = true
            } else {
                binding.mProgressBar.isVisible = false
            }
        }
    }

    /**
     * After a successful purchase (request 600), clears the list and reloads the log from the
     * first page after a 1500 ms delay. The balance is not refetched on this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 600) {
                if (data != null) {
                    val amount = data.getIntExtra("purchased_points", 0)
                }
                Handler().postDelayed({
                    listItems.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.setSkipValue(0)
                    viewModel.setLimitValue(10)
                    viewModel.fetchPointsLogs()
                }, 1500)

            }
        }

    }

    /**
     * availablePoint is converted to text before the !! check. If it is null, the text briefly
     * becomes "null", the !! throws, and the catch sets both the display and the view-model value
     * to 0. A null walletInformation takes the same fallback.
     */
    private fun handleUserResponse(userData: UserInformation) {
        try {
            binding.txtAvailablePoints.text =
                userData.walletInformation.availablePoint.toString()
            viewModel.setAvailablePoints(userData.walletInformation.availablePoint!!)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.txtAvailablePoints.text = "0"
            viewModel.setAvailablePoints(0)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still attached, so requireContext
        // succeeds. Nulling the field afterwards prevents a second unregister.
        refreshReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        refreshReceiver = null
        super.onDestroyView()
    }

}
