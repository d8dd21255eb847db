/*
 * Reads the app configuration, optionally forcing a refresh, and reports whether a content
 * migration or content update is pending, plus the content package string.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration

interface ConfigurationRepository {
    suspend fun getConfiguration(forceUpdate: Boolean): Outcome<Configuration?>
    suspend fun hasContentMigration(): Outcome<Boolean>
    suspend fun hasContentUpdate(): Outcome<Boolean>
    suspend fun getContentPackage(): Outcome<String?>
}
