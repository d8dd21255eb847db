/*
 * Builds a ColorWorldShadesViewModel for Koin. Two values come by position from the caller's
 * parameters, and the use case is resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.interactors.usecases.colorworld.GetColorWorldShadesUseCase
import com.pellatec.presentation.colorWorld.shades.ColorWorldShadesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorWorldShadesViewModelDefinition : (Scope, ParametersHolder) -> ColorWorldShadesViewModel {
    /**
     * The caller must pass the TrackTrait first and the TraitDecisionTrack second. Passing fewer
     * than two parameters makes creation fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorWorldShadesViewModel = ColorWorldShadesViewModel(
        trackTrait = parameters.elementAt<TrackTrait>(0, TrackTrait::class),
        traitDecisionTrack = parameters.elementAt<TraitDecisionTrack>(1, TraitDecisionTrack::class),
        getColorWorldShadesUseCase = scope.get<GetColorWorldShadesUseCase>()
    )
}
