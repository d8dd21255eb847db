/*
 * Adds a fixed horizontal gap between grid columns, setting each item's left and right offsets
 * from its adapter position modulo spanSize; every item is decorated.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.graphics.Rect
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.SpacingPosition

class HorizontalSpacingItemDecorator(
    private val value: Int,
    private val spanSize: Int
) : BaseSpacingItemDecoration(SpacingPosition.LEFT_RIGHT) {

    override fun getSpacing(decorationItem: DecorationItem) = value

    override fun addSpacing(outRect: Rect, decorationItem: DecorationItem, decorationPosition: SpacingPosition) {
        val spacing = getSpacing(decorationItem)

        // With spanSize 2, position 4 (remainder 0) gets right spacing and left 0, while position
        // 5 (remainder 1) gets left spacing and right 0; spanSize 0 makes the modulo throw.
        outRect.right = if (decorationItem.adapterPosition % spanSize != 1) spacing else 0
        outRect.left = if (decorationItem.adapterPosition % spanSize == 0) 0 else spacing
    }

    override fun shouldDecorate(decorationItem: DecorationItem): Boolean = true

}
