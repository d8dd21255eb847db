/*
 * Koin definition that builds a GetTutorialVideoGroupsUseCase around a TutorialsVideosRepository
 * obtained from the scope in which the request is resolved.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideoGroupsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTutorialVideoGroupsUseCaseFactory : Function2<Scope, ParametersHolder, GetTutorialVideoGroupsUseCase> {
    /**
     * The parameters holder is never read; a missing repository definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTutorialVideoGroupsUseCase =
        GetTutorialVideoGroupsUseCase(scope.get<TutorialsVideosRepository>())
}
