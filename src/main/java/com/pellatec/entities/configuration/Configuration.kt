package com.pellatec.entities.configuration

import java.io.Serializable

/**
 * Specifies the structure of the entity, which represents the server configuration.
 *
 * @property timestamp contains the time when the package creation was triggered.
 * @property packageUrl is the root address of the server package storage.
 * @property languageCode the configured language code.
 */
data class Configuration(val timestamp: Long,
                         val packageUrl: String,
                         val languageCode: String) : Serializable
