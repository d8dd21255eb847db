/*
 * Exposes one OkHttp Interceptor. DefaultLoggingInterceptor implements it with a body-level
 * logger.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.interceptor

import okhttp3.Interceptor

interface OkHttpLoggingInterceptorProvider {
    val interceptor: Interceptor
}
