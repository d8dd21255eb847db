/*
 * Builds a BrandDetailsViewModel for Koin, taking the BrandPlain from the call-site parameters and
 * resolving both use cases and the string provider from the scope by type.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.presentation.brand.BrandDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandDetailsViewModelFactory : Function2<Scope, ParametersHolder, BrandDetailsViewModel> {
    /**
     * Index 0 must hold a BrandPlain.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandDetailsViewModel = BrandDetailsViewModel(
        brandArg = parameters.elementAt(0, BrandPlain::class),
        getBrandUseCase = scope.get(),
        getColorWorldsUseCase = scope.get(),
        stringProvider = scope.get(),
    )
}
