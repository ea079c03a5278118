/*
 * Shows the posts on a transport route between a pickup and a drop point for one date and
 * category, lets the user narrow them with filter chips and bottom sheets, and handles the actions
 * on each post card. Route, date and category arrive in the launching intent or come back from the
 * route search screen. listAllSort then fetches the filter options and setFilters turns them into
 * chips, while searchCommonPostsBusiness fetches the posts and builds the list adapter. A chip tap
 * opens a bottom sheet whose callback sets one whether flag, stores the chosen items and runs the
 * search again, and both requests read those same flags and lists. Card actions store the tapped
 * post in currentPostData and currentPosition before server calls whose callbacks read those
 * fields later, and every error reply is handled alike: code 1 clears the stored session and goes
 * to the splash screen, and code 2 shows the server's message.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListViewTransportPostsAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Fragments.TagsFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.TransactionPostRequest
import com.syvatix.newcallkisan.Pojo.TransportFilterRequestPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.Utility

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The activity is its own listener for the filter chips (passed to FiltersAdapter in setFilters),
 * the post cards (ListViewTransportPostsAdapter in searchCommonPostsBusiness), the post popup menu
 * (onClickMenu) and the report reasons (reportPopUp). All those callbacks land in the overrides
 * below and share the fields declared here.
 */
class ListAllTransportPostsActivity : AppCompatActivity(), FiltersAdapter.FilterListener, ListViewTransportPostsAdapter.onClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    /**
     * Created in onCreate and read by every request builder for the API key, user id and session
     * id; as a lateinit field, any use before onCreate throws.
     */
    lateinit var allsharedpreference: Allsharedpreference
    /**
     * Used here for every toast and for the move to SplashActivity when a reply carries error code
     * 1.
     */
    lateinit var mCommonMethods: CommonMethods
    /**
     * Category choices for the Category chip. Each successful listAllSort replaces it unless a
     * category filter is active, and the category sheet replaces it with the list it returns;
     * entries whose filter-selected mark is set become CategoryIDArray in both requests.
     */
    var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    /**
     * Business types from the filter reply, reloaded by each successful listAllSort while
     * whetherBusinessType is false; clearFilters unmarks them only when that flag is true.
     */
    var BusinessTypes: List<BusinessTypesPojo>? = null
    /**
     * The category this screen lists, read from the "data" JSON extra in onCreate or
     * onActivityResult. Its id goes into both requests and the search bar forwards it, and those
     * paths dereference it with !!, so it must be set before any of them runs.
     */
    var Categorydata: Fetch_all_Home_Screen_Categories.Datum? = null
    /**
     * Holds the transport date as text. Both requests send this text, not selectedDate, so
     * whatever updateLabel or the route search last wrote here is what the server gets.
     */
    lateinit var txtDate: TextView
    lateinit var txtLocation: TextView
    lateinit var imageViewBack: ImageView
    lateinit var layoutSearch: LinearLayout
    lateinit var layoutCalender: LinearLayout
    lateinit var txtEmpty: TextView
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView

    lateinit var recyclerViewFilters: RecyclerView
    lateinit var txtSort: TextView
    lateinit var txtApplyFilter: TextView
    lateinit var txtFilter: TextView

    /**
     * Pickup (s) and drop (d) coordinates, where Lang is longitude. They are sent as
     * pLatitude/pLongitude and dLatitude/dLongitude and handed to the card adapter as two LatLng
     * points. A missing extra leaves 0.0.
     */
    var sLat: Double = 0.0
    var sLang: Double = 0.0
    var dLang: Double = 0.0
    var dLat: Double = 0.0
    var sAddress: String? = null
    var dAddress: String? = null
    /**
     * Date string received with the route; it is copied into txtDate and not read anywhere else.
     */
    var selectedDate: String? = null
    var sAddressId: String? = null
    var dAddressId: String? = null

    /**
     * Posts shown in the list. Each successful search replaces it with the reply's list and builds
     * a new adapter over that same list object, so local edits here, such as removals and flag
     * flips, appear after a notify call.
     */
    var listAllPostData: MutableList<ListAllPostData> = ArrayList()
    /**
     * The post whose card last started a share, call or menu action. Link, archive, delete, follow
     * and report callbacks read it when they run, not when they were started, so a later tap on
     * another card changes which post they act on.
     */
    var currentPostData: ListAllPostData? = null
    /**
     * Row index from the last share, menu or comment tap. The menu removals and the comment-count
     * update for request code 3 use it as an index into listAllPostData.
     */
    private var currentPosition: Int = 0
    /**
     * Report reasons cached after the first successful fetch; the Report menu item fetches only
     * while this is empty.
     */
    private var listAllReports: MutableList<ReportData> = ArrayList()
    /**
     * The open report dialog, kept so reportPost can dismiss it from its callbacks.
     */
    var alertDialogReportList: AlertDialog? = null

    /**
     * Chip models built by setFilters in the order Type, Price, Tags, Category, Sort. A chip's
     * index here is the position the bottom sheets capture, and the chips' selected marks are what
     * isFilterSelected reports.
     */
    var albumList: MutableList<FiltersPojo>? = null
    /**
     * Transaction types for the Type chip, refreshed like AllCategories; marked entries become
     * TransactionTypeIDArray in both requests.
     */
    var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    /**
     * Price points from the filter reply. Only the first and last are used, as the bounds of the
     * price sheet and of a cleared range; for example [100.0, 250.0, 900.0] gives 100 to 900.
     */
    var Prices: List<Float> = ArrayList()
    /**
     * Tag choices for the Tags chip; the tag text of each marked entry goes into TagArray.
     */
    var Tags: List<TagsData> = ArrayList()
    /**
     * One flag per filter kind. A flag that is on means its choices are sent and its list is kept
     * when filter options reload; a flag that is off leaves the list to be replaced by the next
     * listAllSort reply.
     */
    var whetherCategoryFilter: Boolean = false
    var whetherTransactionFilter: Boolean = false
    var whetherPriceRangeFilter: Boolean = false
    var whetherTagFilter: Boolean = false

    /**
     * Guards the reload of BusinessTypes in listAllSort and the unmarking in clearFilters.
     */
    var whetherBusinessType: Boolean = false
    /**
     * Selected price range as whole numbers, set by the price sheet and sent only while
     * whetherPriceRangeFilter is on; clearFilters resets them to the first and last price.
     */
    var minimumValue: Int? = null
    var maximumValue: Int? = null
    var whetherSorting: Boolean = false
    /**
     * Index of the chosen sort option, -1 when none. The search sends it plus one, so index 0
     * becomes sort type 1; the sort sheets receive it through !!, so it must not be null when they
     * open.
     */
    var SelectedSortValue: Int? = -1

    /**
     * Adapter over albumList, replaced each time setFilters runs; the sheet callbacks call
     * notifyDataSetChanged on it after changing a chip mark.
     */
    var filterAdapter: FiltersAdapter? = null
    /**
     * Turns true once a date is picked from the calendar and stays true for the activity's
     * lifetime, so from then on each successful search shows the clear button and reloads the
     * filter options.
     */
    var isDateAdded: Boolean = false
    /**
     * Card adapter from the last search that returned posts; the card action handlers use it to
     * redraw after changing a post.
     */
    var searchItemAdapter: ListViewTransportPostsAdapter? = null

    /**
     * Starts at the current time, receives each picked date and seeds the picker with the last
     * choice.
     */
    val myCalendar: Calendar = Calendar.getInstance()

    /**
     * Binds the views, wires the click handlers and, when the activity was started with extras,
     * loads route, date and category and runs both requests. The handlers themselves only run
     * later, on taps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_all_transport_posts)
        allsharedpreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        txtDate = findViewById(R.id.txtDate)
        layoutSearch = findViewById(R.id.layoutSearch)
        imageViewBack = findViewById(R.id.imageViewBack)
        layoutCalender = findViewById(R.id.layoutCalender)
        recyclerViewFilters = findViewById(R.id.recyclerViewFilters)
        recyclerView = findViewById(R.id.recyclerView)
        txtLocation = findViewById(R.id.txtLocation)
        txtEmpty = findViewById(R.id.txtEmpty)
        txtSort = findViewById(R.id.txtSort)
        progressBar = findViewById(R.id.progressBar)
        txtApplyFilter = findViewById(R.id.txtApplyFilter)
        txtFilter = findViewById(R.id.txtFilter)

        // The search bar opens SelectTransportFiltersActivity with request code 100, and its
        // result replaces the route, date and category in onActivityResult. Location values are
        // read from shared preferences as strings, and the category travels as JSON.
        layoutSearch.setOnClickListener {
            val intent = Intent(this, SelectTransportFiltersActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("lat", allsharedpreference.getShared_String("Latitude"))
            bundle.putSerializable("lang", allsharedpreference.getShared_String("Longitude"))
            bundle.putSerializable("area", allsharedpreference.getShared_String("Area"))
            bundle.putString("data", Gson().toJson(Categorydata))
            bundle.putInt("indicator", 100)
            bundle.putSerializable("categoryname", Categorydata!!.getCategoryName())
            intent.putExtras(bundle)
            startActivityForResult(intent, 100)

        }
        // Writes the picked year, month (zero-based, as Calendar uses it) and day into myCalendar;
        // updateLabel then formats the date and runs the search.
        val date = DatePickerDialog.OnDateSetListener { startDatePicker, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }

        // Without extras nothing is loaded: Categorydata stays null and no request starts until a
        // route comes back from the search screen.
        if (intent.extras != null) {
            sLat = intent.extras!!.getDouble("sLat")
            sLang = intent.extras!!.getDouble("sLang")
            dLang = intent.extras!!.getDouble("dLang")
            dLat = intent.extras!!.getDouble("dLat")
            sAddress = intent.extras!!.getString("sAddress")
            dAddress = intent.extras!!.getString("dAddress")
            selectedDate = intent.extras!!.getString("selectedDate")

            // Shown as "pickup -> drop"; a missing address prints as null in the string template.
            txtLocation.text = "${sAddress} -> ${dAddress}"
            txtDate.text = selectedDate
            // The category is a JSON string extra that Gson turns back into a Datum.
            val data = intent.extras!!.getString("data")
            Categorydata = Gson().fromJson(data, Fetch_all_Home_Screen_Categories.Datum::class.java)

            // Filter options and posts are requested side by side; both replies are asynchronous
            // and may arrive in either order.
            listAllSort()
            searchCommonPostsBusiness()
        }

        imageViewBack.setOnClickListener {
            onBackPressed()
        }


        // txtFilter works as the clear-all button; searchCommonPostsBusiness makes it visible only
        // when chips are marked or a date was picked.
        txtFilter.setOnClickListener {
            clearFilters()
        }

        layoutCalender.setOnClickListener {
            // Today is set as the earliest pickable day, so past dates cannot be chosen, and the
            // picker opens at myCalendar's current date.
            val minDate = Calendar.getInstance()
            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                this,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.setMinDate(minDate.getTimeInMillis())
            datePickerDialog.show()
        }
        // Reruns the post search with the current flags and selections.
        txtApplyFilter.setOnClickListener {
            searchCommonPostsBusiness()
        }

        // Opens the sort sheet without a chip position, so the Sort chip's mark is left as it is.
        txtSort.setOnClickListener {
            showSortFilterBottomSheet()
        }
    }

    /**
     * Shows the apply button while at least one chip is marked and hides it otherwise.
     */
    private fun showApplyFilter() {
        if (isFilterSelected()) {
            txtApplyFilter.visibility = View.VISIBLE
        } else {
            txtApplyFilter.visibility = View.GONE
        }
    }

    /**
     * Resets every filter to its unfiltered state and searches again. Items are unmarked only in
     * lists whose flag is still on; lists whose flag is already off keep their marks, but those
     * are not sent and the next listAllSort reply replaces such lists.
     */
    private fun clearFilters() {
        // isFilterSelected is true only when albumList has a marked chip, and setFilters creates
        // filterAdapter together with albumList, so both are non-null inside this block.
        if (isFilterSelected()) {
            for (i in 0 until albumList!!.size) {
                albumList!![i].setSelected(false)
            }
            filterAdapter!!.notifyDataSetChanged()
        }

        // Both the filter-selected and the selected marks are cleared so the sheets reopen with
        // nothing chosen.
        if (whetherTransactionFilter) {
            for (j in 0 until Types.size) {
                Types[j].setFilterSelected(false)
                Types[j].setSelected(false)
            }
        }

        if (whetherCategoryFilter) {
            for (j in 0 until AllCategories!!.size) {
                AllCategories!![j].setFilterSelected(false)
                AllCategories!![j].setSelected(false)
            }
        }

        if (whetherTagFilter) {
            for (j in 0 until Tags.size) {
                Tags[j].setFilterSelected(false)
                Tags[j].setSelected(false)
            }
        }
        // A cleared range goes back to the full span, e.g. prices [100.0, 900.0] give minimumValue
        // 100 and maximumValue 900; toInt drops any fraction.
        if (whetherPriceRangeFilter) {
            minimumValue = Prices[0].toInt()
            maximumValue = Prices[Prices.size - 1].toInt()
        }

        if (whetherSorting) {
            SelectedSortValue = -1
        }

        // The flags are cleared only after the blocks above, which read them to decide what to
        // reset.
        whetherCategoryFilter = false
        whetherPriceRangeFilter = false
        whetherSorting = false
        whetherTagFilter = false
        whetherTransactionFilter = false
        whetherSorting = false

        if (whetherBusinessType) {
            for (j in 0 until BusinessTypes!!.size) {
                BusinessTypes!![j].setSelected(false)
            }
        }

        // With every flag off the search sends no filter arrays. After a successful reply the
        // filter options reload only if a date was picked, because no chip is marked any more.
        searchCommonPostsBusiness()
    }

    /**
     * Formats myCalendar as dd-MM-yyyy; for example day 5 of the fourth month prints as 05-04
     * followed by the four-digit year, and Locale.US keeps the digits ASCII. The new text is what
     * the next request sends, and the search runs right away.
     */
    private fun updateLabel() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        txtDate.text = sdf.format(myCalendar.time)
        isDateAdded = true
        searchCommonPostsBusiness()
    }

    /**
     * Fetches the filter options for the current route, date and category. It sends the same
     * filters as the post search, without sort, addresses or paging, and on success reloads only
     * the lists whose filter is off, so active choices survive; setFilters then rebuilds the chips
     * from the updated lists and flags.
     */
    private fun listAllSort() {
        val params: TransportFilterRequestPojo = TransportFilterRequestPojo()
        params.setApiKey(allsharedpreference.getShared_String("API_KEY"))
        params.setuSERID(allsharedpreference.getShared_String("USERID"))
        params.setSessionID(allsharedpreference.getShared_String("SessionId"))
        params.setTransportationDate(txtDate.text.toString())
        params.setCategoryID(Categorydata!!.getCategoryID())

        params.setpLatitude(sLat)
        params.setpLongitude(sLang)
        params.setdLatitude(dLat)
        params.setdLongitude(dLang)


        params.setWhetherCategoryFilter(whetherCategoryFilter)
        params.setWhetherPriceRangeFilter(whetherPriceRangeFilter)
        params.setWhetherTagFilter(whetherTagFilter)
        params.setWhetherTransactionTypeFilter(whetherTransactionFilter)

        // Collects the ids of entries marked in the type sheet, e.g. marks on ids 3 and 7 send [3,
        // 7]. With the flag on and nothing marked, an empty array is sent.
        if (whetherTransactionFilter) {
            var transactionTypeIDArray: ArrayList<String> = ArrayList<String>()

            for (i in 0 until Types.size) {
                if (Types[i].isFilterSelected()) {
                    transactionTypeIDArray.add(Types[i].getTransactionTypeID())
                }
            }
            params.setTransactionTypeIDArray(transactionTypeIDArray)
        }

        if (whetherCategoryFilter) {
            var CategoryIDArray: ArrayList<String> = ArrayList<String>()
            for (i in 0 until AllCategories!!.size) {
                if (AllCategories!![i].isFilterSelected()) {
                    CategoryIDArray.add(AllCategories!![i].getCategoryID())
                }
            }
            params.setCategoryIDArray(CategoryIDArray)
        }
        if (whetherTagFilter) {
            var TagsArray: ArrayList<String> = ArrayList<String>()
            for (i in 0 until Tags.size) {
                if (Tags[i].isFilterSelected()) {
                    TagsArray.add(Tags[i].getTag())
                }
            }
            params.setTagArray(TagsArray)
        }

        if (whetherPriceRangeFilter) {
            params.setMinimumPrice(minimumValue)
            params.setMaximumPrice(maximumValue)
        }
        // A new APIService is created for each call from the client returned by RestApiClient.
        val service = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.fetchTransportCategoryPostALlFilterItems(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    // A reply with success false changes nothing, and the old chips stay.
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        var reponse: FiltersResponsePojo = Gson().fromJson(jsonObject, FiltersResponsePojo::class.java)
                        var success = reponse.getSuccess()

                        if (success) {
                            if (!whetherBusinessType) {
                                // Lists of active filters are kept as the user left them, so their
                                // marks keep matching what the search sends.
                                BusinessTypes = reponse.getExtras().getData().getAllBusinessTypes()
                            }

                            if (!whetherPriceRangeFilter) {
                                Prices = reponse.getExtras().getData().getAllPrices()
                            }

                            if (!whetherCategoryFilter) {
                                AllCategories = reponse.getExtras().getData().getAllCategories()
                            }

                            if (!whetherTransactionFilter) {
                                Types = reponse.getExtras().getData().getAllAvailableTransactionTypes()
                            }

                            if (!whetherTagFilter) {
                                Tags = reponse.getExtras().getData().getAllTags()
                            }
                            // Rebuilds the chip row from the lists just updated, even when none of
                            // them changed.
                            setFilters()

                        }
                    } else {
                        // Error bodies are read as ListAllCommentsResponse here: code 1 leaves for
                        // the splash screen and clears stored preferences, code 2 shows the server
                        // message, and any other code is ignored.
                        val gson = Gson()
                        var response: ListAllCommentsResponse = gson.fromJson(callback!!.errorBody()!!.charStream(),
                            ListAllCommentsResponse::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            allsharedpreference!!.clearAllSharedPreferences()
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                // A network failure only shows the error text; the chip row keeps its previous
                // state.
                override fun onFailure(call: Call<JsonObject>,
                                       t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Builds the chip list in the fixed order Type, Price, Tags, Category, Sort and installs a new
     * horizontal adapter. A chip appears only when its list has items, Sort is always last, and
     * each chip is marked when its flag is on. If Types is empty every later chip moves up by one,
     * so a position captured by an open sheet fits only the chip list that was current when it
     * opened.
     */
    private fun setFilters() {
        albumList = ArrayList()
        if (whetherTransactionFilter) {
            if (Types.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Type")
                filtersPojo.setSelected(true)
                albumList!!.add(filtersPojo)
            }
        } else {
            if (Types.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Type")
                filtersPojo.setSelected(false)
                albumList!!.add(filtersPojo)
            }
        }

        if (whetherPriceRangeFilter) {
            // Fewer than two prices give no range for the sheet, so the Price chip is left out.
            if (Prices.size > 1) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Price")
                filtersPojo.setSelected(true)
                albumList!!.add(filtersPojo)
            }
        } else {
            if (Prices.size > 1) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Price")
                filtersPojo.setSelected(false)
                albumList!!.add(filtersPojo)
            }
        }

        if (whetherTagFilter) {
            if (Tags.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Tags")
                filtersPojo.setSelected(true)
                albumList!!.add(filtersPojo)
            }
        } else {
            if (Tags.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Tags")
                filtersPojo.setSelected(false)
                albumList!!.add(filtersPojo)
            }
        }

        if (whetherCategoryFilter) {
            // AllCategories must already be loaded when this runs; a null list throws here.
            if (AllCategories!!.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Category")
                filtersPojo.setSelected(true)
                albumList!!.add(filtersPojo)
            }
        } else {
            if (AllCategories!!.size > 0) {
                var filtersPojo: FiltersPojo = FiltersPojo()
                filtersPojo.setTitle("Category")
                filtersPojo.setSelected(false)
                albumList!!.add(filtersPojo)
            }
        }

        // The Sort chip has no list behind it and its mark mirrors whetherSorting.
        var filtersPojo: FiltersPojo = FiltersPojo()
        filtersPojo.setTitle("Sort")
        filtersPojo.setSelected(whetherSorting)
        albumList!!.add(filtersPojo)

        // this receives chip taps through OnFilterSelected.
        filterAdapter = FiltersAdapter(applicationContext, albumList, this)
        recyclerViewFilters!!.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false))
        recyclerViewFilters!!.setItemAnimator(DefaultItemAnimator())
        recyclerViewFilters!!.setAdapter(filterAdapter)
    }

    /**
     * Routes a chip tap by its title, which must match the titles set in setFilters exactly; the
     * chip's position is passed on so the sheet callbacks can change that chip's mark. Any other
     * title is ignored.
     */
    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, title: String?) {
        if (title == "Type") {
            showTransactionFilterBottomSheet(position)
        } else if (title == "Price") {
            showPriceFilterBottomSheet(position)
        } else if (title == "Tags") {
            showTagsFilterBottomSheet(position)
        } else if (title == "Category") {
            showCategoryFilterBottomSheet(position)
        } else if (title == "Sort") {
            showSortFilterBottomSheet(position)
        }
    }

    /**
     * Opens the category sheet over the current AllCategories. Choosing turns the filter on, marks
     * the chip, takes the sheet's returned list as AllCategories and searches; clearing turns the
     * filter off and unmarks the chip but keeps AllCategories, whose marks are then not sent.
     */
    private fun showCategoryFilterBottomSheet(position: Int) {
        var categoryFilterBottomSheet: CategoryFilterBottomSheet = CategoryFilterBottomSheet()
        var bundle = Bundle()
        // The list is passed as a Serializable under "Data" for the sheet to read.
        bundle.putSerializable("Data", AllCategories as Serializable?)
        categoryFilterBottomSheet.setArguments(bundle)
        categoryFilterBottomSheet.setCallback(object : CategoryFilterBottomSheet.Callback {
            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                whetherCategoryFilter = true
                albumList!!.get(position).setSelected(true)
                filterAdapter!!.notifyDataSetChanged()
                AllCategories = albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>, filtersCleared: Boolean) {
                whetherCategoryFilter = false
                albumList!!.get(position).setSelected(false)
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        // Every sheet in this activity is shown under the same fragment tag "Category".
        categoryFilterBottomSheet.show(getSupportFragmentManager(), "Category")
    }

    /**
     * Fetches posts for the route, date and category with every active filter and the sort, then
     * shows either the list or the empty text. While the request runs, only the progress bar is
     * visible. On success with chips marked or a date picked, it also reloads the filter options
     * through listAllSort.
     */
    private fun searchCommonPostsBusiness() {
        progressBar!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE


        val params: TransactionPostRequest = TransactionPostRequest()
        params.setApiKey(allsharedpreference.getShared_String("API_KEY"))
        params.setuSERID(allsharedpreference.getShared_String("USERID"))
        params.setSessionID(allsharedpreference.getShared_String("SessionId"))
        params.setTransportationDate(txtDate.text.toString())
        params.setCategoryID(Categorydata!!.getCategoryID())
        params.setpLatitude(sLat)
        params.setpLongitude(sLang)
        params.setdLatitude(dLat)
        params.setdLongitude(dLang)
        params.setpAddress(sAddress)
        params.setdAddress(dAddress)
        // Only the first page is requested, skip 0 and limit 50; this activity sends no other skip
        // value.
        params.setSkip(0)
        params.setLimit(50)
        params.setWhetherCategoryFilter(whetherCategoryFilter)
        params.setWhetherPriceRangeFilter(whetherPriceRangeFilter)
        params.setWhetherSorting(whetherSorting)
        params.setWhetherTagFilter(whetherTagFilter)
        params.setWhetherTransactionTypeFilter(whetherTransactionFilter)

        // Marked entries are collected the same way as in listAllSort, one block per active
        // filter.
        if (whetherTransactionFilter) {
            var transactionTypeIDArray: ArrayList<String> = ArrayList<String>()

            for (i in 0 until Types.size) {
                if (Types[i].isFilterSelected()) {
                    transactionTypeIDArray.add(Types[i].getTransactionTypeID())
                }
            }
            params.setTransactionTypeIDArray(transactionTypeIDArray)
        }

        // Sorting is sent only while it is on, and the index is shifted by one, e.g. index 2
        // becomes sort type 3; a null index stays null.
        if (whetherSorting) {
            params.setSortType(if(SelectedSortValue == null) null else SelectedSortValue!! + 1)
        }

        if (whetherCategoryFilter) {
            var CategoryIDArray: ArrayList<String> = ArrayList<String>()
            for (i in 0 until AllCategories!!.size) {
                if (AllCategories!![i].isFilterSelected()) {
                    CategoryIDArray.add(AllCategories!![i].getCategoryID())
                }
            }
            params.setCategoryIDArray(CategoryIDArray)
        }
        if (whetherTagFilter) {
            var TagsArray: ArrayList<String> = ArrayList<String>()
            for (i in 0 until Tags.size) {
                if (Tags[i].isFilterSelected()) {
                    TagsArray.add(Tags[i].getTag())
                }
            }
            params.setTagArray(TagsArray)
        }

        if (whetherPriceRangeFilter) {
            params.setMinimumPrice(minimumValue)
            params.setMaximumPrice(maximumValue)
        }
        val retrofit: Retrofit = RestApiClient.getClient()
        val service: APIService = retrofit.create(APIService::class.java)
        val call: Call<JsonObject> = service.filterTransportCategoryUserPosts(params)
        try {
            call.enqueue(object : Callback<JsonObject> {

                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val gson: Gson = Gson()
                        // The spinner is hidden for any successful HTTP reply, before the body is
                        // checked.
                        progressBar.visibility = View.GONE

                        var responseData: ListAllPostsResponse = gson.fromJson(jsonObject, ListAllPostsResponse::class.java)

                        if (responseData.getSuccess()) {
                            // After a filtered or dated search the clear button shows and the
                            // filter options reload, so the chips follow the new result set.
                            if (isFilterSelected() || isDateAdded) {
                                txtFilter.visibility = View.VISIBLE
                                listAllSort()
                            } else {
                                txtFilter.visibility = View.GONE
                            }
                            // The post list is replaced even when empty, so later position-based
                            // handlers work on this new list.
                            listAllPostData = responseData.getExtras().getData()
                            if (responseData.getExtras().getData().size > 0) {
                                recyclerViewFilters.visibility = View.VISIBLE
                                recyclerView.visibility = View.VISIBLE
                                txtEmpty.visibility = View.GONE
                                // A new adapter is built over this list with the activity as card
                                // listener and the pickup and drop points.
                                searchItemAdapter = ListViewTransportPostsAdapter(this@ListAllTransportPostsActivity,
                                    listAllPostData,
                                    this@ListAllTransportPostsActivity,
                                    LatLng(sLat, sLang),
                                    LatLng(dLat, dLang)
                                )
                                recyclerView!!.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                recyclerView.setAdapter(searchItemAdapter)
                            } else {
                                // With no posts the chip row is hidden too, leaving the empty text
                                // and, when filters are set, the clear button.
                                recyclerViewFilters.visibility = View.GONE
                                recyclerView.visibility = View.GONE
                                txtEmpty.visibility = View.VISIBLE
                            }

                        } else {
                            // With success false the list and empty text stay hidden; only the
                            // spinner goes away.
                            progressBar.visibility = View.GONE
                        }
                    } else {
                        progressBar.visibility = View.GONE
                        val gson = Gson()
                        // Error bodies here are read as Validate_Login_OTP; codes 1 and 2 are
                        // handled as in listAllSort, and other codes only hide the spinner.
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            allsharedpreference!!.clearAllSharedPreferences()
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>,
                                       t: Throwable) {
                    // A network failure leaves the list hidden and shows the error text.
                    mCommonMethods!!.showToast(t.message)
                    progressBar.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Opens the sort sheet with the current index (-1 when none) and indicator 1. A choice turns
     * sorting on and stores the index, and clearing sets -1. Neither path touches the Sort chip,
     * whose mark follows whetherSorting only when setFilters next rebuilds the chips.
     */
    private fun showSortFilterBottomSheet() {
        var sortFilterFragment: SortFilterFragment = SortFilterFragment()
        var bundle = Bundle()
        bundle.putInt("Data", SelectedSortValue!!)
        bundle.putInt("indicator", 1)
        sortFilterFragment.setArguments(bundle)
        sortFilterFragment.setCallback(object : SortFilterFragment.Callback {
            override fun onFiltersSelected(position: Int) {
                whetherSorting = true
                SelectedSortValue = position
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        })
        sortFilterFragment.show(getSupportFragmentManager(), "Category")
    }

    /**
     * Works like the version above but also marks or unmarks the Sort chip at the captured
     * position. The callback's own index arrives as positionn so that it does not hide the chip
     * position.
     */
    private fun showSortFilterBottomSheet(position: Int) {
        var sortFilterFragment: SortFilterFragment = SortFilterFragment()
        var bundle = Bundle()
        bundle.putInt("Data", SelectedSortValue!!)
        bundle.putInt("indicator", 1)
        sortFilterFragment.setArguments(bundle)
        sortFilterFragment.setCallback(object : SortFilterFragment.Callback {
            override fun onFiltersSelected(positionn: Int) {
                whetherSorting = true
                albumList!!.get(position).setSelected(true)
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = positionn
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                albumList!!.get(position).setSelected(false)
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        })
        sortFilterFragment.show(getSupportFragmentManager(), "Category")
    }

    /**
     * Opens the price sheet with the full span from the first and last price; with a range already
     * active it also passes the chosen bounds, which are non-null then because a choice sets them
     * together with the flag. Clearing turns the filter off and leaves minimumValue and
     * maximumValue as they were, unsent until a new choice.
     */
    private fun showPriceFilterBottomSheet(position: Int) {
        var priceFilterBottomSheet: PriceFilterBottomSheet = PriceFilterBottomSheet()
        var bundle = Bundle()
        if (whetherPriceRangeFilter) {
            bundle.putBoolean("whetherFilter", true)
            bundle.putFloat("MinimumValue", Prices[0])
            bundle.putFloat("MaximumValue", Prices[Prices.size - 1])
            // For a range of 200 to 500 over prices 100 to 900, the sheet gets 100, 900, 200 and
            // 500 as floats.
            bundle.putFloat("SelectedMinimumValue", minimumValue!!.toFloat())
            bundle.putFloat("SelectedMaximumValue", maximumValue!!.toFloat())
        } else {
            bundle.putBoolean("whetherFilter", false)
            bundle.putFloat("MinimumValue", Prices[0])
            bundle.putFloat("MaximumValue", Prices[Prices.size - 1])
        }
        priceFilterBottomSheet.setArguments(bundle)
        priceFilterBottomSheet.setCallback(object : PriceFilterBottomSheet.PriceRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                whetherPriceRangeFilter = true
                minimumValue = minimun
                maximumValue = maximum
                albumList!!.get(position).setSelected(true)
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared() {
                whetherPriceRangeFilter = false
                albumList!!.get(position).setSelected(false)
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        priceFilterBottomSheet.show(getSupportFragmentManager(), "Category")
    }

    /**
     * Opens the type sheet over Types. Choosing turns the filter on, marks the chip, stores the
     * returned list as Types and searches; clearing turns the filter off and unmarks the chip
     * while keeping Types.
     */
    private fun showTransactionFilterBottomSheet(position: Int) {
        var transactionTypeFilterFragment: TransactionTypeFilterFragment = TransactionTypeFilterFragment()
        var bundle = Bundle()
        bundle.putSerializable("Data", Types as Serializable?)
        transactionTypeFilterFragment.setArguments(bundle)
        transactionTypeFilterFragment.setCallback(object : TransactionTypeFilterFragment.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>) {
                whetherTransactionFilter = true
                albumList!!.get(position).setSelected(true)
                filterAdapter!!.notifyDataSetChanged()
                Types = albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>, filtersCleared: Boolean) {
                whetherTransactionFilter = false
                albumList!!.get(position).setSelected(false)
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        transactionTypeFilterFragment.show(getSupportFragmentManager(), "Category")
    }

    /**
     * True when albumList holds at least one marked chip; a null or empty list gives false. It
     * reads the chip marks, not the whether flags.
     */
    fun isFilterSelected(): Boolean {
        if (albumList != null) {
            if (albumList!!.size > 0) {
                for (i in 0 until albumList!!.size) {
                    if (albumList!!.get(i).isSelected()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Opens the tags sheet over Tags with the same select and clear handling as the other sheets;
     * a choice replaces Tags with the returned list.
     */
    private fun showTagsFilterBottomSheet(position: Int) {
        var tagsFilterBottomSheet: TagsFilterBottomSheet = TagsFilterBottomSheet()
        var bundle = Bundle()
        bundle.putSerializable("Data", Tags as Serializable?)
        tagsFilterBottomSheet.setArguments(bundle)
        tagsFilterBottomSheet.setCallback(object : TagsFilterBottomSheet.TagsFilterCallBack {
            override fun onFiltersSelected(albumListSelected: List<TagsData>) {
                albumList!!.get(position).setSelected(true)
                filterAdapter!!.notifyDataSetChanged()
                whetherTagFilter = true
                Tags = albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(albumListSelected: List<TagsData>, filtersCleared: Boolean) {
                whetherTagFilter = false
                albumList!!.get(position).setSelected(false)
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        tagsFilterBottomSheet.show(getSupportFragmentManager(), "Category")
    }

    /**
     * Sends save or unsave for the post. A success needs no further work, an error reply runs the
     * session checks without undoing the card's mark, and a network failure flips the mark back
     * and redraws.
     */
    private fun savePost(album: ListAllPostData?, position: Int) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("PostID", album!!.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        // The flag is read after onClickSave has flipped it on the list entry: true asks savePost,
        // false asks unSavePost.
        val call: Call<JsonObject> = if (album!!.getWhether_Post_Saved()) {
            service.savePost(params)
        } else {
            service.unSavePost(params)
        }
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        var response: ListAllPostsResponse = Gson().fromJson(jsonObject, ListAllPostsResponse::class.java)
                        val success: Boolean? = response.getSuccess()
                        if (success!!) {
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            allsharedpreference!!.clearAllSharedPreferences()
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Reverses the flag on album itself and redraws every card.
                    album!!.setWhether_Post_Saved(!album!!.getWhether_Post_Saved())
                    searchItemAdapter!!.notifyDataSetChanged()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sets the following flag on the author information of every listed post whose USERID equals
     * userID, so three posts by one author all change together, then redraws the whole list.
     */
    private fun followAdapterChange(userID: String, isFollowing: Boolean) {
        for (data in listAllPostData!!) {
            if (data.getUSERID() == userID) {
                data.getUserInformation().setWhether_Following(isFollowing)
            }
        }
        searchItemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Opens post details: the viewer's own posts go to UserPostDetailsActivity and others' to
     * OtherUserPostDetailActivity, both with the post under "Data" and browse_indicator 1. The
     * stored USERID must be non-null here.
     */
    override fun SelectType(album: ListAllPostData) {
        val userId = allsharedpreference!!.getShared_String("USERID")
        if (userId!! == album.getuSERID()) {
            val intent = Intent(this, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Handles three results, 100 from the route search, 3 from comments and 4000 from another
     * user's profile; each acts only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A new route replaces every route field, a missing coordinate becomes 0.0,
                    // and both requests run again for it.
                    sLat = data.getDoubleExtra("sLat", 0.0)
                    sLang = data.getDoubleExtra("sLang", 0.0)
                    dLang = data.getDoubleExtra("dLang", 0.0)
                    dLat = data.getDoubleExtra("dLat", 0.0)
                    sAddress = data.getStringExtra("sAddress")
                    dAddress = data.getStringExtra("dAddress")
                    selectedDate = data.getStringExtra("selectedDate")
                    txtLocation.text = "${sAddress} -> ${dAddress}"
                    txtDate.text = selectedDate
                    // From here on data is the JSON string, which shadows the Intent parameter.
                    val data = data.getStringExtra("data")
                    Categorydata = Gson().fromJson(data, Fetch_all_Home_Screen_Categories.Datum::class.java)

                    listAllSort()
                    searchCommonPostsBusiness()
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned comment count is written to the row at currentPosition, set by
                // onClickComment, and only that row is redrawn; a missing extra writes 0.
                var comments = data!!.getIntExtra("Comments", 0)
                listAllPostData!!.get(currentPosition).setNoOfComments(comments)
                searchItemAdapter!!.notifyItemChanged(currentPosition)
            }
        } else if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                // A follow change made on a profile applies to all posts by that user; with no
                // user id nothing changes.
                val userId = data!!.getStringExtra("UserId")
                val isFollowing = data!!.getBooleanExtra("whetherFollowing", false)
                if (userId != null) {
                    followAdapterChange(userId, isFollowing)
                }
            }
        }
    }

    /**
     * The saved mark on the card is flipped first so the icon changes at once. The server call
     * follows, and a network failure undoes the mark, while an error reply does not.
     */
    override fun onClickSave(album: ListAllPostData, position: Int) {
        listAllPostData!!.get(position).setWhether_Post_Saved(!album.getWhether_Post_Saved())
        searchItemAdapter!!.notifyDataSetChanged()
        savePost(album, position)
    }

    /**
     * Another user's profile opens with request code 4000 so a follow change can come back; the
     * viewer's own profile opens without a result.
     */
    override fun onClickProfileView(album: ListAllPostData?) {
        val userId = allsharedpreference!!.getShared_String("USERID")

        if (userId != album!!.getUserInformation().getuSERID()) {
            val intent = Intent(getApplicationContext(), AccountOtherProfileActivity::class.java)
            val bundle1 = Bundle()
            bundle1.putSerializable("data", album!!.getUserInformation())
            bundle1.putString("fromwhich", "HomeFragment")
            bundle1.putInt("FromBrowse", 1)
            bundle1.putString("UserID", album!!.getuSERID())
            intent.putExtras(bundle1)
            startActivityForResult(intent, 4000)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            val intent = Intent(getApplicationContext(), UserProfilePageActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The like mark on the list entry is flipped before likePost contacts the server, and a network
     * failure undoes it.
     */
    override fun onClickLike(album: ListAllPostData?, position: Int) {
        val data = listAllPostData!!.get(position)
        data.setWhetherLiked(!album!!.getWhetherLiked())
        searchItemAdapter!!.notifyDataSetChanged()
        likePost(album, position)
    }

    /**
     * Tells the server the post was shared. A successful reply is parsed but not acted on; error
     * code 1 shows a session message, clears preferences and goes to the splash screen, code 2
     * shows the server message, and a network failure shows its text.
     */
    private fun sharePost(album: ListAllPostData, imageView: ImageView) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("PostID", album.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.postShares(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        val success: Boolean = response.getSuccess()!!

                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Records the share, remembers the post and row, then shares the stored link or creates one
     * first; with a new link the share sheet opens only after the link is saved on the server. The
     * share record is sent whether or not the sheet opens.
     */
    override fun onClickShare(album: ListAllPostData, imageView: ImageView, position: Int) {
        sharePost(album, imageView)
        currentPostData = album
        currentPosition = position
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, album.getFirebaseLink())

        } else {
            generateNewLink(album, 1)

        }

    }

    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onClickCall(album: ListAllPostData) {
        currentPostData = album
        // Calling is refused when the post's author is the viewer.
        if (allsharedpreference!!.getShared_String("USERID") != album.getUserInformation().getuSERID()) {
            callToUser(album)
            // callToUser only records the call on the server. The dialer is opened through
            // shareDirectLink with indicator 3, so when no link is stored yet, dialing waits until
            // link generation and storage both succeed, or until link generation fails.
            if (currentPostData!!.getWhetherFirebaseLinkGenerated()) {
                shareDirectLink(3, currentPostData!!.getFirebaseLink())
            } else {
                generateNewLink(currentPostData!!, 3)
            }
        } else {
            mCommonMethods!!.showToast("Can't make a call to self")
        }
    }

    /**
     * Shows the popup for the tapped post: own posts get the post or status menu and others' posts
     * the other-user versions, chosen by post type 1 or 2. For any other type no menu is inflated.
     * Item taps go to onMenuItemClick, which works on the currentPostData and currentPosition set
     * here.
     */
    override fun onClickMenu(album: ListAllPostData?, imageView: ImageView?, position: Int) {
        currentPostData = album
        currentPosition = position
        val popup: PopupMenu = PopupMenu(getApplicationContext(), imageView)
        if (album!!.getUSERID().equals(allsharedpreference!!.getShared_String("USERID"))) {
            if (album.getPostType() == 1) {
                popup!!.getMenuInflater().inflate(R.menu.user_home_screen_post_menu, popup!!.getMenu())
            } else if (album.getPostType() == 2) {
                popup!!.getMenuInflater().inflate(R.menu.own_status_menu, popup!!.getMenu())
            }
        } else {
            if (album.getPostType() == 1) {
                popup!!.getMenuInflater().inflate(R.menu.layout_other_user_post_menu, popup!!.getMenu())
            } else if (album.getPostType() == 2) {
                popup!!.getMenuInflater().inflate(R.menu.other_status_menu, popup!!.getMenu())
            }
        }
        popup!!.setOnMenuItemClickListener(this)
        popup!!.show()
    }

    /**
     * Opens comments with request code 3 so the count can be updated on return. For another user's
     * post, a null blocked flag does nothing and a true one shows a message, while the viewer's
     * own posts open in every case.
     */
    override fun onClickComment(album: ListAllPostData?, position: Int) {
        currentPosition = position
        val receiverId = allsharedpreference!!.getShared_String("USERID")

        if (receiverId != album!!.getUserInformation().getuSERID()) {
            if (album.getUserInformation().getWhether_Blocked() != null) {
                if (!album.getUserInformation().getWhether_Blocked()) {
                    var intent1 = Intent(getApplicationContext(), CommentsActivity::class.java)
                    var bundle1 = Bundle()
                    bundle1.putSerializable("Data", album!!)
                    intent1.putExtras(bundle1)
                    startActivityForResult(intent1, 3)
                } else {
                    mCommonMethods!!.showToast("Permission Denied")
                }
            }
        } else {
            var intent1 = Intent(getApplicationContext(), CommentsActivity::class.java)
            var bundle1 = Bundle()
            bundle1.putSerializable("Data", album!!)
            intent1.putExtras(bundle1)
            startActivityForResult(intent1, 3)
        }
    }

    /**
     * Passes the number and a fixed country prefix to Utility.placeCall.
     */
    private fun openDialActivity(phone: String) {
        Utility.placeCall(this, phone, "+91")
    }

    /**
     * Logs the call on the server with the other user's id, the post id and Whether_Post true. A
     * network failure is silent, and error replies run the usual session checks.
     */
    private fun callToUser(album: ListAllPostData) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Other_USERID", album.getUserInformation().getuSERID())
        params.addProperty("Whether_Post", true)
        params.addProperty("PostID", album.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.callUser(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: ListAllPostsResponse = Gson().fromJson(jsonObject, ListAllPostsResponse::class.java)
                        val success: Boolean? = response.getSuccess()
                        if (success!!) {
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            allsharedpreference!!.clearAllSharedPreferences()
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }


    /**
     * Builds a short dynamic link for the post, with its title and a preview image as social tags,
     * and opens a text share chooser. The image is the first gallery item's original, or a video's
     * thumbnail when it has one, else an empty string. The gallery must hold at least one item,
     * since get(0) is not guarded here, and with no failure listener a failed build shows nothing.
     */
    fun shareDynamicLink(data: ListAllPostData, context: Context, imageView: ImageView) {
        var imageOriginal: String? = null
        imageOriginal = if ((data.getGalleryRecordsInformation()!!.get(0)!!).getMediaType() == 1) {
            (data.getGalleryRecordsInformation()!!.get(0)!!).getImageInformation()!!.getImageOriginal()
        } else {
            if (((data.getGalleryRecordsInformation()!!.get(0)!!).getMediaType() == 2) && (data.getGalleryRecordsInformation()!!.get(0)!!).getVideoInformation()!!.getWhetherThumbnailImageAvailable()) {
                (data.getGalleryRecordsInformation()!!.get(0)!!).getVideoInformation()!!.getImageInformation()!!.getImageOriginal()
            } else {
                ""
            }
        }

        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://posts.example/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(data.getTitle())
                    .setImageUrl(Uri.parse(imageOriginal))
                    .setDescription("")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener {
                // The message is the title, a space and the short link.
                val mInvitationUrl: Uri? = it.shortLink
                val msg: String = data.getTitle() + " " + mInvitationUrl
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl.toString())
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
    }

    // indicator , 1 = Regular share, 2 = Copy to Clipboard, 3 = Call
    private fun shareDirectLink(indicator: Int, url: String?) {
        // Indicator 1 sends the title, a space and the link through a chooser; 2 copies the link
        // and confirms with a toast; 3 ignores url and places a call to the author of
        // currentPostData. Other values do nothing.
        when (indicator) {
            1 -> {
                val msg: String = currentPostData!!.getTitle() + " " + url
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, url.toString())
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(url)
                mCommonMethods.showToast("Copied to clipboard")
            }
            3 -> {
                Utility.placeCall(this, currentPostData!!.getUserInformation().getPhoneNumber(), currentPostData!!)
            }
        }
    }

    /**
     * Creates a short link for the post and hands it to updateDynamicLink, which stores it and
     * then performs the action for indicator. The social title falls back to the category name
     * when the post title is empty, and the preview image comes from the first gallery item, empty
     * when there is none.
     */
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        // An empty title with category name Tractor gives the title Tractor.
        var title: String = if (data.getTitle().length > 0) {
            data.getTitle()
        } else {
            data.getCategoryName()
        }
        var imageOriginal: String? = ""
        if ((data.getGalleryRecordsInformation()).size > 0) {
            imageOriginal = if ((data.getGalleryRecordsInformation()!!.get(0)!!).getMediaType() == 1) {
                (data.getGalleryRecordsInformation()!!.get(0)!!).getImageInformation()!!.getImageOriginal()
            } else {
                if (((data.getGalleryRecordsInformation()!!.get(0)!!).getMediaType() == 2) && (data.getGalleryRecordsInformation()!!.get(0)!!).getVideoInformation()!!.getWhetherThumbnailImageAvailable()) {
                    (data.getGalleryRecordsInformation()!!.get(0)!!).getVideoInformation()!!.getImageInformation()!!.getImageOriginal()
                } else {
                    ""
                }
            }
        } else {
            imageOriginal = ""
        }
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://share.example/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(title)
                    .setImageUrl(Uri.parse(imageOriginal))
                    .setDescription("")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener {
                updateDynamicLink(it.shortLink.toString(), indicator)
            }
            .addOnFailureListener {
                // A failed build still places a call; a share or copy shows a message instead.
                if (indicator == 3) {
                    shareDirectLink(3, "")
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
    }

    /**
     * Saves the new link for currentPostData on the server. Only a success reply marks the post as
     * having a link and runs the share, copy or call; success false or an error reply skips the
     * action, and a network failure only shows a toast.
     */
    private fun updateDynamicLink(dynamicLink: String, indicator: Int) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Firebase_Link", dynamicLink)
        params.addProperty("PostID", currentPostData!!.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.updatePostFirebaseUrl(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        if (response.getSuccess()) {
                            // The list entry is the one that is currentPostData itself, if it is
                            // still listed.
                            val index = listAllPostData.indexOfFirst { it === currentPostData }
                            if (index >= 0) {
                                listAllPostData!!.get(index).setWhetherFirebaseLinkGenerated(true)
                                listAllPostData!!.get(index).setFirebaseLink(dynamicLink)
                            }
                            // currentPostData is updated as well, so it holds the link even when
                            // it is no longer in the list.
                            currentPostData!!.setWhetherFirebaseLinkGenerated(true)
                            currentPostData!!.setFirebaseLink(dynamicLink)
                            searchItemAdapter!!.notifyDataSetChanged()
                            shareDirectLink(indicator, dynamicLink)
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends like or unlike for the post. Error replies leave the optimistic mark in place, while a
     * network failure reverses it and redraws.
     */
    private fun likePost(album: ListAllPostData, position: Int) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("PostID", album.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        // The liked flag on album is already flipped by onClickLike: true calls giveLikeToPost,
        // and false calls removeLikeToUser.
        val call: Call<JsonObject> = if (album.getWhetherLiked()) {
            service.giveLikeToPost(params)
        } else {
            service.removeLikeToUser(params)
        }
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: ListAllPostsResponse = Gson().fromJson(jsonObject, ListAllPostsResponse::class.java)
                        val success: Boolean? = response.getSuccess()
                        if (success!!) {
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            allsharedpreference!!.clearAllSharedPreferences()
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    album.setWhetherLiked(!album.getWhetherLiked())
                    searchItemAdapter!!.notifyDataSetChanged()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Handles the popup items for currentPostData. Delete asks for confirmation and archive acts
     * at once; both remove the row from the list before the server call runs. The method returns
     * false for every item.
     */
    override fun onMenuItemClick(itemm: MenuItem?): Boolean {
        var item = itemm!!
        when (item.getItemId()) {
            R.id.delete_post -> {
                AlertDialog.Builder(this).setMessage("Are you sure you want to delete?").setPositiveButton("yes",
                    { _, _ ->
                        listAllPostData.removeAt(currentPosition)
                        searchItemAdapter!!.notifyItemRemoved(currentPosition)
                        // Rebinds the rows after the removed one so their positions match the
                        // shorter list.
                        searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                        deletePost()
                    }).setNegativeButton("No",
                    { dialog, which ->

                    }).show()
            }
            // Edit post gets indicator 2 and edit status gets indicator 1, both stored as
            // Serializable extras.
            R.id.edit_post -> {
                var intent = Intent(getApplicationContext(), UpdatePostActivity::class.java)
                var bundle = Bundle()
                bundle.putSerializable("Data", currentPostData)
                bundle.putSerializable("indicator", 2)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.archive_post -> {
                listAllPostData.removeAt(currentPosition)
                searchItemAdapter!!.notifyItemRemoved(currentPosition)
                searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                archivePost()
            }
            // Copy link uses the stored link, or creates one and copies it after it is saved.
            R.id.copy_ink -> {
                if (currentPostData!!.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, currentPostData!!.getFirebaseLink())
                } else {
                    generateNewLink(currentPostData!!, 2)
                }
            }
            R.id.edit_status -> {
                var intent = Intent(getApplicationContext(), EditStatusActivity::class.java)
                var bundle = Bundle()
                bundle.putSerializable("Data", currentPostData)
                bundle.putSerializable("indicator", 1)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Follow switches between follow and unfollow based on the author's current following
            // flag.
            R.id.follow -> {
                followUnfollowUser()
            }
            // Reasons are fetched once and then reused from the cache.
            R.id.report -> {
                if (listAllReports.size > 0) {
                    reportPopUp(listAllReports)
                } else {
                    fetchAllReports()
                }
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Archives currentPostData on the server. On success it sends the local broadcast "refresh4"
     * with indicator 4 to any receiver registered for that action; error replies run the session
     * checks and failures show a message.
     */
    private fun archivePost() {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("PostID", currentPostData!!.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.archivePost(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        if (response.getSuccess()) {
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Deletes currentPostData on the server with the same success broadcast and error handling as
     * archivePost.
     */
    private fun deletePost() {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("PostID", currentPostData!!.getPostID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.deletePost(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        if (response.getSuccess()) {
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Follows or unfollows the author of currentPostData; nothing changes locally until the server
     * reports success.
     */
    private fun followUnfollowUser() {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        params.addProperty("Select_USERID", currentPostData!!.getUSERID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        // The endpoint follows the author's current following flag. On success, followAdapterChange inverts that
        // flag on every post by the same author.
        val call: Call<JsonObject> = if (currentPostData!!.getUserInformation().getWhether_Following()) {
            service.unFollowUser(params)
        } else {
            service.followUser(params)
        }
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        if (response.getSuccess()) {
                            // Negating the flag read now gives the new state, and
                            // followAdapterChange writes it to that author's posts, including
                            // currentPostData when it is listed.
                            followAdapterChange(currentPostData!!.getUSERID(), !currentPostData!!.getUserInformation().getWhether_Following())
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Loads the report reasons, appends them to the cache and opens the report dialog. Error
     * replies and failures leave the cache as it was, so while it is empty the next Report tap
     * fetches again.
     */
    private fun fetchAllReports() {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.fetchAllReports(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        var jsonObject = callback.body()
                        var response: FetchAllReportsResponse = Gson().fromJson(jsonObject, FetchAllReportsResponse::class.java)
                        val success: Boolean? = response.getSuccess()
                        if (success!!) {
                            listAllReports!!.addAll(response.getExtras().getData())
                            reportPopUp(listAllReports)
                        }
                    } else {
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Shows the report reasons in a dialog. The Report button closes the dialog and reports the
     * reason at the adapter's current position, and the close icon only dismisses; a setup error
     * is printed and the dialog is still shown.
     */
    private fun reportPopUp(albumList: List<ReportData>) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_report_popup, null)
        dialogBuilder.setView(dialogView)
        alertDialogReportList = dialogBuilder.create()

        try {
            val buttonReport: Button = dialogView.findViewById<Button>(R.id.buttonReport)
            val recyclerView: RecyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView!!.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
            val reportListAdapter: ReportListAdapter = ReportListAdapter(applicationContext, albumList, this)
            recyclerView.setAdapter(reportListAdapter)
            val imageViewClose: ImageView = dialogView!!.findViewById(R.id.imageViewClose)

            imageViewClose.setOnClickListener(View.OnClickListener {
                alertDialogReportList!!.dismiss()
            })

            buttonReport.setOnClickListener { view ->
                alertDialogReportList!!.dismiss()
                // The adapter's getPosition picks which reason is sent.
                reportPost(albumList.get(reportListAdapter.getPosition()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        alertDialogReportList!!.getWindow()!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.getWindow()!!.getAttributes().windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    /**
     * Reports currentPostData with the chosen reason id. The dialog is dismissed on every outcome,
     * and a success reply opens the confirmation popup.
     */
    private fun reportPost(album: ReportData) {
        val params: JsonObject = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", currentPostData!!.getPostID())
        params.addProperty("ReportID", album.getReportID())

        val service: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = service.reportPost(params)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>,
                                        callback: Response<JsonObject>) {
                    if (callback.isSuccessful()) {
                        alertDialogReportList!!.dismiss()
                        var jsonObject = callback.body()
                        val response: GetPostDetailsReponse = Gson().fromJson(jsonObject, GetPostDetailsReponse::class.java)
                        if (response.getSuccess()) {
                            successReportPopup()
                        }
                    } else {
                        alertDialogReportList!!.dismiss()
                        val gson = Gson()
                        var response: Validate_Login_OTP = gson.fromJson(callback!!.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (response!!.getExtras().getCode() == 1) {
                            mCommonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (response!!.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response!!.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast("Check Internet Connection")
                    alertDialogReportList!!.dismiss()
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
            alertDialogReportList!!.dismiss()
        }
    }

    /**
     * Shows a centered confirmation dialog that its Ok text dismisses.
     */
    private fun successReportPopup() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        try {
            var txtOk: TextView = dialogView!!.findViewById(R.id.txtOk)

            txtOk.setOnClickListener(View.OnClickListener {
                alertDialog!!.dismiss()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        alertDialog!!.getWindow()!!.setGravity(Gravity.CENTER)
        alertDialog!!.getWindow()!!.getAttributes().windowAnimations = R.style.DialogAnimation
        alertDialog!!.show()
    }

    /**
     * A tap in the reason list reports at once, through the same call the Report button makes.
     */
    override fun OnClickReport(album: ReportData?) {
        reportPost(album!!)
    }

    /**
     * Downloads an image on a background thread and then opens a share chooser with the message,
     * the link as subject and the image as a stream. The image is written as a PNG to the external
     * cache and exposed through a FileProvider, with read and write granted to each app that can
     * take the share. If the image cannot be saved, the share still opens but without a stream.
     */
    class GetImageFromUrl(
        var imageView: ImageView,
        var context: Activity,
        var mInvitationUrl: Uri?,
        var msg: String
    ) : AsyncTask<String, Void, Bitmap>() {
        /**
         * Last downloaded bitmap, also returned to onPostExecute.
         */
        var bitmap: Bitmap? = null

        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl.toString())
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            try {
                // The same file name is reused, so each share overwrites the previous image.
                val file = File(context.getExternalCacheDir(), "sample.png")
                val stream = FileOutputStream(file)
                try {
                    // The quality value has no effect for PNG, which is lossless.
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                } finally {
                    stream.close()
                }
                // The file is made readable by this app's user only; other apps reach it through
                // the granted content URI.
                file.setReadable(true, true)
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                    file
                )
                sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                // Grants go to every activity the chooser can resolve, because the receiving app
                // is not known in advance.
                val resInfoList = context.packageManager.queryIntentActivities(
                    Intent.createChooser(sendIntent, "Share Link"),
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(
                        packageName,
                        photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            sendIntent.setType("image/*")

            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(Intent.createChooser(sendIntent, "Share Link"))
        }

        /**
         * Runs off the main thread, opening params[0] as a URL and decoding it. An IOException is
         * printed and null is returned, and decodeStream itself returns null for data it cannot
         * decode.
         */
        override fun doInBackground(vararg params: String?): Bitmap? {
            val url = params[0]
            bitmap = null
            try {
                val inputStream: InputStream = URL(url).openStream()   // Download Image from URL
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream)
                } finally {
                    inputStream.close()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bitmap
        }
    }

}
