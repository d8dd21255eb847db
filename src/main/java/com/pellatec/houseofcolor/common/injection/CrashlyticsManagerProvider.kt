/*
 * Koin definition function for CrashlyticsManager that reads neither the scope nor the parameters
 * and returns a newly constructed FirebaseCrashlyticsManager each time it is invoked.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.manager.analytics.crash.CrashlyticsManager
import com.pellatec.houseofcolor.manager.analytics.crash.FirebaseCrashlyticsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashlyticsManagerProvider : Function2<Scope, ParametersHolder, CrashlyticsManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CrashlyticsManager {
        return FirebaseCrashlyticsManager()
    }
}
