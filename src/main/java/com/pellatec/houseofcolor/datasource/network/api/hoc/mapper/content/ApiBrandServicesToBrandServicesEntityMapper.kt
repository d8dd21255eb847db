package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService

/**
 * Entries whose mapping returns null are dropped, so the result can be shorter than the input.
 */
fun List<ApiBrandService>.mapToEntityOrNull(): List<DbBrandService> {
    val filteredList = mutableListOf<DbBrandService?>()

    forEach {
        filteredList.add(it.mapToEntityOrNull())
    }

    return filteredList.filterNotNull()
}

fun ApiBrandService.mapToEntityOrNull(): DbBrandService? {
    return when {
        // A missing id or brandId returns generateMappingError's result instead of an entity. Past
        // these branches, both are smart-cast to non-null.
        id == null -> generateMappingError(this::id)
        brandId == null -> generateMappingError(this::brandId)
        else -> {
            // One image fills logo, pack and full image. Video title and description are blank and
            // its index is 0, because the API gives only thumbnail and url.
            DbBrandService(
                id = id,
                brandId = brandId,
                name = name.orEmpty(),
                description = general.orEmpty(),
                mixing = mixing.orEmpty(),
                timing = timing.orEmpty(),
                tracking = this.trackingTag,
                images = DbImagesSupport(
                    logo = this.image,
                    pack = this.image,
                    fullImage = this.image,
                    resultImage = this.images?.thumbnail
                ),
                video = DbVideoSupport(
                    title = "",
                    description = "",
                    index = 0L,
                    thumbnail = this.video?.thumbnail,
                    url = this.video?.url
                )
            )
        }
    }
}
