/*
 * Renders a list of ContentItem objects in a RecyclerView, with one layout per item subclass.
 * getItemViewType maps each item to a layout resource ID, onCreateViewHolder inflates the matching
 * binding into a ContentViewHolder subtype, and onBindViewHolder hands the item at that position
 * to the holder's bind. Items are submitted through ListAdapter, which uses ContentDiffUtil to
 * decide which rows change, so currentList is the only item state the three methods share. The
 * interactions callbacks are held once and given only to the holders whose constructors take them.
 */
package com.pellatec.houseofcolor.view.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.houseofcolor.R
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

/**
 * The single interactions instance is shared by every holder that receives it, so all of those
 * rows report to one handler.
 */
class ContentAdapter(private val interactions: ContentItemInteractions) :
    ListAdapter<ContentItem, ContentViewHolder>(ContentDiffUtil) {

    /**
     * View types are the layout resource IDs themselves, so each is distinct without a separate
     * numbering, and one number selects both the layout and the holder. They are plain vals, not
     * constants, so the when branches below compare them by equality at run time. A new item kind
     * needs an entry here, a branch in getItemViewType and one in onCreateViewHolder, all kept in
     * step.
     */
    companion object {
        private val VIEW_TYPE_BILLBOARD_PRIMARY = R.layout.item_content_billboard_primary
        private val VIEW_TYPE_BILLBOARD_SECONDARY = R.layout.item_content_billboard_secondary
        private val VIEW_TYPE_BUTTON = R.layout.item_content_button
        private val VIEW_TYPE_CLASSIC_APPLICATION = R.layout.item_content_classic_application
        private val VIEW_TYPE_COLOR_THUMBS = R.layout.item_content_color_thumbs
        private val VIEW_TYPE_DIVIDER = R.layout.item_content_divider
        private val VIEW_TYPE_FORMULA = R.layout.item_content_formula
        private val VIEW_TYPE_HEADLINE = R.layout.item_content_headline
        private val VIEW_TYPE_PARAGRAPH = R.layout.item_content_paragraph
        private val VIEW_TYPE_SEARCH_TEXT = R.layout.item_search_text
        private val VIEW_TYPE_SERVICE = R.layout.item_content_service
        private val VIEW_TYPE_SERVICES = R.layout.item_content_services
        private val VIEW_TYPE_TABLE = R.layout.item_content_table
        private val VIEW_TYPE_TEASER = R.layout.item_content_teaser
        private val VIEW_TYPE_VIDEO_THUMB = R.layout.item_content_video_thumb
        private val VIEW_TYPE_ZOOM_IMAGE = R.layout.item_content_zoom_image
    }

    /**
     * RecyclerView calls this only with view types that getItemViewType returned, so the else
     * branch is reached only when a type is mapped there but has no case here. Each binding is
     * inflated with attachToParent false because RecyclerView adds the item view to the parent
     * itself; the parent is still passed so the item layout's parameters resolve against it.
     * Example: a HeadlineItem yields R.layout.item_content_headline, which builds a TypeHeadline
     * from ItemContentHeadlineBinding with interactions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BILLBOARD_PRIMARY ->
                ContentViewHolder.TypeBillboardPrimary(
                    ItemContentBillboardPrimaryBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_BILLBOARD_SECONDARY ->
                ContentViewHolder.TypeBillboardSecondary(
                    ItemContentBillboardSecondaryBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_BUTTON ->
                ContentViewHolder.TypeButton(
                    ItemContentButtonBinding.inflate(inflater, parent, false),
                    interactions,
                )
            // This holder and the Color Thumbs, Divider, Formula, Paragraph, Table and Teaser
            // holders are built from the binding alone and are not given interactions.
            VIEW_TYPE_CLASSIC_APPLICATION ->
                ContentViewHolder.ClassicApplication(
                    ItemContentClassicApplicationBinding.inflate(inflater, parent, false),
                )
            VIEW_TYPE_COLOR_THUMBS ->
                ContentViewHolder.TypeColorThumbs(
                    ItemContentColorThumbsBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_DIVIDER ->
                ContentViewHolder.TypeDivider(
                    ItemContentDividerBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_FORMULA ->
                ContentViewHolder.TypeFormula(
                    ItemContentFormulaBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_HEADLINE ->
                ContentViewHolder.TypeHeadline(
                    ItemContentHeadlineBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_PARAGRAPH ->
                ContentViewHolder.TypeParagraph(
                    ItemContentParagraphBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_SEARCH_TEXT ->
                ContentViewHolder.TypeSearchText(
                    ItemSearchTextBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_SERVICE ->
                ContentViewHolder.TypeService(
                    ItemContentServiceBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_SERVICES ->
                ContentViewHolder.TypeServices(
                    ItemContentServicesBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_TABLE ->
                ContentViewHolder.TypeTable(
                    ItemContentTableBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_TEASER ->
                ContentViewHolder.TypeTeaser(
                    ItemContentTeaserBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_VIDEO_THUMB ->
                ContentViewHolder.TypeVideoThumb(
                    ItemContentVideoThumbBinding.inflate(inflater, parent, false),
                    interactions,
                )
            VIEW_TYPE_ZOOM_IMAGE ->
                ContentViewHolder.TypeZoomImage(
                    ItemContentZoomImageBinding.inflate(inflater, parent, false),
                    interactions,
                )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Picks the branch by the holder's runtime type, then reads the item at position from
     * currentList and casts it with as?. On a match the item is passed to bind; on a mismatch the
     * cast yields null and the row keeps whatever it showed before. Holder and item agree as long
     * as getItemViewType and onCreateViewHolder map each item class to the same layout. Example: a
     * ParagraphItem at position 3 gets a TypeParagraph holder, the cast succeeds and bind receives
     * the paragraph.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        /** To ensure exhaustiveness of when. */
        when (holder) {
            is ContentViewHolder.TypeDivider -> (currentList[position] as?
                    ContentItem.TypeElement.DividerItem)?.let(holder::bind)
            is ContentViewHolder.TypeButton -> (currentList[position] as?
                    ContentItem.TypeElement.ButtonItem)?.let(holder::bind)
            is ContentViewHolder.TypeTeaser -> (currentList[position] as?
                    ContentItem.TypeImage.TeaserItem)?.let(holder::bind)
            is ContentViewHolder.TypeVideoThumb -> (currentList[position] as?
                    ContentItem.TypeImage.VideoTumbItem)?.let(holder::bind)
            is ContentViewHolder.TypeService -> (currentList[position] as?
                    ContentItem.TypeImage.ServiceItem)?.let(holder::bind)
            is ContentViewHolder.TypeHeadline -> (currentList[position] as?
                    ContentItem.TypeText.HeadlineItem)?.let(holder::bind)
            is ContentViewHolder.TypeParagraph -> (currentList[position] as?
                    ContentItem.TypeText.ParagraphItem)?.let(holder::bind)
            is ContentViewHolder.TypeFormula -> (currentList[position] as?
                    ContentItem.TypeSurface.FormulaItem)?.let(holder::bind)
            is ContentViewHolder.TypeZoomImage -> (currentList[position] as?
                    ContentItem.TypeSurface.ZoomImageItem)?.let(holder::bind)
            is ContentViewHolder.TypeBillboardPrimary -> (currentList[position] as?
                    ContentItem.TypeSurface.BillboardItem.Primary)?.let(holder::bind)
            is ContentViewHolder.TypeBillboardSecondary -> (currentList[position] as?
                    ContentItem.TypeSurface.BillboardItem.Secondary)?.let(holder::bind)
            is ContentViewHolder.TypeServices -> (currentList[position] as?
                    ContentItem.TypeList.ServicesItem)?.let(holder::bind)
            is ContentViewHolder.TypeColorThumbs -> (currentList[position] as?
                    ContentItem.TypeList.ColorTumbsItem)?.let(holder::bind)
            is ContentViewHolder.TypeTable -> (currentList[position] as?
                    ContentItem.TypeList.Table)?.let(holder::bind)
            is ContentViewHolder.ClassicApplication -> (currentList[position] as?
                    ContentItem.TypeSurface.ClassicApplication)?.let(holder::bind)
            is ContentViewHolder.TypeSearchText -> (currentList[position] as?
                    ContentItem.TypeText.SearchTextItem)?.let(holder::bind)
        }.checkAllMatched
    }


    /**
     * RecyclerView calls this before creating or reusing a holder for a position, and the returned
     * layout ID is the key it uses to pick or recycle holders. Each branch tests one concrete item
     * class, so a ContentItem subclass without a branch reaches else and throws with its simple
     * class name in the message. Both Billboard variants have their own layout, so primary and
     * secondary holders are never recycled for each other.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ContentItem.TypeElement.DividerItem -> VIEW_TYPE_DIVIDER
            is ContentItem.TypeElement.ButtonItem -> VIEW_TYPE_BUTTON
            is ContentItem.TypeImage.TeaserItem -> VIEW_TYPE_TEASER
            is ContentItem.TypeImage.VideoTumbItem -> VIEW_TYPE_VIDEO_THUMB
            is ContentItem.TypeImage.ServiceItem -> VIEW_TYPE_SERVICE
            is ContentItem.TypeText.HeadlineItem -> VIEW_TYPE_HEADLINE
            is ContentItem.TypeText.ParagraphItem -> VIEW_TYPE_PARAGRAPH
            is ContentItem.TypeSurface.FormulaItem -> VIEW_TYPE_FORMULA
            is ContentItem.TypeSurface.ZoomImageItem -> VIEW_TYPE_ZOOM_IMAGE
            is ContentItem.TypeSurface.BillboardItem.Primary -> VIEW_TYPE_BILLBOARD_PRIMARY
            is ContentItem.TypeSurface.BillboardItem.Secondary -> VIEW_TYPE_BILLBOARD_SECONDARY
            is ContentItem.TypeSurface.ClassicApplication -> VIEW_TYPE_CLASSIC_APPLICATION
            is ContentItem.TypeList.ServicesItem -> VIEW_TYPE_SERVICES
            is ContentItem.TypeList.ColorTumbsItem -> VIEW_TYPE_COLOR_THUMBS
            is ContentItem.TypeList.Table -> VIEW_TYPE_TABLE
            is ContentItem.TypeText.SearchTextItem -> VIEW_TYPE_SEARCH_TEXT
            else -> throw IllegalStateException("Invalid view type: ${getItem(position)::class.java.simpleName}")
        }
}
