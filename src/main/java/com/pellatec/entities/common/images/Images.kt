/*
 * Groups five luminance-tagged images, one per display slot, as one Serializable value.
 */
package com.pellatec.entities.common.images

import java.io.Serializable

data class Images(
    val logo: LumaImage,
    val teaser: LumaImage,
    val detail: LumaImage,
    val group: LumaImage,
    val thumbnail: LumaImage
) : Serializable
