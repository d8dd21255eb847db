/*
 * Tile view that inflates its own layout and offers setters for two header texts, an image and a
 * coming-soon state. setImage and setIsComingSoonVisible both recolor the headers and chevron
 * through one private helper, so whichever of them runs last decides the text color. Showing
 * coming soon also renders the whole tile in grayscale; calling it with false only hides the
 * label.
 */
package com.pellatec.houseofcolor.view.common.widget.teaser

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.WidgetTeaserTileBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrInvisible

class TeaserTileWidget : ConstraintLayout {

    private val viewBinding: WidgetTeaserTileBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The two shorter constructors chain into this one, so viewBinding is always assigned, and
        // the inflated views are added to this layout.
        viewBinding = WidgetTeaserTileBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setPreHeader(header: StringResource) {
        viewBinding.preHeaderText.text = context.getString(header)
    }

    fun setMainHeader(header: StringResource) {
        viewBinding.headerText.text = context.getString(header)
    }

    fun setImage(image: LumaImage) {
        with(viewBinding) {
            // When getDrawableId returns null, setImageResource is not called and the current
            // image stays.
            context.getDrawableId(image.image)?.let {
                teaserImage.setImageResource(it)
            }

            // Light images take the primary font color and dark images the inverted one.
            val color = when (image.luminance) {
                LuminanceType.Light -> ColorResource.FontColor.Primary

                LuminanceType.Dark -> ColorResource.FontColor.PrimaryInverted
            }
            setTextColor(color)
        }
    }

    fun setIsComingSoonVisible(isVisible: Boolean) {
        with(viewBinding) {
            comingSoonText.setIsVisibleOrInvisible(isVisible)

            // The forced inverted color replaces whatever color setImage picked, unless setImage
            // is called afterwards.
            if (isVisible) {
                grayOutView()
                setTextColor(ColorResource.FontColor.PrimaryInverted)
            }
        }
    }

    /**
     * A zero-saturation color matrix on the paint of a hardware layer makes the root and all its
     * children draw in grayscale.
     */
    private fun grayOutView() {
        val paint = Paint()
        val matrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        viewBinding.root.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * The color resource is resolved three times; it colors both header texts and tints the
     * chevron.
     */
    private fun setTextColor(color: ColorResource) = with(viewBinding) {
        headerText.setTextColor(context.getColor(color))
        preHeaderText.setTextColor(context.getColor(color))
        chevronImage.setColorFilter(context.getColor(color))
    }

}
