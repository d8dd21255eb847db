/*
 * Feeds color theory pages to a list or pager. Each holder gets an inflated ItemContentListBinding
 * and is bound to the page at its position, and ColorTheoryDiffUtil decides how submitted lists
 * are diffed.
 */
package com.pellatec.houseofcolor.view.color.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.color.ColorTheoryPage
import com.pellatec.houseofcolor.databinding.ItemContentListBinding

internal class ColorTheoryPagerAdapter :
    ListAdapter<ColorTheoryPage, ColorTheoryPageViewHolder>(ColorTheoryDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorTheoryPageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The root is not attached here, because RecyclerView adds the holder's view itself.
        val viewBinding = ItemContentListBinding.inflate(inflater, parent, false)
        return ColorTheoryPageViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ColorTheoryPageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
