/*
 * Hands item offsets to a callback. shouldDecorate filters rows, then onDecorate returns a
 * DecorationSpacing whose non-null sides are written into the offset rect. Sides left null keep
 * whatever value the rect already holds.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationSpacing

class DynamicItemDecorator(
    private val callback: DecoratorCallback
) : BaseItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getItemData(parent, state, view)?.let { item ->
            if (shouldDecorate(item)) decorate(outRect, item)
        }
    }

    override fun shouldDecorate(decorationItem: DecorationItem) = callback.shouldDecorate(decorationItem)

    private fun decorate(outRect: Rect, item: DecorationItem) {
        val spacing = callback.onDecorate(item)
        // Each side is copied only when set, so a spacing with only bottom 16 leaves top, left and
        // right untouched.
        spacing.bottom?.let { bottom ->
            outRect.bottom = bottom
        }
        spacing.top?.let { top ->
            outRect.top = top
        }
        spacing.right?.let { right ->
            outRect.right = right
        }
        spacing.left?.let { left ->
            outRect.left = left
        }
    }

    interface DecoratorCallback {

        fun onDecorate(item: DecorationItem): DecorationSpacing

        /**
         * Decorates every row by default, so callers need only implement onDecorate.
         */
        fun shouldDecorate(item: DecorationItem) = true
    }
}
