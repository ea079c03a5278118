/*
 * Function object that fetches a Picasso instance from Koin so that components can supply it as a
 * lazy () -> Picasso.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.ComponentCallbacks
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PicassoProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Picasso {
    /**
     * Resolution skips any component scope and always reads the root scope.
     */
    override fun invoke(): Picasso = callbacks.getKoin()._scopeRegistry.rootScope.get(qualifier, parameters)
}
