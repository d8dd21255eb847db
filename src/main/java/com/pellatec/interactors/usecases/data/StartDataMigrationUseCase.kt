/*
 * Starts a data migration through the repository and hands back the Flow it produces, whose
 * Outcome<Unit> items carry success or failure but no payload.
 */
package com.pellatec.interactors.usecases.data

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.DataMigrationRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase
import kotlinx.coroutines.flow.Flow

class StartDataMigrationUseCase(
    private val dataMigrationRepository: DataMigrationRepository
) : BaseFlowableUseCase<Unit, Unit>() {

    override suspend fun execute(param: Unit): Flow<Outcome<Unit>> {
        return dataMigrationRepository.startMigration()
    }
}
