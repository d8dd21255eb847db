/*
 * Koin definition that creates a GetLanguageUseCase from the LanguageRepository resolved in the
 * calling scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.LanguageRepository
import com.pellatec.interactors.usecases.common.GetLanguageUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLanguageUseCaseFactory : Function2<Scope, ParametersHolder, GetLanguageUseCase> {
    /**
     * Parameters are unused, and each call constructs a fresh use case around the resolved
     * repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLanguageUseCase =
        GetLanguageUseCase(scope.get<LanguageRepository>())
}
