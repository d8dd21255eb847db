/*
 * Reads and writes a boolean Firebase tracking setting, with each call returning an Outcome.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome

interface SettingsRepository {
    suspend fun isFirebaseTrackingEnabled(): Outcome<Boolean>
    suspend fun setFirebaseTrackingEnabled(isEnabled: Boolean): Outcome<Unit>
}
