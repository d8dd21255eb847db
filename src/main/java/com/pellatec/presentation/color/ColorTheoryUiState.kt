/*
 * Sealed states of the colour theory screen: Idle before loading, Setup with per-page names and
 * content lists, and PageSelected, which adds the chosen page position.
 */
package com.pellatec.presentation.color

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentItem

import java.io.Serializable

sealed class ColorTheoryUiState : Serializable {
    object Idle : ColorTheoryUiState()

    data class Setup(
        val names: List<StringResource>,
        val items: List<List<ContentItem>>
    ) : ColorTheoryUiState()

    data class PageSelected(
        val names: List<StringResource>,
        val items: List<List<ContentItem>>,
        val position: Int
    ) : ColorTheoryUiState()
}
