/*
 * Koin factory that ignores the scope and any passed parameters and creates a HomeViewModel with
 * no dependencies.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.home.HomeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel = HomeViewModel()
}
