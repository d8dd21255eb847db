/*
 * Links one brand id to one product id. The constants name the table and the two columns marked as
 * key columns.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships

import java.io.Serializable

data class DbBrandProductRelation(
    val brandId: Int,
    val productId: Int
) : Serializable {
    companion object {
        const val TABLE_NAME = "BrandProductRelation"
        const val PK_BRAND_ID_COLUMN_NAME = "brandId"
        const val PK_PRODUCT_ID_COLUMN_NAME = "productId"
    }
}
