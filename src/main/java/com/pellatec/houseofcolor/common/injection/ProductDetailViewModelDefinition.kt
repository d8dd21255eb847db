/*
 * Koin factory function that builds a ProductDetailViewModel for a single product supplied by the
 * caller, with no scope lookups.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.product.Product
import com.pellatec.presentation.product.ProductDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductDetailViewModelDefinition :
    (Scope, ParametersHolder) -> ProductDetailViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ProductDetailViewModel =
        ProductDetailViewModel(
            product = holder.elementAt(0, Product::class)
        )
}
