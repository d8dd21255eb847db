/*
 * Binds one titled group of tutorial videos as a row that holds a nested horizontal list of that
 * group's videos. The nested list, its adapter and its spacing are set up once when the holder is
 * created, so bind only swaps in the title and the video list. Video clicks are not handled here:
 * the optional interaction observer is handed to the nested adapter instead.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoGroupBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.tutorial.recycler.adapter.TutorialVideoItemAdapter
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction

class TutorialVideoGroupItemViewHolder(
    private val viewBinding: ItemTutorialVideoGroupBinding,
    private val interactionObserver: TutorialVideoItemInteraction? = null,
) : RecyclerView.ViewHolder(viewBinding.root),
    BaseViewHolder<TutorialVideoGroupItem.TutorialVideoContentGroupItem> {

    private var currentItem: TutorialVideoGroupItem.TutorialVideoContentGroupItem? = null
    /**
     * One nested adapter lives as long as this holder and is refilled on every bind, so a recycled
     * holder reuses it rather than creating a new one.
     */
    private val videosAdapter = TutorialVideoItemAdapter(interactionObserver)

    init {
        setupVideosRecyclerView()
    }

    private fun setupVideosRecyclerView() = with(viewBinding) {
        itemTutorialVideoGroupVideosRecycler.adapter = videosAdapter
        // With no item animator, the nested list shows a new list at once on rebind instead of
        // animating the change.
        itemTutorialVideoGroupVideosRecycler.itemAnimator = null
        itemTutorialVideoGroupVideosRecycler.layoutManager = LinearLayoutManager(
            itemTutorialVideoGroupVideosRecycler.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        itemTutorialVideoGroupVideosRecycler.clearItemDecorations()

        val spaceSize =
            itemTutorialVideoGroupVideosRecycler.context.getDimensionSize(R.dimen.space_3)

        itemTutorialVideoGroupVideosRecycler.addItemDecoration(
            HorizontalSpacingItemDecorator(
                spaceSize,
                1
            )
        )
    }

    override fun bind(item: TutorialVideoGroupItem.TutorialVideoContentGroupItem) {
        currentItem = item
        viewBinding.itemTutorialVideoGroupTitle.setText(item.group.label)
        videosAdapter.submitList(item.videos) {
            // The scroll is placed in the submit callback so it runs after the new videos have
            // been applied. Without it, a recycled holder would keep the previous group's
            // horizontal scroll offset.
            viewBinding.itemTutorialVideoGroupVideosRecycler.scrollToPosition(0)
        }
    }

    companion object {
        val viewType
            get() = R.layout.item_tutorial_video_group
    }
}
