/*
 * Koin definition that builds a GetColorTheoryDataUseCase by resolving a ColorTheoryRepository
 * from the scope that the request runs in.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.ColorTheoryRepository
import com.pellatec.interactors.usecases.color.GetColorTheoryDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetColorTheoryDataUseCaseFactory : Function2<Scope, ParametersHolder, GetColorTheoryDataUseCase> {
    /**
     * The parameters holder is never read, and scope.get throws if no ColorTheoryRepository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetColorTheoryDataUseCase =
        GetColorTheoryDataUseCase(scope.get<ColorTheoryRepository>())
}
