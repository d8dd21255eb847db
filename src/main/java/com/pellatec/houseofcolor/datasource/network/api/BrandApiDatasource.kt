/*
 * Declares suspending calls that load a formula result and a consultation summary. Each result is
 * wrapped in an Outcome, which callers must check for success or error.
 */
package com.pellatec.houseofcolor.datasource.network.api

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.formula.result.FormulaResultData

interface BrandApiDatasource {
    suspend fun loadFormulaResult(): Outcome<FormulaResultData>
    suspend fun loadConsultationSummary(): Outcome<ConsultationResultData>
}
