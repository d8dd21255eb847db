/*
 * Lets Koin create a GetAnalyticsEnabledUseCase, wiring in the AnalyticsRepository resolved from
 * the calling scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.settings.GetAnalyticsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAnalyticsEnabledUseCaseFactory : Function2<Scope, ParametersHolder, GetAnalyticsEnabledUseCase> {
    /**
     * Koin throws its missing-definition error if no unqualified AnalyticsRepository is
     * registered. params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetAnalyticsEnabledUseCase =
            GetAnalyticsEnabledUseCase(scope.get<AnalyticsRepository>(null, null))
}
