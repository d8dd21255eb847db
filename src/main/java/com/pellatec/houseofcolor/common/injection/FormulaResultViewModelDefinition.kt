/*
 * Koin factory function that builds a FormulaResultViewModel. It combines a caller-supplied
 * decision-track result with three collaborators that are looked up in the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.presentation.formula.result.FormulaResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormulaResultViewModelDefinition : (Scope, ParametersHolder) -> FormulaResultViewModel  {
    override fun invoke(scope: Scope, holder: ParametersHolder): FormulaResultViewModel =
        FormulaResultViewModel(
            holder.elementAt(0, DecisionTrackResult::class),
            getProductUseCase = scope.get(),
            getFormulaResultDataUseCase = scope.get(),
            stringProvider = scope.get()
        )
}
