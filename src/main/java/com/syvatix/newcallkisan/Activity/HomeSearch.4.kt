package com.syvatix.newcallkisan.Activity

import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.Adapters.AccountsAdapter
import com.syvatix.newcallkisan.Adapters.BusinessSearchAdapter
import com.syvatix.newcallkisan.Adapters.PlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentAccountsAdapter
import com.syvatix.newcallkisan.Adapters.RecentBusinessResultsAdapter
import com.syvatix.newcallkisan.Adapters.RecentPlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchPostsAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchProductsServicesAdapter
import com.syvatix.newcallkisan.Adapters.RecentTagsAdapter
import com.syvatix.newcallkisan.Adapters.SearchBusinessPostsAdapter
import com.syvatix.newcallkisan.Adapters.SearchPostAdapter
import com.syvatix.newcallkisan.Adapters.TagsAdapter
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.BoldFont

// Excerpt: this file shows part of the class HomeSearch. It deals with the click
// listeners of the search category tabs and the recent-search visibility they toggle.
// Members used here, declared in other parts:
//   val search_recyclerview: RecyclerView
//   fun searchCommonRecentSearch()
//   fun setPostsAdapter()
//   fun setAccountsAdapter()
//   fun setPlacesAdapter()
//   fun searchCommonPostsBusiness(input: String)
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick, BusinessSearchAdapter.onClickListener,
    TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener, RecentSearchPostsAdapter.onClickListener,
    RecentSearchProductsServicesAdapter.onClickListener, RecentTagsAdapter.OnClickListener,
    RecentAccountsAdapter.OnClickListener,RecentBusinessResultsAdapter.OnClickListener,
    PlacesAdapter.OnClickListener,RecentPlacesAdapter.OnClickListener {

    private var editTextSearch: EditText?=null
    private var back: ImageView?=null
    private var layoutPlaces:LinearLayout?=null
    private var layoutAccounts:LinearLayout?=null
    private var layoutPost:LinearLayout?=null
    private var layoutTags:LinearLayout?=null
    private var layoutBusiness:LinearLayout?=null
    private var txtPlaces:TextView?=null
    private var txtAccounts:TextView?=null
    private var txtPost:TextView?=null
    private var txtTags:TextView?=null
    private var txtBusiness:TextView?=null
    private var imageViewPlaces:ImageView?=null
    private var imageViewAccounts:ImageView?=null
    private var imageViewPost:ImageView?=null
    private var imageViewTags:ImageView?=null
    private var imageViewBusiness:ImageView?=null
    /**
     * Holds the selected tab: 1 Posts, 2 Business, 3 Tags, 4 Accounts, 5 Places. It stays null
     * until a tab is tapped.
     */
    private var indicator:Int?=null
    private lateinit var layoutRecentSearch:LinearLayout
    lateinit var recyclerViewRecentBusiness:RecyclerView
    private var linearbusiness:LinearLayout?=null
    private var businesscategory:BoldFont?=null


    /**
     * When true, every tab click listener in onclicks ignores taps.
     */
    private var loading:Boolean=false



    /**
     * Null means the recent posts have not been loaded yet. An empty list means they were loaded
     * and none exist.
     */
    private var albumListRecetnPosts:List<SearchPostData>?=null

    /**
     * Same null-versus-empty meaning as albumListRecetnPosts, for recent accounts.
     */
    private var albumListRecentAccounts:List<UserInformation>?=null

    /**
     * Same null-versus-empty meaning as albumListRecetnPosts, for recent places.
     */
    private var albumListPlaces:List<SearchPlaceData>?=null

    /**
     * Wires the back button and the five category tabs. Every tab handler follows one order: hide
     * the result views that belong to other tabs, paint its own label and icon red and the rest
     * black, set indicator, then branch on the trimmed query length.
     */
    private fun onclicks() {



        // Back simply defers to the activity's normal back handling.
        back!!.setOnClickListener(View.OnClickListener
        {
            onBackPressed()
        })


        // Places tab.
        layoutPlaces!!.setOnClickListener(View.OnClickListener {



            // While loading is true, the whole handler is skipped. The tab keeps its old colours,
            // and indicator keeps its old value, until loading clears.
            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.red))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                // SRC_IN replaces each icon's colour with the tint while keeping its alpha, so
                // only the icon shape is recoloured.
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                // The indicator is assigned before the search call below, so anything that reads
                // it during that call sees this tab, not the previous one.
                indicator=5

                // Only a trimmed query longer than two characters runs a search, and an empty one
                // shows recent searches. Lengths 1 and 2 change only the tab styling. For example,
                // "  ab " trims to "ab" (length 2), so neither a search nor the recent list is
                // touched.
                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    // Null and empty mean different things here. Null means the recent list has
                    // not been loaded yet, so it is fetched. An empty list means it was loaded
                    // with no entries, so the recent section is hidden without fetching again.
                    if (albumListPlaces!=null )
                    {
                        if (albumListPlaces!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setPlacesAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        // The recent list has never been loaded, so it is requested here instead
                        // of showing a stale or empty section.
                        searchCommonRecentSearch()
                    }

                }
            }




        })


        // Accounts tab.
        layoutAccounts!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.red))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red),
                    PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=4

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    // Same null-versus-empty branching as the Places tab, using the recent
                    // accounts list.
                    if (albumListRecentAccounts!=null )
                    {
                        if (albumListRecentAccounts!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setAccountsAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }



        })


        // Posts tab.
        layoutPost!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.red))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=1

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    // Same null-versus-empty branching as the Places tab, using the recent posts
                    // list.
                    if (albumListRecetnPosts!=null )
                    {
                        if (albumListRecetnPosts!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setPostsAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }


        })

        // Tags tab.
        layoutTags!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                // Tags is the only tab here that shows search_recyclerview. Every other tab hides
                // it.
                search_recyclerview.visibility=View.VISIBLE
                linearbusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.red))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)

                indicator=3

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    if (albumListRecetnPosts!=null )
                    {
                        if (albumListRecetnPosts!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setTagsAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }


        })

        // Business tab.
        layoutBusiness!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                // recyclerViewRecentBusiness is hidden by every tab, including this one. The
                // recent section is instead controlled through layoutRecentSearch below.
                recyclerViewRecentBusiness!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                // Business is the only tab that shows linearbusiness and businesscategory. Every
                // other tab hides both, so switching away always clears them.
                linearbusiness!!.visibility=View.VISIBLE
                businesscategory!!.visibility=View.VISIBLE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.red))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=2

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    // Same null-versus-empty branching as the Places tab, using the business
                    // search list.
                    if (albumListBusinessSearch!=null )
                    {
                        if (albumListBusinessSearch!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setBusinessAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }

        })

    }
}
