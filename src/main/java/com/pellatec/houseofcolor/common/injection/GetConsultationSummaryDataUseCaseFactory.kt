/*
 * Koin definition that wires a GetConsultationSummaryDataUseCase to the TrackRepository resolved
 * from the scope in which the request is made.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.consultation.summary.GetConsultationSummaryDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConsultationSummaryDataUseCaseFactory : Function2<Scope, ParametersHolder, GetConsultationSummaryDataUseCase> {
    /**
     * The parameters holder is not consulted, so any values passed at injection time are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetConsultationSummaryDataUseCase =
        GetConsultationSummaryDataUseCase(scope.get<TrackRepository>())
}
