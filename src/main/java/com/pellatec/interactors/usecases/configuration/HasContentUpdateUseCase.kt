/*
 * Asks the repository whether a content update is available and returns its Boolean Outcome
 * unchanged; the use case takes no input, so callers pass Unit.
 */
package com.pellatec.interactors.usecases.configuration

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class HasContentUpdateUseCase(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(param: Unit): Outcome<Boolean> {
        return configurationRepository.hasContentUpdate()
    }
}
