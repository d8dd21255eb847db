/*
 * Exposes a zoom state built once from the given ZoomImage. Nothing updates it afterwards, so the
 * flow only ever holds that one ViewImage.
 */
package com.pellatec.presentation.zoom

import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageZoomViewModel(
    zoomImage: ZoomImage
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<ImageZoomUiState> = MutableStateFlow(
        ImageZoomUiState.ViewImage(
            lumaImage = zoomImage.lumaImage,
            title = zoomImage.title
        )
    )
    val uiState: StateFlow<ImageZoomUiState> = _uiState
}
