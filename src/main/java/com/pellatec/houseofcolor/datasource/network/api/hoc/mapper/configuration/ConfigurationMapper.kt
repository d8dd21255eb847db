/*
 * Converts the API configuration into the Configuration entity and turns its release date into a
 * timestamp through TimeHelper.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.configuration

import com.pellatec.entities.configuration.Configuration
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.configuration.ApiConfiguration
import com.pellatec.houseofcolor.util.TimeHelper

/**
 * languageCode is not part of ApiConfiguration; the caller passes it in, and it is stored as
 * given.
 */
fun ApiConfiguration.mapToEntity(languageCode: String): Configuration {
    return Configuration(
        timestamp = TimeHelper.apiDateToTimestamp(releaseDate),
        packageUrl = packageUri,
        languageCode = languageCode
    )
}
