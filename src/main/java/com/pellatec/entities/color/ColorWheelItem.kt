/*
 * One colour wheel entry: teaser image, value, headline, description and its hair colour thumbs.
 */
package com.pellatec.entities.color

import com.pellatec.entities.common.resource.DrawableResource
import java.io.Serializable

data class ColorWheelItem(
    val teaser: DrawableResource,
    val value: String,
    val headline: String,
    val description: String,
    val hairColors: List<HairColorThumb>
) : Serializable
