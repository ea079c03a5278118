/*
 * Holds the state and remote calls for a results list of posts, boosted posts and business users,
 * fetched by category, parent category or keyword, along with filter options and per-post actions
 * such as like, save, follow, report, delete and share. Callers write filter, location, paging and
 * search values through the setters at the end. Every filtered fetch passes its
 * FilterPostsRequestPojo through getJsonFromClass, which copies that stored state into the request
 * and turns it into a Gson JsonObject. Each fetch hands viewModelScope, the JSON and an anonymous
 * UseCaseResponse to one use case. The callbacks then publish results, totals, showProgressbar,
 * isClickable and messageData as LiveData for observers.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ArchivePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryBusinessUsersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsFiltersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryBusinessUsers
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryFiltersUsecase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryPostsResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CallUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.DeletePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.FollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.GetPostDetailsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.LikePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ListAllReportsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ParentCategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ReportPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchCategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordBusinessUsersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordFiltersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordPostResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchProductServicesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SharePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnFollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnLikeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnSavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UpdateDynamicLinkUseCase
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories.AllAvailableTransactionType
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories.Datum
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

import kotlinx.coroutines.cancel

/**
 * Each injected use case is invoked from exactly one public method below, always with
 * viewModelScope, a JsonObject body and a UseCaseResponse callback. Adding a new remote operation
 * therefore means adding a constructor parameter and a wrapper method in the same style. All
 * callbacks assign LiveData.value, which LiveData only allows on the main thread, so the use cases
 * must deliver onSuccess and onError there.
 */
class BrowseResultsViewModel(
        private val searchCategoryBoostedPostsUseCase:SearchCategoryBoostedPostsUseCase,
        private val categoryBoostedPostsUseCase: CategoryBoostedPostsUseCase,
        private val parentCategoryBoostedPostsUseCase: ParentCategoryBoostedPostsUseCase,
        private val browseCategoryPostsResultsUseCase:BrowseCategoryPostsResultsUseCase,
        private val browseCategoryBusinessUsersUseCase: BrowseCategoryBusinessUsersUseCase,
        private val browseParentCategoryPostsResultsUseCase: BrowseParentCategoryPostsResultsUseCase,
        private val browseParentCategoryBusinessUsers:BrowseParentCategoryBusinessUsers,
        private val browseCategoryPostsFiltersUseCase:BrowseCategoryPostsFiltersUseCase,
        private val browseParentCategoryFiltersUsecase: BrowseParentCategoryFiltersUsecase,
        private val searchKeywordBusinessUsersUseCase: SearchKeywordBusinessUsersUseCase,
        private val searchKeywordPostResultsUseCase: SearchKeywordPostResultsUseCase,
        private val searchKeywordFiltersUseCase: SearchKeywordFiltersUseCase,
        private val searchProductServicesUseCase: SearchProductServicesUseCase,
        private val likePostUseCase: LikePostUseCase,
        private val unLikePostUseCase: UnLikeUseCase,
        private val savePostUseCase: SavePostUseCase,
        private val unSavePostUseCase: UnSavePostUseCase,
        private val followUserUseCase: FollowUserUseCase,
        private val unFollowUserUseCase: UnFollowUserUseCase,
        private val callUserUseCase: CallUserUseCase,
        private val archivePostUseCase: ArchivePostUseCase,
        private val deletePostUseCase: DeletePostUseCase,
        private val listAllReportsUseCase: ListAllReportsUseCase,
        private val reportPostUseCase: ReportPostUseCase,
        private val updateDynamicLinkUseCase: UpdateDynamicLinkUseCase,
        private val sharePostUseCase: SharePostUseCase,
        private val getPostDetailsUseCase: GetPostDetailsUseCase
): ViewModel() {
    // Shared by followUser and unFollowUser, and written only when the response's success flag is
    // true. An observer cannot tell from this value alone which of the two calls produced it.
    val followUserResponse=MutableLiveData<ListAllPostsResponse>()
    // Receives extras.data from the reports response that listAllReports fetches, not the whole
    // response object.
    val reportsListResponse=MutableLiveData<List<ReportData>>()
    // Receives the raw reportPost response on every success callback, whatever its success flag
    // says.
    val reportPostResponse=MutableLiveData<ListAllPostsResponse>()

    // Written by getCategoryBrowseResults, getCategorySearchResults and
    // getParentCategoryBrowseResults. Each one replaces the list with the page the server
    // returned; nothing is appended here, so any accumulation across pages is up to the observer.
    val categoryPostsResponse=MutableLiveData<List<ListAllPostData>>()
    // Written by the four business-user fetches: category, keyword, product-services and parent
    // category. The whole response is posted, not only its data list.
    val categoryBusinessUsersResponse=MutableLiveData<SearchAllUsersResponse>()
    // Written by the three filter-option fetches: category, keyword and parent category. These
    // fetches toggle isClickable but never touch showProgressbar.
    val categoryPostFiltersResponse=MutableLiveData<FiltersResponsePojo>()
    // Written by the three boosted-post fetches: category, keyword-category and parent category,
    // each with its count posted first in totalBoostedPostsCount.
    val boostedPostsResponse=MutableLiveData<List<ListAllPostData>>()
    // Set to true when a list fetch starts and back to false in both its callbacks. Filter-option
    // fetches and single-post actions leave it alone.
    val showProgressbar=MutableLiveData<Boolean>()
    // Text for the user. List fetches post fixed strings for NO_CONNECTION and TIMEOUT and
    // otherwise apiError.message. The other calls stay silent on NO_CONNECTION. Everywhere, a
    // message is dropped when apiError.code is exactly 0.
    val messageData=MutableLiveData<String>()
    // Set from extras.count before categoryPostsResponse is written, so an observer of the list
    // already sees the matching total.
    val totalPostCount=MutableLiveData<Int>()
    // Set from extras.count before categoryBusinessUsersResponse is written by each of the four
    // user fetches.
    val totalBusinessUsersCount=MutableLiveData<Int>()

    // Each private MutableLiveData paired with a public LiveData follows one pattern. Only this
    // class can write the value, through the matching setter. The lazy delegate merely returns the
    // same object typed as read-only, so observers see every write.
    private val _gridOrListPosts =MutableLiveData<Int>()
    val gridOrListPosts: LiveData<Int> by lazy {
        _gridOrListPosts
    }

    private val _gridOrListUsers =MutableLiveData<Int>()
    val gridOrListUsers: LiveData<Int> by lazy {
        _gridOrListUsers
    }

    // Read by getJsonFromClass. A value of 1 copies the category, sorting, price, tag and
    // transaction-type filters into the request. A value of 2 copies only the business-type
    // filter. Any other value, including unset, copies neither group.
    private val _selectionIndicator =MutableLiveData<Int>()
    val selectionIndicator: LiveData<Int> by lazy {
        _selectionIndicator
    }

    // Set to false while a fetch is pending and true when its callback runs. The like, save,
    // follow, report and other single-post actions never change it.
    val isClickable=MutableLiveData<Boolean>()

    private val _whetherCategoryFilter =MutableLiveData<Boolean>()
    val whetherCategoryFilter: LiveData<Boolean> by lazy {
        _whetherCategoryFilter
    }

    private val _whetherDistanceFilter =MutableLiveData<Boolean>()
    val whetherDistanceFilter: LiveData<Boolean> by lazy {
        _whetherDistanceFilter
    }

    // Must be set before any request is built, because getJsonFromClass applies !! to it and would
    // throw on null. When true, the stored minimum and maximum radius are sent as the distance
    // bounds.
    private val _whetherRadiusFilter =MutableLiveData<Boolean>()
    val whetherRadiusFilter: LiveData<Boolean> by lazy {
        _whetherRadiusFilter
    }

    private val _whetherPriceRangeFilter =MutableLiveData<Boolean>()
    val whetherPriceRangeFilter: LiveData<Boolean> by lazy {
        _whetherPriceRangeFilter
    }

    private val _whetherSorting =MutableLiveData<Boolean>()
    val whetherSorting: LiveData<Boolean> by lazy {
        _whetherSorting
    }

    private val _whetherTagFilter =MutableLiveData<Boolean>()
    val whetherTagFilter: LiveData<Boolean> by lazy {
        _whetherTagFilter
    }

    // When true and selectionIndicator is 1, transactionTypes must already hold a list. Every item
    // in it needs a non-null isFilterSelected, and every selected item needs a non-null
    // transactionTypeID.
    private val _whetherTransactionTypeFilter =MutableLiveData<Boolean>()
    val whetherTransactionTypeFilter: LiveData<Boolean> by lazy {
        _whetherTransactionTypeFilter
    }

    private val _whetherBusinessTypeFilter =MutableLiveData<Boolean>()
    val whetherBusinessTypeFilter: LiveData<Boolean> by lazy {
        _whetherBusinessTypeFilter
    }

    // Sent as minimumDistance only when whetherRadiusFilter is true. It may still be null then,
    // since it is copied without a check.
    private val _minimumRadiusValue =MutableLiveData<Int>()
    val minimumRadiusValue: LiveData<Int> by lazy {
        _minimumRadiusValue
    }

    private val _maximumRadiusValue =MutableLiveData<Int>()
    val maximumRadiusValue: LiveData<Int> by lazy {
        _maximumRadiusValue
    }

    // Its selected entries become transactionTypeIDArray in the request, in the list's own order.
    private val _transactionTypes =MutableLiveData<List<AllAvailableTransactionType>>()
    val transactionTypes: LiveData<List<AllAvailableTransactionType>> by lazy {
        _transactionTypes
    }

    private val  _priceList =MutableLiveData<List<Float>>()
    val priceList: LiveData<List<Float>> by lazy {
        _priceList
    }

    // Entries whose isFilterSelected() is true contribute getCategoryID() to categoryIDArray, in
    // list order, when the category filter is on and selectionIndicator is 1.
    private val _categoriesList =MutableLiveData<List<Datum>>()
    val categoriesList: LiveData<List<Datum>> by lazy {
        _categoriesList
    }

    // Filtered the same way as categoriesList, but feeds businessTypeIDArray, and only when
    // selectionIndicator is 2.
    private val _businessTypesList =MutableLiveData<List<BusinessTypesPojo>>()
    val businessTypesList: LiveData<List<BusinessTypesPojo>> by lazy {
        _businessTypesList
    }

    // Stored as set by the caller, but sent one higher. For example, a stored 0 goes out as
    // sortType 1. A null stays null through the safe call.
    private val _sortType =MutableLiveData<Int>()
    val sortType: LiveData<Int> by lazy {
        _sortType
    }

    // Sent as minimumPrice only when the price-range filter is on and selectionIndicator is 1.
    // maximumValue pairs with it as maximumPrice.
    private val _minimumValue =MutableLiveData<Int>()
    val minimumValue: LiveData<Int> by lazy {
        _minimumValue
    }

    // Copied into the request only when searchResultsIndicator is 1 or 5. For any other indicator
    // value, searchInput in the request keeps whatever the passed object already held.
    private val _searchInput =MutableLiveData<String>()
    val searchInput: LiveData<String> by lazy {
        _searchInput
    }

    private val _maximumValue =MutableLiveData<Int>()
    val maximumValue: LiveData<Int> by lazy {
        _maximumValue
    }

    // Latitude, longitude and searchAddress are copied into every request unconditionally, so an
    // unset value overwrites the request's field with null.
    private val _latitude =MutableLiveData<Double>()
    val latitude: LiveData<Double> by lazy {
        _latitude
    }

    private val _longitude =MutableLiveData<Double>()
    val longitude: LiveData<Double> by lazy {
        _longitude
    }

    private val _searchAddress =MutableLiveData<String>()
    val searchAddress: LiveData<String> by lazy {
        _searchAddress
    }

    // Read only by getJsonFromClass, where exactly the values 1 and 5 cause searchInput to be
    // sent.
    private val _searchResultsIndicator =MutableLiveData<Int>()
    val searchResultsIndicator: LiveData<Int> by lazy {
        _searchResultsIndicator
    }

    // Copied as skip into every request. The caller must call setSkipValue before a fetch to move
    // to another page; the fetch callbacks never advance it.
    private val _skipValue =MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy {
        _skipValue
    }

    private val _currentPostPosition =MutableLiveData<Int>()
    val currentPostPosition: LiveData<Int> by lazy {
        _currentPostPosition
    }

    // Holds a post and, in currentPostPosition, a position for observers. Neither value is read by
    // any request built here.
    private val _currentPost =MutableLiveData<ListAllPostData>()
    val currentPost: LiveData<ListAllPostData> by lazy {
        _currentPost
    }

    // Shared by deletePost and archivePost. Both post their full response here on success, with no
    // check of its success flag.
    val deletePostResponseData= MutableLiveData<ListAllPostsResponse>()
    val postDetailsResponse= MutableLiveData<GetPostDetailsReponse>()

    // Sends a prebuilt JsonObject, so none of the stored filter or location state is added. It
    // disables isClickable before the call.
    fun getPostDetails(jsonObject: JsonObject) {
        isClickable.value=false
        getPostDetailsUseCase(viewModelScope,jsonObject,object :UseCaseResponse<GetPostDetailsReponse>{
            override fun onError(apiError: ApiError) {
                // NO_CONNECTION produces no message. For other errors, a code of exactly 0 is also
                // silent. For example, code 500 or a null code posts apiError.message, while code
                // 0 posts nothing.
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                // onError sets isClickable back to true after the message decision, whatever
                // branch was taken.
                isClickable.value=true
            }
            override fun onSuccess(result: GetPostDetailsReponse) {
                // The whole details response goes to postDetailsResponse. Observers read its
                // fields from there.
                postDetailsResponse.value=result
            }
        })
    }

    // Filled only through setHomePosts. No fetch in this class writes it.
    private val _homePosts= MutableLiveData<List<ListAllPostData>>()
    val homePosts: LiveData<List<ListAllPostData>> by lazy {
        _homePosts
    }

    // skipValueFeatured and limitValueFeatured are only stored for observers. getJsonFromClass
    // copies skipValue, not these, into requests.
    private val _skipValueFeatured=MutableLiveData<Int>()
    val skipValueFeatured: LiveData<Int> by lazy {
        _skipValueFeatured
    }

    private val _limitValueFeatured=MutableLiveData<Int>()
    val limitValueFeatured: LiveData<Int> by lazy {
        _limitValueFeatured
    }

    // Total reported by the server for boosted posts. It is set before boostedPostsResponse so
    // observers see it first.
    val totalBoostedPostsCount=MutableLiveData<Int>()

    // Fetches boosted posts for a category, using the stored filter state merged in by
    // getJsonFromClass, and publishes them with their total.
    fun getCategoryBoostPostsResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        // Logging builds the JSON separately from the request on the next line, so
        // getJsonFromClass runs twice and mutates jsonObject twice. Both runs read the same stored
        // state, so the two results match.
        Log.v("requestBody",getJsonFromClass(jsonObject).toString())
        categoryBoostedPostsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                // Branch order matters. NO_CONNECTION and TIMEOUT each post a fixed string,
                // whatever their code. Only other errors fall to the rule that drops a message
                // when the code is exactly 0.
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                // The spinner and clickability are reset after the message in every branch, so a
                // failed fetch never leaves the list locked.
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                // The count is written first, then the spinner and clickability are reset, and the
                // list is written last. An observer reacting to the list therefore sees the final
                // state of the other values.
                totalBoostedPostsCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                // extras.data is cast to a list of ListAllPostData. A response whose data is of
                // another type would throw here rather than reach observers.
                boostedPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Same flow as the boosted fetch, but it calls the category posts use case and writes
    // totalPostCount and categoryPostsResponse. It does not log the request.
    fun getCategoryBrowseResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        browseCategoryPostsResultsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                totalPostCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Loads filter options for a category. It only toggles isClickable and, like the single-post
    // actions, stays silent on NO_CONNECTION instead of posting a fixed string.
    fun getCategoryFilterResults(jsonObject: FilterPostsRequestPojo) {
        isClickable.value=false
        browseCategoryPostsFiltersUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<FiltersResponsePojo>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                isClickable.value=true
            }

            override fun onSuccess(result: FiltersResponsePojo) {
                // isClickable is restored before the filters are published, so an observer of
                // categoryPostFiltersResponse sees the screen already enabled.
                isClickable.value=true
                categoryPostFiltersResponse.value=result
            }
        })
    }

    // Loads business users for a category with the stored filter state. Whether business-type IDs
    // are included depends on selectionIndicator being 2 when getJsonFromClass runs.
    fun getCategoryBusinessUsers(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        browseCategoryBusinessUsersUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<SearchAllUsersResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: SearchAllUsersResponse) {
                // extras.count goes to its own LiveData, while the full response, not just its
                // list, goes to categoryBusinessUsersResponse.
                totalBusinessUsersCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryBusinessUsersResponse.value=result
            }
        })
    }

    // Keyword-within-category variant of the boosted fetch. It shares totalBoostedPostsCount and
    // boostedPostsResponse with the other two boosted fetches, so whichever finishes last wins.
    fun getCategorySearchBoostPostsResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        Log.v("requestBody",getJsonFromClass(jsonObject).toString())
        searchCategoryBoostedPostsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                totalBoostedPostsCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                boostedPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Keyword post search. It writes the same totalPostCount and categoryPostsResponse as category
    // browsing, so the two feeds overwrite each other.
    fun getCategorySearchResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        Log.v("requestBody",getJsonFromClass(jsonObject).toString())
        searchKeywordPostResultsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                totalPostCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Fire-and-forget call with a prebuilt body. Success publishes nothing, and failure only
    // reaches messageData under the shared NO_CONNECTION and code-0 rules.
    fun likePost(jsonObject: JsonObject) {
        likePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Same pattern as likePost with the unlike use case. Nothing here updates any post list, so a
    // displayed like state is not corrected if the call fails.
    fun unLikePost(jsonObject: JsonObject) {
        unLikePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Sends a prebuilt follow body. Only a response whose success flag is true is forwarded to
    // followUserResponse.
    fun followUser(jsonObject: JsonObject) {
        followUserUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onSuccess(result: ListAllPostsResponse) {
                // success must be non-null, because !! throws otherwise. A false value is ignored
                // silently: nothing is posted and no message is shown.
                val success= result.success!!
                if(success){
                    followUserResponse.value=result
                }
            }

            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }
        })
    }

    // Mirror of followUser. It writes to the same followUserResponse, so observers must tell
    // follow from unfollow by the data in the response.
    fun unFollowUser(jsonObject: JsonObject) {
        unFollowUserUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onSuccess(result: ListAllPostsResponse) {
                val success= result.success!!
                if(success){
                    followUserResponse.value=result
                }
            }

            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }
        })
    }

    // Fire-and-forget save. Errors follow the shared silent-on-NO_CONNECTION and skip-code-0 rule,
    // and success publishes nothing.
    fun savePost(jsonObject: JsonObject) {
        savePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Fire-and-forget share call with the same error rule. The empty onSuccess means callers get
    // no confirmation through this class.
    fun sharePost(jsonObject: JsonObject){
        sharePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!=ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Fire-and-forget unsave, symmetric to savePost.
    fun unSavePost(jsonObject: JsonObject) {
        unSavePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Fire-and-forget call through callUserUseCase. Nothing is published on success.
    fun callUser(jsonObject: JsonObject) {
        callUserUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Posts the full delete response to deletePostResponseData on success, without checking its
    // success flag.
    fun deletePost(jsonObject: JsonObject) {
        deletePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onSuccess(result: ListAllPostsResponse) {
                deletePostResponseData.value=result
            }

            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }
        })
    }

    // Writes to deletePostResponseData exactly as deletePost does, so an observer of that LiveData
    // reacts to archive and delete the same way.
    fun archivePost(jsonObject: JsonObject) {
        archivePostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onSuccess(result: ListAllPostsResponse) {
                deletePostResponseData.value=result
            }

            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }
        })
    }

    // Sends the report body and publishes the server response unchanged in reportPostResponse.
    fun reportPost(jsonObject: JsonObject) {
        reportPostUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onSuccess(result: ListAllPostsResponse) {
                reportPostResponse.value=result
            }

            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }
        })
    }

    // Fetches the report choices, and only extras.data reaches reportsListResponse. If that field
    // is null, null is posted.
    fun listAllReports(jsonObject: JsonObject) {
        listAllReportsUseCase(viewModelScope,jsonObject,object :UseCaseResponse<FetchAllReportsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: FetchAllReportsResponse) {
                reportsListResponse.value=result.extras.data
            }
        })
    }

    // Fire-and-forget update through updateDynamicLinkUseCase, with the same error rule and no
    // success output.
    fun updateDynamicLink(jsonObject: JsonObject) {
        updateDynamicLinkUseCase(viewModelScope,jsonObject,object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus!= ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {

            }
        })
    }

    // Keyword counterpart of getCategoryFilterResults. It writes the same
    // categoryPostFiltersResponse, so both feeds share one LiveData.
    fun getCategorySearchFilterResults(jsonObject: FilterPostsRequestPojo) {
        isClickable.value=false
        searchKeywordFiltersUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<FiltersResponsePojo>{
            override fun onError(apiError: ApiError) {
                if(apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                isClickable.value=true
            }

            override fun onSuccess(result: FiltersResponsePojo) {
                isClickable.value=true
                categoryPostFiltersResponse.value=result
            }
        })
    }

    // Keyword business-user search. It logs the request body, which builds the JSON twice from the
    // same state, just as the boosted fetches do.
    fun getCategorySearchBusinessUsers(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        Log.v("requestBody",getJsonFromClass(jsonObject).toString())
        searchKeywordBusinessUsersUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<SearchAllUsersResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: SearchAllUsersResponse) {
                totalBusinessUsersCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryBusinessUsersResponse.value=result
            }
        })
    }

    // Business users for a product or service search. It resets the spinner before choosing the
    // message rather than after, which gives the same final state as the other fetches.
    fun getProductServicesSearchBusinessUsers(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        searchProductServicesUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<SearchAllUsersResponse>{
            override fun onError(apiError: ApiError) {
                showProgressbar.value=false
                isClickable.value=true
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: SearchAllUsersResponse) {
                totalBusinessUsersCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryBusinessUsersResponse.value=result
            }
        })
    }

    // Parent-category filter options. isClickable is restored before the message logic here, but
    // the final values match getCategoryFilterResults.
    fun getParentCategoryFilterResults(jsonObject: FilterPostsRequestPojo) {
        isClickable.value=false
        browseParentCategoryFiltersUsecase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<FiltersResponsePojo>{
            override fun onError(apiError: ApiError) {
                isClickable.value=true
                if(apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION){
                    if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: FiltersResponsePojo) {
                isClickable.value=true
                categoryPostFiltersResponse.value=result
            }
        })
    }

    // Parent-category boosted posts, sharing boostedPostsResponse and totalBoostedPostsCount with
    // the other two boosted fetches.
    fun getParentCategoryBoostPostsResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        Log.v("requestBody",getJsonFromClass(jsonObject).toString())
        parentCategoryBoostedPostsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                showProgressbar.value=false
                isClickable.value=true
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                totalBoostedPostsCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                boostedPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Parent-category post browsing, which feeds the same categoryPostsResponse and totalPostCount
    // as category and keyword results.
    fun getParentCategoryBrowseResults(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        browseParentCategoryPostsResultsUseCase(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<ListAllPostsResponse>{
            override fun onError(apiError: ApiError) {
                showProgressbar.value=false
                isClickable.value=true
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
            }

            override fun onSuccess(result: ListAllPostsResponse) {
                totalPostCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryPostsResponse.value= result.extras.data as List<ListAllPostData>
            }
        })
    }

    // Parent-category business users, the fourth writer of categoryBusinessUsersResponse and
    // totalBusinessUsersCount.
    fun getParentCategoryBusinessUsers(jsonObject: FilterPostsRequestPojo) {
        showProgressbar.value=true
        isClickable.value=false
        browseParentCategoryBusinessUsers(viewModelScope,getJsonFromClass(jsonObject),object :UseCaseResponse<SearchAllUsersResponse>{
            override fun onError(apiError: ApiError) {
                when {
                    apiError.errorStatus== ApiError.ErrorStatus.NO_CONNECTION -> {
                        messageData.value="Check Internet connection"
                    }
                    apiError.errorStatus== ApiError.ErrorStatus.TIMEOUT -> {
                        messageData.value="Active Internet connection"
                    }
                    else -> if(apiError.code==null || apiError.code!=0){
                        messageData.value=apiError.message
                    }
                }
                showProgressbar.value=false
                isClickable.value=true
            }

            override fun onSuccess(result: SearchAllUsersResponse) {
                totalBusinessUsersCount.value=result.extras.count
                showProgressbar.value=false
                isClickable.value=true
                categoryBusinessUsersResponse.value=result
            }
        })
    }

    // Every use case is handed viewModelScope, so cancelling it stops work they launched in that
    // scope before the ViewModel is torn down.
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    // Mutates the passed request in place with the stored state, then serializes it with Gson. The
    // caller's object keeps these values after the call. The whetherRadiusFilter check, and the
    // ones on the filters inside the selectionIndicator branches, use !!, so each must hold a
    // value before a fetch.
    private fun getJsonFromClass(dataObject: FilterPostsRequestPojo): JsonObject {
        dataObject.address=searchAddress.value
        dataObject.latitude=latitude.value
        dataObject.longitude=longitude.value
        dataObject.skip=skipValue.value
        // Only indicator values 1 and 5 copy searchInput. For example, an indicator of 3 leaves
        // the request's searchInput as the caller set it.
        if(searchResultsIndicator.value==1){
            dataObject.searchInput=searchInput.value
        }
        else if(searchResultsIndicator.value==5){
            dataObject.searchInput=searchInput.value
        }
        // The request's whetherDistanceFilter flag is taken from whetherRadiusFilter, and the
        // radius values follow the same flag.
        dataObject.whetherDistanceFilter=whetherRadiusFilter.value
        if(whetherRadiusFilter.value!!){
            dataObject.minimumDistance=minimumRadiusValue.value
            dataObject.maximumDistance=maximumRadiusValue.value
        }
        // Declared outside the branches but filled only by the category loop. It stays empty and
        // unused when the category filter is off.
        val selectionList= mutableListOf<String>()
        if(selectionIndicator.value==1){
            dataObject.whetherCategoryFilter=whetherCategoryFilter.value
            dataObject.whetherSorting=whetherSorting.value
            dataObject.whetherPriceRangeFilter=whetherPriceRangeFilter.value
            dataObject.whetherTagFilter=whetherTagFilter.value
            dataObject.whetherTransactionTypeFilter=whetherTransactionTypeFilter.value
            // With the transaction filter on, selected items are gathered by index. For example,
            // types [A selected, B not, C selected] yield [A's ID, C's ID].
            if(whetherTransactionTypeFilter.value!!){
                val transactionList= mutableListOf<String>()
                for(i in transactionTypes.value?.indices!!){
                    if(transactionTypes.value?.get(i)?.isFilterSelected!!){
                        transactionList.add(transactionTypes.value?.get(i)?.transactionTypeID!!)
                    }
                }
                // The cast is to ArrayList because mutableListOf builds an ArrayList on the JVM.
                // The list is assigned only when this filter is on; otherwise the field keeps its
                // previous value.
                dataObject.transactionTypeIDArray=transactionList as ArrayList<String>
            }
            // The sorting filter adds sortType plus one. For example, a stored index 2 is sent as
            // 3.
            if(whetherSorting.value!!){
                dataObject.sortType=sortType.value?.plus(1)
            }
            // The category filter keeps IDs of selected entries in list order. For example, [X
            // selected, Y not, Z selected] gives categoryIDArray [X's ID, Z's ID].
            if(whetherCategoryFilter.value!!){
                for(i in 0 until categoriesList.value!!.size){
                    if(categoriesList.value!![i].isFilterSelected()){
                        selectionList.add(categoriesList.value!![i].getCategoryID())
                    }
                }
                dataObject.categoryIDArray=selectionList as ArrayList<String>
            }
            // The price bounds are copied only when this filter is on. Otherwise minimumPrice and
            // maximumPrice keep whatever the passed object held.
            if(whetherPriceRangeFilter.value!!){
                dataObject.minimumPrice=minimumValue.value
                dataObject.maximumPrice=maximumValue.value
            }
        }
        else if(selectionIndicator.value==2){
            // With selectionIndicator 2, only the business-type flag and its ID list are sent. The
            // post-filter flags above are not written.
            dataObject.whetherBusinessTypeFilter=whetherBusinessTypeFilter.value
            if(whetherBusinessTypeFilter.value!!){
                val busyList= mutableListOf<String>()
                for(i in 0 until  businessTypesList.value!!.size){
                    if(businessTypesList.value!![i].isFilterSelected()){
                        busyList.add(businessTypesList.value!![i].getBusinessTypeID())
                    }
                }
                // Selected business types contribute their IDs in list order. This list is built
                // fresh on each call, so a deselection takes effect on the next request.
                dataObject.businessTypeIDArray=busyList as ArrayList<String>
            }
        }
        // Gson converts the mutated object to a JsonObject tree, which is the form every use case
        // here receives.
        return  Gson().toJsonTree(dataObject).asJsonObject
    }

    // Read by getJsonFromClass as minimumDistance, but only when the radius filter is on.
    fun setMinRadius(newState: Int) {
        _minimumRadiusValue.value=newState
    }

    // Picks which filter group getJsonFromClass sends: 1 for the post filters, 2 for the
    // business-type filter.
    fun setSelectionIndicator(newState: Int) {
        _selectionIndicator.value=newState
    }

    // Read by getJsonFromClass as maximumDistance, but only when the radius filter is on.
    fun setMaxRadius(newState: Int) {
        _maximumRadiusValue.value = newState
    }

    fun setGridOrListPosts(newState: Int) {
        _gridOrListPosts.value=newState
    }

    fun setGridOrListUsers(newState: Int) {
        _gridOrListUsers.value=newState
    }

    // Each setWhether setter below stores one flag that getJsonFromClass checks with !!, so the
    // relevant ones must be set before a request is built.
    fun setWhetherCategoryFilter(newState: Boolean) {
        _whetherCategoryFilter.value=newState
    }

    fun setWhetherDistanceFilter(newState: Boolean) {
        _whetherDistanceFilter.value=newState
    }

    fun setWhetherBusinessFilter(newState: Boolean) {
        _whetherBusinessTypeFilter.value=newState
    }

    fun setWhetherSortingFilter(newState: Boolean) {
        _whetherSorting.value=newState
    }

    fun setWhetherPricingFilter(newState: Boolean) {
        _whetherPriceRangeFilter.value=newState
    }

    fun setWhetherTagFilter(newState: Boolean) {
        _whetherTagFilter.value=newState
    }

    fun setWhetherTransactionFilter(newState: Boolean) {
        _whetherTransactionTypeFilter.value=newState
    }

    // Controls both the request's distance flag and whether the radius bounds are sent.
    fun setWhetherRadiusFilter(newState: Boolean) {
        _whetherRadiusFilter.value=newState
    }

    // Replaces the list whose selected items become transactionTypeIDArray. Selection state is
    // read from the items themselves at request time.
    fun setTransactionTypes(newState: List<AllAvailableTransactionType>) {
        _transactionTypes.value=newState
    }

    // Stores the index; the request adds one to it when sorting is on.
    fun setSortTypeValue(newState: Int) {
        _sortType.value=newState
    }

    // Replaces the list whose selected entries become categoryIDArray.
    fun setCategoryList(newState: List<Datum>) {
        _categoriesList.value=newState
    }

    fun setPricesList(newState: List<Float>) {
        _priceList.value=newState
    }

    // Replaces the list whose selected entries become businessTypeIDArray when selectionIndicator
    // is 2.
    fun setBusinessTypeList(newState: List<BusinessTypesPojo>) {
        _businessTypesList.value=newState
    }

    // Minimum and maximum price are sent together, only with the price-range filter on and
    // selectionIndicator 1.
    fun setPriceMinimumValue(newState: Int) {
        _minimumValue.value=newState
    }

    fun setPriceMaximumValue(newState: Int) {
        _maximumValue.value = newState
    }

    // Latitude, longitude and address are copied into every request, even when unset.
    fun setLatitude(newState: Double) {
        _latitude.value=newState
    }

    fun setLongitude(newState: Double) {
        _longitude.value=newState
    }

    fun setUserAddress(newState: String) {
        _searchAddress.value=newState
    }

    // Only the values 1 and 5 make getJsonFromClass send searchInput.
    fun setSearchResultsIndicator(newState: Int) {
        _searchResultsIndicator.value=newState
    }

    fun setSearchInput(newState: String) {
        _searchInput.value=newState
    }

    fun setCurrentPost(data: ListAllPostData) {
        _currentPost.value=data
    }

    fun setCurrentPostPosition(newState: Int) {
        _currentPostPosition.value=newState
    }

    // Must be updated before each paged fetch, because the callbacks never change it and
    // getJsonFromClass sends whatever is stored.
    fun setSkipValue(newState: Int) {
        _skipValue.value=newState
    }

    fun setSkipValueFeatured(newState: Int) {
        _skipValueFeatured.value=newState
    }

    fun setLimitValueFeatured(newState: Int) {
        _limitValueFeatured.value=newState
    }

    // Only stores the list for observers of homePosts; no fetch here reads or writes it.
    fun setHomePosts(newState: List<ListAllPostData>) {
        _homePosts.value=newState
    }
}
