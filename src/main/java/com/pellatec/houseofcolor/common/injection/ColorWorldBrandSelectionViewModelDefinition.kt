/*
 * Koin factory function that builds a ColorWorldBrandSelectionViewModel from two use cases
 * resolved from the scope; no caller parameters are read.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorWorldBrandSelectionViewModelDefinition : (Scope, ParametersHolder) -> ColorWorldBrandSelectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorWorldBrandSelectionViewModel =
        ColorWorldBrandSelectionViewModel(
            getColorWorldBrandsUseCase = scope.get(),
            getBrandDataUseCase = scope.get()
        )
}
