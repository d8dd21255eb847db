/*
 * Builds an OnBoardingViewModel for Koin using only two use cases resolved from the scope by type;
 * the parameters holder is not read.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.onboarding.OnBoardingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingViewModelFactory : Function2<Scope, ParametersHolder, OnBoardingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingViewModel = OnBoardingViewModel(
        hasContentUpdateUseCase = scope.get(),
        hasContentMigrationUserCase = scope.get(),
    )
}
