/*
 * Supplies Koin with a GetTopBrandsUseCase built on the BrandRepository resolved from the calling
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.brand.GetTopBrandsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTopBrandsUseCaseFactory : Function2<Scope, ParametersHolder, GetTopBrandsUseCase> {
    /**
     * Makes a new instance per call and never reads the parameters holder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetTopBrandsUseCase =
            GetTopBrandsUseCase(scope.get<BrandRepository>(null, null))
}
