/*
 * Builds a TraitsStartViewModel for Koin from a single TraitStartData passed at parameter index 0;
 * it fetches nothing from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.content.TraitStartData
import com.pellatec.presentation.traitspath.startdialog.TraitsStartViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TraitsStartViewModelFactory : Function2<Scope, ParametersHolder, TraitsStartViewModel> {
    /**
     * Callers must supply that value when requesting the view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TraitsStartViewModel =
        TraitsStartViewModel(
            data = parameters.elementAt(0, TraitStartData::class),
        )
}
