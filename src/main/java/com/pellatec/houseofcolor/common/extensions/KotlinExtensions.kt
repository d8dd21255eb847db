/*
 * Logs a mapping failure naming the receiver class and the property, then returns null.
 */
package com.pellatec.houseofcolor.common.extensions

import kotlin.reflect.KProperty
import timber.log.Timber

fun <C: Any, P : Any, R : Any> C.generateMappingError(prop: KProperty<P?>): R? {
    Timber.e("Mapping error in '${this::class.simpleName}' at property '${prop.name}'")
    return null
}
