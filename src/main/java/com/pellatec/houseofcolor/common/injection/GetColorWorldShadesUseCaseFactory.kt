/*
 * Koin definition that creates a GetColorWorldShadesUseCase backed by the TrackRepository resolved
 * from the calling scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.colorworld.GetColorWorldShadesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetColorWorldShadesUseCaseFactory : Function2<Scope, ParametersHolder, GetColorWorldShadesUseCase> {
    /**
     * Nothing is read from the parameters; resolution fails with a Koin exception when no
     * TrackRepository is defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetColorWorldShadesUseCase =
        GetColorWorldShadesUseCase(scope.get<TrackRepository>())
}
