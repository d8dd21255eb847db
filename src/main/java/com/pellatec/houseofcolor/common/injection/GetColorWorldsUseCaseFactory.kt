/*
 * Koin definition that builds a GetColorWorldsUseCase around the TrackRepository available in the
 * requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetColorWorldsUseCaseFactory : Function2<Scope, ParametersHolder, GetColorWorldsUseCase> {
    /**
     * The repository is looked up on each invocation, and the parameters holder goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetColorWorldsUseCase =
        GetColorWorldsUseCase(scope.get<TrackRepository>())
}
