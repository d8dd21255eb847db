/*
 * Koin factory for the HTML legal document view model. It is fed the same LegalDocumentData as
 * LegalDocumentViewModel.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.presentation.web.html.LegalHtmlDocumentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegalHtmlDocumentViewModelDefinition : (Scope, ParametersHolder) -> LegalHtmlDocumentViewModel {
    /**
     * Reads only parameter index 0 as LegalDocumentData, so the caller must supply it when
     * requesting this view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegalHtmlDocumentViewModel = LegalHtmlDocumentViewModel(
        data = parameters.elementAt<LegalDocumentData>(0, LegalDocumentData::class),
    )
}
