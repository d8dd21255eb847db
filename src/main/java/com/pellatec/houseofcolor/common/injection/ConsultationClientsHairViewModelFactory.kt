/*
 * Builds a ConsultationClientsHairViewModel for Koin with the track-traits use case from the
 * scope; the parameters holder goes unused, so no runtime arguments are needed.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsultationClientsHairViewModelFactory : Function2<Scope, ParametersHolder, ConsultationClientsHairViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsultationClientsHairViewModel = ConsultationClientsHairViewModel(
        getTrackTraitsUseCase = scope.get(),
    )
}
