/*
 * Shows a paged list of winners in one of two modes: when the arguments carry a "drawId" it loads
 * that draw's winners through getDrawWinners into MyWinnersAdapter, and with no arguments it loads
 * the user's won tickets through getUserWonTickets into MyTicketWinnersAdapter. Both adapters are
 * built over the same listItems, which the fragment appends to as responses arrive from the view
 * model's LiveData. Paging starts at skip 0 with limit 10, and each scroll to the bottom adds 10
 * to skip before repeating the mode's fetch. Connectivity checks swap the main layout for a
 * no-internet layout, and Retry runs checkInternetConnection to reload when needed.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.MyTicketWinnersAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.MyWinnersAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawWinnersViewModel
import com.syvatix.newcallkisan.Pojo.DrawTicketsData
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentMyWinnersBinding

import org.koin.android.viewmodel.ext.android.getViewModel

class MyWinnersFragment : Fragment() {

    private val viewModel by lazy { getViewModel<DrawWinnersViewModel>() }
    private lateinit var binding: FragmentMyWinnersBinding
    /**
     * Both adapters are given this same list; the fragment only clears and appends to it in place
     * and then issues the matching notify call.
     */
    private var listItems = mutableListOf<DrawTicketsData>()
    private lateinit var mAdapter1: MyWinnersAdapter
    private lateinit var mAdapter2: MyTicketWinnersAdapter
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    /**
     * Holds the last response object handled, compared by identity so a LiveData value delivered
     * again to a new view is not appended twice.
     */
    private var lastResponse: ListAllDrawTicketsResponse? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyWinnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        // The `!!` throws if any of these preference keys has no stored value, so they must be
        // saved before this screen opens.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        // The fragment can outlive its view, so the list is emptied and skip reset to 0 on each
        // view creation to make the first page land at position 0.
        listItems.clear()
        viewModel.setSkipValue(0)
        viewModel.setLimitValue(10)


        // Arguments with a "drawId" select type 1 (draw winners); no arguments select type 2 (the
        // user's won tickets).
        arguments?.let {
            val drawId = it.getString("drawId")
            if (drawId != null) {
                viewModel.setWinnersListType(1)
                viewModel.setDrawId(drawId)
                if (Utility.isConnected(requireContext())) {
                    viewModel.getDrawWinners()
                } else {
                    binding.layoutMain.visibility = View.GONE
                    binding.layoutNoInternetConnection.visibility = View.VISIBLE
                }
            }
        } ?: run {
            viewModel.setWinnersListType(2)
            if (Utility.isConnected(requireContext())) {
                viewModel.getUserWonTickets()
            } else {
                binding.layoutMain.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }

        mAdapter1 = MyWinnersAdapter(requireContext(), listItems)
        mAdapter2 = MyTicketWinnersAdapter(requireContext(), listItems)

        // Picks the adapter from the type chosen above; type 1 uses MyWinnersAdapter and every
        // other value uses MyTicketWinnersAdapter.
        when (viewModel.winnersListType.value) {
            1 -> {
                binding.mRecyclerView.adapter = mAdapter1
            }
            else -> {
                binding.mRecyclerView.adapter = mAdapter2
            }
        }



        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down, so
                // the next page is requested once the user has reached the bottom and scrolling
                // has stopped.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        val totalCount = viewModel.totalCount.value
                        // Loads more only while the server total exceeds what is loaded and no
                        // request is running; e.g. total 25 with 20 loaded at skip 10 moves skip
                        // to 20 and fetches, and once 25 items are loaded the check fails.
                        if (totalCount != null && totalCount > listItems.size && viewModel.showProgressbar.value != true) {
                            // Skip is advanced before the fetch so the request asks for the next
                            // window of 10.
                            viewModel.skipValue.value?.let { viewModel.setSkipValue(it.plus(10)) }
                            when (viewModel.winnersListType.value) {
                                1 -> {
                                    viewModel.getDrawWinners()
                                }
                                else -> {
                                    viewModel.getUserWonTickets()
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        with(viewModel) {

            showProgressbar.observe(viewLifecycleOwner, { isTrue ->
                showProgressBar(isTrue)
            })

            fetchActiveDrawsResponse.observe(viewLifecycleOwner, { response ->
                // A response already handled is not appended again when a new view re-observes it.
                if (response === lastResponse) return@observe
                // Recorded before the success check, so a failed response is also never handled
                // twice.
                lastResponse = response
                if (response.success) {
                    // New rows go at the end so that rows already shown keep their positions.
                    listItems.addAll(listItems.size, response.extras.data)
                    if (listItems.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                        binding.mRecyclerView.visibility = View.VISIBLE
                        when (viewModel.winnersListType.value) {
                            1 -> {
                                // Skip 0 means a first page, so the whole adapter is refreshed;
                                // later pages report only the inserted range, e.g. 10 rows held
                                // plus 10 received gives size 20 and inserts 10 items at position
                                // 10.
                                if (viewModel.skipValue.value == 0) {
                                    mAdapter1.notifyDataSetChanged()
                                } else {
                                    mAdapter1.notifyItemRangeInserted(listItems.size - response.extras.data.size, response.extras.data.size)
                                }
                            }
                            else -> {
                                if (viewModel.skipValue.value == 0) {
                                    mAdapter2.notifyDataSetChanged()
                                } else {
                                    mAdapter2.notifyItemRangeInserted(listItems.size - response.extras.data.size, response.extras.data.size)
                                }
                            }
                        }
                    } else {
                        // Reached when a successful first response carries no rows, which swaps
                        // the list for the no-data text.
                        binding.mRecyclerView.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            })

            // Some fixed message strings from the view model drive connectivity handling instead
            // of being shown; any other message appears as a long toast.
            messageData.observe(viewLifecycleOwner, { strErrorMessage ->
                when (strErrorMessage) {
                    "Check Internet connection" -> {
                        checkInternetConnection()
                    }
                    "Active Internet connection" -> {
                        binding.layoutMain.visibility = View.GONE
                        binding.layoutNoInternetConnection.visibility = View.VISIBLE
                    }
                    "Unknown Error!" -> {
                        // No message is shown for unknown errors
                    }
                    else -> Toast.makeText(
                        requireContext(),
                        strErrorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * When online with rows already loaded, only the main layout is restored; when online with no
     * rows, skip is reset to 0 and the current mode's first page is requested again; when offline
     * the no-internet layout is shown.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(requireContext())) {
            if (listItems.isNotEmpty()) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                when (viewModel.winnersListType.value) {
                    1 -> {
                        listItems.clear()
                        mAdapter1.notifyItemRangeRemoved(0, listItems.size)
                        viewModel.setSkipValue(0)
                        viewModel.getDrawWinners()
                    }
                    else -> {
                        listItems.clear()
                        mAdapter2.notifyItemRangeRemoved(0, listItems.size)
                        viewModel.setSkipValue(0)
                        viewModel.getUserWonTickets()
                    }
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
     * A nonzero skip means a later page is loading, so only the small bottom progress bar toggles;
     * on the first page the full-screen spinner replaces both the list and the no-data text.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (viewModel.skipValue.value != 0) {
            if (isTrue)
                binding.progressBarSkip.visibility = View.VISIBLE
            else binding.progressBarSkip.visibility = View.GONE
        } else {
            // Hiding the spinner does not bring the list back; the response observer sets the list
            // or no-data text visible once rows arrive.
            if (isTrue) {
                binding.txtNoData.visibility = View.GONE
                binding.mRecyclerView.visibility = View.GONE
                binding.mProgressBar.visibility = View.VISIBLE
            } else binding.mProgressBar.visibility = View.GONE
        }
    }
}
