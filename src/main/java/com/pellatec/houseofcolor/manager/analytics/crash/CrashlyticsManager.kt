/*
 * Declares one switch for crash-report collection, reporting its result as an Outcome.
 */
package com.pellatec.houseofcolor.manager.analytics.crash

import com.pellatec.entities.common.outcome.result.Outcome

interface CrashlyticsManager {
    fun setCollectionEnabled(isEnabled: Boolean): Outcome<Unit>
}
