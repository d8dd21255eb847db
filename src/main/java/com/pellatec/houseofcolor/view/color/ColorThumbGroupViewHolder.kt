/*
 * Holds one color thumb group row and passes each bound group directly to the group item view in
 * its binding.
 */
package com.pellatec.houseofcolor.view.color

import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.color.ColorThumbGroup
import com.pellatec.houseofcolor.databinding.ItemColorThumbGroupBinding

internal class ColorThumbGroupViewHolder(
    private val viewBinding: ItemColorThumbGroupBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * A recycled holder is bound again for other positions, and each call gives the same item view
     * the new group.
     */
    fun bind(data: ColorThumbGroup) {
        setupContent(data)
    }

    private fun setupContent(data: ColorThumbGroup) {
        viewBinding.colorThumbGroupItemView.setData(data)
    }

}
