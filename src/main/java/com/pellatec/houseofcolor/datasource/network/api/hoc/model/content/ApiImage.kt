/*
 * Gson model pairing a logo and a pack image string, serializable with Java serialization.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiImage(
    @SerializedName("logo") val logo: String?,
    @SerializedName("pack") val pack: String?,
) : Serializable
