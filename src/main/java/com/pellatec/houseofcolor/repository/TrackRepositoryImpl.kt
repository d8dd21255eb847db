package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.datasource.persistence.database.consultation.ConsultationResultDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.formula.FormulaResultDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.traits.TrackDataSource
import com.pellatec.interactors.repository.TrackRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each method returns the matching data source flow without mapping or merging. Track traits and
 * formula traits both come from the same TrackDataSource, while formula and consultation results
 * come from their own sources. A formula trait can arrive as a Success holding null, so callers
 * must handle a missing trait separately from an Error.
 */
internal class TrackRepositoryImpl(
    private val traitsDataSource: TrackDataSource,
    private val formulaResultDataSource: FormulaResultDataSource,
    private val consultationResultDataSource: ConsultationResultDataSource
) : TrackRepository {

    /**
     * Get the track traits from local datasource.
     * @return a flow of the track traits.
     */
    override fun getTrackTraits(
        filter: TrackFilter
    ): Flow<Outcome<List<TrackTrait>>> =
        traitsDataSource.getTrackTraits(filter)

    /**
     * Get the formula result from local datasource.
     * @param id the formula id.
     * @return a flow of the formula result data.
     */
    override fun getFormulaResult(id: Int): Flow<Outcome<FormulaResultData>> =
        formulaResultDataSource.getFormulaResult(id)

    /**
     * Get the consultation result from local datasource.
     * @param id the consultation id.
     * @return a flow of the consultation result data.
     */
    override fun getConsultationResult(id: Int): Flow<Outcome<ConsultationResultData>> =
        consultationResultDataSource.getConsultationResult(id)

    /**
     * Get the formula trait from local datasource.
     * @return a flow of the trait.
     */
    override fun getFormulaTrait(id: Int): Flow<Outcome<TrackTrait?>> =
        traitsDataSource.getFormulaTrait(id)
}
