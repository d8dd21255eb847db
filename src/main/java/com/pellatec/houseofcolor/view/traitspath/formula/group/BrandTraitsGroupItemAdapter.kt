/*
 * Feeds grouped and single brand traits into a RecyclerView. ListAdapter diffs each submitted list
 * with BrandTraitsGroupItemDiffUtils, and every holder shares the one interaction passed in. Each
 * holder then decides whether its row is an expandable group or a single brand.
 */
package com.pellatec.houseofcolor.view.traitspath.formula.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.houseofcolor.databinding.ItemExpandableBrandBinding
import com.pellatec.presentation.traitspath.TrackTraitInteraction

/**
 * Group collection recycler view adapter which
 * handles all the list of grouped brand traits inside each
 * trait step
 */
class BrandTraitsGroupItemAdapter(
    private val interaction: TrackTraitInteraction
) : ListAdapter<BrandTraitItem, BrandTraitGroupItemViewHolder>(BrandTraitsGroupItemDiffUtils) {
    /**
     * attachToRoot is false because RecyclerView attaches the row view itself. viewType is
     * ignored, since one layout serves both item kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTraitGroupItemViewHolder =
        BrandTraitGroupItemViewHolder(
            ItemExpandableBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interaction
        )

    /**
     * getItem reads from the list last submitted, so position must come from the adapter's current
     * list.
     */
    override fun onBindViewHolder(holder: BrandTraitGroupItemViewHolder, position: Int) =
        holder.bind(getItem(position))
}
