/*
 * Writes the given Boolean as the analytics-enabled flag through the repository and returns its
 * Outcome<Unit>, so callers learn only success or failure.
 */
package com.pellatec.interactors.usecases.settings

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class SetAnalyticsEnabledUseCase(
    private val analyticsRepository: AnalyticsRepository
) : BaseUseCase<Boolean, Unit>() {

    override suspend fun execute(param: Boolean): Outcome<Unit> {
        return analyticsRepository.setAnalyticsEnabled(param)
    }
}
