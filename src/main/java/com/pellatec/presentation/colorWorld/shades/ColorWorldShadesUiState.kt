/*
 * Holds the shades screen's state as Idle or as ViewTraitData with a list of TrackTrait. Both
 * share a nullable RequiredData under a Serializable sealed base, so a when over it has exactly
 * two cases.
 */
package com.pellatec.presentation.colorWorld.shades

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitTypeData
import java.io.Serializable

sealed class ColorWorldShadesUiState(
    val requiredData: RequiredData?
) : Serializable {
    class Idle(
        requiredData: RequiredData?
    ) : ColorWorldShadesUiState(
        requiredData = requiredData
    )

    class ViewTraitData(
        requiredData: RequiredData?,
        val data: List<TrackTrait>
    ) : ColorWorldShadesUiState(
        requiredData = requiredData
    )

    /**
     * This has the same four fields as the selection screen's RequiredData but is a separate data
     * class, so values from the two screens never compare equal.
     */
    data class RequiredData(
        val type: TraitTypeData,
        val trackPos: Int,
        val trackChoicesTextual: StringResource,
        val hasPreviousTrait: Boolean
    )
}
