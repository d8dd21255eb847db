/*
 * Turns the injected legal document data into a ShowDocument state for the screen to collect. The
 * state flow starts as Idle, and a coroutine launched from init replaces it once.
 */
package com.pellatec.presentation.web.html

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LegalHtmlDocumentViewModel(
    private val data: LegalDocumentData
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<LegalHtmlDocumentUiState> =
        MutableStateFlow(LegalHtmlDocumentUiState.Idle)
    val uiState: StateFlow<LegalHtmlDocumentUiState> = _uiState

    init {
        setup()
    }

    private fun setup() {
        viewModelScope.launch {
            // Collectors that subscribe before this runs see Idle first. Later collectors see only
            // ShowDocument, since a StateFlow keeps just the latest value.
            _uiState.emit(buildShowDocumentUiState())
        }
    }

    private fun buildShowDocumentUiState(): LegalHtmlDocumentUiState.ShowDocument {
        return LegalHtmlDocumentUiState.ShowDocument(
            title = data.titleStringRes,
            htmlUri = data.htmlUriResource
        )
    }
}
