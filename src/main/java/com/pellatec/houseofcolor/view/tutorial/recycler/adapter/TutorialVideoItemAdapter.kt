/*
 * Lays out tutorial video thumbnails, drawing image items with a holder that reports taps to an
 * optional observer and placeholder items with a plain holder. getItemViewType maps each item's
 * subtype to a holder's itemViewType, onCreateViewHolder maps that number back to a holder class,
 * and onBindViewHolder hands the item to the holder only when both kinds match. The diff callback
 * decides which rows change when a new list is submitted.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoThumbnailBinding
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoThumbnailPlaceholderBinding
import com.pellatec.houseofcolor.view.tutorial.recycler.diffutil.TutorialVideoItemDiffUtil
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoItemViewHolder
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoPlaceholderItemViewHolder
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction

class TutorialVideoItemAdapter(
    private val interactionObserver: TutorialVideoItemInteraction? = null
) : ListAdapter<TutorialVideoThumbnailItem, RecyclerView.ViewHolder>(
    TutorialVideoItemDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays null for any view type not matched below, which the return then turns into an
        // IllegalArgumentException.
        var holder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        // The two itemViewType values must differ, because with equal values this first branch
        // would always win and placeholder items would never be bound.
        if (viewType == TutorialVideoItemViewHolder.itemViewType) {
            holder = TutorialVideoItemViewHolder(
                ItemTutorialVideoThumbnailBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                interactionObserver
            )
        } else if (viewType == TutorialVideoPlaceholderItemViewHolder.itemViewType) {
            holder = TutorialVideoPlaceholderItemViewHolder(
                ItemTutorialVideoThumbnailPlaceholderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        return holder ?: throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A holder and item of different kinds fall through both checks, so the row is left
        // unbound without an error.
        if (holder is TutorialVideoItemViewHolder && item is TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem) {
            holder.bind(item)
        } else if (holder is TutorialVideoPlaceholderItemViewHolder && item is TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem -> {
                TutorialVideoItemViewHolder.itemViewType
            }
            is TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem -> {
                TutorialVideoPlaceholderItemViewHolder.itemViewType
            }
            else -> throw IllegalStateException("Invalid view type for item: ${item::class.java.simpleName}")
        }
    }
}
