/*
 * Shows search results for tutorial videos in two row styles: groups and YTVideo results use the
 * text result holder, while TutorialVideo results reuse the thumbnail holder. getItemViewType
 * picks the style from the item and, for videos, from the video's subtype via getItemViewOfVideo.
 * onCreateViewHolder builds the matching holder with its own interaction listener, and
 * onBindViewHolder checks the same holder and item pair again before binding.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.houseofcolor.databinding.ItemSearchResultBinding
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoThumbnailBinding
import com.pellatec.houseofcolor.view.tutorial.recycler.diffutil.TutorialVideoSearchResultItemDiffUtil
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoItemViewHolder
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoSearchResultItemViewHolder
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction
import com.pellatec.presentation.tutorial.TutorialVideoSearchResultItemInteraction

class TutorialVideoSearchResultAdapter(
    private val textResultInteractionObserver: TutorialVideoSearchResultItemInteraction,
    private val videoResultInteraction: TutorialVideoItemInteraction,
) : ListAdapter<VideoTutorialSearchResultItem, RecyclerView.ViewHolder>(
    TutorialVideoSearchResultItemDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown numbers throw at once, so every value getItemViewType can return needs a branch
        // here.
        return when (viewType) {
            TutorialVideoSearchResultItemViewHolder.itemViewType -> TutorialVideoSearchResultItemViewHolder(
                ItemSearchResultBinding.inflate(inflater, parent, false),
                textResultInteractionObserver
            )
            TutorialVideoItemViewHolder.itemViewType -> TutorialVideoItemViewHolder(
                ItemTutorialVideoThumbnailBinding.inflate(inflater, parent, false),
                videoResultInteraction
            )
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Group rows and YTVideo rows share one holder type, so it is the video subtype check that
        // tells the two video branches apart.
        if (holder is TutorialVideoSearchResultItemViewHolder && item is VideoTutorialSearchResultItem.GroupSearchResultItem) {
            holder.bind(item)
        } else if (holder is TutorialVideoSearchResultItemViewHolder && item is VideoTutorialSearchResultItem.VideoSearchResultItem && item.video is YouTubeVideo.YTVideo) {
            holder.bind(item)
        } else if (holder is TutorialVideoItemViewHolder && item is VideoTutorialSearchResultItem.VideoSearchResultItem && item.video is YouTubeVideo.TutorialVideo) {
            // The thumbnail holder takes a TutorialVideoThumbnailItem, so each bind wraps the
            // tutorial video in a new TutorialVideoBigImageItem.
            holder.bind(
                TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoBigImageItem(
                    item.video
                )
            )
        } else {
            // Unlike the other tutorial adapters here, a mismatched pair fails loudly instead of
            // leaving the row unbound, and the message names both classes.
            throw IllegalStateException(
                "Unsupported ViewHolder [${holder::class.java.simpleName}] - " +
                        "item [${item::class.java.simpleName}] combination"
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is VideoTutorialSearchResultItem.GroupSearchResultItem -> {
                TutorialVideoSearchResultItemViewHolder.itemViewType
            }

            is VideoTutorialSearchResultItem.VideoSearchResultItem -> {
                // A video result's row type depends on which kind of video it carries, not on the
                // result item itself.
                getItemViewOfVideo(item.video)
            }

            else -> {
                throw IllegalStateException("Invalid view type for item: ${item::class.java.simpleName}")
            }
        }
    }

    private fun getItemViewOfVideo(video: YouTubeVideo): Int {
        // The when has no else, so it must cover every YouTubeVideo subtype; a new subtype needs a
        // branch here and in onBindViewHolder, whose fallback throws.
        return when (video) {
            is YouTubeVideo.TutorialVideo -> TutorialVideoItemViewHolder.itemViewType
            is YouTubeVideo.YTVideo -> TutorialVideoSearchResultItemViewHolder.itemViewType
        }
    }
}
