/*
 * Lists the sub-brands of a parent brand and marks each one by whether it has any color worlds.
 * Each outcome from the repository is handled in turn; a success starts one color-world lookup per
 * brand and zips their results by position, while an error is passed on with its cause. For
 * example, sub-brands A and B, where A has two color worlds and B's lookup fails, give A as true
 * and B as false.
 */
package com.pellatec.interactors.usecases.brand

import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import com.pellatec.interactors.usecases.common.zip
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class GetSubBrandsUseCase(
    private val brandRepository: BrandRepository,
    private val getColorWorldsUseCase: GetColorWorldsUseCase
) : BaseFlowableUseCase<Int, List<BrandColorWorld>>() {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun execute(param: Int): Flow<Outcome<List<BrandColorWorld>>> =
        brandRepository.getSubBrands(param).flatMapConcat { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    // A successful outcome without data is treated as no sub-brands.
                    val brands = outcome.getDataOr(emptyList())
                    // The index in the zip callback lines up with brands because each lookup flow
                    // is built in list order; a failed or empty lookup counts as having no color
                    // worlds.
                    zip(*brands
                        .map { getColorWorldsUseCase(it.id) }
                        .toTypedArray()) { outcomes ->
                        outcomes.mapIndexed { index, colorWorlds ->
                            BrandColorWorld(brands[index], colorWorlds.getDataOr(emptyList()).isNotEmpty())
                        }.toSuccessOutcome()
                    }
                }
                is Outcome.Error -> flowOf(Outcome.Error(outcome.cause))
            }
        }
}
