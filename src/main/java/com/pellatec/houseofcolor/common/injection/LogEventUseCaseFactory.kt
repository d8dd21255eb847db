/*
 * Koin definition that constructs a LogEventUseCase around the AnalyticsRepository resolved from
 * the requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.tracking.LogEventUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogEventUseCaseFactory : Function2<Scope, ParametersHolder, LogEventUseCase> {
    /**
     * The parameters are unused, and a missing AnalyticsRepository definition makes scope.get
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogEventUseCase = LogEventUseCase(scope.get<AnalyticsRepository>())
}
