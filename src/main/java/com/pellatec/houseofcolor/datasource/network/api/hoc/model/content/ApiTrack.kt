/*
 * Gson model of a track node that nests recursively, since children holds further ApiTrack items
 * and so forms a tree.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key brandGroup is parsed into the ApiTrackGroup enum, and an unmatched string gives
 * null. Serializing an instance only succeeds if the ApiBrand objects in brands are serializable
 * too.
 */
data class ApiTrack(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("resultId") val resultId: Int?,
    @SerializedName("formulaResult") val formulaResult: Int?,
    @SerializedName("brandGroup") val group: ApiTrackGroup?,
    @SerializedName("sortIndex") val sortIndex: Int?,
    @SerializedName("brands") val brands: List<ApiBrand>?,
    @SerializedName("children") val children: List<ApiTrack>?,
    @SerializedName("trackingTag") val trackingTag: String?,
) : Serializable
