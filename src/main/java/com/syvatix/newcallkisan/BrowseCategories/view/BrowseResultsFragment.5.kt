package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding

/**
 * Shows posts or business users for a search or category browse. searchResultsIndicator picks
 * which query family runs, and selectionIndicator picks the visible tab (1 for posts, 2 for
 * businesses).
 */
class BrowseResultsFragment :
    Fragment(),
    ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener,
    ListAllHomeitemAdapter.onClickListener,
    OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener
{

    private lateinit var binding: FragmentBrowseResultsBinding

    //Modals & data classes
    private lateinit var listAllPostDataNew: MutableList<Any>
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var listAllBusinessUsers: MutableList<UserInformation>
    private lateinit var dataObject: FilterPostsRequestPojo

    //Adapters
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter

    //Request codes for results delivered to onActivityResult
    private val REQUEST_CODE_PLACE_PICKER = 200
    private val REQUEST_CODE_SEARCH_ACTIVITY = 100
    private val REQUEST_CODE_POSTS_ACTIVITY = 250
    private val REQUEST_CODE_FOLLOW_USERS_POSTS = 4000
    private val REQUEST_CODE_COMMENTS = 3
    private val REQUEST_CODE_ADD_POST_JOB= 773

    // Results are cleared only while online, so an offline device keeps showing the old list. The
    // skip offset resets only when there was something to clear.
    private fun clearBusinessUsersData() {
        if (Utility.isConnected(requireContext())) {
            if (listAllBusinessUsers.size > 0) {
                listAllBusinessUsers.clear()
                businessUsersGridAdapter.notifyDataSetChanged()
                businessUsersListAdapter.notifyDataSetChanged()
                getViewModel().setSkipValue(0)
            }
        }
    }

    // Indicator 1 means a search query, 3 a category and 4 a parent category. Any other value,
    // including 5, makes no post request.
    private fun callPostsAccordingly() {
        if (getViewModel().searchResultsIndicator.value != null) {
            when (getViewModel().searchResultsIndicator.value){
                1 -> {
                    getViewModel().getCategorySearchResults(dataObject)

                }
                 3 -> {
                    getViewModel().getCategoryBrowseResults(dataObject)
                }

                4 -> {
                    getViewModel().getParentCategoryBrowseResults(dataObject)
                }
            }

        }
    }



    private fun callBoostedPostsAccordingly() {
        if (getViewModel().searchResultsIndicator.value != null) {
            when(getViewModel().searchResultsIndicator.value)
            {
                1 -> {
                    getViewModel().getCategorySearchBoostPostsResults(dataObject)
                }
                3 -> {
                    getViewModel().getCategoryBoostPostsResults(dataObject)
                }

                4 -> {
                    getViewModel().getParentCategoryBoostPostsResults(dataObject)
                }
            }
        }
    }

    private fun callBusinessUsersAccordingly() {
        if (getViewModel().searchResultsIndicator.value != null) {
            when(getViewModel().searchResultsIndicator.value)
            {
                1 -> {
                    getViewModel().getCategorySearchBusinessUsers(dataObject)
                }
                3 -> {
                    getViewModel().getCategoryBusinessUsers(dataObject)
                }

                4 -> {
                    getViewModel().getParentCategoryBusinessUsers(dataObject)
                }
                // Only the business-user query handles indicator 5, product or service search.
                5 -> {
                    getViewModel().getProductServicesSearchBusinessUsers(dataObject)

                }

            }
        }
    }

    private fun callFiltersAccordingly() {
        if (getViewModel().searchResultsIndicator.value != null) {
            when(getViewModel().searchResultsIndicator.value)
            {
                1 -> {
                    getViewModel().getCategorySearchFilterResults(dataObject)
                }
                3 -> {
                    getViewModel().getCategoryFilterResults(dataObject)
                }

                4 -> {
                    getViewModel().getParentCategoryFilterResults(dataObject)
                }
            }

        }
    }






    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_CANCELED (0) is accepted here, while the add-post branch
        // below needs RESULT_OK. Any exception, such as null data hitting the !! operator, is
        // printed and the result is dropped.
        if (requestCode == REQUEST_CODE_PLACE_PICKER && resultCode != 0) {
            try {
                val lat = data!!.getDoubleExtra("lat", 0.0)
                // Longitude arrives under the "lang" key, the same key the indicator 5 search
                // branch reads.
                val lng = data.getDoubleExtra("lang", 0.0)
                getViewModel().setLatitude(lat)
                getViewModel().setLongitude(lng)
                val area = data.getStringExtra("area")
                val addressId = data.getStringExtra("addressId")
                val areaCapitalize = area?.capitalize()
                binding.txtLocation.text = areaCapitalize
                // Values are stored as strings from the view model, after the setters above have
                // run.
                mAllsharedPreference.setShared_String("Search_Latitude", getViewModel().latitude.value.toString())
                mAllsharedPreference.setShared_String("Search_Longitude", getViewModel().longitude.value.toString())
                mAllsharedPreference.setShared_Booleen("Is_Search_Location_Set", true)
                mAllsharedPreference.setShared_String("Search_Area", areaCapitalize)

                // The adapter is rebuilt around the new LatLng so post rows use the picked
                // location. It wraps the same listAllPostDataNew instance, so clearing and
                // refilling that list also reaches this adapter.
                postAdapterLinear = ListAllPostResultsAdapter(getPicasso(),
                    requireContext(),
                    mAllsharedPreference,
                    listAllPostDataNew,
                    this,
                    LatLng(lat, lng))

                when (getViewModel().selectionIndicator.value) {
                    1 -> {
                        // The new adapter is attached before the list is cleared and refetched.
                        binding.recyclerViewPostsLinear.adapter = postAdapterLinear
                        clearPostData()
                        callPostsAccordingly()
                    }

                    2 -> {
                        clearBusinessUsersData()
                        callBusinessUsersAccordingly()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_SEARCH_ACTIVITY && resultCode != 0) {
            try {
                // A missing indicator reads as 0. It is still stored, and since no
                // callXAccordingly branch matches 0, later fetches do nothing until a valid
                // indicator arrives.
                val searchIndicator = data!!.getIntExtra("indicator", 0)
                getViewModel().setSearchResultsIndicator(searchIndicator)
                when (searchIndicator) {
                    1 -> {
                        handleSearchBarResults(data)
                    }

                    3 -> {
                        handleSearchBarResults(data)
                    }

                    4 -> {
                        handleSearchBarResults(data)
                    }

                    // Indicator 5 has only a business-user query, so the post tab, its views and
                    // the FAB are hidden, and the view switches to business mode (selection 2).
                    5 -> {
                        clearBusinessUsersData()
                        getViewModel().setLatitude(data.getDoubleExtra("lat", 0.0))
                        getViewModel().setLongitude(data.getDoubleExtra("lang", 0.0))
                        val area = data.getStringExtra("area")
                        if (area != null) {
                            getViewModel().setUserAddress(area)
                        }
                        val searchInput = data.getStringExtra("SearchInput")
                        val recyclerViewInput = data.getStringExtra("data")
                        dataObject.setProductServiceTitle(recyclerViewInput)

                        if (searchInput != null) {
                            getViewModel().setSearchInput(searchInput)
                        }
                        binding.txtTitle.text =
                             " \"$recyclerViewInput\""
                        binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                        binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                        binding.imageViewPost.visibility = View.GONE
                        binding.layoutPost.visibility = View.GONE
                        binding.imageViewBusiness.visibility = View.VISIBLE
                        binding.recyclerViewFilters.visibility = View.VISIBLE
                        binding.fab.visibility = View.GONE

                        // Both adapters are recreated over the shared listAllBusinessUsers list,
                        // which was cleared above.
                        businessUsersGridAdapter = BrowseBusinessUsersGridAdapter(
                            requireContext(),
                            listAllBusinessUsers,
                            this)
                        businessUsersListAdapter = BrowseBusinessUsersLinearAdapter(
                            requireContext(),
                            listAllBusinessUsers,
                            this,
                            mAllsharedPreference)

                        getViewModel().setSelectionIndicator(2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_POSTS_ACTIVITY && resultCode != 0) {
            try {
                // currentPostPosition must still index the post that was opened. The later rows
                // are rebound so their positions shift down by one.
                listAllPostDataNew.removeAt(getViewModel().currentPostPosition.value!!)
                postAdapterLinear.notifyItemRemoved(getViewModel().currentPostPosition.value!!)
                postAdapterLinear.notifyItemRangeChanged(getViewModel().currentPostPosition.value!!, listAllPostDataNew.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_FOLLOW_USERS_POSTS && resultCode != 0) {
            try {
                val userID = data?.getStringExtra("UserId")
                val isFollow = data?.getBooleanExtra("whetherFollowing", false)
                if (isFollow != null) {
                    // Runs only when data is present. A missing "UserId" extra throws at !! and is
                    // caught.
                    followAdapterChange(userID!!, isFollow)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_COMMENTS && resultCode != 0) {
            try {
                // The row at currentPostPosition must be a ListAllPostData. A row of another type
                // throws ClassCastException, which is caught and ignored.
                val noOfComments = data!!.getIntExtra("Comments", 0)
                (listAllPostDataNew[getViewModel().currentPostPosition.value!!] as ListAllPostData).noOfComments =
                    noOfComments
                postAdapterLinear.notifyItemChanged( getViewModel().currentPostPosition.value!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_ADD_POST_JOB && resultCode == Activity.RESULT_OK) {
            // Both the regular and the featured offsets restart at 0, so the reload begins from
            // the first page.
            getViewModel().setSkipValue(0)
            getViewModel().setSkipValueFeatured(0)
            clearPostData()
            callPostsAccordingly()
        }
    }
}
