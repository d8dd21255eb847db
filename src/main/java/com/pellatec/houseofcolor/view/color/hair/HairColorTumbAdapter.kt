/*
 * Feeds hair color thumbnails to a RecyclerView: lists given to submitList are diffed with
 * HairColoThumbDiffUtil, each row gets a HairColorThumbViewHolder, and every bind passes that
 * position's item to the holder.
 */
package com.pellatec.houseofcolor.view.color.hair

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.color.HairColorThumb
import com.pellatec.houseofcolor.databinding.ItemHairColorThumbBinding

class HairColorTumbAdapter : ListAdapter<HairColorThumb, HairColorThumbViewHolder>(HairColoThumbDiffUtil) {

    /**
     * viewType is ignored because all rows share one layout, inflated unattached so the
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HairColorThumbViewHolder = HairColorThumbViewHolder(
            ItemHairColorThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: HairColorThumbViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
