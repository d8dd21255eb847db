/*
 * Unwraps nullable Ints: null becomes zero, a given value, or the result of a lambda.
 */
package com.pellatec.entities.common.datatypes

fun Int?.toValueOrZero(): Int {
    return this.toValueOr(0)
}

fun Int?.toValueOr(value: Int): Int {
    return this ?: value
}

fun Int?.toValueOr(func: () -> Int): Int {
    return this ?: func()
}
