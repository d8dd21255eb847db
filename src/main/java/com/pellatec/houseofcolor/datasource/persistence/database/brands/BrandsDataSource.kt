/*
 * Contract for reading brands as flows of Outcome, covering the top-level brands, the brands under
 * a parent id, and a single brand by id.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.brands

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.flow.Flow

interface BrandsDataSource {

    fun getTopBrands(): Flow<Outcome<List<Brand>>>

    fun getSubBrands(parentId: Int): Flow<Outcome<List<Brand>>>

    fun getBrand(id: Int): Flow<Outcome<Brand>>
}
