/*
 * Adds a fixed bottom gap after every row except the last, so the list ends with no trailing
 * space.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.SpacingPosition

class BottomSpacingItemDecoration(
    private val value: Int
) : BaseSpacingItemDecoration(SpacingPosition.BOTTOM) {

    override fun getSpacing(decorationItem: DecorationItem) = value

    override fun shouldDecorate(decorationItem: DecorationItem) = !decorationItem.isLastItem
}
