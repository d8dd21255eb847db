/*
 * Declares the shades screen's only event, a back exit. The exit-animation data sits on the
 * subtype, so code holding the base type can reach only the callback.
 */
package com.pellatec.presentation.colorWorld.shades

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

sealed class ColorWorldShadesUiEvent(
    val callback: EventInteraction<ColorWorldShadesUiEvent, None>
) {

    class ExitScreenBackEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<ColorWorldShadesUiEvent, None>
    ) : ColorWorldShadesUiEvent(
        callback = callback
    )
}
