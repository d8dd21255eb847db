/*
 * Sets item offsets on the chosen side or sides of each row that shouldDecorate accepts. The size
 * comes from the subclass's getSpacing for that row. Sides not named by the position keep the
 * value RecyclerView passed in.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.SpacingPosition

abstract class BaseSpacingItemDecoration(
    private val position: SpacingPosition
) : BaseItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterIndex = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no spacing.
        if (adapterIndex == RecyclerView.NO_POSITION) return
        val item = getItemData(parent, state, view) ?: return
        if (shouldDecorate(item)) {
            addSpacing(outRect, item, position)
        }
    }

    abstract fun getSpacing(decorationItem: DecorationItem): Int

    /**
     * Open so subclasses can place spacing differently. Paired positions apply one value to both
     * sides, so TOP_BOTTOM with 8 gives 8 above and 8 below.
     */
    protected open fun addSpacing(outRect: Rect, decorationItem: DecorationItem, decorationPosition: SpacingPosition) {
        val spacing = getSpacing(decorationItem)
        when (decorationPosition) {
            SpacingPosition.TOP -> outRect.top = spacing
            SpacingPosition.BOTTOM -> outRect.bottom = spacing
            SpacingPosition.TOP_BOTTOM -> {
                outRect.top = spacing
                outRect.bottom = spacing
            }
            SpacingPosition.LEFT -> outRect.left = spacing
            SpacingPosition.RIGHT -> outRect.right = spacing
            SpacingPosition.LEFT_RIGHT -> {
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
}
