/*
 * Koin definition function that constructs TutorialVideoSearchManager with a
 * SearchTutorialVideosUseCase looked up in the calling scope. No parameters are read, and
 * construction fails if that use case cannot be resolved.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase
import com.pellatec.presentation.tutorial.TutorialVideoSearchManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TutorialVideoSearchManagerProvider : Function2<Scope, ParametersHolder, TutorialVideoSearchManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TutorialVideoSearchManager {
        return TutorialVideoSearchManager(
            searchTutorialVideosUseCase = scope.get<SearchTutorialVideosUseCase>()
        )
    }
}
