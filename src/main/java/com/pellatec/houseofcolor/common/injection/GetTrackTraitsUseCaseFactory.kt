/*
 * Builds a GetTrackTraitsUseCase for Koin, taking its TrackRepository from the given scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTrackTraitsUseCaseFactory : (Scope, ParametersHolder) -> GetTrackTraitsUseCase {
    /**
     * Parameters are ignored, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTrackTraitsUseCase =
        GetTrackTraitsUseCase(scope.get<TrackRepository>())
}
