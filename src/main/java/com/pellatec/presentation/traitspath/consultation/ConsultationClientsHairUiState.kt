/*
 * Serializable state of the clients-hair consultation screen: either Idle or the list of
 * TrackTrait items to show.
 */
package com.pellatec.presentation.traitspath.consultation

import com.pellatec.entities.traits.TrackTrait
import java.io.Serializable

sealed class ConsultationClientsHairUiState : Serializable {
    object Idle : ConsultationClientsHairUiState()
    data class ViewClientsHairTrackTraitData(
        val data: List<TrackTrait>
    ) : ConsultationClientsHairUiState()
}
