/*
 * Pairs a LumaImage with its StringResource title; Java serialization also serializes both fields.
 */
package com.pellatec.entities.zoom

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.StringResource
import java.io.Serializable

data class ZoomImage(
    val lumaImage: LumaImage,
    val title: StringResource
) : Serializable
