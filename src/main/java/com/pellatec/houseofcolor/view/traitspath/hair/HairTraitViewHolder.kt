/*
 * Binds one hair trait row. The batch image widget shows the trait's teaser image with a zoom
 * icon, and the label shows the trait's name. A tap on the icon reports Zoom and a tap on the
 * image reports Click, both for the bound trait, to the shared interaction.
 */
package com.pellatec.houseofcolor.view.traitspath.hair

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemHairTraitBinding
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.widget.imageview.BatchImageWidget
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class HairTraitViewHolder(
    private val viewBinding: ItemHairTraitBinding,
    private val interaction: TrackTraitInteraction
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(trait: TrackTrait) {
        viewBinding.zoomImageItemImage.apply {
            setImages(
                image = trait.images.teaser.image,
                icon = DrawableResource.IconDrawables.Zoom
            )
            // A new listener is built on each bind and captures this trait, so a recycled row
            // reports only its current trait.
            setListener(
                BatchImageWidget.createBatchImageInteraction(
                    onIconClicked = { interaction.onAction(trait, ItemAction.Zoom) },
                    onImageClicked =  { interaction.onAction(trait, ItemAction.Click) }
                )
            )
            setEnableSelection(true)
        }

        viewBinding.zoomImageItemLabel.setText(trait.name.toDynamicString())
    }

}
