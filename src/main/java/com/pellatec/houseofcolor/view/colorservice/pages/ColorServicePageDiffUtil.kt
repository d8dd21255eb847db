package com.pellatec.houseofcolor.view.colorservice.pages

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.colorservice.ColorServicePage

object ColorServicePageDiffUtil : DiffUtil.ItemCallback<ColorServicePage>() {

    override fun areItemsTheSame(oldItem: ColorServicePage, newItem: ColorServicePage): Boolean =
        oldItem.headline == newItem.headline

    override fun areContentsTheSame(oldItem: ColorServicePage, newItem: ColorServicePage): Boolean = oldItem == newItem
}
