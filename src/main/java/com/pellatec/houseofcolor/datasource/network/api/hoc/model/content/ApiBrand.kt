/*
 * Describes a brand from the content API as parsed by Gson; each brand can nest further ApiBrand
 * entries under subrange, forming a tree.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because it is Serializable, the types of its overview and images fields must also be
 * serializable for Java serialization to succeed.
 */
data class ApiBrand(
    @SerializedName("id") val id: Int?,
    @SerializedName("parentBrand") val parentBrand: Int?,
    @SerializedName("brandGroup") val brandGroup: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("overview") val overview: ApiOverview?,
    @SerializedName("images") val images: ApiImage?,
    @SerializedName("subrange") val subrange: List<ApiBrand>?,
    @SerializedName("trackingTag") val trackingTag: String?,
    @SerializedName("sortIndex") val sortIndex: Int?
) : Serializable
