/*
 * Reads and clears the Brands table, which forms a tree through parentGroup: top-level brands have
 * no parentGroup, and sub-brands hold their parent's id. Flow methods emit again whenever Brands
 * changes, while list methods run once on the calling thread.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandFull
import kotlinx.coroutines.flow.Flow

@Dao
interface BrandDao : BaseDao<DbBrand> {

    @Query("SELECT * FROM Brands ORDER BY label ASC")
    fun getAllBrands(): List<DbBrand>

    @Query("SELECT * FROM Brands WHERE id IN (:ids)")
    fun getBrandsByIds(ids: List<Int>): List<DbBrand>

    @Query("SELECT * FROM Brands WHERE id = :id")
    fun getBrandById(id: Int): DbBrand

    @Query("SELECT * FROM Brands WHERE id = :id")
    fun getFlowFullBrandById(id: Int): Flow<DbBrandFull?>

    /**
     * Only rows whose parentGroup is SQL NULL count as top level.
     */
    @Query("SELECT * FROM Brands WHERE parentGroup IS NULL")
    fun getFlowAllTopBrands(): Flow<List<DbBrand>>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, so callers can test for children
     * without loading them.
     */
    @Query("SELECT EXISTS (SELECT * FROM Brands WHERE parentGroup = :parentId)")
    fun getFlowHasSubBrands(parentId: Int): Flow<Boolean>

    /**
     * Sorted by label like getAllBrands, and each row is loaded as a DbBrandFull.
     */
    @Query("SELECT * FROM Brands WHERE parentGroup = :parentId ORDER BY label ASC")
    fun getFlowAllSubBrandsByParentId(parentId: Int): Flow<List<DbBrandFull>>

    @Query("SELECT * FROM Brands ORDER BY label ASC")
    fun getAllFullBrands(): List<DbBrandFull>

    @Query("DELETE FROM Brands")
    fun clear()
}
