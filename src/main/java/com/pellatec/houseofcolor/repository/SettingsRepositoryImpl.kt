package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.preferences.SettingsPreferences
import com.pellatec.interactors.repository.SettingsRepository

/**
 * Both reading and writing the Firebase tracking flag go straight to SettingsPreferences, so its
 * stored value and any Error outcomes reach callers unchanged.
 */
class SettingsRepositoryImpl(
    private val settingsPreferences: SettingsPreferences
) : SettingsRepository {

    /**
     * Get the Firebase tracking enabled flag.
     * @return a flag indicating if the tracking is enabled.
     */
    override suspend fun isFirebaseTrackingEnabled(): Outcome<Boolean> {
        return settingsPreferences.isFirebaseTrackingEnabled()
    }

    /**
     * Set the Firebase tracking enabled flag.
     * @param isEnabled a flag indicating if the tracking is enabled.
     */
    override suspend fun setFirebaseTrackingEnabled(isEnabled: Boolean): Outcome<Unit> {
        return settingsPreferences.setFirebaseTrackingEnabled(isEnabled)
    }
}
