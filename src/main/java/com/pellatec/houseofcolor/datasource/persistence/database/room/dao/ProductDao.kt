/*
 * Looks up Products rows by a list of ids, lists all rows or watches one row, and clears the
 * table.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao : BaseDao<DbProduct> {

    /**
     * Ids with no row are left out of the result.
     */
    @Query("SELECT * FROM Products WHERE productId IN (:ids)")
    fun getProductsByIds(ids: List<Int>): List<DbProduct>

    /**
     * Rows come back in ascending productId order.
     */
    @Query("SELECT * FROM Products ORDER BY productId ASC")
    fun getAllProducts(): List<DbProduct>

    /**
     * Emits null while no row has this productId, and emits again whenever Products changes.
     */
    @Query("SELECT * FROM Products WHERE productId = :id")
    fun getProductById(id: Int): Flow<DbProduct?>

    @Query("DELETE FROM Products")
    fun clear()
}
