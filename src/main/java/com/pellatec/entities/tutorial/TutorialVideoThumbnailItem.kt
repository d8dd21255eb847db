/*
 * Defines thumbnail items in two sealed branches, each in a small and a big size: image items that
 * carry a tutorial video, and placeholder items that carry a shimmer flag.
 */
package com.pellatec.entities.tutorial

import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

sealed class TutorialVideoThumbnailItem : Serializable {

    /**
     * Declaring tutorialVideo here lets callers read it from either size without matching on the
     * subclass.
     */
    sealed class TutorialVideoImageThumbnailItem : TutorialVideoThumbnailItem() {
        abstract val tutorialVideo: YouTubeVideo.TutorialVideo

        data class TutorialVideoSmallImageItem(override val tutorialVideo: YouTubeVideo.TutorialVideo) : TutorialVideoImageThumbnailItem()
        data class TutorialVideoBigImageItem(override val tutorialVideo: YouTubeVideo.TutorialVideo) : TutorialVideoImageThumbnailItem()
    }

    sealed class TutorialVideoPlaceholderThumbnailItem : TutorialVideoThumbnailItem() {
        /**
         * Both placeholder sizes default this to false, so a placeholder does not shimmer unless a
         * caller sets it.
         */
        abstract val isShimmering: Boolean

        data class TutorialVideoPlaceholderSmallItem(override val isShimmering: Boolean = false) : TutorialVideoPlaceholderThumbnailItem()
        data class TutorialVideoPlaceholderBigItem(override val isShimmering: Boolean = false) : TutorialVideoPlaceholderThumbnailItem()
    }
}
