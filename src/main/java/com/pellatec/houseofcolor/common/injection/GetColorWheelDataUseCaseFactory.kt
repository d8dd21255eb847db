/*
 * Koin definition that produces a GetColorWheelDataUseCase from the ColorTheoryRepository found in
 * the requesting scope, the same repository the color theory factory resolves.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ColorTheoryRepository
import com.pellatec.interactors.usecases.color.GetColorWheelDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetColorWheelDataUseCaseFactory : Function2<Scope, ParametersHolder, GetColorWheelDataUseCase> {
    /**
     * Each call constructs a new use case; whether Koin reuses it depends on how this definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetColorWheelDataUseCase =
        GetColorWheelDataUseCase(scope.get<ColorTheoryRepository>())
}
