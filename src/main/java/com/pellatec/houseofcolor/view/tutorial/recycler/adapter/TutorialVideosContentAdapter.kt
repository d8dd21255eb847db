/*
 * Lists tutorial video groups, each drawn either by a group holder that forwards taps to an
 * optional observer or by a placeholder group holder. getItemViewType turns the item's subtype
 * into a view type number, onCreateViewHolder turns that number back into a holder, and
 * onBindViewHolder binds only when item and holder kinds agree. The diff callback works out the
 * changes between submitted lists.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoGroupBinding
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoGroupPlaceholderBinding
import com.pellatec.houseofcolor.view.tutorial.recycler.diffutil.TutorialVideoGroupItemDiffUtil
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoGroupItemViewHolder
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoGroupPlaceholderItemViewHolder
import com.pellatec.houseofcolor.view.tutorial.recycler.viewholder.TutorialVideoPlaceholderItemViewHolder
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction

class TutorialVideosContentAdapter(
    private val interactionObserver: TutorialVideoItemInteraction? = null
) : ListAdapter<TutorialVideoGroupItem, RecyclerView.ViewHolder>(
    TutorialVideoGroupItemDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Left null when viewType matches neither branch, so the return below throws
        // IllegalArgumentException.
        var holder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        // TutorialVideoGroupItemViewHolder.viewType must differ from the placeholder item view
        // type, because with equal values the first branch would always win and placeholder groups
        // would go unbound.
        when (viewType) {
            TutorialVideoGroupItemViewHolder.viewType -> {
                holder = TutorialVideoGroupItemViewHolder(
                    ItemTutorialVideoGroupBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    interactionObserver
                )
            }

            // Placeholder groups share the view type of the placeholder item holder
            TutorialVideoPlaceholderItemViewHolder.itemViewType -> {
                holder = TutorialVideoGroupPlaceholderItemViewHolder(
                    ItemTutorialVideoGroupPlaceholderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }

        return holder ?: throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A pair that matches neither check is skipped without error, leaving the row's views as
        // they were.
        if (item is TutorialVideoGroupItem.TutorialVideoContentGroupItem && holder is TutorialVideoGroupItemViewHolder) {
            holder.bind(item)
        } else if (item is TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem && holder is TutorialVideoGroupPlaceholderItemViewHolder) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is TutorialVideoGroupItem.TutorialVideoContentGroupItem -> {
                TutorialVideoGroupItemViewHolder.viewType
            }

            is TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem -> {
                // Must stay equal to the number onCreateViewHolder matches for placeholders, or
                // holder creation throws for these items.
                TutorialVideoPlaceholderItemViewHolder.itemViewType
            }

            else -> {
                // Reached only for a subtype other than the two above.
                throw IllegalStateException("Invalid view type: ${item::class.java.simpleName}")
            }
        }
    }
}
