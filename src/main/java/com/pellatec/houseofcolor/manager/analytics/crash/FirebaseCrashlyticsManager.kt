/*
 * Forwards the collection switch to the FirebaseCrashlytics singleton, which is fetched when the
 * manager is created.
 */
package com.pellatec.houseofcolor.manager.analytics.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome

class FirebaseCrashlyticsManager : CrashlyticsManager {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun setCollectionEnabled(isEnabled: Boolean): Outcome<Unit> {
        crashlytics.setCrashlyticsCollectionEnabled(isEnabled)
        // Success is returned unconditionally; an exception from the SDK call propagates instead
        // of becoming an Outcome.
        return Unit.toSuccessOutcome()
    }

}
