/*
 * Idle lasts until the view model emits Setup, which carries the document data.
 */
package com.pellatec.presentation.web

import com.pellatec.entities.configuration.LegalDocumentData

import java.io.Serializable

sealed class LegalDocumentUiState : Serializable {
    object Idle : LegalDocumentUiState()
    data class Setup(val data: LegalDocumentData) : LegalDocumentUiState()
}
