/*
 * Turns the constructor's legal document data into screen state: uiState starts Idle, and init
 * launches a coroutine that emits Setup with that data.
 */
package com.pellatec.presentation.web

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LegalDocumentViewModel(
    private val data: LegalDocumentData,
) : BaseViewModel() {

    /**
     * Setup arrives from a coroutine, so a collector may see Idle first.
     */
    private val _uiState = MutableStateFlow<LegalDocumentUiState>(LegalDocumentUiState.Idle)
    val uiState: StateFlow<LegalDocumentUiState> = _uiState

    init {
        setup()
    }

    // Private Methods

    private fun setup() {
        // The emit runs in viewModelScope, which ties this work to the view model's lifecycle.
        viewModelScope.launch {
            _uiState.emit(buildSetupUiState())
        }
    }

    private fun buildSetupUiState(): LegalDocumentUiState.Setup {
        return LegalDocumentUiState.Setup(
            data = data,
        )
    }

}
