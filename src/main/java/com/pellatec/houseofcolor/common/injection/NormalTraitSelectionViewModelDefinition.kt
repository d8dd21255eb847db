/*
 * Koin factory function that builds a NormalTraitSelectionViewModel from a caller-supplied trait
 * decision track and a track-traits use case taken from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.presentation.traitspath.normal.NormalTraitSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NormalTraitSelectionViewModelDefinition :
    (Scope, ParametersHolder) -> NormalTraitSelectionViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): NormalTraitSelectionViewModel =
        NormalTraitSelectionViewModel(
            holder.elementAt(0, TraitDecisionTrack::class),
            getTrackTraitsUseCase = scope.get()
        )
}
