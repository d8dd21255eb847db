/*
 * States for the consultation summary screen: an idle state, or a setup state carrying the content
 * items to show.
 */
package com.pellatec.presentation.consulation.summary

import com.pellatec.entities.content.ContentItem

sealed class ConsultationSummaryUiState {
    object Idle : ConsultationSummaryUiState()

    class Setup(val contentItems: List<ContentItem>) : ConsultationSummaryUiState()
}
