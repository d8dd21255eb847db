package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao : BaseDao<DbProduct> {

    /**
     * Takes many ids but returns at most one product, so only one match reaches the caller.
     */
    @Query("SELECT * FROM Products WHERE id IN (:ids)")
    fun getProductsByIds(ids: List<Int>): DbProduct?

    @Query("SELECT * FROM Products ORDER BY id ASC")
    fun getAllProducts(): List<DbProduct>

    @Query("SELECT * FROM Products WHERE id = :id")
    fun getProductById(id: Int): Flow<DbProduct?>

    /**
     * Removes only products; relation rows that point at them are cleared separately.
     */
    @Query("DELETE FROM Products")
    fun clear()
}
