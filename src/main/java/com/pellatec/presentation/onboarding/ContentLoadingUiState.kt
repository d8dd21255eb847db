/*
 * Onboarding UI states, each pairing an image with a description string resource: one to set up
 * the screen, one for a page change.
 */
package com.pellatec.presentation.onboarding

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.StringResource

sealed class ContentLoadingUiState {
    data class SetupUi(
        val lumaImage: LumaImage,
        val description: StringResource
    ) : ContentLoadingUiState()

    data class PageChanged(
        val lumaImage: LumaImage,
        val description: StringResource
    ) : ContentLoadingUiState()
}
