/*
 * Gson model of a product entry; name and productName come from separate JSON keys and are kept
 * side by side with free text and an image string.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiProduct(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String?,
)
