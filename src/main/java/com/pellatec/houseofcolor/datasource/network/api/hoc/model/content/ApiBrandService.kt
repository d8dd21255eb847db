/*
 * Holds one brand service from the content API as Gson parses it, pairing a name and brand id with
 * media and the text fields general, mixing and timing.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiBrandService(
    @SerializedName("id") val id: Int?,
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: ApiImages?,
    @SerializedName("video") val video: ApiVideo?,
    @SerializedName("general") val general: String?,
    @SerializedName("mixing") val mixing: String?,
    @SerializedName("timing") val timing: String?,
    @SerializedName("trackingTag") val trackingTag: String?
)
