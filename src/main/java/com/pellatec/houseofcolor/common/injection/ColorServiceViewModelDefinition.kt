/*
 * Koin factory function that builds a ColorServiceViewModel with no dependencies; the scope and
 * the caller's parameters it receives are both ignored.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.colorservice.ColorServiceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorServiceViewModelDefinition :
    (Scope, ParametersHolder) -> ColorServiceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorServiceViewModel =
        ColorServiceViewModel()
}
