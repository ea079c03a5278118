/*
 * Supplies the UpdateDeviceInfoUseCase that appModule declares with single, built on the
 * BrowseCategoriesRepository from the Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UpdateDeviceInfoUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDeviceInfoUseCaseDefinition : Lambda<UpdateDeviceInfoUseCase>(2),
        Function2<Scope, DefinitionParameters, UpdateDeviceInfoUseCase> {
    /**
     * The only definition shown here that resolves BrowseCategoriesRepository. A missing
     * definition makes scope.get throw before createUpdateDeviceUseCase runs.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): UpdateDeviceInfoUseCase =
            createUpdateDeviceUseCase(scope.get(BrowseCategoriesRepository::class))
}
