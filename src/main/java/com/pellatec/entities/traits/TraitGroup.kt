/*
 * Maps each trait group to a fixed string id and resolves an incoming id back to its group.
 */
package com.pellatec.entities.traits

private const val ID_IGORA = "IGORA"
private const val ID_TBH = "TBH"
private const val ID_BLOND_ME = "BLONDME"
private const val ID_ESSENSITY = "ESSENSITY"
private const val ID_CHROMA = "Chroma ID"

/**
 * These represent the groups of traits, each identified by its [id].
 */
enum class TraitGroup(val id: String) {
    IGORA(ID_IGORA),
    TBH(ID_TBH),
    BLOND_ME(ID_BLOND_ME),
    ESSENSITY(ID_ESSENSITY),
    CHROMA(ID_CHROMA);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Chroma ID" needs its space; a null or unknown
         * id falls through to null rather than failing.
         */
        fun fromId(id: String?): TraitGroup? =
                when (id) {
                    IGORA.id -> IGORA
                    TBH.id -> TBH
                    BLOND_ME.id -> BLOND_ME
                    ESSENSITY.id -> ESSENSITY
                    CHROMA.id -> CHROMA
                    else -> null
                }
    }
}
