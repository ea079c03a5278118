package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Fragments.BusinessTypeFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import java.io.Serializable

// Browse results screen: filter bottom sheets, profile and post click handlers,
// interstitial ad display and video playback.
class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener,
    OnBusinessUsersClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private var TAG = "ClickAdMob"
    private lateinit var binding: FragmentBrowseResultsBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var filterAdapter: FiltersAdapter
    var albumList: MutableList<FiltersPojo>? = null
    private var mInterstitialAd: InterstitialAd? = null


    // Price Range Filter
    private fun showPriceFilterBottomSheet(position: Int) {

        val priceFilter: PriceFilterBottomSheet = PriceFilterBottomSheet()

        val bundle = Bundle()

        // The flag is read with !!, so it must be set before this sheet can open.
        if (viewModel.whetherPriceRangeFilter.value!!) {
            bundle.putBoolean("whetherFilter", true)
            // The first and last entries of priceList are the slider bounds. For example, [100,
            // 500, 2000] gives MinimumValue 100 and MaximumValue 2000. get(0) needs the list to be
            // non-empty whenever it is non-null.
            viewModel.priceList.value?.get(0)?.let {
                bundle.putInt("MinimumValue", it.toInt())
            }
            viewModel.priceList.value?.size?.minus(1)?.let { lastIndex ->
                viewModel.priceList.value?.get(lastIndex)
            }?.let {
                bundle.putInt("MaximumValue", it.toInt())
            }


            viewModel.minimumValue.value?.let {
                // The value goes through Float, so a fractional value is truncated toward zero:
                // 149.9 becomes 149.
                bundle.putInt("SelectedMinimumValue", it.toFloat().toInt())
            }

            viewModel.maximumValue.value?.let {
                bundle.putInt("SelectedMaximumValue", it.toFloat().toInt())
            }


        } else {
            // With no active filter, only the bounds are passed and the sheet gets no previous
            // selection.
            bundle.putBoolean("whetherFilter", false)
            viewModel.priceList.value?.get(0)?.let {
                bundle.putInt("MinimumValue", it.toInt())
            }
            viewModel.priceList.value?.size?.minus(1)?.let { lastIndex ->
                viewModel.priceList.value?.get(lastIndex)
            }?.let {
                bundle.putInt("MaximumValue", it.toInt())
            }

        }

        priceFilter.arguments = bundle

        priceFilter.setCallback(object :
            PriceFilterBottomSheet.PriceRangeFilter {

            override fun onFiltersSelected(
                minimun: Int,
                maximum: Int
            ) {

                // Old posts are dropped before the new range is stored, so the next fetch starts
                // from an empty list.
                clearPostData()

                viewModel.setWhetherPricingFilter(
                    true
                )

                viewModel.setPriceMinimumValue(
                    minimun
                )
                viewModel.setPriceMaximumValue(
                    maximum
                )

                // position is this filter's index in albumList, and the flag there drives the
                // chip's selected state.
                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }

            override fun onFiltersCleared() {
                clearPostData()

                viewModel.setWhetherPricingFilter(
                    false
                )



                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }

        })

        // Every filter sheet here is shown with the same "Category" tag.
        priceFilter.show(childFragmentManager, "Category")
    }


    // Location Filter
    private fun showRadiusFilterBottomSheet() {


        val radiusFilterBottomSheet: RadiusFilterBottomSheet = RadiusFilterBottomSheet()

        val bundle = Bundle()
        // Each key is written only when its LiveData holds a value, so an unset radius leaves the
        // key out of the bundle.
        viewModel.whetherRadiusFilter.value?.let {
            bundle.putBoolean("whetherFilter", it)
        }

        viewModel.minimumRadiusValue.value?.let {
            bundle.putInt("MinimumValue", it)
        }
        viewModel.maximumRadiusValue.value?.let {
            bundle.putInt("MaximumValue", it)
        }


        radiusFilterBottomSheet.arguments = bundle

        radiusFilterBottomSheet.setCallback(object :
            RadiusFilterBottomSheet.RadiusRangeFilter {

            override fun onFiltersSelected(
                minimun: Int,
                maximum: Int
            ) {
                // The range is saved to preferences first, then read back into the view model, so
                // both hold the same values.
                mAllsharedPreference.setShared_Booleen("IS_RADIUS_FILTER", true)
                mAllsharedPreference.setShared_Int("MINIMUM_VALUE", minimun)
                mAllsharedPreference.setShared_Int("MAXIMUM_VALUE", maximum)
                viewModel.setWhetherRadiusFilter(
                    true
                )
                viewModel.setMinRadius(
                    mAllsharedPreference.getShared_Int("MINIMUM_VALUE")
                )
                viewModel.setMaxRadius(
                    mAllsharedPreference.getShared_Int("MAXIMUM_VALUE")
                )

                // The label reads like "(5 - 50 km)" and shows "null" for a value that is unset.
                binding.txtRadius.setText(
                    "(" + viewModel.minimumRadiusValue.value.toString() + " - " + viewModel.maximumRadiusValue.value.toString() + " km)"
                )



                // call function basis on the indicator
                when (viewModel.selectionIndicator.value) {

                    // Indicator 1 refetches posts. Any other value, including null, refetches
                    // business users.
                    1 -> {
                        clearPostData()
                        callPostsAccordingly()
                    }

                    else -> {
                        clearBusinessUsersData()
                        callBusinessUsersAccordingly()
                    }

                }


            }

            // Clearing leaves the radius filter and the stored preferences unchanged.
            override fun onFiltersCleared() {
            }

        })

        radiusFilterBottomSheet.show(childFragmentManager, "Category")
    }


    // Category Filter
    private fun showCategoryFilterBottomSheet(position: Int) {

        val categoryFilter: CategoryFilterBottomSheet = CategoryFilterBottomSheet()

        val bundle = Bundle()

        // The sheet receives the full category list so it can show what can be picked.
        bundle.putSerializable("Data", viewModel.categoriesList.value as Serializable?)

        categoryFilter.arguments = bundle

        categoryFilter.setCallback(object :
            CategoryFilterBottomSheet.Callback {

            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                clearPostData()
                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherCategoryFilter(
                    true
                )
                viewModel.setCategoryList(
                    albumListSelected
                )
                callPostsAccordingly()
            }

            // The list passed in is not used here. Only the flag is turned off, and the stored
            // category list stays as it was.
            override fun onFiltersCleared(
                albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>,
                filtersCleared: Boolean
            ) {

                clearPostData()

                viewModel.setWhetherCategoryFilter(
                    false
                )
                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }


        })

        categoryFilter.show(childFragmentManager, "Category")
    }


    // Business Type Bottom Sheet
    private fun showBusinessTypeBottomSheet(position: Int) {

        val businessTypeFilter: BusinessTypeFilterBottomSheet = BusinessTypeFilterBottomSheet()

        val bundle = Bundle()

        bundle.putSerializable("Data", viewModel.businessTypesList.value as Serializable?)

        businessTypeFilter.arguments = bundle

        businessTypeFilter.setCallback(object :
            BusinessTypeFilterBottomSheet.TypeSelectionCallBack {

            override fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>) {
                // Business type filters reset and refetch business users, not posts.
                clearBusinessUsersData()
                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherBusinessFilter(
                    true
                )
                viewModel.setBusinessTypeList(
                    albumListSelected
                )

                callBusinessUsersAccordingly()
            }

            override fun onFiltersCleared(
                albumListSelected: List<BusinessTypesPojo>,
                filtersCleared: Boolean
            ) {
                clearBusinessUsersData()


                viewModel.setWhetherBusinessFilter(
                    false
                )


                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()

                callBusinessUsersAccordingly()
            }

        })

        businessTypeFilter.show(childFragmentManager, "Category")
    }


    // Click On the Profile View for sending to the Profile
    override fun onClickProfileView(album: ListAllPostData) {
        // This is a case-sensitive compare with the stored user ID. A match opens the user's own
        // profile page instead of the other-profile screen.
        if (!mAllsharedPreference.getShared_String("USERID").equals(
                album.userInformation.uSERID,
                false
            )
        ) {
            val intent = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.userInformation)
            bundle.putString("UserID", album.uSERID)
            bundle.putInt("FromBrowse", 1)
            bundle.putString("fromwhich", "HomeFragment")
            intent.putExtras(bundle)
            // The result of the other-profile screen comes back under request code 4000.
            startActivityForResult(intent, 4000)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            val intent = Intent(requireActivity(), UserProfilePageActivity::class.java)
            startActivity(intent)
        }
    }


    private fun showInterstitialAdMain() {
        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.setFullScreenContentCallback(object :
                FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // An interstitial can be shown only once per load, so a new one is requested
                    // after it is dismissed.
                    loadInterstitialAdFullScreen()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    // A failed show also triggers a fresh load, so a later call has an ad to try.
                    loadInterstitialAdFullScreen()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            })
        }
        // Showing depends on mInterstitialAd. The callback above is attached to
        // HomeNavigation.mInterstitialAdMain.
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(requireActivity())
        } else {

            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }


    fun proceedPostClickAfterAd(album: ListAllPostData) {
        // Only a post with exactly one item that is a video (mediaType 2) plays directly. Every
        // other post opens the gallery, including one with an empty list.
        if (album.galleryRecordsInformation.size == 1 && album.galleryRecordsInformation[0].mediaType == 2) {
            val videoData: VideoInformation = album.galleryRecordsInformation[0].videoInformation
            openPlayVideoActivity(videoData)
        } else {
            val i = Intent(requireActivity(), ViewGalleryActivity::class.java)
            val args = Bundle()
            args.putSerializable("GalleryData", album.galleryRecordsInformation as Serializable)
            i.putExtras(args)
            startActivity(i)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    override fun onClickPost(album: ListAllPostData) {
        // This opens the post directly, and no ad is shown on this path.
        proceedPostClickAfterAd(album)
    }

    private fun openPlayVideoActivity(videoData: VideoInformation) {
        // The URL is chosen in order of preference: the first converted resolution, then the
        // processed original, then the raw upload. When the converted flag is set,
        // allVideoResolutions must have at least one entry.
        if (videoData.whetherAllResoulutionConverted) {
            startActivity(

                Intent(requireActivity(), PlayFullSizeVideo::class.java)
                    .putExtra(
                        "ImageData",
                        videoData.imageInformation as Serializable?
                    )
                    .putExtra(
                        "url",
                        videoData.allVideoResolutions[0].url
                    )

            )
        } else {
            if (videoData.whetherVideoProcessed) {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra(
                            "ImageData",
                            videoData.imageInformation as Serializable?
                        )
                        .putExtra(
                            "url",
                            videoData.videoOriginalURL
                        )
                )
            } else {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra(
                            "ImageData",
                            videoData.imageInformation as Serializable?
                        )
                        .putExtra(
                            "url",
                            videoData.videoRawUrl
                        )
                )
            }
        }
        // The fade transition runs whichever URL was chosen.
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }


}
