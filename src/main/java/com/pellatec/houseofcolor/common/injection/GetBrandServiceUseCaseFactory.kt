/*
 * Creates a GetBrandServiceUseCase for Koin, backed by the ServiceRepository that the requesting
 * scope resolves.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ServiceRepository
import com.pellatec.interactors.usecases.service.GetBrandServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBrandServiceUseCaseFactory : Function2<Scope, ParametersHolder, GetBrandServiceUseCase> {
    /**
     * The two null arguments to get mean the unqualified ServiceRepository is looked up without
     * extra parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetBrandServiceUseCase =
            GetBrandServiceUseCase(scope.get<ServiceRepository>(null, null))
}
