/*
 * Turns a decision track result into a stream of consultation summary data by asking the track
 * repository for the matching consultation result, returning its Flow of Outcome values unchanged.
 */
package com.pellatec.interactors.usecases.consultation.summary

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetConsultationSummaryDataUseCase(
    private val trackRepository: TrackRepository
) : BaseFlowableUseCase<DecisionTrackResult, ConsultationResultData>() {
    override suspend fun execute(param: DecisionTrackResult): Flow<Outcome<ConsultationResultData>> {
        // Only resultId is read from the parameter, so two results with the same resultId yield
        // the same consultation lookup.
        return trackRepository.getConsultationResult(param.resultId)
    }
}
