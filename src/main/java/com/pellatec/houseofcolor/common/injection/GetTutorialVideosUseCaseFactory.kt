/*
 * Koin definition that creates a GetTutorialVideosUseCase, resolving the TutorialsVideosRepository
 * from the scope passed in.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideosUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTutorialVideosUseCaseFactory : Function2<Scope, ParametersHolder, GetTutorialVideosUseCase> {
    /**
     * Injection parameters have no effect here, since the use case's only argument comes from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTutorialVideosUseCase =
        GetTutorialVideosUseCase(scope.get<TutorialsVideosRepository>())
}
