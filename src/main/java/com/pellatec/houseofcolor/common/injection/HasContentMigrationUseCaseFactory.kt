/*
 * Creates a HasContentMigrationUseCase for Koin using the ConfigurationRepository resolved from
 * the requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.configuration.HasContentMigrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasContentMigrationUseCaseFactory : Function2<Scope, ParametersHolder, HasContentMigrationUseCase> {
    /**
     * This is an unqualified lookup with no injection parameters, so a missing definition makes
     * Koin throw here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HasContentMigrationUseCase =
            HasContentMigrationUseCase(scope.get<ConfigurationRepository>(null, null))
}
