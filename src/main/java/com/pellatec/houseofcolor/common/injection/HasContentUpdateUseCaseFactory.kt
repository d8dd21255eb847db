/*
 * Builds a HasContentUpdateUseCase for Koin around the ConfigurationRepository resolved in the
 * given scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.configuration.HasContentUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasContentUpdateUseCaseFactory : Function2<Scope, ParametersHolder, HasContentUpdateUseCase> {
    /**
     * Each invocation constructs a new object, and the params Koin supplies are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HasContentUpdateUseCase =
            HasContentUpdateUseCase(scope.get<ConfigurationRepository>(null, null))
}
