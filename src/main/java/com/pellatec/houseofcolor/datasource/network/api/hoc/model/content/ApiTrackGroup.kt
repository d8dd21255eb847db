/*
 * Lists the brand groups a track can belong to, and each constant keeps its wire string in value.
 * Gson matches JSON strings against each constant's SerializedName, so one string constant drives
 * both parsing and value.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

enum class ApiTrackGroup(
    val value: String
) {
    @SerializedName(VALUE_BRAND_IGORA)
    BRAND_IGORA(VALUE_BRAND_IGORA),
    @SerializedName(VALUE_BRAND_TBH)
    BRAND_TBH(VALUE_BRAND_TBH),
    @SerializedName(VALUE_BRAND_BLOND_ME)
    BRAND_BLOND_ME(VALUE_BRAND_BLOND_ME),
    @SerializedName(VALUE_BRAND_ESSENSITY)
    BRAND_ESSENSITY(VALUE_BRAND_ESSENSITY),
    @SerializedName(VALUE_BRAND_CHROMA)
    BRAND_CHROMA(VALUE_BRAND_CHROMA)
}

// Values
private const val VALUE_BRAND_IGORA = "IGORA"
private const val VALUE_BRAND_TBH = "TBH"
private const val VALUE_BRAND_BLOND_ME = "BLONDME"
private const val VALUE_BRAND_ESSENSITY = "ESSENSITY"
/**
 * Gson matches this value exactly, including its mixed case and space, so other spellings parse to
 * null.
 */
private const val VALUE_BRAND_CHROMA = "Chroma ID"
