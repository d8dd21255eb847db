/*
 * Maps API brand services to DbBrandService rows. The list function maps each item and then drops
 * the ones rejected for a missing id or brandId. Text fields are filled in with defaults, and the
 * image and video support objects are built from the API's single image and its video link.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import com.pellatec.houseofcolor.util.youtube.YouTubeHelper

/**
 * Keeps input order. For example, three services where the second lacks an id give two rows, the
 * first and the third.
 */
fun List<ApiBrandService>.mapToEntityOrNull(): List<DbBrandService> {
    val filteredList = mutableListOf<DbBrandService?>()

    forEach {
        filteredList.add(it.mapToEntityOrNull())
    }

    return filteredList.filterNotNull()
}

fun ApiBrandService.mapToEntityOrNull(): DbBrandService? {
    // Only the first failing check runs, so a service with neither id nor brandId calls
    // generateMappingError for id alone. Missing name, general, mixing and timing become empty
    // strings. The image and video objects are created even when the API sends neither, and then
    // their fields are null.
    return when {
        id == null -> generateMappingError(this::id)
        brandId == null -> generateMappingError(this::brandId)
        else -> {
            // One image fills logo, pack and full image. The video name is blank and its duration
            // unknown, because the API gives only thumbnail and url; its id is parsed from the url.
            DbBrandService(
                id = id,
                brandId = brandId,
                name = name.orEmpty(),
                general = general.orEmpty(),
                mixing = mixing.orEmpty(),
                timing = timing.orEmpty(),
                trackingTag = this.trackingTag,
                images = DbImagesSupport(
                    logoSource = this.image,
                    teaserSource = this.image,
                    detailSource = this.image,
                    thumbnail = this.images?.thumbnail
                ),
                video = DbVideoSupport(
                    videoId = this.video?.url?.let { YouTubeHelper.parseIdFromUrl(it) },
                    name = "",
                    duration = null,
                    thumbImageSource = this.video?.thumbnail,
                    videoUrl = this.video?.url
                )
            )
        }
    }
}
