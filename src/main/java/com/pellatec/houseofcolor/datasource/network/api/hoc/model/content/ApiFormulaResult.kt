/*
 * Gson model of a formula result; every property is nullable because Gson leaves keys missing from
 * the JSON as null.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

/**
 * careProductId is filled from the JSON key careProductRecommendationId, not from a key of the
 * same name.
 */
data class ApiFormulaResult(
    @SerializedName("id") val id: Int?,
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("brandLogo") val brandLogo: String?,
    @SerializedName("careProductRecommendationId") val careProductId: Int?,
    @SerializedName("components") val components: List<String>?,
    @SerializedName("exposure") val exposure: String?,
)
