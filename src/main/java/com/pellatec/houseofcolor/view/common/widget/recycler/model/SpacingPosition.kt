/*
 * Names the item edges a spacing decoration offsets, singly or in vertical or horizontal pairs.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler.model

enum class SpacingPosition {
    TOP,
    BOTTOM,
    TOP_BOTTOM,
    LEFT,
    RIGHT,
    LEFT_RIGHT
}
