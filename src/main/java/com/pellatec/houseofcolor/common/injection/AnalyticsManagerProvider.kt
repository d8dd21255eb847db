/*
 * Koin definition function that builds a FirebaseAnalyticsManager, exposed as AnalyticsManager,
 * from the Koin Android context and a TrackingProvider resolved from the calling scope. The
 * parameters holder is not read.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.manager.analytics.analytics.AnalyticsManager
import com.pellatec.houseofcolor.manager.analytics.analytics.FirebaseAnalyticsManager
import com.pellatec.presentation.common.provider.TrackingProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsManagerProvider : Function2<Scope, ParametersHolder, AnalyticsManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsManager {
        return FirebaseAnalyticsManager(
            context = scope.androidContext(),
            trackingProvider = scope.get<TrackingProvider>()
        )
    }
}
