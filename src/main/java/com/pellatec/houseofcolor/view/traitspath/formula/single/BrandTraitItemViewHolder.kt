/*
 * Binds one brand row. Tapping the row's root layout reports a Click action for the bound trait to
 * the shared interaction, and the trait's logo image is loaded into the logo view.
 */
package com.pellatec.houseofcolor.view.traitspath.formula.single

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.houseofcolor.databinding.ItemBrandBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class BrandTraitItemViewHolder(
    private val viewBinding: ItemBrandBinding,
    private val interaction: TrackTraitInteraction
): RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: BrandTraitItem.SingleBrandTraitItem) {
        // The listener is replaced on every bind, so a recycled holder reports the trait it was
        // last bound to.
        viewBinding.brandLayoutRoot.setOnClickListener {
            interaction.onAction(item.trait, ItemAction.Click)
        }
        viewBinding.brandLogo.loadImageSource(item.trait.images.logo.image)
    }
}
