/*
 * Shows the loading form of a tutorial video group as a horizontal list filled with the
 * placeholder entries carried by the group item. Setup mirrors the real group holder, with the
 * nested adapter, horizontal layout and spacing fixed once when the holder is created. Unlike that
 * holder, it has no title, no interaction observer and no scroll reset on bind.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoGroupPlaceholderBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.tutorial.recycler.adapter.TutorialVideoItemAdapter

class TutorialVideoGroupPlaceholderItemViewHolder(
    private val viewBinding: ItemTutorialVideoGroupPlaceholderBinding
) : RecyclerView.ViewHolder(viewBinding.root),
    BaseViewHolder<TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem> {

    private var currentItem: TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem? = null
    /**
     * Created with no interaction observer argument, unlike the adapter in the real group holder.
     */
    private val videosAdapter = TutorialVideoItemAdapter()

    init {
        setupVideosRecyclerView()
    }

    private fun setupVideosRecyclerView() = with(viewBinding) {
        itemTutorialVideoGroupVideosPlaceholderRecycler.adapter = videosAdapter
        // Unlike the real group holder, this one leaves the default item animator in place.
        itemTutorialVideoGroupVideosPlaceholderRecycler.layoutManager = LinearLayoutManager(
            itemTutorialVideoGroupVideosPlaceholderRecycler.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        itemTutorialVideoGroupVideosPlaceholderRecycler.clearItemDecorations()

        val spaceSize =
            itemTutorialVideoGroupVideosPlaceholderRecycler.context.getDimensionSize(R.dimen.space_3)

        itemTutorialVideoGroupVideosPlaceholderRecycler.addItemDecoration(
            HorizontalSpacingItemDecorator(
                spaceSize,
                1
            )
        )
    }

    override fun bind(item: TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem) {
        currentItem = item
        // Only the placeholder list changes on each bind. No callback is passed, so the nested
        // list keeps whatever scroll offset it had before.
        videosAdapter.submitList(item.placeholder)
    }

    companion object {
        val viewType
            get() = R.layout.item_tutorial_video_group_placeholder
    }
}
