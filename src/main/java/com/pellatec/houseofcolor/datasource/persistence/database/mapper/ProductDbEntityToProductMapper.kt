/*
 * Maps a stored product to a Product, resolving its images through toImages so missing paths
 * become fallback drawables.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.product.Product
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct

fun DbProduct.toProduct() = Product(
    id = id,
    name = name,
    images = images.toImages(),
    headline = headline,
    description = description,
)
