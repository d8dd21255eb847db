/*
 * Gson maps a configuration response onto this record, matching each field by its SerializedName
 * key.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.model.configuration

import com.google.gson.annotations.SerializedName

data class ApiConfiguration(
    @SerializedName("id") val id: Int,
    @SerializedName("releaseDate") val releaseDate: String,
    @SerializedName("packageUri") val packageUri: String
)
