/*
 * Keeps the stored tracking preference and the analytics and crash-reporting managers in step. It
 * also passes event logging and default event parameters straight to the analytics manager.
 * getAnalyticsEnabled reads the flag back from preferences, not from either manager, so
 * setAnalyticsEnabled is the only method here that changes both the stored value and live
 * collection.
 */
package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event
import com.pellatec.houseofcolor.datasource.persistence.preferences.SettingsPreferences
import com.pellatec.houseofcolor.manager.analytics.analytics.AnalyticsManager
import com.pellatec.houseofcolor.manager.analytics.crash.CrashlyticsManager
import com.pellatec.interactors.repository.AnalyticsRepository

class AnalyticsRepositoryImpl(
    private val settingsPreferences: SettingsPreferences,
    private val analyticsManager: AnalyticsManager,
    private val crashlyticsManager: CrashlyticsManager,
) : AnalyticsRepository {

    /**
     * Writes the flag first. The two manager toggles sit in the onSuccess block of that write's
     * Outcome, and the method returns the Outcome produced by that call chain.
     */
    override suspend fun setAnalyticsEnabled(isEnabled: Boolean): Outcome<Unit> =
        settingsPreferences.setFirebaseTrackingEnabled(isEnabled)
            .onSuccess {
                analyticsManager.setCollectionEnabled(isEnabled)
                crashlyticsManager.setCollectionEnabled(isEnabled)
            }

    override suspend fun getAnalyticsEnabled(): Outcome<Boolean> =
        settingsPreferences.isFirebaseTrackingEnabled()

    override suspend fun setDefaultParamsForEvents(parameter: DefaultTrackingParameter): Outcome<Unit> =
        analyticsManager.setDefaultParamsForEvents(parameter)

    override suspend fun logEvent(event: Event): Outcome<Unit> = analyticsManager.logEvent(event)
}
