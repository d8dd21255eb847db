/*
 * Per-item input for decorations: position, list-edge flags, and the current and next items.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler.model

data class DecorationItem(
    val adapterPosition: Int,
    val isFirstItem: Boolean,
    val isLastItem: Boolean,
    val currentItem: Any,
    val nextItem: Any?
)
