/*
 * Serializable table rows; each subclass hands its first and second cells, in that order, to
 * values and can mark itself as a header.
 */
package com.pellatec.entities.content.table

import java.io.Serializable

sealed class TableItem(
    val values: List<TableCellItem?>,
    val isHeader: Boolean,
) : Serializable {
    class ColorLanguageItem(
        val first: TableCellItem.ColorLanguage,
        val second: TableCellItem.ColorLanguage,
        isHeader: Boolean = false,
    ) : TableItem(listOf(first, second), isHeader)

    /**
     * Either cell may be null, which leaves a null slot in values.
     */
    class ColorNumberGuideItem(
        val first: TableCellItem.ColorNumberingGuide?,
        val second: TableCellItem.ColorNumberingGuide?,
        isHeader: Boolean = false
    ) : TableItem(listOf(first, second), isHeader)
}
