/*
 * Factory function for HomeViewModel: each invoke asks Koin for the instance held by the owner's
 * ViewModelStore, passing the optional qualifier and parameters through unchanged.
 */
package com.syvatix.newcallkisan.mvvm.ui.home

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : (() -> HomeViewModel) {
    override fun invoke(): HomeViewModel {
        return owner.getViewModel(HomeViewModel::class, qualifier, parameters)
    }
}
