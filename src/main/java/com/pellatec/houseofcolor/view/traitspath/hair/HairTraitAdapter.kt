/*
 * Feeds a RecyclerView with hair traits, one ItemHairTraitBinding row per TrackTrait, and gives
 * every holder the same interaction. List changes are diffed with NormalTraitDiffUtils, so hair
 * rows use the same identity and content checks as normal trait rows.
 */
package com.pellatec.houseofcolor.view.traitspath.hair

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemHairTraitBinding
import com.pellatec.houseofcolor.view.traitspath.normal.NormalTraitDiffUtils
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class HairTraitAdapter(private val interaction: TrackTraitInteraction): ListAdapter<TrackTrait, HairTraitViewHolder>(NormalTraitDiffUtils) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HairTraitViewHolder {
        val viewBinding = ItemHairTraitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HairTraitViewHolder(viewBinding, interaction)
    }

    override fun onBindViewHolder(
        holder: HairTraitViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }
}
