/*
 * Defines the Room table ConsultationResultsAlt, where each row holds an alternative
 * recommendation: a brand id and logo, plus an optional subrange and trait id. The companion
 * constants give the table and column names so other code can use them instead of repeating the
 * strings.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * Only the recommendation id column is the primary key, so two rows with the same id clash.
 */
@Entity(primaryKeys = [DbAltRecommendation.RECOMMENDATION_ID_COLUMN_NAME], tableName = DbAltRecommendation.TABLE_NAME)
data class DbAltRecommendation(
    @ColumnInfo(name = BRAND_ID_COLUMN_NAME) val brandId: Int,
    @ColumnInfo(name = BRAND_LOGO_COLUMN_NAME) val brandLogo: String,
    @ColumnInfo(name = RECOMMENDATION_ID_COLUMN_NAME) val serviceRecommendationId: Int?,
    @ColumnInfo(name = SUBRANGE_COLUMN_NAME) val subrange: String?,

    @ColumnInfo(name = TRAIT_ID_COLUMN_NAME) val traitId: Int?,
) : Serializable {

    companion object {
        const val TABLE_NAME = "ConsultationResultsAlt"

        const val RECOMMENDATION_ID_COLUMN_NAME = "serviceRecommendationIdAlt"
        const val TRAIT_ID_COLUMN_NAME  = "traitIdAlt"
        const val BRAND_ID_COLUMN_NAME  = "brandIdAlt"
        const val BRAND_LOGO_COLUMN_NAME  = "brandLogoAlt"
        const val SUBRANGE_COLUMN_NAME  = "subrangeAlt"
    }
}
