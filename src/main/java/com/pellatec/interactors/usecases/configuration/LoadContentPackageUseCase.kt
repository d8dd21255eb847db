/*
 * Loads the content package as a nullable String by delegating to the repository; the Outcome,
 * including any failure or null value, comes back untouched.
 */
package com.pellatec.interactors.usecases.configuration

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class LoadContentPackageUseCase(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase<Unit, String?>() {

    override suspend fun execute(param: Unit): Outcome<String?> {
        return configurationRepository.getContentPackage()
    }
}
