/*
 * Serves brand records from the Room DAO as reactive flows of Outcome, with each query wrapped in
 * safeFlowExecution. getBrand joins the brand flow with a has-sub-brands flow, so it re-emits when
 * either one changes. The list queries map each emitted row list.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.brands

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toBrandData
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class BrandsDataSourceImpl(
    private val brandDao: BrandDao,
) : BrandsDataSource, BaseFlowableDatabaseDataSource {

    override fun getBrand(id: Int): Flow<Outcome<Brand>> = safeFlowExecution {
        // combine emits only after both flows have emitted once, then again on every change. A
        // missing brand row yields NullReferenceError, and an unreadable sub-brand flag defaults
        // to false.
        combine(
            flow = brandDao.getFlowFullBrandById(id),
            flow2 = getHasSubBrands(id)
        ) { dbFullBrand, hasSubBrands ->
            dbFullBrand?.toBrandData(hasSubBrands.getDataOr(false))?.toSuccessOutcome() ?: Outcome.Error(ErrorReason.NullReferenceError)
        }
    }

    override fun getTopBrands(): Flow<Outcome<List<Brand>>> = safeFlowExecution {
        // An empty table emits a success holding an empty list, not an error.
        brandDao.getFlowAllTopBrands().map { dbBrands ->
            dbBrands.map { it.toBrandData() }.toSuccessOutcome()
        }
    }

    override fun getSubBrands(parentId: Int): Flow<Outcome<List<Brand>>> = safeFlowExecution {
        brandDao.getFlowAllSubBrandsByParentId(parentId).map { dbFullBrands ->
            dbFullBrands.map { it.toBrandData() }.toSuccessOutcome()
        }
    }

    /**
     * Wraps the DAO's boolean as a success so that getBrand can read it through getDataOr.
     */
    private fun getHasSubBrands(parentId: Int): Flow<Outcome<Boolean>> = safeFlowExecution {
        brandDao
            .getFlowHasSubBrands(parentId)
            .map { it.toSuccessOutcome() }
    }
}
