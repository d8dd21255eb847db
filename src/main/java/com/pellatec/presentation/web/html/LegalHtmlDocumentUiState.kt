/*
 * Models the legal document screen: Idle until a title and HTML address resource are ready to
 * show.
 */
package com.pellatec.presentation.web.html

import com.pellatec.entities.common.resource.StringResource

sealed class LegalHtmlDocumentUiState {
    object Idle : LegalHtmlDocumentUiState()
    data class ShowDocument(
        val title: StringResource,
        val htmlUri: StringResource
    ) : LegalHtmlDocumentUiState()
}
