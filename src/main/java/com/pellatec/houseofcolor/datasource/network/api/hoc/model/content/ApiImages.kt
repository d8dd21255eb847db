/*
 * Gson model holding one nullable thumbnail string from JSON.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiImages(
    @SerializedName("thumbnail") val thumbnail: String?,
)
