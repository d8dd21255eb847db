/*
 * Defines the Room table Services, where each row holds one brand service: its name, general,
 * mixing and timing text, an optional tracking tag, and embedded images and video. Each row points
 * to its brand through the brandId column.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport

import java.io.Serializable

/**
 * Both embedded objects add their columns directly to this table with no prefix, so their column
 * names must not clash with each other or with the columns below. Room sets each one to null when
 * all of its columns are null.
 */
@Entity(primaryKeys = [DbBrandService.PK_ID_COLUMN_NAME], tableName = DbBrandService.TABLE_NAME)
data class DbBrandService(
    @ColumnInfo(name = PK_ID_COLUMN_NAME) val id: Int,
    @ColumnInfo(name = BRAND_ID_COLUMN_NAME) val brandId: Int,
    @ColumnInfo(name = NAME_COLUMN_NAME) val name: String,
    @ColumnInfo(name = GENERAL_COLUMN_NAME) val general: String,
    @ColumnInfo(name = MIXING_RATIO_COLUMN_NAME) val mixing: String,
    @ColumnInfo(name = TIMING_COLUMN_NAME) val timing: String,
    @ColumnInfo(name = TRACKING_TAG_COLUMN_NAME) val trackingTag: String?,

    @Embedded val images: DbImagesSupport?,
    @Embedded val video: DbVideoSupport?,
) : Serializable {

    companion object {
        const val TABLE_NAME = "Services"

        const val PK_ID_COLUMN_NAME = "serviceId"
        const val BRAND_ID_COLUMN_NAME = "brandId"
        const val NAME_COLUMN_NAME = "name"
        const val GENERAL_COLUMN_NAME = "general"
        const val MIXING_RATIO_COLUMN_NAME = "mixing"
        const val TIMING_COLUMN_NAME = "timing"
        const val TRACKING_TAG_COLUMN_NAME = "trackingTag"
    }
}
