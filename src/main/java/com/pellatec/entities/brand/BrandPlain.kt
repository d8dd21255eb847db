/*
 * Slim copy of a Brand without content, services, products or hasSubBrands, plus a converter.
 */
package com.pellatec.entities.brand

import com.pellatec.entities.common.images.Images
import java.io.Serializable

data class BrandPlain(
        val id: Int,
        val name: String,
        val images: Images,
        val order: Int,
        val group: BrandGroup?,
        val trackingTag: String?
) : Serializable

/**
 * Fields map one to one by name; images is the same reference, not copied.
 */
fun Brand.toBrandPlain(): BrandPlain {

    return BrandPlain(
            id = id,
            name = name,
            images = images,
            order = order,
            group = group,
            trackingTag = trackingTag
    )

}
