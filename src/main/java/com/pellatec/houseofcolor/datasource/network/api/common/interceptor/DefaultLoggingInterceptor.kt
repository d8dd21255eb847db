/*
 * Supplies an OkHttp logging interceptor that writes through the injected logger.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.interceptor

import com.pellatec.houseofcolor.datasource.network.api.common.logger.OkHttpLoggerProvider

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal class DefaultLoggingInterceptor(loggerProvider: OkHttpLoggerProvider) : OkHttpLoggingInterceptorProvider {
    /**
     * Built lazily on first access and then reused. Level BODY logs headers and the full request
     * and response bodies.
     */
    override val interceptor: Interceptor by lazy {
        HttpLoggingInterceptor(loggerProvider.logger).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
