/*
 * Feeds a list of TrackTrait values into a RecyclerView of shade tiles. ListAdapter diffs each
 * submitted list with NormalTraitDiffUtils, inflates one ColorWorldShadeViewHolder per tile, and
 * binds the trait at each position into it. Every holder shares the one interaction passed to the
 * adapter.
 */
package com.pellatec.houseofcolor.view.colorworld.shade

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemColorworldTraitBinding
import com.pellatec.houseofcolor.view.traitspath.normal.NormalTraitDiffUtils
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class ColorWorldShadesAdapter(private val interaction: TrackTraitInteraction):
    ListAdapter<TrackTrait, ColorWorldShadeViewHolder>(NormalTraitDiffUtils){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : ColorWorldShadeViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemColorworldTraitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ColorWorldShadeViewHolder(binding, interaction)
    }

    override fun onBindViewHolder(holder: ColorWorldShadeViewHolder, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        val item = getItem(position)
        holder.bind(item)
    }
}
