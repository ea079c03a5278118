/*
 * Builds a HomeViewModel for Koin by resolving HomeViewRepository from the given scope, so this
 * view model takes a repository rather than use cases.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewModel
import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para HomeViewModel
 * Recibe Repository de Koin
 */
internal object HomeViewModelFactory : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel(
            scope.get<HomeViewRepository>()
        )
    }
}
