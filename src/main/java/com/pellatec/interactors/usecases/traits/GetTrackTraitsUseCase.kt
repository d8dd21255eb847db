/*
 * Streams the list of track traits that match a given filter, leaving the whole query to the track
 * repository.
 */
package com.pellatec.interactors.usecases.traits

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class GetTrackTraitsUseCase(private val repository: TrackRepository) :
    BaseFlowableUseCase<TrackFilter, List<TrackTrait>>() {
    /**
     * The filter reaches the repository unchanged, and its flow of Outcome lists is returned
     * without mapping or sorting.
     */
    override suspend fun execute(param: TrackFilter): Flow<Outcome<List<TrackTrait>>> {
        return repository.getTrackTraits(param)
    }
}
