/*
 * Draws the shape_divider drawable untinted and unpadded along the bottom edge of items, and
 * decorates only items that are neither first nor last in the list.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.content.Context
import androidx.core.content.ContextCompat
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DividerPosition

class TableDividerItemDecoration(context: Context) : BaseDividerItemDecoration(
    divider = requireNotNull(ContextCompat.getDrawable(context, R.drawable.shape_divider)),
    dividerTint = null,
    dividerPadding = 0,
    position = DividerPosition.BOTTOM
) {

    override fun shouldDecorate(decorationItem: DecorationItem): Boolean {
        // In a three-item list only the middle item qualifies; a single item is both first and
        // last, so it is skipped.
        return !decorationItem.isFirstItem && !decorationItem.isLastItem
    }

}
