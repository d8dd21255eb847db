/*
 * Tells a RecyclerView list adapter when two ColorWorldItem entries are the same entry (same trait
 * id) and when their shown content is unchanged.
 */
package com.pellatec.houseofcolor.view.colorworld.item

import androidx.recyclerview.widget.DiffUtil

import com.pellatec.entities.colorWorld.ColorWorldItem

object ColorWorldItemDiffUtils: DiffUtil.ItemCallback<ColorWorldItem>() {
    override fun areItemsTheSame(oldItem: ColorWorldItem, newItem: ColorWorldItem): Boolean {
        return oldItem.trackTrait.id == newItem.trackTrait.id
    }

    override fun areContentsTheSame(oldItem: ColorWorldItem, newItem: ColorWorldItem): Boolean {
        // Only the trait name is compared, so a change to any other field causes no rebind.
        return oldItem.trackTrait.name == newItem.trackTrait.name
    }
}
