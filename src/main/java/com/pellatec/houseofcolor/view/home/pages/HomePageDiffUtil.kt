package com.pellatec.houseofcolor.view.home.pages

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.entities.home.HomePage

object HomePageDiffUtil : DiffUtil.ItemCallback<HomePage>() {

    override fun areItemsTheSame(oldItem: HomePage, newItem: HomePage): Boolean = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: HomePage, newItem: HomePage): Boolean = oldItem == newItem
}
