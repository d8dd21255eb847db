/*
 * Turns the service DAO's stream into domain outcomes. Each row the DAO emits becomes a
 * BrandService wrapped as a success, and the whole flow is built inside safeFlowExecution from the
 * shared base.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.services

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ServiceDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServiceDataSourceImpl(
	private val serviceDao: ServiceDao
) : ServiceDataSource, BaseFlowableDatabaseDataSource {

	override fun getServiceById(id: Int): Flow<Outcome<BrandService>> = safeFlowExecution {
		// A null emission, meaning no matching row, is mapped to a NullReferenceError outcome
		// instead of ending the flow, so collectors still receive later emissions.
		serviceDao.getServiceById(id).map { it?.toBrandService()?.toSuccessOutcome() ?: Outcome.Error(ErrorReason.NullReferenceError) }
	}
}
