/*
 * Creates one BrandPageViewHolder per BrandColorWorld in the submitted list. All holders share the
 * same action listener and string provider, and list diffing is delegated to BrandDataDiffUtil.
 */
package com.pellatec.houseofcolor.view.brand.pages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.houseofcolor.databinding.ItemBrandPageBinding
import com.pellatec.presentation.common.provider.StringProvider

class BrandPagerAdapter(
    private val onActionListener: BrandPageViewHolder.BrandPageActionListener,
    private val stringProvider: StringProvider,
) : ListAdapter<BrandColorWorld, BrandPageViewHolder>(BrandDataDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrandPageViewHolder(
        viewBinding = ItemBrandPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        listener = onActionListener,
        stringProvider = stringProvider,
    )

    override fun onBindViewHolder(holder: BrandPageViewHolder, position: Int) {
        // Each bind rebuilds the holder's whole inner content list for this position.
        holder.bind(getItem(position))
    }
}
