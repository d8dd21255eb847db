/*
 * Builds a GetProductUseCase for Koin from the ProductRepository that the given scope resolves.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ProductRepository
import com.pellatec.interactors.usecases.product.GetProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetProductUseCaseFactory : Function2<Scope, ParametersHolder, GetProductUseCase> {
    /**
     * Koin's lookup fails if no unqualified ProductRepository is defined. params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetProductUseCase =
            GetProductUseCase(scope.get<ProductRepository>(null, null))
}
