/*
 * Builds a BrandWheelViewModel for Koin purely from scope lookups; its parameters holder is never
 * read, so callers pass no runtime arguments.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.brand.BrandWheelViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandWheelViewModelFactory : Function2<Scope, ParametersHolder, BrandWheelViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandWheelViewModel = BrandWheelViewModel(
        getBrandDataUseCase = scope.get(),
        getTopBrandsUseCase = scope.get(),
    )
}
