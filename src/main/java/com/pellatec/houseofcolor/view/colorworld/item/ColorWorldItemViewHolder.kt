/*
 * Binds one ColorWorldItem into a row of the color world list. The row's label shows the item's
 * track trait name, and a tap on the row root reports that trait with a Click action to the shared
 * selection interaction.
 */
package com.pellatec.houseofcolor.view.colorworld.item

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.colorWorld.ColorWorldItem
import com.pellatec.entities.content.ItemAction
import com.pellatec.houseofcolor.databinding.ItemColorWorldBinding
import com.pellatec.presentation.colorWorld.ColorWorldSelectionInteraction

class ColorWorldItemViewHolder(private val viewBinding: ItemColorWorldBinding,
                               private val interaction: ColorWorldSelectionInteraction):
    RecyclerView.ViewHolder(viewBinding.root){
    fun bind(item: ColorWorldItem) {
        // The listener is set anew on every bind, replacing the one left from whatever item this
        // recycled holder showed before.
        viewBinding.brandLayoutRoot.setOnClickListener {
            interaction.onAction(item.trackTrait, ItemAction.Click)
        }
        viewBinding.colorworldLabel.text = item.trackTrait.name
    }
}
