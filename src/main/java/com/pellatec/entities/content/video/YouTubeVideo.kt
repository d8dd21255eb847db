/*
 * Sealed family of YouTube videos in which every subtype exposes videoId and title; as data
 * classes, they compare by all their constructor fields.
 */
package com.pellatec.entities.content.video

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.tutorial.VideoCategory

sealed class YouTubeVideo : Video() {
    abstract val title: String
    abstract val videoId: String

    data class YTVideo(
        override val videoId: String,
        override val title: String,
        val duration: Long?,
        val thumbImage: DrawableResource?,
    ) : YouTubeVideo()

    /**
     * Unlike YTVideo, its thumbnail is required and must be a UrlDrawable, and it adds a tag and a
     * VideoCategory.
     */
    data class TutorialVideo(
        override val videoId: String,
        override val title: String,
        val tag: String,
        val category: VideoCategory,
        val thumbImage: DrawableResource.UrlDrawable,
    ) : YouTubeVideo()
}
