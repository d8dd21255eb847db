/*
 * Room entity for the ConsultationResults table, with one row per consultation result keyed by
 * consultationResultId. The alternative recommendation is stored in the same row through an
 * embedded object whose columns share a prefix. The companion constants name the table and its
 * columns for queries written elsewhere in the module.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = DbConsultationResult.TABLE_NAME)
data class DbConsultationResult(

    @ColumnInfo(name = DbConsultationResult.PK_ID_COLUMN_NAME)
    @PrimaryKey val id: Int,
    @ColumnInfo(name = DbConsultationResult.BRAND_ID_COLUMN_NAME) val brandId: Int,
    @ColumnInfo(name = DbConsultationResult.BRAND_LOGO_COLUMN_NAME) val brandLogo: String,
    @ColumnInfo(name = DbConsultationResult.RECOMMENDATION_ID_COLUMN_NAME) val serviceRecommendationId: Int?,
    @ColumnInfo(name = DbConsultationResult.SUBRANGE_COLUMN_NAME) val subrange: String?,
    @ColumnInfo(name = DbConsultationResult.TRAIT_ID_COLUMN_NAME) val traitId: Int?,
    @Embedded(prefix = AbstractDbConsultationData.ALT_RECOMMENDATION_PREFIX) val altRecommendation: DbAltRecommendation?
) : Serializable {
    companion object {
        internal const val TABLE_NAME = "ConsultationResults"
        internal const val PK_ID_COLUMN_NAME = "consultationResultId"
        internal const val BRAND_ID_COLUMN_NAME = "brandId"
        internal const val BRAND_LOGO_COLUMN_NAME = "brandLogo"
        internal const val RECOMMENDATION_ID_COLUMN_NAME = "serviceRecommendationId"
        internal const val SUBRANGE_COLUMN_NAME = "subrange"
        internal const val TRAIT_ID_COLUMN_NAME = "traitId"
    }
}
