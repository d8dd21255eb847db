/*
 * Builds a YouTube video entity from a stored video row, returning null when the row has no url.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport

/**
 * A null name becomes the title via orEmpty(), and thumbImage is null without a thumbnail source.
 */
fun DbVideoSupport.toVideo() = videoUrl?.let {
    YouTubeVideo.YTVideo(
        videoId = getVideoId(videoId, it),
        title = name.orEmpty(),
        duration = duration,
        thumbImage = thumbImageSource?.let { DrawableResource.AssetDrawable(it) }
    )
}

// Falls back to the url when no video id is stored
private fun getVideoId(id: String?, url: String) = id.takeIf { !it.isNullOrEmpty() } ?: url
