package com.pellatec.houseofcolor.repository

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.services.ServiceDataSource
import com.pellatec.interactors.repository.ServiceRepository
import kotlinx.coroutines.flow.Flow

/**
 * Passes the id through unchanged; the flow and every Outcome it emits, errors included, come
 * straight from ServiceDataSource.
 */
class ServiceRepositoryImpl(
    private val serviceDataSource: ServiceDataSource
) : ServiceRepository {

    /**
     * Get the service from local datasource.
     * @param id the service id.
     * @return a flow of the service data.
     */
    override fun getServiceById(id: Int): Flow<Outcome<BrandService>> {
        return serviceDataSource.getServiceById(id)
    }
}
