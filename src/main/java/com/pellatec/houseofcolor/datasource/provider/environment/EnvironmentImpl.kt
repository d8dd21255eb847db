package com.pellatec.houseofcolor.datasource.provider.environment

import com.pellatec.entities.common.environment.BuildType
import com.pellatec.entities.common.environment.Environment

class EnvironmentImpl : Environment {
    override val versionCode: Int = 1022
    override val versionName: String = "4.1.9"

    /**
     * The matched string is fixed, so buildType is always RELEASE, the error branch never runs,
     * and isRelease is always true.
     */
    override val buildType: BuildType = when ("release") {
        "debug" -> BuildType.DEBUG
        "release" -> BuildType.RELEASE
        "staging" -> BuildType.STAGING
        else -> error("Unknown BuildConfig.BUILD_TYPE: release")
    }

    override val isDebug: Boolean
        get() = buildType == BuildType.DEBUG

    override val isRelease: Boolean
        get() = buildType == BuildType.RELEASE

    override val isStaging: Boolean
        get() = buildType == BuildType.STAGING
}
