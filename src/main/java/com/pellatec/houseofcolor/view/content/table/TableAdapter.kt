/*
 * Shows a list of TableItem rows in a RecyclerView, using one of two row layouts depending on each
 * item's subclass. getItemViewType maps the item to a layout id, onCreateViewHolder inflates the
 * matching binding into a TableViewHolder subtype, and onBindViewHolder passes the item to that
 * holder. List diffing comes from TableItemDiffUtil through ListAdapter.
 */
package com.pellatec.houseofcolor.view.content.table

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.content.table.TableItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.ItemTableColorLanguageBinding
import com.pellatec.houseofcolor.databinding.ItemTableColorNumberGuideBinding

class TableAdapter : ListAdapter<TableItem, TableViewHolder>(TableItemDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the two ids returned by getItemViewType can arrive here, so any other value is an
        // error.
        return when (viewType) {
            VIEW_TYPE_COLOR_LANGUAGE -> TableViewHolder.TypeColorLanguage(
                ItemTableColorLanguageBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_COLOR_NUMBER_GUIDE -> TableViewHolder.TypeColorNumberGuide(
                ItemTableColorNumberGuideBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val element = getItem(position)
        // Binds only when the holder and item types match; a mismatched pair falls through and
        // leaves the row as it was.
        when {
            holder is TableViewHolder.TypeColorLanguage && element is TableItem.ColorLanguageItem ->
                holder.bind(element)

            holder is TableViewHolder.TypeColorNumberGuide && element is TableItem.ColorNumberGuideItem ->
                holder.bind(element)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any TableItem subclass other than the two handled here fails at layout time, not
        // silently.
        return when (val element = getItem(position)) {
            is TableItem.ColorLanguageItem -> VIEW_TYPE_COLOR_LANGUAGE
            is TableItem.ColorNumberGuideItem -> VIEW_TYPE_COLOR_NUMBER_GUIDE
            else -> error("Invalid view type: ${element::class.java.simpleName}")
        }
    }

    companion object {
        /**
         * The layout resource ids also serve as view type ids, so they cannot collide with each
         * other and need no separate numbering.
         */
        private val VIEW_TYPE_COLOR_LANGUAGE = R.layout.item_table_color_language
        private val VIEW_TYPE_COLOR_NUMBER_GUIDE = R.layout.item_table_color_number_guide
    }
}
