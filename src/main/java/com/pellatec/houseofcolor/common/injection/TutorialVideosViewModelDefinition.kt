/*
 * Koin factory function that builds a TutorialVideosViewModel from two use cases, one for videos
 * and one for video groups, plus a videos search manager, all resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.tutorial.videos.TutorialVideosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TutorialVideosViewModelDefinition :
    (Scope, ParametersHolder) -> TutorialVideosViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TutorialVideosViewModel =
        TutorialVideosViewModel(
            getTutorialVideosUseCase = scope.get(),
            getTutorialVideoGroupsUseCase = scope.get(),
            videosSearchManager = scope.get()
        )
}
