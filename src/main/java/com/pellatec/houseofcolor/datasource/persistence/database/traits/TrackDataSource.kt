/*
 * Declares streamed read access to track traits: a list chosen by a TrackFilter, or one formula
 * trait looked up by id.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.traits

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import kotlinx.coroutines.flow.Flow

interface TrackDataSource {

	fun getTrackTraits(filter: TrackFilter): Flow<Outcome<List<TrackTrait>>>

	fun getFormulaTrait(id: Int): Flow<Outcome<TrackTrait?>>
}
