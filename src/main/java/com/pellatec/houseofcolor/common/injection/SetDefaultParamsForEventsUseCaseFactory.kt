/*
 * Supplies Koin with a SetDefaultParamsForEventsUseCase wired to the AnalyticsRepository obtained
 * from the requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.tracking.SetDefaultParamsForEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetDefaultParamsForEventsUseCaseFactory : Function2<Scope, ParametersHolder, SetDefaultParamsForEventsUseCase> {
    /**
     * Koin throws if no unqualified AnalyticsRepository is defined. The params argument plays no
     * part.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetDefaultParamsForEventsUseCase =
            SetDefaultParamsForEventsUseCase(scope.get<AnalyticsRepository>(null, null))
}
