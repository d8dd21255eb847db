package com.pellatec.entities.colorservice

import com.pellatec.entities.common.images.LumaImage

/**
 * Holds the information of an image zoom page.
 *
 * @param lumaImage Luma image model to be displayed.
 */
data class ImageZoomPage(val lumaImage: LumaImage, val title: String)
