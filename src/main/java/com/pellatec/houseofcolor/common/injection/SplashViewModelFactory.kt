/*
 * Koin definition that assembles a SplashViewModel from six use cases, covering the consent and
 * tracking-consent checks, configuration loading, the content update and migration checks, and
 * analytics state. Each dependency is resolved from the scope that Koin passes in, so every one of
 * those use cases needs a definition of its own in that scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.usecases.configuration.GetConfigurationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentMigrationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentUpdateUseCase
import com.pellatec.interactors.usecases.settings.ApplyAnalyticsStateUseCase
import com.pellatec.interactors.usecases.workflow.HasConsentSeenUseCase
import com.pellatec.interactors.usecases.workflow.HasTrackingConsentSeenUseCase
import com.pellatec.presentation.splash.SplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * Arguments are positional and are resolved from top to bottom, so their order must match the
     * SplashViewModel constructor; the first failed lookup throws, and the view model is never
     * built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel =
        SplashViewModel(
            scope.get<HasConsentSeenUseCase>(),
            scope.get<HasTrackingConsentSeenUseCase>(),
            scope.get<GetConfigurationUseCase>(),
            scope.get<HasContentUpdateUseCase>(),
            scope.get<HasContentMigrationUseCase>(),
            scope.get<ApplyAnalyticsStateUseCase>(),
        )
}
