/*
 * Builds a BrandSubDetailsViewModel for Koin from the BrandPlain passed at parameter index 0 and
 * the sub-brands use case resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.presentation.brand.BrandSubDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandSubDetailsViewModelFactory : Function2<Scope, ParametersHolder, BrandSubDetailsViewModel> {
    /**
     * Only one runtime parameter is read, and any extra ones are left untouched.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandSubDetailsViewModel = BrandSubDetailsViewModel(
        brandArg = parameters.elementAt(0, BrandPlain::class),
        getSubBrandsUseCase = scope.get(),
    )
}
