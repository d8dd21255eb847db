package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration
import com.pellatec.houseofcolor.datasource.network.api.hoc.ConfigurationApiDatasource
import com.pellatec.houseofcolor.datasource.persistence.preferences.ConfigurationPreferences
import com.pellatec.interactors.repository.ConfigurationRepository

/**
 * Keeps the remote configuration cached in ConfigurationPreferences and tracks whether a content
 * update is pending until a package download succeeds.
 */
class ConfigurationRepositoryImpl(
    private val configurationDatasource: ConfigurationApiDatasource,
    private val configurationPreferences: ConfigurationPreferences
) : ConfigurationRepository {

    /**
     * Get the configuration data from local datasource.
     * If [Configuration] is not available or [forceUpdate] is set, fetch it from remote datasource
     * and store it locally. Falls back to the local data if the remote fetch fails.
     * @return the configuration data.
     */
    override suspend fun getConfiguration(forceUpdate: Boolean): Outcome<Configuration> {
        val oldConfiguration = configurationPreferences.getConfiguration().let {
            // A stored Success with null data means nothing is cached, so it is treated as an
            // Error to force a remote fetch.
            if (it is Outcome.Success && it.data == null) {
                Outcome.Error()
            } else @Suppress("UNCHECKED_CAST") (it as Outcome<Configuration>)
        }

        // Only here is the remote source called; a cached configuration is reused unless
        // forceUpdate is set.
        if (oldConfiguration is Outcome.Error || forceUpdate) {
            val newConfiguration = configurationDatasource.loadConfiguration()
            if (newConfiguration is Outcome.Success) {
                configurationPreferences.setConfiguration(newConfiguration.data)
                // A pending flag stays true until a package download clears it. Otherwise an
                // update counts when nothing was cached, the new timestamp is greater, or the
                // language code differs; e.g. timestamps 100 then 90 in the same language give
                // false.
                val hasContentUpdate = configurationPreferences.hasContentUpdate()
                    .getDataOr(null) == true ||
                        validateContentUpdate(oldConfiguration.getDataOr(null), newConfiguration.data)
                configurationPreferences.setContentUpdate(hasContentUpdate)
                return newConfiguration
            }
        }

        // Reached when the remote fetch fails or is skipped, so this may be the cached data or an
        // Error.
        return oldConfiguration
    }

    /**
     * Get the content package data.
     * @return the content package data.
     */
    override suspend fun getContentPackage(): Outcome<String> =
        getConfiguration(false).switchMap { configuration ->
            if (configuration == null) {
                // Without a configuration there is no package URL, so no download is tried.
                Outcome.Error()
            } else {
                configurationDatasource.loadContentPackage(configuration.packageUrl)
                    .onSuccess {
                        // The pending update is cleared only after the package actually loaded, so
                        // a failed download leaves it set for the next attempt.
                        configurationPreferences.setContentUpdate(false)
                    }
            }
        }

    /**
     * Check if there is a new content update.
     * @return true if there is a new content update.
     */
    override suspend fun hasContentUpdate(): Outcome<Boolean> {
        return configurationPreferences.hasContentUpdate()
    }

    /**
     * Check if there is a new content migration.
     * @return true if there is a new content migration.
     */
    override suspend fun hasContentMigration(): Outcome<Boolean> {
        return configurationPreferences.hasContentMigration()
    }

    /**
     * Validate if there is a new content update.
     * @return true if there is a new content update.
     */
    private fun validateContentUpdate(
        oldConfiguration: Configuration?,
        newConfiguration: Configuration
    ): Boolean =
        oldConfiguration == null ||
                oldConfiguration.timestamp < newConfiguration.timestamp ||
                oldConfiguration.languageCode != newConfiguration.languageCode
}
