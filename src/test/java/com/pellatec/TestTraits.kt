/*
 * Builds TrackTrait fixtures from the few fields tests vary, filling the rest with nulls, defaults
 * and one shared placeholder image. The id is also passed as the third argument and makes the tag,
 * for example "tag1" for id 1.
 */
package com.pellatec

import com.pellatec.entities.common.images.Images
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitTypeData

private val image = LumaImage(DrawableResource.Placeholder)

fun trait(
    id: Int,
    name: String,
    current: TraitTypeData,
    next: TraitTypeData?,
    resultId: Int? = null,
    trackType: TrackType = TrackType.CONSULTATION,
) = TrackTrait(id, name, id, null, null, next, current, trackType, resultId, null, Images(image, image, image, image, image), "tag$id")
