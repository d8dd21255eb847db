/*
 * Turns tracking events, parameter keys and parameter values into strings; only the event lookup
 * may return null.
 */
package com.pellatec.presentation.common.provider

import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam

interface TrackingProvider {

    fun getEvent(event: Event): String?
    fun getKey(key: TrackingParam.Key): String
    fun getParam(param: TrackingParam.Value): String
}
