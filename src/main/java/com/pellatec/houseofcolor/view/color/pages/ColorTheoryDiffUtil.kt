package com.pellatec.houseofcolor.view.color.pages

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.color.ColorTheoryPage

/**
 * Two pages count as the same page when every item of the new page is already in the old one; order
 * and extra old items are ignored. Their contents match only when the item lists are equal.
 */
internal object ColorTheoryDiffUtil : DiffUtil.ItemCallback<ColorTheoryPage>() {
    override fun areItemsTheSame(oldItem: ColorTheoryPage, newItem: ColorTheoryPage): Boolean {
        return oldItem.items.containsAll(newItem.items)
    }

    override fun areContentsTheSame(oldItem: ColorTheoryPage, newItem: ColorTheoryPage): Boolean {
        return oldItem.items == newItem.items
    }
}
