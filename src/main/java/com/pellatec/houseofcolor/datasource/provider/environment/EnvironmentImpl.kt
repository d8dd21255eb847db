/*
 * Exposes the app's version and build type from the generated BuildConfig through the Environment
 * interface. The build type is mapped once, when the object is built, and the three flags are
 * recomputed from it on each read, so exactly one of them is true.
 */
package com.pellatec.houseofcolor.datasource.provider.environment

import com.pellatec.entities.common.environment.BuildType
import com.pellatec.entities.common.environment.Environment
import com.pellatec.houseofcolor.BuildConfig

class EnvironmentImpl : Environment {
    /**
     * Both version values are copied from BuildConfig at construction and never change for this
     * instance.
     */
    override val versionCode: Int = BuildConfig.VERSION_CODE
    override val versionName: String = BuildConfig.VERSION_NAME

    /**
     * BUILD_TYPE is "release" in this build, so buildType is RELEASE, the error branch never runs,
     * and isRelease is true.
     */
    override val buildType: BuildType = when (BuildConfig.BUILD_TYPE) {
        "debug" -> BuildType.DEBUG
        "release" -> BuildType.RELEASE
        "staging" -> BuildType.STAGING
        else -> error("Unknown BuildConfig.BUILD_TYPE: ${BuildConfig.BUILD_TYPE}")
    }

    override val isDebug: Boolean
        get() = buildType == BuildType.DEBUG

    override val isRelease: Boolean
        get() = buildType == BuildType.RELEASE

    override val isStaging: Boolean
        get() = buildType == BuildType.STAGING
}
