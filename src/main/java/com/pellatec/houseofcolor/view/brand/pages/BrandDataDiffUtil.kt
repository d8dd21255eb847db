package com.pellatec.houseofcolor.view.brand.pages

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.brand.BrandColorWorld

object BrandDataDiffUtil : DiffUtil.ItemCallback<BrandColorWorld>() {

    override fun areItemsTheSame(oldItem: BrandColorWorld, newItem: BrandColorWorld): Boolean =
        oldItem.brand.id == newItem.brand.id

    override fun areContentsTheSame(oldItem: BrandColorWorld, newItem: BrandColorWorld): Boolean = oldItem == newItem
}
