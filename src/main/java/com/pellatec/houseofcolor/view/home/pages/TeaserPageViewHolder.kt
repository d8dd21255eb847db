/*
 * Renders one HomePage as up to three teaser tiles: the start, middle and end slots. Each slot
 * that has a teaser gets its image, headers, coming-soon flag and a click handler that passes that
 * teaser to the listener, and each empty slot is hidden. Clicks go only through the listener, so
 * the holder itself never navigates.
 */
package com.pellatec.houseofcolor.view.home.pages

import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.home.HomePage
import com.pellatec.entities.home.HomeTeaser
import com.pellatec.houseofcolor.databinding.ItemTeasersPageBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.widget.teaser.TeaserTileWidget

class TeaserPageViewHolder(
    private val viewBinding: ItemTeasersPageBinding,
    private val listener: TeaserActionListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    interface TeaserActionListener {

        fun onTeaserClicked(teaser: HomeTeaser)
    }

    private var currentPage: HomePage? = null

    fun bind(page: HomePage) {
        currentPage = page

        setupTeaser(page.start, viewBinding.startTeaser)
        setupTeaser(page.middle, viewBinding.middleTeaser)
        setupTeaser(page.end, viewBinding.endTeaser)
    }

    /**
     * Both branches set visibility because holders are recycled. A tile hidden for a page with an
     * empty slot must be shown again when the holder is bound to a page that fills it.
     */
    private fun setupTeaser(data: HomeTeaser?, teaserWidget: TeaserTileWidget) {
        if (data != null) {
            teaserWidget.setImage(data.image)
            teaserWidget.setPreHeader(data.preHeader)
            teaserWidget.setMainHeader(data.header)

            // An unavailable section still shows the tile and keeps it clickable, and only the
            // coming-soon marker marks it.
            teaserWidget.setIsComingSoonVisible(!data.isSectionAvailable)
            teaserWidget.setIsVisibleOrGone(true)
            // Each bind replaces the previous click listener, so the lambda always carries the
            // teaser of the page bound most recently.
            teaserWidget.setOnClickListener {
                listener.onTeaserClicked(data)
            }
        } else {
            teaserWidget.setIsVisibleOrGone(false)
        }
    }
}
