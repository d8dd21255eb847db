/*
 * Exposes a consultation result, looked up by integer id, as a flow of outcomes that callers
 * collect rather than read once.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.consultation

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import kotlinx.coroutines.flow.Flow

internal interface ConsultationResultDataSource {

    fun getConsultationResult(id: Int): Flow<Outcome<ConsultationResultData>>
}
