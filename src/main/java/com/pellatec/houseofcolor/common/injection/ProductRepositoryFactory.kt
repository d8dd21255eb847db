/*
 * Builds a ProductRepositoryImpl for Koin around the ProductDataSource resolved from the given
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.database.product.ProductDataSource
import com.pellatec.houseofcolor.repository.ProductRepositoryImpl
import com.pellatec.interactors.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductRepositoryFactory : Function2<Scope, ParametersHolder, ProductRepository> {
    /**
     * Each call creates a new repository. How often calls happen depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ProductRepository =
        ProductRepositoryImpl(
            productDataSource = scope.get<ProductDataSource>()
        )
}
