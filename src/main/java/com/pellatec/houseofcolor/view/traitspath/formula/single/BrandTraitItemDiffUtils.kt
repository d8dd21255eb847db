/*
 * Tells ListAdapter how lists of single brand traits changed. Rows are matched by trait id, and a
 * matched row is rebound only when its trait name differs.
 */
package com.pellatec.houseofcolor.view.traitspath.formula.single

import androidx.recyclerview.widget.DiffUtil

import com.pellatec.entities.traits.BrandTraitItem

object BrandTraitItemDiffUtils : DiffUtil.ItemCallback<BrandTraitItem.SingleBrandTraitItem>() {
    override fun areItemsTheSame(
        oldItem: BrandTraitItem.SingleBrandTraitItem,
        newItem: BrandTraitItem.SingleBrandTraitItem
    ): Boolean {
        return oldItem.trait.id == newItem.trait.id
    }

    override fun areContentsTheSame(
        oldItem: BrandTraitItem.SingleBrandTraitItem,
        newItem: BrandTraitItem.SingleBrandTraitItem
    ): Boolean {
        // Contents count as equal whenever the names match, whatever the other trait fields hold.
        return oldItem.trait.name == newItem.trait.name
    }
}
