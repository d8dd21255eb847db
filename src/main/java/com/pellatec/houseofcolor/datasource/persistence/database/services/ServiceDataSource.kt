/*
 * Declares the contract for reading a single brand service by its id as a stream of outcomes.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.services

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.flow.Flow

interface ServiceDataSource {
	fun getServiceById(id: Int): Flow<Outcome<BrandService>>
}
