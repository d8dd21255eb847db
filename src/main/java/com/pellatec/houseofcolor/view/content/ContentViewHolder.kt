/*
 * Binds each kind of content item into its own generated view binding for a RecyclerView. Every
 * holder's bind copies the item's text, colors and images into its views. Holders that take a
 * ContentItemInteractions report taps through onContentAction, passing the item and an ItemAction
 * such as Click, Zoom or Button. Because RecyclerView reuses holders, bind also resets visibility,
 * layout params, listeners and item decorations that an earlier item may have set. List-style
 * items build a fresh nested adapter on every bind and submit the item's child list to it.
 */
package com.pellatec.houseofcolor.view.content

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.datatypes.isNullOrZero
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.table.TableItem
import com.pellatec.entities.product.Product
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.ItemContentBillboardPrimaryBinding
import com.pellatec.houseofcolor.databinding.ItemContentBillboardSecondaryBinding
import com.pellatec.houseofcolor.databinding.ItemContentButtonBinding
import com.pellatec.houseofcolor.databinding.ItemContentClassicApplicationBinding
import com.pellatec.houseofcolor.databinding.ItemContentColorThumbsBinding
import com.pellatec.houseofcolor.databinding.ItemContentDividerBinding
import com.pellatec.houseofcolor.databinding.ItemContentFormulaBinding
import com.pellatec.houseofcolor.databinding.ItemContentHeadlineBinding
import com.pellatec.houseofcolor.databinding.ItemContentParagraphBinding
import com.pellatec.houseofcolor.databinding.ItemContentServiceBinding
import com.pellatec.houseofcolor.databinding.ItemContentServicesBinding
import com.pellatec.houseofcolor.databinding.ItemContentTableBinding
import com.pellatec.houseofcolor.databinding.ItemContentTeaserBinding
import com.pellatec.houseofcolor.databinding.ItemContentVideoThumbBinding
import com.pellatec.houseofcolor.databinding.ItemContentZoomImageBinding
import com.pellatec.houseofcolor.databinding.ItemSearchTextBinding
import com.pellatec.houseofcolor.util.TimeHelper
import com.pellatec.houseofcolor.view.color.ColorThumbGroupAdapter
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.houseofcolor.view.common.extensions.setRichText
import com.pellatec.houseofcolor.view.common.extensions.setTextAppearanceFromTheme
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder
import com.pellatec.houseofcolor.view.common.widget.imageview.BatchImageWidget
import com.pellatec.houseofcolor.view.common.widget.recycler.BaseItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.TableDividerItemDecoration
import com.pellatec.houseofcolor.view.content.table.TableAdapter
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.ContentItem.TypeElement
import kotlin.collections.firstOrNull
import com.pellatec.entities.content.ContentItem.TypeImage
import com.pellatec.entities.content.ContentItem.TypeList
import com.pellatec.entities.content.ContentItem.TypeSurface
import com.pellatec.entities.content.ContentItem.TypeText
import android.content.Context

/**
 * Sealed, so every subclass is declared in this file and a when over ContentViewHolder can be
 * exhaustive. Each subclass pairs one binding type with one ContentItem subtype through
 * BaseViewHolder<T>.bind.
 */
sealed class ContentViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    class TypeDivider(
        viewBinding: ItemContentDividerBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeElement.DividerItem> {
        /**
         * A divider item carries nothing to show, so the layout alone draws it.
         */
        override fun bind(item: TypeElement.DividerItem) {
            // nothing as it is only a divider
        }
    }

    class TypeButton(
        private val viewBinding: ItemContentButtonBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeElement.ButtonItem> {

        override fun bind(item: TypeElement.ButtonItem) {
            viewBinding.contentButtonView.run {
                // item.title is resolved through the imported getString extension on the button's
                // own context.
                text = context.getString(item.title)
                // The listener is replaced on each bind, so a reused button reports the item it
                // currently shows, not an earlier one.
                setOnClickListener { interactions.onContentAction(contentItem = item, action = ItemAction.Click) }
            }
        }
    }

    class TypeTeaser(
        private val viewBinding: ItemContentTeaserBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeImage.TeaserItem> {

        // The layout's own size and scale type, for fixed-size teasers on a recycled holder.
        private val fixedHeight = viewBinding.contentTeaserImage.layoutParams.height
        private val fixedScaleType = viewBinding.contentTeaserImage.scaleType

        /**
         * Both branches write height and scale type on every bind. A holder that once showed a
         * dynamic teaser would otherwise keep MATCH_PARENT and FIT_CENTER for a fixed teaser that
         * follows.
         */
        override fun bind(item: TypeImage.TeaserItem) {
            viewBinding.contentTeaserImage.run {
                if (item.dynamicSize) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    layoutParams.height = fixedHeight
                    scaleType = fixedScaleType
                }
                // The placeholder is given both to the extension call and inside the request
                // block.
                loadImageSource(source = item.image, placeholder = R.drawable.shape_placeholder) {
                    // This asks Coil for a software bitmap rather than a hardware one.
                    allowHardware(false)
                    placeholder(R.drawable.shape_placeholder)
                }
            }
        }
    }

    class TypeVideoThumb(
        private val viewBinding: ItemContentVideoThumbBinding,
        private val interactions: ContentItemInteractions,
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeImage.VideoTumbItem> {

        override fun bind(item: TypeImage.VideoTumbItem) {
            val context = viewBinding.contentVideoThumbLayoutRoot.context
            // The preview is loaded before the listener and texts are set; loadVideoPreview falls
            // back to the placeholder drawable when there is no thumbImage.
            loadVideoPreview(item = item)
            viewBinding.contentVideoThumbPlay.setOnClickListener {
                interactions.onContentAction(contentItem = item, action = ItemAction.Click)
            }
            viewBinding.contentVideoThumbTitle.text = item.video.title
            // The text is set only for a non-null duration. For a null duration a reused holder
            // keeps the old text, but the next line hides it.
            item.video.duration?.let { duration ->
                viewBinding.contentVideoThumbDuration.text = TimeHelper.millisToHoursAndMinutes(context, duration.toLong())
            }
            // The label is hidden for both null and zero. A duration of 0 still gets formatted
            // above, but it is never shown.
            viewBinding.contentVideoThumbDuration.isVisible = !item.video.duration.isNullOrZero()
        }

        private fun loadVideoPreview(item: TypeImage.VideoTumbItem) {
            // Without a thumbImage no request is made and the preview shows the placeholder.
            item.video.thumbImage?.let { resource ->
                viewBinding.contentVideoThumbPreview.loadImageSource(source = resource) {
                    // The same drawable is used for error and placeholder, so a failed load looks
                    // the same as a load still in progress.
                    error(R.drawable.img_video_teaser_placeholder)
                    placeholder(R.drawable.img_video_teaser_placeholder)
                }
            } ?: viewBinding.contentVideoThumbPreview.setImageResource(R.drawable.img_video_teaser_placeholder)
        }
    }

    class TypeService(
        private val viewBinding: ItemContentServiceBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeImage.ServiceItem> {

        /**
         * The whole row is the tap target. The thumbnail is circle-cropped, and the check mark
         * follows brandService.checked on every bind.
         */
        override fun bind(item: TypeImage.ServiceItem) {
            val context = viewBinding.root.context
            viewBinding.contentServiceTitle.text = item.brandService.name
            viewBinding.contentServiceImage.loadImageSource(
                source = item.brandService.images.thumbnail.image,
                placeholder = R.drawable.shape_placeholder
            ) {
                // CircleCropTransformation crops the loaded bitmap to a circle before display. The
                // placeholder set next is not transformed.
                transformations(CircleCropTransformation())
                placeholder(R.drawable.shape_placeholder)
            }
            viewBinding.root.setOnClickListener {
                interactions.onContentAction(contentItem = item, action = ItemAction.Click)
            }
            viewBinding.contentServiceCheck.isVisible = item.brandService.checked
        }
    }

    class TypeHeadline(
        private val viewBinding: ItemContentHeadlineBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeText.HeadlineItem> {

        override fun bind(item: TypeText.HeadlineItem) {
            viewBinding.contentHeadline.run {
                setRichText(newText = item.text)
                // The style comes from a theme attribute, so the active theme defines the actual
                // sizes. extraLarge true picks Headline3, and false picks Headline2.
                setTextAppearanceFromTheme(
                    attributeId = when {
                        item.extraLarge -> R.attr.textAppearanceHeadline3
                        else -> R.attr.textAppearanceHeadline2
                    }
                )
            }
            // A clickable headline gets the arrow and the same Click action on both the text and
            // the arrow.
            if (item.clickable) {
                viewBinding.contentHeadlineArrow.isVisible = true
                listOf(viewBinding.contentHeadline, viewBinding.contentHeadlineArrow).forEach {
                    it.setOnClickListener {
                        interactions.onContentAction(contentItem = item, action = ItemAction.Click)
                    }
                }
            } else {
                // In the non-clickable branch, both listeners are cleared so a reused holder does
                // not keep firing for an earlier clickable headline.
                viewBinding.contentHeadlineArrow.isVisible = false
                viewBinding.contentHeadline.setOnClickListener(null)
                viewBinding.contentHeadlineArrow.setOnClickListener(null)
            }
        }
    }

    class TypeSearchText(
        private val viewBinding: ItemSearchTextBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeText.SearchTextItem> {

        override fun bind(item: TypeText.SearchTextItem) {
            viewBinding.itemSearchText.text = item.text
            // The listener sits on the root, so a tap anywhere in the row counts as a Click, not
            // only a tap on the text.
            viewBinding.itemSearchTextRoot.setOnClickListener {
                interactions.onContentAction(contentItem = item, action = ItemAction.Click)
            }
        }
    }

    class TypeParagraph(
        private val viewBinding: ItemContentParagraphBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeText.ParagraphItem> {

        override fun bind(item: TypeText.ParagraphItem) {
            // The title text is written only when it is non-null. The visibility check on the next
            // line also hides an empty string, so "" and null both collapse the title view.
            item.paragraph.title?.let { title ->
                viewBinding.contentParagraphTitle.text = title
            }
            viewBinding.contentParagraphTitle.isVisible = item.paragraph.title.isNullOrEmpty().not()
            viewBinding.contentParagraphBody.run {
                setRichText(text = item.paragraph.body)
                // collapsedLines is applied only when present. When it is null, the body keeps
                // whatever max-lines value the view already had.
                item.paragraph.collapsedLines?.let { collapsedLines ->
                    setCollapsedMaxLines(lines = collapsedLines)
                }
                // Collapsing is switched on or off on every bind from isCollapsible, whether or
                // not collapsedLines was set.
                setCollapsingEnabled(isEnabled = item.paragraph.isCollapsible)
            }
        }
    }

    class TypeFormula(
        private val viewBinding: ItemContentFormulaBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeSurface.FormulaItem> {

        override fun bind(item: TypeSurface.FormulaItem) {
            viewBinding.root.run {
                // item.color is resolved through the imported getColor extension with the card's
                // context, then used as the card background.
                setCardBackgroundColor(context.getColor(item.color))
            }
            viewBinding.contentFormulaBody.setRichText(item.formula.body)
            viewBinding.contentFormulaIcon.loadImageSource(source = item.formula.icon)
        }
    }

    class TypeZoomImage(
        private val viewBinding: ItemContentZoomImageBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeSurface.ZoomImageItem> {

        override fun bind(item: TypeSurface.ZoomImageItem) {
            val context = viewBinding.root.context
            viewBinding.root.setCardBackgroundColor(context.getColor(item.color))
            viewBinding.contentZoomImageView.run {
                // Selection is turned off, so the widget acts only as a zoomable image with an
                // icon.
                setEnableSelection(enable = false)
                setImages(
                    image = item.image.image,
                    icon = DrawableResource.IconDrawables.Zoom
                )
                // The two callbacks report different actions for one item: tapping the zoom icon
                // sends ItemAction.Zoom, and tapping the image sends ItemAction.Click.
                setListener(
                    listener = BatchImageWidget.createBatchImageInteraction(
                        onIconClicked = {
                            interactions.onContentAction(contentItem = item, action = ItemAction.Zoom)
                        },
                        onImageClicked = {
                            interactions.onContentAction(contentItem = item, action = ItemAction.Click)
                        }
                    )
                )
                context.getDrawableId(DrawableResource.TeaserDrawables.Consultation)
                // A tap on the widget itself, outside the icon and image callbacks, also reports
                // Click.
                setOnClickListener {
                    interactions.onContentAction(contentItem = item, action = ItemAction.Click)
                }
            }
        }
    }

    class TypeBillboardPrimary(
        private val viewBinding: ItemContentBillboardPrimaryBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeSurface.BillboardItem.Primary> {

        /**
         * The Primary billboard has a card color, a button, an optional title and an image loaded
         * without a placeholder.
         */
        override fun bind(item: TypeSurface.BillboardItem.Primary) {
            viewBinding.root.context.getColor(item.color).let { color ->
                viewBinding.root.setCardBackgroundColor(color)
            }
            viewBinding.contentBillboardButton.run {
                text = context.getString(item.buttonTitle)
                // The old listener is cleared first. When item.data is null, no new one is added,
                // so the button then sends no action at all.
                setOnClickListener(null)
                item.data?.let { data ->
                    setOnClickListener {
                        // The action is picked from the runtime type of data at tap time. For
                        // example, a Product becomes Button(ContentActionData.Product(data)). A
                        // value of any other type falls back to a plain Click.
                        val itemAction = when (data) {
                            is Brand -> ItemAction.Button(data = ContentActionData.Brand(data = data))
                            is BrandService -> ItemAction.Button(data = ContentActionData.Service(data = data))
                            is Product -> ItemAction.Button(data = ContentActionData.Product(data = data))
                            else -> ItemAction.Click
                        }
                        interactions.onContentAction(contentItem = item, action = itemAction)
                    }
                }
            }
            viewBinding.contentBillboardTitle.run {
                text = item.title.orEmpty()
                // A null title uses GONE, so the title takes no space. An empty but non-null title
                // stays VISIBLE.
                visibility = if (item.title != null) View.VISIBLE else View.GONE
            }
            viewBinding.contentBillboardImage.loadImageSource(source = item.image)
        }
    }

    class TypeBillboardSecondary(
        private val viewBinding: ItemContentBillboardSecondaryBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeSurface.BillboardItem.Secondary> {

        /**
         * This binds the same way as Primary for color and button. It differs in title layout,
         * adds a subtitle, and circle-crops the image with a placeholder.
         */
        override fun bind(item: TypeSurface.BillboardItem.Secondary) {
            viewBinding.root.context.getColor(item.color).let { color ->
                viewBinding.root.setCardBackgroundColor(color)
            }
            viewBinding.contentBillboardButton.run {
                text = context.getString(item.buttonTitle)
                // The listener is cleared before it may be set again, so a reused holder bound to
                // an item without data does not keep the previous item's action.
                setOnClickListener(null)
                item.data?.let { data ->
                    setOnClickListener {
                        // Brand, BrandService and Product each map to their own ContentActionData
                        // inside ItemAction.Button. Any other data type sends Click.
                        val itemAction = when (data) {
                            is Brand -> ItemAction.Button(data = ContentActionData.Brand(data = data))
                            is BrandService -> ItemAction.Button(data = ContentActionData.Service(data = data))
                            is Product -> ItemAction.Button(data = ContentActionData.Product(data = data))
                            else -> ItemAction.Click
                        }
                        interactions.onContentAction(contentItem = item, action = itemAction)
                    }
                }
            }
            viewBinding.contentBillboardTitle.text = item.title.orEmpty()
            // A null title is INVISIBLE, not GONE, so it still takes up its space in the layout,
            // unlike the subtitle below.
            viewBinding.contentBillboardTitle.visibility = if (item.title != null) View.VISIBLE else View.INVISIBLE
            viewBinding.contentBillboardSubtitle.text = item.subtitle.orEmpty()
            // A null subtitle is removed from the layout with GONE.
            viewBinding.contentBillboardSubtitle.visibility = if (item.subtitle != null) View.VISIBLE else View.GONE
            viewBinding.contentBillboardImage.loadImageSource(
                source = item.image,
                placeholder = R.drawable.shape_placeholder
            ) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.shape_placeholder)
            }
        }
    }

    class ClassicApplication(
        private val viewBinding: ItemContentClassicApplicationBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeSurface.ClassicApplication> {

        /**
         * This holder takes no ContentItemInteractions, so it shows color, texts and a
         * circle-cropped image but reports no taps.
         */
        override fun bind(item: TypeSurface.ClassicApplication) {
            viewBinding.root.context.getColor(item.color).let { color ->
                viewBinding.root.setCardBackgroundColor(color)
            }
            // Title and subtitle are resolved from item values through the imported getString
            // extension rather than assigned as strings.
            viewBinding.contentBillboardTitle.text = viewBinding.root.context.getString(item.title)
            viewBinding.contentBillboardSubtitle.text = viewBinding.root.context.getString(item.subtitle)
            viewBinding.contentBillboardImage.loadImageSource(
                source = item.image,
                placeholder = R.drawable.shape_placeholder
            ) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.shape_placeholder)
            }
        }
    }

    class TypeServices(
        private val viewBinding: ItemContentServicesBinding,
        private val interactions: ContentItemInteractions
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeList.ServicesItem> {

        /**
         * A new ContentAdapter is built on every bind and replaces the RecyclerView's adapter, so
         * nothing from a previous item's list is carried over.
         */
        override fun bind(item: TypeList.ServicesItem) {
            // The anonymous object passes each nested action straight through to this holder's
            // interactions. That way taps inside the nested list reach the same receiver with the
            // child item, not the ServicesItem.
            val adapter = ContentAdapter(interactions = object : ContentItemInteractions {
                override fun onContentAction(contentItem: ContentItem, action: ItemAction<ContentActionData>) {
                    interactions.onContentAction(contentItem = contentItem, action = action)
                }
            })
            viewBinding.contentServicesRecyclerView.adapter = adapter
            // The list is submitted after the adapter is attached to the RecyclerView.
            adapter.submitList(item.items)
        }
    }

    class TypeColorThumbs(
        private val viewBinding: ItemContentColorThumbsBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeList.ColorTumbsItem> {

        override fun bind(item: TypeList.ColorTumbsItem) {
            val adapter = ColorThumbGroupAdapter()
            viewBinding.contentColorThumbsRecyclerView.run {
                // Existing decorations are removed first. Without this, each rebind of a reused
                // holder would add another BottomSpacingItemDecoration, and the spacing would grow
                // with every bind.
                clearItemDecorations()
                // The spacing comes from R.dimen.space_1 as a pixel size from the view's context.
                val itemSpacing = context.getDimensionSize(R.dimen.space_1)
                addItemDecoration(BottomSpacingItemDecoration(value = itemSpacing))
                this.adapter = adapter
            }
            adapter.submitList(item.items)
        }
    }

    class TypeTable(
        private val viewBinding: ItemContentTableBinding
    ) : ContentViewHolder(view = viewBinding.root), BaseViewHolder<TypeList.Table> {

        /**
         * The title is set directly. Decorations are cleared and chosen again from the rows before
         * a fresh TableAdapter is attached and filled.
         */
        override fun bind(item: TypeList.Table) {
            viewBinding.contentTableTitle.text = item.title
            val adapter = TableAdapter()
            viewBinding.contentTableRecyclerView.run {
                clearItemDecorations()
                // Only the first row decides the decoration for the whole table. An empty list
                // gives null here, so the table gets no decoration.
                getItemDecoration(context = context, item = item.items.firstOrNull())?.let { itemDecoration ->
                    addItemDecoration(itemDecoration)
                }
                this.adapter = adapter
            }
            adapter.submitList(item.items)
        }

        /**
         * A ColorLanguageItem gets a TableDividerItemDecoration. A ColorNumberGuideItem gets
         * bottom spacing of R.dimen.space_2. Any other row type, or null for an empty table, gets
         * no decoration.
         */
        private fun getItemDecoration(context: Context, item: TableItem?): BaseItemDecoration? {
            return when (item) {
                is TableItem.ColorLanguageItem -> TableDividerItemDecoration(context = context)
                is TableItem.ColorNumberGuideItem -> BottomSpacingItemDecoration(
                    value = context.getDimensionSize(R.dimen.space_2)
                )
                else -> null
            }
        }
    }
}
