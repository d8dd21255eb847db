/*
 * Creates a SetAnalyticsEnabledUseCase for Koin from the AnalyticsRepository resolved in the
 * calling scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.settings.SetAnalyticsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetAnalyticsEnabledUseCaseFactory : Function2<Scope, ParametersHolder, SetAnalyticsEnabledUseCase> {
    /**
     * Builds a fresh instance on each call without reading the parameters Koin passes.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetAnalyticsEnabledUseCase =
            SetAnalyticsEnabledUseCase(scope.get<AnalyticsRepository>(null, null))
}
