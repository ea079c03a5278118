/*
 * Shows a paged list of tickets for the draw whose id arrives in the fragment arguments under
 * "drawId". Stored credentials are pushed into DrawTicketsViewModel before any fetch; observers on
 * its LiveData then append each page to listItems, which the adapter reads directly, and switch
 * between the progress, list, no-data and no-connection layouts. Reaching the bottom of the list
 * while idle raises the skip value by 20 and fetches the next page, but only while fewer items are
 * loaded than the reported total and no load is running. Message strings from the view model
 * either re-check connectivity, show the no-connection layout, or appear as toasts.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.MyTicketsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawTicketsViewModel
import com.syvatix.newcallkisan.Pojo.DrawTicketsData
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentMyTicketsBinding
import org.koin.android.viewmodel.ext.android.getViewModel

class MyTicketsFragment : Fragment() {


    private val viewModel: DrawTicketsViewModel by lazy {
        getViewModel<DrawTicketsViewModel>()
    }
    private val listItems: MutableList<DrawTicketsData> = ArrayList()
    private lateinit var mAdapter: MyTicketsAdapter
    private lateinit var binding: FragmentMyTicketsBinding
    lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentMyTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Declaration of Objects
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        // Each of these preferences is force-unwrapped, so a missing value throws here before any
        // request is made.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        // This value is only a default; it is replaced below when the arguments carry a drawId.
        viewModel.setDrawId((mAllsharedPreference.getShared_String("ADDRESS_ID")!!))
        viewModel.setSkipValue(0)
        viewModel.setLimitValue(20)

        // The first page is requested only when the arguments hold a drawId; otherwise nothing
        // loads until a retry or a scroll triggers a fetch.
        val bundle = arguments
        if (bundle != null) {
            var drawId = bundle.getString("drawId")
            drawId?.let {
                viewModel.setDrawId(drawId)
                viewModel.getDrawTickets()
            }
        }



        // Recyclerview ScrollListner
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) being false means the list cannot move further down, and
                // requiring the idle state fires the check once when the scroll settles rather
                // than on every frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalCount = viewModel.totalCount.value
                    // For example, a total of 45 with 40 items loaded allows another fetch, while
                    // 45 of 45 stops paging; the progress check keeps a second request from
                    // starting while one is still loading.
                    if (totalCount != null && totalCount > listItems.size && viewModel.showProgressbar.value != true) {
                        val skip = viewModel.skipValue.value
                        skip?.let {
                            // Successive pages request skip 0, 20, 40 and so on, matching the
                            // limit of 20 set above.
                            viewModel.setSkipValue(skip + 20) // Increment skip by 20
                        }
                        viewModel.getDrawTickets()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })


        // TryAgain Click listner
        binding.txtRetry.setOnClickListener {
            // Retry re-runs the connectivity check, which reloads only when no items have been
            // loaded yet.
            checkInternetConnection()
        }

        // init the Adapter class
        mAdapter = MyTicketsAdapter(requireContext(), listItems)
        // The adapter holds the same listItems instance, so every change to that list must be
        // followed by a matching notify call.
        binding.mRecyclerView.adapter = mAdapter

        viewModel.run {
            // ProgressBar
            showProgressbar.observe(viewLifecycleOwner, Observer { it: Boolean ->
                showProgressBar(it)
            })

            // Observe the Draw Data
            fetchActiveDrawsResponse.observe(viewLifecycleOwner, Observer { it ->
                if (it.getSuccess()) {
                    // The insert position is captured before appending; with 20 items loaded and a
                    // page of 15 returned, items 20 to 34 are reported as inserted.
                    val position = listItems.size
                    it.getExtras().getData().let {
                        listItems.addAll(position, it)
                    }
                    if (listItems.isNotEmpty()) {
                        binding.txtNoData.setVisibility(View.GONE)
                        binding.mRecyclerView.setVisibility(View.VISIBLE)
                        mAdapter.notifyItemRangeInserted(position, listItems.size - position)
                    } else {
                        // A successful response that leaves the list empty shows the no-data text
                        // instead of the list.
                        binding.mRecyclerView.setVisibility(View.GONE)
                        binding.txtNoData.setVisibility(View.VISIBLE)
                    }
                }
            })


            // Messages from the view model
            messageData.observe(viewLifecycleOwner, Observer { it1: String ->
                when (it1) {
                    "Check Internet connection" -> {
                        checkInternetConnection()
                    }
                    "Active Internet connection" -> {
                        // This message hides the main content and shows the no-connection layout.
                        binding.layoutMain.setVisibility(View.GONE)
                        binding.layoutNoInternetConnection.setVisibility(View.VISIBLE)
                    }
                    "Unknown Error!" -> {
                    }
                    else -> {
                        // Any message not matched above is shown to the user as a long toast.
                        Toast.makeText(
                            requireContext(),
                            it1,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
        }
    }

    /* Shows the content or the no-connection layout; reloads the tickets when connected and the list is empty */
    private fun checkInternetConnection() {

        val isConnected = Utility.isConnected(requireContext())
        if (isConnected) {
            if (listItems.isNotEmpty()) {
                binding.layoutMain.setVisibility(View.VISIBLE)
                binding.layoutNoInternetConnection.setVisibility(View.GONE)
            } else {
                listItems.clear()
                mAdapter.notifyItemRangeRemoved(0, listItems.size)
                // Resetting skip to 0 makes the reload request the first page and makes
                // showProgressBar use the full-screen spinner.
                viewModel.setSkipValue(0)
                viewModel.getDrawTickets()
                binding.layoutMain.setVisibility(View.VISIBLE)
                binding.layoutNoInternetConnection.setVisibility(View.GONE)
            }
        } else {
            binding.layoutMain.setVisibility(View.GONE)
            binding.layoutNoInternetConnection.setVisibility(View.VISIBLE)
        }
    }


    // This function uses to show progressBar
    private fun showProgressBar(isTrue: Boolean) {
        // A skip of 0 means the first page, so the full-screen spinner replaces the list; later
        // pages keep the list visible and show the smaller progressBarSkip instead. The list
        // becomes visible again only through the data observer.
        if (viewModel.skipValue.value == 0) {
            if (isTrue) {
                binding.txtNoData.setVisibility(View.GONE)
                binding.mRecyclerView.setVisibility(View.GONE)
                binding.mProgressBar.setVisibility(View.VISIBLE)
            } else {
                binding.mProgressBar.setVisibility(View.GONE)
            }
        } else {
            if (isTrue) {
                binding.progressBarSkip.setVisibility(View.VISIBLE)
            } else {
                binding.progressBarSkip.setVisibility(View.GONE)
            }
        }
    }
}
