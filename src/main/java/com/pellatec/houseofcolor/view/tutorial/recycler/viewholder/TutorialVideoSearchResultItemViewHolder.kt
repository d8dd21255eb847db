/*
 * Shows one tutorial video search result as a text row and reports taps on it to the required
 * interaction observer.
 */
package com.pellatec.houseofcolor.view.tutorial.recycler.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.ItemSearchResultBinding
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder
import com.pellatec.presentation.tutorial.TutorialVideoSearchResultItemInteraction

class TutorialVideoSearchResultItemViewHolder(
    private val viewBinding: ItemSearchResultBinding,
    private val interactionObserver: TutorialVideoSearchResultItemInteraction,
) : RecyclerView.ViewHolder(viewBinding.root), BaseViewHolder<VideoTutorialSearchResultItem> {

    private var item: VideoTutorialSearchResultItem? = null

    init {
        // The listener is set once and reads the stored item at click time, so it always reports
        // the item from the latest bind. Taps that come before any bind do nothing.
        viewBinding.itemSearchResultRoot.setOnClickListener {
            item?.let { item -> interactionObserver.onSearchResultAction(item, ItemAction.Click) }
        }
    }

    override fun bind(item: VideoTutorialSearchResultItem) {
        this.item = item

        // The icon of the shared search result layout is hidden on every bind, which leaves only
        // the label.
        viewBinding.itemSearchResultIcon.visibility = View.GONE
        viewBinding.itemSearchResultText.setText(item.label)
    }

    companion object {
        val itemViewType
            get() = R.layout.item_search_result
    }
}
