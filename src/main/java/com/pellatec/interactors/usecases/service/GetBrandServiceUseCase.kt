/*
 * Looks up a brand service by its Int id and returns the service repository's Flow of
 * Outcome<BrandService> as is, leaving every check on the id to the repository.
 */
package com.pellatec.interactors.usecases.service

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.ServiceRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetBrandServiceUseCase(
    private val serviceRepository: ServiceRepository
) : BaseFlowableUseCase<Int, BrandService>() {
    override suspend fun execute(param: Int): Flow<Outcome<BrandService>> {
        return serviceRepository.getServiceById(param)
    }
}
