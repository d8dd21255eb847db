/*
 * Serializable value that pairs a screen type with a dynamic language code.
 */
package com.pellatec.entities.common.tracking

import java.io.Serializable

data class DefaultTrackingParameter(
    val screen: TrackingParam.Value.ScreenType,
    val languageCode: TrackingParam.Value.Dynamic
) : Serializable
