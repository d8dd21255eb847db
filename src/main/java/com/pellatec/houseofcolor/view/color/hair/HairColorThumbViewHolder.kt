/*
 * Holds one hair color thumbnail row and fills it from a HairColorThumb, showing the value as its
 * string form and loading the image.
 */
package com.pellatec.houseofcolor.view.color.hair

import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.color.HairColorThumb
import com.pellatec.houseofcolor.databinding.ItemHairColorThumbBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImage

class HairColorThumbViewHolder(
    private val viewBinding: ItemHairColorThumbBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Called on every bind; both views are overwritten, so nothing lingers from a recycled row.
     */
    fun bind(data: HairColorThumb) {
        setupContent(data)
    }

    private fun setupContent(data: HairColorThumb) {
        viewBinding.hairColorThumbItemValue.text = data.value.toString()
        viewBinding.hairColorThumbItemImage.loadImage(data.image)
    }
}
