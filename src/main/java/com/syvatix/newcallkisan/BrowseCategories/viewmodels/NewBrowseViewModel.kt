/*
 * Holds a progress flag and message text as MutableLiveData for a browse screen, and takes an
 * inner-categories use case through its constructor; when cleared, it cancels viewModelScope and
 * then runs the base ViewModel cleanup.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase

import kotlinx.coroutines.cancel

import org.koin.core.KoinComponent

class NewBrowseViewModel(private val fetchInnerCategoriesUseCase: FetchInnerCategoriesUseCase) :
    ViewModel(), KoinComponent {

    val showProgressbar = MutableLiveData<Boolean>()

    val messageData = MutableLiveData<String>()

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
