/*
 * Eight ordered step positions, used by consultation and formula path step events.
 */
package com.pellatec.entities.common.tracking

enum class NumericalStep {
    Step01,
    Step02,
    Step03,
    Step04,
    Step05,
    Step06,
    Step07,
    Step08
}
