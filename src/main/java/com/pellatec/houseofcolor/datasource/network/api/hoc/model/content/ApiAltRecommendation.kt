/*
 * Holds a secondary recommendation parsed by Gson from the content API; every field is nullable,
 * so a missing JSON key simply leaves it null.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiAltRecommendation(
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("brandLogo") val brandLogo: String?,
    @SerializedName("serviceRecommendationId") val serviceRecommendationId: Int?,
    @SerializedName("subrange") val subrange: String?,
    @SerializedName("traitId") val traitId: Int?
)
