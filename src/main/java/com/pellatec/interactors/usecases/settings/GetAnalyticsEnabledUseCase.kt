/*
 * Reads whether analytics is enabled from the repository and returns that Boolean Outcome
 * unchanged; the None parameter carries no data and only fills the BaseUseCase input slot.
 */
package com.pellatec.interactors.usecases.settings

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class GetAnalyticsEnabledUseCase(
    private val analyticsRepository: AnalyticsRepository
) : BaseUseCase<None, Boolean>() {

    override suspend fun execute(param: None): Outcome<Boolean> {
        return analyticsRepository.getAnalyticsEnabled()
    }
}
