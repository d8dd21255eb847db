/*
 * Supplies color-service pages to a RecyclerView. ListAdapter diffs each submitted list with
 * ColorServicePageDiffUtil, creates holders from the page item layout and binds the page found at
 * each position.
 */
package com.pellatec.houseofcolor.view.colorservice.pages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pellatec.entities.colorservice.ColorServicePage
import com.pellatec.houseofcolor.databinding.ItemPageColorServiceBinding

class ColorServicePagerAdapter :
    ListAdapter<ColorServicePage, ColorServicePageViewHolder>(ColorServicePageDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ColorServicePageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ColorServicePageViewHolder(
            ItemPageColorServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: ColorServicePageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
