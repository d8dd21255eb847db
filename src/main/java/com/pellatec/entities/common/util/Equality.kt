package com.pellatec.entities.common.util

/**
 * Implements an interface for simple equality checks based on the use case
 */
fun interface Equality<T> {
    /**
     * As a fun interface, a lambda taking the compared object can implement it.
     */
    fun isEqual(obj: T): Boolean
}
