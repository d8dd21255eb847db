/*
 * Converts Room brand rows into Brand domain objects, with helpers for content and group. The full
 * variant takes its services and products from the rows loaded with the brand. The plain DbBrand
 * variant always gives empty lists and hasSubBrands false. Both share toImages and toBrandContent.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandContent
import com.pellatec.entities.brand.BrandGroup
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandFull
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.types.DbBrandGroup

/**
 * hasSubBrands is not derived from the rows; it stays false unless the caller passes it.
 */
fun DbBrandFull.toBrandData(hasSubBrands: Boolean = false) = Brand(
    id = brand.id,
    name = brand.name,
    images = brand.images.toImages(),
    content = brand.toBrandContent(),
    services = brandServices.map { it.toBrandService() },
    products = products.map { it.toProduct() },
    group = brand.parentGroup?.toBrandGroup(),
    order = brand.order,
    hasSubBrands = hasSubBrands,
    trackingTag = brand.trackingTag,
)

fun DbBrand.toBrandData() = Brand(
    id = id,
    name = name,
    images = images.toImages(),
    content = toBrandContent(),
    services = emptyList(),
    products = emptyList(),
    group = parentGroup?.toBrandGroup(),
    order = order,
    hasSubBrands = false,
    trackingTag = trackingTag,
)

fun DbBrand.toBrandContent() = BrandContent(
    headline = headline,
    paragraphs = content.map { it.toParagraph() },
)

/**
 * This when is exhaustive, so a new DbBrandGroup constant stops compilation until it is mapped
 * here.
 */
fun DbBrandGroup.toBrandGroup(): BrandGroup = when (this) {
    DbBrandGroup.IGORA -> BrandGroup.IGORA
    DbBrandGroup.BLONDME -> BrandGroup.BLONDME
    DbBrandGroup.TBH -> BrandGroup.TBH
    DbBrandGroup.ESSENSITY -> BrandGroup.ESSENSITY
    DbBrandGroup.CHROMA -> BrandGroup.CHROMA
}
