/*
 * Links one brand id to one service id. The constants name the table and the two columns marked as
 * key columns.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships

import java.io.Serializable

data class DbBrandServiceRelation(
    val brandId: Int,
    val serviceId: Int
) : Serializable {
    companion object {
        const val TABLE_NAME = "BrandServiceRelation"
        const val PK_BRAND_ID_COLUMN_NAME = "brandId"
        const val PK_SERVICE_ID_COLUMN_NAME = "serviceId"
    }
}
