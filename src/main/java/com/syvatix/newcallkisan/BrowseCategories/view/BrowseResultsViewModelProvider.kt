/*
 * Function object that resolves BrowseResultsViewModel from Koin for the supplied
 * ViewModelStoreOwner wherever a () -> BrowseResultsViewModel factory is expected.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import androidx.lifecycle.ViewModelStoreOwner
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrowseResultsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BrowseResultsViewModel {
    /**
     * A null qualifier selects the unqualified definition, and parameters only matter when a new
     * instance is created.
     */
    override fun invoke(): BrowseResultsViewModel = owner.getViewModel<BrowseResultsViewModel>(
        qualifier,
        parameters
    )
}
