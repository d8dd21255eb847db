/*
 * Koin factory function that builds a ColorWheelViewModel. Its one use case is looked up in the
 * scope by the constructor argument's type, and caller parameters are not read.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.color.ColorWheelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorWheelViewModelDefinition : (Scope, ParametersHolder) -> ColorWheelViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorWheelViewModel =
        ColorWheelViewModel(
            getColorWheelDataUseCase = scope.get()
        )
}
