/*
 * Looks up a product by its Int id and returns the repository's Flow of Outcome<Product>
 * unchanged; the id is passed through with no range or validity check here.
 */
package com.pellatec.interactors.usecases.product

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.product.Product
import com.pellatec.interactors.repository.ProductRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetProductUseCase(
    private val productRepository: ProductRepository
) : BaseFlowableUseCase<Int, Product>() {

    override suspend fun execute(param: Int): Flow<Outcome<Product>> {
        return productRepository.getProductById(param)
    }
}
