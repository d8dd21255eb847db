/*
 * Tells ListAdapter how to diff ContentItem lists: items count as the same row when their runtime
 * classes match, and their contents are compared according to kind.
 */
package com.pellatec.houseofcolor.view.content

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.content.ContentItem

object ContentDiffUtil : DiffUtil.ItemCallback<ContentItem>() {

    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
        oldItem::class.java.name == newItem::class.java.name

    /**
     * Element, image and surface items of the same class count as unchanged, so only text items
     * with different text or list items with unequal items get rebound; mixed kinds give false.
     */
    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean = when {
        oldItem is ContentItem.TypeElement && newItem is ContentItem.TypeElement ->
            oldItem::class.java.name == newItem::class.java.name
        oldItem is ContentItem.TypeImage && newItem is ContentItem.TypeImage ->
            oldItem::class.java.name == newItem::class.java.name
        oldItem is ContentItem.TypeText && newItem is ContentItem.TypeText ->
            oldItem.text.contentEquals(newItem.text)
        oldItem is ContentItem.TypeSurface && newItem is ContentItem.TypeSurface ->
            oldItem::class.java.name == newItem::class.java.name
        oldItem is ContentItem.TypeList<*> && newItem is ContentItem.TypeList<*> ->
            oldItem.items == newItem.items
        else -> false
    }
}
