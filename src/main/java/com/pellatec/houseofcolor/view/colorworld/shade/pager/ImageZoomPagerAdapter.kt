/*
 * Feeds zoom pages to a RecyclerView through ListAdapter, which diffs each submitted list with
 * ImageZoomPageDiffUtil off the main thread and rebinds only changed pages.
 */
package com.pellatec.houseofcolor.view.colorworld.shade.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.houseofcolor.databinding.ItemImageZoomBinding
import com.pellatec.presentation.zoom.PagedImageZoomUiState

class ImageZoomPagerAdapter(
    private val onActionListener: ImageZoomPageViewHolder.ImageZoomPageListener,
) : ListAdapter<PagedImageZoomUiState.ViewPagedImage.Page, ImageZoomPageViewHolder>(ImageZoomPageDiffUtil) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageZoomPageViewHolder =
        ImageZoomPageViewHolder(
            viewBinding = ItemImageZoomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = onActionListener
        )

    override fun onBindViewHolder(
        holder: ImageZoomPageViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
}
