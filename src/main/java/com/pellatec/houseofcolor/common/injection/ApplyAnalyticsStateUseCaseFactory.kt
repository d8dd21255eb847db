/*
 * Builds an ApplyAnalyticsStateUseCase for Koin from the AnalyticsRepository found in the
 * requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.settings.ApplyAnalyticsStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyAnalyticsStateUseCaseFactory : Function2<Scope, ParametersHolder, ApplyAnalyticsStateUseCase> {
    /**
     * Constructs a new instance per call. params goes unused, and get is called with no qualifier
     * and no parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyAnalyticsStateUseCase =
            ApplyAnalyticsStateUseCase(scope.get<AnalyticsRepository>(null, null))
}
