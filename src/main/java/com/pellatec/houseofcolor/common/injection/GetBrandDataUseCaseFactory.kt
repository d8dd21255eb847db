/*
 * Supplies Koin with a GetBrandDataUseCase built on the BrandRepository resolved from the given
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBrandDataUseCaseFactory : Function2<Scope, ParametersHolder, GetBrandDataUseCase> {
    /**
     * Koin calls this with the scope and any parameters, but the parameters are not used here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetBrandDataUseCase =
            GetBrandDataUseCase(scope.get<BrandRepository>(null, null))
}
