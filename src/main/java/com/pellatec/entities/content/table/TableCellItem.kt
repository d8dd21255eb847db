package com.pellatec.entities.content.table

/**
 * Sealed, so a when over cell types needs no else branch.
 */
sealed class TableCellItem(val title: String) {
    class ColorLanguage(title: String) : TableCellItem(title)

    class ColorNumberingGuide(
        title: String,
        val enumeration: Int?,
        val signing: TableSigningDirection,
    ) : TableCellItem(title)
}
