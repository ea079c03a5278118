/*
 * Shows draw results in two paged lists, one for all draws and one for the user's own plays,
 * switched by a tab value held in ResultDrawsViewModel. Taps, scroll-to-bottom events, a
 * date-range picker and a local broadcast only change view-model values or call its fetch methods.
 * LiveData observers then clear or extend the lists and toggle which views are visible. Both lists
 * share the view model's skip value, which moves in steps of 10. onViewCreated must store the
 * session values and the starting tab before it observes, and onDestroyView removes the receiver
 * that onViewCreated registered.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.ResultsDrawsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ResultDrawsViewModel
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentResultDrawsBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for both adapters, so a tap in either list lands in onClickDetails
 * or onClickPlay below.
 */
class ResultDrawsFragment : Fragment(), ResultsDrawsAdapter.OnClickDrawsListener {

    private lateinit var binding: FragmentResultDrawsBinding
    private val viewModel: ResultDrawsViewModel by viewModel<ResultDrawsViewModel>()
    /**
     * Each list is handed to its adapter once, at construction. After that it is only changed in
     * place (cleared or appended) and never reassigned, and every change is followed by a notify
     * call on the matching adapter.
     */
    private val listItems = mutableListOf<ActiveDrawData>()
    private val listItemsMyPlayings = mutableListOf<ActiveDrawData>()

    private lateinit var mAdapter: ResultsDrawsAdapter
    private lateinit var mAdapterMyPlayings: ResultsDrawsAdapter

    lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Holds the exact receiver instance registered in onViewCreated, so that onDestroyView can
     * unregister that same object.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    /**
     * Remember the last response object each observer handled. LiveData hands its current value to
     * an observer again when the observer re-attaches, and an identity match means that page is
     * already in the list.
     */
    private var lastActiveDrawsResponse: ListAllDrawsResponse? = null
    private var lastMyPlayingsResponse: ListAllDrawsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultDrawsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        // Each of these four preference keys must already be stored. A missing key makes the !!
        // throw NullPointerException before any list or listener is set up.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        viewModel.setPlaceId(mAllsharedPreference.getShared_String("ADDRESS_ID")!!)
        // Set before the observers below are attached, so the resultIndicator observer's first
        // delivery is tab 1 and it performs the initial load of all draws.
        viewModel.setResultIndicator(1)

        mAdapter = ResultsDrawsAdapter(requireContext(), listItems, this)
        binding.mRecyclerView.setAdapter(mAdapter)

        mAdapterMyPlayings = ResultsDrawsAdapter(requireContext(), listItemsMyPlayings, this)
        binding.mRecyclerViewMyPlayings.setAdapter(mAdapterMyPlayings)

        binding.txtDateFilter.setOnClickListener {
            // Comparing with false means a progress value that is still null also blocks the tap,
            // not only an active load.
            if (viewModel.showProgressbar.value == false) {
                showPicker()
            }
        }

        binding.txtClear.setOnClickListener {
            if (viewModel.showProgressbar.value == false) {
                // Only flips the flag. The whetherDateFilter observer does the reload from skip 0
                // and resets the filter chip's look.
                viewModel.setWhetherDateFilter(false)
            }
        }

        binding.txtMyResults.setOnClickListener {
            if (viewModel.showProgressbar.value == false) {
                // Tab 2 is the user's own results. The resultIndicator observer clears that list
                // and loads its first page.
                viewModel.setResultIndicator(2)
            }
        }

        binding.txtAll.setOnClickListener {
            if (viewModel.showProgressbar.value == false) {
                viewModel.setResultIndicator(1)
            }
        }

        // Load the next page once the list is scrolled to the bottom and has come to rest
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pages only when the list cannot scroll further down and has stopped moving. For
                // example, with a totalCount of 25 and 10 rows, the skip goes from 0 to 10 and a
                // fetch follows. At 20 rows the skip goes to 20. At 25 rows, 25 > 25 is false, so
                // paging stops. Here a null progress value still allows a load.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        val totalCount = viewModel.totalCount.value
                        if (totalCount != null && totalCount > listItems.size && viewModel.showProgressbar.value != true) {
                            val skipValue = viewModel.skipValue.value
                            if (skipValue != null) {
                                // If the skip value is null it is left unchanged, but the fetch on
                                // the next line still runs.
                                viewModel.setSkipValue(skipValue + 10)
                            }
                            viewModel.getActiveDraws()
                        }
                    }
                }
            }
        })
        binding.mRecyclerViewMyPlayings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        val totalCount = viewModel.totalCountMyPlayings.value
                        if (totalCount != null && totalCount > listItemsMyPlayings.size && viewModel.showProgressbar.value != true) {
                            // Both tabs advance the same skip value in the view model. A tab
                            // switch resets it to 0 in the resultIndicator observer, so each tab
                            // counts its pages from zero.
                            val skipValue = viewModel.skipValue.value
                            if (skipValue != null) {
                                viewModel.setSkipValue(skipValue + 10)
                            }
                            viewModel.getMyPlayedADraws()
                        }
                    }
                }
            }
        })

        // The skip value decides which progress indicator is shown. See showProgressBar.
        viewModel.showProgressbar.observe(viewLifecycleOwner,
            Observer<Boolean> { aBoolean ->
                showProgressBar(
                    aBoolean
                )
            })

        viewModel.resultIndicator.observe(viewLifecycleOwner,
            Observer<Int> { aInteger ->
                if (aInteger != null && aInteger == 1) {
                    binding.txtMyResults.setTextColor(resources.getColor(R.color.black))
                    binding.txtMyResults.background =
                        resources.getDrawable(R.drawable.pale_blue_background_circle)
                    binding.txtAll.setTextColor(resources.getColor(R.color.white))
                    binding.txtAll.background =
                        resources.getDrawable(R.drawable.search_background_active)

                    binding.mRecyclerView.visibility = View.VISIBLE
                    binding.mRecyclerViewMyPlayings.visibility = View.GONE

                    // The list is emptied and skip reset before the fetch, so the first page is
                    // inserted from position 0 in the success observer.
                    listItems.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.setSkipValue(0)
                    viewModel.setLimitValue(10)
                    viewModel.getActiveDraws()
                } else {
                    binding.txtAll.setTextColor(resources.getColor(R.color.black))
                    binding.txtAll.background =
                        resources.getDrawable(R.drawable.pale_blue_background_circle)
                    binding.txtMyResults.setTextColor(resources.getColor(R.color.white))
                    binding.txtMyResults.background =
                        resources.getDrawable(R.drawable.search_background_active)

                    listItemsMyPlayings.clear()
                    mAdapterMyPlayings.notifyDataSetChanged()

                    binding.mRecyclerView.visibility = View.GONE
                    binding.mRecyclerViewMyPlayings.visibility = View.VISIBLE

                    viewModel.setSkipValue(0)
                    viewModel.setLimitValue(10)
                    viewModel.getMyPlayedADraws()
                }
            })

        viewModel.fetchActiveDrawsResponse.observe(viewLifecycleOwner,
            Observer<ListAllDrawsResponse> { activeDrawsResponse ->
                if (activeDrawsResponse === lastActiveDrawsResponse) return@Observer
                lastActiveDrawsResponse = activeDrawsResponse
                // An unsuccessful response changes neither the list nor any visibility.
                if (activeDrawsResponse.getSuccess()) {
                    val sizeBefore: Int = listItems.size
                    // Inserting at sizeBefore, the current end of the list, appends the new page
                    // after the rows already loaded.
                    listItems.addAll(
                        sizeBefore,
                        activeDrawsResponse.getExtras().getData()
                    )
                    if (listItems.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                        binding.mRecyclerView.visibility = View.VISIBLE
                        binding.mRecyclerViewMyPlayings.visibility = View.GONE
                        // At skip 0 the list was just cleared, so sizeBefore is 0 and both
                        // branches insert the same range. For example, a second page of 10 with
                        // sizeBefore 10 is inserted at 10 with count 10.
                        if (viewModel.skipValue.value == 0) {
                            mAdapter.notifyItemRangeInserted(0, listItems.size)
                        } else {
                            mAdapter.notifyItemRangeInserted(sizeBefore, listItems.size - sizeBefore)
                        }
                    } else {
                        // Reached only when the whole list is still empty after adding this page,
                        // that is, when the first page returned no rows.
                        binding.mRecyclerView.visibility = View.GONE
                        binding.mRecyclerViewMyPlayings.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            })

        viewModel.fetchMyPlayingsDrawsResponse.observe(viewLifecycleOwner,
            Observer<ListAllDrawsResponse> { activeDrawsResponse ->
                if (activeDrawsResponse === lastMyPlayingsResponse) return@Observer
                lastMyPlayingsResponse = activeDrawsResponse
                if (activeDrawsResponse.getSuccess()) {
                    val sizeBefore = listItemsMyPlayings.size
                    listItemsMyPlayings.addAll(
                        sizeBefore,
                        activeDrawsResponse.getExtras().getData()
                    )
                    if (listItemsMyPlayings.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                        binding.mRecyclerView.visibility = View.GONE
                        binding.mRecyclerViewMyPlayings.visibility = View.VISIBLE
                        // Same range arithmetic as the all-draws observer: at skip 0 the whole
                        // list is new, otherwise only the rows after sizeBefore.
                        if (viewModel.skipValue.value == 0) {
                            mAdapterMyPlayings.notifyItemRangeInserted(
                                0,
                                listItemsMyPlayings.size
                            )
                        } else {
                            mAdapterMyPlayings.notifyItemRangeInserted(
                                sizeBefore,
                                listItemsMyPlayings.size - sizeBefore
                            )
                        }
                    } else {
                        binding.mRecyclerView.visibility = View.GONE
                        binding.mRecyclerViewMyPlayings.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            })

        viewModel.whetherDateFilter.observe(viewLifecycleOwner,
            Observer<Boolean> { aBoolean ->
                if (viewModel.resultIndicator.value == null || viewModel.resultIndicator.value!! != 1) {
                    listItemsMyPlayings.clear()
                    mAdapterMyPlayings.notifyDataSetChanged()
                    viewModel.setSkipValue(0)
                    viewModel.getMyPlayedADraws()
                } else {
                    listItems.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.setSkipValue(0)
                    viewModel.getActiveDraws()
                }

                // The chip style and the Clear button follow the flag: active style and visible
                // Clear when filtering, plain style and hidden Clear otherwise.
                if (aBoolean) {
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
            })

        viewModel.messageData.observe(viewLifecycleOwner,
            Observer<String> { message ->
                if (message == "Check Internet connection") {
                    checkInternetConnection()
                } else if (message == "Active Internet connection") {
                    // This message hides the main layout and shows the no-connection layout. The
                    // Retry button then runs checkInternetConnection.
                    binding.layoutMain.visibility = View.GONE
                    binding.layoutNoInternetConnection.visibility = View.VISIBLE
                } else if (message != "Unknown Error!") {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            })

        binding.txtRetry.setOnClickListener(View.OnClickListener { checkInternetConnection() })

        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A broadcast carrying an indicator extra only scrolls the all-draws list to
                    // the top, whichever tab is visible. Any other broadcast reloads the visible
                    // tab from skip 0 and brings back the main layout.
                    if (intent.hasExtra("indicator")) {
                        binding.mRecyclerView.scrollToPosition(0)
                    } else {
                        if (viewModel.resultIndicator.value == null || viewModel.resultIndicator.value!! != 1) {
                            listItemsMyPlayings.clear()
                            mAdapterMyPlayings.notifyDataSetChanged()
                            viewModel.setSkipValue(0)
                            viewModel.getMyPlayedADraws()
                        } else {
                            listItems.clear()
                            mAdapter.notifyDataSetChanged()
                            viewModel.setSkipValue(0)
                            viewModel.getActiveDraws()
                        }
                        binding.layoutMain.visibility = View.VISIBLE
                        binding.layoutNoInternetConnection.visibility = View.GONE
                    }
                }
            }
        // A new receiver is registered every time the view is created. Keeping it here pairs each
        // registration with the unregister call in onDestroyView.
        refreshReceiver = receiver
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver, IntentFilter("refresh_result_draws")
        )
    }

    override fun onDestroyView() {
        // Unregistering before the view goes away stops the receiver from touching the binding of
        // a destroyed view.
        refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver = null
        super.onDestroyView()
    }

    /**
     * If the device is connected, either restores the main layout or reloads the visible tab. If
     * it is not, the no-connection layout stays shown.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(requireContext())) {
            // Only the all-draws list is checked. If it has rows, the layouts are swapped back
            // without fetching; otherwise the visible tab is cleared and reloaded from skip 0.
            if (listItems.isNotEmpty()) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                viewModel.setSkipValue(0)
                if (viewModel.resultIndicator.value == null || viewModel.resultIndicator.value!! != 1) {
                    listItemsMyPlayings.clear()
                    mAdapterMyPlayings.notifyDataSetChanged()
                    viewModel.getMyPlayedADraws()
                } else {
                    listItems.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.getActiveDraws()
                }
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }
        } else {
            binding.layoutMain.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    /**
     * Opens a date-range picker limited to days up to today. Confirming a range stores both dates
     * as dd-MM-yyyy strings and turns the filter on, and the observer then reloads the list.
     */
    private fun showPicker() {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).setTimeInMillis(today)
        Calendar.getInstance().add(Calendar.MONTH, -2)
        Calendar.getInstance().add(Calendar.DAY_OF_YEAR, -7)
        Calendar.getInstance()
        // The returned value is not used. The call throws IllegalArgumentException when the
        // current theme does not resolve this attribute, so the picker is never built.
        resolveOrThrow(requireContext(), R.attr.materialCalendarTheme)
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText("Select dates")
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setCalendarConstraints(constraintsBuilder.build())
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
        val picker = builder.build()
        picker.show(getChildFragmentManager(), "Picker")
        // The selection is the start and end of the range as UTC-midnight milliseconds. Each is
        // formatted separately, and the start date is set before the end date.
        picker.addOnPositiveButtonClickListener { aSelection ->
            val startDate = getDate(aSelection.first, "dd-MM-yyyy")
            if (startDate != null) {
                viewModel.setStartDate(startDate)
            }
            val endDate = getDate(aSelection.second, "dd-MM-yyyy")
            if (endDate != null) {
                viewModel.setEndDate(endDate)
            }
            // Set last, so the reload started by the whetherDateFilter observer already sees both
            // dates.
            viewModel.setWhetherDateFilter(true)
        }
        picker.addOnNegativeButtonClickListener { aView -> }
        picker.addOnCancelListener { aDialogInterface -> }
        picker.addOnDismissListener { aDialogInterface -> }
    }

    /**
     * Returns the resolved data of a theme attribute. If the theme cannot resolve it, throws
     * IllegalArgumentException whose message is the attribute's resource name.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw java.lang.IllegalArgumentException(
            context.getResources().getResourceName(attributeResId)
        )
    }

    /**
     * Formats in UTC with the device's default locale. For example, 0 ms with "dd-MM-yyyy"
     * gives "01-01-1970".
     */
    fun getDate(milliSeconds: Long, dateFormat: String?): String? {
        val formatter = SimpleDateFormat(dateFormat)
        // The picker returns UTC midnights, so formatting in UTC keeps the picked day. For
        // example, in a zone five hours behind UTC, 0 ms formatted in local time would give
        // 31-12-1969.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.getTime())
    }

    /**
     * At skip 0 (a first page or a reload) a full-area spinner replaces the all-draws list and the
     * no-data text. On later pages only the smaller bottom spinner is toggled, and the rows
     * already shown stay visible.
     */
    private fun showProgressBar(aBoolean: Boolean) {
        if (viewModel.skipValue.value == 0) {
            if (aBoolean) {
                // Only the all-draws list is hidden here. The success observers set list
                // visibility again once data arrives.
                binding.mRecyclerView.visibility = View.GONE
                binding.txtNoData.visibility = View.GONE
                binding.mProgressBar.visibility = View.VISIBLE
            } else {
                // Hiding the spinner leaves the list hidden. It becomes visible again only through
                // the response observers, which show it when the list has rows.
                binding.mProgressBar.visibility = View.GONE
            }
        } else {
            if (aBoolean) {
                binding.progressBarSkip.visibility = View.VISIBLE
            } else {
                binding.progressBarSkip.visibility = View.GONE
            }
        }
    }

    override fun onClickDetails(
        position: Int,
        drawData: ActiveDrawData,
        diff: Long
    ) {
        // Opens DrawDetailsActivity with the draw as a Serializable extra, indicator 2 and the
        // time difference from the adapter. The fade transition casts the context to
        // AppCompatActivity, so the host activity must be one, or the cast throws
        // ClassCastException.
        val intent: Intent = Intent(requireActivity(), DrawDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("drawData", drawData)
        bundle.putInt("indicator", 2)
        bundle.putLong("difference", diff)
        intent.putExtras(bundle)
        startActivity(intent)
        (requireContext() as AppCompatActivity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun onClickPlay(
        position: Int,
        drawData: ActiveDrawData,
        diff: Long
    ) {
    }

}
