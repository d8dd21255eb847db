/*
 * Supplies a single OkHttpClient for this API, built on first access and reused after that. The
 * builder gets timeouts, then the environment's debug flag and the logging interceptor are handed
 * to addDebugInterceptor.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit

import com.pellatec.entities.common.environment.Environment
import com.pellatec.houseofcolor.datasource.network.api.common.client.OkHttpClientProvider
import com.pellatec.houseofcolor.datasource.network.api.common.interceptor.OkHttpLoggingInterceptorProvider
import com.pellatec.houseofcolor.datasource.network.api.common.util.extensions.addDebugInterceptor
import com.pellatec.houseofcolor.datasource.network.api.common.util.extensions.addTimeouts
import okhttp3.OkHttpClient

class HocOkHttpClientProvider constructor(
    loggingInterceptorProvider: OkHttpLoggingInterceptorProvider,
    private val environment: Environment
) : OkHttpClientProvider.Hoc {

    /**
     * Because of lazy, environment.isDebug is read only once, when client is first requested, and
     * every later read returns that same instance.
     */
    override val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addTimeouts()
            .addDebugInterceptor(environment.isDebug, loggingInterceptorProvider.interceptor)
            .build()
    }
}
