/*
 * Binds one zoom page: it loads the page's image, redraws it as an ARGB_8888 bitmap, and reports
 * that bitmap's luminance through the listener under the page index.
 */
package com.pellatec.houseofcolor.view.colorworld.shade.pager

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.houseofcolor.databinding.ItemImageZoomBinding
import com.pellatec.houseofcolor.view.common.extensions.calculateLuminance
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.presentation.zoom.PagedImageZoomUiState

class ImageZoomPageViewHolder(
    private val viewBinding: ItemImageZoomBinding,
    private val listener: ImageZoomPageListener,
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(data: PagedImageZoomUiState.ViewPagedImage.Page) {
        viewBinding.zoomImage.loadImageSource(
            data.lumaImage.image,
            onSuccessListener = { drawable ->
                val bitmap = drawable.toBitmap(
                    width = drawable.intrinsicWidth,
                    height = drawable.intrinsicHeight,
                    config = Bitmap.Config.ARGB_8888
                )
                viewBinding.zoomImage.setImageBitmap(bitmap)
                listener.onBrightnessReady(data.index, bitmap.calculateLuminance())
            }
        ) {
            crossfade(true)
        }
    }

    /**
     * Each bind whose image load succeeds triggers one callback, so a recycled holder can report
     * the same index again.
     */
    interface ImageZoomPageListener {
        fun onBrightnessReady(index: Int, type: LuminanceType)
    }
}
