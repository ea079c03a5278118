package com.syvatix.newcallkisan.Activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Utils.Utility

class ListAllPostsActivity : AppCompatActivity(),
    ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    private var mCommonmethods: CommonMethods? = null
    private var currentPostData: ListAllPostData? = null

    private var indicator: Int? = null
    private var selection_Type = 1
    private var whetherTransactionFilter = false
    private var whetherBusinessType = false
    private var whetherPriceRangeFilter = false
    private var whetherCategoryFilter = false
    private var whetherSorting = false
    private var BusinessTypes: List<BusinessTypesPojo>? = null
    private var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    private var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    private var Prices: MutableList<Float> = ArrayList()
    private var albumList: MutableList<FiltersPojo>? = null
    private var filterAdapter: FiltersAdapter? = null

    /**
     * Action 1 shares, 2 copies the link, 3 places a call; any other value does nothing. Actions 1
     * and 3 need currentPostData set, and 2 needs mCommonmethods.
     */
    internal fun shareDirectLink(action: Int, url: String?) {


        when (action) {
            1 -> {
                val shareText =currentPostData!!.title + " " + url

                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, url.toString())
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    // Going through the chooser lets the user pick a target app each time; a
                    // failure here is only logged.
                    startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                mClipboard.text = url
                mCommonmethods!!.showToast("Copied to clipboard")
            }

            3 -> {
                Utility.placeCall(this, currentPostData!!.userInformation.phoneNumber, currentPostData!!)
            }
        }
    }




    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, Title: String) {
        // Titles must match the chip titles set in setFilters exactly; an unmatched title is
        // ignored.
        if (Title == "Type") {
            showTransactionFilterBottomSheet(position)
        } else if (Title == "Price") {
            showPriceFilterBottomSheet(position)
        } else if (Title == "Tags") {
            showTagsFilterBottomSheet(position)
        } else if (Title == "Category") {
            showCategoryFilterBottomSheet(position)
        } else if (Title == "Business Type") {
            showBusinessTypeBottomSheet(position)
        }else if (Title == "Sort") {
            showSortFilterBottomSheet(position)
        }
    }



    private fun setFilters() {
        // The list is rebuilt on every call, so chip order (Type, Price, Category, Sort) and
        // selection state always follow the current flags.
        albumList = ArrayList()

        // Indicators 1, 3 and 4 show the listing chips (Type, Price, Category, Sort) when
        // selection_Type is 1, and only Business Type otherwise; any other indicator, including
        // null, shows only Business Type.
        if (indicator != null && indicator == 1 || (indicator != null && indicator == 3)||(indicator != null && indicator == 4)) {
            if(selection_Type == 1){
                if (whetherTransactionFilter) {
                    if (Types.size > 0) {
                        val album_sale = FiltersPojo()
                        album_sale.title = "Type"
                        album_sale.isSelected = true
                        albumList!!.add(album_sale)
                    }
                } else {
                    if (Types.size > 0) {
                        val album_sale = FiltersPojo()
                        album_sale.title = "Type"
                        album_sale.isSelected = false
                        albumList!!.add(album_sale)
                    }
                }

                if (whetherPriceRangeFilter) {
                    // Two or more prices already form a range; an empty list adds no Price chip at
                    // all.
                    if (Prices.size > 1) {
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = true
                        albumList!!.add(album_price)
                    }else  if (Prices.size >= 1) {
                        // a single price gets 0 as its lower bound
                        Prices.add(0,0.0f)
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = true
                        albumList!!.add(album_price)
                    }
                } else {
                    if (Prices.size > 1) {
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = false
                        albumList!!.add(album_price)
                    }   else  if (Prices.size >=1) {
                        // Inserting at index 0 turns a lone price into a two-item range, e.g.
                        // [500.0] becomes [0.0, 500.0], so a later call takes the size > 1 branch
                        // and never inserts a second 0.
                        Prices.add(0,0.0f)
                        val album_price= FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = false
                        albumList!!.add(album_price)
                    }
                }

                if (whetherCategoryFilter) {
                    // AllCategories must be loaded before this branch runs, since the non-null
                    // assertion throws on null.
                    if (AllCategories!!.size > 0) {
                        val Categories = FiltersPojo()
                        Categories.title = "Category"
                        Categories.isSelected = true
                        albumList!!.add(Categories)
                    }
                } else {
                    if (AllCategories!!.size > 0) {
                        val Categories = FiltersPojo()
                        Categories.title = "Category"
                        Categories.isSelected = false
                        albumList!!.add(Categories)
                    }
                }


                // Sort is always offered because it needs no server data, unlike the other chips.
                val Sort = FiltersPojo()
                Sort.title = "Sort"
                Sort.isSelected = whetherSorting
                albumList!!.add(Sort)



            }else{
                if (whetherBusinessType) {
                    // BusinessTypes must be non-null here; an empty list just leaves the chip out.
                    if (BusinessTypes!!.size > 0) {
                        val business = FiltersPojo()
                        business.title = "Business Type"
                        business.isSelected = true
                        albumList!!.add(business)
                    }
                }else{
                    if (BusinessTypes!!.size > 0) {
                        val business = FiltersPojo()
                        business.title = "Business Type"
                        business.isSelected = false
                        albumList!!.add(business)
                    }
                }
            }

        } else {
            if (whetherBusinessType) {
                if (BusinessTypes!!.size > 0) {
                    val business = FiltersPojo()
                    business.title = "Business Type"
                    business.isSelected = true
                    albumList!!.add(business)
                }
            }else{
                if (BusinessTypes!!.size > 0) {
                    val business = FiltersPojo()
                    business.title = "Business Type"
                    business.isSelected = false
                    albumList!!.add(business)
                }
            }
        }


        filterAdapter = FiltersAdapter(applicationContext, albumList, this)
        // A horizontal row of filter chips.
        recyclerViewFilters.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewFilters.itemAnimator = DefaultItemAnimator()
        recyclerViewFilters.adapter = filterAdapter

    }




}
