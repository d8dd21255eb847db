/*
 * Sends Koin's log messages to Timber under the "[Koin]" tag, mapping each level to the matching
 * Timber call.
 */
package com.pellatec.houseofcolor.common.injection

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import timber.log.Timber

internal object KoinLogger : Logger(Level.INFO) {

	override fun log(level: Level, msg: String) {
		// Levels other than these three reach the else branch and are dropped without logging.
		when (level) {
			Level.DEBUG -> Timber.tag("[Koin]").d(msg)
			Level.INFO -> Timber.tag("[Koin]").i(msg)
			Level.ERROR -> Timber.tag("[Koin]").e(msg)
			else -> Unit
		}
	}
}
