/*
 * Gives Koin a LoadContentPackageUseCase backed by the ConfigurationRepository that the requesting
 * scope resolves.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.configuration.LoadContentPackageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadContentPackageUseCaseFactory : Function2<Scope, ParametersHolder, LoadContentPackageUseCase> {
    /**
     * The repository is fetched with no qualifier and no parameters. params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadContentPackageUseCase =
            LoadContentPackageUseCase(scope.get<ConfigurationRepository>(null, null))
}
