/*
 * Builds the DecorationItem that subclasses judge rows by. It holds the row's adapter position,
 * whether the row is first or last, its item and the next item from a ListAdapter's current list.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem

abstract class BaseItemDecoration : RecyclerView.ItemDecoration() {

    protected abstract fun shouldDecorate(decorationItem: DecorationItem): Boolean

    protected fun getItemData(parent: RecyclerView, state: RecyclerView.State, view: View): DecorationItem? {
        // Yields null for any other adapter type. It also yields null for NO_POSITION, since
        // getOrNull(-1) is null, so such rows are never decorated.
        val adapter = parent.adapter as? ListAdapter<*, *> ?: return null
        val adapterIndex = parent.getChildAdapterPosition(view)
        val isFirst = adapterIndex == ITEM_POSITION_FIRST
        val isLast = adapterIndex == state.itemCount - 1
        val currentItem = adapter.currentList.getOrNull(adapterIndex) ?: return null
        // Null on the last row of the list.
        val nextItem = adapter.currentList.getOrNull(adapterIndex + 1)
        return DecorationItem(adapterIndex, isFirst, isLast, currentItem, nextItem)
    }

    companion object {

        const val ITEM_POSITION_FIRST = 0
    }
}
