/*
 * Reads the Boolean that the repository reports for analytics and feeds that same value back into
 * its setter, so the live analytics state follows the stored one.
 */
package com.pellatec.interactors.usecases.settings

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class ApplyAnalyticsStateUseCase(
    private val analyticsRepository: AnalyticsRepository
) : BaseUseCase<None, Boolean>() {

    // Re-applies the stored analytics preference to the repository
    override suspend fun execute(param: None): Outcome<Boolean> {
        // The setter runs only when the read succeeds; a failed read is returned without writing
        // anything, and the setter's Outcome<Unit> is never part of the returned value.
        return analyticsRepository.getAnalyticsEnabled().onSuccess {
            analyticsRepository.setAnalyticsEnabled(it)
        }
    }
}
