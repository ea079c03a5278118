/*
 * Builds a ReportPostUseCase for Koin by resolving the BrowseResultsRepository from the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ReportPostUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportPostUseCaseDefinition  : Function2<Scope, DefinitionParameters,ReportPostUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ReportPostUseCase {
        // Koin throws if no repository definition is reachable. Otherwise
        // createReportPostUseCase's return value is handed back unchanged.
        return createReportPostUseCase(scope.get<BrowseResultsRepository>())
    }
}
