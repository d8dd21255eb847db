package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceDao : BaseDao<DbBrandService> {

    /**
     * Ids with no row are left out of the result, and the order does not follow the ids list.
     */
    @Query("SELECT * FROM BrandServices WHERE id IN (:ids)")
    fun getServicesById(ids: List<Int>): List<DbBrandService?>

    @Query("SELECT * FROM BrandServices")
    fun getAllServices(): List<DbBrandService>

    @Query("SELECT * FROM BrandServices WHERE id = :id")
    fun getServiceById(id: Int): Flow<DbBrandService?>

    @Query("DELETE FROM BrandServices")
    fun clear()
}
