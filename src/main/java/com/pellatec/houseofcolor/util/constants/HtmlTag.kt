/*
 * Holds the opening and closing HTML tags for an unordered list and its items.
 */
package com.pellatec.houseofcolor.util.constants

object HtmlTag {

    const val LIST_START = "<ul>"
    const val LIST_ITEM_START = "<li>"
    const val LIST_ITEM_END = "</li>"
    const val LIST_END = "</ul>"
}
