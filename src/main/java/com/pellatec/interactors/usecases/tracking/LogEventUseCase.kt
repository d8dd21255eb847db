/*
 * Forwards one analytics event to the analytics repository as a single suspending use case that
 * yields one result.
 */
package com.pellatec.interactors.usecases.tracking

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.Event
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class LogEventUseCase(private val analyticsRepository: AnalyticsRepository) : BaseUseCase<Event, Unit>() {
    /**
     * The event goes through unchanged, and the repository's Outcome is returned as it is.
     */
    override suspend fun execute(param: Event): Outcome<Unit> {
        return analyticsRepository.logEvent(param)
    }
}
