/*
 * Two singleton keys for Lottie animations, serializable like the drawable keys.
 */
package com.pellatec.entities.common.resource

import java.io.Serializable

sealed class LottieResources : Serializable{

    object ConsultationLottie: LottieResources()

    object FormulaLottie: LottieResources()

}
