/*
 * Looks up one brand service by integer id, delivered as a flow of Outcome values.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.flow.Flow

interface ServiceRepository {
    fun getServiceById(id: Int): Flow<Outcome<BrandService>>
}
