/*
 * Defines the two exit events that the color world selection screen can emit. Each one carries
 * exit-animation color data and a callback typed on this event family and None. The subtypes add
 * no members, so code tells a forward exit from a back exit only by checking which class it has.
 */
package com.pellatec.presentation.colorWorld.colorWorldSelection

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

/**
 * Both fields are declared on the sealed base, so a handler can read data and callback from any
 * subtype without a when branch.
 */
sealed class ColorWorldSelectionUiEvent(
    val data: EventExitAnimationColorData,
    val callback: EventInteraction<ColorWorldSelectionUiEvent, None>
) {
    class ExitScreenForwardEventBrand(
        data: EventExitAnimationColorData,
        callback: EventInteraction<ColorWorldSelectionUiEvent, None>
    ) : ColorWorldSelectionUiEvent(
        data = data,
        callback = callback
    )

    class ExitScreenBackEvent(
        data: EventExitAnimationColorData,
        callback: EventInteraction<ColorWorldSelectionUiEvent, None>
    ) : ColorWorldSelectionUiEvent(
        data = data,
        callback = callback
    )
}
