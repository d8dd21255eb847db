/*
 * Holds video metadata in which every field, including the duration, may be null, and supports
 * Java serialization.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.support

import java.io.Serializable

data class DbVideoSupport(
    val videoId: String?,
    val name: String?,
    val duration: Long?,
    val thumbImageSource: String?,
    val videoUrl: String?
) : Serializable {
    /**
     * Column-name strings; several, such as videoName and thumbImage, differ from the property
     * names.
     */
    companion object {
        const val VIDEO_ID_COLUMN_NAME = "videoId"
        const val NAME_COLUMN_NAME = "videoName"
        const val DURATION_COLUMN_NAME = "videoDuration"
        const val THUMB_IMAGE_COLUMN_NAME = "thumbImage"
        const val URL_COLUMN_NAME = "videoUrl"
    }
}
