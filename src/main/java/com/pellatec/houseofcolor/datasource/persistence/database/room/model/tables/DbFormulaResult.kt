/*
 * Room entity for the FormulaResults table, with one row per formula result keyed by
 * formulaResultId. The companion constants name the table and its columns for queries elsewhere in
 * the module.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = DbFormulaResult.TABLE_NAME)
data class DbFormulaResult(

    @ColumnInfo(name = DbFormulaResult.PK_ID_COLUMN_NAME)
    @PrimaryKey val id: Int,
    @ColumnInfo(name = DbFormulaResult.BRAND_ID_COLUMN_NAME) val brandId: Int,
    @ColumnInfo(name = DbFormulaResult.BRAND_LOGO_COLUMN_NAME) val brandLogo: String,
    @ColumnInfo(name = DbFormulaResult.CARE_PRODUCT_ID_COLUMN_NAME) val careProductId: Int,
    @ColumnInfo(name = DbFormulaResult.COMPONENTS_COLUMN_NAME) val components: List<String>,
    @ColumnInfo(name = DbFormulaResult.EXPOSURE_NAME) val exposure: String
) : Serializable {
    companion object {
        internal const val TABLE_NAME = "FormulaResults"
        internal const val PK_ID_COLUMN_NAME = "formulaResultId"
        internal const val BRAND_ID_COLUMN_NAME = "brandId"
        internal const val BRAND_LOGO_COLUMN_NAME = "brandLogo"
        internal const val CARE_PRODUCT_ID_COLUMN_NAME = "careProductId"
        internal const val COMPONENTS_COLUMN_NAME = "name"
        internal const val EXPOSURE_NAME = "brandGroup"
    }
}
