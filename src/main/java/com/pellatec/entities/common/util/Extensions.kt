/*
 * ensureType casts any value to a reified type, throwing IllegalStateException naming both types
 * on mismatch; checkAllMatched returns its receiver unchanged.
 */
package com.pellatec.entities.common.util

inline fun <reified T : Any> Any.ensureType(): T {
    check(this is T) { "Type mismatch: '${this::class.qualifiedName}' is not '${T::class.qualifiedName}'" }
    return this as T
}

val <T> T.checkAllMatched: T
    get() = this

@JvmName("getCheckAllMatchedCall")
fun <T> T.getCheckAllMatched(): T = this
