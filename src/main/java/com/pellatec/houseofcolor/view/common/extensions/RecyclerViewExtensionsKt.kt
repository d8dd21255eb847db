package com.pellatec.houseofcolor.view.common.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * The count is read once up front, so each pass removes one of the decorations present at the
 * start.
 */
fun RecyclerView.clearItemDecorations() {
    (0 until itemDecorationCount).forEach { i ->
        // (always at 0, so that all elements are shifted)
        removeItemDecorationAt(0)
    }
}
