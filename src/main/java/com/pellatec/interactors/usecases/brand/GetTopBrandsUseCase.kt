/*
 * Supplies the top brands list by returning the repository's flow directly. It takes None as its
 * parameter because the lookup needs no input, and the value is never read.
 */
package com.pellatec.interactors.usecases.brand

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetTopBrandsUseCase(
    private val brandRepository: BrandRepository
) : BaseFlowableUseCase<None, List<Brand>>() {

    override suspend fun execute(param: None): Flow<Outcome<List<Brand>>> {
        return brandRepository.getTopBrands()
    }
}
