/*
 * Wraps an ordered list of ZoomImage values as one Serializable object.
 */
package com.pellatec.entities.zoom

import java.io.Serializable

data class ZoomImagesHolder(
    val images: List<ZoomImage>
) : Serializable
