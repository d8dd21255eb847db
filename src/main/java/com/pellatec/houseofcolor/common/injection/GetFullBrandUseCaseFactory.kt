/*
 * Creates a GetFullBrandUseCase for Koin with the BrandRepository resolved from the requesting
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.brand.GetFullBrandUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFullBrandUseCaseFactory : Function2<Scope, ParametersHolder, GetFullBrandUseCase> {
    /**
     * Constructs a fresh instance on each call and ignores any parameters Koin passes in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetFullBrandUseCase =
            GetFullBrandUseCase(scope.get<BrandRepository>(null, null))
}
