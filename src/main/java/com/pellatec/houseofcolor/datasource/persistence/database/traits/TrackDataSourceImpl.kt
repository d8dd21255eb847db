/*
 * Turns track rows from a Room DAO into flows of success outcomes holding track entities, with
 * each query passed through safeFlowExecution. When the filter has a parent id, the parent track's
 * flow is combined with the child-track flow so that every emission maps the children using the
 * parent's trait name. Without a parent id, the tracks are mapped on their own.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.traits

import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toEntitiy
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.TrackDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class TrackDataSourceImpl(
    private val trackDao: TrackDao
) : TrackDataSource, BaseFlowableDatabaseDataSource {

    override fun getTrackTraits(filter: TrackFilter): Flow<Outcome<List<TrackTrait>>> {
        return safeFlowExecution {
            // Built before the branch, so both paths run the same query, even when parentId is
            // null.
            val flowTracksByParentId =
                trackDao.getFlowTracksByParentId(filter.parentId, filter.type, filter.trackType)
            val parentId = filter.parentId
            // combine emits again whenever either the parent or the child list changes. A missing
            // parent or trait gives an empty name.
            if (parentId != null) {
                // Child tracks take the trait name of their parent track
                trackDao.getFlowTrackById(parentId, filter.trackType).combine(
                    flowTracksByParentId
                ) { parentTrack, trackList ->
                    trackList.map { track -> track.toEntitiy(parentTrack?.trait?.name.orEmpty()) }.toSuccessOutcome()
                }
            } else {
                // With no parent, the no-argument toEntitiy is used for each track.
                flowTracksByParentId.map { it.map { track -> track.toEntitiy() }.toSuccessOutcome() }
            }
        }
    }

    override fun getFormulaTrait(id: Int): Flow<Outcome<TrackTrait?>> {
        // A track that is not found maps to a success outcome holding null, not to a failure.
        return safeFlowExecution { trackDao.getFlowTrackById(id, TrackType.FORMULA).map { it?.toEntitiy().toSuccessOutcome() } }
    }

}
