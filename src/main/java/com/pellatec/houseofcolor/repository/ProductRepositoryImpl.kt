package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.product.Product
import com.pellatec.houseofcolor.datasource.persistence.database.product.ProductDataSource
import com.pellatec.interactors.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * Passes the id through unchanged; the flow and every Outcome it emits, errors included, come
 * straight from ProductDataSource.
 */
internal class ProductRepositoryImpl(
    private val productDataSource: ProductDataSource
) : ProductRepository {

    /**
     * Get the product from local datasource.
     * @param id the product id.
     * @return a flow of the product data.
     */
    override fun getProductById(id: Int): Flow<Outcome<Product>> {
        return productDataSource.getProductById(id)
    }
}
