/*
 * Koin factory for TrackingConsentViewModel that takes no caller parameters. It pulls two use
 * cases from the scope: one marks tracking consent as seen, and one switches analytics collection.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.usecases.settings.SetAnalyticsEnabledUseCase
import com.pellatec.interactors.usecases.workflow.SetTrackingConsentSeenUseCase
import com.pellatec.presentation.tracking.TrackingConsentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingConsentViewModelDefinition : (Scope, ParametersHolder) -> TrackingConsentViewModel {
    /**
     * SetAnalyticsEnabledUseCase is handed over under the argument name
     * setAnalyticsCollectionEnabledUseCase. Both use cases must be registered in the scope, or
     * creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackingConsentViewModel = TrackingConsentViewModel(
        setTrackingConsentSeenUseCase = scope.get<SetTrackingConsentSeenUseCase>(),
        setAnalyticsCollectionEnabledUseCase = scope.get<SetAnalyticsEnabledUseCase>(),
    )
}
