/*
 * Gives Koin a GetFormulaTraitUseCase built from the TrackRepository resolved in the calling
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.traits.GetFormulaTraitUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFormulaTraitUseCaseFactory : Function2<Scope, ParametersHolder, GetFormulaTraitUseCase> {
    /**
     * The repository comes from an unqualified lookup with no injection parameters. params is
     * unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetFormulaTraitUseCase =
            GetFormulaTraitUseCase(scope.get<TrackRepository>(null, null))
}
