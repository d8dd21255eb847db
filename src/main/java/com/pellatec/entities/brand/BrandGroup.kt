/*
 * Five serializable brand groups, each carrying a string id.
 */
package com.pellatec.entities.brand

import java.io.Serializable

private const val ID_IGORA = "IGORA"
private const val ID_BLOND_ME = "BLONDME"
private const val ID_TBH = "TBH"
private const val ID_ESSENITY = "ESSENSITY"
/**
 * Unlike the other ids, this one is mixed case and contains a space.
 */
private const val ID_CHROMA ="Chroma ID"

enum class BrandGroup(val id: String) : Serializable {

    IGORA(ID_IGORA), BLONDME(ID_BLOND_ME), TBH(ID_TBH), ESSENSITY(ID_ESSENITY), CHROMA(ID_CHROMA);
}
