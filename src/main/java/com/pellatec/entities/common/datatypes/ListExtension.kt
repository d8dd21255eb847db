/*
 * Joins list items with ", " and compares two lists element by element through a caller-supplied
 * callback.
 */
package com.pellatec.entities.common.datatypes

fun List<*>.joinToCommaString() = this.joinToString(separator = ", ")

fun <T> List<T>?.compareWith(
    otherList: List<T>,
    compareCallback: (item: T, otherItem: T) -> Boolean
): Boolean {
    var isMatched = false
    var i = 0
    // A null receiver or different sizes give false, and two empty lists give true; the callback
    // stops running after the first mismatch.
    if (this?.size == otherList.size) {
        isMatched = true
        this.forEach {
            isMatched = isMatched && compareCallback(it, otherList[i++])
        }
    }
    return isMatched
}
