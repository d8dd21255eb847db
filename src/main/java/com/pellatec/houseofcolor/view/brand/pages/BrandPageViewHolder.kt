/*
 * Renders one brand page. bind stores the brand and fills an inner RecyclerView with a
 * ContentAdapter whose list is built from the brand's teaser image, headline and paragraphs,
 * followed by optional explore and services sections. The holder passes itself to the adapter as
 * its ContentItemInteractions, so clicks in the inner list come back to onContentAction, which
 * forwards them to the BrandPageActionListener. Headline clicks report the brand saved in
 * currentPage, so bind must run before any click is handled.
 */
package com.pellatec.houseofcolor.view.brand.pages

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.houseofcolor.databinding.ItemBrandPageBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.common.provider.StringProvider

class BrandPageViewHolder(
    private val viewBinding: ItemBrandPageBinding,
    private val listener: BrandPageActionListener,
    private val stringProvider: StringProvider,
) : RecyclerView.ViewHolder(viewBinding.root), ContentItemInteractions {

    interface BrandPageActionListener {

        fun onBrandServiceClicked(brandService: BrandService)

        fun onExploreAssortmentsClicked(brand: Brand)
    }

    /**
     * Replaced on every bind and null until the first one; while it is null, headline clicks are
     * dropped by the safe call below.
     */
    private var currentPage: Brand? = null

    fun bind(brandColorWorld: BrandColorWorld) {
        currentPage = brandColorWorld.brand

        setupContent(brandColorWorld)
    }

    /**
     * Only Click actions are handled, and the item is recognised by its type alone. Any
     * HeadlineItem click is therefore treated as the explore-assortments request, whichever
     * headline in the list it came from. Other actions and item types are ignored.
     */
    override fun onContentAction(contentItem: ContentItem, action: ItemAction<out ContentActionData>) {
        when (action) {
            is ItemAction.Click -> when (contentItem) {
                is ContentItem.TypeImage.ServiceItem -> {
                    listener.onBrandServiceClicked(contentItem.brandService)
                }

                is ContentItem.TypeText.HeadlineItem -> {
                    currentPage?.let(listener::onExploreAssortmentsClicked)
                }

                else -> Unit
            }

            else -> Unit
        }
    }

    private fun setupContent(brandColorWorld: BrandColorWorld) {
        viewBinding.brandPageContentRecyclerView.apply {
            // Clearing first stops a recycled holder from stacking one more ContentItemDecoration
            // on each bind.
            clearItemDecorations()

            addItemDecoration(ContentItemDecoration(context))

            val contentItems = buildContentItems(brandColorWorld)

            // A fresh adapter is created on every bind, so the previous page's list is replaced
            // outright rather than diffed.
            adapter = ContentAdapter(interactions = this@BrandPageViewHolder).also { contentAdapter ->
                contentAdapter.submitList(contentItems)
            }
        }
    }

    /**
     * Items keep a fixed order. For example, a brand with 2 paragraphs, a colour world and 3
     * services yields teaser, headline, 2 paragraphs, divider, explore headline, divider, services
     * headline and one ServicesItem wrapping 3 ServiceItems, which makes 9 top-level items.
     */
    private fun buildContentItems(brandColorWorld: BrandColorWorld): List<ContentItem> = with(brandColorWorld.brand) {
        buildList {
            add(ContentItem.TypeImage.TeaserItem(images.teaser.image))
            add(ContentItem.TypeText.HeadlineItem(content.headline))
            addAll(content.paragraphs.map { paragraph ->
                ContentItem.TypeText.ParagraphItem(paragraph)
            })

            // This is the only headline built with clickable = true. Its click reaches
            // onContentAction as a HeadlineItem.
            if (brandColorWorld.hasColorWorld) {
                add(ContentItem.TypeElement.DividerItem)
                add(
                    ContentItem.TypeText.HeadlineItem(
                        text = stringProvider.getString(StringResource.BrandDetailsResources.KeyExporeAssortments),
                        clickable = true,
                    )
                )
            }

            // With no services, neither the divider nor the services headline is added.
            if (services.isNotEmpty()) {
                add(ContentItem.TypeElement.DividerItem)
                add(
                    ContentItem.TypeText.HeadlineItem(
                        text = stringProvider.getString(
                            StringResource.CommonResource.ExploreMoreServices(name.toDynamicString())
                        ),
                    )
                )
                add(
                    ContentItem.TypeList.ServicesItem(
                        items = services.map { service ->
                            ContentItem.TypeImage.ServiceItem(service)
                        }
                    )
                )
            }
        }
    }
}
