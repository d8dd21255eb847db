/*
 * Models the hair traits screen state as Idle or as a loaded trait list. Both variants carry a
 * shared RequiredData, so the type, track position, choice text and previous-trait flag survive
 * any change of state.
 */
package com.pellatec.presentation.traitspath.hair

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitTypeData

sealed class HairTraitsSelectionUiState private constructor(
    val requiredData: RequiredData
) {

    /**
     * A data class, so RequiredData values compare by their four fields.
     */
    data class RequiredData(
        val type: TraitTypeData,
        val trackPos: Int,
        val trackChoicesTextual: StringResource,
        val hasPreviousTrait: Boolean
    )

    class Idle(requiredData: RequiredData) : HairTraitsSelectionUiState(requiredData = requiredData)

    /**
     * This is a plain class, not a data class, so two instances compare by identity even when they
     * hold equal data.
     */
    class ViewTraitData(
        requiredData: RequiredData,
        val data: List<TrackTrait>
    ) : HairTraitsSelectionUiState(requiredData = requiredData)
}
