/*
 * Asks the repository whether a content migration is pending and returns its Boolean Outcome
 * unchanged; the use case needs no input, so callers pass Unit.
 */
package com.pellatec.interactors.usecases.configuration

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class HasContentMigrationUseCase(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(param: Unit): Outcome<Boolean> {
        return configurationRepository.hasContentMigration()
    }
}
