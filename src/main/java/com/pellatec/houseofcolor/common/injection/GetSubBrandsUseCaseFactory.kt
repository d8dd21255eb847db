/*
 * Assembles a GetSubBrandsUseCase for Koin from two lookups in the same scope: a BrandRepository
 * and a GetColorWorldsUseCase. The second must also have a definition that this scope can resolve.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.brand.GetSubBrandsUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSubBrandsUseCaseFactory : Function2<Scope, ParametersHolder, GetSubBrandsUseCase> {
    /**
     * Kotlin evaluates the arguments left to right, so the repository is resolved before
     * GetColorWorldsUseCase.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetSubBrandsUseCase =
            GetSubBrandsUseCase(scope.get<BrandRepository>(null, null), scope.get<GetColorWorldsUseCase>(null, null))
}
