/*
 * Turns a decision track result into a stream of formula result data by asking the track
 * repository for the matching formula result, with no filtering or mapping of the emitted Outcome
 * values.
 */
package com.pellatec.interactors.usecases.formula.result

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class GetFormulaResultDataUseCase(
    private val trackRepository: TrackRepository
) : BaseFlowableUseCase<DecisionTrackResult, FormulaResultData>() {

    override suspend fun execute(param: DecisionTrackResult): Flow<Outcome<FormulaResultData>> {
        // Only resultId is taken from the parameter; it is the single key the repository receives
        // for this lookup.
        return trackRepository.getFormulaResult(param.resultId)
    }
}
