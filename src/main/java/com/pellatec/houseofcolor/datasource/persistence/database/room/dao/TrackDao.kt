/*
 * Watches rows of the Tracks table through Flows, either the children of one parent or a single
 * track, and deletes all rows. The TraitType and TrackType arguments are bound through Converters:
 * TraitType as its string id and TrackType as its int id.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitType
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack
import kotlinx.coroutines.flow.Flow

@Dao
interface TrackDao : BaseDao<DbTrack> {

    // IS matches both a null parent (top-level tracks) and a given parent id
    @Query("SELECT * FROM Tracks WHERE parent IS :parentId AND type = :type AND trackType = :trackType ORDER BY id ASC")
    fun getFlowTracksByParentId(parentId: Int?, type: TraitType, trackType: TrackType): Flow<List<DbTrack>>

    /**
     * A track whose id matches but whose trackType differs is not returned, so the Flow emits null
     * for it.
     */
    @Query("SELECT * FROM Tracks WHERE id = :id AND trackType = :trackType")
    fun getFlowTrackById(id: Int, trackType: TrackType): Flow<DbTrack?>

    @Query("DELETE FROM Tracks")
    fun clear()

}
