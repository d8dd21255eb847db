/*
 * Adds a clear method to the inherited writes on the BrandProductRelation link table; clear
 * deletes every link row in one statement.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandProductRelation

@Dao
interface BrandProductRelationshipDao : BaseDao<DbBrandProductRelation> {

    @Query("DELETE FROM BrandProductRelation")
    fun clear()

}
