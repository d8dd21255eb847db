/*
 * Koin factory function that builds a ColorTheoryViewModel. Its single use case is resolved from
 * the scope, with the type inferred from the constructor argument, and caller parameters are
 * ignored.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.color.ColorTheoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorTheoryViewModelDefinition : (Scope, ParametersHolder) -> ColorTheoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorTheoryViewModel =
        ColorTheoryViewModel(
            getColorTheoryDataUseCase = scope.get()
        )
}
