/*
 * Reads ConsultationResults rows as a one-shot list or as Flows that emit again when the table
 * changes, and clears the table.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsultationResultDao : BaseDao<DbConsultationResult> {

    @Query("SELECT * FROM ConsultationResults")
    fun getAllConsultationResults(): List<DbConsultationResult>

    @Query("SELECT * FROM ConsultationResults WHERE id = :id")
    fun getConsultationResultById(id: Int): Flow<DbConsultationResult?>

    /**
     * If several rows share a brandId, only the first row returned is emitted; the Flow emits null
     * when none match.
     */
    @Query("SELECT * FROM ConsultationResults WHERE brandId = :id")
    fun getConsultationResultByBrandId(id: Int): Flow<DbConsultationResult?>

    /**
     * Unlike the other DAOs' clear, this one suspends, so it must be called from a coroutine.
     */
    @Query("DELETE FROM ConsultationResults")
    suspend fun clear()

}
