/*
 * Groups four image source strings, each of which may be null, and supports Java serialization.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.support

import java.io.Serializable

data class DbImagesSupport(
    val logoSource: String?,
    val teaserSource: String?,
    val detailSource: String?,
    val thumbnail: String?
) : Serializable {
    /**
     * These column names differ from the property names, so anything that maps columns must use
     * these strings.
     */
    companion object {
        const val LOGO_COLUMN_NAME = "logoImageSource"
        const val TEASER_COLUMN_NAME = "teaserImageSource"
        const val ICON_COLUMN_NAME = "iconImageSource"
        const val THUMBNAIL_COLUMN_NAME = "thumbnail"
    }
}
