/*
 * Defines the one-off UI events for the normal traits selection screen, which has the same forward
 * and back exits as the hair screen. Each event holds exit animation color data and an
 * EventInteraction callback.
 */
package com.pellatec.presentation.traitspath.normal

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

/**
 * The private constructor limits subclasses to the two nested exits, so a `when` over this type
 * needs no else branch.
 */
sealed class NormalTraitsSelectionUiEvent private constructor(
    val callback: EventInteraction<NormalTraitsSelectionUiEvent, None>
) {

    class ExitScreenForwardEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<NormalTraitsSelectionUiEvent, None>
    ) : NormalTraitsSelectionUiEvent(
        callback = callback
    )

    /**
     * Built the same way as the forward event; callers tell the two exits apart only by subclass
     * type.
     */
    class ExitScreenBackEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<NormalTraitsSelectionUiEvent, None>
    ) : NormalTraitsSelectionUiEvent(
        callback = callback
    )
}
