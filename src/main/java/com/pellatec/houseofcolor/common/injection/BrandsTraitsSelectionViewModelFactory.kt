/*
 * Builds a BrandsTraitsSelectionViewModel for Koin with the track-traits use case resolved from
 * the scope; no runtime parameters are read, so callers need not pass any.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandsTraitsSelectionViewModelFactory : Function2<Scope, ParametersHolder, BrandsTraitsSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandsTraitsSelectionViewModel =
        BrandsTraitsSelectionViewModel(
            getTrackTraitsUseCase = scope.get(),
        )
}
