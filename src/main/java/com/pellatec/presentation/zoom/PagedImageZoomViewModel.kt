/*
 * Builds the paged zoom state by combining the image list, the selected index and per-page
 * luminance overrides into one flow of ViewPagedImage. Any change to images, currentIndex or a
 * luminance set through updateLuminance rebuilds every page.
 */
package com.pellatec.presentation.zoom

import android.util.SparseArray

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class PagedImageZoomViewModel(
    zoomImages: List<ZoomImage>,
    selectedIndex: Int
) : BaseViewModel() {

    /**
     * Keyed by page index; pages with no entry fall back to Light.
     */
    private val luminances: MutableStateFlow<SparseArray<LuminanceType>> = MutableStateFlow(
        SparseArray()
    )

    val images: MutableStateFlow<List<ZoomImage>> = MutableStateFlow(zoomImages)

    val currentIndex: MutableStateFlow<Int> = MutableStateFlow(selectedIndex)

    private val _uiState: Flow<PagedImageZoomUiState> = combine(
        images,
        currentIndex,
        luminances
    ) { images, currentIndex, luminances ->

        val pages = images.mapIndexed { index, zoomImage ->
            PagedImageZoomUiState.ViewPagedImage.Page(
                lumaImage = LumaImage(
                    zoomImage.lumaImage.image,
                    luminances[index] ?: LuminanceType.Light
                ),
                title = zoomImage.title,
                index = index
            )
        }

        PagedImageZoomUiState.ViewPagedImage(
            pages = pages,
            currentIndex = currentIndex
        )
    }

    val uiState: Flow<PagedImageZoomUiState> = _uiState

    /**
     * A repeated call for the same index overwrites the earlier value.
     */
    fun updateLuminance(index: Int, type: LuminanceType) {
        luminances.update {
            // Puts into a clone rather than the current array, so the StateFlow receives a new
            // object. Mutating in place would compare equal to the old value and emit nothing.
            it.clone().apply {
                put(index, type)
            }
        }
    }
}
