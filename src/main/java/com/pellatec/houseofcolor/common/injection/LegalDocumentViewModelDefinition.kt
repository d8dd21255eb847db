/*
 * Koin factory that builds a LegalDocumentViewModel from document data passed in by the caller.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.presentation.web.LegalDocumentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegalDocumentViewModelDefinition : (Scope, ParametersHolder) -> LegalDocumentViewModel {
    /**
     * The LegalDocumentData must be the first passed parameter. Nothing is taken from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegalDocumentViewModel = LegalDocumentViewModel(
        data = parameters.elementAt<LegalDocumentData>(0, LegalDocumentData::class),
    )
}
