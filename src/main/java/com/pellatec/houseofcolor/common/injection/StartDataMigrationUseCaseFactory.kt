/*
 * Creates a StartDataMigrationUseCase for Koin, backed by the DataMigrationRepository resolved in
 * the requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.DataMigrationRepository
import com.pellatec.interactors.usecases.data.StartDataMigrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartDataMigrationUseCaseFactory : Function2<Scope, ParametersHolder, StartDataMigrationUseCase> {
    /**
     * Every call constructs a new instance. The null arguments mean the lookup uses no qualifier
     * and no parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): StartDataMigrationUseCase =
            StartDataMigrationUseCase(scope.get<DataMigrationRepository>(null, null))
}
