/*
 * Sealed states of the colour wheel screen: Idle, or a selected wheel part whose item may be null.
 */
package com.pellatec.presentation.color

import com.pellatec.entities.color.ColorWheelItem

import java.io.Serializable

sealed class ColorWheelUiState : Serializable {
    object Idle : ColorWheelUiState()

    data class WheelPartSelected(
        val data: ColorWheelItem?
    ) : ColorWheelUiState()
}
