/*
 * Translates tracking events, and tracking parameter values and keys, into strings through Context
 * extensions.
 */
package com.pellatec.houseofcolor.datasource.provider.resource

import android.content.Context

import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.houseofcolor.common.extensions.getTrackingEvent
import com.pellatec.houseofcolor.common.extensions.getTrackingParam
import com.pellatec.presentation.common.provider.TrackingProvider

class TrackingProviderImpl(private val context: Context) : TrackingProvider {
    /**
     * Only the event lookup is nullable, so callers must handle an event without a name; values
     * and keys return a non-null String.
     */
    override fun getEvent(event: Event): String? = context.getTrackingEvent(event)

    override fun getParam(param: TrackingParam.Value): String = context.getTrackingParam(param)

    /**
     * Uses the getTrackingParam overload picked by the Key type rather than the Value type.
     */
    override fun getKey(key: TrackingParam.Key): String = context.getTrackingParam(key)
}
