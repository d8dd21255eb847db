/*
 * Koin factory for ConsentViewModel that takes no caller parameters. It resolves its only
 * dependency, the consent-seen use case, from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.usecases.workflow.SetConsentSeenUseCase
import com.pellatec.presentation.consent.ConsentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentViewModelDefinition : (Scope, ParametersHolder) -> ConsentViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentViewModel = ConsentViewModel(
        setConsentSeenUseCase = scope.get<SetConsentSeenUseCase>(),
    )
}
