/*
 * Holds the single state of the image zoom screen: one luma image with its title, marked
 * Serializable.
 */
package com.pellatec.presentation.zoom

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.StringResource

import java.io.Serializable

sealed class ImageZoomUiState : Serializable {
    data class ViewImage(
        val lumaImage: LumaImage,
        val title: StringResource
    ) : ImageZoomUiState()
}
