/*
 * Pulls eight content sets from the content API, maps each to entities and hands them all to the
 * database migration manager, which returns a flow of outcomes. Whether content migration is still
 * needed is recorded in the configuration preferences. A successful outcome clears that flag as it
 * passes through the returned flow. A missing data set sets the flag and returns a flow holding a
 * single error instead.
 */
package com.pellatec.houseofcolor.repository

import android.content.Context

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.traits.TrackType
import com.pellatec.houseofcolor.datasource.network.api.hoc.ContentApiDatasource
import com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content.mapToEntityOrNull
import com.pellatec.houseofcolor.datasource.persistence.preferences.ConfigurationPreferences
import com.pellatec.houseofcolor.manager.migration.DatabaseMigrationManager
import com.pellatec.interactors.repository.DataMigrationRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class DataMigrationRepositoryImpl(
    private val context: Context,
    private val databaseMigrationManager: DatabaseMigrationManager,
    private val contentDatasource: ContentApiDatasource,
    private val configurationPreference: ConfigurationPreferences,
) : DataMigrationRepository {

    /**
     * All eight requests run in order before any result is checked, so one failed load does not
     * stop the later requests. The first null payload then makes requireNotNull throw before the
     * migration manager is ever called.
     */
    override suspend fun startMigration(): Flow<Outcome<Unit>> {
        return try {
            val brandsResult = contentDatasource.loadBrands()
            val consultationResult = contentDatasource.loadConsultation()
            val consultationResultResult = contentDatasource.loadConsultationResult()
            val formulaResult = contentDatasource.loadFormula()
            val formulaResultResult = contentDatasource.loadFormulaResult()
            val productsResult = contentDatasource.loadProducts()
            val servicesResult = contentDatasource.loadServices()
            val colorWorldsResult = contentDatasource.loadColorWorlds()

            // Any missing result makes requireNotNull throw and ends up in the catch below
            databaseMigrationManager.startMigration(
                requireNotNull(brandsResult.getDataOr(null)).mapToEntityOrNull(context),
                requireNotNull(consultationResult.getDataOr(null)).mapToEntityOrNull(TrackType.CONSULTATION),
                requireNotNull(consultationResultResult.getDataOr(null)).mapToEntityOrNull(),
                requireNotNull(formulaResult.getDataOr(null)).mapToEntityOrNull(TrackType.FORMULA),
                requireNotNull(formulaResultResult.getDataOr(null)).mapToEntityOrNull(),
                requireNotNull(productsResult.getDataOr(null)).mapToEntityOrNull(),
                requireNotNull(servicesResult.getDataOr(null)).mapToEntityOrNull(),
                requireNotNull(colorWorldsResult.getDataOr(null)).mapToEntityOrNull(TrackType.COLORWORLD),
            ).onEach { outcome ->
                outcome
                    .onSuccess {
                        // This runs only as a collector receives each successful outcome, so the
                        // flag stays unchanged until the returned flow is collected.
                        configurationPreference.setHasContentMigration(false)
                    }
            }
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception, "Migration could not finish because of missing data.")
            // Unlike the success path, this flag is written at once, before the caller collects
            // anything.
            configurationPreference.setHasContentMigration(true)
            flow {
                // The flow emits this one error and then completes, so collectors see the same
                // shape as a migration result.
                emit(Outcome.Error(ErrorReason.NullReferenceError))
            }
        }
    }
}
