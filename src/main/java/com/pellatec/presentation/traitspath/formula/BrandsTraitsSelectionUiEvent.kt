/*
 * Defines the one-off UI events that the brands traits selection screen emits; each event carries
 * an EventInteraction callback typed on this event class and None.
 */
package com.pellatec.presentation.traitspath.formula

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

/**
 * The private constructor lets only the nested subclasses extend this type, so a `when` over it
 * stays exhaustive.
 */
sealed class BrandsTraitsSelectionUiEvent private constructor(
    val callback: EventInteraction<BrandsTraitsSelectionUiEvent, None>
) {

    class ExitScreenForwardEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<BrandsTraitsSelectionUiEvent, None>
    ) : BrandsTraitsSelectionUiEvent(
        callback = callback
    )
}
