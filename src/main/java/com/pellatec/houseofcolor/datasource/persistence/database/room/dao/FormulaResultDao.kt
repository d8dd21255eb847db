/*
 * Reads formulaResults rows once as a list or keeps watching one row through a Flow, and clears
 * the table.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult
import kotlinx.coroutines.flow.Flow

@Dao
interface FormulaResultDao : BaseDao<DbFormulaResult> {

    @Query("SELECT * FROM formulaResults")
    fun getAllFormulaResults(): List<DbFormulaResult>

    /**
     * Matches on formulaResultId rather than id, and emits null until a matching row exists.
     */
    @Query("SELECT * FROM formulaResults WHERE formulaResultId = :id")
    fun getFormulaResultById(id: Int): Flow<DbFormulaResult?>

    @Query("DELETE FROM formulaResults")
    fun clear()
}
