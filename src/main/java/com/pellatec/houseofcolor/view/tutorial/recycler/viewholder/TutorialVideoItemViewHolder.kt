/*
 * Binds a single tutorial video thumbnail: its width by size variant, its title, its thumbnail
 * image and its click handler. All of these depend on the item, so bind redoes every one of them.
 * The click listener is replaced on each bind so that it reports the item currently shown.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.ItemTutorialVideoThumbnailBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction

import org.koin.core.component.KoinComponent

class TutorialVideoItemViewHolder(
    private val viewBinding: ItemTutorialVideoThumbnailBinding,
    private val interactionObserver: TutorialVideoItemInteraction? = null,
) : RecyclerView.ViewHolder(viewBinding.root),
    BaseViewHolder<TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem>, KoinComponent {

    private var videoItem: TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem? = null

    override fun bind(item: TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem) {
        videoItem = item

        // Width is reassigned on every bind because holders are recycled. A holder last used for a
        // big item would otherwise stay full width when it shows a small one.
        viewBinding.itemTutorialVideoRoot.layoutParams.apply {
            // The when covers both subtypes, so every item gets a width: big items fill the parent
            // and small items take the fixed teaser width dimension.
            width = when (item) {
                is TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoBigImageItem -> {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                is TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoSmallImageItem -> {
                    viewBinding.root.context.getDimensionSize(R.dimen.tutorial_video_teaser_size_width)
                }
            }
        }

        viewBinding.itemTutorialVideoText.setText(item.tutorialVideo.title)

        // The same teaser drawable is used while loading, when the source is missing and when the
        // load fails. The image fades in over 500 ms.
        item.tutorialVideo.thumbImage.let { thumbImage ->
            viewBinding.itemTutorialVideoImage.loadImageSource(
                thumbImage,
                requestInteraction = {
                    crossfade(IMAGE_CROSS_FADE_DURATION_MS)
                    placeholder(R.drawable.img_video_teaser_placeholder)
                    fallback(R.drawable.img_video_teaser_placeholder)
                    error(R.drawable.img_video_teaser_placeholder)
                }
            )
        }

        viewBinding.itemTutorialVideoRoot.setOnClickListener {
            // A null observer drops the click. The action reported is always Click.
            interactionObserver?.onTutorialVideoClicked(item, ItemAction.Click)
        }
    }

    companion object {
        val itemViewType
            get() = R.layout.item_tutorial_video_thumbnail
        private const val IMAGE_CROSS_FADE_DURATION_MS = 500
    }
}
