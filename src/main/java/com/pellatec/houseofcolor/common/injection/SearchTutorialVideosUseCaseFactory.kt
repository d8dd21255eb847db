/*
 * Koin definition that creates a SearchTutorialVideosUseCase, taking its TutorialsVideosRepository
 * from the scope that Koin supplies at resolution time.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchTutorialVideosUseCaseFactory : Function2<Scope, ParametersHolder, SearchTutorialVideosUseCase> {
    /**
     * Nothing is taken from the parameters holder, so search input cannot be injected through it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchTutorialVideosUseCase =
        SearchTutorialVideosUseCase(scope.get<TutorialsVideosRepository>())
}
