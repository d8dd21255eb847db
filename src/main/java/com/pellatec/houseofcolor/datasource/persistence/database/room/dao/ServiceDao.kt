/*
 * Reads Services rows by id list, lists all rows or watches one row through a Flow, and clears the
 * table.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceDao : BaseDao<DbBrandService> {

    /**
     * Ids with no row are left out, and with no ORDER BY the result order is whatever SQLite
     * returns, not the order of ids.
     */
    @Query("SELECT * FROM Services WHERE serviceId IN (:ids)")
    fun getServicesById(ids: List<Int>): List<DbBrandService?>

    @Query("SELECT * FROM Services")
    fun getAllServices(): List<DbBrandService>

    /**
     * Emits null while no service has this id.
     */
    @Query("SELECT * FROM Services WHERE serviceId = :id")
    fun getServiceById(id: Int): Flow<DbBrandService?>

    @Query("DELETE FROM Services")
    fun clear()
}
