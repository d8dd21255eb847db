/*
 * Looks up one product by integer id, delivered as a flow of Outcome values.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.product.Product
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    fun getProductById(id: Int): Flow<Outcome<Product>>
}
