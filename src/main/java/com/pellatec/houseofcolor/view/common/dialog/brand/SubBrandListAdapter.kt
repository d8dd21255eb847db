/*
 * Feeds a list of BrandPlain items into a RecyclerView. Each new holder gets a freshly inflated
 * item binding, and SubBrandDiffUtil decides which rows change when a new list is submitted.
 */
package com.pellatec.houseofcolor.view.common.dialog.brand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.houseofcolor.databinding.ItemSubBrandBinding

class SubBrandListAdapter(
    private val onClickListener: SubBrandViewHolder.OnItemClickListener
) : ListAdapter<BrandPlain, SubBrandViewHolder>(SubBrandDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubBrandViewHolder {
        return SubBrandViewHolder(
            ItemSubBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener
        )
    }

    override fun onBindViewHolder(holder: SubBrandViewHolder, position: Int) {
        // getItem returns the brand at the current position, so a recycled holder is rebound to
        // whatever brand now sits there.
        holder.bind(getItem(position))
    }
}
