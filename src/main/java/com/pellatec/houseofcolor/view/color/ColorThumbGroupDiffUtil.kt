/*
 * Tells the list diff how color thumb groups compare. Two groups are the same item when they share
 * a runtime class. They have the same contents when, in addition, their thumb lists are equal
 * element by element and in order.
 */
package com.pellatec.houseofcolor.view.color

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.color.ColorThumb
import com.pellatec.entities.color.ColorThumbGroup

internal object ColorThumbGroupDiffUtil :
    DiffUtil.ItemCallback<ColorThumbGroup>() {

    // Groups count as the same item when they are of the same class
    override fun areItemsTheSame(
        oldItem: ColorThumbGroup,
        newItem: ColorThumbGroup
    ): Boolean {
        return oldItem.javaClass.name == newItem.javaClass.name
    }

    override fun areContentsTheSame(
        oldItem: ColorThumbGroup,
        newItem: ColorThumbGroup
    ): Boolean = areItemsTheSame(oldItem, newItem) && areContentItemsTheSame(
        oldItems = oldItem.items,
        newItems = newItem.items
    )

    private fun areContentItemsTheSame(
        oldItems: List<ColorThumb>,
        newItems: List<ColorThumb>
    ): Boolean {
        // Lists of different sizes are rejected first, so newItems[index] stays in range. For
        // example, [a, b] against [b, a] fails at index 0, while two empty lists return true.
        if(oldItems.size != newItems.size) return false
        else oldItems.forEachIndexed { index, contentThumb ->
            if (newItems[index] != contentThumb) {
                return false
            }
        }
        return true
    }

}
