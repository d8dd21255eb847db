/*
 * Defines the Room table brands, where each row holds a brand's name, sort order, optional parent
 * id and group, headline, paragraph content, tracking tag and images, plus id lists that point to
 * its services and products. The table and column names are kept as companion constants so queries
 * can refer to them.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.types.DbBrandGroup

import java.io.Serializable

/**
 * Rows are keyed by brandId alone. The embedded images object adds its own columns to this table,
 * and Room sets it to null when all of those columns are null.
 */
@Entity(primaryKeys = [DbBrand.PK_ID_COLUMN_NAME], tableName = DbBrand.TABLE_NAME)
data class DbBrand(
    @ColumnInfo(name = PK_ID_COLUMN_NAME) val id: Int,
    @ColumnInfo(name = PARENT_ID_COLUMN_NAME) val parentId: Int?,
    @ColumnInfo(name = NAME_COLUMN_NAME) val name: String,
    @ColumnInfo(name = ORDER_COLUMN_NAME) val order: Int,
    @ColumnInfo(name = GROUP_COLUMN_NAME) val parentGroup: DbBrandGroup?,
    @ColumnInfo(name = HEADLINE_COLUMN_NAME) val headline: String,

    @ColumnInfo(name = CONTENT_COLUMN_NAME) val content: List<DbParagraph>,

    @ColumnInfo(name = SERVICES_IDS_COLUMN_NAME) val serviceIds: List<Int>,
    @ColumnInfo(name = PRODUCT_IDS_COLUMN_NAME) val productIds: List<Int>,

    @ColumnInfo(name = TRACKING_TAG_COLUMN_NAME) val trackingTag: String?,

    @Embedded val images: DbImagesSupport?,
) : Serializable {

    companion object {
        const val TABLE_NAME  = "brands"

        const val PK_ID_COLUMN_NAME= "brandId"
        const val PARENT_ID_COLUMN_NAME= "parentId"
        const val NAME_COLUMN_NAME  = "name"
        /**
         * The column is named brandOrder rather than order because ORDER is an SQL keyword and
         * would need quoting in every query.
         */
        const val ORDER_COLUMN_NAME  = "brandOrder"
        const val GROUP_COLUMN_NAME  = "brandGroup"
        const val HEADLINE_COLUMN_NAME = "headline"

        /**
         * Room can store this paragraph list, the id lists below and the group column only through
         * type converters registered on the database.
         */
        const val CONTENT_COLUMN_NAME  = "content"

        const val SERVICES_IDS_COLUMN_NAME = "brandServices"
        const val PRODUCT_IDS_COLUMN_NAME = "brandProducts"

        const val TRACKING_TAG_COLUMN_NAME = "trackingTag"
    }
}
