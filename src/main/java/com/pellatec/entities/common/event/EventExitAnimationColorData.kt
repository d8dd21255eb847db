/*
 * Pairs the start and end colors of an event's exit animation.
 */
package com.pellatec.entities.common.event

import com.pellatec.entities.common.resource.ColorResource

data class EventExitAnimationColorData(
    val startColor: ColorResource,
    val endColor: ColorResource
)
