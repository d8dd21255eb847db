/*
 * Names the item edge, top or bottom, where a divider goes.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler.model

enum class DividerPosition {
    TOP,
    BOTTOM
}
