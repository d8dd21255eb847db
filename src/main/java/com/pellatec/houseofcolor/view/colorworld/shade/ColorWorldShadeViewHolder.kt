/*
 * Binds one TrackTrait into a shade tile. A BatchImageWidget gets the trait's teaser image plus a
 * zoom icon, and a label shows the trait name. The widget's callback reports the trait with a Zoom
 * action to the interaction handed in by the adapter.
 */
package com.pellatec.houseofcolor.view.colorworld.shade

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemColorworldTraitBinding
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.widget.imageview.BatchImageWidget
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class ColorWorldShadeViewHolder(private val viewBinding: ItemColorworldTraitBinding,
                                private val interaction: TrackTraitInteraction):
    RecyclerView.ViewHolder(viewBinding.root){
    fun bind(trait: TrackTrait) {
        with(viewBinding.zoomImageItemImage) {
            setImages(trait.images.teaser.image, DrawableResource.IconDrawables.Zoom)
            // The lambda captures this bind's trait, so after recycling the holder reports the
            // trait it was last bound to, not an earlier one.
            setListener(BatchImageWidget.createBatchImageInteraction({
                interaction.onAction(trait, ItemAction.Zoom)
            }))
        }
        // The name is wrapped as a dynamic string to match the setText extension's parameter.
        viewBinding.zoomImageItemLabel.setText(trait.name.toDynamicString())
    }
}
