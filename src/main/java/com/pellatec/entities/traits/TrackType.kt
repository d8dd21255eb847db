/*
 * Enumerates the track types, each with a numeric id, and maps ids back to constants.
 */
package com.pellatec.entities.traits

enum class TrackType(val id: Int) {
    CONSULTATION(1),
    FORMULA(2),
    COLORWORLD(3);

    fun isConsultation(): Boolean = (this == CONSULTATION)

    fun isFormula(): Boolean = (this == FORMULA)

    fun isColorWorld(): Boolean = (this == COLORWORLD)

    companion object {
        // Matches ids in declaration order and returns null for any id other than 1, 2 or 3, e.g.
        // fromId(4) is null.
        fun fromId(id: Int): TrackType? {
            return when (id) {
                CONSULTATION.id -> CONSULTATION
                FORMULA.id -> FORMULA
                COLORWORLD.id -> COLORWORLD
                else -> null
            }
        }
    }

}
