/*
 * The two screen states: Idle before any content exists, and Setup with a brand and its content
 * items.
 */
package com.pellatec.presentation.brand.summary

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.content.ContentItem

sealed class BrandSummaryUiState {

    object Idle : BrandSummaryUiState()

    class Setup(
        val brand: Brand,
        val contentItems: List<ContentItem>
    ) : BrandSummaryUiState()

}
