/*
 * Wraps a string as a dynamic resource, with null becoming empty, and strips every whitespace
 * character, leaving null as null.
 */
package com.pellatec.entities.common.datatypes

import com.pellatec.entities.common.resource.StringResource

fun String?.toDynamicString() = StringResource.DynamicString(this.orEmpty())

fun String?.removeAllWhiteSpaces(): String? {
    return this?.replace("\\s".toRegex(), "")
}
