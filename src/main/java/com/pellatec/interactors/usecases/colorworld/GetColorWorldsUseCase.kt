/*
 * Streams the COLOR_WORLD traits under a given parent id in the COLORWORLD track, wrapped by
 * BaseFlowableUseCase for logging, error recovery and IO dispatching.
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

class GetColorWorldsUseCase(
    private val repository: TrackRepository
) : BaseFlowableUseCase<Int, List<TrackTrait>>() {

    /**
     * param goes straight into parentId with no check. Each returned TrackTrait can be passed to
     * GetColorWorldShadesUseCase to list its children.
     */
    override suspend fun execute(param: Int): Flow<Outcome<List<TrackTrait>>> {
        return repository.getTrackTraits(
            TrackFilter(
                parentId = param,
                type = TraitType.COLOR_WORLD,
                trackType = TrackType.COLORWORLD
            )
        )
    }

}
