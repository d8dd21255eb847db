/*
 * Shows a list of color thumb groups in a RecyclerView, inflating one group binding per holder and
 * handing each position's group to its holder. Changes between submitted lists are worked out with
 * ColorThumbGroupDiffUtil.
 */
package com.pellatec.houseofcolor.view.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.color.ColorThumbGroup
import com.pellatec.houseofcolor.databinding.ItemColorThumbGroupBinding

internal class ColorThumbGroupAdapter :
    ListAdapter<ColorThumbGroup, ColorThumbGroupViewHolder>(ColorThumbGroupDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorThumbGroupViewHolder {
        return ColorThumbGroupViewHolder(
            viewBinding = ItemColorThumbGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ColorThumbGroupViewHolder, position: Int) {
        // getItem reads from the list most recently committed through submitList.
        val item = getItem(position)
        holder.bind(item)
    }

}
