/*
 * Sealed, serializable table cell types that share a title; numbering-guide cells also carry an
 * optional enumeration and a TableSigningDirection.
 */
package com.pellatec.entities.content.table

import java.io.Serializable

sealed class TableCellItem(val title: String) : Serializable {
    class ColorLanguage(title: String) : TableCellItem(title)

    class ColorNumberingGuide(
        title: String,
        val enumeration: Int?,
        val signing: TableSigningDirection,
    ) : TableCellItem(title)
}
