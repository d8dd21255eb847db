/*
 * Defines how RecyclerView diffs zoom pages. A page keeps its identity through its index, and it
 * is rebound only when its image or its title changes.
 */
package com.pellatec.houseofcolor.view.colorworld.shade.pager

import androidx.recyclerview.widget.DiffUtil
import com.pellatec.presentation.zoom.PagedImageZoomUiState

object ImageZoomPageDiffUtil :
    DiffUtil.ItemCallback<PagedImageZoomUiState.ViewPagedImage.Page>() {

    override fun areItemsTheSame(
        oldItem: PagedImageZoomUiState.ViewPagedImage.Page,
        newItem: PagedImageZoomUiState.ViewPagedImage.Page
    ): Boolean = oldItem.index == newItem.index

    /**
     * The index check repeats areItemsTheSame, so only the image and the title can differ here.
     */
    override fun areContentsTheSame(
        oldItem: PagedImageZoomUiState.ViewPagedImage.Page,
        newItem: PagedImageZoomUiState.ViewPagedImage.Page
    ): Boolean =
        oldItem.lumaImage.image == newItem.lumaImage.image &&
            oldItem.title == newItem.title &&
            oldItem.index == newItem.index
}
