/*
 * Shows one level of a category tree as a grid or a list of inner categories. It reads the
 * category id and the serialized parent category from its arguments. It draws any inner categories
 * cached in shared preferences at once, then asks the view model for fresh ones, which the
 * response observer caches again and redraws. Tapping an item does one of three things: it opens
 * another instance of this fragment one level deeper, starts the transport filter activity, or
 * shows a results fragment. Each fragment change replaces the shared container and goes on the
 * back stack. The location saved on every resume feeds only the transport screen.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.CreatePostActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.NewInnerCategoriesAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.NewInnerCategoryListAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseChildCategoriesViewModel
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBrowseChildBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements the click interfaces of both adapters, so grid rows and list rows go through the same
 * navigation logic.
 */
class BrowseChildFragment:Fragment(), NewInnerCategoriesAdapter.OnInnerCategoryClick,NewInnerCategoryListAdapter.OnClickListener
{

    private lateinit var browseChildBinding:FragmentBrowseChildBinding
    private val viewModel by viewModel<BrowseChildCategoriesViewModel>()
    val messageData = MutableLiveData<String>()
    val showProgressbar = MutableLiveData<Boolean>()
    private lateinit var mAllsharedPreference: Allsharedpreference
    // Read from the "Indicator" argument with a default of 0, and passed unchanged to the next
    // level in nextCategory.
    var indicator=0
    // Parsed from the "Categorydata" argument and serialized again when "View all results" opens
    // the results screen.
    var categoryData: Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy?=null
    var categoryId:String?=null
    // area, lat and lang are filled in by onResume and stay null or 0.0 until then; only
    // browseResultsScreen reads them.
    var area:String?=null
    var lat:Double=0.0
    var lang:Double=0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        browseChildBinding = FragmentBrowseChildBinding.inflate(inflater, container, false)
        return browseChildBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the cache is read below; onResume, which also reads it, runs after
        // onViewCreated, so the helper is ready there.
        mAllsharedPreference= Allsharedpreference(requireContext())
        var gson: Gson?=null
        if (arguments != null) {
            // These argument keys match the keys that nextCategory writes for the next level.
            indicator = requireArguments().getInt("Indicator",0)
            categoryId=requireArguments().getString("categoryId")
            val categoryDataJSON=requireArguments().getString("Categorydata")
            // The cache key is the category id itself; the response observer writes the same key.
            val innerCategoriesJSON =
                mAllsharedPreference.getShared_String(categoryId);
            // Show the cached inner categories first, then refresh them from the server
            if (innerCategoriesJSON!=null && innerCategoriesJSON.isNotEmpty())
            {
                gson = Gson()
                // The cached JSON has the same shape as the server response, so both paths share
                // handleInnerCategoriesData.
                val innerCategoriesResponse=gson.fromJson(innerCategoriesJSON,Fetch_all_Category_Inner_Categories::class.java)
                handleInnerCategoriesData(innerCategoriesResponse)
                callInnerCategoriesServer()
            }
            else
            {
                callInnerCategoriesServer()
            }

            // If the argument is missing, Gson returns null here, and the "View all results"
            // bundle then carries the JSON for null.
            categoryData=Gson().fromJson(categoryDataJSON, Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy::class.java)
        }
        requireView().findViewById<ImageView>(R.id.imageViewBack).setOnClickListener{
            requireActivity().onBackPressed()
        }
        requireView().findViewById<MaterialCardView>(R.id.txtViewAllResults).setOnClickListener{
            // Blocks navigation while a load is running; a null value, before any load, counts as
            // not loading.
            if (viewModel.showProgressbar.value!=true) {
                val bundle = Bundle()
                val gson = Gson()
                val userDataJSONObject = gson.toJson(categoryData)
                bundle.putString("categoryData", userDataJSONObject)
                // Indicator 4 marks the "view all" entry; browseResultsScreen sends 3 for a single
                // leaf item.
                bundle.putInt("indicator", 4)
                val fmm = fragmentManager!!.beginTransaction()
                val nextFragment: Fragment = BrowseResultsFragment()
                nextFragment.arguments = bundle
                fmm.hide(this@BrowseChildFragment)
                fmm.replace(R.id.fragment_inner_category, nextFragment)
                // Being on the back stack lets the back button return to this category level.
                fmm.addToBackStack(null)
                fmm.commit()
            }
        }
        // Runs each time the view is created, including on return from the back stack, so the view
        // starts in grid mode then.
        viewModel.setGridOrList(1)
        requireView().findViewById<LinearLayout>(R.id.gridinactive).setOnClickListener{
           viewModel.setGridOrList(1)
        }

        requireView().findViewById<LinearLayout>(R.id.list_inactive).setOnClickListener{
            viewModel.setGridOrList(2)
        }

        // The owner is this view's lifecycle, so observers end with the view and are added again
        // when it is recreated.
        viewModel.innerCategoriesResponse.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // Only responses with success true are cached and shown; a failed call leaves any
                // cached lists on screen.
                if (it.success == true)
                {
                    it?.let {
                        if (it.success==true) {
                            // Overwrites the cache for this category so the next visit draws this
                            // data before the server replies.
                            mAllsharedPreference.setShared_String(categoryId,Gson().toJson(it))
                            handleInnerCategoriesData(response)
                        }

                    }
                }
            }
        })

        viewModel.messageData.observe(viewLifecycleOwner, Observer {
            // Only the visible level shows toasts.
            if (isVisible) {
                it?.let {
                    // Messages equal to "Unknown Error!" are dropped without a toast.
                    if (!it.equals("Unknown Error!"))
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
        )

        viewModel.showProgressbar.observe(viewLifecycleOwner, Observer {
            if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_categories)!= null)
            {
                it?.let {
                    // true shows the shimmer placeholder and false removes it; a null value
                    // changes nothing.
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_categories).visibility =if(it) View.VISIBLE else View.GONE
                }
            }


        })

        viewModel.gridOrList.observe(viewLifecycleOwner,object:Observer<Int>
        {
            override fun onChanged(value: Int) {
                // Any value other than 1 shows the list; 1 shows the grid. The icons are swapped
                // so that the active mode's icon is highlighted.
                if (value!=1)
                {
                    requireView().findViewById<RecyclerView>(R.id.sub_recycler).visibility=View.GONE
                    requireView().findViewById<RecyclerView>(R.id.sub_recyclerList).visibility=View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewGrid).setImageDrawable(resources.getDrawable(R.drawable.icon_open_grid_inactive));
                    requireView().findViewById<ImageView>(R.id.imageViewList).setImageDrawable(resources.getDrawable(R.drawable.list_active));
                }
                else
                {
                    requireView().findViewById<ImageView>(R.id.imageViewGrid).setImageDrawable(resources.getDrawable(R.drawable.icon_open_grid));
                    requireView().findViewById<ImageView>(R.id.imageViewList).setImageDrawable(resources.getDrawable(R.drawable.icon_list));
                    requireView().findViewById<RecyclerView>(R.id.sub_recycler).visibility=View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.sub_recyclerList).visibility=View.GONE
                }

            }
            })




    }

    private fun callInnerCategoriesServer()
    {
        // When offline, only a toast is shown and no request is made; any cached lists stay on
        // screen.
        if (Utility.isNetworkAvailable(requireContext())) {
            val objectCallAsyTask = JsonObject()
            objectCallAsyTask.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
            objectCallAsyTask.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
            objectCallAsyTask.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
            // The category id comes from the arguments and can be null if the caller did not pass
            // one.
            objectCallAsyTask.addProperty("CategoryID", categoryId)

            viewModel.getInnerCategories(objectCallAsyTask)
        } else {
            Toast.makeText(requireContext(), "No internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleInnerCategoriesData(innerCategoriesResponse: Fetch_all_Category_Inner_Categories)
    {
        // Both adapters are rebuilt from the same data list on each load, so the grid and the list
        // always show the same items.
        var innerCategoriesAdapter=NewInnerCategoriesAdapter(requireContext(),innerCategoriesResponse.extras.data,this);
        browseChildBinding.subRecycler.adapter=innerCategoriesAdapter
        val innerCategoryListAdapter=NewInnerCategoryListAdapter(requireContext(),1,innerCategoriesResponse.extras.data,this)
        browseChildBinding.subRecyclerList.adapter=innerCategoryListAdapter

    }

    // Builds arguments under the keys that onViewCreated reads, so the new instance loads the
    // tapped category's children.
    private fun nextCategory(album: Fetch_all_Category_Inner_Categories.Datum) {
        val bundle = Bundle()

        bundle.putInt("Indicator", indicator)
        bundle.putString("categoryId", album.categoryID)
        val gson = Gson()
        val userDataJSONObject = gson.toJson(album)
        // The JSON string is stored with putSerializable; getString on the next level still reads
        // it because the value is a String.
        bundle.putSerializable("Categorydata", userDataJSONObject)
        val fmm: FragmentTransaction = getFragmentManager()!!.beginTransaction()
        val nextFragment: Fragment = BrowseChildFragment()
        nextFragment.setArguments(bundle)
        fmm.hide(this@BrowseChildFragment)
        fmm.replace(R.id.fragment_inner_category, nextFragment)
        fmm.addToBackStack(null)
        fmm.commit()

    }
    private fun browseResultsScreen(album:Fetch_all_Category_Inner_Categories.Datum)
    {
        // true opens the transport filter activity; false or null opens the results fragment.
        if (album.whetherCanTransport == true) {
            val intent = Intent(getActivity(), SelectTransportFiltersActivity::class.java)
            val bundle=  Bundle()
            // Uses the location saved by the last onResume.
            bundle.putDouble("lat", lat)
            bundle.putDouble("lang", lang)
            bundle.putString("area", area)
            val gson=Gson()
            val userObjectMain=gson.toJson(album)
            bundle.putString("data",userObjectMain)
            bundle.putInt("indicator",1)
            bundle.putSerializable("categoryname",album.categoryName)
            intent.putExtras(bundle)
            startActivity(intent);

        }
        else
        {
            val bundle = Bundle()
            val userObjectMain = Gson().toJson(album)
            bundle.putString("categoryData", userObjectMain)
            bundle.putInt("indicator", 3)
            // Indicator 3 marks results for a single leaf category.
            val fmm: FragmentTransaction = fragmentManager!!.beginTransaction()
            val nextFragment: Fragment = BrowseResultsFragment()
            nextFragment.setArguments(bundle)
            fmm.hide(this@BrowseChildFragment)
            fmm.replace(R.id.fragment_inner_category, nextFragment)
            fmm.addToBackStack(null)
            fmm.commit()
        }
    }

    override fun onClick(album: Fetch_all_Category_Inner_Categories.Datum) {
        // For example, a count of 3 opens another level of this fragment, while 0 treats the item
        // as a leaf and goes to results.
        if (album.totalDirectSubCategories>0)
        {
            nextCategory(album)
        }
        else
        {
            browseResultsScreen(album)
        }
    }

    override fun onAddClick(album: Fetch_all_Category_Inner_Categories.Datum) {
        // Passes the tapped category to CreatePostActivity as JSON under the key "Data".
        val intent = Intent(getActivity(), CreatePostActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Data", Gson().toJson(album))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // If a search location was chosen, the "Search_" keys are used; otherwise the default
        // Area, Latitude and Longitude keys are used.
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            area=mAllsharedPreference.getShared_String("Search_Area");
            lat=mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble()
            lang=mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble()
        } else {

            area=mAllsharedPreference.getShared_String("Area");
            lat=mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
            lang=mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
        }
    }

    override fun onClickListItem(album: Fetch_all_Category_Inner_Categories.Datum) {
        // List rows follow the same rule as grid taps in onClick.
        if (album.totalDirectSubCategories>0)
        {
            nextCategory(album)
        }
        else
        {
            browseResultsScreen(album)
        }
    }


}
