/*
 * Serves a product as a flow of Outcome values, mapping each DAO emission inside safeFlowExecution
 * from the base interface.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.product

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.product.Product
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toProduct
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ProductDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ProductDataSourceImpl constructor(
    private val productDao: ProductDao
) : ProductDataSource, BaseFlowableDatabaseDataSource {

    override fun getProductById(id: Int): Flow<Outcome<Product>> = safeFlowExecution {
        // Each emission is mapped on its own: a null row becomes Outcome.Error with
        // NullReferenceError without ending the flow, so a later non-null row still arrives as a
        // success.
        productDao.getProductById(id).map { it?.toProduct()?.toSuccessOutcome() ?: Outcome.Error(ErrorReason.NullReferenceError) }
    }
}
