package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitType
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbTraitSupport
import java.io.Serializable

/**
 * uuid is the primary key, and its default of 0 lets Room assign it on insert. The id column is
 * not unique, so one id may appear in several rows.
 */
@Entity(tableName = DbTrack.TABLE_NAME)
data class DbTrack(

    @PrimaryKey(autoGenerate = true)
    val uuid: Int = 0,
    @ColumnInfo(name = DbTrack.PK_ID_COLUMN_NAME) val id: Int,
    @ColumnInfo(name = DbTrack.PARENT_ID_COLUMN_NAME) val parentId: Int?,
    @ColumnInfo(name = DbTrack.BRAND_ID_COLUMN_NAME) val brandId: Int?,
    @ColumnInfo(name = DbTrack.SORT_INDEX_COLUMN_NAME) val sortIndex: Int?,
    @ColumnInfo(name = DbTrack.NEXT_TYPE_COLUMN_NAME) val nextType: TraitType?,
    @ColumnInfo(name = DbTrack.TRACK_TYPE_COLUMN_NAME) val trackType: TrackType,
    @ColumnInfo(name = DbTrack.RESULT_ID_COLUMN_NAME) val resultId: Int?,
    @Embedded val trait: DbTraitSupport
) : Serializable {
    companion object {
        internal const val TABLE_NAME = "Tracks"
        /**
         * This column holds the track's id, not the primary key. The key column is uuid.
         */
        internal const val PK_ID_COLUMN_NAME = "id"
        internal const val PARENT_ID_COLUMN_NAME = "parentId"
        internal const val BRAND_ID_COLUMN_NAME = "brandId"
        internal const val SORT_INDEX_COLUMN_NAME = "sortIndex"
        internal const val NEXT_TYPE_COLUMN_NAME = "nextType"
        internal const val TRACK_TYPE_COLUMN_NAME = "trackType"
        internal const val RESULT_ID_COLUMN_NAME = "resultId"
    }
}
