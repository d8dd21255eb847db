/*
 * Holds the color service screen's only state: its page list and which page is selected.
 */
package com.pellatec.presentation.colorservice

import com.pellatec.entities.colorservice.ColorServicePage

sealed class ColorServiceUiState {

    data class ViewPages(
        val pages: List<ColorServicePage>,
        val selectedPagePosition: Int = 0,
    ) : ColorServiceUiState()

}
