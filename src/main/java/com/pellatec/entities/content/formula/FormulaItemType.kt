/*
 * Distinguishes formula items of the STEPS kind from the TIME kind.
 */
package com.pellatec.entities.content.formula

enum class FormulaItemType {
    STEPS,
    TIME
}
