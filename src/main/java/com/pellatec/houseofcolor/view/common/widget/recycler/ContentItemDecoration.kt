/*
 * Adds space below every content row except the last, picking one of three dimension sizes from
 * the types of the current and next item. The sizes are read from resources lazily, on first use.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.content.Context
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.SpacingPosition

class ContentItemDecoration(
    val context: Context
) : BaseSpacingItemDecoration(SpacingPosition.BOTTOM) {

    override fun shouldDecorate(decorationItem: DecorationItem) = !decorationItem.isLastItem

    private val spacingLarge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.space_8)
    }

    private val spacingMedium by lazy {
        context.resources.getDimensionPixelSize(R.dimen.space_4)
    }

    private val spacingSmall by lazy {
        context.resources.getDimensionPixelSize(R.dimen.space_2)
    }

    /**
     * Branches are checked in order. A divider before a clickable headline gets medium, any other
     * divider or a table gets large, two surfaces in a row get small, and everything else gets
     * medium.
     */
    override fun getSpacing(decorationItem: DecorationItem)  = when {
        decorationItem.currentItem is ContentItem.TypeElement.DividerItem &&
            decorationItem.nextItem is ContentItem.TypeText.HeadlineItem &&
            decorationItem.nextItem.clickable ->
            spacingMedium
        decorationItem.currentItem is ContentItem.TypeElement.DividerItem ||
            decorationItem.currentItem is ContentItem.TypeList.Table ->
            spacingLarge
        decorationItem.currentItem is ContentItem.TypeSurface &&
            decorationItem.nextItem is ContentItem.TypeSurface ->
            spacingSmall
        else -> spacingMedium
    }
}
