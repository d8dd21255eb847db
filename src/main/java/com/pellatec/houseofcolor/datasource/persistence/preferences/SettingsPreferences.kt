/*
 * Declares a suspend read and write of the Firebase tracking flag, each returning an Outcome.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences

import com.pellatec.entities.common.outcome.result.Outcome

interface SettingsPreferences {

    suspend fun isFirebaseTrackingEnabled(): Outcome<Boolean>

    suspend fun setFirebaseTrackingEnabled(isEnabled: Boolean): Outcome<Unit>
}
