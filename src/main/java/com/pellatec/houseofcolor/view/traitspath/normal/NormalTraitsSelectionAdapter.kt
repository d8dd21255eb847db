/*
 * Shows a list of TrackTrait rows whose holders report user actions to the TrackTraitInteraction
 * passed in, and ListAdapter uses NormalTraitDiffUtils to work out which rows change when a new
 * list is submitted.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemNormalTraitBinding
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class NormalTraitsSelectionAdapter(private val actionListener: TrackTraitInteraction) :
    ListAdapter<TrackTrait, NormalTraitSelectionViewHolder>(NormalTraitDiffUtils) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NormalTraitSelectionViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val view =
            ItemNormalTraitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalTraitSelectionViewHolder(view, actionListener)
    }

    override fun onBindViewHolder(holder: NormalTraitSelectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
