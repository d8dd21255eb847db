/*
 * Serializable record of one brand with its position, optional group, images, content, services,
 * products and tracking tag.
 */
package com.pellatec.entities.brand

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.images.Images
import com.pellatec.entities.product.Product
import java.io.Serializable

/**
 * Only group and trackingTag may be null; every other field is required.
 */
data class Brand(
        val id: Int,
        val group: BrandGroup?,
        val order: Int,
        val name: String,
        val images: Images,
        val content: BrandContent,
        val services: List<BrandService>,
        val products: List<Product>,
        val hasSubBrands: Boolean,
        val trackingTag: String?
) : Serializable
