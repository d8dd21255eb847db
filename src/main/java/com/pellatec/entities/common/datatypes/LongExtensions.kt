/*
 * Returns true when a nullable Long is null or exactly zero.
 */
package com.pellatec.entities.common.datatypes

fun Long?.isNullOrZero() = this == null || this == 0L
