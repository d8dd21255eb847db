/*
 * Tells DiffUtil when two tutorial thumbnails are the same row and when the row must be rebound.
 * The thumbnails can be big or small images, or big or small placeholders. Identity needs both
 * items to have the same size and kind: images match by videoId and placeholders match by shimmer
 * state. Content checks are only reached for items DiffUtil already treats as the same. The public
 * content check sends image pairs through smart-cast overloads, which compare the video's tag,
 * title and category key.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoBigImageItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoSmallImageItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderBigItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem

class TutorialVideoItemDiffUtil : DiffUtil.ItemCallback<TutorialVideoThumbnailItem>() {

    override fun areItemsTheSame(oldItem: TutorialVideoThumbnailItem, newItem: TutorialVideoThumbnailItem): Boolean {
        return when {
            oldItem is TutorialVideoBigImageItem && newItem is TutorialVideoBigImageItem -> {
                oldItem.tutorialVideo.videoId == newItem.tutorialVideo.videoId
            }

            oldItem is TutorialVideoSmallImageItem && newItem is TutorialVideoSmallImageItem -> {
                oldItem.tutorialVideo.videoId == newItem.tutorialVideo.videoId
            }

            oldItem is TutorialVideoPlaceholderSmallItem && newItem is TutorialVideoPlaceholderSmallItem -> {
                // Shimmer state is part of identity, so toggling it removes and inserts a row
                // rather than updating it.
                oldItem.isShimmering == newItem.isShimmering
            }

            oldItem is TutorialVideoPlaceholderBigItem && newItem is TutorialVideoPlaceholderBigItem -> {
                oldItem.isShimmering == newItem.isShimmering
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: TutorialVideoThumbnailItem, newItem: TutorialVideoThumbnailItem): Boolean {
        return when {
            oldItem is TutorialVideoImageThumbnailItem && newItem is TutorialVideoImageThumbnailItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            oldItem is TutorialVideoPlaceholderThumbnailItem && newItem is TutorialVideoPlaceholderThumbnailItem -> {
                // Placeholders carry no compared content, so a matched placeholder pair never
                // needs rebinding.
                true
            }

            else -> false
        }
    }

    private fun areContentsTheSame(oldItem: TutorialVideoImageThumbnailItem, newItem: TutorialVideoImageThumbnailItem): Boolean {
        // Mixed sizes fall to false, though areItemsTheSame has already rejected such pairs.
        return when {
            oldItem is TutorialVideoBigImageItem && newItem is TutorialVideoBigImageItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            oldItem is TutorialVideoSmallImageItem && newItem is TutorialVideoSmallImageItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            else -> false
        }
    }

    private fun areContentsTheSame(oldItem: TutorialVideoBigImageItem, newItem: TutorialVideoBigImageItem): Boolean {
        // Only tag, title and category key decide. A change elsewhere in tutorialVideo leaves the
        // bound row untouched.
        return oldItem.tutorialVideo.tag == newItem.tutorialVideo.tag &&
                oldItem.tutorialVideo.title == newItem.tutorialVideo.title &&
                oldItem.tutorialVideo.category.key == newItem.tutorialVideo.category.key
    }

    /**
     * Same rule as the big variant, kept separate so each size resolves to its own overload.
     */
    private fun areContentsTheSame(oldItem: TutorialVideoSmallImageItem, newItem: TutorialVideoSmallImageItem): Boolean {
        return oldItem.tutorialVideo.tag == newItem.tutorialVideo.tag &&
                oldItem.tutorialVideo.title == newItem.tutorialVideo.title &&
                oldItem.tutorialVideo.category.key == newItem.tutorialVideo.category.key
    }
}
