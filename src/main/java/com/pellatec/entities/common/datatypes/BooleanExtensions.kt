/*
 * Unwraps nullable Booleans: null becomes false, a given value, or the lambda's result, which is
 * computed only when null.
 */
package com.pellatec.entities.common.datatypes

fun Boolean?.toValueOrFalse(): Boolean {
    return this.toValueOr(false)
}

fun Boolean?.toValueOr(value: Boolean): Boolean {
    return this ?: value
}

fun Boolean?.toValueOr(func: () -> Boolean): Boolean {
    return this ?: func()
}
