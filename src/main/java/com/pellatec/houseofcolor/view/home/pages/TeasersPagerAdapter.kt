/*
 * Adapts a list of HomePage items for a RecyclerView-based pager, with HomePageDiffUtil as the
 * diff callback that ListAdapter uses on each submitted list. Every holder it creates shares the
 * single listener passed to the constructor.
 */
package com.pellatec.houseofcolor.view.home.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.home.HomePage
import com.pellatec.houseofcolor.databinding.ItemTeasersPageBinding

class TeasersPagerAdapter(
    private val teaserListener: TeaserPageViewHolder.TeaserActionListener
) : ListAdapter<HomePage, TeaserPageViewHolder>(HomePageDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserPageViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val viewBinding: ItemTeasersPageBinding = ItemTeasersPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeaserPageViewHolder(viewBinding, teaserListener)
    }

    override fun onBindViewHolder(holder: TeaserPageViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }
}
