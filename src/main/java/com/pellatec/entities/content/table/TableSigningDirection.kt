/*
 * Gives the signing side of a numbering-guide cell: START or END.
 */
package com.pellatec.entities.content.table

enum class TableSigningDirection {
    START,
    END
}
