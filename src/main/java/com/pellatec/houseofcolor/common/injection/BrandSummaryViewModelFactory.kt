/*
 * Builds a BrandSummaryViewModel for Koin, combining two runtime values from the caller with the
 * formula-trait use case and string provider resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.presentation.brand.summary.BrandSummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandSummaryViewModelFactory : Function2<Scope, ParametersHolder, BrandSummaryViewModel> {
    /**
     * Order matters: the ConsultationResultData must be at index 0 and the Brand at index 1.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BrandSummaryViewModel = BrandSummaryViewModel(
        consultationResult = parameters.elementAt(0, ConsultationResultData::class),
        brand = parameters.elementAt(1, Brand::class),
        getFormulaTraitUseCase = scope.get(),
        stringProvider = scope.get(),
    )
}
