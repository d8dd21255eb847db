/*
 * Models the selection screen's state as Idle or as ViewColorWorldData, which holds a list of
 * ColorWorldItem. Both share a nullable RequiredData, and the sealed base implements
 * java.io.Serializable.
 */
package com.pellatec.presentation.colorWorld.colorWorldSelection

import com.pellatec.entities.colorWorld.ColorWorldItem
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.traits.TraitTypeData
import java.io.Serializable

sealed class ColorWorldSelectionUiState(
    val requiredData: RequiredData?
) : Serializable {
    /**
     * Idle still takes RequiredData, so the header fields stay available before the list arrives.
     */
    class Idle(
        requiredData: RequiredData?
    ) : ColorWorldSelectionUiState(
        requiredData = requiredData
    )

    class ViewColorWorldData(
        requiredData: RequiredData?,
        val data: List<ColorWorldItem>
    ) : ColorWorldSelectionUiState(
        requiredData = requiredData
    )

    /**
     * Because this is a data class, two values with equal type, trackPos, trackChoicesTextual and
     * hasPreviousTrait compare equal, and copy() can change a single field.
     */
    data class RequiredData(
        val type: TraitTypeData,
        val trackPos: Int,
        val trackChoicesTextual: StringResource,
        val hasPreviousTrait: Boolean
    )
}
