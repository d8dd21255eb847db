/*
 * States for the formula result screen: idle, or view data carrying content items to display.
 */
package com.pellatec.presentation.formula.result

import com.pellatec.entities.content.ContentItem

sealed class FormulaResultUiState {
    object Idle : FormulaResultUiState()

    class ViewData(val contentItems: List<ContentItem>) : FormulaResultUiState()
}
