/*
 * Koin factory function that builds a TutorialVideosSearchViewModel from a caller-supplied search
 * argument and a videos search manager resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.presentation.tutorial.search.TutorialVideosSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TutorialVideosSearchViewModelDefinition : (Scope, ParametersHolder) -> TutorialVideosSearchViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): TutorialVideosSearchViewModel =
        TutorialVideosSearchViewModel(
            argument = holder.elementAt(0, TutorialSearchArgument::class),
            videosSearchManager = scope.get()
        )
}
