/*
 * Converts API products into database rows where only the id is required. Text fields fall back to
 * empty strings, and the one API image fills the logo, teaser and detail slots.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiProduct
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct

fun List<ApiProduct>.mapToEntityOrNull(): List<DbProduct> = mapNotNull { it.mapToEntityOrNull() }

/**
 * The headline comes from productName and the description from text. The fourth image slot is left
 * null.
 */
fun ApiProduct.mapToEntityOrNull(): DbProduct? = when {
    id == null -> generateMappingError(this::id)
    else -> DbProduct(
        id = id,
        name = name ?: "",
        headline = productName ?: "",
        description = text ?: "",
        images = DbImagesSupport(logoSource = image, teaserSource = image, detailSource = image, null),
    )
}
