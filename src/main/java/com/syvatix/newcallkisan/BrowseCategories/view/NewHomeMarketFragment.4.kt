package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import com.yy.mobile.rollingtextview.strategy.Strategy
import de.hdodenhof.circleimageview.CircleImageView

class NewHomeMarketFragment : Fragment(), ListAllHomeitemAdapter.onClickListener,
    ListAllPostsGridAdapter.OnItemClickListener, RecentAdapter.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    private lateinit var binding: FragmentNewHomeMarketBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    var postAdapterLinear: ListAllPostsAddsAdapter? = null

    private lateinit var listAllPostHome: MutableList<ListAllPostData>
    private lateinit var listAllPostBoost: MutableList<ListAllPostData>
    private var adPos = 0
    private var adPosBoost = 0
    lateinit var listAllPostDataNew: MutableList<Any>

    private lateinit var txtName: TextView
    private lateinit var txtPhoneNumber: TextView
    private lateinit var imageViewProfile: CircleImageView
    private lateinit var recentAdapter: RecentAdapter
    private lateinit var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum>
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    fun shareDynamicLinkReferral(indicator: Int) {
        // Throws if the referral code has not been loaded into the view model yet.
        val REFERRAL_CODE: String? = getViewModel().referralCode.value!!

        var commonImage = ""
        val jsonData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (jsonData != "") {
            val modelCommonSettings = Gson().fromJson(jsonData, CommonSettingsData::class.java)
            if (modelCommonSettings != null) {
                // The settings image is used only when this flag is set. Otherwise the preview
                // gets no image from settings.
                if (modelCommonSettings.whetherReferralScreenImage_Available) {
                    commonImage = modelCommonSettings.referralImage.image550
                }
            }
        }
        val userId = mAllsharedPreference.getShared_String("USERID")
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://links.example/?userId=$userId&referralCode=$REFERRAL_CODE"))
            .setDomainUriPrefix("https://referral.example")

            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1).build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Callkisan Mobile App")
                    .setImageUrl(Uri.parse(commonImage))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->

                val generatedFirebaseUrl = shortDynamicLink.shortLink

                // The flag and the link text are stored before any share sheet opens, so they are
                // kept even if sharing fails.
                mAllsharedPreference.setShared_Booleen("WhetherFirebaseLinkGenerated", true)
                mAllsharedPreference.setShared_String(
                    "FirebaseLink",
                    generatedFirebaseUrl.toString()
                )
                // Only indicator 1 opens the share sheet. Any other value just stores the link and
                // passes it to the view model.
                if (indicator == 1) {
                    shareDirectLinkNew(
                        mInvitationUrl = generatedFirebaseUrl.toString(),
                        REFERRAL_CODE!!
                    )
                }
                getViewModel().updateReferralLink(generatedFirebaseUrl.toString())
            }
    }

    private fun shareDirectLinkNew(mInvitationUrl: String, REFERRAL_CODE: String) {
        var shareImage =
            "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "
        val commonSettingsDataJSON =
            mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettingsDataJSON != "") {
            val modelCommonSettings =
                Gson().fromJson(commonSettingsDataJSON, CommonSettingsData::class.java)
            if (modelCommonSettings != null) {
                // The same image flag also decides whether the settings description replaces the
                // default share text.
                if (modelCommonSettings.whetherReferralScreenImage_Available) {
                    shareImage = modelCommonSettings.referralScreenDescription
                }

            }
        }
        // Any exception from building or starting the chooser is swallowed, so the share simply
        // does not happen.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl)

            // The message puts the text, the link and the referral code on separate lines.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                shareImage + "\n" + mInvitationUrl + "\n My Referral Code $REFERRAL_CODE"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    fun setDataNew(list2: List<ListAllPostData>) {
        val total_post = getViewModel().totalPostCount.value
        var postsDataHome = getViewModel().homePosts.value as MutableList<Any>
        // Interleave home posts with the given posts
        val mergedList = mutableListOf<Any>()
        val iter1 = postsDataHome.iterator()
        val iter2 = list2.iterator()

        // Alternates one item from each list until either runs out, then appends the rest of the
        // longer one. For example, home [A, B, C] and given [x] give [A, x, B, C].
        while (iter1.hasNext() && iter2.hasNext()) {
            mergedList.add(iter1.next())
            mergedList.add(iter2.next())
        }

        // Add remaining items from postsDataHome
        while (iter1.hasNext()) {
            mergedList.add(iter1.next())
        }

        while (iter2.hasNext()) {
            mergedList.add(iter2.next())
        }
        // Appends rather than replaces, so items from earlier pages stay in the list.
        listAllPostDataNew.addAll(mergedList)

        val whetherDataAvailable = listAllPostDataNew.isNotEmpty()

        if (whetherDataAvailable) {

            binding.txtNoData.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE
            // A skip value of zero means the first page, so both adapters are fully refreshed.
            // Later pages send an insert notice instead.
            if (getViewModel().skipValue.value!! > 0) {
                postAdapterGrid.notifyItemInserted(listAllPostDataNew.size)
                postAdapterLinear!!.notifyItemInserted(listAllPostDataNew.size)
            } else {
                postAdapterGrid.notifyDataSetChanged()
                postAdapterLinear!!.notifyDataSetChanged()
            }
            val getGridOrList = getViewModel().gridOrListPosts.value

            // The layout is reapplied only when the view model holds a grid or list choice. When
            // it is null, the current layout stays as it is.
            if (getGridOrList != null) {
                changeRecyclerOrientation(getGridOrList)
            }

        } else {
            // With nothing to show, both recycler views are hidden and only the no-data text is
            // visible.
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    fun setData(list2: List<ListAllPostData>) {
        val userData = getViewModel().statusResultsResponse.value!! as ListAllPostsResponse?
        userData!!.extras.data
        val list = ArrayList<Any>()
        listAllPostDataNew.addAll(list)
        val whetherDataAvailable = listAllPostDataNew.isNotEmpty()
        if (whetherDataAvailable) {
            binding.txtNoData.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE

            if (getViewModel().skipValue.value!! > 0) {
                postAdapterGrid.notifyItemInserted(listAllPostDataNew.size)
                postAdapterLinear!!.notifyItemInserted(listAllPostDataNew.size)
            } else {
                postAdapterGrid.notifyDataSetChanged()
                postAdapterLinear!!.notifyDataSetChanged()
            }
            val getGridOrList = getViewModel().gridOrListPosts.value

            if (getGridOrList != null) {
                changeRecyclerOrientation(getGridOrList)
            }

        } else {
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE

        }
    }

    fun animateTextView() {
        // The duration, strategy, char order and interpolator are set before the text, so the
        // change to "10000" rolls over 2000 ms. The char order lets each digit roll through 0–9.
        binding.txtWithDrawableAmount.setAnimationDuration(2000L)

        // Pick a strategy
        binding.txtWithDrawableAmount.setCharStrategy(Strategy.CarryBitAnimation())

        // roll digits in this order
        binding.txtWithDrawableAmount.addCharOrder("0123456789")

        // change interpolator
        binding.txtWithDrawableAmount.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        // finally, update the text
        binding.txtWithDrawableAmount.setText("10000");
    }

    private fun loadNormalData(data: MutableList<ListAllPostData>) {
        val skipValue = getViewModel().skipValue.value
        // Indices run from 1 to size and read data[i - 1]. An empty list gives an empty range and
        // adds nothing. adPos counts every post added across calls.
        for (i in 1..data.size) {
            listAllPostHome.add(data[i - 1])
            adPos++
        }
    }

    private fun loadBoostData(data: MutableList<ListAllPostData>) {
        val skipValue = getViewModel().skipValue.value
        for (i in 1..data.size) {
            listAllPostBoost.add(data[i - 1])
            adPosBoost++
        }
    }

    //set the personal details of user
    private fun handleUserInfo(userData: UserInformation) {
        // The profile image is loaded only when the flag is set. Otherwise the view keeps whatever
        // it already shows.
        if (userData.whetherImageAvailable) {
            Glide.with(requireContext()).load(userData.imageInformation.imageOriginal)
                .into(imageViewProfile)
        }
        txtName.text = userData.name
        // The phone number comes from shared preferences, not from userData.
        txtPhoneNumber.text = mAllsharedPreference.getShared_String("PhoneNumber")

    }

    //handle the log out response
    private fun handleLogoutResponse(response: CommonSettingsResponse) {
        //Defining the intent to open the splash screen
        val intent = Intent(activity, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts the splash as the root of a fresh task and drops the
        // back stack. After logout, Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Preferences are cleared before the splash starts, so it finds no stored user data.
        mAllsharedPreference.clearAllSharedPreferences()
        startActivity(intent)
        requireActivity().finish()
    }

    //refresh the list of recent categories
    private fun handleRecentCategories(dataRecent: Fetch_all_Home_Screen_Categories) {
        // Clearing before adding replaces the old recent list instead of extending it. Scrolling
        // to 0 brings the new first item into view.
        albumListRecent.clear()
        val data = dataRecent.extras.data
        albumListRecent.addAll(data)
        recentAdapter.notifyDataSetChanged()
        binding.recyclerviewRecent.scrollToPosition(0)
    }

}
