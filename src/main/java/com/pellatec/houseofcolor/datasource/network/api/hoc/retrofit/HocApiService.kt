/*
 * Declares the Retrofit endpoints for this API. One GETs the configuration path relative to the
 * base URL and sends the language code in the Accept-Language header. The other downloads whatever
 * absolute URL it is given.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit

import com.pellatec.houseofcolor.datasource.network.api.hoc.model.configuration.ApiConfiguration
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HocApiService {

    @GET(ENDPOINT_CONFIGURATION)
    suspend fun loadConfiguration(@Header(HEADER_PARAM_ACCEPT_LANGUAGE) languageCode: String): Response<ApiConfiguration>

    /**
     * With Streaming the body is not read into memory up front, so the caller must consume and
     * close it.
     */
    @Streaming
    @GET
    suspend fun loadFile(@Url url: String): Response<ResponseBody>

    companion object {

        private const val ENDPOINT_CONFIGURATION = "configuration"

        private const val HEADER_PARAM_ACCEPT_LANGUAGE = "Accept-Language"
    }
}
