/*
 * Tells RecyclerView's list diffing that TrackTrait rows match by id, and when a matched row must
 * be redrawn.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.traits.TrackTrait

object NormalTraitDiffUtils: DiffUtil.ItemCallback<TrackTrait>() {

    override fun areItemsTheSame(oldItem: TrackTrait, newItem: TrackTrait): Boolean = oldItem.id == newItem.id

    /**
     * Compares only name and the current and next type values; nextTypeData null on both sides
     * counts as equal, so changes to other fields cause no rebind.
     */
    override fun areContentsTheSame(oldItem: TrackTrait, newItem: TrackTrait): Boolean =
        oldItem.name == newItem.name &&
                oldItem.currentTypeData.type == newItem.currentTypeData.type &&
                oldItem.nextTypeData?.type == newItem.nextTypeData?.type

}
