/*
 * Holds the state for a child-category screen. getInnerCategories sends a caller-built JSON
 * request through the inner-categories use case. It raises showProgressbar before the call and
 * lowers it in both callbacks, putting results in innerCategoriesResponse and error text in
 * messageData. A separate gridOrList value stores the chosen layout as an Int. Its setter uses
 * setValue and so must be called from the main thread.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.view.BrowseChildFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.coroutines.domain.ApiError

import kotlinx.coroutines.cancel

class BrowseChildCategoriesViewModel(private val fetchInnerCategoriesUseCase: FetchInnerCategoriesUseCase
) : ViewModel() {

    companion object {
        /**
         * The tag uses the fragment's class name, so this view model's log lines appear under that
         * fragment's name.
         */
        private val TAG = BrowseChildFragment::class.java.name
    }


    val innerCategoriesResponse = MutableLiveData<Fetch_all_Category_Inner_Categories>()

    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    fun getInnerCategories(jsonObject: JsonObject) {
        showProgressbar.value = true
        fetchInnerCategoriesUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<Fetch_all_Category_Inner_Categories> {
            override fun onSuccess(result: Fetch_all_Category_Inner_Categories) {
                Log.i(TAG, "result: $result")
                innerCategoriesResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                // Only NO_CONNECTION maps to a fixed message. Every other status, including a
                // timeout, shows apiError.message.
                if (apiError?.getErrorStatus() === ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                } else {
                    messageData.value = apiError.message
                }
                showProgressbar.value = false
            }
        })
    }



    /**
     * Cancels coroutines the use case started in viewModelScope, then lets the base class finish
     * clearing.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * The caller decides what each Int means. This class only stores it through setGridOrList and
     * exposes it read-only as gridOrList.
     */
    private val _gridOrList: MutableLiveData<Int> = MutableLiveData()

    // public immutable LiveData object
    val gridOrList: LiveData<Int> by lazy { _gridOrList }

    fun setGridOrList(newState: Int){
        _gridOrList.value = newState
    }

}
