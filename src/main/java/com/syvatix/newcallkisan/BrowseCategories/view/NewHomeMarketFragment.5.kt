package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo

class NewHomeMarketFragment: Fragment(),
    ListAllHomeitemAdapter.onClickListener, ListAllPostsGridAdapter.OnItemClickListener,
    RecentAdapter.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener{

    /**
     * Boosted posts kept apart from home posts so both can be cleared together in clearPostData.
     */
    private var listAllPostBoost = mutableListOf<ListAllPostData>()
    /**
     * Holds ListAllPostData and items of other types, so every read checks or casts the type. This
     * same list is handed to ListAllPostsAddsAdapter, so changes to it must be followed by adapter
     * notifications.
     */
    var listAllPostDataNew = mutableListOf<Any>()
    var listAllPostHome = mutableListOf<ListAllPostData>()

    private lateinit var mAllsharedPreference:Allsharedpreference
    private lateinit var albumListRecent : MutableList<Fetch_all_Home_Screen_Categories.Datum>
    private lateinit var binding: FragmentNewHomeMarketBinding
    private lateinit var recentAdapter: RecentAdapter
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    var postAdapterLinear: ListAllPostsAddsAdapter? = null

    private lateinit var adPositionList: ArrayList<Int>
    private var adCurrentPosition = 0
    /**
     * Clears and notifies first so the adapter is never left showing the previous categories. Then
     * it refills from the response and scrolls back to the first item.
     */
    private fun handleDefaultCategories(dataRecent: NewCategoryResponse) {
        albumListRecent.clear()
        recentAdapter.notifyDataSetChanged()
        val list = ArrayList<Fetch_all_Home_Screen_Categories.Datum>()
        for (data in dataRecent.extras.data){
            val album = data.album
            list.add(album)
        }
        albumListRecent.addAll(list)
        recentAdapter.notifyDataSetChanged()
        binding?.recyclerviewRecent?.scrollToPosition(0)
    }


    /**
     * A value of 1 shows the grid list and the list-mode toggle. Any other value shows the linear
     * list and the grid-mode toggle.
     */
    private fun changeRecyclerOrientation(value:Int){
        if(value == 1) {
            binding?.layoutGrid?.setVisibility(View.GONE)
            binding?.layoutList?.setVisibility(View.VISIBLE)

            binding?.recyclerViewPostsGrid?.setVisibility(View.VISIBLE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.GONE)
        }else{
            binding?.recyclerViewPostsGrid?.setVisibility(View.GONE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.VISIBLE)

            binding?.layoutGrid?.setVisibility(View.VISIBLE)
            binding?.layoutList?.setVisibility(View.GONE)
        }
    }

    /**
     * With no posts loaded, both lists are hidden and the full-screen progressBar is used. Once
     * posts exist, the current list stays visible and only progressBarSkip shows, for loading
     * further pages.
     */
    private fun showProgressBar(isTrue: Boolean)
    {
        if(listAllPostDataNew.size == 0){
            binding?.recyclerViewPostsGrid?.setVisibility(View.GONE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.GONE)
            if(isTrue){
                binding?.progressBar?.setVisibility(View.VISIBLE)
            }else{
                binding?.progressBar?.setVisibility(View.GONE)
            }
        }else{
            // Only 2 selects the linear list; any other value, including null, shows the grid.
            val value = viewModel.gridOrListPosts.value
            if (value == 2){
                binding?.recyclerViewPostsLinear?.setVisibility(View.VISIBLE)
            }else{
                binding?.recyclerViewPostsGrid?.setVisibility(View.VISIBLE)
            }
            if(isTrue){
                binding?.progressBarSkip?.setVisibility(View.VISIBLE)
            }else{
                binding?.progressBarSkip?.setVisibility(View.GONE)
            }
        }
    }


    /**
     * Posts are fetched again only when nothing is loaded. If posts are already shown after
     * reconnecting, only the layout is restored.
     */
    private fun checkInternetConnection() {
        if (isAdded) {
            val isInternetConnected = Utility.isConnected(requireContext())
            if (isInternetConnected) {
                if (listAllPostDataNew.isNotEmpty()) {
                    binding.layoutMain.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                } else {
                    clearPostData()
                    viewModel.getMarketPostsResults()
                    viewModel.listAllReports()
                    binding.layoutMain.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                }
            } else {
                binding.layoutMain.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Resets paging to the first page and marks the boosted-post total as unknown (-1). Nothing is
     * reset while offline, so already loaded posts stay in place.
     */
    private fun clearPostData(){
        if (isAdded) {
            val isInternetConnected = Utility.isConnected(requireContext())
            if (isInternetConnected) {
                viewModel.setSkipValue(0)
                viewModel.setSkipValueFeatured(0)
                viewModel.totalBoostedPostsCount.value = -1
                // All three lists are cleared together on the UI thread, followed by both adapter
                // notifications, so the adapters never hold indexes into a list that has changed
                // under them.
                if (listAllPostDataNew.size > 0) {
                    requireActivity().runOnUiThread {
                        listAllPostBoost.clear()
                        listAllPostHome.clear()
                        listAllPostDataNew.clear()
                        postAdapterLinear?.notifyDataSetChanged()
                        postAdapterGrid.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4000 returns from the other-user profile opened in onClickProfileView with the new
        // follow state for that user.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            val userID = data?.getStringExtra("UserId")
            val whether_Following = data?.getBooleanExtra("whetherFollowing", false)
            if (whether_Following != null) {
                followAdapterChange(userID!!, whether_Following)
            }
        } else if (requestCode == 773 && resultCode == Activity.RESULT_OK) {
            viewModel.setSkipValue(0)
            viewModel.setSkipValueFeatured(0)
            clearPostData()
            viewModel.getMarketPostsResults()
        }else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // currentPostPosition must still point at a ListAllPostData entry, or the cast fails.
            val mComments = data!!.getIntExtra("Comments", 0)
            (listAllPostDataNew.get(viewModel.currentPostPosition.value!!) as ListAllPostData).setNoOfComments(mComments)
            postAdapterLinear?.notifyItemChanged(viewModel.currentPostPosition.value!!)
        }else if (requestCode == 2500 && resultCode == Activity.RESULT_OK) {
            // Removes the post at currentPostPosition, then rebinds every row after it so
            // positions stay in step.
            listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
            postAdapterLinear?.notifyItemRemoved(viewModel.currentPostPosition.value!!)
            postAdapterLinear?.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)
        }else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Loaded posts are dropped before the new location is applied, so posts for the old
            // location are not kept.
            clearPostData()
            val latitude = data.getDoubleExtra("lat", 0.0)
            val longitude = data.getDoubleExtra("lang", 0.0)
            val area = data.getStringExtra("area")
            val addressId = data.getStringExtra("addressId")
            viewModel.setLatitude(latitude)
            viewModel.setLongitude(longitude)
            addressId?.let { addressId->
                viewModel.setAddressId(addressId)
                viewModel.updateUserLocation()
            }
            // The new location is also saved to shared preferences.
            mAllsharedPreference.setShared_String("Latitude",latitude.toString())
            mAllsharedPreference.setShared_String("Longitude",longitude.toString())
            mAllsharedPreference.setShared_String("Area",area)
            mAllsharedPreference.setShared_String("ADDRESS_ID",addressId)
            binding.txtLocation.setText(area)
            // Tells other home screens through a local broadcast that the location changed.
            val notifyHome = Intent("refresh_status_home")
            notifyHome.putExtra("indicator", 600)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(notifyHome)
            // Ad slots are reset, and the linear adapter is rebuilt because it receives the
            // location only when it is constructed.
            adPositionList.clear()
            adCurrentPosition = 0
            postAdapterLinear = ListAllPostsAddsAdapter(picasso, requireContext(), mAllsharedPreference, listAllPostDataNew, this, LatLng(latitude, longitude))
            binding.recyclerViewPostsLinear.adapter = postAdapterLinear
            viewModel.getMarketPostsResults()
        }
    }


    /**
     * Updates every loaded post by this user, not only the one that was tapped, then rebinds the
     * whole linear list.
     */
    private fun followAdapterChange(userID: String, whetherFollowing: Boolean) {
         listAllPostDataNew.forEach{ data ->
             if(data is ListAllPostData){
                 if(data.uSERID.equals(userID)) {
                     data.userInformation.setWhether_Following(whetherFollowing)
                 }
             }

        }
        requireActivity().runOnUiThread {
            postAdapterLinear?.notifyItemRangeChanged(0, listAllPostDataNew.size)
        }
    }

    override fun onClickProfileView(album: ListAllPostData) {
        // Your own profile opens without expecting a result. Other profiles are started with
        // request code 4000 so the follow change comes back in onActivityResult.
        if(album.userInformation.getuSERID().equals(mAllsharedPreference.getShared_String("USERID"))){
            startActivity(
                Intent(requireActivity(), UserProfilePageActivity::class.java)
            )
        }else {
            val inNavigation = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val mbundle = Bundle()
            mbundle.putSerializable("data", album.userInformation)
            mbundle.putString("UserID", album.uSERID)
            mbundle.putInt("FromBrowse", 1)
            mbundle.putString("fromwhich", "HomeFragment")
            inNavigation.putExtras(mbundle)
            startActivityForResult(inNavigation, 4000)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }

    override fun onClickPost(
        album: ListAllPostData
    ) {
       proceedPostClickAfterAd(album)
    }


    /**
     * URL order: the first converted resolution if all are converted, else the processed original,
     * else the raw upload.
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if(videoData.whetherAllResoulutionConverted!!){
            val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
            inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
            inPlayVideoActivity.putExtra("url", videoData.allVideoResolutions[0].url)
            startActivity(inPlayVideoActivity)
        }else{
            if(videoData.whetherVideoProcessed!!) {
                val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
                inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
                inPlayVideoActivity.putExtra("url", videoData.videoOriginalURL)
                startActivity(inPlayVideoActivity)
            }else{
                val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
                inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
                inPlayVideoActivity.putExtra("url", videoData.videoRawUrl)
                startActivity(inPlayVideoActivity)
            }
        }
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

}
