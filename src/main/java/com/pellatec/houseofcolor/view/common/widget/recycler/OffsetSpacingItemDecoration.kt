/*
 * Adds a fixed offset on the top side, and decorates only the item at adapter position 1, so
 * position 0 and every later item are skipped.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.SpacingPosition

class OffsetSpacingItemDecoration(
    private val value: Int,
) : BaseSpacingItemDecoration(SpacingPosition.TOP) {

    override fun getSpacing(decorationItem: DecorationItem) = value

    override fun shouldDecorate(decorationItem: DecorationItem): Boolean {
        return decorationItem.adapterPosition == 1
    }
}
