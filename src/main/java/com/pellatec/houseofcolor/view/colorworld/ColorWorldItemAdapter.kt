/*
 * Shows a list of ColorWorldItem rows in a RecyclerView, with ColorWorldItemDiffUtils deciding
 * which rows change when a new list is submitted. Every holder shares the single interaction
 * passed in.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.colorWorld.ColorWorldItem
import com.pellatec.houseofcolor.databinding.ItemColorWorldBinding
import com.pellatec.houseofcolor.view.colorworld.item.ColorWorldItemDiffUtils
import com.pellatec.houseofcolor.view.colorworld.item.ColorWorldItemViewHolder
import com.pellatec.presentation.colorWorld.ColorWorldSelectionInteraction

class ColorWorldItemAdapter(private val interaction: ColorWorldSelectionInteraction) :
    ListAdapter<ColorWorldItem, ColorWorldItemViewHolder>(
        ColorWorldItemDiffUtils
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorWorldItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return ColorWorldItemViewHolder(
            viewBinding = ItemColorWorldBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), interaction = interaction
        )
    }

    override fun onBindViewHolder(holder: ColorWorldItemViewHolder, position: Int) {
        // getItem reads from the most recently submitted list, so positions follow the diffed
        // contents.
        holder.bind(item = getItem(position))
    }
}
