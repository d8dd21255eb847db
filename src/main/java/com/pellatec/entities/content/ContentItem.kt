package com.pellatec.entities.content

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.color.ColorThumbGroup
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.table.TableItem
import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

/**
 * Base content item object definition.
 */
sealed class ContentItem: Serializable {

  /**
   * ContentItem type for standalone elements.
   */
  sealed class TypeElement: ContentItem() {

    /**
     * Button element.
     */
    class ButtonItem(val title: StringResource): TypeElement()

    /**
     * Divider element.
     */
    object DividerItem: TypeElement()

  }

  /**
   * ContentItem type that represents image-related data.
   */
  sealed class TypeImage(val image: DrawableResource): ContentItem() {

    /**
     * Teaser item element.
     */
    class TeaserItem(image: DrawableResource, val dynamicSize: Boolean = false): TypeImage(image)

    /**
     * Video thumb item element.
     */
    class VideoTumbItem(val video: YouTubeVideo.YTVideo): TypeImage(video.thumbImage ?: DrawableResource.Placeholder)

    /**
     * Service item element.
     */
    class ServiceItem(val brandService: BrandService): TypeImage(brandService.images.thumbnail.image)

  }

  /**
   * ContentItem type that represents text-related data.
   */
  sealed class TypeText(val text: String): ContentItem() {

    /**
     * Headline item element.
     */
    class HeadlineItem(
      text: String,
      // Whether the headline uses the extra large style.
      val extraLarge: Boolean = false,
      // Whether the headline is clickable.
      val clickable: Boolean = false,
    ): TypeText(text)

    /**
     * Paragraph item element.
     */
    class ParagraphItem(val paragraph: Paragraph): TypeText(paragraph.body)

    /**
     * Search text item element.
     */
    class SearchTextItem(text: String, val searchId: String): TypeText(text)

  }

  /**
   * Content type that holds a list of items.
   */
  sealed class TypeList<T>(items: List<T>): ContentItem() {

    /**
     * Declared once in the base, so every list subtype exposes items without its own val, and code
     * that matches only TypeList can still read items. The list passed in is stored as is, with no
     * copy and no check. An empty list is accepted. If a caller passes a MutableList and changes
     * it later, this item sees the change. Because ContentItem is Serializable, Java serialization
     * of a list item succeeds only when the runtime list and every element in it are serializable.
     * Otherwise writing the object throws NotSerializableException.
     */
    val items: List<T> = items

    /**
     * Service list element.
     */
    class ServicesItem(items: List<TypeImage.ServiceItem>): TypeList<TypeImage.ServiceItem>(items)

    /**
     * Color thumbs list element.
     */
    class ColorTumbsItem(items: List<ColorThumbGroup>): TypeList<ColorThumbGroup>(items)

    /**
     * Table list element of [TableItem]s with a title.
     */
    class Table(items: List<TableItem>, val title: String): TypeList<TableItem>(items)

  }

  /**
   * Content type that has a surface color.
   */
  sealed class TypeSurface(val color: ColorResource): ContentItem() {

    /**
     * Billboard item element.
     */
    sealed class BillboardItem(
      color: ColorResource,
      val image: DrawableResource,
      val title: String?,
      val buttonTitle: StringResource,
      val data: Any?,
    ): TypeSurface(color) {

      /**
       * Primary billboard element.
       */
      class Primary(
        color: ColorResource,
        image: DrawableResource,
        title: String?,
        buttonTitle: StringResource,
        data: Any?,
      ): BillboardItem(color, image, title, buttonTitle, data)

      /**
       * Secondary billboard element.
       */
      class Secondary(
        color: ColorResource,
        image: DrawableResource,
        title: String?,
        val subtitle: String?,
        buttonTitle: StringResource,
        data: Any?,
      ): BillboardItem(color, image, title, buttonTitle, data)

    }

    /**
     * Formula item element, holds [formula].
     */
    class FormulaItem(val formula: com.pellatec.entities.content.formula.FormulaItem): TypeSurface(formula.color)

    /**
     * Classic application item with image, title and subtitle.
     */
    class ClassicApplication(color: ColorResource, val image: DrawableResource, val title: StringResource, val subtitle: StringResource): TypeSurface(color)

    /**
     * A single image with zoom ability.
     */
    class ZoomImageItem(val image: LumaImage, val title: StringResource, color: ColorResource): TypeSurface(color)

  }

}
