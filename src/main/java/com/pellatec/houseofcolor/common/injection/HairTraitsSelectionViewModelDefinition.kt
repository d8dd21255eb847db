/*
 * Koin factory function that builds a HairTraitsSelectionViewModel from a trait decision track
 * that the caller passes in and a track-traits use case resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HairTraitsSelectionViewModelDefinition :
    (Scope, ParametersHolder) -> HairTraitsSelectionViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): HairTraitsSelectionViewModel =
        HairTraitsSelectionViewModel(
            holder.elementAt(0, TraitDecisionTrack::class),
            getTrackTraitsUseCase = scope.get()
        )
}
