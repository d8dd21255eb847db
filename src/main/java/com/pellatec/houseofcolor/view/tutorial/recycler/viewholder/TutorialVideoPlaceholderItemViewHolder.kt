/*
 * Sizes the loading form of a tutorial video thumbnail with the same width rule as the real
 * thumbnail holder. It binds no text, image or click.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoThumbnailPlaceholderBinding
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder

import org.koin.core.component.KoinComponent

class TutorialVideoPlaceholderItemViewHolder(
    private val viewBinding: ItemTutorialVideoThumbnailPlaceholderBinding,
) : RecyclerView.ViewHolder(viewBinding.root),
    BaseViewHolder<TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem>, KoinComponent {

    private var videoItem: TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem? = null

    override fun bind(item: TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem) {
        videoItem = item

        // Width is set on every bind because a recycled holder may have shown the other size
        // variant. Big placeholders fill the parent, and small ones take the fixed teaser width
        // dimension.
        viewBinding.itemTutorialShimmerRoot.layoutParams.apply {
            width = when (item) {
                is TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderBigItem -> {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                is TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem -> {
                    viewBinding.root.context.getDimensionSize(R.dimen.tutorial_video_teaser_size_width)
                }
            }
        }
    }

    companion object {
        /**
         * The layout resource id serves as the view type, which keeps it apart from the real
         * thumbnail's type.
         */
        val itemViewType
            get() = R.layout.item_tutorial_video_thumbnail_placeholder
    }
}
