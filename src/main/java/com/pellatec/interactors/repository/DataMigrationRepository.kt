/*
 * Starts a data migration whose outcomes arrive as a flow of Outcome values.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.flow.Flow

interface DataMigrationRepository {
    suspend fun startMigration(): Flow<Outcome<Unit>>
}
