/*
 * Koin definition that produces a GetFormulaResultDataUseCase, taking its TrackRepository from the
 * scope that Koin hands in.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.formula.result.GetFormulaResultDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFormulaResultDataUseCaseFactory : Function2<Scope, ParametersHolder, GetFormulaResultDataUseCase> {
    /**
     * If the scope has no TrackRepository definition, scope.get throws and no use case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFormulaResultDataUseCase =
        GetFormulaResultDataUseCase(scope.get<TrackRepository>())
}
