/*
 * Turns a brand id into that brand's data by passing the id straight to the repository and
 * returning its flow of Outcome values unchanged.
 */
package com.pellatec.interactors.usecases.brand

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetBrandDataUseCase(
    private val brandRepository: BrandRepository
) : BaseFlowableUseCase<Int, Brand>() {

    override suspend fun execute(param: Int): Flow<Outcome<Brand>> {
        return brandRepository.getBrandData(param)
    }
}
