/*
 * Gson model of one titled text block; title and content may each be null.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName

data class ApiParagraph(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
)
