package com.pellatec.houseofcolor.view.color.hair

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.color.HairColorThumb

object HairColoThumbDiffUtil : DiffUtil.ItemCallback<HairColorThumb>() {

    override fun areItemsTheSame(oldItem: HairColorThumb, newItem: HairColorThumb): Boolean =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: HairColorThumb, newItem: HairColorThumb): Boolean = oldItem == newItem
}
