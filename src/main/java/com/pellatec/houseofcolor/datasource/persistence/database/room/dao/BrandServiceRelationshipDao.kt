package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandServiceRelation

@Dao
interface BrandServiceRelationshipDao : BaseDao<DbBrandServiceRelation> {

    /**
     * Removes every link row but leaves Brands and Services untouched.
     */
    @Query("DELETE FROM BrandServiceRelation")
    fun clear()

}
