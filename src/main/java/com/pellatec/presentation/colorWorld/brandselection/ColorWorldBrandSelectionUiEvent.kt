/*
 * One-time UI events for brand selection, each carrying the callback that handles it.
 */
package com.pellatec.presentation.colorWorld.brandselection

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

sealed class ColorWorldBrandSelectionUiEvent(val callback: EventInteraction<ColorWorldBrandSelectionUiEvent, None>) {

    /**
     * Carries the color data for the exit animation when leaving the screen forward.
     */
    class ExitScreenForwardEventBrand(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<ColorWorldBrandSelectionUiEvent, None>
    ) : ColorWorldBrandSelectionUiEvent(callback)
}
