package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import kotlinx.coroutines.flow.Flow

/**
 * The formula trait lookup may succeed with null; the filtered trait list can be empty.
 */
interface TrackRepository {
    fun getTrackTraits(filter: TrackFilter): Flow<Outcome<List<TrackTrait>>>
    fun getFormulaTrait(id: Int): Flow<Outcome<TrackTrait?>>
    fun getFormulaResult(id: Int): Flow<Outcome<FormulaResultData>>
    fun getConsultationResult(id: Int): Flow<Outcome<ConsultationResultData>>
}
