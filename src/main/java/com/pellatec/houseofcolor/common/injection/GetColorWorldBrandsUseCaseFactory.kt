/*
 * Koin definition that creates a GetColorWorldBrandsUseCase, resolving its only dependency, a
 * TrackRepository, from the scope passed in by Koin.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.colorworld.GetColorWorldBrandsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetColorWorldBrandsUseCaseFactory : Function2<Scope, ParametersHolder, GetColorWorldBrandsUseCase> {
    /**
     * Injection parameters are ignored, so callers cannot supply a different repository here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetColorWorldBrandsUseCase =
        GetColorWorldBrandsUseCase(scope.get<TrackRepository>())
}
