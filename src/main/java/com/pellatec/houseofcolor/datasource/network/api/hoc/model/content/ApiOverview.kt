/*
 * Gson model of three nullable text fields read from JSON keys of the same names.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can be written with Java serialization.
 */
data class ApiOverview(
    @SerializedName("headline") val headline: String?,
    @SerializedName("targetGroup") val targetGroup: String?,
    @SerializedName("keyBenefits") val keyBenefits: String?,
) : Serializable
