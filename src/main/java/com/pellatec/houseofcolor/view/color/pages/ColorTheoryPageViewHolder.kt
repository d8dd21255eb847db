/*
 * Shows one color theory page as a nested list. bind stores the page, then rebuilds the inner
 * RecyclerView's decoration and adapter and submits the page's items. The holder passes itself to
 * that adapter as the receiver of item interactions, and ignores them.
 */
package com.pellatec.houseofcolor.view.color.pages

import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.color.ColorTheoryPage
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.houseofcolor.databinding.ItemContentListBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter

internal class ColorTheoryPageViewHolder(
    private val viewBinding: ItemContentListBinding
) : RecyclerView.ViewHolder(viewBinding.root), ContentItemInteractions {

    private var currentPage: ColorTheoryPage? = null

    fun bind(page: ColorTheoryPage) {
        currentPage = page
        setupContent(page)
    }

    private fun setupContent(page: ColorTheoryPage) {
        viewBinding.contentListRecyclerView.apply {
            // Clearing before adding keeps a single ContentItemDecoration when a recycled holder
            // is bound again, instead of stacking one more per bind.
            clearItemDecorations()
            addItemDecoration(ContentItemDecoration(context))

            // A new adapter is made on every bind, so the inner list starts from the new page's
            // items rather than diffing against the previous page.
            val contentAdapter = ContentAdapter(this@ColorTheoryPageViewHolder)
            adapter = contentAdapter
            contentAdapter.submitList(page.items)
        }
    }

    override fun onContentAction(contentItem: ContentItem, action: ItemAction<out ContentActionData>) {
        // Content actions are not handled on color theory pages
    }
}
