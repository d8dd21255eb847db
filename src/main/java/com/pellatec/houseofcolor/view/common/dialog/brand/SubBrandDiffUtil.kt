package com.pellatec.houseofcolor.view.common.dialog.brand

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.brand.BrandPlain

object SubBrandDiffUtil : DiffUtil.ItemCallback<BrandPlain>() {

    override fun areItemsTheSame(oldItem: BrandPlain, newItem: BrandPlain): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BrandPlain, newItem: BrandPlain): Boolean = oldItem == newItem
}
