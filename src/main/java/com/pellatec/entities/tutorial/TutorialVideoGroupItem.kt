/*
 * Models one row of tutorial videos: either a list of placeholder thumbnails, or a category
 * together with its thumbnails.
 */
package com.pellatec.entities.tutorial

import java.io.Serializable

sealed class TutorialVideoGroupItem : Serializable {
    /**
     * Holds only placeholder thumbnails, so this row type carries no category.
     */
    data class TutorialVideoPlaceholderGroupItem(
        val placeholder: List<TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem>
    ) : TutorialVideoGroupItem()

    data class TutorialVideoContentGroupItem(
        val group: VideoCategory,
        val videos: List<TutorialVideoThumbnailItem>
    ) : TutorialVideoGroupItem()
}
