/*
 * Exposes brand lookups as flows of Outcome: top brands, one brand by integer id, and the
 * sub-brands of a parent id.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.flow.Flow

interface BrandRepository {
    fun getTopBrands(): Flow<Outcome<List<Brand>>>
    fun getBrandData(brandId: Int): Flow<Outcome<Brand>>
    fun getSubBrands(parentId: Int): Flow<Outcome<List<Brand>>>
}
