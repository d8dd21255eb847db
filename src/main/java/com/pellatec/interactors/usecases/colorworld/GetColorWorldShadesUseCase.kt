/*
 * Streams the child traits of a given trait in the COLORWORLD track by using that trait's id as
 * the parent filter, with BaseFlowableUseCase adding logging and error recovery.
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

class GetColorWorldShadesUseCase(
    private val repository: TrackRepository
) : BaseFlowableUseCase<TrackTrait, List<TrackTrait>>() {

    override suspend fun execute(colorWorld: TrackTrait): Flow<Outcome<List<TrackTrait>>> {
        // The child type comes from colorWorld.nextTypeData when that chain yields a value. If
        // nextTypeData is null, SHADE_DIRECTION is asked for instead, so a trait without next-type
        // data still gets a defined query.
        return repository.getTrackTraits(
            TrackFilter(
                parentId = colorWorld.id,
                type = colorWorld.nextTypeData?.type ?: TraitType.SHADE_DIRECTION,
                trackType = TrackType.COLORWORLD
            )
        )
    }

}
