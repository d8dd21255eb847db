/*
 * Stores the app's flags and a Configuration object in one preferences store, opened by
 * BasePreferences under PREFERENCES_FILE_NAME. It implements all three preference interfaces. Each
 * private property is delegated to a BasePreferences helper, with a key and defaultValue from the
 * companion object. Each override reads or assigns exactly one of those properties inside
 * executeCall, so its value comes back wrapped in an Outcome.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences

import android.content.Context
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration
import com.pellatec.houseofcolor.datasource.persistence.preferences.base.BasePreferences

/**
 * Passed to BasePreferences. Every property of this class is read and written within this one
 * named store.
 */
private const val PREFERENCES_FILE_NAME = "HouseOfColorAppPreferences"

class HouseOfColorPreferences(
    context: Context
) : BasePreferences(context, PREFERENCES_FILE_NAME),
    WorkflowPreferences,
    SettingsPreferences,
    ConfigurationPreferences {

    private var isConsentSeen by booleanPref(
        key = KEY_CONSENT_SEEN,
        defaultValue = DEFAULT_CONSENT_SEEN
    )

    private var isTrackingConsentSeen by booleanPref(
        key = KEY_TRACKING_CONSENT_SEEN,
        defaultValue = DEFAULT_TRACKING_CONSENT_SEEN
    )

    /**
     * The default is true, unlike the two consent flags, which default to false.
     */
    private var isFirebaseTrackingEnabled by booleanPref(
        key = KEY_FIREBASE_TRACKING_ENABLED,
        defaultValue = DEFAULT_FIREBASE_TRACKING_ENABLED
    )

    /**
     * The class token lets the delegate produce a Configuration instead of a primitive. The
     * default of null is why getConfiguration returns a nullable type.
     */
    private var configuration by genericPref(
        type = Configuration::class.java,
        key = KEY_CONFIGURATION,
        defaultValue = null
    )

    /**
     * Both content flags default to true, while the consent flags default to false.
     */
    private var hasContentUpdate by booleanPref(
        key = KEY_CONTENT_UPDATE,
        defaultValue = DEFAULT_CONTENT_UPDATE
    )

    private var hasContentMigration by booleanPref(
        key = KEY_CONTENT_MIGRATION,
        defaultValue = DEFAULT_CONTENT_MIGRATION
    )

    override suspend fun hasConsentSeen(): Outcome<Boolean> = executeCall {
        isConsentSeen
    }

    override suspend fun setConsentSeen(hasSeen: Boolean): Outcome<Unit> = executeCall {
        isConsentSeen = hasSeen
    }

    override suspend fun hasTrackingConsentSeen(): Outcome<Boolean> = executeCall {
        isTrackingConsentSeen
    }

    override suspend fun setTrackingConsentSeen(value: Boolean): Outcome<Unit> = executeCall {
        isTrackingConsentSeen = value
    }

    override suspend fun isFirebaseTrackingEnabled(): Outcome<Boolean> = executeCall {
        isFirebaseTrackingEnabled
    }

    override suspend fun setFirebaseTrackingEnabled(isEnabled: Boolean): Outcome<Unit> =
        executeCall {
            isFirebaseTrackingEnabled = isEnabled
        }

    override suspend fun getConfiguration(): Outcome<Configuration?> = executeCall {
        configuration
    }

    override suspend fun setConfiguration(configuration: Configuration?): Outcome<Unit> =
        executeCall {
            // The parameter shadows the delegated property, so this. is required to write the
            // stored value.
            this.configuration = configuration
        }

    override suspend fun hasContentUpdate(): Outcome<Boolean> = executeCall {
        hasContentUpdate
    }

    override suspend fun setContentUpdate(hasContentUpdate: Boolean): Outcome<Unit> =
        executeCall {
            this.hasContentUpdate = hasContentUpdate
        }

    /**
     * The return type is inferred from executeCall. It still has to satisfy the interface's
     * Outcome<Boolean>.
     */
    override suspend fun hasContentMigration() = executeCall {
        hasContentMigration
    }

    override suspend fun setHasContentMigration(hasMigration: Boolean): Outcome<Unit> =
        executeCall {
            this.hasContentMigration = hasMigration
        }

    companion object {
        /**
         * Stored values are addressed by these strings. Renaming a key detaches data already saved
         * under the old one.
         */
        private const val KEY_CONSENT_SEEN = "key.consent_seen"
        private const val KEY_TRACKING_CONSENT_SEEN = "key.tracking_consent_seen"
        private const val KEY_FIREBASE_TRACKING_ENABLED = "key.firebase_tracking_enabled"
        private const val KEY_CONFIGURATION = "key.configuration"
        private const val KEY_CONTENT_UPDATE = "key.content.update"
        private const val KEY_CONTENT_MIGRATION = "key.content.migration"

        /**
         * Passed as defaultValue to the matching delegate.
         */
        private const val DEFAULT_CONSENT_SEEN = false
        private const val DEFAULT_TRACKING_CONSENT_SEEN = false
        private const val DEFAULT_FIREBASE_TRACKING_ENABLED = true
        private const val DEFAULT_CONTENT_UPDATE = true
        private const val DEFAULT_CONTENT_MIGRATION = true
    }
}
