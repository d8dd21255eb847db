package com.pellatec.houseofcolor.datasource.network.api.hoc

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration

/**
 * Interface that exposes the configuration endpoints of the HoC Backend.
 */
interface ConfigurationApiDatasource {

    /**
     * Loads the current configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadConfiguration(): Outcome<Configuration>

    /**
     * Loads the content package from the given [url].
     *
     * @param url: The url of the content package to download
     * @return An [Outcome]
     */
    suspend fun loadContentPackage(url: String): Outcome<String>
}
