/*
 * A compound widget with a main image and a small action icon placed by a circular constraint.
 * Clicks on the image can toggle a selection stroke and then notify a BatchImageWidgetInteraction,
 * while clicks on the icon only notify it. The circle radius is computed once, just before the
 * first draw, from the image's measured height. Images and the listener are set from outside after
 * construction.
 */
package com.pellatec.houseofcolor.view.common.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.WidgetBatchImageBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImage
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource

class BatchImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val viewBinding = WidgetBatchImageBinding.inflate(LayoutInflater.from(context), this)

    private var clickListener: BatchImageWidgetInteraction? = null
    private var isSelectionEnabled = false

    init {
        setup()
    }

    private fun setup() {
        viewBinding.widgetZoomImageImage.setOnClickListener {
            // Selection is toggled before the listener runs, so onImageClicked sees the updated
            // isSelected state.
            setSelection()
            clickListener?.onImageClicked(this)
        }
        viewBinding.widgetZoomImageZoomAction.setOnClickListener {
            clickListener?.onIconClicked(this)
        }
        // Runs once, before the first draw, when the image height is known. For example, a height
        // of 120 px and a space_4 of 16 px give a radius of (120 - 16) / 2 = 52 px.
        OneShotPreDrawListener.add(viewBinding.widgetZoomImageImage) {
            val imageHeight = viewBinding.widgetZoomImageImage.height
            val radius = (imageHeight - context.getDimensionSize(R.dimen.space_4)) / 2
            (viewBinding.widgetZoomImageZoomAction.layoutParams as ConstraintLayout.LayoutParams).apply {
                circleRadius = radius
            }.also {
                // Reassigning the params triggers a new layout so the changed radius applies.
                viewBinding.widgetZoomImageZoomAction.layoutParams = it
            }
        }
    }

    fun setListener(listener: BatchImageWidgetInteraction) {
        clickListener = listener
    }

    fun setImages(image: DrawableResource, icon: DrawableResource) {
        viewBinding.widgetZoomImageImage.loadImageSource(image)
        viewBinding.widgetZoomImageZoomAction.loadImage(icon)
    }

    fun setEnableSelection(enable: Boolean) {
        isSelectionEnabled = enable
    }

    /**
     * Does nothing unless selection was enabled. Each enabled call flips isSelected and sets the
     * stroke black when selected and white otherwise.
     */
    private fun setSelection() {
        if (isSelectionEnabled) {
            isSelected = !isSelected
            val selectionColor = if (isSelected)
                R.color.black
            else R.color.white
            viewBinding.widgetZoomImageImage.setStrokeColorResource(selectionColor)
        }
    }

    interface BatchImageWidgetInteraction {
        fun onImageClicked(widget: BatchImageWidget)
        fun onIconClicked(widget: BatchImageWidget)
    }

    companion object {
        /**
         * Builds an interaction from optional lambdas, where a null lambda makes that event a
         * no-op.
         */
        fun createBatchImageInteraction(
            onIconClicked: ((BatchImageWidget) -> Unit)? = null,
            onImageClicked: ((BatchImageWidget) -> Unit)? = null
        ): BatchImageWidgetInteraction {
            return object : BatchImageWidgetInteraction {
                override fun onImageClicked(widget: BatchImageWidget) {
                    onImageClicked?.invoke(widget)
                }

                override fun onIconClicked(widget: BatchImageWidget) {
                    onIconClicked?.invoke(widget)
                }
            }
        }
    }
}
