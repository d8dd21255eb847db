/*
 * Builds a GetConfigurationUseCase for Koin around the ConfigurationRepository obtained from the
 * requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.configuration.GetConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConfigurationUseCaseFactory : Function2<Scope, ParametersHolder, GetConfigurationUseCase> {
    /**
     * Every invocation constructs a fresh object, and params is never consulted.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetConfigurationUseCase =
            GetConfigurationUseCase(scope.get<ConfigurationRepository>(null, null))
}
