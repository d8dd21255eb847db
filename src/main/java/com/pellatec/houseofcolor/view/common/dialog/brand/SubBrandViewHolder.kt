/*
 * Shows one brand's logo in a list row and hands the whole BrandPlain to the shared listener when
 * the row is tapped.
 */
package com.pellatec.houseofcolor.view.common.dialog.brand

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.houseofcolor.databinding.ItemSubBrandBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource

class SubBrandViewHolder(
    private val viewBinding: ItemSubBrandBinding,
    private val listener: OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(brand: BrandPlain) {
        setupItem(brand)
    }

    private fun setupItem(brand: BrandPlain) {
        with(viewBinding) {
            subBrandLogo.loadImageSource(brand.images.logo.image)

            // The lambda captures this bind's brand, and each rebind replaces the earlier
            // listener, so a reused row reports only its current brand.
            root.setOnClickListener {
                listener.onItemClicked(brand)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(brandType: BrandPlain)
    }
}
