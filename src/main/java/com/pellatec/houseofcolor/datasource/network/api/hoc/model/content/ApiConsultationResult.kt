/*
 * Holds one consultation result from the content API; it repeats the brand, subrange and trait
 * fields of ApiAltRecommendation and adds its own id.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiConsultationResult(
    @SerializedName("id") val id: Int?,
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("brandLogo") val brandLogo: String?,
    @SerializedName("serviceRecommendationId") val serviceRecommendationId: Int?,
    @SerializedName("subrange") val subrange: String?,
    @SerializedName("traitId") val traitId: Int?,
    @SerializedName("altRecommendation") val altRecommendation: ApiAltRecommendation?
)
