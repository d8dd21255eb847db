/*
 * Brand selection screen states: Idle, or the brand trait items to show, all Serializable through
 * the base class.
 */
package com.pellatec.presentation.colorWorld.brandselection

import com.pellatec.entities.traits.BrandTraitItem
import java.io.Serializable

sealed class ColorWorldBrandSelectionUiState : Serializable {

    object Idle : ColorWorldBrandSelectionUiState()

    data class ViewColorWorldBrandData(
        val data:List<BrandTraitItem>
    ) : ColorWorldBrandSelectionUiState()
}
