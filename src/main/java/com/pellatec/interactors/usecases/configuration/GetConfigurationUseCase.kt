/*
 * Fetches the configuration by passing the Boolean parameter straight to the repository and
 * returning its Outcome unchanged, so the result may hold a null Configuration.
 */
package com.pellatec.interactors.usecases.configuration

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class GetConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase<Boolean, Configuration?>() {

    /**
     * How the Boolean changes the lookup is decided by ConfigurationRepository.getConfiguration
     * alone; nothing here checks or alters it.
     */
    override suspend fun execute(param: Boolean): Outcome<Configuration?> {
        return configurationRepository.getConfiguration(param)
    }
}
