/*
 * Exposes the build's variant, version code and name, and per-variant flags.
 */
package com.pellatec.entities.common.environment

interface Environment {
    val buildType: BuildType
    val versionCode: Int
    val versionName: String
    val isDebug: Boolean
    val isRelease: Boolean
    val isStaging: Boolean
}
