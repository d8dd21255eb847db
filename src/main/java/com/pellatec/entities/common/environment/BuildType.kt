/*
 * Lists the build variants an Environment reports through its buildType.
 */
package com.pellatec.entities.common.environment

enum class BuildType {
    RELEASE, DEBUG, STAGING
}
