/*
 * Implements the consultation result source over a DAO flow. Each row the DAO emits is mapped to a
 * result entity and wrapped in an outcome, and the shared helper adds error handling, IO dispatch
 * and conflation.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.consultation

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ConsultationResultDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConsultationResultDataSourceImpl(private val consultationResultDao: ConsultationResultDao) : ConsultationResultDataSource, BaseFlowableDatabaseDataSource {

    override fun getConsultationResult(id: Int): Flow<Outcome<ConsultationResultData>> {
        return safeFlowExecution {
            // A null row, or a null mapping result, becomes a NullReferenceError outcome without
            // ending the flow. An exception thrown inside this map sits upstream of catch, so it
            // becomes DatabaseParsingError.
            consultationResultDao.getConsultationResultById(id).map { it?.toResult()?.toSuccessOutcome() ?: Outcome.Error(ErrorReason.NullReferenceError) }
        }
    }
}
