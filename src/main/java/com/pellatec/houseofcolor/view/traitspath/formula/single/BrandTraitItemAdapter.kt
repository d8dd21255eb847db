/*
 * Feeds a RecyclerView with single brand trait items. ListAdapter diffs each submitted list with
 * BrandTraitItemDiffUtils. Each row is inflated from ItemBrandBinding, and every holder gets the
 * same interaction, so all row clicks reach one handler.
 */
package com.pellatec.houseofcolor.view.traitspath.formula.single

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.houseofcolor.databinding.ItemBrandBinding
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class BrandTraitItemAdapter(private val interaction: TrackTraitInteraction) : ListAdapter<BrandTraitItem.SingleBrandTraitItem, BrandTraitItemViewHolder>(BrandTraitItemDiffUtils) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandTraitItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val viewBinding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandTraitItemViewHolder(viewBinding, interaction)
    }

    override fun onBindViewHolder(
        holder: BrandTraitItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

}
