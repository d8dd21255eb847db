/*
 * Flattens differently shaped thumb sets into one ordered items list, so any group reads the same
 * way while its subclass keeps the shape.
 */
package com.pellatec.entities.color

import java.io.Serializable

sealed class ColorThumbGroup(val items: List<ColorThumb>) : Serializable {
    /**
     * Items order is left pair then right pair, always four entries.
     */
    class Comparison(
        groupLeft: Pair<ColorThumb, ColorThumb>,
        groupRight: Pair<ColorThumb, ColorThumb>
    ) : ColorThumbGroup(listOf(groupLeft.first, groupLeft.second, groupRight.first, groupRight.second))

    /**
     * Items hold first, second, then result last.
     */
    class Combination(
        first: ColorThumb,
        second: ColorThumb,
        result: ColorThumb
    ) : ColorThumbGroup(listOf(first, second, result))

    class Enumeration(items: List<ColorThumb>) : ColorThumbGroup(items)
}
