/*
 * Builds a SettingsViewModel for Koin from the analytics getter and setter use cases resolved from
 * the scope; no runtime parameters are read.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.settings.SettingsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel = SettingsViewModel(
        getAnalyticsEnabledUseCase = scope.get(),
        setAnalyticsCollectionEnabledUseCase = scope.get(),
    )
}
