/*
 * Passes default tracking parameters to the analytics repository through one suspending call that
 * yields a single Outcome.
 */
package com.pellatec.interactors.usecases.tracking

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class SetDefaultParamsForEventsUseCase(private val analyticsRepository: AnalyticsRepository) : BaseUseCase<DefaultTrackingParameter, Unit>() {
    /**
     * Nothing is checked or changed here, so any validation of the parameters rests with the
     * repository.
     */
    override suspend fun execute(param: DefaultTrackingParameter): Outcome<Unit> {
        return analyticsRepository.setDefaultParamsForEvents(param)
    }
}
