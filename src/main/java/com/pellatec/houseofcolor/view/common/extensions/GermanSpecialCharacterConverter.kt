package com.pellatec.houseofcolor.view.common.extensions

/**
 * Only the entity form is replaced; a literal ß character is left unchanged.
 */
internal object GermanSpecialCharacterConverter {
    /**
     * Replaces the HTML entity "&szlig;" (ß) with "ss".
     */
    fun convert(text: String): String = text.replace("&szlig;", "ss")
}
