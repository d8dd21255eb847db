/*
 * Tags a drawable as light or dark; luminance is Light unless given.
 */
package com.pellatec.entities.common.images

import com.pellatec.entities.common.resource.DrawableResource
import java.io.Serializable

data class LumaImage(
    val image: DrawableResource,
    val luminance: LuminanceType = LuminanceType.Light
) : Serializable
