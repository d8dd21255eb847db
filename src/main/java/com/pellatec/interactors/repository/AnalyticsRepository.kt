/*
 * Declares suspend analytics operations: setting default parameters attached to events, logging
 * one event, and writing and reading an enabled flag, each answering with an Outcome.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event

interface AnalyticsRepository {
    suspend fun setDefaultParamsForEvents(value: DefaultTrackingParameter): Outcome<Unit>
    suspend fun logEvent(event: Event): Outcome<Unit>

    suspend fun setAnalyticsEnabled(isEnabled: Boolean): Outcome<Unit>
    suspend fun getAnalyticsEnabled(): Outcome<Boolean>
}
