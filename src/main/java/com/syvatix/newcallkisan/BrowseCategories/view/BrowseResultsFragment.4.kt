package com.syvatix.newcallkisan.BrowseCategories.view

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding

class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private lateinit var binding: FragmentBrowseResultsBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private var adPos = 0
    private var adPosBoost = 0
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostDataNew: MutableList<Any?> = ArrayList()
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()


    /**
     * A value of 1 selects the posts tab; any other value, null included, selects business users.
     * Both recycler views get the tab's adapters before the fetch, so the results land in the
     * adapter on screen.
     */
    private val onSelectionIndicatorChanged = { integer: Int? ->
        if (integer == 1) {
            binding.txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
            binding.txtPost.setTextColor(resources.getColor(R.color.blueberry))
            binding.imageViewPost.visibility = View.VISIBLE
            binding.imageViewBusiness.visibility = View.GONE
            // Paging restarts at zero on every tab switch, so the first request after a switch
            // fetches the first page.
            getViewModel().setSkipValue(0)
            binding.recyclerViewPostsGrid.adapter = postAdapterGrid
            binding.recyclerViewPostsLinear.adapter = postAdapterLinear
            clearPostData()
            callPostsAccordingly()
        } else {
            getViewModel().setSkipValue(0)
            binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
            binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
            binding.imageViewBusiness.visibility = View.VISIBLE
            binding.imageViewPost.visibility = View.GONE
            binding.recyclerViewPostsGrid.adapter = businessUsersGridAdapter
            binding.recyclerViewPostsLinear.adapter = businessUsersListAdapter
            callBusinessUsersAccordingly()
        }
    }

    /**
     * Posts and business users have separate orientation sources but share one layout switch.
     */
    private val onPostOrientationChanged = { integer: Int ->
        changeRecyclerOrientation(integer)
    }

    private val onBusinessOrientationChanged = { integer: Int ->
        changeRecyclerOrientation(integer)
    }

    /**
     * The request carries the stored API key, user id and session id along with the post id.
     */
    private fun getPostDetails(postId: String) {
        val jsonobject = JsonObject()
        jsonobject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonobject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonobject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonobject.addProperty("PostID", postId)
        getViewModel().getPostDetails(jsonobject)
    }

    /**
     * Appends every item in order. adPos counts all items added across calls and is never reset
     * here.
     */
    private fun loadNormalData(data: MutableList<ListAllPostData>) {
        val skipValue: Int? = getViewModel().skipValue.value
        var k = 1;
        val size = data.size
        while (k <= size) {
            listAllPostHome.add(data.get(k - 1))
            adPos++
            k++
        }
    }

    /**
     * Same as loadNormalData but for boosted posts, counted in adPosBoost.
     */
    private fun loadBoostData(data: MutableList<ListAllPostData>) {
        val skipValue: Int? = getViewModel().skipValue.value
        var k = 1;
        val size = data.size
        while (k <= size) {
            listAllPostBoost.add(data.get(k - 1))
            adPosBoost++
            k++
        }
    }

    /**
     * Interleaves the view model's homePosts with list2 one for one, then appends whichever list
     * is longer. For example, homePosts [A, B, C] and list2 [x] give [A, x, B, C]. The result is
     * added to listAllPostDataNew, not swapped in, so earlier pages stay. homePosts must be
     * non-null here or the !! throws.
     */
    fun setDataNew(list2: List<ListAllPostData>) {
        val check = getViewModel().totalPostCount.value
        val list1 : List<Any?> = getViewModel().homePosts.value!!
        val mergedList = mutableListOf<Any?>()

        var i = 0 // Pointer for List 1
        var j = 0 // Pointer for List 2

        while (i < list1.size && j < list2.size) {
            // Add one element from List 1
            mergedList.add(list1[i])
            // Add one element from List 2
            mergedList.add(list2[j])

            // Move to the next elements in both lists
            i++
            j++
        }

        while (i < list1.size) {
            // Add remaining elements from List 1
            mergedList.add(list1[i])
            i++
        }

        while (j < list2.size) {
            // Add remaining elements from List 2
            mergedList.add(list2[j])
            j++
        }
        listAllPostDataNew.addAll(mergedList)
        // An empty merged list only shows the empty state when nothing was loaded before either,
        // because the check is on the whole accumulated list.
        if (listAllPostDataNew.isNotEmpty()) {
            binding.txtEmpty.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE
            binding.recyclerViewFilters.visibility = View.VISIBLE
            postAdapterGrid.notifyItemInserted(listAllPostDataNew.size)
            postAdapterLinear.notifyItemInserted(listAllPostDataNew.size)
            // Reapplies the stored grid or list choice so the newly filled recycler view is the
            // one that becomes visible.
            getViewModel().gridOrListPosts.value?.let { changeRecyclerOrientation(it) }
        } else {
            binding.recyclerViewFilters.visibility = View.GONE
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtEmpty.visibility = View.VISIBLE
        }
        if (isFilterSelected()) {
            callFiltersAccordingly()
            binding.txtFilter.visibility = View.VISIBLE
        } else {
            binding.txtFilter.visibility = View.GONE
        }
    }

    private fun fetchAllReports() {
        val jsonobject = JsonObject()
        jsonobject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonobject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonobject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        getViewModel().listAllReports(jsonobject)
    }

    /**
     * With nothing loaded yet, the lists are hidden and the top spinner is used. Once items exist,
     * the list stays visible and the lower spinner marks loading of the next page.
     */
    private fun showProgressBar(isTrue : Boolean) {
        if (getViewModel().selectionIndicator.value == 1) {
            if (listAllPostDataNew.size == 0) {
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.recyclerViewPostsLinear.visibility = View.GONE
                if (isTrue) {
                    binding.progressBarTop.visibility = View.VISIBLE
                } else {
                    binding.progressBarTop.visibility = View.GONE
                }
            } else {
                // A value of 2 means the linear list; any other value shows the grid.
                if (getViewModel().gridOrListPosts.value == 2) {
                    binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewPostsGrid.visibility = View.VISIBLE;
                }
                if (isTrue) {
                    binding.progressBarSkip.visibility = View.VISIBLE
                } else {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        } else {
            if (listAllBusinessUsers.size == 0) {
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.recyclerViewPostsLinear.visibility = View.GONE
                if (isTrue) {
                    binding.progressBarTop.visibility = View.VISIBLE
                } else {
                    binding.progressBarTop.visibility = View.GONE
                }
            } else {
                if (getViewModel().gridOrListUsers.value == 2) {
                    binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewPostsGrid.visibility = View.VISIBLE;
                }
                if (isTrue) {
                    binding.progressBarSkip.visibility = View.VISIBLE
                } else {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing is reset when the device is offline, so the current results remain on screen.
     */
    private fun clearPostData() {
        if (Utility.isConnected(requireContext())) {
            // The boosted count goes back to -1 along with both skip values, so the next fetch
            // starts from the first page.
            getViewModel().totalBoostedPostsCount.value = -1
            getViewModel().setSkipValue(0)
            getViewModel().setSkipValueFeatured(0)
            // The lists are cleared only when posts exist, which avoids an adapter refresh when
            // there is nothing to remove.
            if (listAllPostDataNew.size > 0) {
                listAllPostBoost.clear()
                listAllPostHome.clear()
                listAllPostDataNew.clear()
                postAdapterLinear.notifyDataSetChanged()
            }
        }
    }
}
