/*
 * Tells ListAdapter how to diff TableItem lists. Two items are the same row when they have the
 * same runtime class, and they are unchanged when their cell value lists are also equal position
 * by position.
 */
package com.pellatec.houseofcolor.view.content.table

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.content.table.TableCellItem
import com.pellatec.entities.content.table.TableItem

object TableItemDiffUtil : DiffUtil.ItemCallback<TableItem>() {
    override fun areItemsTheSame(oldItem: TableItem, newItem: TableItem): Boolean {
        // Matching on class name alone means old [Language A, Guide B] against new [Language C,
        // Guide B] treats row 0 as one row whose content changed.
        return oldItem::class.java.name == newItem::class.java.name
    }

    override fun areContentsTheSame(oldItem: TableItem, newItem: TableItem): Boolean {
        return areItemsTheSame(oldItem, newItem) &&
            areContentItemsTheSame(oldItem.values, newItem.values)
    }

    private fun areContentItemsTheSame(
        oldItems: List<TableCellItem?>,
        newItems: List<TableCellItem?>
    ): Boolean {
        return when {
            // The size check runs first, so newItems[index] is never read out of range; cells are
            // compared with equals, and null only equals null.
            oldItems.size != newItems.size -> false
            else -> oldItems.indices.none { index -> newItems[index] != oldItems[index] }
        }
    }
}
