/*
 * Koin factory function that builds a ColorWorldSelectionViewModel from two values the caller
 * passes at injection time plus one use case resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.presentation.colorWorld.colorWorldSelection.ColorWorldSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ColorWorldSelectionViewModelDefinition :
    (Scope, ParametersHolder) -> ColorWorldSelectionViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ColorWorldSelectionViewModel =
        ColorWorldSelectionViewModel(
            brand = holder.elementAt(0, BrandPlain::class),
            traitDecisionTrack = holder.elementAt(1, TraitDecisionTrack::class),
            getColorWorldsUseCase = scope.get()
        )
}
