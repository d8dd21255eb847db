/*
 * Draws a divider drawable over each visible RecyclerView child that the subclass's shouldDecorate
 * accepts, at that child's top or bottom edge. The drawable is tinted at most once, at
 * construction. All rows share it, and its bounds are reset before every draw. Horizontally it
 * spans the parent width, inset by dividerPadding on both sides.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DividerPosition

abstract class BaseDividerItemDecoration(
    private val divider: Drawable,
    dividerTint: Int?,
    private val dividerPadding: Int,
    private val position: DividerPosition
) : BaseItemDecoration() {

    /**
     * Reused for every child, so no Rect is allocated per draw pass.
     */
    private val viewBounds = Rect()

    init {
        dividerTint?.let { color ->
            tintDivider(color)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.forEach { view ->
            getItemData(parent, state, view)?.let { item ->
                if (shouldDecorate(item)) {
                    drawDivider(canvas, view, parent, position)
                }
            }
        }
    }

    private fun drawDivider(canvas: Canvas, view: View, parent: RecyclerView, position: DividerPosition) {
        canvas.save()

        parent.getDecoratedBoundsWithMargins(view, viewBounds)

        // TOP uses the child's own top, while BOTTOM uses the decorated bounds, so the divider
        // sits below any offsets and margins. For example, a bounds bottom of 300 with a height of
        // 2 draws from 298 to 300.
        val dividerTop = when (position) {
            DividerPosition.TOP -> view.top
            DividerPosition.BOTTOM -> viewBounds.bottom - divider.intrinsicHeight
        }
        val dividerBottom = dividerTop + divider.intrinsicHeight
        val dividerRight = parent.width - dividerPadding

        divider.setBounds(dividerPadding, dividerTop, dividerRight, dividerBottom)
        divider.draw(canvas)
        canvas.restore()
    }

    private fun tintDivider(tint: Int) {
        val filter: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            tint, BlendModeCompat.SRC_IN
        )
        // mutate keeps the color filter from reaching other drawables loaded from the same
        // resource.
        divider.mutate()
        divider.colorFilter = filter
    }
}
