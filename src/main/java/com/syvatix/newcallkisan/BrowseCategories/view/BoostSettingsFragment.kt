/*
 * Shows the screen for boosting a post, where the user picks a duration in weeks and pays points
 * for one of three tiers, or buys the points they lack. onViewCreated loads credentials from
 * shared preferences into BoostPostSettingsViewModel, asks it for the duration list and the user's
 * info, and observes its LiveData. The duration list fills the spinner, and each selection fetches
 * the points per tier. setValues then compares those points with the balance in
 * viewModel.availablePoints to show a boost or a buy button for each tier. Buying goes through
 * BuyPointsActivity, and its result adds the purchased points to the balance and triggers a
 * refetch.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.adapter.BoostPointsSettingsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BoostPostSettingsViewModel
import com.syvatix.newcallkisan.Pojo.AddressInformation
import com.syvatix.newcallkisan.Pojo.BoostPointsSettingsData
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBoostSettingsBinding
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import org.koin.android.viewmodel.ext.android.getViewModel

class BoostSettingsFragment : Fragment(), BoostPointsSettingsAdapter.OnClickDrawsListener {
    /**
     * Koin supplies the view model lazily, so it is created on first access inside onViewCreated,
     * after the view exists.
     */
    private val viewModel by lazy {
        getViewModel<BoostPostSettingsViewModel>()
    }
    private lateinit var mAllsharedPreference: Allsharedpreference
    private var mAdapter: BoostPointsSettingsAdapter? = null
    lateinit var mCommonMethods: CommonMethods
    /**
     * checkInternetConnection reads this list to decide whether the points settings need fetching
     * again.
     */
    private var listItems: MutableList<BoostPointsSettingsData> = ArrayList()
    lateinit var binding: FragmentBoostSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoostSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())

        // The three credentials are set before any fetch call below; if a key is missing from
        // preferences, the !! throws and the screen fails to open.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        viewModel.setBoostPointSettingsType(0)
        viewModel.setWhetherBoostPointSettingsFilter(false)
        viewModel.getBoostPointSettingsDropDownData()
        viewModel.getUserInfo()
        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }
        binding.mImageViewBack.setOnClickListener {
            activity?.finish()
        }
        // The three boost buttons pass 1, 2 and 3 and sit in the same rows that setValues fills
        // from data[0], data[1] and data[2].
        binding.btnBoost.setOnClickListener {
            viewModel.performBoostPost(1)
        }

        arguments?.let {
            // The arguments must carry a ListAllPostData under "postData"; a missing entry makes
            // the cast throw.
            val data = it.getSerializable("postData") as ListAllPostData
            viewModel.setPostId(data.postID)
            // The first comma part of the address is shown, so "Pune, Maharashtra, India" displays
            // "Pune".
            val address = data.addressInformation.formattedAddress?.split(",")
            binding.txtAvailablePoints1.text = address?.get(0)
            val addressInformation = data.addressInformation
            setStateName(addressInformation)

        }
        binding.btnBoostPoints1.setOnClickListener {
            viewModel.performBoostPost(2)
        }

        binding.btnBoostPoints2.setOnClickListener {
            viewModel.performBoostPost(3)
        }
        viewModel.apply {
            showProgressbar.observe(viewLifecycleOwner, Observer {
                showProgressBar(it)
            })
            // The extras.postID field holds a UserInformation here; it supplies the balance and is
            // cached as JSON with the referral flag for other screens.
            fetchUserInfoResponse.observe(
                viewLifecycleOwner
            ) {
                if (it.success) {
                    val userData = it.extras.postID
                    handleUserResponse(userData)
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
            // The spinner value is read at response time and must be an Int, which holds because
            // the spinner adapter is built from Ints.
            fetchBoostSettingsResponse.observe(
                viewLifecycleOwner
            ) {
                if (it.success) {
                    if (it.extras.data.isNotEmpty()) {
                        val data = it.extras.data
                        setValues(data, binding.mSpinner.selectedItem as Int)
                    } else {
                        // With no tiers the needed points read "0", which the buy buttons can
                        // still parse.
                        binding.txtPointsNeeded.text = "0"
                        binding.txtPointsNeeded1.text = "0"
                        binding.txtPointsNeeded2.text = "0"
                    }
                }
            }
            filterAllAvailableDropDownDaysResponse.observe(
                viewLifecycleOwner
            ) {
                if (it.success) {
                    if (it.extras.data.isNotEmpty()) {
                        // the spinner lists the available durations in weeks
                        val spinnerArray = java.util.ArrayList<Int>()
                        it.extras.data.forEach {
                            // Integer division turns days into whole weeks, so 14 becomes 2 and 10
                            // becomes 1.
                            spinnerArray.add(it / 7)
                        }
                        val spinnerArrayAdapter = ArrayAdapter(
                            requireContext(), android.R.layout.simple_spinner_item,
                            spinnerArray
                        )
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.mSpinner.adapter = spinnerArrayAdapter
                        // The listener is attached after the selection is set; Android still calls
                        // onItemSelected for the initial item once the spinner is laid out, which
                        // makes the first settings request.
                        binding.mSpinner.setSelection(0)

                        binding.mSpinner.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    viewModel.setWhetherDaysFilter(true)
                                    // The value passed is the week count shown in the spinner, for
                                    // example 2, not the original day count.
                                    viewModel.setNoOfDays(binding.mSpinner.selectedItem as Int)
                                    viewModel.getBoostPointSettingsData()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    } else {
                        binding.txtPointsNeeded.text = "0"
                        binding.txtPointsNeeded1.text = "0"
                        binding.txtPointsNeeded2.text = "0"
                    }
                }
            }
            // On success two local broadcasts go out, the second tagged with refreshIndicator 4,
            // then the activity finishes with RESULT_OK so its caller can react.
            boostPostResponse.observe(
                viewLifecycleOwner
            ) {
                if (it.success) {
                    mCommonMethods.showToast("Featured post is ready")
                    var intent = Intent("refresh_status_home")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    intent = Intent("refresh_market")
                    intent.putExtra("refreshIndicator", 4)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    activity?.setResult(RESULT_OK)
                    activity?.finish()
                }
            }
           availablePoints.observe(
                viewLifecycleOwner
            ) {
                // The text is read from the view model's current value, which is the same value
                // this observer receives.
                binding.txtAvailablePoints2.text = "${viewModel.availablePoints.value}"
            }
            messageData.observe(viewLifecycleOwner)
            {
                // Messages are matched as exact strings, so any other text falls through to a long
                // toast.
                if (it == "Check Internet connection") {
                    checkInternetConnection()
                } else if (it == "Active Internet connection") {
                    // This message hides the main layout and shows the no-connection layout, the
                    // same result as an offline check.
                    binding.layoutMain.visibility = View.GONE
                    binding.layoutNoInternetConnection.visibility = View.VISIBLE
                } else if (it == "Unknown Error!") {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.btnBuyPoints.setOnClickListener {
            // Each buy button parses the needed points shown in its own row, so the text must stay
            // a plain integer.
            onClickBuyPoints(binding.txtPointsNeeded.text.toString().toInt())
        }
        binding.btnBuyPoints1.setOnClickListener {
            onClickBuyPoints(binding.txtPointsNeeded1.text.toString().toInt())
        }
        binding.btnBuyPoints2.setOnClickListener {
            onClickBuyPoints(binding.txtPointsNeeded2.text.toString().toInt())
        }
    }

    /**
     * Fills the state label. With a Geocoder, a network connection and coordinates, it
     * reverse-geocodes the post's location off the main thread. Otherwise it falls back to the
     * second-to-last comma part of the formatted address.
     */
    private fun setStateName(addressInfo: AddressInformation) {
        val addressLocationList = java.util.ArrayList<String>()
        val address = addressInfo.formattedAddress?.split(",")
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        var addressList: MutableList<Address>? = null

        try {
            if (Geocoder.isPresent()) {
                val lat = addressInfo.location?.latitude
                val lng = addressInfo.location?.longitude
                if (Utility.isConnected(requireContext()) && lat != null && lng != null) {
                    // The lookup runs on a background thread and the result is shown on the UI
                    // thread. A post without coordinates uses the address text instead.
                    Thread {
                        try {
                            // getFromLocation blocks and can throw IOException, which is why it
                            // runs on this thread and is caught right here; at most one result is
                            // asked for.
                            addressList = geocoder.getFromLocation(lat, lng, 1)
                            activity?.runOnUiThread {
                                val list = addressList
                                if (!list.isNullOrEmpty()) {
                                    // A result with no admin area hides the whole state row
                                    // instead of showing an empty label.
                                    if (!list[0].adminArea.isNullOrEmpty()) {
                                        binding.txtState.text = list[0].adminArea
                                    } else {
                                        binding.layoutStateBoost.visibility = View.GONE
                                    }
                                } else {
                                    // For "Pune, Maharashtra, India" this picks "Maharashtra"; for
                                    // a one-part address getOrNull(-1) is null, so the last part
                                    // is used.
                                    binding.txtState.text = address?.getOrNull(address.size - 2)
                                        ?: address?.get(address.size - 1)
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            activity?.runOnUiThread {
                                binding.txtState.text = address?.get(0)
                            }
                        }
                    }.start()
                } else {
                    // This is the same comma-part fallback as above, used when offline or when the
                    // post has no coordinates.
                    binding.txtState.text = address?.getOrNull(address!!.size - 2)
                        ?: address?.get(address!!.size - 1)
                }
            } else {
                binding.txtState.text = address?.getOrNull(address!!.size - 2)
                    ?: address?.get(address!!.size - 1)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // This catch covers only IOException thrown on this thread; failures inside the
            // background lookup are handled by the inner catch.
            binding.txtState.text = address?.get(0)
        }
    }

    /**
     * Puts the balance into the view model before showing it, because setValues and
     * onClickBuyPoints read it from there with !!.
     */
    private fun handleUserResponse(userData: UserInformation) {
        viewModel.setAvailablePoints(userData.walletInformation.availablePoint)
        binding.txtAvailablePoints2.text = "${userData.walletInformation.availablePoint}"
    }

    /**
     * Expects at least three tiers, with data[0], data[1] and data[2] mapped to the first, second
     * and third rows; fewer entries throw IndexOutOfBoundsException. Each row compares the balance
     * with its points: a balance of 50 against 80 shows the buy button and "Low Balance. Buy 80
     * coins", while 80 or more shows the boost button. availablePoints must already hold a value,
     * so the user info needs to arrive before the settings.
     */
    private fun setValues(data: List<BoostPointsSettingsData>, noOfWeeks: Int) {
        binding.txtPointsNeeded.text = "${data[0].point}"
        binding.txtPointsNeeded1.text = "${data[1].point}"
        binding.txtPointsNeeded2.text = "${data[2].point}"
        if (viewModel.availablePoints.value!! < binding.txtPointsNeeded.text.toString().toInt()) {
            binding.btnBuyPoints.visibility = View.VISIBLE
            binding.btnBoost.visibility = View.GONE
            binding.txtError1.visibility = View.VISIBLE
            binding.txtError1.text =
                "Low Balance. Buy ${binding.txtPointsNeeded.text.toString().toInt()} coins"
        } else {
            binding.txtError1.visibility = View.GONE
            binding.btnBuyPoints.visibility = View.GONE
            binding.btnBoost.visibility = View.VISIBLE
        }

        if (viewModel.availablePoints.value!! < binding.txtPointsNeeded1.text.toString().toInt()) {
            binding.btnBuyPoints1.visibility = View.VISIBLE
            binding.btnBoostPoints1.visibility = View.GONE
            binding.txtError2.visibility = View.VISIBLE
            binding.txtError2.text =
                "Low Balance. Buy ${binding.txtPointsNeeded1.text.toString().toInt()} coins"
        } else {
            binding.txtError2.visibility = View.GONE
            binding.btnBuyPoints1.visibility = View.GONE
            binding.btnBoostPoints1.visibility = View.VISIBLE
        }

        if (viewModel.availablePoints.value!! < binding.txtPointsNeeded2.text.toString().toInt()) {
            binding.btnBuyPoints2.visibility = View.VISIBLE
            binding.btnBoostPoints2.visibility = View.GONE
            binding.txtError3.visibility = View.VISIBLE
            binding.txtError3.text =
                "Low Balance. Buy ${binding.txtPointsNeeded2.text.toString().toInt()} coins"
        } else {
            binding.txtError3.visibility = View.GONE
            binding.btnBuyPoints2.visibility = View.GONE
            binding.btnBoostPoints2.visibility = View.VISIBLE
        }
        // The setting IDs of the three tiers are stored in the view model in the same row order as
        // the points above.
        viewModel.setBoostPointSettingsId100Kms(data[0].boostPointSettingID)
        viewModel.setBoostPointSettingsIdLocation(data[1].boostPointSettingID)
        viewModel.setBoostPointSettingsIdIndia(data[2].boostPointSettingID)
    }

    /**
     * Showing the progress bar also hides the no-data text and the list, and hiding it does not
     * bring them back.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (isTrue) {
            binding.txtNoData.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
            binding.mProgressBar.visibility = View.VISIBLE
        } else {
            binding.mProgressBar.visibility = View.GONE
        }
    }

    /**
     * Called through the adapter's OnClickDrawsListener; it passes the chosen tier to
     * BuyPointsFragment inside fragment_category_posts and adds the step to the back stack so Back
     * returns here. The !! throws if the fragment is no longer attached.
     */
    override fun onClickBoost(position: Int, drawData: BoostPointsSettingsData) {
        val fragmentManager = fragmentManager
        val bundle = Bundle()
        bundle.putSerializable("boost_selected", drawData)
        val transaction = fragmentManager!!.beginTransaction()
        val mBuyPointsFragment = BuyPointsFragment()
        mBuyPointsFragment.arguments = bundle
        transaction.hide(this@BoostSettingsFragment)
        transaction.replace(R.id.fragment_category_posts, mBuyPointsFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun onClickBuyPoints(value: Int) {
        // Only the shortfall is requested: needing 80 with 50 available sends 30 under
        // "boost_selected".
        val boostPoints = value - viewModel.availablePoints.value!!
        val intent = Intent(requireActivity(), BuyPointsActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("boost_selected", boostPoints)
        intent.putExtras(bundle)
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 100) && resultCode == RESULT_OK) {
            // A missing extra yields 0; a null intent yields null and makes the !! below throw.
            val purchasedPoints = data?.getIntExtra("purchased_points", 0)
            // The new balance is built from the displayed count, so 50 shown plus 30 purchased
            // sets 80 right away.
            val newAvailablePoints =
                binding.txtAvailablePoints2.text.toString().toInt() + purchasedPoints!!
            viewModel.setAvailablePoints(newAvailablePoints)
            // The user info is fetched again after 2.5 seconds on this thread's looper, and its
            // response replaces the locally computed balance through handleUserResponse.
            Handler().postDelayed({
                viewModel.getUserInfo()
            }, 2500)
            // The settings are fetched again so setValues reruns with the new balance and switches
            // rows from buy to boost.
            viewModel.getBoostPointSettingsData()
        }
    }

    /**
     * When online, it restores the main layout and refetches the settings only if listItems is
     * empty; when offline, it shows the no-connection layout.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(requireContext())) {
            if (listItems.isNotEmpty()) {
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                viewModel.getBoostPointSettingsData()

                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }
        } else {
            binding.layoutMain.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }
}
