/*
 * Serializable enum of three ordered steps, used as the position in ColorWorldStepEvent.
 */
package com.pellatec.entities.common.tracking

import java.io.Serializable

enum class ColorWorldStep : Serializable {
    Step01,
    Step02,
    Step03
}
