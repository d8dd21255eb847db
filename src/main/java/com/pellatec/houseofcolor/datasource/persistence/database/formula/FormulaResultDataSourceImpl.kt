/*
 * Reads a formula result from FormulaResultDao by id and maps each emitted row to
 * FormulaResultData via toResult. The whole flow is wrapped in safeFlowExecution from
 * BaseFlowableDatabaseDataSource.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.formula

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.FormulaResultDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FormulaResultDataSourceImpl(
    private val formulaResultDao: FormulaResultDao,
) : FormulaResultDataSource, BaseFlowableDatabaseDataSource {

    override fun getFormulaResult(id: Int): Flow<Outcome<FormulaResultData>> {
        return safeFlowExecution {
            // Each emission is mapped on its own. A row becomes a success Outcome, while a null
            // row becomes Outcome.Error with NullReferenceError, so an unknown id shows up as an
            // error value in the stream.
            formulaResultDao.getFormulaResultById(id).map { it?.toResult()?.toSuccessOutcome() ?: Outcome.Error(ErrorReason.NullReferenceError) }
        }
    }
}
