/*
 * Declares a product lookup by id that yields a stream of Outcome values.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.product

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.product.Product
import kotlinx.coroutines.flow.Flow

internal interface ProductDataSource {
    fun getProductById(id: Int): Flow<Outcome<Product>>
}
