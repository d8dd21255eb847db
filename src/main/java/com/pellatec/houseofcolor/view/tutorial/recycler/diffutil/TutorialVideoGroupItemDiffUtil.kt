/*
 * DiffUtil callback for tutorial video groups: content groups match by group key and placeholder
 * groups match each other. Content is compared by checking the groups' video lists with
 * compareWith, using TutorialVideoItemDiffUtil for each pair of videos.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.common.datatypes.compareWith
import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.entities.tutorial.TutorialVideoGroupItem.TutorialVideoContentGroupItem
import com.pellatec.entities.tutorial.TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem

class TutorialVideoGroupItemDiffUtil : DiffUtil.ItemCallback<TutorialVideoGroupItem>() {

    /**
     * Created on the first content comparison and reused for every later one.
     */
    private val videoItemDiffUtil by lazy {
        TutorialVideoItemDiffUtil()
    }

    override fun areItemsTheSame(oldItem: TutorialVideoGroupItem, newItem: TutorialVideoGroupItem): Boolean {
        return if (oldItem is TutorialVideoContentGroupItem && newItem is TutorialVideoContentGroupItem) {
            oldItem.group.key == newItem.group.key
        } else {
            // Any two placeholder groups count as the same item. A placeholder never matches a
            // content group, so swapping one for the other is a remove plus an insert.
            oldItem is TutorialVideoPlaceholderGroupItem && newItem is TutorialVideoPlaceholderGroupItem
        }
    }

    override fun areContentsTheSame(oldItem: TutorialVideoGroupItem, newItem: TutorialVideoGroupItem): Boolean {
        return when {
            oldItem is TutorialVideoContentGroupItem && newItem is TutorialVideoContentGroupItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            oldItem is TutorialVideoPlaceholderGroupItem && newItem is TutorialVideoPlaceholderGroupItem -> {
                // Placeholders differ only when their size changes, for example 3 versus 4, which
                // triggers a rebind.
                oldItem.placeholder.size == newItem.placeholder.size
            }

            else -> false
        }
    }

    private fun areContentsTheSame(oldItem: TutorialVideoContentGroupItem, newItem: TutorialVideoContentGroupItem): Boolean {
        // Each video pair must pass both checks, so a changed videoId or title marks the whole
        // group as changed.
        return oldItem.videos.compareWith(newItem.videos) { old, aNew ->
            videoItemDiffUtil.areItemsTheSame(old, aNew) &&
            videoItemDiffUtil.areContentsTheSame(old, aNew)
        }
    }
}
