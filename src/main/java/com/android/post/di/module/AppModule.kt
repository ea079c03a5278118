package com.android.post.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each single is built once, on first request, and every later get in the same Koin container
 * receives that shared instance.
 */
val appModule: Module = module(override = true) {

        single { (HomeStatusCountUseCaseDefinition.invoke(this, it)) }

        single { (HomeStatusResultsUseCaseDefinition.invoke(this, it)) }

        single { (GetHomeRecentCategoriesUseCaseDefinition.invoke(this, it)) }

        single { (GetAllHomeBoostedPostsUseCaseDefinition.invoke(this, it)) }

        single { (GetMarketPostUseCaseUseCaseDefinition.invoke(this, it)) }

        single { (GetUserInfoUseCaseDefinition.invoke(this, it)) }

        single { (GetHomeDefaultCategoryUseCaseDefinition.invoke(this, it)) }

        single { (UpdateDeviceInfoUseCaseDefinition.invoke(this, it)) }

        single { (UpdateHomeLocationUseCaseDefinition.invoke(this, it)) }

        single { (SharePostUseCaseDefinition.invoke(this, it)) }

        // View models follow their Android owner's lifecycle instead of living as long as the
        // container.
        viewModel { (HomeStatusViewModelDefinition.invoke(this, it)) }

        viewModel { (HomeMarketViewModelDefinition.invoke(this, it)) }

        // Every other view model, use case and repository the screens need. It declares the ones
        // above again, to the same definitions; override lets the second declaration stand.
        AppModuleDefinition(this)
    }
