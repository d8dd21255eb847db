/*
 * Room entity for the Products table, keyed by productId, with image data stored in the same row
 * through an embedded object.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import java.io.Serializable

@Entity(tableName = DbProduct.TABLE_NAME)
data class DbProduct(
    @ColumnInfo(name = DbProduct.PK_ID_COLUMN_NAME)
    @PrimaryKey val id: Int,
    @ColumnInfo(name = DbProduct.NAME_COLUMN_NAME) val name: String,
    @ColumnInfo(name = DbProduct.HEADLINE_COLUMN_NAME) val headline: String,
    @ColumnInfo(name = DbProduct.DESCRIPTION_COLUMN_NAME) val description: String,

    @Embedded val images: DbImagesSupport?
) : Serializable {
    companion object {
        internal const val TABLE_NAME = "Products"
        internal const val PK_ID_COLUMN_NAME = "productId"
        internal const val NAME_COLUMN_NAME = "name"
        internal const val HEADLINE_COLUMN_NAME = "headline"
        internal const val DESCRIPTION_COLUMN_NAME = "description"
    }
}
