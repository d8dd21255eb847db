/*
 * Defines analytics operations that turn collection on or off, set default parameters for events
 * and log events. Each reports its result as an Outcome, and only the collection switch is not a
 * suspend function.
 */
package com.pellatec.houseofcolor.manager.analytics.analytics

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event

interface AnalyticsManager {
    fun setCollectionEnabled(isEnabled: Boolean): Outcome<Unit>
    suspend fun setDefaultParamsForEvents(parameter: DefaultTrackingParameter): Outcome<Unit>
    suspend fun logEvent(event: Event): Outcome<Unit>
}
