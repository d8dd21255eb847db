/*
 * Defines the one-off UI events for the hair traits selection screen, which has a forward and a
 * back exit. Both events carry the same kinds of fields: exit animation color data and an
 * EventInteraction callback.
 */
package com.pellatec.presentation.traitspath.hair

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

sealed class HairTraitsSelectionUiEvent private constructor(
    val callback: EventInteraction<HairTraitsSelectionUiEvent, None>
) {

    /**
     * The callback is passed up to the base, so every event exposes `callback` without a cast.
     */
    class ExitScreenForwardEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<HairTraitsSelectionUiEvent, None>
    ) : HairTraitsSelectionUiEvent(
        callback = callback
    )

    /**
     * Same fields as the forward event; only the subclass type tells the two exits apart.
     */
    class ExitScreenBackEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<HairTraitsSelectionUiEvent, None>
    ) : HairTraitsSelectionUiEvent(
        callback = callback
    )
}
