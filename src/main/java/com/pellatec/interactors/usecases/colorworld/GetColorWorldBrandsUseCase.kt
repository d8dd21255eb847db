/*
 * Streams the OUR_BRAND traits of the COLORWORLD track as a Flow of Outcome, and
 * BaseFlowableUseCase wraps that flow with logging, error recovery and IO dispatching.
 */
package com.pellatec.interactors.usecases.colorworld

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitType
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class GetColorWorldBrandsUseCase(
    private val repository: TrackRepository
) : BaseFlowableUseCase<Unit, List<TrackTrait>>() {

    override suspend fun execute(param: Unit): Flow<Outcome<List<TrackTrait>>> {
        // The Unit parameter is ignored, so every call sends the same filter: no parent id,
        // OUR_BRAND traits and the COLORWORLD track.
        return repository.getTrackTraits(
            TrackFilter(
                parentId = null,
                type = TraitType.OUR_BRAND,
                trackType = TrackType.COLORWORLD
            )
        )
    }

}
