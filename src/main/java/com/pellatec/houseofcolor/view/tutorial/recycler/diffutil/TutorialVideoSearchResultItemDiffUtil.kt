/*
 * DiffUtil callback for the tutorial search results, a mixed list of group rows and video rows.
 * Each kind matches only its own kind: groups by key and videos by videoId. Content is limited to
 * the single visible text field of each kind.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem.GroupSearchResultItem
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem.VideoSearchResultItem

class TutorialVideoSearchResultItemDiffUtil : DiffUtil.ItemCallback<VideoTutorialSearchResultItem>() {

    override fun areItemsTheSame(oldItem: VideoTutorialSearchResultItem, newItem: VideoTutorialSearchResultItem): Boolean {
        return when {
            oldItem is GroupSearchResultItem && newItem is GroupSearchResultItem -> {
                // A group and a video never match, even if their keys coincide.
                oldItem.group.key == newItem.group.key
            }

            oldItem is VideoSearchResultItem && newItem is VideoSearchResultItem -> {
                oldItem.video.videoId == newItem.video.videoId
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: VideoTutorialSearchResultItem, newItem: VideoTutorialSearchResultItem): Boolean {
        return when {
            oldItem is GroupSearchResultItem && newItem is GroupSearchResultItem -> {
                // Only the label is compared, so other group changes do not rebind the row.
                oldItem.group.label == newItem.group.label
            }

            oldItem is VideoSearchResultItem && newItem is VideoSearchResultItem -> {
                // Only the title is compared, so a renamed video rebinds while other field changes
                // do not.
                oldItem.video.title == newItem.video.title
            }

            else -> false
        }
    }
}
