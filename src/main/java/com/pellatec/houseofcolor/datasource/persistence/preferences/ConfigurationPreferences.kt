/*
 * Declares suspend reads and writes for two content flags and a nullable Configuration. Each call
 * returns its value or completion wrapped in an Outcome.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration

interface ConfigurationPreferences {

    suspend fun hasContentUpdate(): Outcome<Boolean>

    suspend fun setContentUpdate(hasContentUpdate: Boolean): Outcome<Unit>

    suspend fun hasContentMigration(): Outcome<Boolean>

    suspend fun setHasContentMigration(hasMigration: Boolean): Outcome<Unit>

    /**
     * The Configuration may be null, and setConfiguration accepts null too.
     */
    suspend fun getConfiguration(): Outcome<Configuration?>

    suspend fun setConfiguration(configuration: Configuration?): Outcome<Unit>
}
