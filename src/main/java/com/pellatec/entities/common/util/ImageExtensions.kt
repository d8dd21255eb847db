package com.pellatec.entities.common.util

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.DrawableResource

/**
 * Expression to convert image resources to [LumaImage].
 * @param luminance the luminance type of the image which will be applied.
 * @return a [LumaImage] initialized with a [DrawableResource] and the [LuminanceType] as parameters.
 */
fun DrawableResource.toLumaImage(luminance: LuminanceType): LumaImage =
    LumaImage(this, luminance)
