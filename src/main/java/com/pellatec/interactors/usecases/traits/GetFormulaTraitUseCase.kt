/*
 * Looks up a track trait by an integer argument and exposes the repository's stream of Outcome
 * values, whose trait may be null.
 */
package com.pellatec.interactors.usecases.traits

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class GetFormulaTraitUseCase(private val repository: TrackRepository) : BaseFlowableUseCase<Int, TrackTrait?>() {
    /**
     * Hands back the repository flow without collecting it, so the caller decides when values are
     * produced.
     */
    override suspend fun execute(param: Int): Flow<Outcome<TrackTrait?>> {
        return repository.getFormulaTrait(param)
    }
}
