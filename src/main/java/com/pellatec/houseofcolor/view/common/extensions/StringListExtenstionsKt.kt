/*
 * Wraps each string in li tags inside one ul, no separators.
 */
package com.pellatec.houseofcolor.view.common.extensions

fun List<String>.toBulletPointHtml(): String {
    return joinToString(separator = "", prefix = "<ul>", postfix = "</ul>") { item ->
        "<li>$item</li>"
    }
}
