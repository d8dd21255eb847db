/*
 * One-off UI events for the clients-hair consultation screen; each event carries an
 * EventInteraction callback passed to the base constructor, and the forward-exit event also
 * carries exit-animation colour data.
 */
package com.pellatec.presentation.traitspath.consultation

import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.event.EventInteraction

sealed class ConsultationClientsHairUiEvent(
    val callback: EventInteraction<ConsultationClientsHairUiEvent, None>
) {
    class ExitScreenForwardEvent(
        val data: EventExitAnimationColorData,
        callback: EventInteraction<ConsultationClientsHairUiEvent, None>

    ) : ConsultationClientsHairUiEvent(callback)
}
