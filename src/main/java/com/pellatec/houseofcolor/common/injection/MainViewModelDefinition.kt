/*
 * Koin factory that creates a MainViewModel with no dependencies, ignoring both the scope and any
 * caller parameters.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.main.MainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel = MainViewModel()
}
