/*
 * Declares the contract for reading one formula result by id as a stream of Outcome values.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.formula

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.formula.result.FormulaResultData

import kotlinx.coroutines.flow.Flow

interface FormulaResultDataSource {

    fun getFormulaResult(id: Int): Flow<Outcome<FormulaResultData>>
}
