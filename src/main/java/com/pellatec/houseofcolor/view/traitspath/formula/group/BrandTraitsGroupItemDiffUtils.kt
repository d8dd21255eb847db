/*
 * Tells ListAdapter which rows are the same item and which are unchanged. Groups are matched by
 * group and single traits by trait id. A group and a single never match, so a row that changes
 * kind is handled as a removal plus an insertion.
 */
package com.pellatec.houseofcolor.view.traitspath.formula.group

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.traits.BrandTraitItem

object BrandTraitsGroupItemDiffUtils : DiffUtil.ItemCallback<BrandTraitItem>() {
    override fun areItemsTheSame(oldItem: BrandTraitItem, newItem: BrandTraitItem): Boolean {
        return when {
            oldItem is BrandTraitItem.GroupBrandTraitItem && newItem is BrandTraitItem.GroupBrandTraitItem -> {
                areItemsTheSame(oldItem, newItem)
            }

            oldItem is BrandTraitItem.SingleBrandTraitItem && newItem is BrandTraitItem.SingleBrandTraitItem -> {
                areItemsTheSame(oldItem, newItem)
            }

            else -> false
        }
    }

    /**
     * The calls above resolve to these private overloads because the smart casts narrow both
     * arguments to the same subtype.
     */
    private fun areItemsTheSame(
        oldItem: BrandTraitItem.GroupBrandTraitItem,
        newItem: BrandTraitItem.GroupBrandTraitItem
    ) = oldItem.group == newItem.group

    private fun areItemsTheSame(
        oldItem: BrandTraitItem.SingleBrandTraitItem,
        newItem: BrandTraitItem.SingleBrandTraitItem
    ) = oldItem.trait.id == newItem.trait.id

    override fun areContentsTheSame(oldItem: BrandTraitItem, newItem: BrandTraitItem): Boolean {
        return when {
            oldItem is BrandTraitItem.GroupBrandTraitItem && newItem is BrandTraitItem.GroupBrandTraitItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            oldItem is BrandTraitItem.SingleBrandTraitItem && newItem is BrandTraitItem.SingleBrandTraitItem -> {
                areContentsTheSame(oldItem, newItem)
            }

            else -> false
        }
    }

    /**
     * Equal only if both lists hold the same brand ids in the same order. For example, [1,2]
     * against [1,2,3] gives minCount 2 and a true loop, but the sizes differ, so the result is
     * false. [1,2] against [2,1] fails in the loop, and two empty lists are equal.
     */
    private fun areContentsTheSame(
        oldItem: BrandTraitItem.GroupBrandTraitItem,
        newItem: BrandTraitItem.GroupBrandTraitItem
    ): Boolean {
        var result = true
        val minCount = oldItem.brands.size.coerceAtMost(newItem.brands.size)

        for (index in 0 until minCount) {
            result = result and (oldItem.brands[index].id == newItem.brands[index].id)
        }

        return (oldItem.brands.size == newItem.brands.size) && result
    }

    /**
     * Only the name is compared, so a change in any other trait field is not reported as a content
     * change.
     */
    private fun areContentsTheSame(
        oldItem: BrandTraitItem.SingleBrandTraitItem,
        newItem: BrandTraitItem.SingleBrandTraitItem
    ) = oldItem.trait.name == newItem.trait.name
}
