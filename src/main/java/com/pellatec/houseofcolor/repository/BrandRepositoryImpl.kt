/*
 * Exposes brand lookups (one brand by id, the top-level brands, and the sub-brands under a parent
 * id) by returning the brands data source's flows directly, with no caching, mapping or error
 * handling added.
 */
package com.pellatec.houseofcolor.repository

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.brands.BrandsDataSource
import com.pellatec.interactors.repository.BrandRepository

import kotlinx.coroutines.flow.Flow

class BrandRepositoryImpl(
    private val brandsDataSource: BrandsDataSource
) : BrandRepository {
    override fun getBrandData(brandId: Int): Flow<Outcome<Brand>> =
        brandsDataSource.getBrand(brandId)

    override fun getTopBrands(): Flow<Outcome<List<Brand>>> =
        brandsDataSource.getTopBrands()

    override fun getSubBrands(parentId: Int): Flow<Outcome<List<Brand>>> =
        brandsDataSource.getSubBrands(parentId)
}
