/*
 * Assembles the Retrofit instance for this API from the shared Gson, the dedicated OkHttp client
 * and a base URL picked by environment. Everything is built lazily on first access, and the base
 * URL is resolved during that single build.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit

import com.pellatec.entities.common.environment.Environment
import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.houseofcolor.datasource.network.api.common.client.OkHttpClientProvider
import com.pellatec.houseofcolor.datasource.network.api.common.retrofit.RetrofitProvider
import com.pellatec.houseofcolor.datasource.provider.gson.GsonProvider
import com.pellatec.presentation.common.provider.ConstantProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HocRetrofitProvider constructor(
    private val constantProvider: ConstantProvider,
    gsonProvider: GsonProvider,
    clientProvider: OkHttpClientProvider.Hoc,
    private val environment: Environment
) : RetrofitProvider.Hoc {

    override val retrofit: Retrofit by lazy {
        Retrofit
            .Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonProvider.gson))
            .client(clientProvider.client)
            .baseUrl(baseUrl).build()
    }

    /**
     * The getter would recompute on every read, but the only read is inside the lazy builder, so
     * the URL is fixed once retrofit exists.
     */
    private val baseUrl: String
        get() = constantProvider.getString(
            when {
                // Release is checked before staging, so an environment flagged as both gets
                // Production, and one flagged as neither gets Development.
                environment.isRelease -> ConstantResource.BaseUrl.Production
                environment.isStaging -> ConstantResource.BaseUrl.Staging
                else -> ConstantResource.BaseUrl.Development
            }
        )
}
