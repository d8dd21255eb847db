/*
 * Binds one TrackTrait to a list row, showing its name and its teaser image cropped to a circle
 * with a white MULTIPLY tint. A click reports the item with ItemAction.Click to the
 * TrackTraitInteraction and then switches the image tint to black.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.ItemNormalTraitBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.presentation.traitspath.TrackTraitInteraction

class NormalTraitSelectionViewHolder(
  private val viewBinding: ItemNormalTraitBinding,
  private val actionListener: TrackTraitInteraction
) : RecyclerView.ViewHolder(viewBinding.root) {

  fun bind(item: TrackTrait) {
    viewBinding.pathSelectionItemLabel.setText(item.name)
    // Multiplying by white leaves the colors unchanged. Because bind resets this filter on every
    // call, a recycled row that was clicked earlier, and so tinted black, shows its image normally
    // again.
    viewBinding.pathSelectionItemImage.setColorFilter(
      ContextCompat.getColor(viewBinding.root.context, R.color.white),
      PorterDuff.Mode.MULTIPLY
    )
    viewBinding.pathSelectionItemImage.loadImageSource(
      source = item.images.teaser.image,
      requestInteraction = {
        transformations(CircleCropTransformation())
      }
    )
    // The listener is replaced on every bind, so it always reports the item currently bound. The
    // interaction is notified before the tint changes.
    viewBinding.itemServicePathSelectionRoot.setOnClickListener {
      actionListener.onAction(item, ItemAction.Click)
      viewBinding.pathSelectionItemImage.setColorFilter(
        ContextCompat.getColor(viewBinding.root.context, R.color.black),
        PorterDuff.Mode.MULTIPLY
      )
    }
  }
}
