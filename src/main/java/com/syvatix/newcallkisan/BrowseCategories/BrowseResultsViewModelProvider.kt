/*
 * Gives out a BrowseResultsViewModel on demand. Each invoke asks Koin for the instance held in the
 * owner's ViewModelStore, so repeated calls on one owner return one shared view model.
 */
package com.syvatix.newcallkisan.BrowseCategories

import androidx.lifecycle.ViewModelStoreOwner

import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Implementing Function0 lets this stand wherever a plain () -> BrowseResultsViewModel factory is
 * expected.
 */
class BrowseResultsViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (ParametersDefinition)?
) : Function0<BrowseResultsViewModel> {
    override fun invoke(): BrowseResultsViewModel {
        return owner.getViewModel(BrowseResultsViewModel::class, qualifier, parameters)
    }
}
