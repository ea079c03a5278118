/*
 * Wraps a Koin view-model lookup in a function object, so BrowseCategoriesViewModel can be
 * resolved lazily for a given owner, qualifier and parameters.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import androidx.lifecycle.ViewModelStoreOwner
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseCategoriesViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrowseCategoriesViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BrowseCategoriesViewModel {
    /**
     * Each call asks Koin again, and the owner's ViewModelStore decides whether an existing
     * instance comes back.
     */
    override fun invoke(): BrowseCategoriesViewModel =
        owner.getViewModel<BrowseCategoriesViewModel>(
            qualifier,
            parameters
        )
}
