/*
 * Builds a ConsultationSummaryViewModel for Koin from the DecisionTrackResult passed at parameter
 * index 0, with its three use cases and the string provider resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.presentation.consulation.summary.ConsultationSummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsultationSummaryViewModelFactory : Function2<Scope, ParametersHolder, ConsultationSummaryViewModel> {
    /**
     * The return type is inferred from the constructor call rather than declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConsultationSummaryViewModel(
        trackResult = parameters.elementAt(0, DecisionTrackResult::class),
        getConsultationSummaryDataUseCase = scope.get(),
        getBrandUseCase = scope.get(),
        getFormulaTraitUseCase = scope.get(),
        stringProvider = scope.get(),
    )
}
