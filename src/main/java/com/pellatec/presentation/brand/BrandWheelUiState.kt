/*
 * States for the brand wheel: Setup and Idle carry no data, and Animate carries a brand group.
 */
package com.pellatec.presentation.brand

import com.pellatec.entities.brand.BrandGroup
import java.io.Serializable

sealed class BrandWheelUiState: Serializable {
    object Setup: BrandWheelUiState()
    object Idle: BrandWheelUiState()

    class Animate(val brandGroup: BrandGroup): BrandWheelUiState()
}
