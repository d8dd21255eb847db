/*
 * Maps image luminance to a readable font color, primary text on light backgrounds and inverted
 * text on dark ones, as a function or a property.
 */
package com.pellatec.houseofcolor.view.common.extensions

import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.ColorResource

fun getFontColorOn(type: LuminanceType): ColorResource.FontColor = when (type) {
    is LuminanceType.Light -> ColorResource.FontColor.Primary
    is LuminanceType.Dark -> ColorResource.FontColor.PrimaryInverted
}

@get:JvmName("fontColorOn")
val LuminanceType.fontColorOn: ColorResource.FontColor
    get() = getFontColorOn(this)
